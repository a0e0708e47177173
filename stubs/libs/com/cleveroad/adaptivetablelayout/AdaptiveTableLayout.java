/*
 * Stand-in for the table view of the AdaptiveTableLayout library (com.cleveroad.adaptivetablelayout), which
 * Maven Central does not serve. Written from this project's callers (StatisticFragment.kt,
 * StatisticTableAdapter.kt, the statistic layout), not from the library's code. It scrolls by dragging, with the
 * headers kept in place.
 */
package com.cleveroad.adaptivetablelayout;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A table that scrolls by dragging: the left-top corner stays put, the column headers along the top move only
 * sideways, the row headers down the left only up and down, and the items both ways, within the table's size;
 * the cells are sized by the adapter. Only the cells in view get a view holder; they are created and bound on
 * layout, bound again when the drag brings another column or row into their place, and on notifyDataSetChanged.
 */
public class AdaptiveTableLayout extends ViewGroup {
    private LinkedAdaptiveTableAdapter<ViewHolderImpl> adapter;

    private ViewHolderImpl leftTopHeader;
    /**
     * Index i holds column firstColumn + i.
     */
    private final List<ViewHolderImpl> columnHeaders = new ArrayList<>();
    /**
     * Index i holds row firstRow + i.
     */
    private final List<ViewHolderImpl> rowHeaders = new ArrayList<>();
    /**
     * items.get(i).get(j) holds row firstRow + i, column firstColumn + j.
     */
    private final List<List<ViewHolderImpl>> items = new ArrayList<>();
    /**
     * How far the table is scrolled, in pixels from its left-top.
     */
    private int offsetX, offsetY;
    /**
     * The first column and row in view, and where their left and top edges are in the view.
     */
    private int firstColumn, firstColumnX, firstRow, firstRowY;

    private final int touchSlop;
    private float lastX, lastY;
    private boolean dragging;

    public AdaptiveTableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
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
        offsetX = offsetY = 0;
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
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /**
     * Follows a finger from ACTION_DOWN; once it has moved past the touch slop, scrolls the table with it.
     * Returns whether it is dragging.
     */
    private boolean drag(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
            lastX = event.getX();
            lastY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            int dx = Math.round(lastX - event.getX());
            int dy = Math.round(lastY - event.getY());
            dragging |= Math.hypot(dx, dy) > touchSlop;
            if (dragging && adapter != null) {
                offsetX += dx;
                offsetY += dy;
                lastX -= dx;
                lastY -= dy;
                layoutCells();
                invalidate();
            }
        }
        return dragging;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(
                resolveSize(tableWidth(limitOf(widthMeasureSpec)), widthMeasureSpec),
                resolveSize(tableHeight(limitOf(heightMeasureSpec)), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (adapter != null) {
            layoutCells();
        }
    }

    /**
     * Lays out the cells in view at the current offsets; the cells that pass under the headers are clipped there.
     */
    private void layoutCells() {
        fillCells(getWidth(), getHeight(), false);

        int headerRowWidth = adapter.getHeaderRowWidth();
        int headerColumnHeight = adapter.getHeaderColumnHeight();
        int[] columnWidths = new int[columnHeaders.size()];
        placeCell(leftTopHeader, 0, 0, headerRowWidth, headerColumnHeight, 0, 0);
        int x = firstColumnX;
        for (int i = 0; i < columnWidths.length; i++) {
            columnWidths[i] = adapter.getColumnWidth(firstColumn + i);
            placeCell(columnHeaders.get(i), x, 0, columnWidths[i], headerColumnHeight, headerRowWidth, 0);
            x += columnWidths[i];
        }
        int y = firstRowY;
        for (int i = 0; i < rowHeaders.size(); i++) {
            int rowHeight = adapter.getRowHeight(firstRow + i);
            placeCell(rowHeaders.get(i), 0, y, headerRowWidth, rowHeight, 0, headerColumnHeight);
            x = firstColumnX;
            List<ViewHolderImpl> line = items.get(i);
            for (int j = 0; j < line.size(); j++) {
                placeCell(line.get(j), x, y, columnWidths[j], rowHeight, headerRowWidth, headerColumnHeight);
                x += columnWidths[j];
            }
            y += rowHeight;
        }
    }

    /**
     * Clamps the offsets to the table's size and makes the holders match the cells in view of width x height:
     * removes the rest, creates and binds the missing ones, binds the kept ones again for the column or row that
     * has come into their place, and all of them when rebindAll is set.
     */
    private void fillCells(int width, int height, boolean rebindAll) {
        if (adapter == null) {
            return;
        }
        int headerRowWidth = adapter.getHeaderRowWidth();
        int headerColumnHeight = adapter.getHeaderColumnHeight();
        offsetX = Math.max(0, Math.min(offsetX, tableWidth(Integer.MAX_VALUE) - width));
        offsetY = Math.max(0, Math.min(offsetY, tableHeight(Integer.MAX_VALUE) - height));

        // The first column whose right edge is past the row headers, then the columns whose left edge is in view.
        int oldFirstColumn = firstColumn;
        firstColumn = 1;
        firstColumnX = headerRowWidth - offsetX;
        while (firstColumn + 1 < adapter.getColumnCount()
                && firstColumnX + adapter.getColumnWidth(firstColumn) <= headerRowWidth) {
            firstColumnX += adapter.getColumnWidth(firstColumn++);
        }
        int columns = 0;
        for (int x = firstColumnX; firstColumn + columns < adapter.getColumnCount() && x < width; columns++) {
            x += adapter.getColumnWidth(firstColumn + columns);
        }
        // The same for the rows below the column headers.
        int oldFirstRow = firstRow;
        firstRow = 1;
        firstRowY = headerColumnHeight - offsetY;
        while (firstRow + 1 < adapter.getRowCount()
                && firstRowY + adapter.getRowHeight(firstRow) <= headerColumnHeight) {
            firstRowY += adapter.getRowHeight(firstRow++);
        }
        int rows = 0;
        for (int y = firstRowY; firstRow + rows < adapter.getRowCount() && y < height; rows++) {
            y += adapter.getRowHeight(firstRow + rows);
        }
        boolean rebindColumns = rebindAll || firstColumn != oldFirstColumn;
        boolean rebindRows = rebindAll || firstRow != oldFirstRow;

        if (leftTopHeader == null) {
            leftTopHeader = addCell(adapter.onCreateLeftTopHeaderViewHolder(this));
            adapter.onBindLeftTopHeaderViewHolder(leftTopHeader);
        } else if (rebindAll) {
            adapter.onBindLeftTopHeaderViewHolder(leftTopHeader);
        }

        trimCells(columnHeaders, columns);
        for (int i = 0; i < columns; i++) {
            boolean created = i >= columnHeaders.size();
            if (created) {
                columnHeaders.add(addCell(adapter.onCreateColumnHeaderViewHolder(this)));
            }
            if (created || rebindColumns) {
                adapter.onBindHeaderColumnViewHolder(columnHeaders.get(i), firstColumn + i);
            }
        }

        while (rowHeaders.size() > rows) {
            int last = rowHeaders.size() - 1;
            removeViewInLayout(rowHeaders.remove(last).getItemView());
            trimCells(items.remove(last), 0);
        }
        for (int i = 0; i < rows; i++) {
            boolean created = i >= rowHeaders.size();
            if (created) {
                rowHeaders.add(addCell(adapter.onCreateRowHeaderViewHolder(this)));
                items.add(new ArrayList<>());
            }
            if (created || rebindRows) {
                adapter.onBindHeaderRowViewHolder(rowHeaders.get(i), firstRow + i);
            }

            List<ViewHolderImpl> line = items.get(i);
            trimCells(line, columns);
            for (int j = 0; j < columns; j++) {
                boolean itemCreated = j >= line.size();
                if (itemCreated) {
                    line.add(addCell(adapter.onCreateItemViewHolder(this)));
                }
                if (itemCreated || rebindColumns || rebindRows) {
                    adapter.onBindViewHolder(line.get(j), firstRow + i, firstColumn + j);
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

    /**
     * Lays the cell out at x, y and clips off what lies left of minX or above minY, under the headers.
     */
    private static void placeCell(ViewHolderImpl holder, int x, int y, int width, int height, int minX, int minY) {
        View view = holder.getItemView();
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        view.layout(x, y, x + width, y + height);
        view.setClipBounds(new Rect(Math.max(0, minX - x), Math.max(0, minY - y), width, height));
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
