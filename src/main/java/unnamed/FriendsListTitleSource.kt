/*
 * Builds the Compose string resource for the friends_list_title key. It carries one
 * language-qualified item each for Spanish, French, Polish, Portuguese and Turkish, plus one
 * unqualified item. Each item names a .cvr file under composeResources and two Long values, which
 * ResourceItem takes as an offset and a size within that file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements Function0, so callers obtain the resource by invoking it; each call builds a new
 * StringResource.
 */
internal class FriendsListTitleSource : Function0<Any> {
    override fun invoke(): Any {
        // Referencing the Res object initializes it before the resource is built; the value itself
        // is discarded.
        Res
        // The first argument is the resource id and the second the key. The item with an empty
        // qualifier set is the one that applies when no listed language matches.
        return StringResource(
            "string:friends_list_title",
            "friends_list_title",
            setOf(
                ResourceItem(
                    languageQualifiers("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    2109L,
                    34L
                ),
                ResourceItem(
                    languageQualifiers("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    2237L,
                    34L
                ),
                ResourceItem(
                    languageQualifiers("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    2267L,
                    38L
                ),
                ResourceItem(
                    languageQualifiers("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    2173L,
                    34L
                ),
                ResourceItem(
                    languageQualifiers("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    2137L,
                    42L
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    1962L,
                    38L
                )
            )
        )
    }
}
