/*
 * Cancels the unique WorkManager job named "RoomsFeedbackQuizWorker" each time doWork runs. The
 * Unit input is cast but otherwise unused, and Unit is returned once the cancel call has been
 * issued.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.work.WorkManager;

import kotlin.Unit;

public final class CancelFeedbackQuizWorkAction extends FetcherBase {
    public final WorkManager parent;

    public CancelFeedbackQuizWorkAction(WorkManager parent) {
        super();
        // getClass() serves as a null check, so a null WorkManager fails here at construction
        // instead of later inside doWork.
        parent.getClass();
        this.parent = parent;
    }

    @Override
    public final Object doWork(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        WorkManager holder = this.parent;
        holder.getClass();

        holder.cancelUniqueWork("RoomsFeedbackQuizWorker");

        return Unit.INSTANCE;
    }
}
