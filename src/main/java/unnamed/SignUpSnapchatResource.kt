/*
 * Holds the location data for the string key sign_up_snapchat in six compiled .cvr files, one per
 * language folder plus the unqualified values folder. The class is a function object: invoke
 * combines the id, the key and the ResourceItem entries into a StringResource. Each entry's path,
 * offset and size together pick out one stretch of bytes.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Supplies the item for key string:sign_up_snapchat. Each call builds a new StringResource
 * holding six language entries.
 */
internal class SignUpSnapchatResource : () -> StringResource {
    /**
     * Builds the result anew on each call, with nothing kept between calls.
     */
    override fun invoke(): StringResource {
            // The Spanish and Turkish entries both start at offset 18113 but in different files,
            // so they do not overlap. Spanish reads 56 bytes there and Turkish 52. The
            // empty-qualifier entry points to offset 16880 in the default file.
            return StringResource("string:sign_up_snapchat", "sign_up_snapchat", SetFactory.of(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 18113L,
                    size = 56L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 19257L,
                    size = 56L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 18563L,
                    size = 56L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 18261L,
                    size = 56L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 18113L,
                    size = 52L
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 16880L,
                    size = 56L
                ),
            ))
    }
}
