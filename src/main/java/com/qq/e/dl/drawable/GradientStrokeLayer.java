/*
 * Paints a plain or rounded rectangle background of a given width and height: a fill that is
 * either a solid color or a gradient shader, plus an optional outline. Each setter records state
 * and returns whether anything visible changed. drawFill and drawStroke read that state on every
 * call and reuse Paint objects they create once. RoundRectRenderer handles the rounded-corner
 * geometry, and the radii also clip the canvas before the fill. Angle gradients are worked out in
 * a unit square by computeAngleStops and its two helpers, then scaled to the real size.
 */
package com.qq.e.dl.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.qq.e.dl.util.RoundRectRenderer;

class GradientStrokeLayer implements DrawLayer {

    // colors, gradient type, color positions, gradient location
    protected Object[] gradientArgs = null;
    protected int fillColor = Color.TRANSPARENT;
    /**
     * Four corner radii; once set, this can be the caller's own array, since setRadii keeps the
     * first accepted array by reference and later writes into it.
     */
    protected int[] radii = null;
    protected int strokeWidth = 0;
    protected int strokeColor = Color.BLACK;
    protected Paint strokePaint;
    protected Paint fillPaint;

    /**
     * Compares by reference only, so passing the same array again after changing its contents
     * returns false; drawFill reads the array again on every call.
     */
    public boolean setGradientArgs(Object[] gradientArgs) {
        if (gradientArgs == this.gradientArgs) {
            return false;
        }
        this.gradientArgs = gradientArgs;
        return true;
    }

    public boolean setStrokeColor(int strokeColor) {
        if (strokeColor == this.strokeColor) {
            return false;
        }
        this.strokeColor = strokeColor;
        return true;
    }

    public boolean setStrokeWidth(int strokeWidth) {
        if (strokeWidth == this.strokeWidth) {
            return false;
        }
        this.strokeWidth = strokeWidth;
        return true;
    }

    /**
     * Returns true only when no gradient is set, since drawFill uses the gradient instead of the
     * fill color whenever gradientArgs is non-null.
     */
    public boolean setFillColor(int fillColor) {
        if (fillColor == this.fillColor) {
            return false;
        }
        this.fillColor = fillColor;
        return gradientArgs == null;
    }

    @Override
    public void drawStroke(Canvas canvas, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        // A zero or negative width draws no outline; the paint is made once, and its width and
        // color are set again on each draw so setter changes take effect.
        if (strokeWidth > 0) {
            if (strokePaint == null) {
                strokePaint = new Paint();
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setAntiAlias(true);
            }
            strokePaint.setStrokeWidth(strokeWidth);
            strokePaint.setColor(strokeColor);
            RoundRectRenderer.strokeRoundRect(canvas, strokePaint, width, height, strokeWidth, radii);
        }
    }

    /**
     * Arrays with fewer than four entries are ignored. The first accepted array is kept as is.
     * After that, a corner is copied in only when the new value is 0 or more and differs, so a
     * negative entry leaves that corner unchanged. Example: current {8,8,8,8} and given
     * {-1,4,8,-1} changes only corner 1 and returns true.
     */
    public boolean setRadii(int[] radii) {
        if (radii == null || radii.length < 4) {
            return false;
        }
        if (radii == this.radii) {
            return false;
        }
        if (this.radii == null) {
            this.radii = radii;
            return true;
        }
        boolean set = false;
        for (int i = 0; i < 4; i++) {
            if (radii[i] >= 0 && radii[i] != this.radii[i]) {
                this.radii[i] = radii[i];
                set = true;
            }
        }
        return set;
    }

    @Override
    public void drawFill(Canvas canvas, int width, int height) {
        if (width <= 0 || height <= 0) {
            return;
        }
        // The clip is applied before the early return below, so it stays on the canvas even when
        // there is nothing to fill.
        if (radii != null) {
            RoundRectRenderer.clipRoundRect(canvas, width, height, strokeWidth, radii);
        }
        if (gradientArgs == null && fillColor == Color.TRANSPARENT) {
            return;
        }
        if (fillPaint == null) {
            fillPaint = new Paint();
            fillPaint.setAntiAlias(true);
        }
        if (gradientArgs != null) {
            // These casts need index 0 to be an int[], index 1 an integer, and indexes 2 and 3
            // float[]; any other type throws ClassCastException.
            int[] colors = (int[]) gradientArgs[0];
            int gradientOrientation = (int) gradientArgs[1];
            float[] offsets = (float[]) gradientArgs[2];
            float[] gradientLocation = (float[]) gradientArgs[3];
            float x1 = 0;
            float y1 = 0;
            float x2 = 0;
            float y2 = 0;
            float r = 0;
            // Orientation 1 runs left to right, 2 from top-left to bottom-right, 3 from top-right
            // to bottom-left, 4 follows an angle and 5 is radial; any other value runs top to
            // bottom.
            switch (gradientOrientation) {
                case 1:
                    x1 = 0;
                    y1 = 0;
                    x2 = width;
                    y2 = 0;
                    break;
                case 2:
                    x1 = 0;
                    y1 = 0;
                    x2 = width;
                    y2 = height;
                    break;
                case 3:
                    x1 = width;
                    y1 = 0;
                    x2 = 0;
                    y2 = height;
                    break;
                case 4:
                    // Without a location the points stay at the origin. The stops come back as
                    // fractions of a unit square and are scaled by the shorter side r; the matrix
                    // below then stretches them to the full size.
                    if (gradientLocation != null) {
                        float[] angleStops = computeAngleStops(gradientLocation, offsets);
                        r = Math.min(width, height);
                        x1 = angleStops[0] * r;
                        y1 = angleStops[1] * r;
                        x2 = angleStops[2] * r;
                        y2 = angleStops[3] * r;
                    }
                    break;
                case 5:
                    // Radial uses location as (centerX, centerY) fractions of the size and radius
                    // as a fraction of width. If location is missing or too short, the radius
                    // stays 0; a radius not above 0, which RadialGradient refuses, is drawn as a
                    // tiny one, so the last color fills the shape.
                    if (gradientLocation != null && gradientLocation.length >= 3) {
                        x1 = width * gradientLocation[0];
                        y1 = height * gradientLocation[1];
                        x2 = width * gradientLocation[2];
                    }
                    break;
                default:
                    x1 = 0;
                    y1 = 0;
                    x2 = 0;
                    y2 = height;
            }
            Shader shader;
            if (5 == gradientOrientation) {
                shader = new RadialGradient(x1, y1, x2 > 0 ? x2 : 0.001f, colors, offsets,
                        Shader.TileMode.CLAMP);
            } else if (4 == gradientOrientation) {
                // computeAngleStops may have moved the end points outward to cover stops below 0
                // or above 1, so the offsets are remapped into 0..1 along that longer line to
                // match.
                offsets = normalizeStops(offsets);
                shader = new LinearGradient(x1, y1, x2, y2, colors, offsets, Shader.TileMode.CLAMP);
                Matrix gradientMatrix = new Matrix();
                // Stretches the longer axis so the square of side min(width, height) covers the
                // whole shape; for 200 by 100, r is 100 and x is scaled by 2.
                if (width < height) {
                    gradientMatrix.setScale(1.0f, 1.0f * height / width);
                } else {
                    gradientMatrix.setScale(1.0f * width / height, 1.0f);
                }
                shader.setLocalMatrix(gradientMatrix);
            } else {
                shader = new LinearGradient(x1, y1, x2, y2, colors, offsets, Shader.TileMode.CLAMP);
            }
            fillPaint.setShader(shader);
        } else {
            // Drop a shader left from an earlier gradient, or it would hide the color.
            fillPaint.setShader(null);
            fillPaint.setColor(fillColor);
        }
        RoundRectRenderer.drawRoundRect(canvas, fillPaint, width, height, strokeWidth, radii);
    }

    /**
     * location[0] is the angle in degrees, with 0 pointing up and values growing clockwise,
     * reduced modulo 360. Whole multiples of 90 take the exact quadrant path, and other angles
     * take the trigonometric one. Because % keeps the sign, a negative angle gives a negative
     * quadrant index, which falls into the default branches of both helpers.
     */
    private float[] computeAngleStops(float[] gradientLocation, float[] offsets) {
        float[] points = new float[4];
        float angle = gradientLocation[0];
        angle = angle % 360;
        int angle90 = (int) (angle / 90);
        float subAngle = angle % 90;
        if (subAngle == 0) {
            return computeQuadrantStops(offsets, points, angle90);
        }
        return computeAngledStops(offsets, points, subAngle, angle90);
    }

    @NonNull
    private float[] computeAngledStops(float[] offsets, float[] points, float subAngle, int angle90) {
        // Mirroring in quadrants 1 and 3 makes sin always give the horizontal part and cos the
        // vertical part of the direction; the quadrant switch below supplies the signs.
        subAngle = (angle90 % 4 == 1 || angle90 % 4 == 3) ? (90 - subAngle) : subAngle;
        float radians = (float) (subAngle / 180.0 * Math.PI);
        double s = Math.sin(radians);
        double c = Math.cos(radians);
        double t = Math.tan(radians);
        // c0 is the square's center. c2 works out to (sin + cos) / 2, the half-length that makes
        // the gradient line reach the corners. At 30 degrees it is about 0.683, giving a start of
        // (0.158, 1.092) and an end of (0.842, -0.092).
        float c0 = 0.5f;
        float c1 = 0.5f - (float) (t * c0);
        float c2 = (float) (c0 / c) + (float) (c1 * s);
        float cx = (float) (s * c2);
        float cy = (float) (c * c2);
        switch (angle90) {
            case 0:
                points[0] = c0 - cx;
                points[1] = c0 + cy;
                points[2] = c0 + cx;
                points[3] = c0 - cy;
                break;
            case 1:
                points[0] = c0 - cx;
                points[1] = c0 - cy;
                points[2] = c0 + cx;
                points[3] = c0 + cy;
                break;
            case 2:
                points[0] = c0 + cx;
                points[1] = c0 - cy;
                points[2] = c0 - cx;
                points[3] = c0 + cy;
                break;
            case 3:
            default:
                points[0] = c0 + cx;
                points[1] = c0 + cy;
                points[2] = c0 - cx;
                points[3] = c0 - cy;
        }
        if (offsets != null && offsets.length >= 2) {
            float min = offsets[0];
            float max = offsets[offsets.length - 1];
            float minValue = Math.min(min, max);
            float maxValue = Math.max(min, max);
            // dx recovers the full line length, 2 * c2, from the horizontal span. When the lower
            // of the first and last stops is below 0, the start moves back by that fraction of the
            // length. When the higher one is above 1, the end moves forward by the overshoot.
            // normalizeStops then maps those stops onto the new ends.
            float dx = (float) (Math.abs(points[0] - points[2]) / s);
            if (minValue < 0) {
                float db = Math.abs(minValue) * dx;
                cx = (float) (db * s);
                cy = (float) (db * c);
                switch (angle90) {
                    case 0:
                        points[0] -= cx;
                        points[1] += cy;
                        break;
                    case 1:
                        points[0] -= cx;
                        points[1] -= cy;
                        break;
                    case 2:
                        points[0] += cx;
                        points[1] -= cy;
                        break;
                    case 3:
                        points[0] += cx;
                        points[1] += cy;
                        break;
                    default:
                        break;
                }
            }
            if (maxValue > 1) {
                float da = dx * (maxValue - 1);
                cx = (float) (da * s);
                cy = (float) (da * c);
                switch (angle90) {
                    case 0:
                        points[2] += cx;
                        points[3] -= cy;
                        break;
                    case 1:
                        points[2] += cx;
                        points[3] += cy;
                        break;
                    case 2:
                        points[2] -= cx;
                        points[3] += cy;
                        break;
                    case 3:
                        points[2] -= cx;
                        points[3] -= cy;
                        break;
                    default:
                        break;
                }
            }
        }
        return points;
    }

    /**
     * Exact angles use the edges of the unit square: 0 runs bottom to top, 90 left to right, 180
     * top to bottom and 270 right to left. The line length is 1, so stops outside 0..1 move the
     * start or end point out by the overshoot itself.
     */
    private float[] computeQuadrantStops(float[] offsets, float[] points, int angle90) {
        switch (angle90 % 4) {
            case 0:
                points[0] = 0;
                points[1] = 1;
                points[2] = 0;
                points[3] = 0;
                break;
            case 1:
                points[0] = 0;
                points[1] = 0;
                points[2] = 1;
                points[3] = 0;
                break;
            case 2:
                points[0] = 0;
                points[1] = 0;
                points[2] = 0;
                points[3] = 1;
                break;
            case 3:
                points[0] = 1;
                points[1] = 0;
                points[2] = 0;
                points[3] = 0;
                break;
            default:
                break;
        }
        if (offsets != null && offsets.length >= 2) {
            float min = offsets[0];
            float max = offsets[offsets.length - 1];
            float minValue = Math.min(min, max);
            float maxValue = Math.max(min, max);
            if (minValue < 0) {
                float da = Math.abs(minValue);
                switch (angle90 % 4) {
                    case 0:
                        points[1] = da + 1;
                        break;
                    case 1:
                        points[0] = -da;
                        break;
                    case 2:
                        points[1] = -da;
                        break;
                    case 3:
                        points[0] = da + 1;
                        break;
                    default:
                        break;
                }
            }
            if (maxValue > 1) {
                float da = maxValue - 1;
                switch (angle90 % 4) {
                    case 0:
                        points[3] = -da;
                        break;
                    case 1:
                        points[2] = da + 1;
                        break;
                    case 2:
                        points[3] = da + 1;
                        break;
                    case 3:
                        points[2] = -da;
                        break;
                    default:
                        break;
                }
            }
        }
        return points;
    }

    /**
     * Only the first and last offsets decide. The span is widened to include 0 and 1, and every
     * offset is rescaled into it in a new array. Example: {-0.5, 0.25, 1} spans -0.5..1 with
     * length 1.5, giving {0, 0.5, 1}. Offsets already in range come back unchanged.
     */
    private float[] normalizeStops(float[] offsets) {
        if (offsets == null || offsets.length < 2) {
            return offsets;
        }
        final int offsetCount = offsets.length;

        float firstOffset = offsets[0];
        float lastOffset = offsets[offsetCount - 1];
        boolean needNormalize =
                firstOffset < 0 || firstOffset > 1 || lastOffset < 0 || lastOffset > 1;
        if (!needNormalize) {
            return offsets;
        }

        float minOffset = Math.min(Math.min(firstOffset, lastOffset), 0);
        float maxOffset = Math.max(Math.max(firstOffset, lastOffset), 1);
        float length = maxOffset - minOffset;
        if (length <= 0) {
            return offsets;
        }
        float[] result = new float[offsetCount];
        for (int i = 0; i < offsetCount; i++) {
            result[i] = (offsets[i] - minOffset) / length;
        }
        return result;
    }

    /**
     * Stroke color is not checked, since drawStroke draws nothing unless the stroke width is above
     * 0.
     */
    public boolean hasContent() {
        return fillColor != Color.TRANSPARENT || strokeWidth != 0 || radii != null
                || gradientArgs != null;
    }

}
