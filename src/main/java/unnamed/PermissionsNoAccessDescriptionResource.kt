/*
 * Gives the lookup data for the key permissions_no_access_description across five language folders
 * and a default folder. The invoke method assembles a new StringResource on every call. Each
 * ResourceItem points into a .cvr file by path, start offset and length. The entry with an empty
 * qualifier set names no language. The other five each name exactly one language.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * As a () -> StringResource, this class can be passed where a resource supplier is wanted without
 * calling it first.
 */
internal class PermissionsNoAccessDescriptionResource : () -> StringResource {
    /**
     * Returns a StringResource built only from constants, so repeated calls give the same id, key
     * and entries.
     */
    override fun invoke(): StringResource {
            // Four languages store this text in 57 bytes, Polish in 61 and the default in 53. For
            // example, the default entry reads bytes 9602 through 9654 of the unqualified values
            // file.
            return StringResource("string:permissions_no_access_description", "permissions_no_access_description", SetFactory.of(
                ResourceItem(
                    setOf(LanguageQualifier("es")),
                    path = "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                    offset = 10199L,
                    size = 57L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("fr")),
                    path = "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                    offset = 10963L,
                    size = 57L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pl")),
                    path = "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                    offset = 10585L,
                    size = 61L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("pt")),
                    path = "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                    offset = 10311L,
                    size = 57L
                ),
                ResourceItem(
                    setOf(LanguageQualifier("tr")),
                    path = "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                    offset = 10387L,
                    size = 57L
                ),
                ResourceItem(
                    emptySet(),
                    path = "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    offset = 9602L,
                    size = 53L
                ),
            ))
    }
}
