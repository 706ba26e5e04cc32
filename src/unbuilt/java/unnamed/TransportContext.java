/*
 * Immutable transport descriptor made of a backend name, optional extras bytes and a priority.
 * builder starts an mk0 with i3d.DEFAULT priority, and withPriority copies the name and extras
 * into a new builder with the given priority. equals compares extras by content, hashCode folds
 * the three fields with the multiplier 1000003, and toString prints extras as Base64.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final i3d priority;

    public TransportContext(String backendName, byte[] extras, i3d priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static mk0 builder() {
        mk0 builder = new mk0((byte) 16, false);
        builder.d = i3d.DEFAULT;
        return builder;
    }

    public final TransportContext withPriority(i3d priority) {
        mk0 builder = builder();
        builder.N(this.backendName);
        // A null priority goes to ErrorLogger.throwNullPointer with "Null priority"; the null
        // return is reached only if that call returns.
        if (priority != null) {
            builder.d = priority;
            builder.c = this.extras;
            return builder.k();
        } else {
            ErrorLogger.throwNullPointer("Null priority");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else {
            if (other instanceof TransportContext) {
                TransportContext context = (TransportContext) other;
                if (this.backendName.equals(context.backendName)) {
                    // Arrays.equals compares byte contents and treats two null arrays as equal.
                    if (Arrays.equals(this.extras, context.extras) && this.priority.equals(context.priority)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode gives 0 for null extras, so a context without extras still hashes.
        return ((this.backendName.hashCode() ^ 1000003) * 1000003 ^ Arrays.hashCode(this.extras)) * 1000003 ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TransportContext(");
        builder.append(this.backendName);
        builder.append(", ");
        builder.append(this.priority);
        builder.append(", ");
        byte[] extras = this.extras;
        Object encodedExtras;
        if (extras == null) {
            encodedExtras = "";
        } else {
            // Flag 2 is Base64.NO_WRAP, so the encoding has no line breaks; null extras print as
            // an empty string.
            encodedExtras = Base64.encodeToString(extras, 2);
        }

        return LanguageQualifier.appendAndFinish(builder, (String) encodedExtras, ")");
    }
}
