/*
 * Turns a component's configured events into Android touch and click handling and forwards the
 * results to the event listener. bind sorts each event by type into a gesture, a plain click, or
 * the page or extra handler from the layout context. onTouch feeds each touch action to the
 * gestures in order, and updateState decides whether the sequence is held, cancelled or left to
 * the view. Each dispatched event first gets the compoId of the deepest hit child with a nonzero
 * id.
 */
package com.qq.e.dl.j.touch;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;

import androidx.annotation.NonNull;

import com.qq.e.dl.ExtraEventHandler;
import com.qq.e.dl.PageEventHandler;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.j.measure.ParentComponent;

import java.util.ArrayList;
import java.util.List;

public class TouchHandler implements OnTouchListener, OnClickListener, PageEventHandler.Callback,
    ExtraEventHandler.Callback {

  private final Component component;
  private final Component.EventListener listener;
  private PointF downPoint;
  private List<Gesture> touchHandlers;
  private List<Gesture> interceptHandlers;

  private static final int STATE_NORMAL = 0;
  private static final int STATE_CANCEL = 1;
  private static final int STATE_INTERCEPT = 2;
  private static final int STATE_HOLD = 3;

  /**
   * Reset to NORMAL at the start of each event that is not held, and after UP or CANCEL. HOLD
   * lasts across events until UP or CANCEL.
   */
  private int touchState = STATE_NORMAL;

  /**
   * Set only for a type 1 event whose params TapGesture does not accept. If there are several, the
   * last one wins.
   */
  private EventData clickEvent;
  /**
   * Cleared on each ACTION_DOWN and worked out lazily on the first dispatch, so one hit test
   * serves the whole sequence.
   */
  private Component hitComponent;
  /**
   * Set while ACTION_UP is processed and cleared by onActionEnd. ACTION_CANCEL replays onUp only
   * while it is false.
   */
  private boolean upHandled;

  public TouchHandler(Component component, Component.EventListener listener) {
    this.component = component;
    this.listener = listener;
  }

  /**
   * Does nothing if the component has no view. The events list must be non-null. Types 5 and 8 are
   * routed only when the matching handler exists and events are enabled on the component. Empty
   * gesture lists become null, so that onTouch can test them cheaply. The touch listener is
   * attached only when there is a gesture or a click to handle.
   */
  public void bind(List<EventData> events) {
    View v = component.getView();
    if (v == null) {
      return;
    }
    touchHandlers = new ArrayList<>(events.size());
    interceptHandlers = new ArrayList<>(events.size());
    for (EventData ed : events) {
      Gesture handler = null;
      switch (ed.type) {
        case 3: {
          handler = new DragGesture(ed);
          break;
        }
        case 6: {
          handler = new SwipeGesture(ed);
          break;
        }
        case 1: {
          // A type 1 event becomes a TapGesture when its params qualify. Otherwise it becomes a
          // plain click, and the view is made non-focusable.
          if (TapGesture.accepts(ed.params)) {
            handler = new TapGesture(ed);
          } else {
            clickEvent = ed;
            v.setOnClickListener(this);
            v.setFocusable(false);
          }
          break;
        }
        case 4: {
          handler = new TapGesture(ed);
          break;
        }
        case 7: {
          handler = new FlickGesture(ed);
          break;
        }
        case 5: {
          PageEventHandler pageHandler = component.getLayoutContext().getPageEventHandler();
          if (pageHandler != null && component.isEventEnabled()) {
            pageHandler.bind(component, ed, this);
          }
          break;
        }
        case 8: {
          ExtraEventHandler extraHandler = component.getLayoutContext().getExtraEventHandler();
          if (extraHandler != null && component.isEventEnabled()) {
            extraHandler.setCallback(this);
            extraHandler.bind(component, ed);
          }
          break;
        }
      }
      if (handler != null) {
        touchHandlers.add(handler);
        // Only gestures that report interceptsMove receive ACTION_MOVE.
        if (handler.interceptsMove()) {
          interceptHandlers.add(handler);
        }
        component.addAttachment(handler.getAttachment());
      }
    }

    if (interceptHandlers.size() <= 0) {
      interceptHandlers = null;
    }

    if (touchHandlers.size() <= 0) {
      touchHandlers = null;
    }

    if (touchHandlers != null || clickEvent != null) {
      v.setOnTouchListener(this);
    }
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    int action = event.getAction();
    if (action == MotionEvent.ACTION_DOWN) {
      // A view scaled to zero on either axis declines the down event and keeps the previous
      // downPoint.
      if (v != null && (v.getScaleX() == 0 || v.getScaleY() == 0)) {
        return false;
      }
      // Raw screen coordinates are used, and findTarget compares them directly with component
      // bounds.
      downPoint = toPoint(event);
      hitComponent = null;
    }
    if (touchHandlers == null) {
      return false;
    }
    // A gesture holding the sequence consumes the remaining events
    if (isHolding()) {
      // A held gesture receives no further callbacks; only UP or CANCEL releases the hold.
      onActionEnd(event.getAction());
      return true;
    }

    touchState = STATE_NORMAL;
    switch (action) {
      case MotionEvent.ACTION_DOWN: {
        // The loop stops at the first gesture that holds, so gestures later in the list miss this
        // event.
        for (Gesture handler : touchHandlers) {
          updateState(handler.onDown(v, event, downPoint), handler);
          if (isHolding()) {
            break;
          }
        }
        break;
      }
      case MotionEvent.ACTION_UP: {
        upHandled = true;
        PointF endPoint = toPoint(event);
        for (Gesture handler : touchHandlers) {
          updateState(handler.onUp(v, event, downPoint, endPoint), handler);
          if (isHolding()) {
            break;
          }
        }
        break;
      }
      case MotionEvent.ACTION_CANCEL:
        // Each gesture is told about the cancel through onUp, but the results are ignored and
        // nothing is dispatched.
        if (!upHandled) {
          PointF endPoint = toPoint(event);
          for (Gesture handler : touchHandlers) {
            handler.onUp(v, event, downPoint, endPoint);
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        if (interceptHandlers != null) {
          PointF endPoint = toPoint(event);
          for (Gesture handler : interceptHandlers) {
            updateState(handler.onMove(v, event, downPoint, endPoint), handler);
            if (isHolding()) {
              break;
            }
          }
        }
        break;
      default:
        break;
    }

    // The event is consumed when a gesture holds, or when it was cancelled and the view is not
    // clickable. A clickable view returns false here so that its default handling can still raise
    // onClick.
    boolean consume = isHolding() || (touchState == STATE_CANCEL && !v.isClickable());
    onActionEnd(action);
    return consume;
  }

  @Override
  public void onClick(View v) {
    dispatchEvent(clickEvent);
  }

  private PointF toPoint(MotionEvent e) {
    return new PointF(e.getRawX(), e.getRawY());
  }

  private boolean isHolding() {
    return touchState == STATE_HOLD;
  }

  /**
   * A null result means CANCEL, with no dispatch. Otherwise the event is dispatched: if the
   * listener accepts it, true gives HOLD and false gives CANCEL. If the listener rejects it, true
   * gives CANCEL and false gives INTERCEPT, but only when the state is still NORMAL.
   */
  private void updateState(Boolean consume, Gesture handler) {
    if (consume == null) {
      touchState = STATE_CANCEL;
    } else if (dispatchEvent(handler.getEventData())) {
      if (consume) {
        touchState = STATE_HOLD;
      } else {
        touchState = STATE_CANCEL;
      }
    } else {
      if (consume) {
        touchState = STATE_CANCEL;
      } else if (touchState == STATE_NORMAL) {
        touchState = STATE_INTERCEPT;
      }
    }
  }

  private void onActionEnd(int action) {
    if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
      touchState = STATE_NORMAL;
      upHandled = false;
    }
  }

  @Override
  public boolean handleEvent(Component component, EventData event) {
    return listener.onEvent(component, event);
  }

  @Override
  public void onEventTriggered(Component component, EventData event) {
    listener.onEvent(component, event);
  }

  @Override
  public void onIndexChanged(int index, int state, int preIndex, float offset) {
  }

  /**
   * The event's params are changed in place. A compoId left from an earlier dispatch is removed
   * when there is no hit.
   */
  private boolean dispatchEvent(EventData event) {
    if (hitComponent == null) {
      hitComponent = findTarget(component, downPoint);
    }
    if (hitComponent != null && hitComponent.getCompoId() != 0) {
      event.putParam("compoId", hitComponent.getCompoId());
    } else {
      event.params.remove("compoId");
    }
    return listener.onEvent(component, event);
  }

  /**
   * Children are checked from last to first, so the topmost drawn child wins. Only parents and
   * children with a nonzero id are hit-tested. If no descendant with an id is hit, the component
   * itself is returned. A null downPoint gives null.
   */
  private Component findTarget(Component component, PointF downPoint) {
    if (downPoint == null) {
      return null;
    }
    if (!(component instanceof ParentComponent)) {
      return component;
    }
    ParentComponent pc = (ParentComponent) component;
    for (int i = pc.childCount() - 1; i >= 0; i--) {
      Component child = pc.getChild(i);
      if (child instanceof ParentComponent || child.getCompoId() != 0) {
        if (hitTest(child, downPoint)) {
          Component target = findTarget(child, downPoint);
          if (target.getCompoId() != 0) {
            return target;
          }
        }
      }
    }
    return component;
  }

  /**
   * A null component or null bounds counts as a miss. The point is truncated to int before the
   * containment test.
   */
  private boolean hitTest(Component component, @NonNull PointF point) {
    if (component == null) {
      return false;
    }
    Rect bounds = component.getBounds();
    if (bounds == null) {
      return false;
    }
    return bounds.contains((int) point.x, (int) point.y);
  }
}
