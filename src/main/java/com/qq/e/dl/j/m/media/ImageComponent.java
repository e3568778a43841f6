/*
 * Backs an image component with a GifView. The index property maps to the view's scale type.
 * applyValue passes the stored value to the shared image loader and routes the loaded result by
 * its type: bitmaps go to the view directly or through ScaleHelper, Movie objects start animation,
 * and drawables are set as they are. A failed load leaves the view as it was.
 */
package com.qq.e.dl.j.m.media;

import android.graphics.Bitmap;
import android.graphics.Movie;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.component.measure.ViewWrapper;
import com.qq.e.dl.image.ScaleHelper;
import com.qq.e.dl.resource.LoadCallback;

import java.io.File;

public class ImageComponent extends BaseMediaComponent {

    private GifView imageView;

    public ImageComponent(AdContext adContext) {
        super(adContext);
        // One view per component; the view reads the component back for draw layers, sizing and
        // the index.
        imageView = new GifView(adContext.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setComponent(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            imageView.setCropToPadding(true);
        }
        viewWrapper = new ViewWrapper<>(this, imageView);
    }


    /**
     * Index 3 falls to FIT_XY here; GifView then crops it itself through fitBounds and drawMovie.
     */
    private ImageView.ScaleType toScaleType(int index) {
        switch (index) {
            case 1:
                return ImageView.ScaleType.FIT_CENTER;
            case 2:
                return ImageView.ScaleType.CENTER_CROP;
            case 4:
                return ImageView.ScaleType.CENTER;
            default:
                return ImageView.ScaleType.FIT_XY;
        }
    }

    @Override
    public void setIndex(int index) {
        ImageView.ScaleType scaleType = toScaleType(index);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && ImageView.ScaleType.CENTER_CROP == scaleType) {
            imageView.setCropToPadding(true);
        }
        imageView.setScaleType(scaleType);
    }

    @Override
    public ImageView getView() {
        return imageView;
    }

    @Override
    public void applyValue(final Object value) {
        // Reads the field, not the parameter; while no value is set, nothing is loaded.
        if (this.value == null) {
            return;
        }
        Component.getImageLoader().load(value, new LoadCallback() {

            @Override
            public void onLoaded(@Nullable File file, @Nullable Object bitmap) {
                if (bitmap instanceof Bitmap) {
                    // The default scale type 0 shows the bitmap unchanged; any other type hands
                    // it, with the value array, to ScaleHelper.
                    if (scaleType == 0) {
                        imageView.setImageBitmap((Bitmap) bitmap);
                    } else {
                        ScaleHelper.scale(value, imageView, (Bitmap) bitmap, scaleType, values);
                    }
                } else if (bitmap instanceof Movie) {
                    imageView.setMovie((Movie) bitmap);
                } else if (bitmap instanceof Drawable) {
                    imageView.setImageDrawable((Drawable) bitmap);
                }
            }

            @Override
            public void onFailed(Object url, int errorCode, Exception t) {
            }
        });

    }

    /**
     * Each create call builds a new component with its own view.
     */
    public static class ImageComponentFactory implements Component.Factory {

        @Override
        public Component create(AdContext adContext) {
            return new ImageComponent(adContext);
        }
    }
}
