/*
 * Routes content committed by an input method to a view's receive-content handling, packing the
 * InputContentInfo's description, content URI, link URI and extras into a content payload. The
 * wrapped connection sees the call only if the permission request fails or the view hands back a
 * remainder.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class ContentCommitConnection extends InputConnectionWrapper {
    public final CommitContentTarget delegate;

    public ContentCommitConnection(InputConnection inputConnection, CommitContentTarget target) {
        // Passing false marks the wrapper as not mutable, so the target connection given here
        // stays fixed.
        super(inputConnection, false);
        this.delegate = target;
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean commitContent(InputContentInfo inputContentInfo, int i, Bundle bundle) {
        TaggedDelegate taggedDelegate;
        if (inputContentInfo == null) {
            taggedDelegate = null;
        } else {
            taggedDelegate = new TaggedDelegate((byte) 24, new CancellationTokenHolder((byte) 22, inputContentInfo));
        }
        ContentReceiverView view = (ContentReceiverView) this.delegate.target;
        // Bit 1 is the grant-read-URI-permission flag; the permission is requested before the
        // content URI is read below.
        if ((i & 1) != 0) {
            try {
                ((InputContentInfo) ((CancellationTokenHolder) taggedDelegate.target).value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, i, bundle);
            }
        }
        InputContentInfo inputContentInfo2 = (InputContentInfo) ((CancellationTokenHolder) taggedDelegate.target).value;
        Bundle extras = bundle;
        if ((i & 1) != 0) {
            // Copies the caller's bundle rather than writing into it, then stores the info under
            // the extra key so the receiver can reach it.
            extras = bundle == null ? new Bundle() : new Bundle(bundle);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo2);
        }
        ClipData clipData = new ClipData(inputContentInfo2.getDescription(), new ClipData.Item(inputContentInfo2.getContentUri()));
        ContentInfoBuilder builder;
        // API 31 and up builds through the platform path; older levels set the legacy builder's
        // fields directly, both with source 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentInfoBuilder(clipData, 2);
        } else {
            LegacyContentInfoBuilder legacyBuilder = new LegacyContentInfoBuilder();
            builder = legacyBuilder;
            legacyBuilder.clip = clipData;
            legacyBuilder.source = 2;
        }
        builder.setLinkUri(inputContentInfo2.getLinkUri());
        builder.setExtras(extras);
        // A null remainder means the view consumed all of the content.
        return ContentReceiving.performReceiveContent(view, builder.build()) == null || super.commitContent(inputContentInfo, i, bundle);
    }
}
