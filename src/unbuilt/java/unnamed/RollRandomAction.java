/*
 * Wraps a list and a callback as a no-argument callable whose invoke passes both to pickRandomTags
 * and returns Unit.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RollRandomAction extends ReflectedFunctionReference implements Function0 {
    
    public final List itemList;
    public final RollCallback callback;

    public RollRandomAction(List itemList, RollCallback callback) {
        // Arity 0 matches the no-argument invoke; the owner, name and signature strings serve only
        // as reference metadata.
        super(0, ListEditorBody.class, "rollRandom", 
            "ListEditorBody$rollRandom(Ljava/util/List;Lkotlin/jvm/functions/Function6;)V", 0);
        this.itemList = itemList;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ComposeHelpersKt2.pickRandomTags(this.itemList, this.callback);
        return Unit.INSTANCE;
    }
}
