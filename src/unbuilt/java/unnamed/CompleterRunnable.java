/*
 * Runnable that calls execute and hands any Exception it throws to completer.fail. Errors are not
 * caught and propagate to the caller of run.
 */
package unnamed;

public abstract class CompleterRunnable implements Runnable {
    public final ResultCallback2 completer;

    public CompleterRunnable() {
        // With no completer, exceptions thrown by execute are dropped silently.
        this.completer = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            ResultCallback2 resultCallback2 = this.completer;
            if (resultCallback2 != null) {
                resultCallback2.fail(e);
            }
        }
    }

    public CompleterRunnable(ResultCallback2 resultCallback2) {
        this.completer = resultCallback2;
    }
}
