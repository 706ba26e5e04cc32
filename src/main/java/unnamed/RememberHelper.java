/*
 * Returns the column measure policy for a vertical arrangement and horizontal alignment inside a
 * composition. The top/start pair gets one shared static instance and touches no remembered slot.
 * Any other pair is cached in the composer's remembered slot and rebuilt only when either input is
 * reported changed. Each branch opens its own replace group and closes it through
 * ComposerNames.end before returning.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class RememberHelper {
   public static final androidx.compose.foundation.layout.ColumnMeasurePolicy defaultValue = new androidx.compose.foundation.layout.ColumnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart());

   public static final androidx.compose.foundation.layout.ColumnMeasurePolicy remember(androidx.compose.foundation.layout.Arrangement.Vertical arrangement, androidx.compose.ui.Alignment.Horizontal alignment, Composer composer, int changedFlags) {
      // The two branches use different group keys, so switching between the default and a custom
      // pair replaces the group instead of reading a slot written by the other branch.
      if (arrangement.equals(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop()) && alignment.equals(androidx.compose.ui.Alignment.Companion.getStart())) {
         Composer composerImpl = composer;
         composerImpl.startReplaceGroup(-1446604504);
         ComposerNames.end(composerImpl, false);
         return defaultValue;
      } else {
         Composer composerImpl = composer;
         composerImpl.startReplaceGroup(-1446550657);
         // Built from the caller's flag bits for arrangement (mask 0xe) and alignment (mask 0x70),
         // combined with composerImpl.changed checks.
         int changed = ((changedFlags & 0xe ^ 6) > 4 && composerImpl.changed(arrangement) || (changedFlags & 6) == 4 ? 1 : 0)
               | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(alignment)) && (changedFlags & 0x30) != 32 ? 0 : 1);
         // On first composition this slot holds Composer.Companion.getEmpty(), which forces a
         // build even when nothing is flagged as changed.
         Object value = composerImpl.rememberedValue();
         // A policy is rebuilt and stored when either input changed or nothing was remembered yet;
         // otherwise the cached instance is reused unchanged.
         if (changed != 0 || value == Composer.Companion.getEmpty()) {
            value = new androidx.compose.foundation.layout.ColumnMeasurePolicy(arrangement, alignment);
            composerImpl.updateRememberedValue(value);
         }

         androidx.compose.foundation.layout.ColumnMeasurePolicy state = (androidx.compose.foundation.layout.ColumnMeasurePolicy)value;
         ComposerNames.end(composerImpl, false);
         return state;
      }
   }
}
