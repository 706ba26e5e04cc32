/*
 * Supplies the memory-picker send subtitle as a StringResource whose six items locate the text per
 * language inside compiled .cvr files. Each ResourceItem pairs a qualifier set with a path, an
 * offset and a length. The class only assembles that table and returns it directly from invoke,
 * without holding any state.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Because it implements () -> StringResource, callers invoke the instance like a function to get
 * the resource.
 */
class MemoryPickerSendSubtitleResource : () -> StringResource {
    /**
     * Lengths vary by language: French needs 71 bytes from offset 7727, ending before 7798, while
     * the default needs 59 bytes from 6782.
     */
    override fun invoke(): StringResource {
        // The id repeats the key behind a string: prefix, and each item's path folder matches its
        // language qualifier, for example values-pl for pl; edits must keep both pairings aligned.
        return StringResource(
            id = "string:memory_picker_send_subtitle",
            key = "memory_picker_send_subtitle",
            items = setOf(
                setOf(LanguageQualifier("es")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        7215L,
                        59L,
                    )
                },
                setOf(LanguageQualifier("fr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        7727L,
                        71L,
                    )
                },
                setOf(LanguageQualifier("pl")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        7533L,
                        59L,
                    )
                },
                setOf(LanguageQualifier("pt")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        7367L,
                        63L,
                    )
                },
                setOf(LanguageQualifier("tr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        7339L,
                        55L,
                    )
                },
                ResourceItem(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    6782L,
                    59L,
                ),
            ),
        )
    }
}
