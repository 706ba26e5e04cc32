/*
 * Produces the error_restart_description string resource, built afresh on each call, which points
 * at its translated text inside compiled strings files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Because the class is a function type, callers get the resource by invoking an instance with no
 * arguments.
 */
internal class ErrorRestartDescriptionResource : () -> StringResource {
    /**
     * Each item pairs a language qualifier with a file, a byte offset and a length. The item with
     * an empty qualifier set is the default, used when es, fr, pl, pt and tr do not match; for
     * example, its text starts at byte 1594 and spans 93 bytes.
     */
    override fun invoke(): StringResource = StringResource(
        "string:error_restart_description",
        "error_restart_description",
        setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 1729L, 93L), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 1849L, 105L), ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 1883L, 101L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 1789L, 93L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 1741L, 113L), ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 1594L, 93L))
    )
}
