package com.qq.e.dl;

/**
 * The host's hook for the root view's detach, told after the LifecycleCallback.
 */
public interface DetachCallback {

    /**
     * Runs after LifecycleCallback.onDetach when the root view leaves the window.
     */
    void onDetach();
}
