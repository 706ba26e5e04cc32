/*
 * Maps the action_back string to its entry in each language's compiled strings file for the
 * Compose resources library. Because it is a lambda, each call builds a new StringResource with
 * one ResourceItem per language plus a default. The opt-in is required because these constructors
 * are marked InternalResourceApi.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each item's two numbers are a byte offset and a length in its .cvr file. For example, the
 * Spanish entry reads 27 bytes starting at 357 and ends before 384.
 */
val ActionBackStringResource: () -> StringResource = {
    StringResource(
        "string:action_back",
        key = "action_back",
        setOf(
            ResourceItem(StringSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 357L,
                27L),
            ResourceItem(StringSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 405L,
                27L),
            ResourceItem(StringSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 511L,
                27L),
            ResourceItem(StringSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 425L,
                27L),
            ResourceItem(StringSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 361L,
                27L),
            ResourceItem(emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 341L,
                27L),
        )
    )
}
