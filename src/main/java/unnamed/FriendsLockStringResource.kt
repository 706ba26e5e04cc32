/*
 * Builds the Compose Multiplatform string resource descriptor for friends_lock_empty_description,
 * telling the resource loader where each localized value is stored. The value itself is never in
 * this code: each ResourceItem points to a byte range, given by offset and size, inside a
 * generated strings.commonMain.cvr file for one language.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * A no-argument function object, so the descriptor is only built when it is invoked.
 */
private class FriendsLockStringResource : Function0<StringResource> {
    /**
     * Six items: es, fr, pl, pt and tr, each keyed by its language qualifier, plus one with an
     * empty qualifier set that points at the unqualified values folder as the fallback. Offsets
     * are only meaningful within their own file, so they must stay in step with the generated
     * files.
     */
    override operator fun invoke(): StringResource = StringResource(
        id = "string:friends_lock_empty_description",
        key = "friends_lock_empty_description",
        items = setOf(
            ResourceItem(
                setOf(LanguageQualifier("es")),
                path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                offset = 2272,
                size = 78,
            ),
            ResourceItem(
                setOf(LanguageQualifier("fr")),
                path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                offset = 2420,
                size = 82,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pl")),
                path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                offset = 2454,
                size = 90,
            ),
            ResourceItem(
                setOf(LanguageQualifier("pt")),
                path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                offset = 2340,
                size = 70,
            ),
            ResourceItem(
                setOf(LanguageQualifier("tr")),
                path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                offset = 2344,
                size = 94,
            ),
            ResourceItem(
                emptySet(),
                path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                offset = 2133,
                size = 70,
            ),
        ),
    )
}
