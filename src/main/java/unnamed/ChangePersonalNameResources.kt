/*
 * Builds the StringResource for the key change_personal_name_change_name from six ResourceItem
 * entries: one each for Spanish, French, Polish, Portuguese and Turkish, plus one for the
 * unqualified values directory. Each entry names its locale's compiled strings file and gives the
 * offset and length of this string inside it, so the resource library can read just that slice for
 * the locale it selects.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ChangePersonalNameChangeNameResource : () -> StringResource {
   override fun invoke(): StringResource {
      val environment = Res
      val esLanguages = LanguageSetFactory.forLanguage("es")
      val es = ResourceItem(esLanguages, "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 918L, 72L)
      val frLanguages = LanguageSetFactory.forLanguage("fr")
      val fr = ResourceItem(frLanguages, "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 966L, 92L)
      val plLanguages = LanguageSetFactory.forLanguage("pl")
      val pl = ResourceItem(plLanguages, "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 1072L, 68L)
      val ptLanguages = LanguageSetFactory.forLanguage("pt")
      val pt = ResourceItem(ptLanguages, "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 990L, 76L)
      val trLanguages = LanguageSetFactory.forLanguage("tr")
      val tr = ResourceItem(trLanguages, "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 926L, 88L)
      // The base entry takes DefaultLocale instead of a language set, pairing it with the values
      // directory that has no locale suffix.
      val baseLanguages = DefaultLocale
      val base = ResourceItem(baseLanguages, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 871L, 72L)
      return StringResource("string:change_personal_name_change_name", "change_personal_name_change_name", setOf(es, fr, pl, pt, tr, base))
   }
}
