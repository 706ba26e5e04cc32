package unnamed

import kotlin.jvm.functions.Function0

/**
 * Builds the lookup for one localized title, mapping each language to a byte range inside that
 * language's strings file.
 */
class PredefinedAlbumsResource : Function0<StringResourceItem> {
    /**
     * A new item is built on every call; nothing here is cached.
     */
    override fun invoke(): StringResourceItem {
        // Each entry reads size bytes from offset; the Polish one, for example, covers bytes 11222
        // up to 11293.
        return StringResourceItem(
            id = "string:predefined_albums_title",
            key = "predefined_albums_title",
            files = setOf(
                ResourceFileEntry(
                    languageSet = StringSetFactory.of("es"),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 10840L,
                    size = 59L,
                ),
                ResourceFileEntry(
                    languageSet = StringSetFactory.of("fr"),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 11592L,
                    size = 59L,
                ),
                ResourceFileEntry(
                    languageSet = StringSetFactory.of("pl"),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 11222L,
                    size = 71L,
                ),
                ResourceFileEntry(
                    languageSet = StringSetFactory.of("pt"),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 10928L,
                    size = 59L,
                ),
                ResourceFileEntry(
                    languageSet = StringSetFactory.of("tr"),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 11068L,
                    size = 75L,
                ),
                ResourceFileEntry(
                    languageSet = DefaultLocale,
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 10191L,
                    size = 55L,
                )
            )
        )
    }
}
