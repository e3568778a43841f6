package com.qq.e.dl.j.touch;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.qq.e.dl.drawable.DrawLayer;

/**
 * One gesture that an event listens for. Each callback returns null when it saw nothing; otherwise
 * its event fires, and the value says whether the gesture wants the rest of the sequence.
 */
public abstract class Gesture {

    private final EventData eventData;

    protected Gesture(EventData eventData) {
        this.eventData = eventData;
    }

    public EventData getEventData() {
        return eventData;
    }

    public DrawLayer getAttachment() {
        return null;
    }

    public boolean interceptsMove() {
        return false;
    }

    /**
     * Null by default, so a subclass fires only through the callbacks it overrides.
     */
    public Boolean onDown(View v, MotionEvent event, PointF down) {
        return null;
    }

    public Boolean onUp(View v, MotionEvent event, PointF down, PointF end) {
        return null;
    }

    public Boolean onMove(View v, MotionEvent event, PointF down, PointF end) {
        return null;
    }

    /**
     * The event's param under key, or the fallback when it has none.
     */
    protected float param(String key, float fallback) {
        // A string holding a number is read as that number; a missing key or any other value gives
        // the fallback.
        return (float) eventData.params.optDouble(key, fallback);
    }

    protected static int touchSlop(View v) {
        // In px, scaled for the screen's density.
        return ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
    }

    /**
     * NaN without a down point, so that no threshold holds.
     */
    protected static float distance(PointF down, PointF end) {
        // end must be non-null whenever down is.
        return down == null ? Float.NaN : (float) Math.hypot(end.x - down.x, end.y - down.y);
    }
}
