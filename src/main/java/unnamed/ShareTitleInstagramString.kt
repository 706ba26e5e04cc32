/*
 * Returns the StringResource for share_title_instagram, built fresh on each invoke call and typed
 * as Any?. It holds six ResourceItem entries, one for each of the es, fr, pl, pt and tr language
 * sets plus a DefaultLocale fallback. Each entry points into that locale's strings.commonMain.cvr
 * file at its own offset and size, and all six are gathered through SetFactory.create.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ShareTitleInstagramString : () -> Any? {
    override fun invoke(): Any? {
        val environment = Res
        val lset0 = LanguageSetFactory.of("es")
        val entry0 = ResourceItem(lset0, "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15274, 41)

        val lset1 = LanguageSetFactory.of("fr")
        val entry1 = ResourceItem(lset1, "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 16338, 41)

        val lset2 = LanguageSetFactory.of("pl")
        val entry2 = ResourceItem(lset2, "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 15752, 41)

        val lset3 = LanguageSetFactory.of("pt")
        val entry3 = ResourceItem(lset3, "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 15422, 41)

        val lset4 = LanguageSetFactory.of("tr")
        val entry4 = ResourceItem(lset4, "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 15326, 41)

        val lset5 = DefaultLocale
        // The fallback entry reads from the plain values directory, so it has no language suffix
        // in its path.
        val entry5 = ResourceItem(lset5, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14269, 41)

        return StringResource("string:share_title_instagram", "share_title_instagram", SetFactory.create(entry0, entry1, entry2, entry3, entry4, entry5))
    }
}
