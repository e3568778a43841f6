/*
 * Builds a two-component tree from numbered property JSON, binds data before the root view joins
 * an Activity's content, waits for the image to load, then sends a tap and draws the root. Sizes,
 * alpha, pixels, events and the splash placement keys are printed rather than asserted, and
 * removing the view at the end lets the detach callback print.
 */
package com.qq.e.dl;

import static com.qq.e.dl.TestSupport.await;
import static com.qq.e.dl.TestSupport.png;
import static com.qq.e.dl.TestSupport.shownWidth;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.plugin.ad.AdType;
import com.qq.e.comm.plugin.config.PlacementConfigs;
import com.qq.e.dl.j.k.frame.FrameComponent;
import com.qq.e.dl.j.m.media.ImageComponent;
import com.qq.e.dl.j.view.ComponentContainer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The host's part, and no more: run by `mvn -B test -Dtest=Example`, it prints what came back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Example {

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdContext ac = new AdContext(activity);
        // Fires when the root view is removed at the end.
        ac.setDetachCallback(() -> System.out.println("detached"));

        FrameComponent root = new FrameComponent(ac);
        // Root of 300 x 200 with a light grey fill, a 4 px blue stroke and 12 px radii on every
        // corner.
        root.setProperties(new JSONObject("{\"2\": 300, \"3\": 200, \"7\": \"#FFEEEEEE\", \"8\": 4,"
                + " \"9\": \"#FF3366CC\", \"10\": [12, 12, 12, 12]}"));
        ImageComponent image = new ImageComponent(ac);
        // Width "50%" of 300 gives 150 and, with height 0 and ratio 2, a height of 75; margins 50,
        // 50 put it at 50,50. It declares an event "open" of type 4 and an alpha animation from 0
        // to 0.8 over 300 ms with no id.
        image.setProperties(new JSONObject("{\"1\": 42, \"2\": \"50%\", \"3\": 0, \"4\": 2, \"5\": [50, 50, 0, 0],"
                + " \"91\": \"${ad.image}\", \"12\": [{\"type\": 4, \"name\": \"open\"}],"
                + " \"13\": [{\"property\": \"alpha\", \"values\": [0, 0.8], \"duration\": 300}]}"));
        root.addChild(image);

        ComponentContainer container = new ComponentContainer(ac);
        container.setComponent(root);
        // Returning true reports the event as handled; each event's name and params are printed.
        container.setEventListener((component, event) -> {
            System.out.println("event " + event.name + " " + event.params);
            return true;
        });
        // 64 x 32 PNG, red left half and blue right half.
        String path = png(64, 32, Color.RED, Color.BLUE).getPath();
        container.bindData(new JSONObject().put("ad", new JSONObject().put("image", path)));
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container.getRootView());
        View view = image.getView();
        // The loader decodes on its own thread; await runs the main looper so its callback lands.
        await(() -> shownWidth(view) > 0);

        System.out.println("root " + root.getWidth() + "x" + root.getHeight() + ", image " + view.getWidth() + "x"
                + view.getHeight() + " at " + view.getLeft() + "," + view.getTop() + ", bitmap " + shownWidth(view)
                + " wide");
        // The value depends on how far the main looper has run the attach animation by now.
        System.out.println("alpha after the action run on attach: " + view.getAlpha());

        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View rootView = container.getRootView();
        // Down and up are 1 px and 50 ms apart, offset by the image's screen position, so the
        // touch lands 10 px inside the image and stays within a tap's slop.
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        rootView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, at[0] + 11, at[1] + 10, 0));
        // Runs whatever the tap posted to the main thread.
        ShadowLooper.idleMainLooper();

        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        rootView.draw(new Canvas(bitmap));
        // (10, 100) lies left of the image, which starts at x 50, so it shows the root's fill; (0,
        // 0) lies outside the 12 px rounded corner.
        System.out.println("background at (10, 100): #" + Integer.toHexString(bitmap.getPixel(10, 100))
                + ", corner (0, 0): #" + Integer.toHexString(bitmap.getPixel(0, 0)));
        System.out.println("SPLASH placements: " + new JSONObject(PlacementConfigs.getConfigJson(AdType.SPLASH)).names());
        ((ViewGroup) rootView.getParent()).removeView(rootView);
    }
}
