/*
 * Builds a storage or view-hierarchy message on demand, choosing the prefix by kind and appending
 * the target string. Kinds 0 to 5 have their own text, and any other kind yields the
 * read-data-block message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ErrorMessageSupplier extends LambdaBase implements Function0 {
    public final byte kind;
    public final String target;

    /**
     * Kind selects the message, and str is appended to whichever message is chosen.
     */
    public ErrorMessageSupplier(String str, byte b) {
        super(0);
        this.kind = b;
        this.target = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        String str = this.target;
        switch (b) {
            case 0:
                // Kinds 0 and 3 use String.concat, which throws NullPointerException for a null
                // target.
                return "Invalid session replay storage block uri: ".concat(str);
            case 1:
                return ColorStopKt.concat("RRMobileViewNode Hierarchy:\n", str);
            case 2:
                return ColorStopKt.concat("View Hierarchy:\n", str);
            case 3:
                return "Event storage file not found: ".concat(str);
            case 4:
                return ColorStopKt.concat("Clear data block - Unable to locate stored data for ", str);
            case 5:
                return ColorStopKt.concat("Get data block size - Unable to locate stored data for ", str);
            default:
                return ColorStopKt.concat("Read data block - Unable to locate stored data for ", str);
        }
    }
}
