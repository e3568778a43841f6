package com.qq.e.dl.component;

/**
 * A view that belongs to a component and hands it its measure, background and drawing.
 */
public interface ComponentView {

    /**
     * Frame and linear containers receive this in their component's constructor.
     */
    void setComponent(Component component);
}
