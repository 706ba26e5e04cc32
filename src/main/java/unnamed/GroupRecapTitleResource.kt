/*
 * Produces the group_recap_title string resource, created anew on every invocation, which locates
 * its translated text in compiled strings files.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing a no-argument function type lets an instance be called directly to obtain the
 * resource.
 */
internal class GroupRecapTitleResource : () -> StringResource {
    /**
     * Every item holds a language set, a file path, a starting byte and a byte count. For example,
     * the French text begins at 4552 and runs 49 bytes. The item with no language is the fallback
     * when none of es, fr, pl, pt or tr applies.
     */
    override fun invoke(): StringResource = StringResource(
        "string:group_recap_title",
        "group_recap_title",
        setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4256L, 45L), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4552L, 49L), ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4502L, 45L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4324L, 45L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4316L, 45L), ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 3955L, 45L))
    )
}
