package com.qq.e.dl.action;

import java.util.HashMap;
import java.util.Map;

/**
 * Values for one run of an action; a value under one of its settings' names, such as "duration",
 * overrides that setting for the run.
 */
public class ActionParams {

    private final Map<String, Object> values = new HashMap<>();

    /**
     * Returns this so puts can chain. A later put under the same name replaces the earlier value.
     */
    public ActionParams put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    /**
     * Null for a name that was never put.
     */
    public Object get(String name) {
        return values.get(name);
    }
}
