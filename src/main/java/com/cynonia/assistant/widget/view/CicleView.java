/*
 * Draws a filled, anti-aliased circle centred in the view's bounds. Colour and radius come from
 * the Cicle_View styled attributes when the view is built, and setColor changes the colour later
 * and triggers a redraw.
 */
package com.cynonia.assistant.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.cynonia.assistant.R;

public class CicleView extends View {

    private Paint paint;
    private int mColor = Color.WHITE;
    /**
     * Radius in pixels, 10 unless the radius attribute overrides it.
     */
    private int radius = 10;

    public CicleView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        init(context,attrs);
    }

    public CicleView(Context context){
        this(context, null);
        init(context,null);
    }

    public CicleView(Context context, AttributeSet attrs){
        this(context, attrs,0);
        init(context,attrs);
    }


    private void init(Context context, AttributeSet attrs){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // When attrs is null or an attribute is absent, the getters below return the current field
        // values as defaults.
        TypedArray types = context.obtainStyledAttributes(attrs, R.styleable.Cicle_View);

        mColor = types.getColor(R.styleable.Cicle_View_color, mColor);
        radius = types.getDimensionPixelOffset(R.styleable.Cicle_View_radius, radius);
        // The TypedArray must be recycled once values are read.
        types.recycle();

    }



    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(mColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(8);

        // Integer division places the centre, so a width of 25 gives x = 12; a radius larger than
        // half the size is clipped.
        canvas.drawCircle(getWidth()/2, getHeight()/2, radius, paint);
    }

    public void setColor(int color){
        mColor = color;
        // invalidate schedules draw so the new colour appears.
        invalidate();
    }
}
