/*
 * Declares one accessor that supplies a SerializersModule.
 */
package unnamed;

public interface SerializersModuleProvider {
    SerializersModule getSerializersModule();
}
