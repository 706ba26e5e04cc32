/*
 * Supplier that resolves its string by calling a ValueCallable.
 */
package unnamed;

public final class LazyStringSupplier extends SupplierBase {
    public final ValueCallable callable;

    public LazyStringSupplier(ValueCallable callable) {
        super(false, null, null, (byte) 0);
        this.callable = callable;
    }

    @Override
    public final String resolve() {
        try {
            return (String) this.callable.call();
        } catch (Exception e) {
            ProtocolLogger.report(e);
            return null;
        }
    }
}
