/*
 * Immutable holder that pairs a LeftValue with a ProviderHolder3 and defines no behaviour of its
 * own.
 */
package unnamed;

public final class PairHolder {
    public final LeftValue left;
    public final ProviderHolder3 right;
    public PairHolder(LeftValue leftValue, ProviderHolder3 providerHolder3) {
        this.left = leftValue;
        this.right = providerHolder3;
    }
}
