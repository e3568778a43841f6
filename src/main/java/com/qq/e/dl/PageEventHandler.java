package com.qq.e.dl;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.j.touch.EventData;

/**
 * The host's pager: binds a component's page event (type 5) and reports back through Callback.
 */
public interface PageEventHandler {

    /**
     * The callback comes with each bind, so every component reports through its own.
     */
    void bind(Component component, EventData event, Callback callback);

    interface Callback {

        /**
         * Returns whether the event was handled.
         */
        boolean handleEvent(Component component, EventData event);

        void onIndexChanged(int index, int state, int preIndex, float offset);
    }
}
