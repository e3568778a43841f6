package com.qq.e.dl.j.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * Watches moves and fires once per sequence, when the finger has gone "distance" px (default: the
 * system touch slop), asking to hold the rest of the sequence.
 */
public class DragGesture extends Gesture {

    private boolean fired;

    public DragGesture(EventData eventData) {
        super(eventData);
    }

    @Override
    public boolean interceptsMove() {
        return true;
    }

    @Override
    public Boolean onDown(View v, MotionEvent event, PointF down) {
        // Reset on every down, so each sequence can fire once.
        fired = false;
        return null;
    }

    @Override
    public Boolean onMove(View v, MotionEvent event, PointF down, PointF end) {
        // Returns null until the threshold is reached, and again after firing. The slop comes in
        // px for this view's display.
        if (fired || !(distance(down, end) >= param("distance", touchSlop(v)))) {
            return null;
        }
        fired = true;
        return Boolean.TRUE;
    }
}
