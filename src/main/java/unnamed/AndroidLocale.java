package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/** Another name of the string tables for the empty qualifier set (DefaultQualifiers.NONE). */
public final class AndroidLocale {
    public static final Set<Qualifier> DEFAULT = DefaultQualifiers.NONE;

    private AndroidLocale() {
    }
}
