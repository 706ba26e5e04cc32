/*
 * Builds the StringResource for the key group_recap_selector_100p each time it is invoked. The
 * resource holds five language-qualified entries (es, fr, pl, pt, tr) and one unqualified entry
 * from the base values folder. Each entry points at a region of a strings.commonMain.cvr file,
 * given by offset and size. The resources library uses the entry that matches the current
 * language, and the unqualified entry serves any other language. The opt-in is needed because
 * these constructors are internal resource API.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the no-argument function type, so an instance can be passed wherever a () ->
 * StringResource provider is expected.
 */
internal class GroupRecapSelectorResource : () -> StringResource {
    override fun invoke(): StringResource {
        // Each call creates a new StringResource, and nothing is cached in this class. The id is
        // the key with a string: prefix. Entry sizes differ per language, ranging from 53 to 65.
        return StringResource(
            "string:group_recap_selector_100p",
            "group_recap_selector_100p",
            setOf(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 3957L,
                    size = 65L
                ), ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 4249L,
                    size = 61L
                ), ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 4215L,
                    size = 61L
                ), ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 4033L,
                    size = 57L
                ), ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 4057L,
                    size = 53L
                ), ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 3708L,
                    size = 53L
                )
            )
        )
    }
}
