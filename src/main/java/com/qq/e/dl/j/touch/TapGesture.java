package com.qq.e.dl.j.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

import org.json.JSONObject;

/**
 * Fires on up when the finger moved at most "slop" px (default: the system touch slop).
 */
public class TapGesture extends Gesture {

    public TapGesture(EventData eventData) {
        super(eventData);
    }

    /**
     * A click event is a tap only when its params set "slop"; otherwise the view's click serves.
     */
    public static boolean accepts(JSONObject params) {
        // Presence alone decides: any value, even null or a non-number, makes the event a tap.
        return params.has("slop");
    }

    @Override
    public Boolean onUp(View v, MotionEvent event, PointF down, PointF end) {
        // Inclusive, so a finger that moved exactly the slop still taps; without a down point
        // nothing fires.
        return distance(down, end) <= param("slop", touchSlop(v)) ? Boolean.FALSE : null;
    }
}
