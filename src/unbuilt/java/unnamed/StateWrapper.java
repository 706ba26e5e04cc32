/*
 * Adds no behaviour; its DelegateSource goes straight to DelegatingBase.
 */
package unnamed;

public final class StateWrapper extends DelegatingBase {
    public StateWrapper(DelegateSource source) {
        super(source);
    }
}
