package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.Qualifier;

/** The string tables' name for the empty qualifier set of the unsuffixed values directory. */
public final class DefaultQualifiers {
    public static final Set<Qualifier> NONE = SetsKt.emptySet();

    private DefaultQualifiers() {
    }
}
