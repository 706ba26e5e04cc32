/*
 * A character span that switches underline and strike-through on or off for the text it covers.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class StrikeUnderlineSpan extends CharacterStyle {
   public final boolean underline;
   public final boolean strikeThrough;

   public StrikeUnderlineSpan(boolean underline, boolean strikeThrough) {
      this.underline = underline;
      this.strikeThrough = strikeThrough;
   }

   /**
    * Both paint flags are set on every call, so false values also clear any underline or
    * strike-through that an earlier style applied.
    */
   public final void updateDrawState(TextPaint paint) {
      paint.setUnderlineText(this.underline);
      paint.setStrikeThruText(this.strikeThrough);
   }
}
