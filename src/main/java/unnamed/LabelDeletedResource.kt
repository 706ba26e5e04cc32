/*
 * Describes where the label-deleted text lives for Spanish, French, Polish, Portuguese and
 * Turkish, plus a default entry. The file-level opt-in is what permits calling the internal-API
 * StringResource and ResourceItem constructors; invoke assembles them and hands the result back to
 * whoever asks for the string.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a zero-argument function object, the class can be handed to any code that takes a () ->
 * StringResource.
 */
class LabelDeletedResource : () -> StringResource {
    /**
     * Every locale entry here has length 33, so only the offsets differ: the French text occupies
     * bytes 6986 through 7018.
     */
    override fun invoke(): StringResource {
        // Items are told apart by their qualifier sets; the final one uses DefaultLocale instead
        // of a LanguageQualifier set.
        val item = StringResource(
            id = "string:label_deleted",
            key = "label_deleted",
            items = setOf(
                setOf(LanguageQualifier("es")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        6534L,
                        33L,
                    )
                },
                setOf(LanguageQualifier("fr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        6986L,
                        33L,
                    )
                },
                setOf(LanguageQualifier("pl")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        6832L,
                        33L,
                    )
                },
                setOf(LanguageQualifier("pt")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        6658L,
                        33L,
                    )
                },
                setOf(LanguageQualifier("tr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        6614L,
                        33L,
                    )
                },
                ResourceItem(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    6079L,
                    33L,
                ),
            ),
        )
        // A new object is built on each call; nothing is stored between calls.
        return item
    }
}
