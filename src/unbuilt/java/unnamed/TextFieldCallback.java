/*
 * Captures every argument of one TextFieldLayout.textField call so the call can be repeated later.
 * Invoking it with a Composer and an Integer redraws the field with the same state, callbacks,
 * style and options. Only the two changed masks are recomputed on each call.
 */
package unnamed;

import androidx.compose.ui.text.input.ImeOptions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldCallback implements Function2
{

	public final Caption state;
	/**
	 * Forwarded unchanged to textField on every invocation.
	 */
	public final Function1 onValueChange;
	public final Modifier2 modifier;
	public final TextStyleKey textStyle;
	public final Formatter formatter;
	public final Function1 onLayoutChanged;
	public final EventEmitter sink;
	public final BorderBrush brush;
	public final boolean singleLine;
	public final int maxLines;
	public final boolean readOnly;
	public final ImeOptions imeOptions;
	public final ClickCallbacks groupStyle;
	public final boolean enabled;
	public final ComposableLambda decorationBox;
	/**
	 * Raw masks kept from construction; each invocation derives fresh flags from them and never
	 * changes them.
	 */
	public final int changed;
	public final int changed1;

	public TextFieldCallback(Caption state,
		Function1 onValueChange,
		Modifier2 modifier,
		TextStyleKey textStyle,
		Formatter formatter,
		Function1 onLayoutChanged,
		EventEmitter sink,
		BorderBrush brush,
		boolean singleLine,
		int maxLines,
		int readOnlyFlag,
		ImeOptions imeOptions,
		ClickCallbacks groupStyle,
		boolean enabled,
		ComposableLambda decorationBox,
		int changed,
		int changed1)
	{
		this.state = state;
		this.onValueChange = onValueChange;
		this.modifier = modifier;
		this.textStyle = textStyle;
		this.formatter = formatter;
		this.onLayoutChanged = onLayoutChanged;
		this.sink = sink;
		this.brush = brush;
		this.singleLine = singleLine;
		this.maxLines = maxLines;
		// readOnly is stored as a boolean taken from an int flag, where any non-zero value means
		// true. It is converted back to 1 or 0 when the call is replayed.
		this.readOnly = readOnlyFlag != 0;
		this.imeOptions = imeOptions;
		this.groupStyle = groupStyle;
		this.enabled = enabled;
		this.decorationBox = decorationBox;
		this.changed = changed;
		this.changed1 = changed1;
	}

	@Override
	public final Object invoke(Object a, Object b)
	{
		final Composer comp = (Composer) a;
		((Integer) b).getClass();
		// The lowest bit is set on changed before updateChangedFlags runs; changed1 is updated
		// without it.
		int changedFlags = BitMaskUtils.updateChangedFlags(this.changed | 1);
		int changedFlags1 = BitMaskUtils.updateChangedFlags(this.changed1);
		// The passed Composer and the recomputed flags go last, after the captured arguments in
		// their original order.
		TextFieldLayout.textField(this.state,
			this.onValueChange,
			this.modifier,
			this.textStyle,
			this.formatter,
			this.onLayoutChanged,
			this.sink,
			this.brush,
			this.singleLine,
			this.maxLines,
			this.readOnly ? 1 : 0, this.imeOptions, this.groupStyle, this.enabled, this.decorationBox, comp, changedFlags, changedFlags1);
		// Always returns Unit, so callers get no value back from the replay.
		return Unit.INSTANCE;
	}
}
