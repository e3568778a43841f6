/*
 * Exercises a ComponentContainer's data flow: images whose source "91" is a ${...} expression, one
 * with a literal path, and a band whose fill "7" is bound. Bitmaps load asynchronously and are
 * awaited, while the band's colour is read right after a bind. The first argument to updateData
 * matches the "1" value a component sets: "7" reaches the first image, "8" the band.
 */
package com.qq.e.dl;

import static com.qq.e.dl.TestSupport.adContext;
import static com.qq.e.dl.TestSupport.await;
import static com.qq.e.dl.TestSupport.layout;
import static com.qq.e.dl.TestSupport.png;
import static com.qq.e.dl.TestSupport.shownWidth;
import static com.qq.e.dl.TestSupport.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.qq.e.dl.j.k.frame.FrameComponent;
import com.qq.e.dl.j.k.linear.LinearComponent;
import com.qq.e.dl.j.m.media.ImageComponent;
import com.qq.e.dl.j.measure.ParentComponent;
import com.qq.e.dl.j.measure.SizeAdapter;
import com.qq.e.dl.j.view.ComponentContainer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ComponentContainerTest {

    /** The colour that the root's view draws at (10, 70), where the band stands. */
    private static int bandPixel(View root) {
        // The band has width 20, height 20 and a top margin of 60 in a 100 x 100 layout, so it
        // spans x 0 to 20 and y 60 to 80 and (10, 70) lies inside it.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        return bitmap.getPixel(10, 70);
    }

    @Test
    public void bindsAndUpdatesDataThroughTheContainer() throws Exception {
        AdContext ac = adContext();
        // Widths 10, 20 and 30 tell the files apart through shownWidth.
        String x = png(10, 10, 0xFFFF0000).getPath();
        String y = png(20, 20, 0xFF00FF00).getPath();
        String z = png(30, 30, 0xFF0000FF).getPath();
        FrameComponent root = with(new FrameComponent(ac), "{}");
        ImageComponent first = with(new ImageComponent(ac), "{\"1\": 7, \"91\": \"${a.img}\"}");
        ImageComponent second = with(new ImageComponent(ac), "{\"91\": \"${b}\"}");
        ImageComponent literal = with(new ImageComponent(ac), "{\"91\": \"" + x + "\"}");
        root.addChild(first);
        root.addChild(second);
        root.addChild(literal);
        LinearComponent band = with(new LinearComponent(ac), "{\"1\": 8, \"2\": 20, \"3\": 20, \"5\": [0, 60, 0, 0], \"7\": \"${c}\"}");
        root.addChild(band);
        ComponentContainer container = layout(root, 100, 100);
        View a = first.getView();
        View b = second.getView();

        // await returns silently when it runs out of tries, so the assert after it is what fails.
        await(() -> shownWidth(literal.getView()) == 10);
        assertEquals(10, shownWidth(literal.getView()));
        // Null and an empty object both leave the bound images without a bitmap.
        container.bindData(null);
        container.bindData(new JSONObject());
        assertEquals(-1, shownWidth(a));
        assertEquals(-1, shownWidth(b));

        container.bindData(new JSONObject("{\"a\": {\"img\": \"" + x + "\"}, \"b\": \"" + y + "\", \"c\": \"#FF00FF00\"}"));
        // No await: the bound colour shows in the very next draw.
        assertEquals(0xFF00FF00, bandPixel(root.getView()));
        await(() -> shownWidth(a) == 10 && shownWidth(b) == 20);
        assertEquals(10, shownWidth(a));
        assertEquals(20, shownWidth(b));

        // Only the component whose "1" is 7 rebinds; the second image keeps its 20 px bitmap.
        container.updateData("7", new JSONObject("{\"a\": {\"img\": \"" + z + "\"}}"));
        await(() -> shownWidth(a) == 30);
        assertEquals(30, shownWidth(a));
        assertEquals(20, shownWidth(b));
        container.updateData("8", new JSONObject("{\"c\": \"#FF0000FF\"}"));
        assertEquals(0xFF0000FF, bandPixel(root.getView()));
    }

    @Test
    public void drawsAParentThatHasNoViewOfItsOwn() {
        ComponentContainer container = new ComponentContainer(adContext());
        container.setComponent(new ParentComponent<SizeAdapter>(container.getAdContext()) {
        });
        // Even a parent with no view of its own must keep the container drawing.
        assertFalse(container.willNotDraw());
    }
}
