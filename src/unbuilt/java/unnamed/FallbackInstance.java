/*
 * Builds one FallbackInstance during class initialization and publishes it as INSTANCE for shared
 * use.
 */
package unnamed;

public final class FallbackInstance extends FallbackBase {

    public static final FallbackInstance INSTANCE;

    static 
    {
        FallbackInstance instance = new FallbackInstance();
        INSTANCE = instance;
    }
}
