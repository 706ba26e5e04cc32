/*
 * Service list holding one provider: each iterator call wraps a new DefaultProvider in a
 * one-element list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceLoaderIterable implements Iterable, MappedMarker {

   @Override
   public final Iterator iterator() {
      Iterator iterator;
      try {
         iterator = Arrays.asList(new DefaultProvider[]{new DefaultProvider()}).iterator();
      } catch (Throwable e) {
         // Any throwable while building the list comes back as a ServiceConfigurationError keeping
         // the original message and cause.
         throw new ServiceConfigurationError(e.getMessage(), e);
      }

      return iterator;
   }
}
