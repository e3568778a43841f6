package com.qq.e.dl;

/**
 * The host's lifecycle hook, told when the root view leaves the window.
 */
public interface LifecycleCallback {

    /**
     * Runs before DetachCallback.onDetach when the root view detaches.
     */
    void onDetach();
}
