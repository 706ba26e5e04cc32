/*
 * Describes the "sign_up_group_preview_description" string as a StringResource: for Spanish,
 * French, Polish, Portuguese, Turkish and the default locale, it records which compiled .cvr file
 * holds the text, at what byte offset and with what size. The resource loader uses these entries
 * to read only the bytes of the matching translation. For example, the French text is read from
 * offset 17589 for 0x55, or 85, bytes. The default entry has no language qualifiers. The class is
 * a no-argument function, so the descriptor is built only when it is invoked.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.StringResource

/**
 * Stateless supplier, so repeated invocations yield equivalent descriptors.
 */
class SignUpPreviewStringResource : Function0<StringResource> {
    /**
     * The id carries a "string:" prefix and the key does not. Offsets differ per language because
     * each translated file lays out its strings differently.
     */
    override fun invoke(): StringResource = StringResource(
        "string:sign_up_group_preview_description",
        "sign_up_group_preview_description",
        ArrayConversions.toSet(
            arrayOf(
                ResourceItem(
                    LanguageSets.of("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    16481L,
                    0x51L
                ),
                ResourceItem(
                    LanguageSets.of("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    17589L,
                    0x55L
                ),
                ResourceItem(
                    LanguageSets.of("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    17003L,
                    0x55L
                ),
                ResourceItem(
                    LanguageSets.of("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    16653L,
                    0x59L
                ),
                ResourceItem(
                    LanguageSets.of("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    16549L,
                    0x45L
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    15444L,
                    0x51L
                )
            )
        )
    )
}
