/*
 * Immutable holder that exposes a TransportContextBuilder as a JwtParseResult through its public
 * source field.
 */
package unnamed;

public final class Adapter implements JwtParseResult {

    public final TransportContextBuilder source;

    public Adapter(TransportContextBuilder source) {
        this.source = source;
    }
}
