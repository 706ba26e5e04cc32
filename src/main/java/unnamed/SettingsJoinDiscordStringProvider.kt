/*
 * Supplies, on demand, the Compose string resource keyed settings_join_our_discord, recording
 * where its text lives for each language so the resource library can pick the matching translation
 * at lookup time.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class SettingsJoinDiscordStringProvider : Function0<StringResource> {
    override operator fun invoke(): StringResource {
        // A new StringResource is built on every call and nothing is cached; each ResourceItem
        // pairs language qualifiers with a .cvr file path plus this entry's byte offset and length
        // inside that file.
        return StringResource(
            "string:settings_join_our_discord",
            "settings_join_our_discord",
            setOf(
                ResourceItem(StringSetFactory.of("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 14681L, 65L),
                ResourceItem(StringSetFactory.of("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 15725L, 65L),
                ResourceItem(StringSetFactory.of("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 15195L, 73L),
                ResourceItem(StringSetFactory.of("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 14829L, 69L),
                ResourceItem(StringSetFactory.of("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 14765L, 65L),
                ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 13756L, 57L),
            )
        )
    }
}
