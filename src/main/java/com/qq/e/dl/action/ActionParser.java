/*
 * Walks a component tree depth first, a parent before its children, and groups every view's action
 * settings by id into one AnimatorAction per id, so performing an id animates every view that
 * declared it together. Settings are added in visit order, so within one action a parent's views
 * come before its children's.
 */
package com.qq.e.dl.action;

import android.view.View;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.j.measure.ParentComponent;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the actions of a component tree (property "13"): one Action per id, over every view that
 * defines it; the entry without an id is kept under the null key.
 */
public class ActionParser {

    public static Map<String, Action> parse(Component component) {
        Map<String, AnimatorAction> actions = new HashMap<>();
        collect(component, actions);
        // The copy widens the value type to Action for callers, and changes to the returned map
        // leave the working map untouched.
        return new HashMap<>(actions);
    }

    private static void collect(Component component, Map<String, AnimatorAction> actions) {
        JSONArray settings = component.getActionConfigs();
        View view = component.getView();
        // A component without a view or without property "13" adds nothing, but its children are
        // still visited below.
        if (settings != null && view != null) {
            for (int i = 0; i < settings.length(); i++) {
                JSONObject setting = settings.optJSONObject(i);
                // A setting without "id" gives a null key, which HashMap accepts, so every unnamed
                // setting joins the same action.
                String id = setting.optString("id", null);
                AnimatorAction action = actions.get(id);
                if (action == null) {
                    action = new AnimatorAction();
                    actions.put(id, action);
                }
                action.add(view, setting);
            }
        }
        if (component instanceof ParentComponent) {
            ParentComponent pc = (ParentComponent) component;
            for (int i = 0; i < pc.childCount(); i++) {
                collect(pc.getChild(i), actions);
            }
        }
    }
}
