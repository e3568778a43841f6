/*
 * Lays out children as a FrameLayout but hands appearance and sizing to the bound Component. draw
 * paints the component's draw-layer fill under the children and its stroke over them, and
 * onMeasure lets the component's SizeAdapter rewrite the measure specs. Background colors are
 * stored on the component. setComponent has to run before the first measure or setBackgroundColor,
 * because both read the component without a null check.
 */
package com.qq.e.dl.j.k.frame;

import android.content.Context;
import android.graphics.Canvas;
import android.util.Pair;
import android.widget.FrameLayout;

import com.qq.e.dl.drawable.DrawLayer;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.ComponentView;
import com.qq.e.dl.j.measure.SizeAdapter;

public class FrameContainer extends FrameLayout implements ComponentView {

    protected Component component;

    public FrameContainer(Context context) {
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
            width = getWidth();
            height = getHeight();
            layer.drawFill(canvas, width, height);
        }
        // Fill is drawn before the children and stroke after them, so the border stays visible
        // above child content.
        super.draw(canvas);
        if (layer != null) {
            layer.drawStroke(canvas, width, height);
        }
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        SizeAdapter adapter = component.getSizeAdapter();
        Pair<Integer, Integer> adjustedSpecs = adapter.adjustRatio(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(adjustedSpecs.first, adjustedSpecs.second);
        // A non-null result from measureRatio triggers a second pass, and its size replaces the
        // first pass's size.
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
