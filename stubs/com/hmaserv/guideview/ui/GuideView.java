// Stand-in for the EPG grid view library's GuideView (not served), written from its callers.
// Row 0 is the header: the date cell, then one time cell a column. Every further row is a
// channel cell, then programme cells, each as wide as the callback's span in columns. Each cell
// view carries its b_2 as tag. It inflates the app's layouts guide_item_date, guide_item_time,
// guide_item_channel and guide_item_program by name.
package com.hmaserv.guideview.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import f.f.a.b.b_2;

import java.util.ArrayList;
import java.util.List;

public class GuideView extends LinearLayout {
  /** What the guide asks of its owner. */
  public interface c_2 {
    /** binds a channel cell */
    void p(View view, b_2 cell);

    /** row count, header included */
    int J();

    /** column count of the header row */
    int E();

    /** binds a time cell */
    void r(View view, b_2 cell);

    /** span in columns of a cell */
    int m(int row, int index);

    /** binds the date cell */
    void L(View view, b_2 cell);

    /** binds a programme cell */
    void U(View view, b_2 cell, int row);
  }

  /** the cell to focus again when the guide is shown */
  public b_2 q;
  private c_2 callback;
  private int firstColumn;
  private final int columnWidth;
  private final int firstCellWidth;
  private final int rowHeight;
  /** per row: the cell views and the column each starts at */
  private final List<List<View>> cells = new ArrayList<>();
  private final List<List<Integer>> starts = new ArrayList<>();
  private final List<LinearLayout> strips = new ArrayList<>();
  private View dateCell;

  public GuideView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    float density = getResources().getDisplayMetrics().density;
    columnWidth = (int) (120 * density);
    firstCellWidth = (int) (160 * density);
    rowHeight = (int) (56 * density);
  }

  public void setFirstColumnPosition(int column) {
    firstColumn = column;
    scrollStrips();
  }

  public void setOnBindView(c_2 callback) {
    this.callback = callback;
    notifyDataSetChanged();
  }

  /** Lays out all rows again from the callback. */
  public void notifyDataSetChanged() {
    removeAllViews();
    dateCell = null;
    cells.clear();
    starts.clear();
    strips.clear();
    if (callback == null) {
      return;
    }
    for (int row = 0; row < callback.J(); row++) {
      LinearLayout line = new LinearLayout(getContext());
      LinearLayout strip = new LinearLayout(getContext());
      line.addView(new View(getContext()), new LayoutParams(firstCellWidth, rowHeight));
      line.addView(strip, new LayoutParams(0, rowHeight, 1));
      addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
      strips.add(strip);
      cells.add(new ArrayList<>());
      starts.add(new ArrayList<>());
      bindRow(row);
    }
    scrollStrips();
    if (q != null) {
      View view = find(q.a, q.b);
      if (view != null) {
        view.requestFocus();
      }
    }
  }

  /** Lays out one row again from the callback, keeping the focus on its column. */
  public void notifyRowChanged(int row) {
    if (callback == null || row >= cells.size()) {
      notifyDataSetChanged();
      return;
    }
    View focused = findFocus();
    b_2 cell = focused == null ? null : (b_2) focused.getTag();
    int column = cell == null || cell.a != row ? 0 : column(cell);
    bindRow(row);
    View view = cellAt(row, column);
    if (view != null) {
      view.requestFocus();
    }
  }

  /** Focus coming into the guide lands on q, or else on the first column of the first row. */
  @Override
  protected boolean onRequestFocusInDescendants(int direction, android.graphics.Rect previouslyFocusedRect) {
    View view = q != null ? find(q.a, q.b) : cellAt(1, firstColumn);
    return view != null ? view.requestFocus() : super.onRequestFocusInDescendants(direction, previouslyFocusedRect);
  }

  @Override
  protected void onVisibilityChanged(View changedView, int visibility) {
    super.onVisibilityChanged(changedView, visibility);
    if (visibility == VISIBLE && q != null) {
      focus(find(q.a, q.b));
    }
  }

  private void bindRow(int row) {
    LinearLayout line = (LinearLayout) getChildAt(row);
    LinearLayout strip = strips.get(row);
    List<View> rowCells = cells.get(row);
    List<Integer> rowStarts = starts.get(row);
    strip.removeAllViews();
    rowCells.clear();
    rowStarts.clear();
    line.removeViewAt(0);
    View first = inflate(row == 0 ? "guide_item_date" : "guide_item_channel", line);
    first.setTag(new b_2(row, 0));
    if (row == 0) {
      dateCell = first;
    } else {
      callback.p(first, new b_2(row, 0));
    }
    line.addView(first, 0, new LayoutParams(firstCellWidth, rowHeight));
    int columns = callback.E();
    for (int index = 1, start = 1; start < columns; index++) {
      int span = row == 0 ? 1 : Math.max(1, callback.m(row, index));
      View view = inflate(row == 0 ? "guide_item_time" : "guide_item_program", strip);
      b_2 cell = new b_2(row, index);
      view.setTag(cell);
      if (row == 0) {
        callback.r(view, cell);
      } else {
        view.setFocusable(true);
        callback.U(view, cell, row);
      }
      strip.addView(view, new LayoutParams(span * columnWidth, rowHeight));
      rowCells.add(view);
      rowStarts.add(start);
      start += span;
    }
    strip.setScrollX(strips.get(0).getScrollX());
  }

  private View inflate(String layout, LinearLayout parent) {
    int id = getResources().getIdentifier(layout, "layout", getContext().getPackageName());
    return LayoutInflater.from(getContext()).inflate(id, parent, false);
  }

  /** the view of a cell, or null */
  private View find(int row, int index) {
    if (row <= 0 || row >= cells.size() || index < 1 || index > cells.get(row).size()) {
      return null;
    }
    return cells.get(row).get(index - 1);
  }

  private int column(b_2 cell) {
    return cell == null ? firstColumn : starts.get(cell.a).get(cell.b - 1);
  }

  /** the cell of the row that covers the column, or null */
  private View cellAt(int row, int column) {
    if (row <= 0 || row >= cells.size() || column <= 0) {
      return null;
    }
    List<Integer> rowStarts = starts.get(row);
    int index = 0;
    while (index + 1 < rowStarts.size() && rowStarts.get(index + 1) <= column) {
      index++;
    }
    return find(row, index + 1);
  }

  private boolean focusColumn(int row, int column) {
    return focus(cellAt(row, column));
  }

  private boolean focus(View view) {
    if (view == null || !view.requestFocus()) {
      return false;
    }
    b_2 cell = (b_2) view.getTag();
    int left = (column(cell) - 1) * columnWidth;
    int scroll = strips.get(0).getScrollX();
    int width = strips.get(0).getWidth();
    if (left + view.getLayoutParams().width <= scroll || left >= scroll + width) {
      firstColumn = column(cell);
      scrollStrips();
    }
    int top = cell.a * rowHeight;
    if (top - rowHeight < getScrollY() || top + rowHeight > getScrollY() + getHeight()) {
      scrollTo(0, Math.max(0, top - rowHeight));
    }
    return true;
  }

  /** scrolls to the first column; the date cell shows the date of that column */
  private void scrollStrips() {
    for (LinearLayout strip : strips) {
      strip.setScrollX(Math.max(0, firstColumn - 1) * columnWidth);
    }
    if (dateCell != null) {
      callback.L(dateCell, new b_2(0, Math.max(0, firstColumn - 1)));
    }
  }

  /** Moves the focus with the D-pad and clicks the focused cell on centre or enter. */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    View focused = findFocus();
    b_2 cell = focused == null ? null : (b_2) focused.getTag();
    if (cell == null || cell.a == 0) {
      return focusColumn(1, firstColumn);
    }
    switch (keyCode) {
      case KeyEvent.KEYCODE_DPAD_UP:
        return focusColumn(cell.a - 1, Math.max(column(cell), firstColumn));
      case KeyEvent.KEYCODE_DPAD_DOWN:
        return focusColumn(cell.a + 1, Math.max(column(cell), firstColumn));
      case KeyEvent.KEYCODE_DPAD_LEFT:
        return focus(find(cell.a, cell.b - 1));
      case KeyEvent.KEYCODE_DPAD_RIGHT:
        return focus(find(cell.a, cell.b + 1));
      case KeyEvent.KEYCODE_DPAD_CENTER:
      case KeyEvent.KEYCODE_ENTER:
        return focused.performClick();
      default:
        return super.onKeyDown(keyCode, event);
    }
  }
}
