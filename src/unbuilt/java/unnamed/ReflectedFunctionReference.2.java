/*
 * Callable reference described by arity, owner class, name, signature and flags, which are handed
 * on to FunctionReferenceBase.
 */
package unnamed;

public class ReflectedFunctionReference extends FunctionReferenceBase {
    public ReflectedFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        // Passes ReceiverConstants.NO_RECEIVER as the receiver when none is given.
        this(arity, ReceiverConstants.NO_RECEIVER, owner, name, signature, flags);
    }

    public ReflectedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
