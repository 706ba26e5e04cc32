/*
 * Editor action carrying a new size fraction, compared by value.
 */
package unnamed;

public final class EditorSizeUpdate extends EditorAction {

    public final float fraction;

    public EditorSizeUpdate(final float fraction) {
        this.fraction = fraction;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof EditorSizeUpdate)) {
                return false;
            }
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
            // agrees with Float.hashCode in a way that == would not.
            if (Float.compare(fraction, ((EditorSizeUpdate)o).fraction) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(fraction);
    }

    @Override
    public final String toString() {
        return StringTemplates.wrap(fraction, "UpdateEditorSize(fraction=", ")");
    }

}
