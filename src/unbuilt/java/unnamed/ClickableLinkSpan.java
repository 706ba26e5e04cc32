/*
 * Clickable span that keeps a ServiceProvider; a click only null-checks that target through
 * getClass and does nothing else.
 */
package unnamed;

import android.text.style.ClickableSpan;
import android.view.View;

public final class ClickableLinkSpan extends ClickableSpan {
   public final ServiceProvider target;

   public ClickableLinkSpan(ServiceProvider target) {
      this.target = target;
   }

   @Override
   public final void onClick(View view) {
      this.target.getClass();
   }
}
