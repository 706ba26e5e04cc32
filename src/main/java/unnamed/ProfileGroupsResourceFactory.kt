/*
 * Builds the compose string resource for the profile_groups_add_new key. It lists one strings file
 * for each of five language tags, plus a default entry. The resource library can then choose the
 * file that fits the active locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements a zero-argument function type, so callers invoke an instance to get the resource, and
 * each call builds a new StringResource.
 */
class ProfileGroupsResourceFactory: () -> StringResource {
    override fun invoke(): StringResource {
        val env = Res
        // The default entry comes last; its file sits under values with no language suffix, unlike
        // the five tagged entries.
        val byLang = SetFactory.of(
            ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11358L, 58L),
            ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12134L, 66L),
            ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 11776L, 54L),
            ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 11446L, 58L),
            ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 11622L, 50L),
            ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 10677L, 50L)
        )
        // The id adds a string: prefix to the bare key.
        return StringResource(
            id = "string:profile_groups_add_new",
            key = "profile_groups_add_new",
            byLang
        )
    }
}
