/*
 * Runs one of three deferred actions chosen by tag, keeping its inputs in Object fields that
 * invoke casts back. Tags 0 and 1 run the same once-only step: under the helper's lock they add
 * camera and/or microphone to its device set, then call the callback and set the BoolHolder flag
 * so that later calls do nothing. The second constructor fixes tag 2, which passes a date to a
 * one-argument callback depending on a list and two flags. The field types differ per tag, so the
 * constructor used must match the tag or the casts in invoke throw.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredPermissionAction implements Function0 {
    /**
     * Values 0 and 1 need the first constructor's field types, and any other value runs the list
     * and date branch, so the first constructor must be given only 0 or 1.
     */
    public final byte tag;
    public final Object initialState;
    public final boolean initialHasVideo;
    public final boolean initialHasAudio;
    public final Object initialPermissionHolder;
    public final Object initialCallback;

    public DeferredPermissionAction(BoolHolder state, MediaSessionHelper permissionHolder, Function0 callback, boolean hasVideo, boolean hasAudio, byte tag) {
        this.tag = tag;
        this.initialState = state;
        this.initialPermissionHolder = permissionHolder;
        this.initialCallback = callback;
        this.initialHasVideo = hasVideo;
        this.initialHasAudio = hasAudio;
    }

    public DeferredPermissionAction(List list, boolean hasVideo, boolean hasAudio, Function1 callback, CalendarDate calendarDate) {
        this.tag = (byte) 2;
        this.initialState = list;
        this.initialHasVideo = hasVideo;
        this.initialHasAudio = hasAudio;
        // Fields are reused in other roles here: the Function1 goes in initialPermissionHolder and
        // the date in initialCallback, matching the casts in the default branch.
        this.initialPermissionHolder = callback;
        this.initialCallback = calendarDate;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0: {
                BoolHolder boolHolder = (BoolHolder) this.initialState;
                MediaSessionHelper mediaSessionHelper = (MediaSessionHelper) this.initialPermissionHolder;
                Function0 callback = (Function0) this.initialCallback;
                boolean hasVideo = this.initialHasVideo;
                boolean hasAudio = this.initialHasAudio;
                // The flag is set only after the callback returns, so if the callback throws, a
                // later call adds the devices again (a set, so no duplicates) and retries the
                // callback.
                if (!boolHolder.value) {
                    ReentrantLock lock = (ReentrantLock) mediaSessionHelper.secondary;
                    Set devices = (LinkedHashSet) mediaSessionHelper.tertiary;
                    // The helper's own lock guards the set, and unlock in finally releases it even
                    // if add throws; the callback itself runs outside the lock.
                    lock.lock();
                    try {
                        if (hasVideo) {
                            devices.add(CaptureDevice.CAMERA);
                        }
                        if (hasAudio) {
                            devices.add(CaptureDevice.MICROPHONE);
                        }
                    } finally {
                        lock.unlock();
                    }
                    callback.invoke();
                    boolHolder.value = true;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                BoolHolder boolHolder = (BoolHolder) this.initialState;
                MediaSessionHelper mediaSessionHelper = (MediaSessionHelper) this.initialPermissionHolder;
                Function0 callback = (Function0) this.initialCallback;
                boolean hasVideo = this.initialHasVideo;
                boolean hasAudio = this.initialHasAudio;
                if (!boolHolder.value) {
                    ReentrantLock lock = (ReentrantLock) mediaSessionHelper.secondary;
                    Set devices = (LinkedHashSet) mediaSessionHelper.tertiary;
                    lock.lock();
                    try {
                        if (hasVideo) {
                            devices.add(CaptureDevice.CAMERA);
                        }
                        if (hasAudio) {
                            devices.add(CaptureDevice.MICROPHONE);
                        }
                    } finally {
                        lock.unlock();
                    }
                    callback.invoke();
                    boolHolder.value = true;
                }
                return Unit.INSTANCE;
            }
            default: {
                List list = (List) this.initialState;
                Function1 callback = (Function1) this.initialPermissionHolder;
                CalendarDate calendarDate = (CalendarDate) this.initialCallback;
                boolean hasVideo = this.initialHasVideo;
                boolean hasAudio = this.initialHasAudio;
                // Fires only when the second flag is false and either the list is non-empty or the
                // first flag is true; for example, an empty list with true and false fires, but no
                // case with the second flag true does.
                if ((!((Collection) list).isEmpty() || hasVideo) && !hasAudio) {
                    callback.invoke(calendarDate);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
