/*
 * Supplies the widget background serializer singleton.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder21 {
    public final KSerializer serializer() {
        return WidgetBackgroundSerializer.INSTANCE;
    }
}
