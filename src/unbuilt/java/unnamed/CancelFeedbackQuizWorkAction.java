package unnamed;

import kotlin.Unit;

public final class CancelFeedbackQuizWorkAction extends FetcherBase {
    public final WorkManagerHolder parent;

    public CancelFeedbackQuizWorkAction(WorkManagerHolder parent) {
        super();
        parent.getClass();
        this.parent = parent;
    }

    /**
     * The Unit argument is ignored. The call queues cancellation of the named feedback-quiz work
     * on the holder's executor and returns Unit without waiting on the result.
     */
    @Override
    public final Object invoke(Object value, FetchCallback continuation) {
        Unit unit = (Unit) value;
        WorkManagerHolder holder = this.parent;
        holder.getClass();

        SubtitleFormatHandler database = holder.b.g;

        vvf executor = holder.d.a;
        executor.getClass();

        CancelRunnable cancelTask = new CancelRunnable(holder, (byte) 0);
        CancelWorkHelper.b(database, "CancelWorkByName_RoomsFeedbackQuizWorker", executor, cancelTask);

        return Unit.a;
    }
}
