/*
 * Resolves the search_users_search_result_empty_title string to its bytes in each language's
 * compiled strings file for the Compose resources library. Invoking the lambda creates a new
 * StringResource each time, carrying five language items and one default. The file opts into
 * InternalResourceApi so it can call these constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each offset and length select a byte span. Portuguese covers 70 bytes from 12336 and ends before
 * 12406, and the empty-qualifier item at 11487 is the fallback.
 */
val SearchUsersEmptyTitleStringResource: () -> StringResource = {
    StringResource(
        "string:search_users_search_result_empty_title",
        key = "search_users_search_result_empty_title",
        setOf(
            ResourceItem(StringSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 12224L,
                66L),
            ResourceItem(StringSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 13036L,
                66L),
            ResourceItem(StringSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12682L,
                66L),
            ResourceItem(StringSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 12336L,
                70L),
            ResourceItem(StringSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 12488L,
                62L),
            ResourceItem(emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 11487L,
                62L),
        )
    )
}
