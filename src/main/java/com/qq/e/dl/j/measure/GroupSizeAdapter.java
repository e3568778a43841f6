package com.qq.e.dl.j.measure;

import android.view.ViewGroup;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.LayoutStyle;

/**
 * The size adapter of a component whose view is a ViewGroup: each child's view joins that group,
 * with the group's own layout params made from the child's style.
 */
public abstract class GroupSizeAdapter extends SizeAdapter {

    public GroupSizeAdapter(Component component) {
        super(component);
    }

    /**
     * Requires the parent's view to be a ViewGroup and the child to have a view. The params
     * reflect the child's style at the time it is added.
     */
    @Override
    protected void onChildAdded(Component child) {
        ((ViewGroup) component.getView()).addView(child.getView(), createLayoutParams(child.getLayoutStyle()));
    }

    @Override
    protected abstract ViewGroup.LayoutParams createLayoutParams(LayoutStyle ls);
}
