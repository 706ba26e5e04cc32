package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/** The files' obfuscated name for the empty qualifier set (DefaultQualifiers.NONE). */
public final class m05 {
    public static final Set<Qualifier> a = DefaultQualifiers.NONE;

    private m05() {
    }
}
