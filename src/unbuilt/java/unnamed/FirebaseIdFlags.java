/*
 * Holds one static etl, obtained from xpj.c.h for a measurement integration key with a default of
 * false.
 */
package unnamed;

public final class FirebaseIdFlags {
   public static final etl disableFirebaseInstanceId = xpj.c.h("measurement.integration.disable_firebase_instance_id", false);
}
