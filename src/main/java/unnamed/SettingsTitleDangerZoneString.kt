/*
 * Describes where the settings_title_danger_zone text is stored for each language and returns it
 * as a Compose StringResource whenever the object is called as a zero-argument function. Each call
 * builds a new description holding six ResourceItem entries, one per language folder plus an
 * unqualified default. Every entry names a byte range in its strings.commonMain.cvr file. The
 * resources library later reads only the range chosen for the active locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a Function0, an instance can stand in for a () -> StringResource lambda, so callers create
 * the resource description only when they invoke it.
 */
class SettingsTitleDangerZoneString() :
    Function0<StringResource> {

    override fun invoke(): StringResource {
        // The id string and the plain key must match the same resource name. In each ResourceItem,
        // the offset and size mark the bytes to read; the Polish entry, for example, spans 58
        // bytes from offset 15527 through 15584. The emptySet() entry, 50 bytes at 14048, is used
        // when no listed language qualifies.
        return StringResource(
            "string:settings_title_danger_zone",
            "settings_title_danger_zone",
            setOf(
                ResourceItem(
                        setOf(LanguageQualifier("es")),
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        15033L,
                        size = 54L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("fr")),
                        path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        16077L,
                        size = 54L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("pl")),
                        path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        15527L,
                        size = 58L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("pt")),
                        path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        15157L,
                        size = 54L,
                    ),
                ResourceItem(
                        setOf(LanguageQualifier("tr")),
                        path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        15093L,
                        size = 58L,
                    ),
                ResourceItem(
                        emptySet(),
                        path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                        14048L,
                        size = 50L,
                    ),
            ),
        )
    }
}
