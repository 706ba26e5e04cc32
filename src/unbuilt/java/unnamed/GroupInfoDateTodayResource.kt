package unnamed

/**
 * Built lazily on first access. Each entry points to an offset and size inside one locale's packed
 * strings file, with the empty-set entry as the default.
 */
public val Res.string.group_info_date_today: StringResource by lazy {
      StringResourceItem(key = "string:group_info_date_today", packingIndex = "group_info_date_today", items = setOf(
    ResourceFileEntry(id = LanguageSetFactory.of("es"), filePath = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", offset = 2796, size = 33),
    ResourceFileEntry(id = LanguageSetFactory.of("fr"), filePath = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", offset = 2996, size = 45),
    ResourceFileEntry(id = LanguageSetFactory.of("pl"), filePath = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", offset = 3014, size = 41),
    ResourceFileEntry(id = LanguageSetFactory.of("pt"), filePath = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", offset = 2884, size = 37),
    ResourceFileEntry(id = LanguageSetFactory.of("tr"), filePath = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", offset = 2868, size = 37),
    ResourceFileEntry(id = emptySet(), filePath = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", offset = 2651, size = 37),
  ))
}
