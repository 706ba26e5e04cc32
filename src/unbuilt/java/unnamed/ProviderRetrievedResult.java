/*
 * Event carrying the provider request it reports, with equality by reference to that request.
 */
package unnamed;

public final class ProviderRetrievedResult extends ProviderEvent {

   public final ProviderRequest provider;


   public ProviderRetrievedResult(ProviderRequest provider) {
      this.provider = provider;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      if(!(other instanceof ProviderRetrievedResult)) {
         return false;
      }

      // Compares requests by reference, not equals; hashCode still stays consistent, since the
      // same object always gives the same hash.
      return this.provider == ((ProviderRetrievedResult)other).provider;
   }

   @Override
   public final int hashCode() {
      return this.provider.hashCode();
   }

   @Override
   public final String toString() {
      // Prints as ProviderRetrieved(request=...) using the request's own toString.
      StringBuilder builder = new StringBuilder("ProviderRetrieved(request=");
      builder.append(this.provider);
      builder.append(')');
      return builder.toString();
   }
}
