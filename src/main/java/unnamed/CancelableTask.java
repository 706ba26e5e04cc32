/*
 * Defines a task that can be run with execute or stopped with cancel.
 */
package unnamed;

public interface CancelableTask {
    void execute();

    void cancel();
}
