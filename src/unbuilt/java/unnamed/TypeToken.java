/*
 * Wraps a reflective Type in canonical form, caching its raw class and hash at construction.
 * Equality delegates to TypeUtils.isEqual on the canonical types, and toString uses
 * TypeUtils.typeToString.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken<T> {
    public final Class rawType;
    public final Type type;
    public final int hash;

    public TypeToken(Type type) {
        // A null type fails here, before canonicalize runs.
        Objects.requireNonNull(type);
        this.type = TypeUtils.canonicalize(type);
        this.rawType = TypeUtils.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof TypeToken) && TypeUtils.isEqual(this.type, ((TypeToken) o).type);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return TypeUtils.typeToString(this.type);
    }
}
