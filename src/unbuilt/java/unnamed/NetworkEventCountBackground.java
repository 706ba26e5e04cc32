/*
 * Config flag that supplies a fixed name string, with a mutable static slot for one shared
 * instance.
 */
package unnamed;

public final class NetworkEventCountBackground extends ConfigFlag {
   public static NetworkEventCountBackground instance;

   @Override
   public final String getName() {
      return "com.google.firebase.perf.NetworkEventCountBackground";
   }
}
