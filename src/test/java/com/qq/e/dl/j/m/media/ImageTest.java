/*
 * Tests how ImageComponent and ScaleHelper show bitmaps. The first test serves one PNG from a
 * local HttpServer. It then waits for components given a plain path, a file URI and that URL to
 * show the image, and checks that a missing file reports ImageLoader.ERROR_FETCH. The second test
 * calls ScaleHelper.scale directly with crop rectangles and checks the size and pixels of the
 * bitmap that ends up in the view.
 */
package com.qq.e.dl.j.m.media;

import static com.qq.e.dl.TestSupport.adContext;
import static com.qq.e.dl.TestSupport.await;
import static com.qq.e.dl.TestSupport.png;
import static com.qq.e.dl.TestSupport.shownWidth;
import static com.qq.e.dl.TestSupport.with;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.image.ScaleHelper;
import com.qq.e.dl.resource.ImageLoader;
import com.qq.e.dl.resource.LoadCallback;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTest {

    /**
     * Casts the drawable, so this throws if the view shows nothing or shows a drawable that is not
     * a BitmapDrawable.
     */
    private static Bitmap shown(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    @Test
    public void showsImagesFromPathsFileUrlsAndHttpOnce() throws Exception {
        AdContext ac = adContext();
        // A 40 x 20 test PNG; the width 40 is the value every width assertion below compares
        // against.
        File file = png(40, 20, Color.RED, Color.BLUE);
        byte[] bytes = Files.readAllBytes(file.toPath());
        // Counts hits on the server so the test can assert that the HTTP image was fetched exactly
        // once.
        AtomicInteger requests = new AtomicInteger();
        // Port 0 makes the OS pick a free port, which is read back when the URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Declares the exact body length; closing the body in try-with-resources then
            // completes the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/a.png";
            ImageComponent path = with(new ImageComponent(ac), "{\"91\": \"" + file.getPath() + "\", \"93\": 2}");
            ImageComponent fileUrl = with(new ImageComponent(ac), "{\"91\": \"" + file.toURI() + "\"}");
            // The test expects this setup to show the left half of the image: 0.5 of 40 px gives a
            // 20 px wide bitmap.
            ImageComponent http = with(new ImageComponent(ac),
                    "{\"91\": \"" + url + "\", \"94\": 1, \"95\": [0, 0, 0.5, 1]}");
            // The ".gone" suffix points at a file that does not exist, so this component is
            // expected never to show anything.
            ImageComponent missing = with(new ImageComponent(ac), "{\"91\": \"" + file.getPath() + ".gone\"}");
            // A one-element array lets the anonymous callback store the error code in a local the
            // lambda can capture.
            int[] failure = {0};
            // Loads the missing file straight through the shared loader, because only the callback
            // exposes the error code.
            Component.getImageLoader().load(file.getPath() + ".gone", new LoadCallback() {
                @Override
                public void onLoaded(File loaded, Object result) {
                }

                @Override
                public void onFailed(Object value, int errorCode, Exception e) {
                    failure[0] = errorCode;
                }
            });
            // The missing component is left out of the wait, since it never shows; the failure
            // code stands in as its signal.
            await(() -> shownWidth(path.getView()) > 0 && shownWidth(fileUrl.getView()) > 0
                    && shownWidth(http.getView()) > 0 && failure[0] != 0);

            assertEquals(40, shownWidth(path.getView()));
            assertEquals(ImageView.ScaleType.CENTER_CROP, path.getView().getScaleType());
            assertEquals(40, shownWidth(fileUrl.getView()));
            Bitmap half = shown(http.getView());
            assertEquals(20, half.getWidth());
            // Pixel (19, 10) is the right edge of the 20 px crop, so it must still come from the
            // red part of the source.
            assertEquals(Color.RED, half.getPixel(19, 10));
            assertEquals(1, requests.get());
            assertEquals(ImageLoader.ERROR_FETCH, failure[0]);
            assertEquals(-1, shownWidth(missing.getView()));
        } finally {
            // Stopping in finally with no delay frees the port even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void cropShowsTheMarkedPartWithinTheBitmap() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // All red except one blue pixel in the bottom-right corner, so the test can see which area
        // a crop kept.
        Bitmap bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        bitmap.setPixel(39, 19, Color.BLUE);
        // Crop [0.5, 0.5, 1, 1] keeps x 20..40 and y 10..20, giving 20 x 10; the corner pixel (39,
        // 19) moves to (19, 9).
        ScaleHelper.scale(null, view, bitmap, 1, new JSONArray("[0.5, 0.5, 1, 1]"));
        assertEquals(20, shown(view).getWidth());
        assertEquals(10, shown(view).getHeight());
        assertEquals(Color.BLUE, shown(view).getPixel(19, 9));
        // A rectangle that reaches past the edges is expected to stay within the bitmap, so the
        // full 40 px width is shown.
        ScaleHelper.scale(null, view, bitmap, 1, new JSONArray("[-1, 0, 2, 1]"));
        assertEquals(40, shown(view).getWidth());
        // A zero-width rectangle (left 0.5, right 0.5) is expected to leave the original bitmap in
        // place.
        ScaleHelper.scale(null, view, bitmap, 1, new JSONArray("[0.5, 0, 0.5, 1]"));
        assertEquals(bitmap, shown(view));
        // With 2 in place of 1, the same crop is expected not to apply, so the original bitmap is
        // shown.
        ScaleHelper.scale(null, view, bitmap, 2, new JSONArray("[0.5, 0.5, 1, 1]"));
        assertEquals(bitmap, shown(view));
    }
}
