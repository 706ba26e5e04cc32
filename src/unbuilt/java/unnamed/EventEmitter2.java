/*
 * Maps a kind byte to a fixed event and dispatches it to a CollageViewModel, acting as a
 * no-argument callback that always returns Unit. Most kinds send a shared singleton event. Kinds
 * 12, 24 and 25 build a new action object on each call. Kind 4 sends two events. Only kinds 0 and
 * 1 tolerate a null view model; every other kind dispatches directly and throws
 * NullPointerException when emitter is null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventEmitter2 implements Function0 {
    public final byte kind;
    public final CollageViewModel emitter;

    public EventEmitter2(CollageViewModel emitter, byte kind) {
        this.kind = kind;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke() {
        byte k = kind;
        switch (k) {
            // With a null emitter these two kinds do nothing, and the caller still gets Unit.
            case 0:
                EventE event = EventE.a;
                if (emitter != null) {
                    emitter.dispatch(event);
                }
                break;
            case 1:
                EventF event1 = EventF.a;
                if (emitter != null) {
                    emitter.dispatch(event1);
                }
                break;
            // Kinds 2, 3, 5, 6, 7, 8, 11, 20 and 21 all send EventD.a, so they behave identically
            // here.
            case 2: {
                EventD event2 = EventD.a;
                emitter.dispatch(event2);
                break;
            }
            case 3: {
                EventD event3 = EventD.a;
                emitter.dispatch(event3);
                break;
            }
            // EventD is dispatched before EventA. Any handler that depends on that order relies on
            // this sequence.
            case 4: {
                EventD event4 = EventD.a;
                emitter.dispatch(event4);
                EventA event5 = EventA.a;
                emitter.dispatch(event5);
                break;
            }
            case 5: {
                EventD event6 = EventD.a;
                emitter.dispatch(event6);
                break;
            }
            case 6: {
                EventD event7 = EventD.a;
                emitter.dispatch(event7);
                break;
            }
            case 7: {
                EventD event8 = EventD.a;
                emitter.dispatch(event8);
                break;
            }
            case 8: {
                EventD event9 = EventD.a;
                emitter.dispatch(event9);
                break;
            }
            case 9: {
                EventG event10 = EventG.a;
                emitter.dispatch(event10);
                break;
            }
            case 10: {
                // Kind 10 sends EventA alone, the second half of what kind 4 sends.
                EventA event11 = EventA.a;
                emitter.dispatch(event11);
                break;
            }
            case 11: {
                EventD eventD = EventD.a;
                emitter.dispatch(eventD);
                break;
            }
            case 12: {
                // A new ShareAction wrapping ShareTarget.a is created per invocation, so
                // successive dispatches carry distinct objects.
                ShareTarget target = ShareTarget.a;
                ShareAction action = new ShareAction(target);
                emitter.dispatch(action);
                break;
            }
            case 13: {
                EventH eventH = EventH.a;
                emitter.dispatch(eventH);
                break;
            }
            // Kinds 14 and 18 both send EventB.a, and kinds 16 and 17 both send EventC.a.
            case 14: {
                EventB b = EventB.a;
                emitter.dispatch(b);
                break;
            }
            case 15: {
                EventI i = EventI.a;
                emitter.dispatch(i);
                break;
            }
            case 16: {
                EventC c = EventC.a;
                emitter.dispatch(c);
                break;
            }
            case 17: {
                EventC c2 = EventC.a;
                emitter.dispatch(c2);
                break;
            }
            case 18: {
                EventB b2 = EventB.a;
                emitter.dispatch(b2);
                break;
            }
            case 19: {
                EventJ j = EventJ.a;
                emitter.dispatch(j);
                break;
            }
            case 20: {
                EventD eventD = EventD.a;
                emitter.dispatch(eventD);
                break;
            }
            case 21: {
                EventD eventD = EventD.a;
                emitter.dispatch(eventD);
                break;
            }
            case 22: {
                EventK eventK = EventK.a;
                emitter.dispatch(eventK);
                break;
            }
            case 23: {
                EventL l = EventL.a;
                emitter.dispatch(l);
                break;
            }
            case 24: {
                // Kinds 24 and 25 differ only in the picker kind: stroke colour versus background
                // colour.
                PickerKind pk = PickerKind.STROKE_COLOR_PICKER;
                ColorPickerAction action2 = new ColorPickerAction(pk);
                emitter.dispatch(action2);
                break;
            }
            case 25: {
                PickerKind pk2 = PickerKind.BACKGROUND_COLOR_PICKER;
                ColorPickerAction action3 = new ColorPickerAction(pk2);
                emitter.dispatch(action3);
                break;
            }
            case 26: {
                EventM m = EventM.a;
                emitter.dispatch(m);
                break;
            }
            case 27: {
                EventN n = EventN.a;
                emitter.dispatch(n);
                break;
            }
            case 28: {
                EventO o = EventO.a;
                emitter.dispatch(o);
                break;
            }
            // Any kind above 28, or negative, falls back to EventC.a, the same event as kinds 16
            // and 17.
            default: {
                EventC c3 = EventC.a;
                emitter.dispatch(c3);
                break;
            }
        }
        // Every branch breaks to this return, so the result is Unit whatever event was sent.
        return Unit.INSTANCE;
    }
}
