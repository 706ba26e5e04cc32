package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.Qualifier;

/**
 * The string tables' name for the qualifier set of one translation: the set that holds the
 * language qualifier of a two-letter code, as a ResourceItem of values-<code> carries it.
 */
public final class ResourceQualifiers {
    private ResourceQualifiers() {
    }

    public static Set<Qualifier> language(String code) {
        return SetsKt.setOf(new LanguageQualifier(code));
    }

    public static Set<Qualifier> ofLanguage(String code) {
        return language(code);
    }
}
