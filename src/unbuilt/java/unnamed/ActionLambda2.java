/*
 * Builds list content for a scope in two steps chosen by the tag. Tag 0 adds one item whose
 * content is a copy of this lambda with tag 1, passing along both models and the enabled flag. Any
 * other tag prepares the scope and renders the model's list, with row content built from the
 * enabled flag and the other model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionLambda2 implements Function1 {

public final byte tag;
public final ContentModel model;
public final boolean enabled;
public final ContentModel otherModel;

public ActionLambda2(ContentModel model, boolean enabled, ContentModel otherModel, byte tag) {
	this.tag = tag;
	this.model = model;
	this.enabled = enabled;
	this.otherModel = otherModel;
}

public final Object invoke(Object obj) {
	switch (this.tag) {
	case 0: {
		ListScope scope = (ListScope) obj;
		scope.getClass();
		ScopeItems.item(scope, new Function1[]{new ActionLambda((byte) 9)}, new ActionLambda2(this.model, this.enabled, this.otherModel, (byte) 1));
		return Unit.INSTANCE;
	}
	default: {
		ListScope scope = (ListScope) obj;
		scope.getClass();
		ListScope.prepare(scope);
		ListContent.render(scope, this.model, new ArtistsListContent2(this.enabled, this.otherModel, (byte) 5));
		return Unit.INSTANCE;
	}
	}
}
}
