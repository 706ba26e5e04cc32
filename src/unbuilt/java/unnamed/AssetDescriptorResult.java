/*
 * Pairs a parsed URI with the AssetFileDescriptor opened for it, as an AssetDescriptorBase result
 * value.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetDescriptorResult extends AssetDescriptorBase {
    public final ParsedUri source;
    public final AssetFileDescriptor descriptor;

    public AssetDescriptorResult(ParsedUri parsedUri, AssetFileDescriptor assetFileDescriptor) {
        this.source = parsedUri;
        this.descriptor = assetFileDescriptor;
    }
}
