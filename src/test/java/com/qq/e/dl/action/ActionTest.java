/*
 * Checks animations declared under "13". One without an id runs when the container attaches, one
 * with an id runs only on performAction, ActionParams can override its duration, and an unknown id
 * does nothing. A running animation stops where it is once the root view leaves the window, and
 * the attach, lifecycle and detach callbacks fire in a fixed order.
 */
package com.qq.e.dl.action;

import static com.qq.e.dl.TestSupport.adContext;
import static com.qq.e.dl.TestSupport.show;
import static com.qq.e.dl.TestSupport.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.j.k.frame.FrameComponent;
import com.qq.e.dl.j.m.media.ImageComponent;
import com.qq.e.dl.j.view.ComponentContainer;
import com.qq.e.dl.j.view.ComponentHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {

    /** Lets time pass in steps, one frame each. */
    private static void idle(long millis) {
        // Rounds up to whole 10 ms frames, so 200 ms is twenty frames.
        for (long passed = 0; passed < millis; passed += 10) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
    }

    @Test
    public void actionsRunOnAttachAndOnCallAndStopOnDetach() throws Exception {
        // Frames follow the test's clock instead of running each animation to its end at once.
        ShadowChoreographer.setPaused(true);
        List<String> calls = new ArrayList<>();
        AdContext ac = adContext();
        ac.setLifecycleCallback(() -> calls.add("lifecycle"));
        ac.setDetachCallback(() -> calls.add("detach"));
        FrameComponent root = with(new FrameComponent(ac), "{}");
        ImageComponent child = with(new ImageComponent(ac), "{\"13\": ["
                + "{\"property\": \"alpha\", \"values\": [1, 0.25], \"duration\": 100},"
                + "{\"id\": \"pulse\", \"property\": \"scaleX\", \"values\": [1, 2], \"duration\": 1000}]}");
        root.addChild(child);
        ComponentContainer container = new ComponentContainer(ac);
        container.setComponent(root);
        container.addAttachListener(new ComponentHost.AttachListener() {
            @Override
            public void onAttachToWindow() {
                calls.add("attach");
            }

            @Override
            public void onDetachFromWindow() {
                calls.add("detached");
            }
        });
        View v = child.getView();
        // Before attach the alpha animation has not started.
        assertEquals(1f, v.getAlpha(), 0f);
        show(container);
        idle(200);
        // The 100 ms animation started on attach has finished within 200 ms, leaving alpha at its
        // last value.
        assertEquals(0.25f, v.getAlpha(), 0.001f);

        // An unknown id is ignored: scaleX remains 1 afterwards.
        container.performAction("nope");
        idle(100);
        assertEquals(1f, v.getScaleX(), 0f);
        // The 10 ms duration replaces 1000 ms, so the pulse reaches 2 well inside 50 ms.
        container.performAction("pulse", new ActionParams().put("duration", 10));
        idle(50);
        assertEquals(2f, v.getScaleX(), 0.001f);

        // A second run restarts from 1; after 300 of its 1000 ms scaleX lies strictly between 1
        // and 2.
        container.performAction("pulse");
        idle(300);
        float running = v.getScaleX();
        assertTrue(running > 1f && running < 2f);
        ((ViewGroup) container.getRootView().getParent()).removeView(container.getRootView());
        // A second more would finish the pulse if it still ran, so an unchanged value shows it
        // stopped on detach.
        idle(1000);
        assertEquals(running, v.getScaleX(), 0f);
        assertEquals(List.of("attach", "lifecycle", "detach", "detached"), calls);
    }
}
