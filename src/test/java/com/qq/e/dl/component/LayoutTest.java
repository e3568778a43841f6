/*
 * Pins how numbered properties size and place components: "2" and "3" give width and height (-1
 * fills the parent, "N%" takes a share of it), "4" is a width-to-height ratio that fills a side
 * set to 0, "5" gives margins and "6" a parent's padding. A frame places each child at its
 * top-left margins; a linear component puts children side by side. LayoutStyle.resolve and the
 * SizeAdapter ratio helpers are then checked on their own.
 */
package com.qq.e.dl.component;

import static com.qq.e.dl.TestSupport.adContext;
import static com.qq.e.dl.TestSupport.layout;
import static com.qq.e.dl.TestSupport.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.util.Pair;
import android.view.View;
import android.view.View.MeasureSpec;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.j.k.frame.FrameComponent;
import com.qq.e.dl.j.k.linear.LinearComponent;
import com.qq.e.dl.j.m.media.ImageComponent;
import com.qq.e.dl.j.measure.SizeAdapter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutTest {

    /**
     * Compared as one string, so a failure shows the whole box.
     */
    private static void assertBox(Component c, int left, int top, int width, int height) {
        View v = c.getView();
        assertEquals(left + "," + top + " " + width + "x" + height,
                v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
    }

    @Test
    public void sizesAndPlacesChildrenInFrameAndLinear() throws Exception {
        AdContext ac = adContext();
        FrameComponent frame = with(new FrameComponent(ac), "{\"2\": -1, \"3\": 300}");
        ImageComponent image = with(new ImageComponent(ac),
                "{\"2\": \"50%\", \"3\": 0, \"4\": 2, \"5\": [10, 20, 0, 0]}");
        ImageComponent fixed = with(new ImageComponent(ac), "{\"2\": 60, \"3\": 40, \"4\": 2}");
        frame.addChild(image);
        frame.addChild(fixed);
        layout(frame, 400, 300);
        assertBox(frame, 0, 0, 400, 300);
        // 50% of 400 gives 200, and ratio 2 gives 200 / 2 = 100 tall; margins 10, 20 set the
        // position.
        assertBox(image, 10, 20, 200, 100);
        // Both sides are set, so ratio 2 changes nothing and the box stays 60 x 40 at the origin.
        assertBox(fixed, 0, 0, 60, 40);

        // Padding 8 shifts the image by 8 each way, to 18,28, but its width stays 200, 50% of the
        // full 400 rather than of the 384 inside the padding.
        frame.setProperties(new JSONObject("{\"6\": [8, 8, 8, 8]}"));
        layout(frame, 400, 300);
        assertBox(image, 18, 28, 200, 100);

        LinearComponent row = with(new LinearComponent(ac), "{\"2\": -1, \"3\": -1}");
        ImageComponent a = with(new ImageComponent(ac), "{\"2\": 100, \"3\": 50}");
        ImageComponent b = with(new ImageComponent(ac), "{\"2\": 100, \"3\": 50}");
        row.addChild(a);
        row.addChild(b);
        layout(row, 400, 300);
        assertBox(a, 0, 0, 100, 50);
        // The second child starts at the first child's right edge.
        assertBox(b, 100, 0, 100, 50);
    }

    @Test
    public void resolveTurnsPercentsIntoPxAndReportsChanges() throws Exception {
        LayoutStyle ls = new LayoutStyle();
        ls.setWidth(120);
        assertEquals(120, ls.getWidth());
        // A percent stays unresolved until resolve receives the parent size.
        ls.setHeight("50%");
        ls.setMargins(new JSONArray("[\"10%\", 5, 0, \"20%\"]"));
        // Margins run left, top, right, bottom: 10% of width 400 gives 40, and 20% of height 300
        // gives 60 at the bottom; 50% of 300 gives a height of 150. True means something changed.
        assertTrue(ls.resolve(400, 300));
        assertEquals(150, ls.getHeight());
        assertEquals(40, ls.getLeftMargin());
        assertEquals(5, ls.getTopMargin());
        assertEquals(60, ls.getBottomMargin());
        // Same parent size, nothing new, so false.
        assertFalse(ls.resolve(400, 300));
        // A new height of 100 turns 50% into 50 and counts as a change.
        assertTrue(ls.resolve(400, 100));
        assertEquals(50, ls.getHeight());
        ls.setWidth(130);
        // A px width set since the last resolve also counts as a change.
        assertTrue(ls.resolve(400, 100));
        assertEquals(130, ls.getWidth());
    }

    @Test
    public void measureRatioAppliesOnlyWhenTheRatioAxisIsBounded() throws Exception {
        // Width 0, height 50, ratio 2.
        ImageComponent image = with(new ImageComponent(adContext()), "{\"2\": 0, \"3\": 50, \"4\": 2}");
        SizeAdapter adapter = image.getSizeAdapter();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        // Before the view has been measured, even a bounded height gives null.
        assertNull(adapter.measureRatio(unspecified, MeasureSpec.makeMeasureSpec(80, MeasureSpec.AT_MOST)));

        // An exact height of 50 times ratio 2 gives an exact width of 100.
        Pair<Integer, Integer> specs = adapter.adjustRatio(unspecified, MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        assertEquals(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), (int) specs.first);
        // Gives the view a measured height of 50, which the following calls rely on.
        image.getView().measure(unspecified, MeasureSpec.makeMeasureSpec(50, MeasureSpec.EXACTLY));
        // An exact height of 80, or an AT_MOST bound of 50, gives null.
        assertNull(adapter.measureRatio(unspecified, MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY)));
        assertNull(adapter.measureRatio(unspecified, MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST)));
        // An AT_MOST bound of 80 gives an exact width of 100, twice the measured 50, and hands the
        // height spec back unchanged.
        specs = adapter.measureRatio(unspecified, MeasureSpec.makeMeasureSpec(80, MeasureSpec.AT_MOST));
        assertEquals(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), (int) specs.first);
        assertEquals(MeasureSpec.makeMeasureSpec(50, MeasureSpec.AT_MOST), (int) specs.second);
    }
}
