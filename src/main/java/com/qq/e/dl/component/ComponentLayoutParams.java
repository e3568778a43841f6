package com.qq.e.dl.component;

import android.view.ViewGroup;

/**
 * Layout params holding a layout style's size and margins.
 */
public class ComponentLayoutParams extends ViewGroup.MarginLayoutParams {

    public ComponentLayoutParams(LayoutStyle ls) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        super(ls.getWidth(), ls.getHeight());
        setMargins(ls.getLeftMargin(), ls.getTopMargin(), ls.getRightMargin(), ls.getBottomMargin());
    }
}
