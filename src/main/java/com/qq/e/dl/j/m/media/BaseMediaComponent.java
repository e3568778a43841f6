/*
 * Turns property codes into pending state for media components. Codes 91, 94 and 95 store the
 * value, scale type and value array and mark an update; 93 stores the index and passes it to
 * setIndex at once. applyPending then calls applyValue with the stored value, so subclasses load
 * media once after a property batch rather than per property.
 */
package com.qq.e.dl.j.m.media;

import com.qq.e.dl.AdContext;
import com.qq.e.dl.component.Component;
import com.qq.e.dl.property.PropertyValue;

import org.json.JSONArray;

public abstract class BaseMediaComponent extends Component {

    protected Object value;
    protected int scaleType = 0;
    private int index;
    protected JSONArray values;
    private boolean updated = false;

    protected BaseMediaComponent(AdContext adContext) {
        super(adContext);
    }

    @Override
    protected boolean applyProperty(String property, PropertyValue value) {
        // Codes the base class accepts stop here; codes matching no case below return false.
        boolean result = super.applyProperty(property, value);
        if (result) {
            return result;
        }
        result = true;
        switch (property) {
            case "91":
                this.value = value.getObject();
                updated = true;
                break;
            case "94":
                scaleType = value.getInt();
                updated = true;
                break;
            case "93":
                this.index = value.getInt();
                setIndex(index);
                break;
            case "95":
                this.values = (JSONArray) value.getObject();
                updated = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void applyPending() {
        super.applyPending();
        if (updated) {
            // The flag is cleared before applyValue, so several flagged properties in one batch
            // produce a single applyValue call.
            updated = false;
            applyValue(value);
        }
    }

    protected int getIndex() {
        return index;
    }

    protected abstract void applyValue(Object value);

    protected abstract void setIndex(int index);
}
