/*
 * Retrieval result carrying the provider data obtained during sign-in, with equality, hashing and
 * a text form that also cover the fixed SIGN_IN flow type.
 */
package unnamed;

public final class ProviderRetrieved extends RetrievalResult {
    public final ProviderData data;

    public ProviderRetrieved(ProviderData providerData) {
        super();
        this.data = providerData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderRetrieved)) {
            return false;
        }
        ProviderRetrieved providerRetrieved = (ProviderRetrieved) obj;
        // Data is compared by reference, so two results with equal but distinct data objects are
        // not equal.
        if (this.data != providerRetrieved.data) {
            return false;
        }
        // The flow type is always SIGN_IN, so it never differs.
        return true;
    }

    @Override
    public final int hashCode() {
        // Adds the fixed flow type's hash to 31 times the data's hash, so results holding the same
        // data always hash alike.
        return FlowType.SIGN_IN.hashCode() + (this.data.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ProviderRetrieved(data=" + this.data + ", flowType=" + FlowType.SIGN_IN + ')';
    }
}
