package unnamed;

import androidx.compose.runtime.Composer;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.jetbrains.compose.resources.Qualifier;

/**
 * The files' obfuscated name for the shrinker's shared helpers (code it moved out of many
 * methods): t is the composite-key step of a layout node's update block, k and l join strings,
 * s is the qualifier set of a string table's language code.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class u73 {
    private u73() {
    }

    /**
     * Sets the node's composite key hash (when inserting or when it changed), then runs the
     * reconcile block, as a Layout's update block does between the locals and the modifier.
     */
    public static void t(int keyHash, Composer composer, Function2 setKeyHash, Composer reconcileComposer,
            Function1 reconcile) {
        NodeUpdater.set(composer, keyHash, setKeyHash);
        NodeUpdater.reconcile(reconcileComposer, reconcile);
    }

    public static String k(String first, String second) {
        return first + second;
    }

    public static String l(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }

    public static Set<Qualifier> s(String language) {
        return ResourceQualifiers.language(language);
    }
}
