package unnamed

/**
 * Resource entry for the recap action label, with one file entry per locale plus a DefaultLocale
 * entry for the unqualified values folder.
 */
class GroupInfoActionRecap :
    Function0<Any?> {
  /**
   * pt and tr both use offset 2816, but in different files, so they don't conflict. Each offset
   * and size pair only has meaning against its own path.
   */
  override fun invoke(): Any? =
      StringResourceItem(
          id = "string:group_info_action_recap",
          key = "group_info_action_recap",
          files = SetFactory.of(
                  ResourceFileEntry(
                      locales = StringSetFactory.of("es"),
                      path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      offset = 2736,
                      size = 59,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("fr"),
                      path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      offset = 2928,
                      size = 67,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("pl"),
                      path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      offset = 2954,
                      size = 59,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("pt"),
                      path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      offset = 2816,
                      size = 67,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("tr"),
                      path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      offset = 2816,
                      size = 51,
                  ),
                  ResourceFileEntry(
                      locales = DefaultLocale,
                      path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      offset = 2603,
                      size = 47,
                  )
              )
      )
}
