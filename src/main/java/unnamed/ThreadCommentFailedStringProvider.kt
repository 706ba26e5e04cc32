/*
 * Supplies the thread_comment_send_failed string as a StringResource, with one ResourceItem each
 * for es, fr, pl, pt and tr plus a DefaultLocale fallback. Each item names its locale's strings
 * file and the position and length of this string in it. The items go into one set under the
 * resource key, so the library can read the text for the active locale or fall back to the
 * default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * The items are built anew on each invocation. The positions and lengths are set separately for
 * each file; pl and tr have lengths that differ from the rest.
 */
private val Res_string_thread_comment_send_failed: () -> StringResource =
    {
        val es = ResourceItem(
            StringSetFactory.create("es"),
            "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
            19000L,
            42L
        )
        val fr = ResourceItem(
            StringSetFactory.create("fr"),
            "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
            20204L,
            42L
        )
        val pl = ResourceItem(
            StringSetFactory.create("pl"),
            "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
            19490L,
            54L
        )
        val pt = ResourceItem(
            StringSetFactory.create("pt"),
            "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
            19148L,
            42L
        )
        val tr = ResourceItem(
            StringSetFactory.create("tr"),
            "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
            18980L,
            50L
        )
        val values = ResourceItem(
            DefaultLocale,
            "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
            17683L,
            42L
        )
        StringResource(
            "string:thread_comment_send_failed",
            "thread_comment_send_failed",
            SetFactory.create(es, fr, pl, pt, tr, values)
        )
    }
