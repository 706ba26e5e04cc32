/*
 * Hands out the serializer kept in InterestsBase.lazySerializer, cast to KSerializer.
 */
package unnamed;

public final class SettingsSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) InterestsBase.lazySerializer.getValue();
    }
}
