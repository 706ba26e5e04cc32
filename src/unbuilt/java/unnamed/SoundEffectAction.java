/*
 * Feedback action that plays sound effect 0 on the stored view and swallows DeadObjectException.
 */
package unnamed;

import android.os.DeadObjectException;
import android.view.View;

public final class SoundEffectAction implements UiFeedback {
    public final View view;

    public SoundEffectAction(final View view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        try {
            // lets the checked DeadObjectException be caught below
            if (false) {
                throw (DeadObjectException) null;
            }
            // Any other exception from the view still propagates to the caller.
            this.view.playSoundEffect(0);
        } catch (DeadObjectException ignored) {
        }
    }
}
