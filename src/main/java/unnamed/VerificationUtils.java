/*
 * Abstract holder of one shared static log tag for verification code, with no other members.
 */
package unnamed;

import androidx.annotation.NonNull;

public abstract class VerificationUtils {
  public static final @NonNull LogTag LOG = new LogTag("PhoneskyVerificationUtils", (byte) 3);
}
