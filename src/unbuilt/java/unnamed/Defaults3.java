/*
 * Holds one shared TransportContextBuilder, built once with the byte tag 25, as default options.
 */
package unnamed;

public abstract class Defaults3 {
    public static final TransportContextBuilder DEFAULT_OPTIONS = new TransportContextBuilder((byte) 25);
}
