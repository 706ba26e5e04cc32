/*
 * Menu click listener with two behaviors chosen by the variant. Variant 0 passes a menu entry's
 * item to the handler's onItemClick callback. Any other value starts a text classification's
 * intent through a PendingIntent built from the context. Both branches report the click as
 * handled.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class MenuItemClickHandler2 implements MenuItem.OnMenuItemClickListener {
   public final byte variant;
   public final Object target;
   public final Object argument;

   public MenuItemClickHandler2(Object target, Object argument, byte variant) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final boolean onMenuItemClick(MenuItem item) {
      try {
         byte variant = this.variant;
         Object argument = this.argument;
         Object target = this.target;
         switch (variant) {
            case 0: {
               MenuActionHandler handler = (MenuActionHandler) target;
               MenuEntry entry = (MenuEntry) argument;
               handler.onItemClick.invoke(entry.item);
               return true;
            }
            default: {
               Context context = (Context) target;
               TextClassification classification = (TextClassification) argument;
               String text = classification.getText();
               // The request code is the text's hash, or 0 when there is no text, so different
               // texts get distinct PendingIntents in most cases.
               PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                  classification.getIntent(), 201326592);
               if (Build.VERSION.SDK_INT >= 34) {
                  Api34PendingIntents.send(activity);
               } else {
                  activity.send();
               }
               return true;
            }
         }
      } catch (Throwable thrown) {
         // PendingIntent.send can throw the checked CanceledException, and this lets it escape a
         // method that declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the original object is thrown
      // unchanged.
      throw (T) thrown;
   }
}
