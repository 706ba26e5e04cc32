/*
 * Holds the one shared instance of a class that has no state of its own.
 */
package unnamed;

public final class DefaultValueObject extends ValueObjectBase {
   public static final DefaultValueObject INSTANCE = new DefaultValueObject();
}
