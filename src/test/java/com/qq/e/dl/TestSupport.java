package com.qq.e.dl;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qq.e.dl.component.Component;
import com.qq.e.dl.j.view.ComponentContainer;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

/** What the tests do as a host: contexts, components from JSON, an Activity, PNG files. */
public final class TestSupport {

    public static AdContext adContext() {
        // Application context, not an Activity: views built from it are in no window until show.
        return new AdContext(RuntimeEnvironment.getApplication());
    }

    public static <C extends Component> C with(C component, String props) throws Exception {
        component.setProperties(new JSONObject(props));
        return component;
    }

    /** Sets the root on a container and measures and lays it out at the given size. */
    public static ComponentContainer layout(Component root, int width, int height) {
        ComponentContainer container = new ComponentContainer(root.getLayoutContext());
        container.setComponent(root);
        // EXACTLY specs make the root take the given size whatever its own width and height
        // properties say.
        container.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // At the origin, so view positions read as px within the container.
        container.layout(0, 0, width, height);
        return container;
    }

    /** Puts the container's root view into a new Activity's content. */
    public static Activity show(ComponentContainer container) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container.getRootView());
        // Runs the work that attaching posts to the main looper.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** A PNG file of the given size in vertical bands of the given colours, left to right. */
    public static File png(int width, int height, int... argb) throws Exception {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Band index is x * count / width: 64 wide with 2 colours gives x 0 to 31 the
                // first, 32 to 63 the second. At least one colour is needed.
                image.setRGB(x, y, argb[x * argb.length / width]);
            }
        }
        File file = File.createTempFile("img", ".png");
        // Removed when the test JVM exits.
        file.deleteOnExit();
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Runs the main looper until done holds, while loader threads work. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 s; it returns even when done never holds, so
        // callers assert afterwards.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    /** The width of the bitmap an image view shows, or -1 when it shows none. */
    public static int shownWidth(View view) {
        // The view must be an ImageView, or the cast throws.
        Drawable drawable = ((ImageView) view).getDrawable();
        // Any other kind of drawable counts as showing none.
        Bitmap bitmap = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        return bitmap == null ? -1 : bitmap.getWidth();
    }
}
