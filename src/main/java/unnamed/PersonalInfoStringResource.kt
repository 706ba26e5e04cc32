/*
 * Builds the Compose Multiplatform string resource for the key settings_download_personal_info
 * from generated string files. Each call to invoke creates a StringResource holding six
 * ResourceItems. Five are tagged with a language qualifier (es, fr, pl, pt, tr) and one with
 * DefaultLocale. Each item locates its text by a byte offset and size inside its .cvr file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implements the no-argument function type, so callers get the resource by calling an instance;
 * nothing is kept between calls.
 */
class PersonalInfoStringResource : () -> StringResource {
    override fun invoke(): StringResource {
        // The id carries a string: prefix while key is the bare name. Once an item is picked, size
        // bytes are read starting at offset in its file, for example 71 bytes from offset 13684
        // for the default entry.
        return StringResource(id = "string:settings_download_personal_info", key = "settings_download_personal_info", items = setOf(ResourceItem(
            path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
            offset = 14597L,
            size = 83L,
            qualifiers = StringSetFactory.of("es")), ResourceItem(
            path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
            offset = 15625L,
            size = 99L,
            qualifiers = StringSetFactory.of("fr")), ResourceItem(
            path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
            offset = 15119L,
            size = 75L,
            qualifiers = StringSetFactory.of("pl")), ResourceItem(
            path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
            offset = 14749L,
            size = 79L,
            qualifiers = StringSetFactory.of("pt")), ResourceItem(
            path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
            offset = 14689L,
            size = 75L,
            qualifiers = StringSetFactory.of("tr")), ResourceItem(
            path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
            offset = 13684L,
            size = 71L,
            qualifiers = DefaultLocale)))
    }
}
