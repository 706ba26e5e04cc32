/*
 * Captures every argument of VoiceTextField, so invoking this function with a composer renders the
 * field again with the same inputs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoiceTextFieldLambda implements Function2 {
    public final UiModifier $modifier;
    public final boolean $enabled;
    public final FieldValue $value;
    public final long $maxDurationMs;
    public final Function1 $onValueChange;
    public final Function0 $onDone;
    public final int $$changed;

    public VoiceTextFieldLambda(UiModifier modifier, boolean enabled, FieldValue value, long maxDurationMs, Function1 onValueChange, Function0 onDone, int changed) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$value = value;
        this.$maxDurationMs = maxDurationMs;
        this.$onValueChange = onValueChange;
        this.$onDone = onDone;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is ignored; only the composer is used.
        final ComposeContext composer = (ComposeContext) obj;
        // The lowest bit is set on the captured changed flags before they pass through
        // ChangedFlags.update.
        VoiceTextFieldKt.VoiceTextField(this.$modifier, this.$enabled, this.$value, this.$maxDurationMs, this.$onValueChange, this.$onDone, composer, ChangedFlags.update($$changed | 1));
        return Unit.INSTANCE;
    }
}
