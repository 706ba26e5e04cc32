/*
 * Runs one of several text field actions chosen by id, so one Function0 class serves many
 * callbacks on the same TextFieldContext. Ids 0 and 4 request autofill from the node's owner and
 * return Unit. The other ids act on the input session, the IME action or pending layout work, and
 * return true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextFieldAction implements Function0 {
   public final byte id;
   public final TextFieldContext textField;

   public TextFieldAction(TextFieldContext textField, byte id) {
      this.id = id;
      this.textField = textField;
   }

   @Override
   public final Object invoke() {
      byte id = this.id;
      TextFieldContext textField = this.textField;
      // Any id outside 0 to 6, negative ids included, falls to the default branch.
      switch(id) {
      case 0:
         NodeOwnerAccess.getOwner(textField).requestAutofill$androidx_compose_ui_ui();
         return Unit.INSTANCE;
      case 1:
         textField.inputSession.setFocused(true);
         return Boolean.valueOf(true);
      case 2:
         textField.inputSession.setImeVisible(true);
         return Boolean.valueOf(true);
      case 3:
         textField.inputSession.hideKeyboard();
         return Boolean.valueOf(true);
      case 4:
         NodeOwnerAccess.getOwner(textField).requestAutofill$androidx_compose_ui_ui();
         return Unit.INSTANCE;
      case 5:
         textField.inputSession.restartInput();
         return Boolean.valueOf(true);
      case 6:
         EditorState editor = textField.layoutState.editor;
         // Id 6 passes the field's configured IME action to the editor's action handler.
         int imeAction = textField.imeOptions.getImeAction_eUduSuo();
         editor.inputHandler.actionHandler.onImeAction(imeAction);
         return Boolean.valueOf(true);
      default:
         LayoutState layoutState = textField.layoutState;
         StateHolder stateHolder = textField.stateHolder;
         // When layout is not ready, the state is cleared instead of running the pending action. A
         // ready layout with no pending action does nothing, but still returns true.
         if(!layoutState.isReady()) {
            StateHolder.clearState(stateHolder);
         } else {
            ActionHandler pendingAction = layoutState.pendingAction;
            if(pendingAction != null) {
               ((ActionHandlerImpl)pendingAction).run();
            }
         }

         return Boolean.valueOf(true);
      }
   }
}
