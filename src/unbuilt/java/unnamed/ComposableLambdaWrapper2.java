/*
 * One Function2 class stands in for many composable lambdas: kind picks which target runs, key
 * carries an int that target needs, and captured carries the single object the lambda closed over.
 * invoke receives the composer and an Integer of changed flags, then returns whatever the chosen
 * target returns, or Unit. Cases 5, 6, 7 and 10 each render one item of a lazy collection: they
 * find the interval that holds the global index key and call that interval's item lambda with the
 * index inside it. Any kind outside 0 to 13 falls through to the default background-media target.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.ComposeView;

import app.salo.platform.widget.group.CustomizedHomeWidgetKt;
import app.salo.platform.widget.group.CustomizedWidgetFrame;
import app.salo.platform.widget.group.GroupHomeScreenWidget;
import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetState;
import app.salo.platform.widget.group.components.WidgetWallKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper2 implements Function2 {
   /**
    * invoke casts this to the type the chosen case expects, so kind and captured must be set
    * together or the cast throws ClassCastException.
    */
   public final Object captured;
   /**
    * Its meaning depends on kind: a global item index for 5, 6, 7 and 10, flag bits for 8, 11, 12
    * and 13, and a plain forwarded argument for the others.
    */
   public final int key;
   public final byte kind;

   public ComposableLambdaWrapper2(byte kind, int key, Object captured) {
      this.kind = kind;
      this.captured = captured;
      this.key = key;
   }

   /**
    * Fixes kind to 3, the unread-count target.
    */
   public ComposableLambdaWrapper2(int key, LifecycleOwner2 captured) {
      this.kind = 3;
      this.key = key;
      this.captured = captured;
   }

   /**
    * Fixes kind to 9; the flags argument is not stored.
    */
   public ComposableLambdaWrapper2(int key, q83 captured, int flags) {
      this.kind = 9;
      this.key = key;
      this.captured = captured;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch(this.kind) {
      case 0:
         return ComposeView.g((ComposeView)this.captured, this.key, (qa3)arg1, (Integer)arg2);
      case 1:
         return CustomizedHomeWidgetKt.recomposeWidgetFrame((CustomizedWidgetFrame)this.captured, this.key, (qa3)arg1, (Integer)arg2);
      case 2:
         return GroupHomeScreenWidget.renderGlanceContent((CacheFetcher)this.captured, this.key, (qa3)arg1, (Integer)arg2);
      case 3:
         return GroupHomeScreenWidgetKt.showUnreadCountText(this.key, (LifecycleOwner2)this.captured, (qa3)arg1, (Integer)arg2);
      case 4:
         return GroupHomeScreenWidgetKt.showLegacyContentLayout((GroupHomeScreenWidgetState)this.captured, this.key, (qa3)arg1, (Integer)arg2);
      case 5: {
         GridItemContent $this$item = (GridItemContent)this.captured;
         qa3 $composer = (qa3)arg1;
         int $changed = (Integer)arg2;
         // shouldRun is false only when the low two bits equal 2. It is passed with bit 0 to
         // shouldExecute, and if that declines, the group is skipped instead of recomposed.
         boolean shouldRun = ($changed & 3) != 2;
         ComposerState composerState = (ComposerState)$composer;
         if (composerState.shouldExecute($changed & 1, shouldRun)) {
            IntervalEntry itemInfo = $this$item.provider.intervals.get(this.key);
            // Converts the global index to one local to the interval, so key 12 in an interval
            // starting at 10 gives the item lambda index 2.
            int indexInBlock = this.key - itemInfo.startIndex;
            q83 composableLambda = ((GridInterval)itemInfo.value).item;
            Integer index = indexInBlock;
            Integer changed = 6;
            composableLambda.invoke(InstanceHolder.INSTANCE, index, composerState, changed);
         } else {
            // Skipping keeps the composer's group structure consistent when the item body does not
            // run.
            composerState.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 6: {
         ListItemContent $this$item = (ListItemContent)this.captured;
         qa3 $composer = (qa3)arg1;
         int $changed = (Integer)arg2;
         boolean shouldRun = ($changed & 3) != 2;
         ComposerState composerState = (ComposerState)$composer;
         if (composerState.shouldExecute($changed & 1, shouldRun)) {
            // Same lookup as case 5, but here the item gets the list's keyProvider as its receiver
            // and 0 as its changed flags.
            IntervalEntry itemInfo = $this$item.itemsSource.intervals.get(this.key);
            int indexInBlock = this.key - itemInfo.startIndex;
            ((ListInterval)itemInfo.value).item.invoke($this$item.keyProvider, Integer.valueOf(indexInBlock), composerState, Integer.valueOf(0));
         } else {
            composerState.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 7: {
         StaggeredItemContent $this$item = (StaggeredItemContent)this.captured;
         qa3 $composer = (qa3)arg1;
         int $changed = (Integer)arg2;
         boolean shouldRun = ($changed & 3) != 2;
         ComposerState composerState = (ComposerState)$composer;
         if (composerState.shouldExecute($changed & 1, shouldRun)) {
            IntervalEntry itemInfo = $this$item.items.intervals.get(this.key);
            int indexInBlock = this.key - itemInfo.startIndex;
            q83 composableLambda = ((StaggeredInterval)itemInfo.value).item;
            Integer index = indexInBlock;
            Integer changed = 6;
            composableLambda.invoke(StaggeredItemScope.INSTANCE, index, composerState, changed);
         } else {
            composerState.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 8: {
         Function1 onClick = (Function1)this.captured;
         qa3 composer = (qa3)arg1;
         ((Integer)arg2).intValue();
         // The incoming flags are ignored. Instead, key with bit 0 forced on is passed through
         // updateChangedFlags and used as the changed value.
         EffectComposables.InfoButton(onClick, composer, BitMaskUtils.updateChangedFlags(this.key | 1));
         return Unit.INSTANCE;
      }
      case 9: {
         q83 $composableLambda = (q83)this.captured;
         qa3 composer = (qa3)arg1;
         ((Integer)arg2).intValue();
         // Here key is the first argument to render, and the changed value is built from the
         // constant 1 alone.
         KeyedContent.render(this.key, $composableLambda, composer, BitMaskUtils.updateChangedFlags(1));
         return Unit.INSTANCE;
      }
      case 10: {
         s7c $this$item = (s7c)this.captured;
         qa3 $composer = (qa3)arg1;
         int $changed = (Integer)arg2;
         boolean shouldRun = ($changed & 3) != 2;
         ComposerState composerState = (ComposerState)$composer;
         if (composerState.shouldExecute($changed & 1, shouldRun)) {
            // Intervals are read from the captured object's intervals.list rather than from a
            // provider field, and the item gets 0 as its changed flags.
            IntervalEntry itemInfo = $this$item.intervals.list.get(this.key);
            int localIndex = this.key - itemInfo.startIndex;
            ComposableLambda2 composableLambda2 = ((ContentInterval)itemInfo.value).item;
            Integer index = localIndex;
            Integer changed = 0;
            composableLambda2.invoke(ContentScope.INSTANCE, index, composerState, changed);
         } else {
            composerState.skipToGroupEnd();
         }

         return Unit.INSTANCE;
      }
      case 11: {
         List viewers = (List)this.captured;
         qa3 $composer = (qa3)arg1;
         ((Integer)arg2).intValue();
         ComposeSections.PreviewAvatars(viewers, $composer, BitMaskUtils.updateChangedFlags(this.key | 1));
         return Unit.INSTANCE;
      }
      case 12: {
         Modifier3 $modifier = (Modifier3)this.captured;
         qa3 $composer = (qa3)arg1;
         ((Integer)arg2).intValue();
         ProfilePicsUi.ProfilePics($modifier, $composer, BitMaskUtils.updateChangedFlags(this.key | 1));
         return Unit.INSTANCE;
      }
      case 13: {
         NavigationScreen screen = (NavigationScreen)this.captured;
         qa3 $composer = (qa3)arg1;
         ((Integer)arg2).intValue();
         AppSession.Render(screen, $composer, BitMaskUtils.updateChangedFlags(this.key | 1));
         return Unit.INSTANCE;
      }
      default:
         // This branch also handles any kind outside 0 to 13, so an unknown kind casts captured to
         // Bitmap.
         return WidgetWallKt.invokeBackgroundMedia((Bitmap)this.captured, this.key, (qa3)arg1, (Integer)arg2);
      }
   }
}
