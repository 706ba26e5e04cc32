/*
 * Describes the localized thread_comment_send_failed string as a lambda that, when invoked,
 * assembles a StringResourceItem from six fresh resource file entries. Five entries are keyed by
 * the es, fr, pl, pt and tr language qualifiers. The sixth carries no qualifier and refers to the
 * base values strings file.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier

/**
 * The id joins string: with the key. In the entries, the pl and tr files carry a larger second
 * number than the other four, which all use 42.
 */
private val Res_string_thread_comment_send_failed: () -> StringResourceItem =
    {
        val es = ResourceFileEntry(
            setOf(LanguageQualifier("es")),
            "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
            19000L,
            42L
        )
        val fr = ResourceFileEntry(
            setOf(LanguageQualifier("fr")),
            "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
            20204L,
            42L
        )
        val pl = ResourceFileEntry(
            setOf(LanguageQualifier("pl")),
            "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
            19490L,
            54L
        )
        val pt = ResourceFileEntry(
            setOf(LanguageQualifier("pt")),
            "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
            19148L,
            42L
        )
        val tr = ResourceFileEntry(
            setOf(LanguageQualifier("tr")),
            "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
            18980L,
            50L
        )
        val values = ResourceFileEntry(
            emptySet(),
            "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
            17683L,
            42L
        )
        StringResourceItem(
            "string:thread_comment_send_failed",
            "thread_comment_send_failed",
            setOf(es, fr, pl, pt, tr, values)
        )
    }
