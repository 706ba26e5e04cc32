package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/** Another name of the string tables for the qualifier set of a language code (ResourceQualifiers.language). */
public final class LanguageQualifiers {
    private LanguageQualifiers() {
    }

    public static Set<Qualifier> of(String code) {
        return ResourceQualifiers.language(code);
    }
}
