package com.qq.e.dl.model;

/**
 * One event as a component's properties declare it; params stay JSON text.
 */
public class EventConfig {

    public final int type;
    public final String name;
    public final String extra;
    /**
     * Kept as text and not parsed here, so malformed JSON shows up only where it is read.
     */
    public final String paramsJson;

    public EventConfig(int type, String name, String extra, String paramsJson) {
        this.type = type;
        this.name = name;
        this.extra = extra;
        this.paramsJson = paramsJson;
    }
}
