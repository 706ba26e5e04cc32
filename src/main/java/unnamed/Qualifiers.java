package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/** Another name of the string tables for the qualifier set of a language code (ResourceQualifiers.language). */
public final class Qualifiers {
    private Qualifiers() {
    }

    public static Set<Qualifier> language(String code) {
        return ResourceQualifiers.language(code);
    }
}
