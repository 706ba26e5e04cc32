/*
 * Function1 whose behaviour is chosen by the kind byte fixed at construction, always acting on the
 * captured ActionModeHost. Kind 0 runs a Function0 on the thread of the host view's looper, either
 * directly or by posting it. Kinds 1 and 2 invalidate the host's current action mode or its
 * content rect. Any other kind releases the host callback and returns a TaggedDisposable.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionModeHandler implements Function1 {
  public final byte kind;
  public final ActionModeHost host;

  public ActionModeHandler(final ActionModeHost host, final byte kind) {
    this.kind = kind;
    this.host = host;
  }

  @Override
  public Object invoke(final Object param1) {
    final byte kind = this.kind;
    final ActionModeHost host = this.host;
    switch(kind) {
      case 0:
        Function0 action = (Function0) param1;

        final View view = host.view;

        final Handler handler = view.getHandler();

        // Stays null when the view has no handler, and a null looper equals Looper.myLooper() only
        // on a thread that has no looper, so the action then runs inline.
        Looper looperCallback = null;

        if (handler != null) {
          looperCallback = handler.getLooper();
        }

        // Run right away on the view's thread, otherwise post to its handler.
        if (looperCallback == Looper.myLooper()) {
          action.invoke();
        } else {

          // The handler is read again, and if it is still null the action is neither run nor
          // posted.
          final Handler handler1 = view.getHandler();

          if (handler1 != null) {

            // Wraps the action in an ActionRunnable tagged 2 so the handler can run it later.
            final Runnable r = new ActionRunnable(action, (byte)2);

            handler1.post(r);
          }
        }
        return Unit.INSTANCE;
      case 1:
        ActionMode actionMode = host.actionMode;
        // With no action mode there is nothing to invalidate, and Unit is returned either way.
        if (actionMode != null) {
          actionMode.invalidate();
          return Unit.INSTANCE;

        }
        return  Unit.INSTANCE;

      case 2:
        ActionMode contentMode = host.actionMode;
        if (contentMode != null) {
          contentMode.invalidateContentRect();
        }
        return Unit.INSTANCE;
      default:
        ActionModeCallback callback = (ActionModeCallback) param1;
        // Releases the host's callback before a disposable tagged 4 is built over the host.
        host.callback.release();
        return new TaggedDisposable((byte) 4, host);
    }
  }
}
