/*
 * An interface annotated with Serializable2 whose Companion constant is the
 * SerializableTypeCompanion singleton.
 */
package unnamed;

@Serializable2
public interface SerializableType {
   SerializableTypeCompanion Companion = SerializableTypeCompanion.INSTANCE;
}
