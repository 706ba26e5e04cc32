/*
 * Abstract callable function reference whose five-argument constructor passes receiver, owner
 * class, name, signature and flags to ReferenceBase.
 */
package unnamed;

public abstract class BaseFunctionReference extends ReferenceBase implements CallableFunction {
    public BaseFunctionReference() {
    }

    public BaseFunctionReference(int arity) {
    }

    public BaseFunctionReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
