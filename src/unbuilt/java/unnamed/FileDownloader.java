/*
 * Downloads one item's byte range through a cache data source and can delete that item's cached
 * spans. The constructor builds a data spec from the item's uri, cache key, position and length,
 * plus a source and a writer that reports progress back to this object. download runs a task on
 * the executor and blocks until it ends; remove deletes the spans stored under the spec's key.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

public final class FileDownloader {
    public up4 listener;
    public volatile wnd task;
    public volatile boolean canceled;
    public final ExecutorService executor;
    public final cz3 spec;
    public final dn1 source;
    public final xn1 writer;

    public FileDownloader(tua item, cn1 cacheFactory, ExecutorService executorService, long position, long length) {
        this.executor = executorService;
        qua configuration = item.b;
        configuration.getClass();
        Map map = Collections.EMPTY_MAP;
        Uri uri = configuration.a;
        String cacheKey = configuration.d;
        ysl.l(uri, "The uri must be set.");
        this.spec = new cz3(uri, 0L, 1, null, map, position, length, cacheKey, 4);
        sal upstream = cacheFactory.c;
        // The factory's flag value is ORed with 1, and the upstream argument is null when the
        // factory has no upstream set.
        this.source = cacheFactory.a(upstream != null ? upstream.k() : null, cacheFactory.d | 1);
        lj9 progressCallback = new lj9((byte) 10, this);
        this.writer = new xn1(this.source, this.spec, progressCallback);
    }

    public final void download(up4 listener) {
        try {
            this.listener = listener;
            try {
                // If the cancel flag is already set, no task is created, but the finally block
                // still runs.
                if (!canceled) {
                    this.task = new wnd(this);
                    this.executor.execute(this.task);
                    try {
                        this.task.get();
                    } catch (ExecutionException e) {
                        // Unwraps the executor's wrapper so callers see the task's own failure: an
                        // IOException is rethrown as IOException, and any other cause is rethrown
                        // unchanged through rethrow.
                        Throwable cause = e.getCause();
                        cause.getClass();
                        if (!(cause instanceof IOException)) {
                            String ignored = sei.a;
                            throw cause;
                        }
                        throw (IOException) cause;
                    }
                }
            } finally {
                wnd current = this.task;
                if (current != null) {
                    current.b.b();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void remove() {
        klg cache = source.a;
        cz3 currentSpec = this.spec;
        String key = currentSpec.h;
        // Uses the uri string as the key when the spec has no cache key.
        if (key == null) {
            key = currentSpec.a.toString();
        }
        synchronized (cache) {
            NavigableSet set;
            synchronized (cache) {
                zn1 content = cache.c.i(key);
                // Copies the spans into a new TreeSet before removing them, so the loop does not
                // iterate over a collection that cache.j may change; a missing or empty entry
                // gives an empty set, and nothing is removed.
                set = content != null && !content.c.isEmpty() ? new TreeSet<>((Collection) content.c) : new TreeSet<>();
            }
            for (llg span : (NavigableSet<llg>) set) {
                cache.j(span);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
