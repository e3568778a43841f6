/*
 * Builds its FrameContainer view at construction and links the container back to this component,
 * so both exist before any property or child is set. Its size adapter adds each child's view with
 * FrameLayout params copied from the child's size and margins.
 */
package com.qq.e.dl.j.k.frame;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.ComponentLayoutParams;
import com.qq.e.dl.component.LayoutStyle;
import com.qq.e.dl.component.measure.ViewWrapper;
import com.qq.e.dl.j.measure.GroupSizeAdapter;
import com.qq.e.dl.j.measure.ParentComponent;

/**
 * A component whose children stack in a FrameContainer, each at its margins.
 */
public class FrameComponent extends ParentComponent<GroupSizeAdapter> {

    public FrameComponent(AdContext adContext) {
        super(adContext);
        FrameContainer container = new FrameContainer(adContext.getContext());
        container.setComponent(this);
        viewWrapper = new ViewWrapper<>(this, container);
        // Wrapping the ComponentLayoutParams in FrameLayout.LayoutParams keeps the width, height
        // and margins while leaving gravity at its default.
        sizeAdapter = new GroupSizeAdapter(this) {
            @Override
            protected ViewGroup.LayoutParams createLayoutParams(LayoutStyle ls) {
                return new FrameLayout.LayoutParams(new ComponentLayoutParams(ls));
            }
        };
    }
}
