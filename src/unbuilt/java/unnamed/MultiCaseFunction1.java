/*
 * One-argument function whose byte id selects among eleven bodies over two captured objects. Ids 0
 * to 6 treat the input as an index into the captured list and pass that element to the captured
 * action. Id 7 applies a requested app locale, schedules background work and then runs a callback.
 * Id 8 turns hardware key events into focus moves or a click, and id 9 walks a chain of touch
 * interceptors. Any other id records a stop reason and cancels a future.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiCaseFunction1 implements Function1 {
    public final byte $id;
    public final Object primary;
    public final Object secondary;

    public MultiCaseFunction1(Object self, Object captured, byte type) {
        this.$id = type;
        this.primary = self;
        this.secondary = captured;
    }

    @Override
    public final Object invoke(Object input) {
        switch ($id) {
            case 0:
                // A Number of any type is narrowed with intValue, and an index outside the list
                // makes List.get throw IndexOutOfBoundsException.
                int idx0 = ((Number) input).intValue();
                return ((ModeFunction2) primary).invoke(((List) secondary).get(idx0));
            case 1:
                int idx1 = ((Number) input).intValue();
                return ((ModeFunction2) primary).invoke(((List) secondary).get(idx1));
            case 2:
                int idx2 = ((Number) input).intValue();
                return ((ValueMapper) primary).invoke(((List) secondary).get(idx2));
            case 3:
                int idx3 = ((Number) input).intValue();
                return ((SetDeviceAction) primary).invoke(((List) secondary).get(idx3));
            case 4:
                int idx4 = ((Number) input).intValue();
                return ((SetDeviceAction) primary).invoke(((List) secondary).get(idx4));
            case 5:
                int idx5 = ((Number) input).intValue();
                return ((SetDeviceAction) primary).invoke(((List) secondary).get(idx5));
            case 6:
                int idx6 = ((Number) input).intValue();
                // Works like the cases above, except that the captured list must be an ArrayList
                // or the cast fails.
                return ((SetDeviceAction) primary).invoke(((ArrayList) secondary).get(idx6));
            case 7:
                LocaleRequest request = (LocaleRequest) input;
                AppLocales locales = AppLocales.forTags(request.languageTag);
                LocaleStorageExecutor storageExecutor = LocaleDelegate.storageExecutor;
                // On API 33 and above the system locale manager stores the locales, and the call
                // is skipped when no manager is available; below that, the in-process delegate
                // state is changed instead.
                if (Build.VERSION.SDK_INT >= 33) {
                    Object localeManager = LocaleDelegate.getLocaleManager();
                    if (localeManager != null) {
                        LocaleApi33.setApplicationLocales(localeManager,
                                LocaleList.forLanguageTags(locales.wrapper.locales.toLanguageTags()));
                    }
                } else if (!locales.equals(LocaleDelegate.requestedLocales)) {
                    // The delegates are only updated when the locales differ from the last
                    // request, and the write and the apply both happen under the shared lock.
                    Object lock = LocaleDelegate.localesLock;
                    synchronized (lock) {
                        LocaleDelegate.requestedLocales = locales;
                        LocaleDelegate.applyToDelegates();
                    }
                }
                // The coroutine launch and the callback run on every call, whichever path set the
                // locale.
                CoroutineLauncher.launch(IoScope.INSTANCE, null, null,
                        new DispatchLambda((HiddenCradleRegistration) secondary, null, (byte) 22), 3);
                ((Function0) primary).invoke();
                return Unit.INSTANCE;
            case 8:
                KeyEvent keyEvent = ((KeyEventWrapper) input).keyEvent;
                FocusController focus = (FocusController) primary;
                InputDevice device = keyEvent.getDevice();
                boolean handled = false;
                // Only hardware key-down events from keyboard-like sources move focus
                if (device != null && device.supportsSource(513)
                        && (!device.isVirtual() || keyEvent.getSource() == 33554433)
                        && ComposeLayouts2.eventType(keyEvent) == 2
                        && keyEvent.getSource() != 257) {
                    // Each matched key code leads to its own moveFocus direction argument, and
                    // handled reports whether that move succeeded.
                    if (KeyMatcher.matches(19, keyEvent)) {
                        handled = ((KeyActionSink) focus).moveFocus(5, true);
                    } else if (KeyMatcher.matches(20, keyEvent)) {
                        handled = ((KeyActionSink) focus).moveFocus(6, true);
                    } else if (KeyMatcher.matches(21, keyEvent)) {
                        handled = ((KeyActionSink) focus).moveFocus(3, true);
                    } else if (KeyMatcher.matches(22, keyEvent)) {
                        handled = ((KeyActionSink) focus).moveFocus(4, true);
                    } else if (KeyMatcher.matches(23, keyEvent)) {
                        // This last key case counts as handled even when no action handler is set.
                        ActionHandler actionHandler = ((LayoutState) secondary).handler;
                        if (actionHandler != null) {
                            ((ClickHandler) actionHandler).perform();
                        }
                        handled = true;
                    }
                }
                return handled;
            case 9:
                MotionEvent motionEvent = (MotionEvent) input;
                // The iterator is shared across calls. Each interceptor gets this function as its
                // continuation, and calling it again moves on to the next interceptor. Once all
                // are used, the event goes to the view. Because the iterator is never reset, one
                // instance serves a single pass through the chain.
                Iterator fingerIterator = (Iterator) secondary;
                if (fingerIterator.hasNext()) {
                    EventHandlerRef handlerRef = (EventHandlerRef) fingerIterator.next();
                    return ((EventInterceptor) handlerRef).intercept(motionEvent, this);
                }
                boolean dispatched = ((TouchTarget) primary).view.dispatchTouchEvent(motionEvent);
                return dispatched ? TouchHandled.INSTANCE : TouchUnhandled.INSTANCE;

            default:
                Throwable throwable = (Throwable) input;
                if (throwable instanceof StatusException) {
                    StatusHandler holder = (StatusHandler) primary;
                    int reason = ((StatusException) throwable).reason;
                    // compareAndSet only writes while the field still holds -256, so the first
                    // reason recorded wins and later ones are dropped.
                    holder.stopReason.compareAndSet(-256, reason);
                }
                ((CancellableFuture) secondary).cancel(false);
                return Unit.INSTANCE;
        }
    }
}
