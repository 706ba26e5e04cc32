/*
 * Coroutine context element that records which store an update is running on and links to the
 * element of the enclosing update. Each nested update adds a new link, and updateData walks from
 * the innermost link out to the null parent, failing as soon as a link's key is the store passed
 * in. The fold, get, minusKey and plus overrides delegate to library helpers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class NestedUpdateContext implements CoroutineContext.Element {

    /**
     * The parent is null at the outermost update, which ends the walk in updateData.
     */
    public final NestedUpdateContext parent;

    public final FlowSource key;

    public NestedUpdateContext(NestedUpdateContext nestedUpdateContext, FlowSource file) {

        this.parent = nestedUpdateContext;
        this.key = file;
    }

    // Fails if this context or any enclosing one already belongs to the given store.
    public final void updateData(dz3 file) {
        // The check uses reference identity, so only the very same store instance counts as a
        // match.
        if (this.key == file) {
            CoroutineErrors.fail("Calling updateData inside updateData on the same DataStore instance is not supported\nsince updates made in the parent updateData call will not be visible to the nested\nupdateData call. See https://issuetracker.google.com/issues/241760537 for details.");
            return;
        }

        NestedUpdateContext nestedUpdateContext = this.parent;
        if (nestedUpdateContext != null) {
            // The recursion goes one level per enclosing update, so its depth matches how deeply
            // the updates are nested.
            nestedUpdateContext.updateData(file);
        }
    }

    @Override
    public final Object fold(Object object, Function2 function2) {
        // As a single element, fold applies the function once, to the initial value and this
        // element.
        return function2.invoke(object, this);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Element get(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.e.b(this, key);
    }

    @Override
    public final kotlin.coroutines.CoroutineContext.Key getKey() {
        return jyk.g;
    }

    @Override
    public final CoroutineContext minusKey(kotlin.coroutines.CoroutineContext.Key key) {
        return kotlin.coroutines.e.c(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return kotlin.coroutines.e.d(this, coroutineContext);
    }
}
