/*
 * Keeps parallel lists of views and their JSON settings, which ActionParser fills through add, and
 * builds fresh ObjectAnimators on each perform. The animators list holds only the animators
 * started by the latest run, so release can cancel exactly those.
 */
package com.qq.e.dl.action;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Animates a property of each view that defines the action through its "values", for "duration" ms
 * and "repeat" more times. A run restarts the previous one.
 */
class AnimatorAction implements Action {

    private final List<View> views = new ArrayList<>();
    private final List<JSONObject> settings = new ArrayList<>();
    private final List<Animator> animators = new ArrayList<>();

    void add(View view, JSONObject setting) {
        views.add(view);
        settings.add(setting);
    }

    @Override
    public void perform(ActionParams params) {
        // Cancels and drops the previous run's animators first, so repeated performs never stack
        // animations on the same property.
        release();
        for (int i = 0; i < views.size(); i++) {
            JSONObject setting = settings.get(i);
            JSONArray values = setting.optJSONArray("values");
            float[] floats = new float[values.length()];
            for (int j = 0; j < floats.length; j++) {
                // Each entry of "values" becomes a keyframe, and optDouble reads a non-numeric
                // entry as NaN.
                floats[j] = (float) values.optDouble(j);
            }
            ObjectAnimator animator = ObjectAnimator.ofFloat(views.get(i), setting.optString("property"), floats);
            animator.setDuration(setting(setting, params, "duration", 300));
            // The repeat count is narrowed from long to int; with repeat 2 the animation plays
            // three times in all.
            animator.setRepeatCount((int) setting(setting, params, "repeat", 0));
            animators.add(animator);
            animator.start();
        }
    }

    @Override
    public void release() {
        for (Animator animator : animators) {
            animator.cancel();
        }
        animators.clear();
    }

    private static long setting(JSONObject setting, ActionParams params, String name, long fallback) {
        Object value = params == null ? null : params.get(name);
        // A numeric run value wins over the JSON setting, which wins over the fallback. With a run
        // value of 500 and a setting of 800, the run lasts 500 ms; a run value that is not a
        // Number is ignored.
        return value instanceof Number ? ((Number) value).longValue() : setting.optLong(name, fallback);
    }
}
