/*
 * Gives every caller one shared SingletonBase object through the static INSTANCE field.
 */
package unnamed;

public final class DefaultInstance extends SingletonBase {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
