/*
 * Android Property base whose boxed value type follows valueType: 1 declares Integer, any other
 * value declares Float; set unboxes and routes to the matching abstract setter.
 */
package unnamed;

import android.util.Property;

public abstract class AnimatedFloatProperty extends Property {
    public AnimatedFloatProperty(String name, int valueType) {
        super(valueType != 1 ? Float.class : Integer.class, name);
        this.valueType = valueType;
    }

    public abstract void setFloatValue(Object target, float value);

    public abstract void setIntValue(Object target, int value);

    @Override
    public final void set(Object target, Object value) {
        switch (this.valueType) {
            case 0:
                this.setFloatValue(target, (Float)value);
                break;
            // Every valueType other than 0, including 1, unboxes as Integer.
            default:
                this.setIntValue(target, (Integer)value);
                break;
        }

    }

    public final int valueType;
}
