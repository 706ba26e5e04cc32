/*
 * Holds one shared converter that wraps the web view factory's webkit-to-compat converter.
 */
package unnamed;

public abstract class WebkitConverters {
    public static final DelegatingHolder CONVERTER = new DelegatingHolder((byte) 26, WebViewFactoryHolder.INSTANCE.getWebkitToCompatConverter());
}
