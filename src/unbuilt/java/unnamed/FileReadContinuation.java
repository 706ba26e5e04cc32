/*
 * Holds the suspended state of readFile, with the RandomAccessFile in L$0 and the ReadTarget in
 * L$1. On resume it stores the result, sets label's sign bit and calls readFile again with itself.
 */
package unnamed;

import java.io.RandomAccessFile;

public final class FileReadContinuation extends ContinuationImpl {
    public RandomAccessFile L$0;
    public ReadTarget L$1;
    public int label;
    public Object result;

    public FileReadContinuation(ResumableContinuation6 resumableContinuation6) {
        super(resumableContinuation6);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AppContextHolder.readFile(null, null, null, this);
    }
}
