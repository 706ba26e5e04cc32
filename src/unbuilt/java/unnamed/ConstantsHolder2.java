/*
 * Holds two shared statics: DefaultSerializer from ByteValueFactory.create and a DefaultCodec
 * instance.
 */
package unnamed;

public abstract class ConstantsHolder2 {
    public static final SynchronizedLazy DefaultSerializer = ByteValueFactory.create(new LazyInitializer((byte) 9));
    public static final CodecHolder DefaultCodec = new CodecHolder();
}
