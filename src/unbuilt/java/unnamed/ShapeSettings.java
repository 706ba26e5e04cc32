/*
 * Immutable settings value that copies six slots from a builder, with equality and hashing over
 * all six fields.
 */
package unnamed;

import java.util.Arrays;

public final class ShapeSettings {
    public final LandmarkMode layer;
    public final ClassificationMode format;
    public final TintValue tint;
    public final Alignment alignment;
    public final Boolean enabled;
    public final Float  scale;

    /**
     * Each cast throws ClassCastException if a slot holds a different type. Null slots stay null,
     * so any field may be null.
     */
    public ShapeSettings(MediaSessionController builder) {
        this.layer   = (LandmarkMode) builder.primary;
        this.format  = (ClassificationMode) builder.secondary;
        this.tint= (TintValue) builder.tertiary;
        this.alignment = (Alignment) builder.quaternary;
        this.enabled  = (Boolean) builder.lock;
        this.scale= (Float)  builder.flow;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof ShapeSettings)) return false;
        ShapeSettings that = (ShapeSettings) obj;
        // Compares field by field with ValueUtils.equal. hashCode uses the same six fields, so
        // equal objects hash alike as long as both lists stay in step.
        return ValueUtils.equal(layer, that.layer) &&
                ValueUtils.equal(format, that.format) &&
                ValueUtils.equal(tint, that.tint) &&
                ValueUtils.equal(alignment, that.alignment) &&
                ValueUtils.equal(enabled, that.enabled) &&
                ValueUtils.equal(scale, that.scale);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{layer, format, tint, alignment, enabled, scale});
    }

}
