package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Resume frame for SubtitleFormatHandler.lockFile that also keeps an offset and an open
 * FileOutputStream across suspension. invokeSuspend stores the result in L$0, sets label's sign
 * bit to mark a resume, and re-enters lockFile with this frame.
 */
public final class FileWriteContinuation extends bl3 {
    public Object L$0;
    public int label;
    public long offset;
    public FileOutputStream stream;
    public final SubtitleFormatHandler this$0;

    public FileWriteContinuation(SubtitleFormatHandler subtitleFormatHandler, zk3 continuation) {
        super(continuation);
        this.this$0 = subtitleFormatHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lockFile(null, this);
    }
}
