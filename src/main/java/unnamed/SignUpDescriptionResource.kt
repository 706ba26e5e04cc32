/*
 * Returns the StringResource for sign_up_description, rebuilt from its six file locations each
 * time invoke runs.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class SignUpDescriptionResource : () -> StringResource {
    public override fun invoke(): StringResource {
        // Offsets and lengths are in bytes of each .cvr file: tr spans 111 bytes from 16017 to
        // 16127, the longest here, and the unqualified default spans 79 from 14936 to 15014. An
        // edit to any file's text moves these numbers, so they must be changed with it.
        val keyPairs = setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 15949L, 75L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 17013L, 87L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 16451L, 87L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 16121L, 83L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 16017L, 111L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 14936L, 79L))
        return StringResource("string:sign_up_description", "sign_up_description", keyPairs)
    }
}
