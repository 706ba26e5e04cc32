/*
 * Holds one final byte flag that its only constructor always sets to zero.
 */
package unnamed;

public final class ByteHolder {
    public final byte flag;

    public ByteHolder() {
        super();
        this.flag = (byte) 0;
    }

    private void handle(TypedKey key, Object value, VisitContext visitContext) {
    }
}
