package com.qq.e.dl.image;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONArray;

/**
 * Shows a loaded bitmap by a media component's scale type.
 */
public class ScaleHelper {

    /**
     * scaleType 1 shows the part of the bitmap that values mark, [left, top, right, bottom] as
     * fractions of its size; any other scale type, or an empty part, shows the bitmap as it is.
     */
    public static void scale(Object value, ImageView view, Bitmap bitmap, int scaleType, JSONArray values) {
        if (scaleType == 1 && values != null) {
            int left = edge(values, 0, bitmap.getWidth());
            int top = edge(values, 1, bitmap.getHeight());
            int right = edge(values, 2, bitmap.getWidth());
            int bottom = edge(values, 3, bitmap.getHeight());
            // An empty or inverted part, e.g. left 0.5 with right 0.2, keeps the whole bitmap.
            if (right > left && bottom > top) {
                bitmap = Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
            }
        }
        view.setImageBitmap(bitmap);
    }

    private static int edge(JSONArray values, int index, int size) {
        // Clamped to the bitmap: 0.25 of 400 px is 100, 1.5 gives 400. A missing entry is NaN and
        // rounds to 0.
        return (int) Math.max(0, Math.min(size, Math.round(values.optDouble(index) * size)));
    }
}
