package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

/**
 * Content observer that notifies a listener when observed content changes.
 */
public final class ContentUriObserver extends ContentObserver {

    /** Listener notified on every change. */
    public final ChangeListener listener;

    /** Resolver this observer was created for. */
    public final ContentResolver resolver;

    /** Observed URI. */
    public final Uri uri;

    public ContentUriObserver(final ChangeListener changeListener, final Handler handler, final ContentResolver resolver, final Uri uri) {
        // The handler decides which thread onChange runs on. resolver and uri are kept only as
        // fields.
        super(handler);
        listener = changeListener;
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public void onChange(final boolean selfChange) {
        // selfChange is ignored, so every change, including self-caused ones, reaches the
        // listener.
        listener.onContentChanged();
    }
}
