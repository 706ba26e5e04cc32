/*
 * Supplies the share_title_others string as a StringResource. Each call builds one ResourceItem
 * each for es, fr, pl, pt and tr, plus a DefaultLocale fallback. Each item points at that locale's
 * strings file with a position and a length within it. All of them are bundled under the resource
 * key, and the resources library picks the item that matches the current locale.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Being a lambda rather than a value, it builds nothing until invoked, and every call creates
 * fresh items. The two numbers differ per locale because each file lays out its strings on its
 * own; here only tr has a different length.
 */
private val Res_string_share_title_others: () -> StringResource =
    {
        val es = ResourceItem(
            StringSetFactory.create("es"),
            "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
            15710L,
            38L
        )
        val fr = ResourceItem(
            StringSetFactory.create("fr"),
            "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
            16774L,
            38L
        )
        val pl = ResourceItem(
            StringSetFactory.create("pl"),
            "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
            16212L,
            38L
        )
        val pt = ResourceItem(
            StringSetFactory.create("pt"),
            "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
            15882L,
            38L
        )
        val tr = ResourceItem(
            StringSetFactory.create("tr"),
            "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
            15762L,
            46L
        )
        val values = ResourceItem(
            DefaultLocale,
            "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
            14669L,
            38L
        )
        StringResource(
            "string:share_title_others",
            "share_title_others",
            SetFactory.create(es, fr, pl, pt, tr, values)
        )
    }
