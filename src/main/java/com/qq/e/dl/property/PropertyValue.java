package com.qq.e.dl.property;

import android.graphics.Color;

/**
 * One property's value, literal or bound from data.
 */
public class PropertyValue {

    private final Object value;

    public PropertyValue(Object value) {
        this.value = value;
    }

    public Object getObject() {
        return value;
    }

    /**
     * Numbers as they are, "#RRGGBB" and "#AARRGGBB" as colours, other strings as decimal numbers.
     */
    public int getInt() {
        if (value instanceof Number) {
            // Fractions are truncated: 2.7 gives 2.
            return ((Number) value).intValue();
        }
        String s = String.valueOf(value).trim();
        // A bad colour, "50%", "2.5" or a null value (read as "null") throws here.
        return s.startsWith("#") ? Color.parseColor(s) : Integer.parseInt(s);
    }
}
