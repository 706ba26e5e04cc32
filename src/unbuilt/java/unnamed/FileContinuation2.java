package unnamed;

import java.io.File;

/**
 * Resumes ImageUriResolver.resolveCachedUri after a suspension by calling it again with this
 * continuation in place of the original arguments.
 */
public final class FileContinuation2 extends ContinuationImpl {
    public final ImageUriResolver source;
    public Object result;
    public int state;
    public File file;

    public FileContinuation2(ImageUriResolver source, ContinuationImpl continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state marks the next call as a resumption rather than a fresh
        // start.
        this.state |= Integer.MIN_VALUE;
        return this.source.resolveCachedUri(null, null, null, this);
    }
}
