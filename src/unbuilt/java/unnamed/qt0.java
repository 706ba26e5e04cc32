/*
 * Turns platform audio-focus changes into state updates on its manager. When a player is attached,
 * it also sends message code 33 to the player's handler carrying -1, 0 or 1.
 */
package unnamed;

import android.media.AudioManager;

public final class qt0 implements AudioManager.OnAudioFocusChangeListener {
    public final st0 a;

    public qt0(st0 manager) {
        this.a = manager;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        st0 manager = this.a;
        manager.getClass();
        // Transient loss (-2) and duck (-3) share a branch. A duck whose attributes are null or
        // not of type 1 only moves the manager to 4; otherwise the player is sent 0 and the state
        // becomes 3.
        if (focusChange == -3 || focusChange == -2) {
            if (focusChange != -2) {
                ss0 attributes = manager.d;
                if (attributes == null || attributes.a != 1) {
                    manager.b(4);
                    return;
                }
            }
            nd5 player = manager.c;
            if (player != null) {
                jdh handler = player.g;
                handler.getClass();
                idh message = jdh.c();
                message.a = handler.a.obtainMessage(33, 0, 0);
                message.b();
            }
            manager.b(3);
            return;
        }
        // Gain (1) sets state 2 before sending the player 1, and any value other than -1, -2, -3
        // or 1 is only logged.
        if (focusChange != -1) {
            if (focusChange != 1) {
                os0.r(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                return;
            }
            manager.b(2);
            nd5 player2 = manager.c;
            if (player2 != null) {
                jdh handler2 = player2.g;
                handler2.getClass();
                idh message2 = jdh.c();
                message2.a = handler2.a.obtainMessage(33, 1, 0);
                message2.b();
            }
            return;
        }
        // Full loss (-1) sends the player -1, then manager.a() runs before the state becomes 1.
        nd5 player3 = manager.c;
        if (player3 != null) {
            jdh handler3 = player3.g;
            handler3.getClass();
            idh message3 = jdh.c();
            message3.a = handler3.a.obtainMessage(33, -1, 0);
            message3.b();
        }
        manager.a();
        manager.b(1);
    }
}
