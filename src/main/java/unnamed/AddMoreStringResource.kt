/*
 * Builds a StringResource descriptor for the "action_add_more" key, telling the resource loader
 * where each translation sits inside compiled .cvr string files. Each ResourceItem pairs a
 * language qualifier set with a file path, a byte offset and a size. For example, the Spanish text
 * starts at offset 286 and spans 0x27, or 39, bytes. The entry with an empty qualifier set points
 * at the unqualified default values folder. Being a Function0, the class can be handed over as a
 * supplier, so the descriptor is only built when asked for.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.StringResource

/**
 * Holds no state, so every instance produces an equal descriptor.
 */
class AddMoreStringResource : Function0<StringResource> {
    /**
     * Each call builds a new descriptor. The first argument is the id with a "string:" prefix and
     * the second is the bare key.
     */
    override fun invoke(): StringResource = StringResource(
        "string:action_add_more",
        "action_add_more",
        ArrayConversions.toSet(
            arrayOf(
                ResourceItem(LanguageSets.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 286L, 0x27L),
                ResourceItem(
                    LanguageSets.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    334L,
                    0x27L
                ),
                ResourceItem(
                    LanguageSets.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    440L,
                    0x2BL
                ),
                ResourceItem(
                    LanguageSets.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    350L,
                    0x2BL
                ),
                ResourceItem(
                    LanguageSets.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    290L,
                    0x2BL
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    282L,
                    0x23L
                )
            )
        )
    )
}
