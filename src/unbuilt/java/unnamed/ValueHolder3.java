/*
 * Pairs a kind byte with a value; the three-argument constructor sets kind to 2. resolve returns
 * the stored value, and invoke only checks that its argument is an ActionPayload and is not null.
 */
package unnamed;

public final class ValueHolder3 implements Resolvable, Invokable {

    public final byte kind;

    public final Object value;

    public ValueHolder3(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public ValueHolder3(ValueFactory factory, Object value, long extra) {
        kind = 2;
        this.value = value;
    }

    @Override
    public final Object resolve(ValueResolver resolver) {
        byte b = kind;
        return value;
    }

    @Override
    public final void invoke(Object obj) {
        ((ActionPayload) obj).getClass();
    }
}
