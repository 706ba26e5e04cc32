/*
 * Turns a single UI callback value into an action for the profile content view model. The byte tag
 * fixed at construction picks which action class is built from the argument, and invoke passes
 * that action to dispatchAction and returns Unit.a. The argument's runtime type must match the
 * cast in the chosen branch, or invoke throws ClassCastException before anything is dispatched.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionDispatcher3 implements Function1 {
/**
 * Tags 0 to 27 each have their own branch, and any other value falls to the default branch, which
 * dispatches DismissAction.
 */
public final byte tag;
public final ProfileContentViewModel profileContentViewModel;

/**
 * The tag is not range-checked here, so an unexpected value only shows up later as the dismiss
 * behaviour.
 */
public ActionDispatcher3(ProfileContentViewModel profileContentViewModel, byte b) {
	this.tag = b;
	this.profileContentViewModel = profileContentViewModel;
}

public final Object invoke(Object obj) {
	switch (this.tag) {
	case 0: {
		// Unlike most of the string branches, this one runs no getClass null check, so a null
		// query reaches QueryChanged as is.
		String str = (String) obj;
		this.profileContentViewModel.dispatchAction(new QueryChanged(str));
		return Unit.a;
	}
	case 1: {
		// Unboxing with booleanValue throws NullPointerException on a null argument, which stops
		// the dispatch.
		this.profileContentViewModel.dispatchAction(new ToggleChanged(((Boolean) obj).booleanValue()));
		return Unit.a;
	}
	case 2: {
		String str = (String) obj;
		// getClass serves as the null check, so a null string throws here and no ItemSelected is
		// dispatched.
		str.getClass();
		this.profileContentViewModel.dispatchAction(new ItemSelected(str));
		return Unit.a;
	}
	case 3: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new MeetingEventD(str, EditSource.EDIT_MODE));
		return Unit.a;
	}
	case 4: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new StartRenameWidgetDestination(str, RenameSource.EDIT_MODE));
		return Unit.a;
	}
	case 5: {
		SourceKind parametersBuilder = (SourceKind) obj;
		parametersBuilder.getClass();
		this.profileContentViewModel.dispatchAction(new SourceKindSelected(parametersBuilder));
		return Unit.a;
	}
	case 6: {
		GroupMedia groupMedia = (GroupMedia) obj;
		groupMedia.getClass();
		this.profileContentViewModel.dispatchAction(new MediaSegment(groupMedia, true));
		return Unit.a;
	}
	case 7: {
		GroupMedia groupMedia = (GroupMedia) obj;
		groupMedia.getClass();
		this.profileContentViewModel.dispatchAction(new GroupMediaSelected(groupMedia));
		return Unit.a;
	}
	case 8: {
		ItemData musicSearchResult = (ItemData) obj;
		musicSearchResult.getClass();
		this.profileContentViewModel.dispatchAction(new ItemDataSelected(musicSearchResult));
		return Unit.a;
	}
	case 9: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new UpdateEditorText(str));
		return Unit.a;
	}
	case 10: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new LabelChanged(str));
		return Unit.a;
	}
	case 11: {
		ControlOption option = (ControlOption) obj;
		option.getClass();
		this.profileContentViewModel.dispatchAction(new ControlOptionSelected(option));
		return Unit.a;
	}
	case 12: {
		ListControl listControl = (ListControl) obj;
		listControl.getClass();
		this.profileContentViewModel.dispatchAction(new ListControlChanged(listControl));
		return Unit.a;
	}
	case 13: {
		// Unboxing the Float throws on null, as do the other Float and Integer branches.
		this.profileContentViewModel.dispatchAction(new EditorSizeUpdate(((Float) obj).floatValue()));
		return Unit.a;
	}
	case 14: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new TextSubmitted(str));
		return Unit.a;
	}
	case 15: {
		MediaTrack mediaTrack = (MediaTrack) obj;
		// This is the only branch that accepts null: a null track dispatches nothing, but Unit.a
		// is still returned.
		if (mediaTrack != null) {
			this.profileContentViewModel.dispatchAction(new TrackSelected(mediaTrack));
		}
		return Unit.a;
	}
	case 16: {
		// A null Integer throws during unboxing rather than dispatching a default index.
		this.profileContentViewModel.dispatchAction(new IndexSelected(((Integer) obj).intValue()));
		return Unit.a;
	}
	case 17: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new ValueChanged(str));
		return Unit.a;
	}
	case 18: {
		ControlOption option = (ControlOption) obj;
		option.getClass();
		this.profileContentViewModel.dispatchAction(new ControlOptionApplied(option));
		return Unit.a;
	}
	case 19: {
		ListControl listControl = (ListControl) obj;
		listControl.getClass();
		this.profileContentViewModel.dispatchAction(new SelectListControl(listControl));
		return Unit.a;
	}
	case 20: {
		this.profileContentViewModel.dispatchAction(new ScaleChanged(((Float) obj).floatValue()));
		return Unit.a;
	}
	case 21: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new NameChanged(str));
		return Unit.a;
	}
	case 22: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new SelectPickerCategory(str));
		return Unit.a;
	}
	case 23: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new EntryChanged(str));
		return Unit.a;
	}
	case 24: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new EntrySubmitted(str));
		return Unit.a;
	}
	case 25: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new UpdateStatusDraft(str));
		return Unit.a;
	}
	case 26: {
		String str = (String) obj;
		str.getClass();
		this.profileContentViewModel.dispatchAction(new SelectStatusFont(str));
		return Unit.a;
	}
	case 27: {
		this.profileContentViewModel.dispatchAction(new OffsetChanged(((Float) obj).floatValue()));
		return Unit.a;
	}
	default: {
		((Boolean) obj).getClass();
		this.profileContentViewModel.dispatchAction(DismissAction.INSTANCE);
		return Unit.a;
	}
	}
}
}
