/*
 * Describes where the menu_change_appearance text lives for each supported locale and wraps those
 * locations in a StringResource. Five entries carry a single-language set from LanguageSetFactory
 * and a sixth carries DefaultLocale. Every entry points at its locale's strings file with the
 * offset and length of this string, for example 6895 and 54 in the unqualified file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class MenuChangeAppearanceResource : () -> StringResource {
   override fun invoke(): StringResource {
      val environment = Res
      val esLanguages = LanguageSetFactory.forLanguage("es")
      val es = ResourceItem(esLanguages, "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 7332L, 54L)
      val frLanguages = LanguageSetFactory.forLanguage("fr")
      val fr = ResourceItem(frLanguages, "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 7856L, 58L)
      val plLanguages = LanguageSetFactory.forLanguage("pl")
      val pl = ResourceItem(plLanguages, "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 7650L, 50L)
      val ptLanguages = LanguageSetFactory.forLanguage("pt")
      val pt = ResourceItem(ptLanguages, "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 7496L, 54L)
      val trLanguages = LanguageSetFactory.forLanguage("tr")
      val tr = ResourceItem(trLanguages, "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 7444L, 62L)
      val baseLanguages = DefaultLocale
      val base = ResourceItem(baseLanguages, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 6895L, 54L)
      // The six entries all have distinct paths, so the set keeps every one; the id gets the
      // string: prefix while the key stays bare.
      return StringResource("string:menu_change_appearance", "menu_change_appearance", setOf(es, fr, pl, pt, tr, base))
   }
}
