package unnamed;

/**
 * Resume frame for MediaRepository.handleAction: invokeSuspend saves the result in L$0, sets
 * label's sign bit to mark a resume, and calls handleAction again with this frame.
 */
public final class ProcessContinuation3 extends bl3 {
    public Object L$0;
    public int label;
    public final MediaRepository this$0;

    public ProcessContinuation3(MediaRepository mediaRepository, bl3 continuation) {
        super(continuation);
        this.this$0 = mediaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleAction(null, this);
    }
}
