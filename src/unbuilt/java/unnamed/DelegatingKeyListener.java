/*
 * Wraps a KeyListener so that delete and forward-delete presses go first to c84.D, which may
 * consume them. Every other call, and any key c84.D does not consume, passes to the delegate.
 */
package unnamed;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

public final class DelegatingKeyListener implements KeyListener {

  public final KeyListener delegate;

  public DelegatingKeyListener(KeyListener delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void clearMetaKeyState(View view, Editable content, int states) {
    delegate.clearMetaKeyState(view, content, states);
  }

  @Override
  public final int getInputType() {
    return delegate.getInputType();
  }

  @Override
  public final boolean onKeyDown(View view, Editable text, int keyCode, android.view.KeyEvent event) {
    boolean v;
    if (keyCode != KeyEvent.KEYCODE_DEL) {
      // The third argument tells c84.D whether the key is forward delete; other keys yield false
      // without calling it.
      v = keyCode != KeyEvent.KEYCODE_FORWARD_DEL ? false : c84.D(text, event, true);
    } else {
      v = c84.D(text, event, false);
    }
    if (v) {
      // A consumed key still updates meta state, clearing meta keys that were pressed but not
      // locked.
      MetaKeyKeyListener.adjustMetaAfterKeypress(text);
      return true;
    }
    if (delegate.onKeyDown(view, text, keyCode, event)) return true;
    return false;
  }

  @Override
  public final boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
    return delegate.onKeyOther(view, editable, keyEvent);
  }

  @Override
  public final boolean onKeyUp(View view, Editable editable, int keyCode, KeyEvent event) {
    return delegate.onKeyUp(view, editable, keyCode, event);
  }
}
