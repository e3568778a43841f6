/*
 * Hosts one root Component inside a ViewGroup: measure, layout and draw are passed to it, and
 * bindData and updateData forward data to it. setComponent parses the component's actions and
 * picks the root view. On that view's attach it runs the action stored under a null id; on detach
 * it notifies the context's callbacks and releases every action. Component events reach whichever
 * listener is current through a single wrapper. setComponent must run before addAttachListener,
 * which registers on the root view that setComponent sets.
 */
package com.qq.e.dl.j.view;

import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.DetachCallback;
import com.qq.e.dl.LifecycleCallback;
import com.qq.e.dl.action.Action;
import com.qq.e.dl.action.ActionParams;
import com.qq.e.dl.action.ActionParser;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.ComponentLayoutParams;
import com.qq.e.dl.j.touch.EventData;
import com.qq.e.dl.j.measure.ParentComponent;

import java.util.Map;

import org.json.JSONObject;

public class ComponentContainer extends ViewGroup implements ComponentHost {

    protected Component component;
    private final AdContext adContext;
    private Component.EventListener eventListener;
    private String name;
    private View rootView;
    /**
     * Actions from ActionParser, keyed by id; the map is replaced each time a component is set.
     */
    private Map<String, Action> actions;

    @Override
    public AdContext getAdContext() {
        return adContext;
    }

    public ComponentContainer(AdContext adContext) {
        super(adContext.getContext());
        this.adContext = adContext;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (component != null) {
            component.draw(canvas);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (component != null) {
            component.layout(changed, l, t, r, b);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent pass gives a default size, which the component's own measured size overrides
        // when a component is set.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (component != null) {
            component.measure(widthMeasureSpec, heightMeasureSpec);
            setMeasuredDimension(component.getWidth(), component.getHeight());
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        // An unset name reads as an empty string.
        return name == null ? "" : name;
    }

    @Override
    public void bindData(JSONObject data) {
        if (component != null) {
            component.bindData(data);
        }
    }

    @Override
    public void updateData(String path, JSONObject data) {
        if (component != null) {
            component.update(path, data);
        }
    }

    @Override
    public void addAttachListener(final ComponentHost.AttachListener listener) {
        if (listener == null) {
            return;
        }
        // Registers on the root view, so attach state follows the component's own view or, for a
        // viewless parent component, this container.
        rootView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAttachToWindow();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.onDetachFromWindow();
            }
        });
    }


    @Override
    public void setEventListener(Component.EventListener listener) {
        // The handler is installed on the first non-null listener once a component is set
        // (setComponent installs it for a listener set earlier); later listeners are swapped in
        // through the field, which dispatchEvent reads on each event.
        if (listener != null && eventListener == null && component != null) {
            component.setEventListener(new Component.EventListener() {
                @Override
                public boolean onEvent(Component component, EventData data) {
                    return dispatchEvent(component, data);
                }

            });
        }
        this.eventListener = listener;
    }

    @Override
    public void performAction(String id) {
        performAction(id, null);
    }

    @Override
    public void performAction(String id, ActionParams param) {
        // Unknown ids and an empty or missing action map do nothing.
        if (actions != null && actions.size() > 0) {
            Action action = actions.get(id);
            if (action != null) {
                action.perform(param);
            }
        }
    }

    private void releaseActions() {
        if (actions != null && actions.size() > 0) {
            for (Map.Entry<String, Action> entry : actions.entrySet()) {
                entry.getValue().release();
            }
        }
    }


    private boolean dispatchEvent(Component component, EventData data) {
        // Null event data is dropped and reported as not handled.
        if (eventListener != null && data != null) {
            return eventListener.onEvent(component, data);
        }
        return false;
    }

    public void setComponent(Component component) {
        // A null component is ignored and the current one stays.
        if (component == null) {
            return;
        }
        this.component = component;
        if (eventListener != null) {
            // A listener set before the component gets its handler installed now.
            Component.EventListener listener = eventListener;
            // Clearing the field first lets setEventListener pass its install check.
            eventListener = null;
            setEventListener(listener);
        }
        actions = ActionParser.parse(component);
        View view = component.getView();
        if (view != null) {
            rootView = view;
            // The child's layout params come from the component's layout style.
            view.setLayoutParams(new ComponentLayoutParams(component.getLayoutStyle()));
            view.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    performAction(null);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // On detach, the lifecycle callback and detach callback are told first, then
                    // all actions are released.
                    LifecycleCallback callback = adContext.getLifecycleCallback();
                    if (callback != null) {
                        callback.onDetach();
                    }
                    DetachCallback detachCallback = adContext.getDetachCallback();
                    if (detachCallback != null) {
                        detachCallback.onDetach();
                    }
                    releaseActions();
                }
            });
        } else if (component instanceof ParentComponent) {
            // A parent component without its own view uses this container as the root, which must
            // then draw it.
            rootView = this;
            setWillNotDraw(false);
        }
    }

    @Override
    public View getRootView() {
        return rootView;
    }
}
