/*
 * Stand-in for the adapter of the AdaptiveTableLayout library (com.cleveroad.adaptivetablelayout), which Maven
 * Central does not serve. Written from this project's callers (StatisticTableAdapter.kt), not from the
 * library's code.
 */
package com.cleveroad.adaptivetablelayout;

import android.view.ViewGroup;

/**
 * Feeds an AdaptiveTableLayout. Row 0 is the row of column headers and column 0 the column of row headers, so
 * the counts include them: the left-top corner is (0, 0), column headers are columns 1 until getColumnCount(),
 * row headers are rows 1 until getRowCount(), and items are every (row, column) with both above 0.
 */
public abstract class LinkedAdaptiveTableAdapter<VH extends ViewHolderImpl> {
    /**
     * The table showing this adapter; set by AdaptiveTableLayout.setAdapter.
     */
    AdaptiveTableLayout layout;

    public abstract int getRowCount();

    public abstract int getColumnCount();

    /**
     * Width of column 1 and above; column 0 takes getHeaderRowWidth().
     */
    public abstract int getColumnWidth(int column);

    /**
     * Height of row 0, the row of column headers.
     */
    public abstract int getHeaderColumnHeight();

    /**
     * Height of row 1 and above; row 0 takes getHeaderColumnHeight().
     */
    public abstract int getRowHeight(int row);

    /**
     * Width of column 0, the column of row headers.
     */
    public abstract int getHeaderRowWidth();

    public abstract VH onCreateLeftTopHeaderViewHolder(ViewGroup parent);

    public abstract void onBindLeftTopHeaderViewHolder(VH viewHolder);

    public abstract VH onCreateColumnHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderColumnViewHolder(VH viewHolder, int column);

    public abstract VH onCreateRowHeaderViewHolder(ViewGroup parent);

    public abstract void onBindHeaderRowViewHolder(VH viewHolder, int row);

    public abstract VH onCreateItemViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int row, int column);

    /**
     * Rebinds the cells the table shows and lays it out again, for new counts or sizes. Call it on the main
     * thread; before the adapter is set on a table it does nothing.
     */
    public void notifyDataSetChanged() {
        if (layout != null) {
            layout.onDataSetChanged();
        }
    }
}
