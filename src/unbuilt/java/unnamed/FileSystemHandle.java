/*
 * Handle on one path that opens a buffered source lazily, caches it, and closes it together with
 * an optional extra resource. One lock guards the closed flag and the cached source, so P0, g0 and
 * close see a consistent state across threads; once close has run, P0, g0 and D0 throw
 * IllegalStateException.
 */
package unnamed;

public final class FileSystemHandle implements lf8 {
    public boolean closed;
    public m2e bufferedSource;
    public final kcc path;
    public final gs5 fileSystem;
    public final String label;
    public final AutoCloseable resource;
    public final Object lock = new Object();

    public FileSystemHandle(kcc path, gs5 fileSystem, String label, AutoCloseable resource) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.label = label;
        this.resource = resource;
    }

    @Override
    public final gs5 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final kcc D0() {
        return g0();
    }

    @Override
    public final xi1 P0() {
        m2e source;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            source = this.bufferedSource;
            // The first call opens the path and wraps it with gol.d; later calls return that same
            // cached source.
            if (source == null) {
                source = gol.d(this.fileSystem.l(this.path));
                this.bufferedSource = source;
            }
        }
        return source;
    }

    @Override
    public final btk Q() {
        return null;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // closed is set before anything is released, so a P0 or g0 call waiting on the lock
            // fails instead of reopening.
            this.closed = true;
            m2e source = this.bufferedSource;
            if (source != null) {
                // Runtime exceptions from closing propagate, which skips closing resource; checked
                // exceptions are dropped.
                try {
                    source.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
            AutoCloseable autoCloseable = this.resource;
            if (autoCloseable != null) {
                try {
                    ClassRegistry.closeResource(autoCloseable);
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception unused2) {
                }
            }
        }
    }

    @Override
    public final kcc g0() {
        kcc result;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            result = this.path;
        }
        return result;
    }
}
