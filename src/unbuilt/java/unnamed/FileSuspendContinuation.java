/*
 * Suspension frame for ChatTreeKt.exportLayerVideo. Its typed fields, such as file, recorder,
 * error and the saved counters, are not read or written here. invokeSuspend only records the
 * resumed value, sets the sign bit of label, and re-enters the export with null, 0L and itself.
 */
package unnamed;

import java.io.File;

public final class FileSuspendContinuation extends ContinuationImpl
{
    public int firstSavedInt;
    public Object result;
    public int label;
    public File file;
    public VideoRecorder recorder;
    public BoolHolder holder;
    public Throwable error;
    public RecordingState recordingState;
    public short savedShort;
    public long firstSavedLong;
    public long secondSavedLong;
    public float savedFloat;
    public int secondSavedInt;

    public FileSuspendContinuation(ResumableContinuation6 resumableContinuation) {
        super(resumableContinuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = ChatTreeKt.exportLayerVideo(null, 0L, null, this);
        return outcome;
    }
}
