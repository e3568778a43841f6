/*
 * Applies the same delegation as the frame container, over a LinearLayout. The component's
 * draw-layer fill goes under the children and its stroke over them, measure specs pass through the
 * component's SizeAdapter, and background colors are stored on the component. The component must
 * be set before measuring or setting a background color, since both dereference it directly.
 */
package com.qq.e.dl.j.k.linear;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.widget.LinearLayout;

import com.qq.e.dl.drawable.DrawLayer;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.ComponentView;
import com.qq.e.dl.j.measure.SizeAdapter;

class LinearContainer extends LinearLayout implements ComponentView {

    protected Component component;

    public LinearContainer(Context context) {
        super(context);
    }

    @Override
    public void setComponent(Component component) {
        this.component = component;
    }

    @Override
    public void draw(Canvas canvas) {
        DrawLayer layer = component == null ? null : component.getDrawLayer();
        int width = 0;
        int height = 0;
        if (layer != null) {
            // Sizes are read once and shared by fill and stroke, so both cover the same rectangle.
            width = getWidth();
            height = getHeight();
            layer.drawFill(canvas, width, height);
        }
        super.draw(canvas);
        if (layer != null) {
            layer.drawStroke(canvas, width, height);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        SizeAdapter adapter = component.getSizeAdapter();
        // The adjusted specs give the first measure; if measureRatio also returns specs, the
        // layout is measured again with them and that size wins.
        Pair<Integer, Integer> adjustedSpecs = adapter.adjustRatio(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(adjustedSpecs.first, adjustedSpecs.second);
        Pair<Integer, Integer> ratioSpecs = adapter.measureRatio(widthMeasureSpec, heightMeasureSpec);
        if (ratioSpecs != null) {
            super.onMeasure(ratioSpecs.first, ratioSpecs.second);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        component.setBackgroundColor(color);
    }
}
