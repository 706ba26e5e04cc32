/*
 * A Codec whose subclasses must return another Codec from unwrap.
 */
package unnamed;

public abstract class WrappedCodec extends Codec {
    public abstract Codec unwrap();
}
