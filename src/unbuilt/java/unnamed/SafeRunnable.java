/*
 * Base Runnable whose run calls the subclass's execute. Any thrown Exception goes to the optional
 * error handler, or is dropped when no handler was given; Errors still propagate.
 */
package unnamed;

public abstract class SafeRunnable implements Runnable {
    public final ResultCallback2 errorHandler;

    public SafeRunnable() {
        this(null);
    }

    public SafeRunnable(ResultCallback2 errorHandler) {
        this.errorHandler = errorHandler;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception ex) {
            if (errorHandler != null) {
                errorHandler.onError(ex);
            }
        }
    }

    public abstract void execute();
}
