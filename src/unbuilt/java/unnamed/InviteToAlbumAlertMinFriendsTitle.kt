package unnamed

class InviteToAlbumAlertMinFriendsTitle :
    Function0<Any?> {
  override fun invoke(): Any? =
      StringResourceItem(
          id = "string:invite_to_album_alert_min_friends_title",
          key = "invite_to_album_alert_min_friends_title",
          files = SetFactory.of(
                  ResourceFileEntry(
                      locales = StringSetFactory.of("es"),
                      path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                      offset = 5745,
                      size = 87,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("fr"),
                      path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                      offset = 6173,
                      size = 91,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("pl"),
                      path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                      offset = 6007,
                      size = 87,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("pt"),
                      path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                      offset = 5849,
                      size = 87,
                  ),
                  ResourceFileEntry(
                      locales = StringSetFactory.of("tr"),
                      path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                      offset = 5769,
                      size = 91,
                  ),
                  ResourceFileEntry(
                      locales = DefaultLocale,
                      path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                      offset = 5354,
                      size = 83,
                  )
              )
      )
}
