/*
 * Resolves the protobuf ExtensionRegistry class once when this class loads; the constant stays
 * null if that class is absent.
 */
package unnamed;

public abstract class ExtensionRegistryLoader {
    public static final Class<?> REGISTRY_CLASS = findRegistryClass();

    private static Class<?> findRegistryClass() {
        try {
            return Class.forName("androidx.glance.appwidget.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            return null;
        }
    }
}
