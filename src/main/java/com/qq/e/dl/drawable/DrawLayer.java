package com.qq.e.dl.drawable;

import android.graphics.Canvas;

/**
 * Something a view paints in two passes: the fill below its content and the stroke above it.
 */
public interface DrawLayer {

    /**
     * Component passes its view's measured size.
     */
    void drawFill(Canvas canvas, int width, int height);

    void drawStroke(Canvas canvas, int width, int height);
}
