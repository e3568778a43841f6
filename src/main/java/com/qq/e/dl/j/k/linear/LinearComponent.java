/*
 * Creates its LinearContainer at construction and points it back at this component before any
 * property or child arrives. Its size adapter adds each child's view with LinearLayout params
 * built from that child's layout style.
 */
package com.qq.e.dl.j.k.linear;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.ComponentLayoutParams;
import com.qq.e.dl.component.LayoutStyle;
import com.qq.e.dl.component.measure.ViewWrapper;
import com.qq.e.dl.j.measure.GroupSizeAdapter;
import com.qq.e.dl.j.measure.ParentComponent;

/**
 * A component whose children stand in a row in a LinearContainer, in the order they are added.
 */
public class LinearComponent extends ParentComponent<GroupSizeAdapter> {

    public LinearComponent(AdContext adContext) {
        super(adContext);
        LinearContainer container = new LinearContainer(adContext.getContext());
        container.setComponent(this);
        viewWrapper = new ViewWrapper<>(this, container);
        sizeAdapter = new GroupSizeAdapter(this) {
            @Override
            protected ViewGroup.LayoutParams createLayoutParams(LayoutStyle ls) {
                // Converting through ComponentLayoutParams carries the width, height and margins,
                // while the LinearLayout weight stays at its default of zero.
                return new LinearLayout.LayoutParams(new ComponentLayoutParams(ls));
            }
        };
    }
}
