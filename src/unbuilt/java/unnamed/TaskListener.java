/*
 * Single-method callback that receives a Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TaskListener {
    void onComplete(Task task);
}
