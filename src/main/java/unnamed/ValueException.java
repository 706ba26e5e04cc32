/*
 * Unchecked exception that carries a kind byte and a payload. Kinds 0 and 1 hold the message
 * string, and kind 2 holds a set of flags that the message reports as a cycle.
 */
package unnamed;

import java.io.Serializable;
import java.util.LinkedHashSet;

public final class ValueException extends RuntimeException {
    public final byte kind;
    public final Serializable payload;

    public ValueException(String str, byte b) {
        super(str);
        this.kind = b;
        this.payload = str;
    }

    public ValueException(LinkedHashSet linkedHashSet) {
        super();
        this.kind = (byte) 2;
        this.payload = linkedHashSet;
    }

    @Override // java.lang.Throwable
    public final String getMessage() {
        // The string constructor expects kind 0 or 1, because any other kind reaches the default
        // branch, which casts the payload to a set.
        switch (this.kind) {
            case 0:
                return (String) this.payload;
            case 1:
                return (String) this.payload;
            default:
                return "Detected a cycle between flags " + ((LinkedHashSet) this.payload);
        }
    }
}
