package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Accessibility delegate for a RecyclerView, extending w6. While recyclerView.I() returns true it
 * skips the layout-manager work. Otherwise it lets the layout manager fill in events, reports
 * whether the list can scroll in each direction and its row and column counts, and turns the
 * standard scroll-forward and scroll-backward actions into a one-page move passed to X.
 */
public final class hae extends w6 {
   public ItemAccessibilityDelegate itemDelegate;
   public final RecyclerView recyclerView;

   /**
    * A new ItemAccessibilityDelegate that refers back to this object is assigned during
    * construction.
    */
   public hae(RecyclerView recyclerView) {
      this.recyclerView = recyclerView;
      ItemAccessibilityDelegate existing = this.itemDelegate;
      if(existing != null) {
         this.itemDelegate = existing;
      } else {
         this.itemDelegate = new ItemAccessibilityDelegate(this);
      }
   }

   @Override
   public final void sendAccessibilityEvent(View host, AccessibilityEvent event) {
      // The base class handles the event first; the layout manager then adds its own details.
      super.sendAccessibilityEvent(host, event);
      boolean pendingUpdates;
      if(host instanceof RecyclerView) {
         RecyclerView view = (RecyclerView)host;
         // I() is checked on the stored recyclerView, while the layout manager used below comes
         // from host.
         pendingUpdates = this.recyclerView.I();
         boolean canInitialize = false;
         if(!pendingUpdates) {
            canInitialize = true;
         }

         if(canInitialize && view.getLayoutManager() != null) {
            view.getLayoutManager().onInitializeAccessibilityEvent(event);
         }
      }

   }

   @Override
   public final void onInitializeAccessibilityNodeInfo(View host, NodeInfoWrapper info) {
      AccessibilityNodeInfo nodeInfo = info.info;
      // Base node info comes from the inherited delegate before scroll actions and collection info
      // are added.
      super.delegate.onInitializeAccessibilityNodeInfo(host, nodeInfo);
      RecyclerView recycler = this.recyclerView;
      if(!recycler.I()) {
         if(recycler.getLayoutManager() != null) {
            RecyclerLayoutManager layoutManager = recycler.getLayoutManager();
            RecyclerView owner = layoutManager.recyclerView;
            ViewRecycler viewRecycler = owner.b;
            RecyclerState state = owner.E0;
            // 8192 is the standard scroll-backward action, added when the list can move up or
            // left; the node is then also marked scrollable.
            if(owner.canScrollVertically(-1) || layoutManager.recyclerView.canScrollHorizontally(-1)) {
               info.addAction(8192);
               nodeInfo.setScrollable(true);
            }

            if(layoutManager.recyclerView.canScrollVertically(1) || layoutManager.recyclerView.canScrollHorizontally(1)) {
               // 4096 is the standard scroll-forward action, added when the list can move down or
               // right.
               info.addAction(4096);
               nodeInfo.setScrollable(true);
            }

            // Rows and columns come from the layout manager, given owner.b and owner.E0; the
            // collection is not hierarchical and uses selection mode 0.
            nodeInfo.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(layoutManager.getRowCountForAccessibility(viewRecycler, state), layoutManager.getColumnCountForAccessibility(viewRecycler, state), false, 0));
         }
      }

   }

   @Override
   public final boolean performAccessibilityAction(View host, int action, Bundle args) {
      // Actions the base class handles are reported as done without any scrolling.
      if(super.performAccessibilityAction(host, action, args)) {
         return true;
      } else {
         RecyclerView recycler = this.recyclerView;
         if(!recycler.I()) {
            if(recycler.getLayoutManager() == null) {
               return false;
            } else {
               RecyclerLayoutManager layoutManager = recycler.getLayoutManager();
               RecyclerView owner = layoutManager.recyclerView;
               ViewRecycler viewRecycler = owner.b;
               int horizontal = 0;
               int vertical = 0;
               switch(action) {
               case 4096:
                  if(owner.canScrollVertically(1)) {
                     // One page is the layout height minus top and bottom padding: height 1000
                     // with paddings 20 and 30 gives 950.
                     vertical = layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom();
                  }

                  if(layoutManager.recyclerView.canScrollHorizontally(1)) {
                     // Horizontal page size is the width minus left and right padding; both axes
                     // can be set for the same action.
                     horizontal = layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight();
                     break;
                  }
                  break;
               case 8192:
                  if(owner.canScrollVertically(-1)) {
                     // Backward uses the same page size negated, such as -950 in the example
                     // above.
                     vertical = -(layoutManager.height - layoutManager.getPaddingTop() - layoutManager.getPaddingBottom());
                  }

                  if(layoutManager.recyclerView.canScrollHorizontally(-1)) {
                     horizontal = -(layoutManager.width - layoutManager.getPaddingLeft() - layoutManager.getPaddingRight());
                  }
               }

               // Both amounts stay 0 when the list cannot move that way or the action is neither
               // 4096 nor 8192, so the action is reported as not handled.
               if(vertical == 0 && horizontal == 0) {
                  return false;
               } else {
                  // Both amounts go to X with true as the third argument, and the action counts as
                  // handled.
                  layoutManager.recyclerView.X(horizontal, vertical, true);
                  return true;
               }
            }
         } else {
            return false;
         }
      }
   }
}
