/*
 * Produces the StringResource whose id and key are thread_comment_action_send. It pairs each of
 * the es, fr, pl, pt and tr language sets, plus DefaultLocale, with a ResourceItem that gives the
 * offset and size of the text in that locale's strings.commonMain.cvr file. Every invoke call
 * rebuilds all six entries and returns the resource as Any?.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ThreadCommentSendString : () -> Any? {
    override fun invoke(): Any? {
        val environment = Res
        val lset0 = LanguageSetFactory.of("es")
        val entry0 = ResourceItem(lset0, "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 18500, 58)

        val lset1 = LanguageSetFactory.of("fr")
        val entry1 = ResourceItem(lset1, "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 19684, 66)

        val lset2 = LanguageSetFactory.of("pl")
        val entry2 = ResourceItem(lset2, "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 18974, 54)

        val lset3 = LanguageSetFactory.of("pt")
        val entry3 = ResourceItem(lset3, "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 18648, 62)

        val lset4 = LanguageSetFactory.of("tr")
        val entry4 = ResourceItem(lset4, "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 18496, 50)

        val lset5 = DefaultLocale
        // The DefaultLocale entry uses the suffix-free values directory, unlike the five language
        // entries above.
        val entry5 = ResourceItem(lset5, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17227, 50)

        return StringResource("string:thread_comment_action_send", "thread_comment_action_send", SetFactory.create(entry0, entry1, entry2, entry3, entry4, entry5))
    }
}
