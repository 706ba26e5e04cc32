/*
 * Exception carrying a Google Play services ConnectionResult; the constructor throws
 * IllegalArgumentException when the result's b is 0 or its c is null.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ResolvableConnectionException extends Exception {
    public final ConnectionResult connectionResult;

    public ResolvableConnectionException(ConnectionResult connectionResult) {
        com.google.common.base.Preconditions.checkArgument(connectionResult.b != 0 && connectionResult.c != null, "ResolvableConnectionException can only be created with a connection result containing a resolution.");
        this.connectionResult = connectionResult;
    }
}
