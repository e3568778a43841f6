/*
 * Combines one built-in GradientStrokeLayer, set up through the forwarding setters, with any
 * number of extra DrawLayers added later. Fills draw the extra layers first and the base layer
 * last, while strokes draw the base layer first.
 */
package com.qq.e.dl.drawable;

import android.graphics.Canvas;

import java.util.ArrayList;
import java.util.List;

public class LayerGroup implements DrawLayer {

    private final GradientStrokeLayer baseLayer = new GradientStrokeLayer();

    private List<DrawLayer> layers;

    public boolean setGradientArgs(Object[] gradientArgs) {
        return baseLayer.setGradientArgs(gradientArgs);
    }

    public boolean setStrokeColor(int strokeColor) {
        return baseLayer.setStrokeColor(strokeColor);
    }

    public boolean setStrokeWidth(int strokeWidth) {
        return baseLayer.setStrokeWidth(strokeWidth);
    }

    public boolean setFillColor(int fillColor) {
        return baseLayer.setFillColor(fillColor);
    }

    @Override
    public void drawStroke(Canvas canvas, int width, int height) {
        baseLayer.drawStroke(canvas, width, height);
        if (layers == null) {
            return;
        }
        for (DrawLayer layer : layers) {
            layer.drawStroke(canvas, width, height);
        }
    }

    public boolean setRadii(int[] radii) {
        return baseLayer.setRadii(radii);
    }

    /**
     * Drawing the base fill last means the rounded-corner clip it leaves on the canvas does not
     * apply to the extra layers.
     */
    @Override
    public void drawFill(Canvas canvas, int width, int height) {
        if (layers != null) {
            for (DrawLayer layer : layers) {
                layer.drawFill(canvas, width, height);
            }
        }
        baseLayer.drawFill(canvas, width, height);
    }

    /**
     * True as soon as any layer has been added, whatever that layer would draw.
     */
    public boolean hasContent() {
        return baseLayer.hasContent() || layers != null;
    }

    /**
     * The list is created on first use, so layers stays null, and the draw loops are skipped,
     * until a layer is added.
     */
    public void addLayer(DrawLayer layer) {
        if (layers == null) {
            layers = new ArrayList<>(2);
        }
        layers.add(layer);
    }

}
