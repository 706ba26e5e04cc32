/*
 * Assembles the first-name placeholder text for the personal-name form as a StringResource
 * covering five languages and a default. Every invoke call builds the whole set anew from fixed
 * locations. Each ResourceItem gives the .cvr file for its language together with the byte offset
 * and byte length of the entry.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Exposed as a function type, so the resource is obtained by calling the instance with no
 * arguments.
 */
class SetPersonalNamePlaceholderFirstNameResource : () -> StringResource {
    /**
     * Worked case: Portuguese reads 68 bytes from 13113, ending before 13181, which is longer than
     * the 64-byte default entry at 12224.
     */
    override fun invoke(): StringResource {
        // Each item carries one language qualifier, apart from the last, which is tied to
        // DefaultLocale instead.
        val item = StringResource(
            id = "string:set_personal_name_placeholder_first_name",
            key = "set_personal_name_placeholder_first_name",
            items = setOf(
                setOf(LanguageQualifier("es")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        13001L,
                        56L,
                    )
                },
                setOf(LanguageQualifier("fr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        13853L,
                        60L,
                    )
                },
                setOf(LanguageQualifier("pl")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        13483L,
                        56L,
                    )
                },
                setOf(LanguageQualifier("pt")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        13113L,
                        68L,
                    )
                },
                setOf(LanguageQualifier("tr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        13161L,
                        60L,
                    )
                },
                ResourceItem(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    12224L,
                    64L,
                ),
            ),
        )
        // The resource is returned without being stored, so two calls give two separate objects.
        return item
    }
}
