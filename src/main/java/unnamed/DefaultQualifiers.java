package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.Qualifier;

/** The string tables' name for the empty qualifier set of the unsuffixed values directory. */
public final class DefaultQualifiers {
    public static final Set<Qualifier> NONE = SetsKt.emptySet();
    public static final Set<Qualifier> QUALIFIERS = NONE;
    public static final Set<Qualifier> unqualified = NONE;

    private DefaultQualifiers() {
    }
}
