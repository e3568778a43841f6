/*
 * Checks backgrounds by drawing into bitmaps and reading pixels. The first test sets a frame's
 * fill "7", stroke width "8" and colour "9", radii "10" and gradient "11"; the others drive
 * LayerGroup directly, whose gradient args are {colours, orientation, stops, location}. Colours
 * are judged with a margin, since anti-aliasing and gradient blending keep pixels off exact
 * values.
 */
package com.qq.e.dl.drawable;

import static com.qq.e.dl.TestSupport.adContext;
import static com.qq.e.dl.TestSupport.layout;
import static com.qq.e.dl.TestSupport.with;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.j.k.frame.FrameComponent;
import com.qq.e.dl.j.m.media.ImageComponent;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BackgroundTest {

    /**
     * Colours without alpha, which are read as opaque.
     */
    private static final String RED_TO_BLUE = "\"colors\": [\"#FF0000\", \"#0000FF\"]";

    /** Draws a 100 x 50 frame with the given properties and a full-size child. */
    private static Bitmap drawFrame(String props, String childProps) throws Exception {
        AdContext ac = adContext();
        FrameComponent frame = with(new FrameComponent(ac), "{\"2\": -1, \"3\": -1}");
        // Applied after the full-size width and height, so the test's properties come on top of
        // them.
        frame.setProperties(new JSONObject(props));
        frame.addChild(with(new ImageComponent(ac), childProps));
        layout(frame, 100, 50);
        Bitmap bitmap = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        frame.getView().draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Bitmap draw(DrawLayer layer, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Fill first, then stroke, so the stroke lands on top.
        layer.drawFill(canvas, width, height);
        layer.drawStroke(canvas, width, height);
        return bitmap;
    }

    /**
     * The named channel must be above 200 and the other two below 55.
     */
    private static void assertMostly(String colour, int pixel) {
        int[] c = {Color.red(pixel), Color.green(pixel), Color.blue(pixel)};
        // Any name other than "red" or "green" is taken as blue.
        int top = colour.equals("red") ? 0 : colour.equals("green") ? 1 : 2;
        for (int i = 0; i < 3; i++) {
            assertTrue(colour + " " + Integer.toHexString(pixel), i == top ? c[i] > 200 : c[i] < 55);
        }
    }

    /**
     * Purple means red and blue within 40 of each other, as at the middle of a red-to-blue blend;
     * green is not checked.
     */
    private static void assertPurple(int pixel) {
        assertTrue(Integer.toHexString(pixel), Math.abs(Color.red(pixel) - Color.blue(pixel)) < 40);
    }

    @Test
    public void paintsFillStrokeCornersAndGradients() throws Exception {
        // A left margin of 50 on a full-size child leaves the frame's red on the left half and the
        // child's green on the right.
        String child = "{\"2\": -1, \"3\": -1, \"7\": \"#00FF00\", \"5\": [50, 0, 0, 0]}";
        Bitmap filled = drawFrame("{\"7\": \"#FF0000\"}", child);
        assertMostly("red", filled.getPixel(25, 25));
        assertMostly("green", filled.getPixel(75, 25));

        Bitmap round = drawFrame("{\"7\": \"#FF0000\", \"10\": [20, 20, 20, 20]}",
                "{\"2\": -1, \"3\": -1, \"7\": \"#00FF00\"}");
        // Both corners are transparent, so the frame's 20 px radii clip the full-size child's
        // green as well.
        assertEquals(0, Color.alpha(round.getPixel(0, 0)));
        assertEquals(0, Color.alpha(round.getPixel(99, 49)));
        assertMostly("green", round.getPixel(50, 25));
        // A 4 px stroke is inset by 2 and so covers x 0 to 4; x 1 falls in it.
        Bitmap stroked = drawFrame("{\"7\": \"#FF0000\", \"8\": 4, \"9\": \"#0000FF\"}", "{}");
        assertMostly("blue", stroked.getPixel(1, 25));
        assertMostly("red", stroked.getPixel(50, 25));
        // Radii run topLeft, topRight, bottomRight, bottomLeft, so only the top-left and
        // bottom-right corners round. (0, 40) lies on the square bottom-left edge in the stroke;
        // (1, 1) lies outside the rounded top-left corner.
        Bitmap roundStroked = drawFrame("{\"7\": \"#FF0000\", \"8\": 6, \"9\": \"#0000FF\", \"10\": [20, 0, 20, 0]}", "{}");
        assertMostly("blue", roundStroked.getPixel(0, 40));
        assertEquals(0, Color.alpha(roundStroked.getPixel(1, 1)));

        // Orientation 1 runs left to right, and the gradient replaces the green fill.
        Bitmap linear = drawFrame("{\"7\": \"#00FF00\", \"11\": {" + RED_TO_BLUE + ", \"orientation\": 1}}", "{}");
        assertMostly("red", linear.getPixel(1, 25));
        assertMostly("blue", linear.getPixel(98, 25));
        // Orientation 4 takes an angle from location; 90 runs left to right.
        Bitmap angled = drawFrame("{\"11\": {" + RED_TO_BLUE + ", \"orientation\": 4, \"location\": [90]}}", "{}");
        assertMostly("red", angled.getPixel(1, 25));
        assertMostly("blue", angled.getPixel(98, 25));
        // Orientation 5 is radial, with centre and radius as fractions: red at the centre, blue by
        // the corner.
        Bitmap radial = drawFrame("{\"11\": {" + RED_TO_BLUE + ", \"orientation\": 5, \"location\": [0.5, 0.5, 0.5]}}", "{}");
        assertMostly("red", radial.getPixel(50, 25));
        assertMostly("blue", radial.getPixel(1, 1));
        // With no location the centre comes out blue, so the centred layout above is not the
        // default.
        Bitmap centreless = drawFrame("{\"11\": {" + RED_TO_BLUE + ", \"orientation\": 5}}", "{}");
        assertMostly("blue", centreless.getPixel(50, 25));
    }

    @Test
    public void angleStopsFollowTheAngleAndStretchForStopsBeyondTheEnds() {
        int[] colours = {Color.RED, Color.BLUE};
        LayerGroup layer = new LayerGroup();
        layer.setGradientArgs(new Object[] {colours, 4, null, new float[] {0}});
        // Angle 0 runs from bottom (red) to top (blue).
        Bitmap up = draw(layer, 100, 100);
        assertMostly("red", up.getPixel(50, 98));
        assertMostly("blue", up.getPixel(50, 1));
        // 450 draws as 90, one full turn more.
        layer.setGradientArgs(new Object[] {colours, 4, null, new float[] {450}});
        Bitmap right = draw(layer, 100, 100);
        assertMostly("red", right.getPixel(1, 50));
        assertMostly("blue", right.getPixel(98, 50));
        // 270 runs right to left.
        layer.setGradientArgs(new Object[] {colours, 4, null, new float[] {270}});
        Bitmap left = draw(layer, 100, 100);
        assertMostly("blue", left.getPixel(1, 50));
        assertMostly("red", left.getPixel(98, 50));

        // At 45 the gradient runs from bottom-left to top-right, so the top-left corner lies
        // halfway and blends to purple.
        layer.setGradientArgs(new Object[] {colours, 4, null, new float[] {45}});
        Bitmap diagonal = draw(layer, 100, 100);
        assertMostly("red", diagonal.getPixel(1, 98));
        assertMostly("blue", diagonal.getPixel(98, 1));
        assertPurple(diagonal.getPixel(1, 1));

        // Stops -1 and 1 put red one width before the left edge, so the left edge is already
        // halfway and the right edge blue.
        layer.setGradientArgs(new Object[] {colours, 4, new float[] {-1, 1}, new float[] {90}});
        Bitmap before = draw(layer, 100, 100);
        assertPurple(before.getPixel(1, 50));
        assertMostly("blue", before.getPixel(98, 50));
        // Stops 0 and 2 stretch the 45 degree run to twice its length, so the far corner only
        // reaches halfway.
        layer.setGradientArgs(new Object[] {colours, 4, new float[] {0, 2}, new float[] {45}});
        Bitmap after = draw(layer, 100, 100);
        assertMostly("red", after.getPixel(1, 98));
        assertPurple(after.getPixel(98, 1));
        // With no gradient args the plain fill colour draws.
        layer.setGradientArgs(null);
        layer.setFillColor(Color.GREEN);
        assertMostly("green", draw(layer, 100, 100).getPixel(50, 50));
    }

    @Test
    public void addedLayersFillBelowTheBaseAndStrokeAboveIt() {
        LayerGroup group = new LayerGroup();
        group.setFillColor(Color.RED);
        group.setStrokeWidth(4);
        group.setStrokeColor(Color.BLUE);
        // The added layer fills the whole canvas green and strokes a 10 px strip on the left with
        // a default Paint, which is opaque black.
        group.addLayer(new DrawLayer() {
            @Override
            public void drawFill(Canvas canvas, int width, int height) {
                canvas.drawColor(Color.GREEN);
            }

            @Override
            public void drawStroke(Canvas canvas, int width, int height) {
                canvas.drawRect(0, 0, 10, height, new android.graphics.Paint());
            }
        });
        Bitmap bitmap = draw(group, 100, 50);
        // Red at the centre: the base fill covers the added layer's green fill.
        assertMostly("red", bitmap.getPixel(50, 25));
        // Exact black at x 1: the added stroke is drawn over the base's blue stroke.
        assertEquals(Color.BLACK, bitmap.getPixel(1, 25));
        // On the right only the base stroke shows.
        assertMostly("blue", bitmap.getPixel(98, 25));
    }
}
