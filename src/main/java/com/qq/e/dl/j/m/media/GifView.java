/*
 * Shows either a static image or an animated Movie for a media component. onDraw paints the
 * component's fill, then the content, then the stroke. With no movie, fitBounds may first reset
 * the drawable bounds before the ImageView draws. With a movie, drawMovie picks the frame from
 * elapsed time, scales it and invalidates so drawing repeats. setMovie and setImageBitmap switch
 * between the two modes and cache the image size that both paths scale by; index 3 on the
 * component crops content to fill the view.
 */
package com.qq.e.dl.j.m.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.Build;
import android.os.SystemClock;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import com.qq.e.dl.drawable.DrawLayer;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.ComponentView;
import com.qq.e.dl.j.measure.SizeAdapter;

class GifView extends ImageView implements ComponentView {

    /**
     * A non-null movie selects movie mode in onDraw; setImageBitmap clears it.
     */
    protected Movie movie;
    /**
     * A negative value means the scale has not been computed; it is computed once per movie and
     * kept across frames.
     */
    private float scale = -1.0f;
    private float offsetX = 0;
    /**
     * Stays zero until the first movie frame; frame times are measured from it.
     */
    private long startTime;
    protected int imageWidth;
    protected int imageHeight;
    private BaseMediaComponent component;

    public GifView(Context context) {
        super(context);
    }

    private void drawMovie(Canvas canvas) {
        long now = SystemClock.uptimeMillis();
        if (startTime == 0) {
            // 第一次播放
            startTime = now;
        }
        int duration = movie.duration();
        if (duration == 0) {
            // A zero duration is replaced so the modulo below never divides by zero.
            duration = 1000;
        }
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Loops the animation: 2500 ms after start with a 1000 ms duration, the frame at 500 ms is
        // shown.
        int relTime = (int) ((now - startTime) % duration);
        // 设置要显示的帧，绘制即可
        movie.setTime(relTime);
        if (scale < 0) {
            // Scales to width when the image is relatively taller than the view, else to height.
            // For a view of 100x100 and an image of 200x400, 1.0 < 2.0, so scale is 0.5 and the
            // 200 px tall result overflows at the bottom.
            if (viewHeight / (float) viewWidth < imageHeight / (float) imageWidth) {
                scale = viewWidth / (float) imageWidth;
            } else {
                scale = viewHeight / (float) imageHeight;
                if (component != null && component.getIndex() == 3) {
                    // Centers the overflow. A 100x200 view and a 200x200 image give scale 1.0,
                    // hidden width 50 and offsetX -50; the value is divided by scale because it is
                    // drawn on the scaled canvas.
                    float hiddenWidth = (imageWidth * scale - viewWidth) / 2.0f;
                    offsetX = -hiddenWidth / scale;
                }
            }
        }
        // Scaled for the movie alone, so the stroke drawn after it keeps the view's size.
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, offsetX, 0);
        canvas.restore();
        // Requests the next frame right away, keeping the animation running while the view draws.
        invalidate();
    }

    @Override
    public void setComponent(Component component) {
        this.component = (BaseMediaComponent) component;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DrawLayer layer = component == null ? null : component.getDrawLayer();
        int width = 0;
        int height = 0;
        if (layer != null) {
            width = getWidth();
            height = getHeight();
            layer.drawFill(canvas, width, height);
        }
        if (movie == null) {
            fitBounds(canvas);
            super.onDraw(canvas);
        } else {
            drawMovie(canvas);
        }
        if (layer != null) {
            layer.drawStroke(canvas, width, height);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        SizeAdapter adapter = component.getSizeAdapter();
        Pair<Integer, Integer> adjustedSpecs = adapter.adjustRatio(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(adjustedSpecs.first, adjustedSpecs.second);
        Pair<Integer, Integer> ratioSpecs = adapter.measureRatio(widthMeasureSpec, heightMeasureSpec);
        if (ratioSpecs != null) {
            // Unlike the containers, the ratio specs set the size directly instead of measuring
            // again.
            super.setMeasuredDimension(MeasureSpec.getSize(ratioSpecs.first), MeasureSpec.getSize(ratioSpecs.second));
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        component.setBackgroundColor(color);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // The cached size feeds fitBounds and drawMovie scaling; a null bitmap keeps the old size.
        // A bitmap replaces a movie shown before it, which onDraw would otherwise keep drawing.
        if (bm != null) {
            movie = null;
            imageWidth = bm.getWidth();
            imageHeight = bm.getHeight();
        }
    }

    private void fitBounds(Canvas canvas) {
        // There is nothing to fit before an image size, a component and a laid-out view all exist;
        // in that case the drawable keeps its current bounds.
        if (imageWidth <= 0 || imageHeight <= 0 || component == null) {
            return;
        }

        int height = getHeight();
        int width = getWidth();

        if (height <= 0 || width <= 0) {
            return;
        }

        // Only index 3 overrides bounds; other indexes rely on the scale type ImageComponent set.
        if (component.getIndex() == 3) {
            if (height / (double) width <= imageHeight / (double) imageWidth) {
                // When the image is relatively taller, it takes full width, is top-aligned and is
                // cut off at the bottom. A 100x100 view and a 200x300 image give bounds
                // 0,0,100,150.
                int actualHeight = width * imageHeight / imageWidth;
                getDrawable().setBounds(0, 0, width, actualHeight);
            } else {
                int scaledWidth = height * imageWidth / imageHeight;
                int offset = scaledWidth - width;
                // A 100x200 view and a 100x100 image give scaled width 200 and offset 100, so
                // bounds run from -50 to 150 and 50 px is cut on each side.
                int leftOffset = offset / 2;
                int rightOffset = offset / 2;
                getDrawable().setBounds(-leftOffset, 0, width + rightOffset, height);
            }
        }
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        if (movie != null) {
            // A new movie may differ in size, so its scale and offset are computed afresh.
            scale = -1.0f;
            offsetX = 0;
            // Movie frames are drawn on a software layer on API levels that support layer types.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
            imageWidth = this.movie.width();
            imageHeight = this.movie.height();
            invalidate();
        }
    }
}
