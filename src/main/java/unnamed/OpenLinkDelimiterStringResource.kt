/*
 * Points the Compose resources library at the open_link_delimiter string inside each language's
 * compiled strings file. The lambda yields a new StringResource on each call, with one
 * ResourceItem for each of five languages plus one default. The opt-in permits these
 * InternalResourceApi constructors.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Each item must hold the exact byte range of its entry. Turkish reads 35 bytes from 9485 and the
 * others read 31, so a stale offset would pick up other bytes.
 */
val OpenLinkDelimiterStringResource: () -> StringResource = {
    StringResource(
        "string:open_link_delimiter",
        key = "open_link_delimiter",
        setOf(
            ResourceItem(StringSetFactory.of("es"),
                "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 9345L,
                31L),
            ResourceItem(StringSetFactory.of("fr"),
                "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 10077L,
                31L),
            ResourceItem(StringSetFactory.of("pl"),
                "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 9783L,
                31L),
            ResourceItem(StringSetFactory.of("pt"),
                "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 9513L,
                31L),
            ResourceItem(StringSetFactory.of("tr"),
                "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 9485L,
                35L),
            ResourceItem(emptySet(),
                "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 8840L,
                31L),
        )
    )
}
