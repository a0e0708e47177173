/*
 * Stand-in for the table view of the AdaptiveTableLayout library (com.cleveroad.adaptivetablelayout), which
 * Maven Central does not serve. Written from this project's callers (StatisticFragment.kt,
 * StatisticTableAdapter.kt, the statistic layout), not from the library's code.
 */
package com.cleveroad.adaptivetablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A fixed table without scrolling: the left-top corner, the column headers along the top, the row headers down
 * the left and the items, sized by the adapter. Only the cells that start inside the view get a view holder;
 * they are created and bound on layout, and bound again on notifyDataSetChanged.
 */
public class AdaptiveTableLayout extends ViewGroup {
    private LinkedAdaptiveTableAdapter<ViewHolderImpl> adapter;

    private ViewHolderImpl leftTopHeader;
    /**
     * Index i holds column i + 1.
     */
    private final List<ViewHolderImpl> columnHeaders = new ArrayList<>();
    /**
     * Index i holds row i + 1.
     */
    private final List<ViewHolderImpl> rowHeaders = new ArrayList<>();
    /**
     * items.get(i).get(j) holds row i + 1, column j + 1.
     */
    private final List<List<ViewHolderImpl>> items = new ArrayList<>();

    public AdaptiveTableLayout(Context context) {
        this(context, null);
    }

    public AdaptiveTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkedAdaptiveTableAdapter<?> getAdapter() {
        return adapter;
    }

    /**
     * Drops the cells of the previous adapter; the new one's are created on the next layout.
     */
    @SuppressWarnings("unchecked")
    public void setAdapter(LinkedAdaptiveTableAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.layout = null;
        }
        // Each holder goes back only to the adapter that created it, so the cast is safe.
        this.adapter = (LinkedAdaptiveTableAdapter<ViewHolderImpl>) adapter;
        if (this.adapter != null) {
            this.adapter.layout = this;
        }
        leftTopHeader = null;
        columnHeaders.clear();
        rowHeaders.clear();
        items.clear();
        removeAllViews();
        requestLayout();
        invalidate();
    }

    void onDataSetChanged() {
        fillCells(getWidth(), getHeight(), true);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(tableWidth(limitOf(widthMeasureSpec)), widthMeasureSpec),
                resolveSize(tableHeight(limitOf(heightMeasureSpec)), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (adapter == null) {
            return;
        }
        fillCells(right - left, bottom - top, false);

        int headerRowWidth = adapter.getHeaderRowWidth();
        int headerColumnHeight = adapter.getHeaderColumnHeight();
        int[] columnWidths = new int[columnHeaders.size()];
        placeCell(leftTopHeader, 0, 0, headerRowWidth, headerColumnHeight);
        int x = headerRowWidth;
        for (int i = 0; i < columnWidths.length; i++) {
            columnWidths[i] = adapter.getColumnWidth(i + 1);
            placeCell(columnHeaders.get(i), x, 0, columnWidths[i], headerColumnHeight);
            x += columnWidths[i];
        }
        int y = headerColumnHeight;
        for (int i = 0; i < rowHeaders.size(); i++) {
            int rowHeight = adapter.getRowHeight(i + 1);
            placeCell(rowHeaders.get(i), 0, y, headerRowWidth, rowHeight);
            x = headerRowWidth;
            List<ViewHolderImpl> line = items.get(i);
            for (int j = 0; j < line.size(); j++) {
                placeCell(line.get(j), x, y, columnWidths[j], rowHeight);
                x += columnWidths[j];
            }
            y += rowHeight;
        }
    }

    /**
     * Makes the holders match the cells that start inside width x height: removes the rest, creates and binds
     * the missing ones, and binds the kept ones again when rebindAll is set.
     */
    private void fillCells(int width, int height, boolean rebindAll) {
        if (adapter == null) {
            return;
        }
        int columns = visibleColumnCount(width);
        int rows = visibleRowCount(height);

        if (leftTopHeader == null) {
            leftTopHeader = addCell(adapter.onCreateLeftTopHeaderViewHolder(this));
            adapter.onBindLeftTopHeaderViewHolder(leftTopHeader);
        } else if (rebindAll) {
            adapter.onBindLeftTopHeaderViewHolder(leftTopHeader);
        }

        trimCells(columnHeaders, columns);
        for (int column = 1; column <= columns; column++) {
            boolean created = column > columnHeaders.size();
            if (created) {
                columnHeaders.add(addCell(adapter.onCreateColumnHeaderViewHolder(this)));
            }
            if (created || rebindAll) {
                adapter.onBindHeaderColumnViewHolder(columnHeaders.get(column - 1), column);
            }
        }

        while (rowHeaders.size() > rows) {
            int last = rowHeaders.size() - 1;
            removeViewInLayout(rowHeaders.remove(last).getItemView());
            trimCells(items.remove(last), 0);
        }
        for (int row = 1; row <= rows; row++) {
            boolean created = row > rowHeaders.size();
            if (created) {
                rowHeaders.add(addCell(adapter.onCreateRowHeaderViewHolder(this)));
                items.add(new ArrayList<>());
            }
            if (created || rebindAll) {
                adapter.onBindHeaderRowViewHolder(rowHeaders.get(row - 1), row);
            }

            List<ViewHolderImpl> line = items.get(row - 1);
            trimCells(line, columns);
            for (int column = 1; column <= columns; column++) {
                boolean itemCreated = column > line.size();
                if (itemCreated) {
                    line.add(addCell(adapter.onCreateItemViewHolder(this)));
                }
                if (itemCreated || rebindAll) {
                    adapter.onBindViewHolder(line.get(column - 1), row, column);
                }
            }
        }
    }

    private ViewHolderImpl addCell(ViewHolderImpl holder) {
        View view = holder.getItemView();
        LayoutParams params = view.getLayoutParams();
        addViewInLayout(view, -1, params != null ? params : generateDefaultLayoutParams(), true);
        return holder;
    }

    private void trimCells(List<ViewHolderImpl> cells, int size) {
        while (cells.size() > size) {
            removeViewInLayout(cells.remove(cells.size() - 1).getItemView());
        }
    }

    private static void placeCell(ViewHolderImpl holder, int x, int y, int width, int height) {
        View view = holder.getItemView();
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(x, y, x + width, y + height);
    }

    /**
     * Columns after the header column whose left edge is inside width.
     */
    private int visibleColumnCount(int width) {
        int count = 0;
        int x = adapter.getHeaderRowWidth();
        while (count + 1 < adapter.getColumnCount() && x < width) {
            count++;
            x += adapter.getColumnWidth(count);
        }
        return count;
    }

    /**
     * Rows after the header row whose top edge is inside height.
     */
    private int visibleRowCount(int height) {
        int count = 0;
        int y = adapter.getHeaderColumnHeight();
        while (count + 1 < adapter.getRowCount() && y < height) {
            count++;
            y += adapter.getRowHeight(count);
        }
        return count;
    }

    /**
     * Width of the whole table, or of its columns up to the first that reaches limit.
     */
    private int tableWidth(int limit) {
        if (adapter == null) {
            return 0;
        }
        int width = adapter.getHeaderRowWidth();
        for (int column = 1; column < adapter.getColumnCount() && width < limit; column++) {
            width += adapter.getColumnWidth(column);
        }
        return width;
    }

    /**
     * Height of the whole table, or of its rows up to the first that reaches limit.
     */
    private int tableHeight(int limit) {
        if (adapter == null) {
            return 0;
        }
        int height = adapter.getHeaderColumnHeight();
        for (int row = 1; row < adapter.getRowCount() && height < limit; row++) {
            height += adapter.getRowHeight(row);
        }
        return height;
    }

    private static int limitOf(int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED
                ? Integer.MAX_VALUE : MeasureSpec.getSize(measureSpec);
    }
}
