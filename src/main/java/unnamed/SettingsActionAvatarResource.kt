/*
 * Produces the settings_action_avatar string resource, freshly built per call, which maps each
 * supported language to where its text sits in a compiled strings file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a function type, an instance yields the resource when called with no arguments.
 */
internal class SettingsActionAvatarResource : () -> StringResource {
    /**
     * Each item records a language qualifier, a file, a byte offset and a length. For example,
     * Turkish starts at 14254 and spans 58 bytes. The empty-qualifier item is the default whenever
     * es, fr, pl, pt and tr all fail to match.
     */
    override fun invoke(): StringResource = StringResource(
        "string:settings_action_avatar",
        "settings_action_avatar",
        setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 14202L, 50L), ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 15194L, 54L), ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 14728L, 50L), ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 14350L, 50L), ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 14254L, 58L), ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 13325L, 50L))
    )
}
