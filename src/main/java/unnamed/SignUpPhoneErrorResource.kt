@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource


/**
 * Same structure as the other string resource, here for the sign_up_phone_error_wrong_sms_code
 * key. The lambda returns a StringResource whose items point into a compiled strings file for each
 * language. Each item has an offset and a size within that file. The empty qualifier set marks the
 * default entry. A new instance is created on each invocation.
 */
private val SignUpPhoneErrorResource = invoke@ {
  StringResource("string:sign_up_phone_error_wrong_sms_code", "sign_up_phone_error_wrong_sms_code",
    setOf(
      ResourceItem(QualifierSets.of("es"),
      "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
      17416L,
      126L,),
      ResourceItem(QualifierSets.of("fr"),
      "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
      18576L,
      126L,),
      ResourceItem(QualifierSets.of("pl"),
      "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
      17914L,
      118L,),
      ResourceItem(QualifierSets.of("pt"),
      "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
      17572L,
      134L,),
      ResourceItem(QualifierSets.of("tr"),
      "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
      17472L,
      110L,),
      ResourceItem(emptySet(),
      "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
      16267L,
      106L,)
    ))
}
