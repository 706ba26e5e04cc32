/*
 * Builds the resource item for the "settings_title_personal_info" string, listing one entry per
 * file that holds it: Spanish, French, Polish, Portuguese and Turkish files, plus a default-locale
 * file. Each call to invoke builds a new item, because nothing is cached here.
 */
package unnamed

/**
 * Creates the [StringResourceItem] of the "settings_title_personal_info" string.
 */
internal class StringResourceProvider : () -> StringResourceItem {
    /**
     * The item is built with ResourceEnvironment as the receiver of run.
     */
    override fun invoke(): StringResourceItem = ResourceEnvironment.run {
        // The first argument is the "string:" prefix followed by the key that is passed as the
        // second argument.
        StringResourceItem(
            "string:settings_title_personal_info",
            "settings_title_personal_info",
            SetFactory.of(
                ResourceFileEntry(StringSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15139, 64),
                ResourceFileEntry(StringSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16183, 72),
                ResourceFileEntry(StringSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 15637, 52),
                ResourceFileEntry(StringSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15267, 68),
                ResourceFileEntry(StringSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15195, 60),
                ResourceFileEntry(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14150, 56)
            )
        )
    }
}
