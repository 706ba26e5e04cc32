/*
 * Produces a value on demand from one stored argument, with kind choosing how: from a Context, by
 * reflection, or by a plain cast.
 */
package unnamed;

import android.content.Context;

public final class TypedProvider implements ValueProvider {
    public final byte kind;
    public final Object arg;

    public TypedProvider(byte kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object obj = this.arg;
        switch (kind) {
            case 0:
                Context context = (Context) obj;
                return CursorUtil2.fromContext(context);
            case 1:
                Class cls = (Class) obj;
                // Case 1 builds a new instance through the public no-argument constructor on every
                // get; any failure, including a missing constructor, is rethrown wrapped in
                // IllegalStateException.
                try {
                    return (ServiceInstance) cls.getConstructor(null).newInstance(null);
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            // Kind 2 and every other kind only cast the stored argument, so a wrong type surfaces
            // as ClassCastException on get.
            case 2:
                return (ProviderHolder) obj;
            default:
                return (ProviderEntry) obj;
        }
    }
}
