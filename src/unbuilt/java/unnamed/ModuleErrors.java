/*
 * Holds one shared ModuleNotifier named "InvalidModuleNotifier", created once with the byte 5 and
 * false.
 */
package unnamed;

public abstract class ModuleErrors {
   public static final ModuleNotifier INVALID_MODULE_NOTIFIER = new ModuleNotifier((byte)5, "InvalidModuleNotifier", false);
}
