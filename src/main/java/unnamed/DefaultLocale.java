package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/** Other names of the string and drawable tables for the empty qualifier set (DefaultQualifiers.NONE). */
public final class DefaultLocale {
    public static final Set<Qualifier> QUALIFIERS = DefaultQualifiers.NONE;
    public static final Set<Qualifier> code = DefaultQualifiers.NONE;
    public static final Set<Qualifier> DEFAULT = DefaultQualifiers.NONE;
    public static final Set<Qualifier> INSTANCE = DefaultQualifiers.NONE;

    private DefaultLocale() {
    }
}
