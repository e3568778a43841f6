package com.qq.e.dl.j.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fires on up when the finger travelled at least "distance" px (default 100).
 */
public class SwipeGesture extends Gesture {

    public SwipeGesture(EventData eventData) {
        super(eventData);
    }

    @Override
    public Boolean onUp(View v, MotionEvent event, PointF down, PointF end) {
        // At exactly the distance it still fires; FALSE fires the event without claiming the rest
        // of the sequence.
        return distance(down, end) >= param("distance", 100) ? Boolean.FALSE : null;
    }
}
