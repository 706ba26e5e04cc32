/*
 * Value object pairing a PrivacyContext with a product id origin that is fixed at EVENT_OVERRIDE.
 * Because the origin never varies, equality, hashing and toString in practice depend only on the
 * privacy context.
 */
package unnamed;

public final class ComplianceData extends ComplianceDataBase {
    public final PrivacyContext privacyContext;

    public ComplianceData(PrivacyContext privacyContext) {
        ProductIdOrigin productIdOrigin = ProductIdOrigin.EVENT_OVERRIDE;
        this.privacyContext = privacyContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComplianceDataBase) {
            // The object is cast through ComplianceDataBase to ComplianceData to read the other
            // privacy context.
            PrivacyContext otherPrivacyContext = ((ComplianceData) (ComplianceDataBase) obj).privacyContext;
            if (this.privacyContext.equals(otherPrivacyContext)) {
                ProductIdOrigin productIdOrigin = ProductIdOrigin.EVENT_OVERRIDE;
                if (productIdOrigin.equals(productIdOrigin)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.privacyContext.hashCode();
        // Mixes both parts with the prime 1000003. For example, a privacy context hash of 0 gives
        // 1000003 * 1000003, which wraps in int arithmetic to -721379959 before the final XOR with
        // the origin's hash.
        return ((hashCode ^ 1000003) * 1000003) ^ ProductIdOrigin.EVENT_OVERRIDE.hashCode();
    }

    @Override
    public final String toString() {
        return "ComplianceData{privacyContext=" + this.privacyContext + ", productIdOrigin=" + ProductIdOrigin.EVENT_OVERRIDE + "}";
    }
}
