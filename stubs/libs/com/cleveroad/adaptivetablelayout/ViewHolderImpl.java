/*
 * Stand-in for the view holder of the AdaptiveTableLayout library (com.cleveroad.adaptivetablelayout), which
 * Maven Central does not serve. Written from this project's callers (StatisticTableAdapter.kt), not from the
 * library's code.
 */
package com.cleveroad.adaptivetablelayout;

import android.view.View;

/**
 * Holds the view of one table cell. StatisticTableAdapter.ViewHolder extends it with the cell's binding.
 */
public class ViewHolderImpl {
    private final View itemView;

    public ViewHolderImpl(View itemView) {
        this.itemView = itemView;
    }

    View getItemView() {
        return itemView;
    }
}
