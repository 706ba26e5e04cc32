/*
 * Provides a fixed, ordered list of twenty language choices, each pairing a display name written
 * in that language with its two-letter code.
 */
package unnamed;

import java.util.List;

public abstract class LanguageList {
    /**
     * English comes first. The remaining codes run alphabetically from da to vi, with id, hu and
     * uk appended after them. Every code appears once.
     */
    public static final List languages = ArrayUtils2.listOf(new LanguageOption[]{new LanguageOption("English", "en"), new LanguageOption("Dansk", "da"), new LanguageOption("Deutsch", "de"), new LanguageOption("Español", "es"), new LanguageOption("Français", "fr"), new LanguageOption("Italiano", "it"), new LanguageOption("日本語", "ja"), new LanguageOption("ქართული", "ka"), new LanguageOption("한국어", "ko"), new LanguageOption("Norsk bokmål", "nb"), new LanguageOption("Polski", "pl"), new LanguageOption("Português", "pt"), new LanguageOption("Română", "ro"), new LanguageOption("Svenska", "sv"), new LanguageOption("ไทย", "th"), new LanguageOption("Türkçe", "tr"), new LanguageOption("Tiếng Việt", "vi"), new LanguageOption("Bahasa Indonesia", "id"), new LanguageOption("Magyar", "hu"), new LanguageOption("Українська", "uk")});
}
