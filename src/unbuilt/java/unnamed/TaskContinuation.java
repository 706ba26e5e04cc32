/*
 * Single-method callback that takes a Play services Task and returns a result; it may throw any
 * Exception.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskContinuation {
   Object then(Task task) throws Exception;
}
