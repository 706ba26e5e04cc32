/*
 * Subclass that adds nothing to WrapperBase beyond a constructor taking a ProtoMessage3.
 */
package unnamed;

public final class TypedWrapper extends WrapperBase {
    public TypedWrapper(ProtoMessage3 message) {
        super(message);
    }
}
