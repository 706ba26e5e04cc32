package unnamed

public class ChangePersonalNameResourceFactory : () -> StringResourceItem {
  /**
   * Each entry locates this string by byte offset and size inside one language file. These must
   * match the generated files. The empty langSet entry points at the unqualified values file, used
   * when no language matches.
   */
  public override operator fun invoke(): StringResourceItem = StringResourceItem(id = "string:change_personal_name_current_name",
      name = "change_personal_name_current_name", items = setOf(ResourceFileEntry(langSet =
      setOf("es"), path="composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
      offset=991L, size=61L),
      ResourceFileEntry(langSet = setOf("fr"),
      path="composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", offset=1059L, size=57L),
      ResourceFileEntry(langSet = setOf("pl"),
      path="composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", offset=1141L, size=57L),
      ResourceFileEntry(langSet = setOf("pt"),
      path="composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", offset=1067L, size=57L),
      ResourceFileEntry(langSet = setOf("tr"),
      path="composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", offset=1015L, size=53L),
      ResourceFileEntry(langSet = emptySet(),
      path="composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", offset=944L, size=57L)))
}
