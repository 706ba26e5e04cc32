/*
 * Adapts the platform ContentInfo.Builder to the BuilderBase interface by forwarding each setter
 * straight to it, and wraps the built ContentInfo in ContentInfoPlatform and then
 * ContentInfoCompat.
 */
package unnamed;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoBuilder implements BuilderBase {
    public final ContentInfo.Builder builder;

    /**
     * The clip and the int are passed together to the platform factory, so they are fixed before
     * any setter runs.
     */
    public ContentInfoBuilder(ClipData clipData, int i) {
        this.builder = PlatformBuilders.createContentInfoBuilder(
                clipData,
                i);
    }

    @Override
    public final void setLink(Uri uri) {
        this.builder.setLinkUri(uri);
    }

    @Override
    public final ContentInfoCompat build() {
        // Each call builds a new platform ContentInfo from the builder's current state, so callers
        // receive the compat type and not the platform one.
        return new ContentInfoCompat(new ContentInfoPlatform(this.builder.build()));
    }

    @Override
    public final void setFlags(int i) {
        this.builder.setFlags(i);
    }

    @Override
    public final void setExtras(Bundle bundle) {
        this.builder.setExtras(bundle);
    }
}
