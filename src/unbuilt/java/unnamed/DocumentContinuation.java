/*
 * Continuation that turns a finished document lookup task into a DocumentResult, combining two
 * values held by the captured owner with the fetched document and its pending-changes flag.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class DocumentContinuation implements Continuation {
    public final com.google.firebase.firestore.a owner;

    public DocumentContinuation(com.google.firebase.firestore.a reference) {
        this.owner = reference;
    }

    @Override
    public final Object then(Task task) {
        SortableItem document;
        com.google.firebase.firestore.a reference = this.owner;
        // Throws NullPointerException here if no owner was captured.
        reference.getClass();
        // getResult rethrows when the task failed, so a failure propagates out of this
        // continuation instead of producing a result.
        document = (SortableItem) task.getResult();
        // A missing document counts as having no pending changes.
        boolean z = document != null && document.hasPendingChanges();
        // The fourth argument is always true, and the last one is the flag computed above.
        return new DocumentResult(reference.b, reference.a, document, true, z);
    }

}
