package unnamed;

import java.util.Set;
import org.jetbrains.compose.resources.Qualifier;

/**
 * A string table's name for the qualifier set of one language (ResourceQualifiers.language);
 * the qualifier class itself is org.jetbrains.compose.resources.LanguageQualifier.
 */
public final class LanguageQualifier {
    private LanguageQualifier() {
    }

    public static Set<Qualifier> of(String code) {
        return ResourceQualifiers.language(code);
    }

    /** The three-part concatenation the event classes' toString calls (StickerPickerDisplayed). */
    public static String concat(String first, String second, String third) {
        return StringConcat.concat(first, second, third);
    }
}
