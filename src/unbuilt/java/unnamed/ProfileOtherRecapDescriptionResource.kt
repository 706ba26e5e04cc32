package unnamed

class ProfileOtherRecapDescriptionResource : () -> StringResourceDefinition {
    public override fun invoke(): StringResourceDefinition {
        // There are five language-specific items and one with an empty language set, which points
        // at the unqualified values file as the default. Each item's numbers apply only to its own
        // file.
        val keyPairs = setOf(StringResourceItem(LanguageSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 11567L, 67L),
                StringResourceItem(LanguageSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 12371L, 67L),
                StringResourceItem(LanguageSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 12001L, 63L),
                StringResourceItem(LanguageSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 11675L, 67L),
                StringResourceItem(LanguageSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 11823L, 63L),
                StringResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 10866L, 59L))
        // The first argument is the "string:"-prefixed id; the second is the plain key.
        return StringResourceDefinition("string:profile_other_recap_description", "profile_other_recap_description", keyPairs)
    }
}
