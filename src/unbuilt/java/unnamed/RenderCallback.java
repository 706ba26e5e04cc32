/*
 * Captures every argument of a TextField call so invoke can repeat that call with the composer it
 * is given. The fields mirror the constructor parameters. Only changed and changed1 are
 * transformed, each through swl.c, and changed gets bit 0 set first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderCallback implements Function2 {
   public final int changed;
   public final int changed1;
   /**
    * defaults is cut to a char, keeping only the low 16 bits, so 0x10005 is stored as 5.
    */
   public final char defaults;
   public final cd9 keyboardOptions;
   public final int maxLines;
   public final boolean readOnly;
   private final int readOnlyValue;
   public final boolean enabled;
   public final boolean singleLine;
   public final b9b modifier;
   public final Function1 onFocusChange;
   public final Function1 onValueChange;
   public final kkh textStyle;
   public final fsg decorationBox;
   public final agb cursorBrush;
   public final ad9 visualTransformation;
   public final doi interactionSource;
   public final q83 contentPadding;
   public final String text;

   /**
    * readOnly arrives as an int and is kept as a boolean. Any nonzero value becomes true; the
    * original value is kept and passed on as given.
    */
   public RenderCallback(String text, Function1 onValueChange, b9b modifier, boolean enabled, kkh textStyle, cd9 keyboardOptions, ad9 visualTransformation, boolean singleLine, int maxLines, int readOnly, doi interactionSource, Function1 onFocusChange, agb cursorBrush, fsg decorationBox, q83 contentPadding, int changed, int changed1, int defaults) {
      this.text = text;
      this.onValueChange = onValueChange;
      this.modifier = modifier;
      this.enabled = enabled;
      this.textStyle = textStyle;
      this.keyboardOptions = keyboardOptions;
      this.visualTransformation = visualTransformation;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.readOnly = readOnly != 0;
      this.readOnlyValue = readOnly;
      this.interactionSource = interactionSource;
      this.onFocusChange = onFocusChange;
      this.cursorBrush = cursorBrush;
      this.decorationBox = decorationBox;
      this.contentPadding = contentPadding;
      this.changed = changed;
      this.changed1 = changed1;
      this.defaults = (char)defaults;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
      qa3 current = (qa3)composer;
      ((Integer)flags).intValue();
      // this.changed | 1 turns 6 into 7 and leaves 7 as 7; changed1 goes to swl.c as stored.
      int updatedChanged = swl.c(this.changed | 1);
      int updatedChanged1 = swl.c(this.changed1);
      // The int readOnlyValue is passed here, not the boolean readOnly, and defaults goes as the
      // char field.
      TextFieldComposables.TextField(this.text, this.onValueChange, this.modifier, this.enabled, this.textStyle, this.keyboardOptions, this.visualTransformation, this.singleLine, this.maxLines, this.readOnlyValue, this.interactionSource, this.onFocusChange, this.cursorBrush, this.decorationBox, this.contentPadding, current, updatedChanged, updatedChanged1, this.defaults);
      return Unit.INSTANCE;
   }
}
