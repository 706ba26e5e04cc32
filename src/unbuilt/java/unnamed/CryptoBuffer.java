/*
 * Holds per-sample encryption data (mode, key, iv, clear and encrypted byte counts, block counts)
 * beside a MediaCodec.CryptoInfo.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoBuffer {
    public final FormatHolder pattern;
    public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
    public byte mode;
    public byte[] key;
    public byte[] iv;
    public int[] clearBytes;
    public int[] encryptedBytes;
    public int clearBlocks;
    public int encryptedBlocks;
    public int numSubSamples;

    /**
     * The pattern holder shares this object's cryptoInfo and starts with Pattern(0, 0), meaning
     * zero blocks to encrypt and zero to skip.
     */
    public CryptoBuffer() {
        FormatHolder patternHolder = new FormatHolder();
        patternHolder.cryptoInfo = this.cryptoInfo;
        patternHolder.pattern = new MediaCodec.CryptoInfo.Pattern(0, 0);
        this.pattern = patternHolder;
    }
}
