/*
 * Builds a new descriptor for the share_title_whatsapp string on each call, with one entry per
 * locale: Spanish, French, Polish, Portuguese, Turkish, and a default without a language
 * qualifier. Each entry names the resource file that holds that variant.
 */
package unnamed

class ShareTitleWhatsappResource : () -> it2 {
    override fun invoke(): it2 {
        dO.a
        // The lookup key is the name prefixed with "string:".
        return it2("string:share_title_whatsapp", "share_title_whatsapp", setOf(
            G22(yI.a("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15825L, 40L),
            G22(yI.a("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16889L, 40L),
            G22(yI.a("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 16327L, 40L),
            G22(yI.a("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15997L, 40L),
            G22(yI.a("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15885L, 40L),
            G22(Lg0.a, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14784L, 40L))
        )
    }
}
