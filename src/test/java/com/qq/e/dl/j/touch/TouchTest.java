/*
 * Tests how configured events become EventData reported to a listener. Most tests build a shown
 * FrameComponent inside a ComponentContainer, send it synthetic down, move and up events, and
 * count the entries added to the fired list. The shared listener records every event and returns
 * the handled flag, so tests flip that flag to exercise the consume and cancel paths. Further
 * tests cover page and extra handler registration, TouchHandler's return values, and how EventData
 * parses its params.
 */
package com.qq.e.dl.j.touch;

import static com.qq.e.dl.TestSupport.adContext;
import static com.qq.e.dl.TestSupport.show;
import static com.qq.e.dl.TestSupport.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.ExtraEventHandler;
import com.qq.e.dl.PageEventHandler;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.j.k.frame.FrameComponent;
import com.qq.e.dl.j.m.media.ImageComponent;
import com.qq.e.dl.j.view.ComponentContainer;
import com.qq.e.dl.model.EventConfig;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {

    private final AdContext ac = adContext();
    /**
     * JUnit makes a fresh instance for each test, so this list and the flag start empty and true
     * in every test.
     */
    private final List<EventData> fired = new ArrayList<>();
    private boolean handled = true;
    /**
     * ArrayList.add always returns true, so the handled flag alone decides what the listener
     * returns.
     */
    private final Component.EventListener listener = (component, data) -> fired.add(data) && handled;

    /** A shown full-screen frame with the events, holding 100 x 100 children side by side. */
    private FrameComponent host(String events, int... childIds) throws Exception {
        FrameComponent root = with(new FrameComponent(ac), "{\"2\": -1, \"3\": -1, \"12\": " + events + "}");
        for (int i = 0; i < childIds.length; i++) {
            root.addChild(with(new ImageComponent(ac),
                    "{\"1\": " + childIds[i] + ", \"2\": 100, \"3\": 100, \"5\": [" + 100 * i + ", 0, 0, 0]}"));
        }
        ComponentContainer container = new ComponentContainer(ac);
        container.setComponent(root);
        container.setEventListener(listener);
        show(container);
        return root;
    }

    /**
     * Coordinates are made absolute from the view's screen position. y is fixed at 50, inside the
     * 100 px children, and downTime stays 0.
     */
    private static MotionEvent event(View v, int action, float x, long time) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        return MotionEvent.obtain(0, time, action, at[0] + x, at[1] + 50, 0);
    }

    /** Down at x, a move halfway, up dx further after the given time; returns the events fired. */
    private int stroke(View v, float x, float dx, long millis) {
        // The move lands halfway in both distance and time. Idling the main looper runs posted
        // work before the count is taken.
        int before = fired.size();
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_DOWN, x, 0));
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_MOVE, x + dx / 2, millis / 2));
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_UP, x + dx, millis));
        ShadowLooper.idleMainLooper();
        return fired.size() - before;
    }

    @Test
    public void tapReachesTheHostWithTheCompoIdOfTheChildHit() throws Exception {
        View root = host("[{\"type\": 4, \"name\": \"tap\"}]", 1, 2).getView();
        // x 150 falls within the second child (100..200), so compoId is 2.
        assertEquals(1, stroke(root, 150, 2, 50));
        assertEquals("tap", fired.get(0).name);
        assertEquals(2, fired.get(0).params.optInt("compoId"));
        assertEquals(1, stroke(root, 250, 2, 50));
        // x 250 lies past the last child, which ends at 200, so no compoId is added.
        assertFalse(fired.get(1).params.has("compoId"));
    }

    @Test
    public void aListenerSetBeforeTheComponentHearsItsEvents() throws Exception {
        ComponentContainer container = new ComponentContainer(ac);
        container.setEventListener(listener);
        // The listener is set before the component, and the test expects events to still reach it.
        container.setComponent(with(new FrameComponent(ac), "{\"2\": -1, \"3\": -1, \"12\": [{\"type\": 4}]}"));
        show(container);
        assertEquals(1, stroke(container.getRootView(), 10, 2, 50));
    }

    @Test
    public void eachGestureFiresPastItsThresholdOnly() throws Exception {
        View click = host("[{\"type\": 1}]").getView();
        // A 2 px move in 50 ms still counts as a click with the default settings.
        assertEquals(1, stroke(click, 10, 2, 50));
        View slop = host("[{\"type\": 1, \"params\": {\"slop\": 5}}]").getView();
        assertEquals(1, stroke(slop, 10, 2, 50));
        // A 50 px move goes beyond the slop of 5, so no click fires.
        assertEquals(0, stroke(slop, 10, 50, 50));
        View tap = host("[{\"type\": 4}]").getView();
        // A tap also fails once the finger travels 50 px.
        assertEquals(0, stroke(tap, 10, 50, 50));
        View swipe = host("[{\"type\": 6}]").getView();
        // Over 1000 ms, a 150 px swipe fires and a 50 px one does not, so distance is what gates
        // it here.
        assertEquals(1, stroke(swipe, 10, 150, 1000));
        assertEquals(0, stroke(swipe, 10, 50, 1000));
        View flick = host("[{\"type\": 7}]").getView();
        // The same 150 px fires as a flick in 30 ms but not in 10000 ms, so speed gates the flick.
        assertEquals(1, stroke(flick, 10, 150, 30));
        assertEquals(0, stroke(flick, 10, 150, 10000));

        View drag = host("[{\"type\": 3, \"params\": {\"distance\": 20}}]").getView();
        int before = fired.size();
        drag.dispatchTouchEvent(event(drag, MotionEvent.ACTION_DOWN, 10, 0));
        // A 30 px move passes the drag distance of 20, so the drag fires during the move with no
        // up event sent.
        drag.dispatchTouchEvent(event(drag, MotionEvent.ACTION_MOVE, 40, 20));
        assertEquals(1, fired.size() - before);

        View scaled = host("[{\"type\": 4}]").getView();
        // With scaleX set to 0, a stroke that would otherwise fire a tap is expected to fire
        // nothing.
        scaled.setScaleX(0);
        assertEquals(0, stroke(scaled, 10, 2, 50));
    }

    @Test
    public void pageAndExtraEventsBindOnlyWhileEnabledAndReportToTheListener() throws Exception {
        List<PageEventHandler.Callback> pages = new ArrayList<>();
        List<ExtraEventHandler.Callback> extras = new ArrayList<>();
        // Both handlers only record the callbacks they receive, so the test can invoke them by
        // hand.
        ac.setPageEventHandler((component, event, callback) -> pages.add(callback));
        ac.setExtraEventHandler(new ExtraEventHandler() {
            @Override
            public void setCallback(ExtraEventHandler.Callback callback) {
                extras.add(callback);
            }

            @Override
            public void bind(Component component, EventData event) {
            }
        });
        String events = "[{\"type\": 5}, {\"type\": 8}]";
        // With "14" set to false, setting a listener is expected to register nothing with either
        // handler, as checked just below.
        FrameComponent off = with(new FrameComponent(ac), "{\"14\": false, \"12\": " + events + "}");
        off.setEventListener(listener);
        assertEquals(0, pages.size() + extras.size());

        // The shown host carries the same events and does register. Its callbacks relay the given
        // EventData to the shared listener.
        host(events);
        EventData page = new EventData(5, "page");
        EventData extra = new EventData(8, "extra");
        assertTrue(pages.get(0).handleEvent(off, page));
        extras.get(0).onEventTriggered(off, extra);
        // The same instances arrive unchanged, first the page event and then the extra event.
        assertEquals(page, fired.get(0));
        assertEquals(extra, fired.get(1));
    }

    @Test
    public void touchStatesDecideWhatIsConsumed() throws Exception {
        ImageComponent image = with(new ImageComponent(ac),
                "{\"12\": [{\"type\": 3, \"params\": {\"distance\": 20}}, {\"type\": 6}, {\"type\": 4}]}");
        View v = image.getView();
        TouchHandler touch = new TouchHandler(image, listener);
        // The handler is bound to a single tap event, so the drag and swipe configured on the
        // image take no part until the component's own listener is set.
        touch.bind(new ArrayList<>(List.of(new EventData(4, "tap"))));
        // A gesture that saw nothing cancels, and consumes only on a view that is not clickable.
        assertTrue(touch.onTouch(v, event(v, MotionEvent.ACTION_DOWN, 0, 0)));
        v.setClickable(true);
        assertFalse(touch.onTouch(v, event(v, MotionEvent.ACTION_DOWN, 0, 0)));
        v.setClickable(false);
        // A fired tap that the listener leaves unhandled intercepts, and consumes nothing.
        handled = false;
        // An up 2 px away after 10 ms fires the tap; here the listener returns false.
        assertFalse(touch.onTouch(v, event(v, MotionEvent.ACTION_UP, 2, 10)));
        handled = true;
        assertTrue(touch.onTouch(v, event(v, MotionEvent.ACTION_UP, 2, 10)));
        // The cancel fires nothing, so the count stays at the two taps from the up events.
        assertFalse(touch.onTouch(v, event(v, MotionEvent.ACTION_CANCEL, 2, 10)));
        assertEquals(2, fired.size());

        // A handled drag holds the sequence: the swipe on up is not asked.
        image.setEventListener(listener);
        fired.clear();
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_DOWN, 0, 0));
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_MOVE, 30, 10));
        // Only the drag fires; the up is still consumed, although it has moved 150 px, a distance
        // that fires the swipe when the drag is unhandled.
        assertTrue(v.dispatchTouchEvent(event(v, MotionEvent.ACTION_UP, 150, 20)));
        assertEquals(1, fired.size());
        // Unhandled, it cancels instead and the swipe fires on up.
        handled = false;
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_DOWN, 0, 0));
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_MOVE, 30, 10));
        v.dispatchTouchEvent(event(v, MotionEvent.ACTION_UP, 150, 20));
        // The unhandled drag plus the swipe on up add 2 to the earlier 1, giving 3.
        assertEquals(3, fired.size());
    }

    @Test
    public void eventDataKeepsParamsAnObject() throws Exception {
        // Malformed JSON params give an empty object rather than an exception.
        assertEquals(0, new EventData(new EventConfig(1, "n", null, "{bad")).params.length());
        EventData data = new EventData(new EventConfig(1, "n", null, new JSONObject("{\"k\": 1}").toString()));
        // Putting null under an existing key is expected to remove it, so the params object never
        // holds a null value.
        data.putParam("k", null);
        assertFalse(data.params.has("k"));
    }
}
