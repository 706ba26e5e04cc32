package unnamed;

/**
 * A codec selected by its kind byte. StageType builds kind 17 as its DEFAULT_CODEC; no file reads
 * it or names the codec's members, so only the kind is held.
 */
public final class CodecImpl {
    public final byte kind;

    public CodecImpl(byte kind) {
        this.kind = kind;
    }
}
