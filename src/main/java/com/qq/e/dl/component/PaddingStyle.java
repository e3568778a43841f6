package com.qq.e.dl.component;

import org.json.JSONArray;

/**
 * A component's padding, in px or "N%" of the parent's width (left, right) or height (top, bottom).
 */
public class PaddingStyle extends PercentValues {

    public PaddingStyle() {
        // All sides start at 0. Left and right resolve against the parent's width, top and bottom
        // against its height.
        super(new int[4], false, true, false, true);
    }

    public void setPadding(JSONArray padding) {
        setSides(0, padding);
    }

    public int getLeft() {
        return get(0);
    }

    public int getTop() {
        return get(1);
    }

    public int getRight() {
        return get(2);
    }

    public int getBottom() {
        return get(3);
    }
}
