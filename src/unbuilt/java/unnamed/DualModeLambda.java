/*
 * Two-argument callback that holds the arguments for one of two composable calls and replays them
 * when invoked with a composer. The constructor used sets mode: one stores arguments for
 * InputFieldComposables.InputField, the other for SlotLayoutComposables.SlotLayout, and both share
 * the generic slots first to sixth. invoke casts those slots back to the types the chosen
 * constructor stored and forwards every captured value along with the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DualModeLambda implements Function2 {
    /**
     * Only the constructors set this: 0 for the input-field form, 1 for the slot-layout form;
     * invoke treats any value other than 0 as the slot-layout form.
     */
    public final byte mode;
    public final UiModifier modifier;
    /**
     * The type in each shared slot depends on mode; for example, first holds an InputState when
     * mode is 0 and a Function2 content when mode is 1, so check the mode before reading a slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final boolean enabled;
    public final float fraction;
    public final Function1 onValueChange;
    public final Object sixth;
    public final ContentInsets insets;
    public final int changedFlags;

    /**
     * Input-field form: scopeRunner goes to second, textSource to third, colors to fourth,
     * motionSpec to fifth and callbacks to sixth.
     */
    public DualModeLambda(InputState inputState, UiModifier modifier, ScopeRunner scopeRunner, ContentInsets insets, float fraction, TextSource textSource, PaletteColors colors, boolean enabled, MotionSpec motionSpec, ActionCallbacks callbacks, Function1 onValueChange, int changedFlags) {
        this.mode = (byte) 0;
        this.first = inputState;
        this.modifier = modifier;
        this.second = scopeRunner;
        this.insets = insets;
        this.fraction = fraction;
        this.third = textSource;
        this.fourth = colors;
        this.enabled = enabled;
        this.fifth = motionSpec;
        this.sixth = callbacks;
        this.onValueChange = onValueChange;
        this.changedFlags = changedFlags;
    }

    /**
     * Slot-layout form: content goes to first, slot through slot4 to second through fifth, and
     * slot5 to sixth.
     */
    public DualModeLambda(UiModifier modifier, Function2 content, SlotContent slot, SlotContent slot2, SlotContent slot3, SlotContent slot4, boolean enabled, float fraction, Function1 onValueChange, SlotContent slot5, ContentInsets insets, int changedFlags) {
        this.mode = (byte) 1;
        this.modifier = modifier;
        this.first = content;
        this.second = slot;
        this.third = slot2;
        this.fourth = slot3;
        this.fifth = slot4;
        this.enabled = enabled;
        this.fraction = fraction;
        this.onValueChange = onValueChange;
        this.sixth = slot5;
        this.insets = insets;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        int changedFlags = this.changedFlags;
        Object sixth = this.sixth;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                InputState inputState = (InputState) first;
                ScopeRunner scopeRunner = (ScopeRunner) second;
                TextSource textSource = (TextSource) third;
                PaletteColors colors = (PaletteColors) fourth;
                MotionSpec motionSpec = (MotionSpec) fifth;
                ActionCallbacks callbacks = (ActionCallbacks) sixth;
                ((Number) changed).intValue();
                // changedFlags is or-ed with 1 before ChangedFlags.update, so bit 0 is set in the
                // value handed over whatever the captured flags were; the slot-layout branch does
                // the same.
                InputFieldComposables.InputField(inputState, this.modifier, scopeRunner, this.insets, this.fraction, textSource, colors, this.enabled, motionSpec, callbacks, this.onValueChange, (Composer) composer, ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Function2 content = (Function2) first;
                SlotContent slot = (SlotContent) second;
                SlotContent slot2 = (SlotContent) third;
                SlotContent slot3 = (SlotContent) fourth;
                SlotContent slot4 = (SlotContent) fifth;
                SlotContent slot5 = (SlotContent) sixth;
                ((Number) changed).intValue();
                SlotLayoutComposables.SlotLayout(this.modifier, content, slot, slot2, slot3, slot4, this.enabled, this.fraction, this.onValueChange, slot5, this.insets, (Composer) composer, ChangedFlags.update(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
