/*
 * Draws a list of strings as a vertical wheel and lets the user drag through it. selected is the
 * index drawn in the middle and offset is the current drag in pixels. onTouchEvent moves offset
 * and steps selected whenever offset passes half a row, and onDraw places, sizes and fades every
 * row from those two values. Releasing the touch resets offset to zero, which settles the wheel on
 * the selected row.
 */
package com.cynonia.assistant.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cynonia.assistant.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of strings: five rows show, the middle one is the selection. Dragging scrolls
 * it row by row; on release it settles on the row in the middle.
 */
public class PickerView extends View {

    /**
     * The view height is split into this many rows, and both row spacing and text size derive from
     * it.
     */
    private static final int ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> data = new ArrayList<>();
    private int selected;
    /**
     * Kept between -row/2 and row/2 by onTouchEvent. A positive value moves the rows down.
     */
    private float offset;
    private float lastY;

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<String> data, int selected) {
        this.data = data;
        // Clamped into range. An empty list gives min(selected, -1) = -1 and then 0, which getSe
        // guards against.
        this.selected = Math.max(0, Math.min(selected, data.size() - 1));
        offset = 0;
        invalidate();
    }

    /**
     * The item in the middle, or "" when there is no data.
     */
    public String getSe() {
        return data.isEmpty() ? "" : data.get(selected);
    }

    private float rowHeight() {
        return getHeight() / (float) ROWS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float middle = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            // With height 500, row is 100 and middle is 250. The row after the selected one, at
            // offset 0, sits at y = 350.
            float y = middle + (i - selected) * row + offset;
            // 1 on the middle row, falling to 0 at the edges
            float near = Math.max(0f, 1f - Math.abs(y - middle) / (middle + row / 2));
            // That row gets near = 1 - 100/300, about 0.67, so its size is 100 × (0.35 + 0.3 ×
            // 0.67), about 55 px, and its alpha is about 190.
            paint.setTextSize(row * (0.35f + 0.3f * near));
            paint.setColor(ContextCompat.getColor(getContext(), i == selected ? R.color.colorOrangeFC6 : R.color.colorBlack333));
            paint.setAlpha((int) (60 + 195 * near));
            // Subtracting half of descent + ascent centres the text vertically on y instead of
            // using y as the baseline.
            canvas.drawText(data.get(i), getWidth() / 2f, y - (paint.descent() + paint.ascent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float row = rowHeight();
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Each half row of drag steps the selection. With row 100, an offset of 130
                // becomes selected - 1 with an offset of 30.
                while (offset > row / 2 && selected > 0) {
                    selected--;
                    offset -= row;
                }
                while (offset < -row / 2 && selected < data.size() - 1) {
                    selected++;
                    offset += row;
                }
                // At either end of the list the loops stop, so the drag is held to half a row past
                // the first or last item.
                offset = Math.max(-row / 2, Math.min(row / 2, offset));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                // Reports a click for accessibility, then shares the cancel path below.
                performClick();
                // fall through
            case MotionEvent.ACTION_CANCEL:
                // Settles on the selected row without animation.
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
