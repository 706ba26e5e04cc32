/*
 * Widget item that wraps a single Result3 source, with value-style equality, hashing and text
 * form.
 */
package unnamed;

public final class MusicPicker2 extends WidgetItem {
    public final Result3 source;

    public MusicPicker2(Result3 result3) {
        this.source = result3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MusicPicker2) {
                // Two pickers are equal only when they hold the very same source object, since the
                // comparison is by reference.
                return this.source == ((MusicPicker2) obj).source;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "MusicPicker(source=" + this.source + ')';
    }
}
