/*
 * Checked exception wrapping a Google Play services ConnectionResult; construction fails in
 * Checks.checkArgument unless the result's b field is nonzero and its c field is non-null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        Checks.checkArgument("ResolvableConnectionException can only be created with a connection result containing a resolution.",
                connectionResult.b != 0 && connectionResult.c != null);
        this.connectionResult = connectionResult;
    }
}
