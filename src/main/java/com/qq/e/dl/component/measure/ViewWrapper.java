package com.qq.e.dl.component.measure;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.LayoutStyle;

/**
 * A component's hold on its view: measures and places it by the component's layout style.
 */
public class ViewWrapper<V extends View> {

    private final Component component;
    private final V view;

    public ViewWrapper(Component component, V view) {
        this.component = component;
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /**
     * Measures the view as a ViewGroup measures a child with these size and margins.
     */
    public void measure(int widthSpec, int heightSpec) {
        LayoutStyle ls = component.getLayoutStyle();
        // Margins are taken off the parent spec; e.g. AT_MOST 400 with 16 px margins each side and
        // wrap content gives AT_MOST 368.
        view.measure(
                ViewGroup.getChildMeasureSpec(widthSpec, ls.getLeftMargin() + ls.getRightMargin(), ls.getWidth()),
                ViewGroup.getChildMeasureSpec(heightSpec, ls.getTopMargin() + ls.getBottomMargin(), ls.getHeight()));
    }

    /**
     * Places the view at its margins inside the box, at its measured size.
     */
    public void layout(int l, int t) {
        LayoutStyle ls = component.getLayoutStyle();
        int left = l + ls.getLeftMargin();
        int top = t + ls.getTopMargin();
        // Right and bottom margins only narrow the measure and take no part here.
        view.layout(left, top, left + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    /**
     * The view's rect on screen, in raw coordinates.
     */
    public Rect getBounds() {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        // Uses the laid-out size, not the measured size.
        return new Rect(location[0], location[1], location[0] + view.getWidth(),
                location[1] + view.getHeight());
    }
}
