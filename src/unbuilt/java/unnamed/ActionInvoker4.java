/*
 * Turns a numeric action id into a dispatch on the shared state holder, for use as a no-argument
 * callback. The id and holder are fixed at construction, so one instance always sends the same
 * action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker4 implements Function0 {
	public final byte actionId;
	public final StateHolder7 stateHolder;

	/**
	 * The holder comes first and the id second, which is the reverse of the field order.
	 */
	public ActionInvoker4(StateHolder7 stateHolder, byte actionId) {
		this.actionId = actionId;
		this.stateHolder = stateHolder;
	}

	@Override
	public final Object invoke() {
		// Ids 0 to 18 each select one singleton action. Any other byte, negative ids included,
		// goes to the default branch.
		byte id = this.actionId;
		// RemoveAction is read once before the switch because two ids share it.
		RemoveAction removeAction = RemoveAction.INSTANCE;
		StateHolder7 holder = this.stateHolder;
		Unit result;
		switch (id) {
			case 0:
				holder.dispatch(ClearStickersAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 1:
				holder.dispatch(ConfirmAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 2:
				holder.dispatch(AddTextAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 3:
				holder.dispatch(CancelAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 4:
				holder.dispatch(ClearSelectionAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 5:
				holder.dispatch(ResetEffectAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 6:
				holder.dispatch(AddListAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 7:
				holder.dispatch(EnableLoopAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 8:
				holder.dispatch(ShowPanelAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			// Ids 9 and 10 both dispatch RemoveAction, so they behave identically.
			case 9:
				holder.dispatch(removeAction);
				result = Unit.INSTANCE;
				break;
			case 10:
				holder.dispatch(removeAction);
				result = Unit.INSTANCE;
				break;
			case 11:
				holder.dispatch(ApplyFilterAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 12:
				holder.dispatch(ResetFilterAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 13:
				holder.dispatch(SetBackgroundAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 14:
				holder.dispatch(SetStickerAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 15:
				holder.dispatch(NoOpAction2.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 16:
				holder.dispatch(SetVolumeAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 17:
				holder.dispatch(AddMusicAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			case 18:
				holder.dispatch(ResetTextAction.INSTANCE);
				result = Unit.INSTANCE;
				break;
			// For example, an id of 19 or -1 lands here and dispatches DismissAction2.
			default:
				holder.dispatch(DismissAction2.INSTANCE);
				result = Unit.INSTANCE;
		}

		// Every branch yields Unit, so callers only observe the dispatch as a side effect.
		return result;
	}
}
