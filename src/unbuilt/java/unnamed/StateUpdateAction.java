/*
 * Packs two unrelated callbacks into one Function1 class. The constructor used sets the tag and
 * decides what the four untyped fields hold, and invoke casts them back according to that tag.
 * With tag 0, invoke null-checks the captured objects and the ScopeEntry argument, refreshes the
 * type descriptor and returns null. With tag 1, invoke either stores the IdWrapper in the mutable
 * state or sends a new SyncGroupTask to the callback, depending on selection mode.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateAction implements Function1 {

public final byte tag;
public final Object first;
public final Object second;
public final Object third;
public final Object fourth;

public StateUpdateAction(ContentState contentState, Function1 function1, MutableState mutableState, NativeScreenController nativeScreenController) {
	this.tag = 1;
	this.first = contentState;
	this.second = function1;
	this.third = mutableState;
	this.fourth = nativeScreenController;
}

/**
 * The boolean parameter is not stored, and the fields are filled in a different order from the
 * parameters, which the casts in case 0 rely on.
 */
public StateUpdateAction(MemberScope memberScope, TypeResolver typeResolver, TypeDescriptor typeDescriptor, List list, boolean z) {
	this.tag = 0;
	this.first = typeDescriptor;
	this.second = list;
	this.third = typeResolver;
	this.fourth = memberScope;
}

public final Object invoke(Object obj) {
	switch (this.tag) {
	case 0: {
		TypeDescriptor typeDescriptor = (TypeDescriptor) this.first;
		List items = (List) this.second;
		TypeResolver typeResolver = (TypeResolver) this.third;
		MemberScope member = (MemberScope) this.fourth;
		ScopeEntry entry = (ScopeEntry) obj;
		typeDescriptor.getClass();
		items.getClass();
		typeResolver.getClass();
		member.getClass();
		entry.getClass();
		typeDescriptor.refresh();
		return null;
	}
	default: {
		IdWrapper idWrapper = (IdWrapper) obj;
		String str = idWrapper.value;
		str.getClass();
		// In selection mode the tapped id only becomes the current value. Otherwise a sync task
		// for that id is passed on and the state is left alone.
		if (((ContentState) this.first).selectionMode) {
			((MutableState) this.third).setValue(idWrapper);
		} else {
			((Function1) this.second).invoke(new SyncGroupTask((NativeScreenController) this.fourth, str, null, (byte) 12));
		}
		return Unit.a;
	}
	}
}

}
