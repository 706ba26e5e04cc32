/*
 * Singleton step that looks up the update taken from argument slot 0 in the context's scope map.
 * On a hit it pushes the current content onto a stack and switches to the entry's content, and
 * otherwise it leaves the context unchanged.
 */
package unnamed;

import java.util.ArrayList;

public final class LookupStep extends AbstractNode {
    public static final LookupStep INSTANCE = new LookupStep(0, 1, 1);

    @Override
    public final void layoutChildren(a61 args, NodeApplier applier, SlotEditor slots, ExecutionContext context, ChangeObserver observer) {
        ScopeUpdate scopeUpdate = (ScopeUpdate) args.g(0);
        // Either a missing scope map or a missing key means no switch takes place.
        KeyValueMap scopeMap = (MutableKeyValueMap) context.scopeMap;
        ScopeEntry entry = scopeMap != null ? (ScopeEntry) scopeMap.get(scopeUpdate) : null;
        if (entry != null) {
            // Push the current content before switching to the entry's content.
            ArrayList stack = (ArrayList) context.stack;
            // The stack is created on the first push and stored in the context, so later pushes
            // reuse it.
            if (stack == null) {
                stack = new ArrayList();
                context.stack = stack;
            }
            stack.add((ObjectArrayList) context.current);
            context.current = entry.content;
        }
    }

    public LookupStep(int first, int second, int third) {
        super(first, second, third);
    }
}
