package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SafeRunnable2 implements Runnable {

  public final @Nullable ResultCallback2 callback;

  /**
   * Creates a runnable with an error callback.
   *
   * @param callback the callback to notify if an exception is thrown
   */
  public SafeRunnable2(@NonNull ResultCallback2 callback) {
    this.callback = callback;
  }

  /** Creates a runnable with no error callback. */
  public SafeRunnable2() {
    this.callback = null;
  }

  /** Performs the work that might throw exceptions. */
  public abstract void doWork();

  /**
   * An Exception from doWork goes to the callback, or is dropped when there is no callback. An
   * Error is not caught and propagates.
   */
  @Override
  public final void run() {
    try {
      doWork();
    } catch (Exception e) {
      if (callback != null) {
        callback.onFailure(e);
      }
    }
  }
}
