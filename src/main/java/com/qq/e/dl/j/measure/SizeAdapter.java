/*
 * Connects a component's LayoutStyle ratio to Android measure specs and pushes the resolved sizes,
 * margins and padding onto views. adjustRatio derives the unset dimension from the set one and
 * records the direction in sizeMode. It then lays out each child against the resulting sizes.
 * measureRatio uses that recorded direction to rebuild the specs from the component's current
 * size, so it has no effect until adjustRatio has set a direction. bindLayout flattens parents
 * that have no view, so that onChildAdded only ever sees components that have views.
 */
package com.qq.e.dl.j.measure;

import android.util.Pair;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.LayoutStyle;
import com.qq.e.dl.component.PaddingStyle;

public abstract class SizeAdapter implements SizeCallback {

    protected final Component component;

    // true when the width is derived from the height, false for the reverse, null when unset
    private Boolean sizeMode;

    public SizeAdapter(Component component) {
        this.component = component;
    }

    /**
     * Components with a view go to onChildAdded. A ParentComponent without a view is skipped over
     * and its children are bound instead. A component that has no view and is not a parent is
     * dropped.
     */
    public void bindLayout(Component container) {
        if (container == null) {
            return;
        }
        if (container.getView() != null) {
            onChildAdded(container);
        } else if (container instanceof ParentComponent) {
            ParentComponent pc = (ParentComponent) container;
            int cc = pc.childCount();
            for (int i = 0; i < cc; i++) {
                bindLayout(pc.getChild(i));
            }
        }
    }

    // Hook for subclasses; does nothing by default
    protected void onChildAdded(Component component) {
    }

    /**
     * Returns null by default. ParentComponent.createLayoutParams simply returns what this gives.
     */
    protected ViewGroup.LayoutParams createLayoutParams(LayoutStyle ls) {
        return null;
    }

    /**
     * Returns null, meaning keep the specs, when no direction is recorded, when the spec of the
     * driving dimension is not AT_MOST, or when its size already equals the component's size. For
     * example, with sizeMode true, ratio 1.5, component height 200 and a heightSpec of AT_MOST
     * 300, the result is a width of EXACTLY 300 and a height of AT_MOST 200.
     */
    public Pair<Integer, Integer> measureRatio(int widthSpec, int heightSpec) {
        if (sizeMode == null) {
            return null;
        }
        if (sizeMode) {
            int mode = MeasureSpec.getMode(heightSpec);
            if (mode != MeasureSpec.AT_MOST) {
                return null;
            }
            int size = MeasureSpec.getSize(heightSpec);
            int compoHeight = component.getHeight();
            if (size == compoHeight) {
                return null;
            }
            // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 200 *
            // 1.5 + 0.5 = 300.5 becomes 300.
            widthSpec = MeasureSpec.makeMeasureSpec(
                    (int) (compoHeight * component.getLayoutStyle().getRatio() + 0.5d), MeasureSpec.EXACTLY);
            heightSpec = MeasureSpec.makeMeasureSpec(compoHeight, MeasureSpec.AT_MOST);
        } else {
            int mode = MeasureSpec.getMode(widthSpec);
            if (mode != MeasureSpec.AT_MOST) {
                return null;
            }
            int size = MeasureSpec.getSize(widthSpec);
            int compoWidth = component.getWidth();
            if (size == compoWidth) {
                return null;
            }

            widthSpec = MeasureSpec.makeMeasureSpec(compoWidth, MeasureSpec.AT_MOST);
            // This is the reverse case, where height is width divided by ratio. A width of 300 at
            // ratio 1.5 gives EXACTLY 200.
            heightSpec = MeasureSpec.makeMeasureSpec(
                    (int) (compoWidth / component.getLayoutStyle().getRatio() + 0.5d), MeasureSpec.EXACTLY);
        }
        return new Pair<>(widthSpec,
                heightSpec);
    }

    /**
     * The ratio only applies when it is positive and exactly one of width and height is zero. For
     * example, width 0, a nonzero height, ratio 2 and a heightSpec size of 100 give a widthSpec of
     * EXACTLY 200 and set sizeMode to true. In any other case the specs pass through and sizeMode
     * keeps its earlier value.
     */
    public Pair<Integer, Integer> adjustRatio(int widthSpec, int heightSpec) {
        LayoutStyle ls = component.getLayoutStyle();
        float ratio = ls.getRatio();
        if (ratio > 0) {
            if (ls.getWidth() == 0 && ls.getHeight() != 0) {
                int parentHeight = MeasureSpec.getSize(heightSpec);
                double widthValue = ratio * parentHeight;

                widthSpec = MeasureSpec.makeMeasureSpec(
                        (int) (widthValue + 0.5), MeasureSpec.EXACTLY);
                sizeMode = true;
            } else if (ls.getWidth() != 0 && ls.getHeight() == 0) {
                int parentWidth = MeasureSpec.getSize(widthSpec);
                double heightValue = parentWidth / ratio;
                heightSpec = MeasureSpec.makeMeasureSpec(
                        (int) (heightValue + 0.5), MeasureSpec.EXACTLY);
                sizeMode = false;
            }
        }

        // Children are laid out against the possibly adjusted sizes. This step runs even when no
        // ratio was applied.
        if (component instanceof ParentComponent) {
            int parentWidth = MeasureSpec.getSize(widthSpec);
            int parentHeight = MeasureSpec.getSize(heightSpec);
            ParentComponent pc = (ParentComponent) component;
            int count = pc.childCount();
            for (int i = 0; i < count; i++) {
                pc.getChild(i).getSizeAdapter().applyLayout(parentWidth, parentHeight);
            }
        }
        return new Pair<>(widthSpec, heightSpec);
    }

    /**
     * Components without a view are skipped. Margins and size are written only when
     * LayoutStyle.resolve reports true, and padding only when PaddingStyle.resolve does; the two
     * are decided independently.
     */
    public void applyLayout(int parentWidth, int parentHeight) {
        LayoutStyle ls = component.getLayoutStyle();
        View view = component.getView();
        if (view == null) {
            return;
        }

        if (ls.resolve(parentWidth, parentHeight)) {
            // The view must already carry MarginLayoutParams, or this cast fails.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            lp.width = ls.getWidth();
            lp.height = ls.getHeight();
            lp.leftMargin = ls.getLeftMargin();
            lp.rightMargin = ls.getRightMargin();
            lp.topMargin = ls.getTopMargin();
            lp.bottomMargin = ls.getBottomMargin();
        }

        PaddingStyle ps = component.getPaddingStyle();
        if (ps.resolve(parentWidth, parentHeight)) {
            view.setPadding(ps.getLeft(), ps.getTop(), ps.getRight(), ps.getBottom());
        }
    }
}
