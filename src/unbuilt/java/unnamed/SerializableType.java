/*
 * A serializable interface whose Companion constant points to SerializableTypeCompanion.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public interface SerializableType {
   SerializableTypeCompanion Companion = SerializableTypeCompanion.INSTANCE;
}
