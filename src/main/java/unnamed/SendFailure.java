/*
 * Holds a single arbitrary failure value as a ResolvedValue subtype.
 */
package unnamed;

public final class SendFailure extends ResolvedValue {
    public final Object value;

    public SendFailure(Object value) {
        this.value = value;
    }
}
