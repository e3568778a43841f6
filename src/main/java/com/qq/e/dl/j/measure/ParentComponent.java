/*
 * Keeps an ordered list of child components and passes the event listener, bound data, updates and
 * drawing on to each child as well as handling them itself. A child added here gets this component
 * as its parent and is handed to the size adapter's bindLayout. The index accessors let
 * SizeAdapter and TouchHandler walk the children in insertion order.
 */
package com.qq.e.dl.j.measure;

import android.graphics.Canvas;
import android.view.ViewGroup;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.LayoutStyle;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class ParentComponent<T extends SizeAdapter> extends
    Component<T> {

  private final List<Component> children = new ArrayList<>();

  public ParentComponent(AdContext ac) {
    super(ac);
  }

  @Override
  public void setEventListener(Component.EventListener listener) {
    super.setEventListener(listener);
    for (Component c : children) {
      c.setEventListener(listener);
    }
  }

  @Override
  public void bindData(JSONObject data) {
    // Null or empty data is ignored for the whole subtree, including this component. Otherwise
    // children bind before this component.
    if (data != null && data.length() > 0) {
      for (Component c : children) {
        c.bindData(data);
      }
      super.bindData(data);
    }
  }

  /**
   * An out-of-range index gives null, not an exception; callers loop from 0 to childCount, so they
   * stay in range.
   */
  public Component getChild(int index) {
    if (index < 0 || index >= children.size()) {
      return null;
    }
    return children.get(index);
  }

  @Override
  protected void initView() {
    super.initView();
    // Turns drawing back on for the view when the background has content to paint.
    if (background != null && background.hasContent() && getView() != null) {
      getView().setWillNotDraw(false);
    }
  }

  public final int childCount() {
    return children.size();
  }

  protected ViewGroup.LayoutParams createLayoutParams(LayoutStyle ls) {
    return sizeAdapter.createLayoutParams(ls);
  }

  @Override
  public void update(String cid, JSONObject data) {
    for (Component c : children) {
      c.update(cid, data);
    }
    super.update(cid, data);
  }

  /**
   * A null child is ignored. The parent link is set before bindLayout, and bindLayout may recurse
   * into the child's own children.
   */
  public void addChild(Component child) {
    if (child == null) {
      return;
    }
    children.add(child);
    child.setParent(this);
    sizeAdapter.bindLayout(child);
  }

  @Override
  public void onDraw(Canvas canvas) {
    // Children draw after this component's own content and in insertion order, so later children
    // appear on top.
    super.onDraw(canvas);
    for (Component c : children) {
      c.draw(canvas);
    }
  }
}
