/*
 * Singleton encoder that adds an OriginEvent's productId to the context under the field descriptor
 * originAssociatedProductId.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements ConsumerInterface {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldDescriptor originAssociatedProductIdDescriptor = FieldDescriptor.of("originAssociatedProductId");

    /**
     * value must be an OriginEventImpl and context an ErrorBase, or the casts throw
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ErrorBase) context).add(originAssociatedProductIdDescriptor, ((OriginEventImpl) ((OriginEvent) value)).productId);
    }
}
