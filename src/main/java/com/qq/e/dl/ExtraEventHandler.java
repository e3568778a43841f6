package com.qq.e.dl;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.j.touch.EventData;

/**
 * The host's source of extra events (type 8), such as a sensor, reported through Callback.
 */
public interface ExtraEventHandler {

    void setCallback(Callback callback);

    /**
     * Called per event of type 8. Triggers arrive later through the callback from setCallback.
     */
    void bind(Component component, EventData event);

    interface Callback {

        void onEventTriggered(Component component, EventData event);
    }
}
