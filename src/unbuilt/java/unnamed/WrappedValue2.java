/*
 * Pairs a value with a flag. toString renders both through ValueUtils.toSqlLiteral, and copy keeps
 * the value but always sets the flag to true.
 */
package unnamed;

public final class WrappedValue2 implements ValueHolder, Copyable {

    public final boolean enabled;
    public final Object value;

    public WrappedValue2(Object obj, boolean z) {
        this.value = obj;
        this.enabled = z;
    }

    @Override 
    public final Copyable copy() {
        return new WrappedValue2(this.value, true);
    }

    @Override 
    public final String toString() {
        return ValueUtils.toSqlLiteral(this.value, this.enabled);
    }
}
