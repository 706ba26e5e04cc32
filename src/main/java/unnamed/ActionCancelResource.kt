/*
 * Maps the string key action_cancel to where its text sits in compiled resource files for each
 * language. The class acts as a no-argument function: each invoke call builds a new StringResource
 * from an id, the key and six ResourceItem entries. Five entries carry one language qualifier and
 * one carries none. Each entry names a .cvr file and a byte range in it, given as a start offset
 * and a size.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing () -> StringResource lets an instance stand in wherever a supplier function of that
 * type is expected.
 */
internal class ActionCancelResource : () -> StringResource {
    /**
     * Nothing is cached, so every call returns a fresh StringResource.
     */
    override fun invoke(): StringResource {
            // The id is the key prefixed with "string:". Offsets differ per language because each
            // file lays out its own strings. For example, the Spanish text spans bytes 385 through
            // 417 (385 + 33 - 1) of values-es.
            return StringResource("string:action_cancel", "action_cancel", SetFactory.of(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 385L,
                    size = 33L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 433L,
                    size = 33L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 539L,
                    size = 29L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 453L,
                    size = 33L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 389L,
                    size = 33L
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 369L,
                    size = 29L
                ),
            ))
    }
}
