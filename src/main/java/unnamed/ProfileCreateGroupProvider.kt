/*
 * Each call yields a new StringResource for the "profile_action_create_new_group" key, pointing at
 * the entry in the Spanish, French, Polish, Portuguese, Turkish and default strings.commonMain.cvr
 * files. Locale matching selects one item, and the loader reads only that slice of its file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

public class ProfileCreateGroupProvider : () -> StringResource {
    /**
     * Nothing is cached, so every call allocates a new resource and item set.
     */
    override fun invoke(): StringResource {
        // Offsets and lengths must match the generated files exactly: the default entry covers
        // bytes 10305 through 10379, and a regenerated file with shifted entries would make these
        // reads return the wrong bytes.
        return StringResource(
            "string:profile_action_create_new_group",
            "profile_action_create_new_group",
            setOf(
                ResourceItem(
                    LanguageSetFactory.create("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    10962L,
                    71L
                ),
                ResourceItem(
                    LanguageSetFactory.create("fr"),
                    "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    11718L,
                    83L
                ),
                ResourceItem(
                    LanguageSetFactory.create("pl"),
                    "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    11360L,
                    79L
                ),
                ResourceItem(
                    LanguageSetFactory.create("pt"),
                    "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    11054L,
                    75L
                ),
                ResourceItem(
                    LanguageSetFactory.create("tr"),
                    "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    11206L,
                    79L
                ),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    10305L,
                    75L
                )
            )
        )
    }
}
