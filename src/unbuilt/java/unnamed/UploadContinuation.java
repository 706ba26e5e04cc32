/*
 * Keeps a suspended call to ImageUriResolver.resolveFallbackUris resumable. Its fields hold the
 * call's values across suspension, and resuming re-enters that method with this object.
 */
package unnamed;

import android.net.Uri;

public final class UploadContinuation extends ContinuationImpl {
    public Uri uri;
    public ImageSegmenter cache;
    public GroupMedia session;
    public Video stream;
    public Object result;
    public int resultFlags;
    public final ImageUriResolver owner;

    public UploadContinuation(ImageUriResolver resolver, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = resolver;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of resultFlags before re-entering, with every other argument passed as
        // null.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.resolveFallbackUris(null, null, null, this);
    }
}
