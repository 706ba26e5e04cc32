/*
 * SecureRandom driven by a SeedSource engine built from the given seed, with no provider.
 */
package unnamed;

import java.security.SecureRandom;

public final class SeedableSecureRandom extends SecureRandom {
   public SeedableSecureRandom(Seed seed) {
      super(new SeedSource(seed), null);
   }
}
