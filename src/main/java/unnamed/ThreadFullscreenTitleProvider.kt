/*
 * Supplies the string resource keyed "string:thread_fullscreen_title" as a function object, and
 * each invoke builds a new StringResource. Its items point at the compiled strings file for es,
 * fr, pl, pt, tr and the default locale. In each ResourceItem the two numbers are the entry's
 * offset and size inside that file, so any change to a .cvr file's contents can move them.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

object ThreadFullscreenTitleProvider : () -> StringResource {
    override fun invoke(): StringResource = StringResource(
        "string:thread_fullscreen_title",
        "thread_fullscreen_title",
        SetFactory.of(
            ResourceItem(LanguageSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 19184, 47),
            ResourceItem(LanguageSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 20392, 51),
            ResourceItem(LanguageSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 19682, 47),
            ResourceItem(LanguageSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 19328, 47),
            ResourceItem(LanguageSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 19156, 47),
            ResourceItem(DefaultLocale, "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 17859, 47),
        ),
    )
}
