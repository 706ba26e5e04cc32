/*
 * Action that clears the search and selection, then launches an animation job that starts from the
 * selected item's bounds. It holds the list, bounds, selection, animation and snapshot state that
 * the job needs, and passes most of it to a MusicOnboardingJob launched in scope. The Boolean
 * result says whether the event was handled: it is true when a run is already flagged or has just
 * been started, and false only when no bounds are available.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.jvm.functions.Function0;

public final class ResetSearchAction implements Function0 {
   public final ButtonColors listState;
   public final MutableState selectedBounds;
   public final MutableState fallbackBounds;
   public final SnapshotStateList selection;
   public final ButtonColors queue;
   public final ConversationViewModel viewModel;
   public final CoroutineContextProvider scope;
   public final MutableState running;
   public final MutableState visible;
   public final Animatable progressAnim;
   public final Animatable offsetAnim;
   public final Animatable scaleAnim;
   public final Animatable alphaAnim;
   public final Animatable rotationAnim;
   public final MutableState targetState;
   public final ButtonColors targetList;
   public final ReadableState readableState;
   public final SnapshotStateList history;
   public final SnapshotMutableLongState timestamp;

   public ResetSearchAction(ButtonColors listState, MutableState selectedBounds, MutableState fallbackBounds, SnapshotStateList selection, ButtonColors queue, ConversationViewModel viewModel, CoroutineContextProvider scope, MutableState running, MutableState visible, Animatable progressAnim, Animatable offsetAnim, Animatable scaleAnim, Animatable alphaAnim, Animatable rotationAnim, MutableState targetState, ButtonColors targetList, ReadableState readableState, SnapshotStateList history, SnapshotMutableLongState timestamp) {
      super();
      this.listState = listState;
      this.selectedBounds = selectedBounds;
      this.fallbackBounds = fallbackBounds;
      this.selection = selection;
      this.queue = queue;
      this.viewModel = viewModel;
      this.scope = scope;
      this.running = running;
      this.visible = visible;
      this.progressAnim = progressAnim;
      this.offsetAnim = offsetAnim;
      this.scaleAnim = scaleAnim;
      this.alphaAnim = alphaAnim;
      this.rotationAnim = rotationAnim;
      this.targetState = targetState;
      this.targetList = targetList;
      this.readableState = readableState;
      this.history = history;
      this.timestamp = timestamp;
   }

   @Override
   public final Object invoke() {
      MutableState running = this.running;
      boolean handled;
      // While running is flagged, repeated calls do nothing except return true, so the job is not
      // launched twice.
      if (!ChatSplitViewKt.isFlagged(running)) {
         // The list layout is read before any state changes, so the job gets the layout as it was
         // when the action fired.
         ListLayout layout = this.listState.layoutInfo().layout;
         Rect3 bounds = (Rect3)this.selectedBounds.getValue();
         // selectedBounds takes precedence, and fallbackBounds is read only when it is null. With
         // both null, nothing is changed and false is returned.
         if (bounds == null && (bounds = (Rect3)this.fallbackBounds.getValue()) == null) {
            handled = false;
         } else {
            // running is set before the job is launched, so a call that arrives while the job is
            // active takes the early true branch.
            running.setValue(Boolean.TRUE);
            Boolean hidden = Boolean.FALSE;
            MutableState visible = this.visible;
            visible.setValue(hidden);
            this.selection.clear();
            ButtonColors queue = this.queue;
            queue.clear();
            ClearSearchAction clear = ClearSearchAction.INSTANCE;
            ConversationViewModel viewModel = this.viewModel;
            // The local selection and queue are emptied first, then the view model clears the
            // search, and only after that does the job start.
            viewModel.onAction(clear);
            MusicOnboardingJob job = new MusicOnboardingJob(this.progressAnim, this.offsetAnim, this.scaleAnim, this.alphaAnim, this.rotationAnim, viewModel, bounds, this.targetState, layout, this.targetList, this.readableState, queue, this.history, this.timestamp, visible, null);
            CoroutineBuildersKt.launch(this.scope, null, null, job, 3);
            handled = true;
         }
      } else {
         handled = true;
      }

      return handled;
   }
}
