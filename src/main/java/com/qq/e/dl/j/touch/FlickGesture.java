package com.qq.e.dl.j.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Fires on up when the finger's mean speed since down reached "velocity" px/s (default: the
 * system's minimum fling velocity).
 */
public class FlickGesture extends Gesture {

    public FlickGesture(EventData eventData) {
        super(eventData);
    }

    @Override
    public Boolean onUp(View v, MotionEvent event, PointF down, PointF end) {
        // At least 1 ms, so a gesture with zero duration cannot divide by zero.
        long millis = Math.max(1, event.getEventTime() - event.getDownTime());
        // This is the mean speed since down, not the final speed; e.g. 300 px in 150 ms is 2000
        // px/s.
        float velocity = distance(down, end) * 1000 / millis;
        float minimum = param("velocity", ViewConfiguration.get(v.getContext()).getScaledMinimumFlingVelocity());
        return velocity >= minimum ? Boolean.FALSE : null;
    }
}
