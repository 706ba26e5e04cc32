/*
 * Builds the StringResource for menu_users_reply on each invoke, from six locations: five
 * language-qualified .cvr entries and one unqualified default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, an instance can be passed as a supplier and called like a lambda.
 */
class MenuUsersReplyResource : () -> StringResource {
    public override fun invoke(): StringResource {
        // Lengths are byte counts and vary by language: pl reads 64 bytes from 8703 to 8766, and
        // the default reads 40 from 7892; each pair must match its file.
        val keyPairs = setOf(ResourceItem(setOf(LanguageQualifier("es")), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 8329L, 48L),
                ResourceItem(setOf(LanguageQualifier("fr")), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 8953L, 48L),
                ResourceItem(setOf(LanguageQualifier("pl")), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 8703L, 64L),
                ResourceItem(setOf(LanguageQualifier("pt")), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 8473L, 48L),
                ResourceItem(setOf(LanguageQualifier("tr")), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 8437L, 48L),
                ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 7892L, 40L))
        return StringResource("string:menu_users_reply", "menu_users_reply", keyPairs)
    }
}
