/*
 * Declares a registry that maps TypedDeclaration keys to Function1 handlers and binds base/subtype
 * serializer pairs. Implementers supply four abstract methods, and addSerializer is built on
 * addHandler by wrapping a fixed serializer in a ConstantProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ChannelWriter {
    void addHandler(final TypedDeclaration type, final Function1 handler);
    
    void bindPair(final TypedDeclaration baseType, final TypedDeclaration subType, final ec9 serializer);
    
    void removeHandler(final TypedDeclaration type, final Function1 handler);

    // registers a handler that always yields the given serializer
    default void addSerializer(final TypedDeclaration type, final ec9 serializer) {
        addHandler(type, new ConstantProvider((byte)5, serializer));
    }
    
    void setHandler(final TypedDeclaration type, final Function1 handler);
}
