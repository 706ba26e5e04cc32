/*
 * Immutable wrapper that carries one Payload reference, set at construction.
 */
package unnamed;

public final class PayloadHolder {

    public final Payload payload;

    public PayloadHolder(Payload payload) {
        this.payload = payload;
    }
}
