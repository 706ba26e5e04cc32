/*
 * Builds the StringResource for the settings_action_rate key inside a private lambda. Each
 * ResourceItem pairs a language qualifier with a compiled strings file, plus an offset and a size
 * within that file. The entry with the empty qualifier set is the fallback when no listed language
 * matches. The lambda creates a new StringResource on each call.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


private val SettingsActionRateResource = invoke@ {
  StringResource("string:settings_action_rate", "settings_action_rate",
    setOf(
      ResourceItem(QualifierSets.of("es"),
      "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
      14389L,
      44L,),
      ResourceItem(QualifierSets.of("fr"),
      "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
      15405L,
      48L,),
      ResourceItem(QualifierSets.of("pl"),
      "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
      14915L,
      40L,),
      ResourceItem(QualifierSets.of("pt"),
      "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
      14541L,
      44L,),
      ResourceItem(QualifierSets.of("tr"),
      "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
      14465L,
      56L,),
      ResourceItem(emptySet(),
      "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
      13500L,
      40L,)
    ))
}
