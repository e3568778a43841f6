package com.qq.e.dl.j.measure;

import android.util.Pair;

/**
 * What a component's view asks its size adapter while it measures: specs adjusted for the ratio
 * first, then a second pass when the ratio axis was only bounded.
 */
public interface SizeCallback {

    /**
     * Returns the adjusted width and height specs, in that order.
     */
    Pair<Integer, Integer> adjustRatio(int widthSpec, int heightSpec);

    Pair<Integer, Integer> measureRatio(int widthSpec, int heightSpec);
}
