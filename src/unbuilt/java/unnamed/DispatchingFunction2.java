/*
 * Wraps one Function2 delegate and chooses one of eleven behaviours by the tag byte given at
 * construction: tags 0 to 9 each have a case, and any other tag falls to the default branch. Some
 * cases adapt the arguments before calling the delegate, one runs a composable body only when it
 * is not skipped, and one validates a list for saving. The rest hand the delegate to functions in
 * other classes along with the arguments.
 */
package unnamed;

import app.salo.platform.widget.ThemeKt;
import app.salo.platform.widget.group.GroupHomeScreenWidgetKt;
import app.salo.platform.widget.group.components.WidgetContainerKt;

import io.ktor.client.engine.UtilsKt;
import io.ktor.openapi.SinglePropertyMixinSerializer;
import io.ktor.util.StringValuesKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2 implements Function2 {
    /**
     * Selects the switch case in invoke, and any value outside 0 to 9 reaches the default branch.
     */
    public final byte tag;
    public final Function2 delegate;

    public DispatchingFunction2(Function2 delegate, byte tag) {
        this.tag = tag;
        this.delegate = delegate;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte tag = this.tag;
        int index = 0;
        Function2 delegate = this.delegate;
        switch (tag) {
            case 0: {
                ContextHolder holder = (ContextHolder) first;
                Rect2 bounds = (Rect2) second;
                holder.getClass();
                bounds.getClass();
                // The delegate receives the holder's wrapped value rather than the holder, and a
                // null holder or null bounds throws before the call.
                delegate.invoke(holder.value, bounds);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // This is the same skip test as in the composables: changed & 3 equal to 2 means
                // unchanged with no force bit, so the composer may skip. Otherwise the delegate
                // runs with changed 0.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceBit, shouldRun)) {
                    delegate.invoke(composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2:
                return GroupHomeScreenWidgetKt.widgetBody(delegate, (Composer) first, (Integer) second);
            case 3: {
                SaveScope scope = (SaveScope) first;
                // The delegate builds the list, and each non-null item is checked against the
                // scope's registry, if there is one. The first item it cannot save throws with its
                // index, for example item at index 2 can't be saved.
                List items = (List) delegate.invoke(scope, second);
                Collection collection = (Collection) items;
                int size = collection.size();
                for (; index < size; index++) {
                    Object item = items.get(index);
                    if (item != null) {
                        SaveRegistry registry = scope.registry;
                        if (registry != null && !registry.canBeSaved(item)) {
                            String message = "item at index " + index + " can't be saved: " + item;
                            throw new IllegalArgumentException(message.toString());
                        }
                    }
                }
                // An empty result returns null; otherwise a new ArrayList copy is returned, so
                // later changes to the delegate's list do not reach the saved value.
                return !collection.isEmpty() ? new ArrayList<>(collection) : null;
            }
            case 4: {
                TaskListBaseline baseline = (TaskListBaseline) first;
                ItemReference reference = (ItemReference) second;
                baseline.getClass();
                reference.getClass();
                String id = reference.id;
                // Only the reference's id string is passed on, wrapped in a new ItemId.
                delegate.invoke(baseline, new ItemId(id));
                return Unit.INSTANCE;
            }
            case 5:
                return SinglePropertyMixinSerializer.a(delegate, first, (List) second);
            case 6:
                return StringValuesKt.b(delegate, (String) first, (List) second);
            case 7:
                return ThemeKt.themeRootContent(delegate, (Composer) first, (Integer) second);
            case 8:
                return ThemeKt.themeScopeContent(delegate, (Composer) first, (Integer) second);
            case 9:
                return UtilsKt.b(delegate, (String) first, (List) second);
            default:
                return WidgetContainerKt.containerBody(delegate, (Composer) first, (Integer) second);
        }
    }
}
