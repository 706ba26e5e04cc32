/*
 * Supplies the StringResource for the action_continue key; each invoke call rebuilds the set of
 * per-language file locations and wraps it, so nothing is cached between calls.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ActionContinueResource : () -> StringResource {
    public override fun invoke(): StringResource {
        // Each ResourceItem names a .cvr file plus a byte offset and length within it, so the es
        // entry reads 35 bytes, offsets 448 through 482; the unqualified entry is the fallback
        // when no listed language matches.
        val keyPairs = setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 448L, 35L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 496L, 35L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 602L, 35L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 516L, 35L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 452L, 35L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 428L, 35L))
        return StringResource("string:action_continue", "action_continue", keyPairs)
    }
}
