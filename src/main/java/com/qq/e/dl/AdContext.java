/*
 * Holds one Android context, fixed when built, and four host hooks that components read back
 * through the getters. Each hook can be replaced at any time, and a later setter call overwrites
 * the earlier hook rather than adding a second one.
 */
package com.qq.e.dl;

import android.content.Context;

/**
 * What the host hands to its components: the Android context and its own callbacks and event
 * handlers, each null until the host sets it.
 */
public class AdContext {

    /**
     * Final and never reassigned, so every component sharing this AdContext sees the same Android
     * context; FrameComponent and LinearComponent use it to build their container views.
     */
    private final Context context;
    private LifecycleCallback lifecycleCallback;
    private DetachCallback detachCallback;
    private PageEventHandler pageEventHandler;
    private ExtraEventHandler extraEventHandler;

    public AdContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public LifecycleCallback getLifecycleCallback() {
        return lifecycleCallback;
    }

    public void setLifecycleCallback(LifecycleCallback lifecycleCallback) {
        this.lifecycleCallback = lifecycleCallback;
    }

    public DetachCallback getDetachCallback() {
        return detachCallback;
    }

    public void setDetachCallback(DetachCallback detachCallback) {
        this.detachCallback = detachCallback;
    }

    public PageEventHandler getPageEventHandler() {
        return pageEventHandler;
    }

    public void setPageEventHandler(PageEventHandler pageEventHandler) {
        this.pageEventHandler = pageEventHandler;
    }

    public ExtraEventHandler getExtraEventHandler() {
        return extraEventHandler;
    }

    public void setExtraEventHandler(ExtraEventHandler extraEventHandler) {
        this.extraEventHandler = extraEventHandler;
    }
}
