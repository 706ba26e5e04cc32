package unnamed

class MenuUsersReplyResource : () -> StringResourceDefinition {
    public override fun invoke(): StringResourceDefinition {
        // Each language item names its own values folder file with numbers specific to that file.
        // The empty-set item points at the unqualified folder and is the default.
        val keyPairs = setOf(StringResourceItem(LanguageSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 8329L, 48L),
                StringResourceItem(LanguageSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 8953L, 48L),
                StringResourceItem(LanguageSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 8703L, 64L),
                StringResourceItem(LanguageSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 8473L, 48L),
                StringResourceItem(LanguageSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 8437L, 48L),
                StringResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 7892L, 40L))
        // The id adds the "string:" prefix to the bare key.
        return StringResourceDefinition("string:menu_users_reply", "menu_users_reply", keyPairs)
    }
}
