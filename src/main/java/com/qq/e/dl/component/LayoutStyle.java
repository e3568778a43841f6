package com.qq.e.dl.component;

import org.json.JSONArray;

/**
 * A component's size and margins in its parent, and the width to height ratio that derives a side
 * set to 0. Width and height take px, -1 (match parent), -2 (wrap content) or "N%".
 */
public class LayoutStyle extends PercentValues {

    private static final int WIDTH = 0;
    private static final int HEIGHT = 1;
    private static final int MARGINS = 2;

    private float ratio;

    public LayoutStyle() {
        // Index 0 is width, 1 is height, and 2 to 5 are the left, top, right and bottom margins.
        // Sizes default to -2. Height and the vertical margins resolve against the parent's
        // height.
        super(new int[] {-2, -2, 0, 0, 0, 0}, false, true, false, true, false, true);
    }

    public void setWidth(Object width) {
        set(WIDTH, width);
    }

    public void setHeight(Object height) {
        set(HEIGHT, height);
    }

    public void setMargins(JSONArray margins) {
        setSides(MARGINS, margins);
    }

    public void setRatio(float ratio) {
        // Stays 0 until property "4" sets it.
        this.ratio = ratio;
    }

    public int getWidth() {
        return get(WIDTH);
    }

    public int getHeight() {
        return get(HEIGHT);
    }

    public int getLeftMargin() {
        return get(MARGINS);
    }

    public int getTopMargin() {
        return get(MARGINS + 1);
    }

    public int getRightMargin() {
        return get(MARGINS + 2);
    }

    public int getBottomMargin() {
        return get(MARGINS + 3);
    }

    public float getRatio() {
        return ratio;
    }
}
