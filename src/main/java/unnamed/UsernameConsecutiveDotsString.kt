/*
 * Builds the StringResource for the key set_username_consecutive_dots, with one ResourceItem per
 * translation. The translations are es, fr, pl, pt and tr, plus one entry for the unqualified
 * values directory. Each item names a .cvr file, and its two Long arguments are the ResourceItem
 * offset and size within that file, so they must match the file's contents. Every invoke builds a
 * fresh set and resource, because nothing is cached in this class.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import kotlin.jvm.functions.Function0
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

class UsernameConsecutiveDotsString : Function0<StringResource> {

    override fun invoke(): StringResource {
        // Each locale set holds one language qualifier and is paired with the .cvr file under the
        // matching values-<lang> directory.
        val esLocales = StringSetFactory.of("es")
        val esEntry = ResourceItem(
            esLocales,
            "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
            13321L,
            93L
        )
        val frLocales = StringSetFactory.of("fr")
        val frEntry = ResourceItem(
            frLocales,
            "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
            14189L,
            105L
        )
        val plLocales = StringSetFactory.of("pl")
        val plEntry = ResourceItem(
            plLocales,
            "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
            13799L,
            109L
        )
        val ptLocales = StringSetFactory.of("pt")
        val ptEntry = ResourceItem(
            ptLocales,
            "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
            13445L,
            105L
        )
        val trLocales = StringSetFactory.of("tr")
        val trEntry = ResourceItem(
            trLocales,
            "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
            13457L,
            89L
        )
        // DefaultLocale serves as the qualifier set for the entry under plain values/, which has
        // no language suffix.
        val defaultLocales = DefaultLocale
        val defaultEntry = ResourceItem(
            defaultLocales,
            "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
            12540L,
            97L
        )
        // All six entries go into one set, so the resource can choose among the languages and the
        // unqualified entry.
        val set = SetFactory.fromArray(
            arrayOf(
                esEntry,
                frEntry,
                plEntry,
                ptEntry,
                trEntry,
                defaultEntry
            )
        )
        // The first argument is the resource id in "string:<key>" form, and the second is the bare
        // key; both must name the same entry.
        return StringResource(
            "string:set_username_consecutive_dots",
            "set_username_consecutive_dots",
            set
        )
    }
}
