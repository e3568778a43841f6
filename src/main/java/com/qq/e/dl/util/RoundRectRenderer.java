package com.qq.e.dl.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * Draws and clips a rect with per-corner radii [topLeft, topRight, bottomRight, bottomLeft], or a
 * plain rect when radii is null. The fill and the stroke are inset by half the stroke width, so that
 * a stroke stays inside; the clip takes the view's whole shape, so the stroke's outer half shows.
 */
public class RoundRectRenderer {

    public static void strokeRoundRect(Canvas canvas, Paint paint, int width, int height, int strokeWidth,
            int[] radii) {
        // Same path as drawRoundRect; the paint's style decides between stroke and fill.
        canvas.drawPath(shape(width, height, strokeWidth, radii), paint);
    }

    public static void clipRoundRect(Canvas canvas, int width, int height, int strokeWidth, int[] radii) {
        // strokeWidth is ignored: an inset of 0 clips to the full view.
        canvas.clipPath(shape(width, height, 0, radii));
    }

    public static void drawRoundRect(Canvas canvas, Paint paint, int width, int height, int strokeWidth,
            int[] radii) {
        canvas.drawPath(shape(width, height, strokeWidth, radii), paint);
    }

    private static Path shape(int width, int height, int strokeWidth, int[] radii) {
        float inset = strokeWidth / 2f;
        // Width 100 with stroke 4: the rect runs from 2 to 98.
        RectF rect = new RectF(inset, inset, width - inset, height - inset);
        Path path = new Path();
        if (radii == null) {
            path.addRect(rect, Path.Direction.CW);
        } else {
            float[] corners = new float[8];
            for (int i = 0; i < 8; i++) {
                // Each radius serves as both x and y of its corner, so radii needs at least 4
                // entries; [20, 0, 20, 0] gives {20, 20, 0, 0, 20, 20, 0, 0}.
                corners[i] = radii[i / 2];
            }
            path.addRoundRect(rect, corners, Path.Direction.CW);
        }
        return path;
    }
}
