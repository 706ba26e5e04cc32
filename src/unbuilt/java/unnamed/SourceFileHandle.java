/*
 * Holds source data either as a buffered stream or as a temporary file. materialize copies the
 * stream into a new temporary file and drops the stream; getSource then reopens that file lazily
 * and caches the new stream. Every method that reads or changes source, path or closed does so
 * while holding lock. close marks the handle unusable, closes any open stream and deletes any
 * file.
 */
package unnamed;

import java.io.Closeable;

public final class SourceFileHandle implements SourceHandle {
    public final FileStore fileSystem;

    public final SourceMetadata metadata;

    /**
     * Guards closed, source and path; every check and swap of these fields happens inside it.
     */
    public final Object lock;

    public boolean closed;

    public BufferedInput source;

    /**
     * Null until materialize succeeds.
     */
    public FilePath path;

    public SourceFileHandle(BufferedInput source, FileStore fileSystem, SourceMetadata metadata) {
        this.fileSystem = fileSystem;
        this.metadata = metadata;
        this.lock = new Object();
        this.source = source;
    }

    @Override
    public final FilePath getPath() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // Returns null before materialize has run.
            return this.path;
        }
    }

    @Override
    public final BufferedInput getSource() {
        BufferedInput result;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            BufferedInput current = this.source;
            // After materialize the stream is null, so it is reopened from the file and cached for
            // later calls.
            if (current == null) {
                FileStore fileSystem = this.fileSystem;
                FilePath path = this.path;
                // Throws NullPointerException if neither a stream nor a file is present.
                path.getClass();
                result = Buffering.bufferInput(fileSystem.openInput(path));
                this.source = result;
            } else {
                result = current;
            }
        }
        return result;
    }

    @Override
    public final SourceMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // Marked closed first, so later getters throw even if closing the stream fails.
            this.closed = true;
            Closeable closeable = this.source;
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
            FilePath path = this.path;
            if (path != null) {
                FileStore fileSystem = this.fileSystem;
                fileSystem.getClass();
                fileSystem.delete(path);
            }
        }
    }

    // Copies the buffered source into a fresh temporary file and returns that file's path.
    @Override
    public final FilePath materialize() {
        try {
            synchronized (this.lock) {
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                FilePath path = this.path;
                // Runs only on the first successful call; later calls return the stored path.
                if (path == null) {
                    FileStore fileSystem = this.fileSystem;
                    // Draws random names until one is free; each name is "tmp_" followed by the
                    // formatted random long.
                    do {
                        FilePath tempDirectory = FileStore.TEMP_DIRECTORY;
                        RandomSource.companion.getClass();
                        long randomValue = RandomSource.generator.nextLong();
                        NumberFormatSpec formatSpec = NumberFormats.DEFAULT;
                        path = tempDirectory.resolve("tmp_" + NumberText.format(10, randomValue));
                    } while (fileSystem.exists(path));
                    // Opening with true and closing at once creates an empty file before the write
                    // stream opens it with false.
                    Closeable created = fileSystem.openOutput(path, true);
                    try {
                        created.close();
                    } catch (RuntimeException e) {
                        throw e;
                    } catch (Exception unused) {
                    }
                    BufferedOutput output = Buffering.bufferOutput(this.fileSystem.openOutput(path, false));
                    // Records the first failure so that output is closed even when copying throws.
                    Throwable failure;
                    try {
                        BufferedInput source = this.source;
                        source.getClass();
                        output.writeAll(source);
                        failure = null;
                    } catch (Throwable th) {
                        failure = th;
                    }
                    try {
                        output.close();
                    } catch (Throwable th) {
                        if (failure == null) {
                            failure = th;
                        } else {
                            // A close failure after a write failure is attached as suppressed, so
                            // the write failure is the one thrown.
                            ThrowableHelper.addSuppressed(failure, th);
                        }
                    }
                    if (failure != null) {
                        throw failure;
                    }
                    // The stream is dropped and the path kept only on success; a failed copy
                    // leaves the source and path fields unchanged.
                    this.source = null;
                    this.path = path;
                }
                return path;
            }
        } catch (Throwable th) {
            // Checked I/O failures pass out unwrapped.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final FileStore getFileSystem() {
        return this.fileSystem;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
