/*
 * Per-child step of a view-hierarchy traversal. Given a child index, it fetches that child of the
 * captured view and continues the traversal one level deeper.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.amplitude.android.sessionreplay.SessionReplayInternal;

import kotlin.jvm.functions.Function1;

public final class ViewHierarchyLogger extends LambdaBase implements Function1 {
   public final View $view;
   public final int $depth;

   public ViewHierarchyLogger(View view, int depth) {
      super(1);
      this.$view = view;
      this.$depth = depth;
   }

   @Override
   public final Object invoke(Object index) {
      int childIndex = ((Number) index).intValue();
      // $view must be a ViewGroup; otherwise the cast throws ClassCastException.
      View child = ((ViewGroup) this.$view).getChildAt(childIndex);
      child.getClass();
      return SessionReplayInternal.logViewHierarchy$traverseViewHierarchy(child, this.$depth + 1);
   }
}
