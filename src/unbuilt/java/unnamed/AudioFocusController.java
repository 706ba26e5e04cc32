/*
 * Tracks audio focus for a playback engine: requestFocus looks at the playback state and whether
 * play should proceed, then drops, keeps or requests focus through the platform AudioManager and
 * returns 1, 0 or -1. After construction, setState is the only place focusState changes. It also
 * sets a volume multiplier from that state and sends message 34 to the engine whenever the
 * multiplier moves. abandonFocus releases the held request but leaves focusState alone, so
 * requestFocus follows it with setState(0). focusMode and focusConfig are read here but never
 * assigned, so they must be set before focus is requested.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class AudioFocusController {
    public final Memoized audioManager;

    public byte focusMode;

    public HapticAudioAttributes focusConfig;
    public PlaybackEngine listener;

    public final Handler handler;

    public byte focusState;

    public FocusRequestHolder focusRequest;

    /**
     * Multiplier for the engine's output: 0.2 while focusState is 4, otherwise 1.0. It starts at
     * 1.0 to match the initial state 0.
     */
    public float volume = 1.0f;

    public AudioFocusController(Context context, Looper looper, PlaybackEngine listener) {
        this.audioManager = LazyFactory.memoize(new TypedProvider((byte) 0, context));
        this.listener = listener;
        this.handler = new Handler(looper);
        this.focusState = (byte) 0;
    }

    public final void abandonFocus() {
        byte state = this.focusState;
        // States 0 and 1 leave nothing to release. Any other state with a built request is
        // abandoned, and resetting the state is left to the caller.
        if (state == 1 || state == 0) {
            return;
        }
        FocusRequestHolder request = this.focusRequest;
        if (request != null) {
            AudioManager audioManager = (AudioManager) this.audioManager.get();
            AudioFocusRequest audioFocusRequest = request.request;
            audioFocusRequest.getClass();
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
    }

    public final void setState(int state) {
        if (this.focusState != state) {
            this.focusState = (byte) state;
            // Example: going from 2 to 4 drops volume from 1.0 to 0.2 and sends message 34, going
            // from 4 to 2 restores 1.0 and sends it again, and going from 0 to 2 keeps 1.0 and
            // sends nothing.
            float f = state == 4 ? 0.2f : 1.0f;
            if (this.volume != f) {
                this.volume = f;
                PlaybackEngine engine = this.listener;
                if (engine != null) {
                    engine.messageHandler.sendEmptyMessage(34);
                }
            }
        }
    }

    public final int requestFocus(int playbackState, boolean playWhenReady) {
        if (playbackState == 1) {
            abandonFocus();
            setState(0);
            return 1;
        }
        byte mode = this.focusMode;
        if (mode != 1) {
            abandonFocus();
            setState(0);
            return 1;
        }
        // When focusState is already 2, no new request is made and the method falls through to
        // return 1.
        if (playWhenReady) {
            byte state = this.focusState;
            if (state != 2) {
                // The request is built once and reused on later calls. Its gain comes from
                // focusMode, which is 1 whenever this point is reached.
                if (this.focusRequest == null) {
                    FocusRequestBuilder builder = new FocusRequestBuilder();
                    if (this.focusRequest == null) {
                        HapticAudioAttributes defaultAttributes = HapticAudioAttributes.DEFAULT;
                        builder.focusGain = mode;
                    } else {
                        builder.focusGain = this.focusRequest.focusGain;
                    }
                    HapticAudioAttributes attributes = this.focusConfig;
                    boolean pausesWhenDucked = attributes != null && attributes.contentType == 1;
                    // Requires focusConfig to be set: a null value throws a NullPointerException
                    // here.
                    attributes.getClass();
                    AudioFocusListener focusListener = new AudioFocusListener(this);
                    this.focusRequest = new FocusRequestHolder(builder.focusGain, focusListener, this.handler, attributes, pausesWhenDucked, true);
                }
                AudioManager audioManager = (AudioManager) this.audioManager.get();
                AudioFocusRequest audioFocusRequest = this.focusRequest.request;
                audioFocusRequest.getClass();
                int audioFocus = audioManager.requestAudioFocus(audioFocusRequest);
                // AudioManager returns 1 when focus is granted and 2 when it is delayed, and both
                // count as success with state 2. Any other result, such as 0 for failed, records
                // state 1 and returns -1.
                if (audioFocus != 1 && audioFocus != 2) {
                    setState(1);
                    return -1;
                }
                setState(2);
                return 1;
            }
        } else {
            // Without playWhenReady no request is made: state 1 yields -1, state 3 yields 0, and
            // every other state, including 2, yields 1.
            byte state = this.focusState;
            if (state == 1) {
                return -1;
            }
            if (state == 3) {
                return 0;
            }
        }
        return 1;
    }
}
