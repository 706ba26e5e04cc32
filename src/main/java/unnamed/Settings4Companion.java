package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Settings4's (GroupRecapItem.Content's) companion.
 */
public final class Settings4Companion {
    public final KSerializer serializer() {
        return (KSerializer) Settings4.lazyDefault.getValue();
    }
}
