/*
 * Describes the localized string keyed menu_users_memory as a Compose Multiplatform
 * StringResource, produced on demand by calling an instance as a no-argument function. Each item
 * points into one strings.commonMain.cvr file, one per listed language plus a default.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Implementing Function0 lets an instance be passed wherever a () -> StringResource is expected.
 */
public class MenuUsersMemoryResource : Function0<StringResource> {
    /**
     * Builds a new StringResource on every call, with nothing cached. The two Long arguments of
     * each ResourceItem are the offset and size the library reads within that file.
     */
    override fun invoke(): StringResource =
        StringResource(
            "string:menu_users_memory",
            "menu_users_memory",
            setOf(
                ResourceItem(
                    QualifierSets.language("es"),
                    "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 8291L, 37L
                ),
                ResourceItem(QualifierSets.language("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 8915L, 37L),
                ResourceItem(QualifierSets.language("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 8669L, 33L),
                ResourceItem(QualifierSets.language("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 8435L, 37L),
                ResourceItem(QualifierSets.language("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 8395L, 41L),
                ResourceItem(
                    emptySet(),
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 7854L, 37L
                )
            )
        )
}
