/*
 * Supplies the StringResource for thread_new_streak_hint, recreating its per-language item set on
 * each invoke.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class ThreadNewStreakHintResource : () -> StringResource {
    public override fun invoke(): StringResource {
        // Each entry reads a byte range of its language's .cvr file: fr takes 46 bytes from 20610
        // to 20655, and pt takes 50 from 19510 to 19559. The es entry and the default share the
        // length 42 but not the offset, since they sit in different files.
        val keyPairs = setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 19366L, 42L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 20610L, 46L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 19884L, 42L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 19510L, 50L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 19338L, 58L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 18041L, 42L))
        // Only the id carries the string: prefix.
        return StringResource("string:thread_new_streak_hint", "thread_new_streak_hint", keyPairs)
    }
}
