/*
 * Locates the group_recap_video_lock_description string in each language's compiled strings file
 * so the Compose resources library can read it. Each call of the lambda builds a new
 * StringResource listing one ResourceItem per language. The InternalResourceApi opt-in allows
 * these constructors to be called.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Lengths vary with each translation. French spans 134 bytes from 4602, while the default item
 * spans 102 bytes from 4001; its empty qualifier set is used when no language matches.
 */
val GroupRecapVideoLockStringResource: () -> StringResource = {
    StringResource(
        "string:group_recap_video_lock_description",
        key = "group_recap_video_lock_description",
        setOf(
            ResourceItem(StringSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 4302L,
                130L),
            ResourceItem(StringSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 4602L,
                134L),
            ResourceItem(StringSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 4548L,
                130L),
            ResourceItem(StringSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 4370L,
                130L),
            ResourceItem(StringSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 4362L,
                126L),
            ResourceItem(emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 4001L,
                102L),
        )
    )
}
