/*
 * Holds every argument of one TextField call and replays it each time it is invoked with a
 * Composer, returning Unit. The stored change and default bitmasks are passed through
 * BitMaskUtils.updateChangedFlags on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldInvoker implements Function2 {
    public final String label;
    public final Function1 onChange;
    public final Modifier2 style;
    public final boolean enabled;
    public final TextStyleKey shape;
    public final ComposableLambda border;
    public final Formatter textStyle;
    public final KeyboardOptions leadingIcon;
    public final ClickCallbacks trailingIcon;
    public final boolean readOnly;
    public final int minLines;
    public final boolean singleLine;
    private final int singleLineValue;
    public final VisualTransformation visualTransformation;
    public final KeyboardOptionsState keyboardOptions;
    public final int changedBits;
    public final int defaultBits;

    public TextFieldInvoker(String str, Function1 function1, Modifier2 modifier2, boolean z, TextStyleKey textStyleKey, ComposableLambda composableLambda, Formatter formatter, KeyboardOptions keyboardOptions, ClickCallbacks clickCallbacks, boolean z2, int i, int i2, VisualTransformation visualTransformation, KeyboardOptionsState keyboardOptionsState, int i3, int i4) {
        this.label = str;
        this.onChange = function1;
        this.style = modifier2;
        this.enabled = z;
        this.shape = textStyleKey;
        this.border = composableLambda;
        this.textStyle = formatter;
        this.leadingIcon = keyboardOptions;
        this.trailingIcon = clickCallbacks;
        this.readOnly = z2;
        this.minLines = i;
        // Any nonzero value is stored as true; the original value is kept and passed back as given.
        this.singleLine = i2 != 0;
        this.singleLineValue = i2;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptionsState;
        this.changedBits = i3;
        this.defaultBits = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and then ignored. Bit 0 of changedBits is always set
        // before the flags are updated, and defaultBits is passed through updateChangedFlags
        // unchanged.
        TextFieldComposables.TextField(this.label, this.onChange, this.style, this.enabled, this.shape, this.border, this.textStyle, this.leadingIcon, this.trailingIcon, this.readOnly, this.minLines, this.singleLineValue, this.visualTransformation, this.keyboardOptions, composer, BitMaskUtils.updateChangedFlags(this.changedBits | 1), BitMaskUtils.updateChangedFlags(this.defaultBits));
        return Unit.INSTANCE;
    }
}
