/*
 * Editable factory that wraps new text in WrappingEditable when editableClass is set, and
 * otherwise falls back to the platform's default Editable.
 */
package unnamed;

import android.text.Editable;

public final class WrappingEditableFactory extends Editable.Factory {
    public static final Object LOCK = new Object();
    public static Class editableClass;
    public static volatile WrappingEditableFactory instance;

    @Override
    public Editable newEditable(CharSequence source) {
        // editableClass is read once into a local, so the null check and the constructor call see
        // the same value.
        Class cls = editableClass;
        if (cls != null) {
            return new WrappingEditable(cls, source);
        }
        return super.newEditable(source);
    }
}
