package com.qq.e.dl.j.view;

import android.view.View;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.action.ActionParams;
import com.qq.e.dl.component.Component;

import org.json.JSONObject;

/**
 * What a host app sees of a component tree: data, events, actions and the view to put on screen.
 */
public interface ComponentHost {

    AdContext getAdContext();

    String getName();

    void bindData(JSONObject data);

    /**
     * Only the component that the path names takes the new data; in the tests the path matches a
     * component's "1" property.
     */
    void updateData(String path, JSONObject data);

    void addAttachListener(AttachListener listener);

    void setEventListener(Component.EventListener listener);

    void performAction(String id);

    void performAction(String id, ActionParams param);

    View getRootView();

    interface AttachListener {

        void onAttachToWindow();

        void onDetachFromWindow();
    }
}
