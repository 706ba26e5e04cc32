package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/**
 * The string tables' name for the qualifier set of one translation: the set that holds the
 * language qualifier of a two-letter code, as a ResourceItem of values-<code> carries it.
 */
public final class ResourceQualifiers {
    private ResourceQualifiers() {
    }

    public static Set<Qualifier> language(String code) {
        return QualifierSets.INSTANCE.forLanguage(code);
    }

    public static Set<Qualifier> ofLanguage(String code) {
        return language(code);
    }
}
