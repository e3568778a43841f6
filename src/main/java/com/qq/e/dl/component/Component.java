package com.qq.e.dl.component;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.View.MeasureSpec;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.measure.ViewWrapper;
import com.qq.e.dl.drawable.DrawLayer;
import com.qq.e.dl.drawable.LayerGroup;
import com.qq.e.dl.j.measure.SizeAdapter;
import com.qq.e.dl.j.touch.EventData;
import com.qq.e.dl.j.touch.TouchHandler;
import com.qq.e.dl.model.EventConfig;
import com.qq.e.dl.property.PropertyValue;
import com.qq.e.dl.resource.ImageLoader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One element of an ad's layout: its properties, data bindings, events, actions and background,
 * and the view that shows it. Property changes are applied in batches: applyProperty records them
 * and applyPending asks the view for the layout or redraw they need.
 */
public abstract class Component<T extends SizeAdapter> {

    /**
     * One loader shared by every component.
     */
    private static final ImageLoader IMAGE_LOADER = new ImageLoader();

    /**
     * Containers set sizeAdapter and viewWrapper in their constructors. A leaf without a wrapper
     * has no view.
     */
    protected T sizeAdapter;
    protected ViewWrapper<? extends View> viewWrapper;
    protected LayerGroup background;

    private final AdContext adContext;
    private final LayoutStyle layoutStyle = new LayoutStyle();
    private final PaddingStyle paddingStyle = new PaddingStyle();
    private Component parent;
    private int compoId;
    private boolean eventEnabled = true;
    private List<EventData> events;
    private JSONArray actionConfigs;
    // property key to the data path of a value written as "${path}"
    private final Map<String, String> bindings = new HashMap<>();
    /**
     * Set by applyProperty and cleared by applyPending once it has asked the view to lay out or
     * redraw.
     */
    private boolean layoutChanged;
    private boolean drawChanged;

    public Component(AdContext adContext) {
        this.adContext = adContext;
    }

    public interface Factory {

        Component create(AdContext adContext);
    }

    public interface EventListener {

        boolean onEvent(Component component, EventData data);
    }

    public static ImageLoader getImageLoader() {
        return IMAGE_LOADER;
    }

    public AdContext getLayoutContext() {
        return adContext;
    }

    public View getView() {
        return viewWrapper == null ? null : viewWrapper.getView();
    }

    @SuppressWarnings("unchecked")
    public T getSizeAdapter() {
        // Created on first use. Containers install their own adapter before this is reached.
        if (sizeAdapter == null) {
            // A leaf has no children to lay out: a plain adapter keeps its own ratio.
            sizeAdapter = (T) new SizeAdapter(this) {
            };
        }
        return sizeAdapter;
    }

    public LayoutStyle getLayoutStyle() {
        return layoutStyle;
    }

    public PaddingStyle getPaddingStyle() {
        return paddingStyle;
    }

    public int getWidth() {
        View view = getView();
        // Measured size, so this is 0 before the first measure or when there is no view.
        return view == null ? 0 : view.getMeasuredWidth();
    }

    public int getHeight() {
        View view = getView();
        return view == null ? 0 : view.getMeasuredHeight();
    }

    /**
     * The view's rect on screen in raw coordinates, or null without a view.
     */
    public Rect getBounds() {
        return viewWrapper == null ? null : viewWrapper.getBounds();
    }

    public int getCompoId() {
        return compoId;
    }

    public boolean isEventEnabled() {
        return eventEnabled;
    }

    public JSONArray getActionConfigs() {
        return actionConfigs;
    }

    public DrawLayer getDrawLayer() {
        return background;
    }

    public void setParent(Component parent) {
        this.parent = parent;
    }

    /**
     * A gesture's layer joins the background; null adds nothing.
     */
    public void addAttachment(DrawLayer layer) {
        if (layer != null) {
            background().addLayer(layer);
        }
    }

    /**
     * The fill colour, as property "7" sets it; a parent's view then draws it too.
     */
    public void setBackgroundColor(int color) {
        // Applied at once rather than batched, and padding is reapplied too.
        drawChanged |= background().setFillColor(color);
        applyPending();
        initView();
    }

    /**
     * Applies literal values at once and keeps "${path}" values as bindings for bindData, then
     * applies what changed and sets up the view.
     */
    public void setProperties(JSONObject props) {
        Iterator<String> keys = props.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = props.opt(key);
            // Only strings can be bindings; any other value is applied as a literal.
            String s = value instanceof String ? (String) value : "";
            if (s.startsWith("${") && s.endsWith("}")) {
                // E.g. "${ad.title}" stores the path "ad.title".
                bindings.put(key, s.substring(2, s.length() - 1));
            } else {
                applyProperty(key, new PropertyValue(value));
            }
        }
        // Layout and redraw are requested once for the whole batch, not per property.
        applyPending();
        initView();
    }

    /**
     * Resolves the bindings against the data, then applies what changed and sets up the view, as
     * setProperties does; null or empty data is ignored.
     */
    public void bindData(JSONObject data) {
        applyBindings(data);
    }

    /**
     * Rebinds this component only when cid is its compoId.
     */
    public void update(String cid, JSONObject data) {
        // compoId is 0 until property "1" is set, so cid "0" matches any component without an id.
        if (String.valueOf(compoId).equals(cid)) {
            applyBindings(data);
        }
    }

    private void applyBindings(JSONObject data) {
        if (data == null || data.length() == 0 || bindings.isEmpty()) {
            return;
        }
        for (Map.Entry<String, String> binding : bindings.entrySet()) {
            Object value = data;
            // Walks the dotted path one object at a time. A non-object along the way yields null.
            for (String name : binding.getValue().split("\\.")) {
                value = value instanceof JSONObject ? ((JSONObject) value).opt(name) : null;
            }
            // A path the data does not hold leaves the property as it is.
            if (value != null) {
                applyProperty(binding.getKey(), new PropertyValue(value));
            }
        }
        applyPending();
        initView();
    }

    public void setEventListener(EventListener listener) {
        // Events exist only after property "12" and need a view to bind to. Otherwise the listener
        // is dropped.
        if (events != null && getView() != null) {
            new TouchHandler(this, listener).bind(events);
        }
    }

    /**
     * Resolves this component's style against the given size and measures its view by it.
     */
    public void measure(int widthMeasureSpec, int heightMeasureSpec) {
        if (viewWrapper != null) {
            // The style must resolve before measuring, because the child specs use the resolved
            // size and margins.
            getSizeAdapter().applyLayout(MeasureSpec.getSize(widthMeasureSpec),
                    MeasureSpec.getSize(heightMeasureSpec));
            viewWrapper.measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void layout(boolean changed, int l, int t, int r, int b) {
        if (viewWrapper != null) {
            // The view keeps its measured size, so changed, r and b play no part.
            viewWrapper.layout(l, t);
        }
    }

    /**
     * A view draws itself; only a component without one is drawn here.
     */
    public void draw(Canvas canvas) {
        if (getView() == null) {
            onDraw(canvas);
        }
    }

    public void onDraw(Canvas canvas) {
        if (background != null) {
            // Fill goes first, so the stroke stays on top.
            background.drawFill(canvas, getWidth(), getHeight());
            background.drawStroke(canvas, getWidth(), getHeight());
        }
    }

    /**
     * Returns false for a key that is not a base property.
     */
    protected boolean applyProperty(String property, PropertyValue value) {
        // Keys "5", "6", "10", "12" and "13" expect a JSONArray and "11" a JSONObject; another
        // shape throws ClassCastException.
        Object object = value.getObject();
        switch (property) {
            case "1":
                compoId = value.getInt();
                break;
            case "2":
                layoutStyle.setWidth(object);
                layoutChanged = true;
                break;
            case "3":
                layoutStyle.setHeight(object);
                layoutChanged = true;
                break;
            case "4":
                // Parsed from the string form, so 1.5 and "1.5" are equivalent.
                layoutStyle.setRatio(Float.parseFloat(String.valueOf(object)));
                layoutChanged = true;
                break;
            case "5":
                layoutStyle.setMargins((JSONArray) object);
                layoutChanged = true;
                break;
            case "6":
                paddingStyle.setPadding((JSONArray) object);
                layoutChanged = true;
                break;
            case "7":
                // OR-ed in, so one changed draw property keeps the flag set through the batch.
                drawChanged |= background().setFillColor(value.getInt());
                break;
            case "8":
                drawChanged |= background().setStrokeWidth(value.getInt());
                break;
            case "9":
                drawChanged |= background().setStrokeColor(value.getInt());
                break;
            case "10": {
                JSONArray radii = (JSONArray) object;
                int[] corners = new int[radii.length()];
                for (int i = 0; i < corners.length; i++) {
                    // A missing or non-numeric radius reads as 0.
                    corners[i] = radii.optInt(i);
                }
                drawChanged |= background().setRadii(corners);
                break;
            }
            case "11": {
                JSONObject gradient = (JSONObject) object;
                JSONArray colors = gradient.optJSONArray("colors");
                int[] argb = new int[colors.length()];
                for (int i = 0; i < argb.length; i++) {
                    // Colours go through PropertyValue, as property "7" does, so they accept the
                    // same forms.
                    argb[i] = new PropertyValue(colors.opt(i)).getInt();
                }
                // Argument order is colours, orientation, offsets, locations. A missing array goes
                // in as null.
                drawChanged |= background().setGradientArgs(new Object[] {argb, gradient.optInt("orientation"),
                        toFloats(gradient.optJSONArray("offsets")), toFloats(gradient.optJSONArray("location"))});
                break;
            }
            case "12": {
                JSONArray configs = (JSONArray) object;
                // Replaces any earlier event list rather than adding to it.
                events = new ArrayList<>(configs.length());
                for (int i = 0; i < configs.length(); i++) {
                    JSONObject config = configs.optJSONObject(i);
                    Object params = config.opt("params");
                    events.add(new EventData(new EventConfig(config.optInt("type"), config.optString("name", null),
                            config.optString("extra", null), params == null ? null : params.toString())));
                }
                break;
            }
            case "13":
                actionConfigs = (JSONArray) object;
                break;
            case "14":
                // Anything but "true" (case-insensitive) disables events.
                eventEnabled = Boolean.parseBoolean(String.valueOf(object));
                break;
            default:
                // Subclasses handle their own keys once this returns false.
                return false;
        }
        return true;
    }

    protected void applyPending() {
        View view = getView();
        if (view != null) {
            if (layoutChanged) {
                view.requestLayout();
            }
            if (drawChanged) {
                view.invalidate();
            }
        }
        // Flags clear even without a view, so changes made before a view exists never trigger a
        // later layout.
        layoutChanged = false;
        drawChanged = false;
    }

    protected void initView() {
        View view = getView();
        if (view != null) {
            // The full padding is reapplied after every batch.
            view.setPadding(paddingStyle.getLeft(), paddingStyle.getTop(), paddingStyle.getRight(),
                    paddingStyle.getBottom());
        }
    }

    private LayerGroup background() {
        if (background == null) {
            background = new LayerGroup();
        }
        return background;
    }

    private static float[] toFloats(JSONArray array) {
        // A missing array stays null rather than becoming empty.
        if (array == null) {
            return null;
        }
        float[] floats = new float[array.length()];
        for (int i = 0; i < floats.length; i++) {
            floats[i] = (float) array.optDouble(i);
        }
        return floats;
    }
}
