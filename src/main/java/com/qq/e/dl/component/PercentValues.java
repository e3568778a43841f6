package com.qq.e.dl.component;

import org.json.JSONArray;

import java.util.Arrays;

/**
 * Values in px, or "N%" of the parent's width or height, which resolve turns into px. Absolute
 * values are in force as soon as they are set.
 */
abstract class PercentValues {

    private final boolean[] ofHeight;
    // null for a value in px, else the fraction of the parent's side
    private final Float[] percents;
    private final int[] values;
    /**
     * Null until the first resolve, so that resolve always reports a change.
     */
    private int[] resolved;

    PercentValues(int[] defaults, boolean... ofHeight) {
        // Needs one flag per default, in the same order.
        this.ofHeight = ofHeight;
        this.values = defaults;
        this.percents = new Float[defaults.length];
    }

    final void set(int index, Object value) {
        String s = String.valueOf(value).trim();
        if (s.endsWith("%")) {
            // E.g. "50%" stores 0.5. The px value keeps its old number until resolve.
            percents[index] = Float.parseFloat(s.substring(0, s.length() - 1)) / 100f;
        } else {
            percents[index] = null;
            // Numbers are truncated, so 1.7 becomes 1. Other values must parse as an integer
            // string.
            values[index] = value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(s);
        }
    }

    /**
     * Sets four values from [left, top, right, bottom], starting at the given index.
     */
    final void setSides(int from, JSONArray sides) {
        // With fewer than four entries only the first sides change; entries past four are ignored.
        for (int i = 0; i < 4 && i < sides.length(); i++) {
            set(from + i, sides.opt(i));
        }
    }

    final int get(int index) {
        return values[index];
    }

    /**
     * Returns whether any value differs from the last resolve; the first resolve counts as a change.
     */
    public boolean resolve(int parentWidth, int parentHeight) {
        for (int i = 0; i < values.length; i++) {
            if (percents[i] != null) {
                // E.g. 25% of a 360 px parent is 90 px.
                values[i] = Math.round(percents[i] * (ofHeight[i] ? parentHeight : parentWidth));
            }
        }
        boolean changed = !Arrays.equals(values, resolved);
        // A copy, so later sets do not move the baseline.
        resolved = values.clone();
        return changed;
    }
}
