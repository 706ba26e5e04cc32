/*
 * Builds the StringResource for the key group_all_recaps_title from six ResourceItem entries: one
 * each for the es, fr, pl, pt and tr language sets and one for DefaultLocale. Each entry names
 * that locale's strings.commonMain.cvr file plus an offset and size that locate this string inside
 * it. The class is a no-argument function, so every invoke call builds a new StringResource and
 * returns it typed as Any?.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class GroupAllRecapsTitleString : () -> Any? {
    override fun invoke(): Any? {
        val environment = Res
        val lset0 = LanguageSetFactory.of("es")
        val entry0 = ResourceItem(lset0, "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 2689, 46)

        val lset1 = LanguageSetFactory.of("fr")
        val entry1 = ResourceItem(lset1, "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 2877, 50)

        val lset2 = LanguageSetFactory.of("pl")
        val entry2 = ResourceItem(lset2, "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 2907, 46)

        val lset3 = LanguageSetFactory.of("pt")
        val entry3 = ResourceItem(lset3, "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 2761, 54)

        val lset4 = LanguageSetFactory.of("tr")
        val entry4 = ResourceItem(lset4, "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 2773, 42)

        val lset5 = DefaultLocale
        // Unlike the five language entries above, the DefaultLocale entry reads from the
        // unqualified values directory.
        val entry5 = ResourceItem(lset5, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 2564, 38)

        return StringResource("string:group_all_recaps_title", "group_all_recaps_title", SetFactory.create(entry0, entry1, entry2, entry3, entry4, entry5))
    }
}
