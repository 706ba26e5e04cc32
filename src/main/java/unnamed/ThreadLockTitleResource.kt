/*
 * Produces the thread-lock title StringResource, listing where its text sits in the Spanish,
 * French, Polish, Portuguese, Turkish and default .cvr files. The opt-in on this file unlocks the
 * internal resource constructors. invoke combines them into one resource that is returned straight
 * to the caller, with nothing retained.
 */
@file:OptIn(InternalResourceApi::class)

package unnamed

import org.jetbrains.compose.resources.LanguageQualifier
import org.jetbrains.compose.resources.InternalResourceApi

import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Callable as () -> StringResource, so an instance can stand in for a supplier of this resource.
 */
class ThreadLockTitleResource : () -> StringResource {
    /**
     * Polish has the widest span, 57 bytes from offset 19826, ending before 19883; Spanish and
     * Portuguese need only 41 bytes each.
     */
    override fun invoke(): StringResource {
        // Both id and key derive from thread_lock_title; the six items differ in path, qualifiers,
        // offset and length, so setOf keeps all of them.
        return StringResource(
            id = "string:thread_lock_title",
            key = "thread_lock_title",
            items = setOf(
                setOf(LanguageQualifier("es")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr",
                        19324L,
                        41L,
                    )
                },
                setOf(LanguageQualifier("fr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr",
                        20556L,
                        53L,
                    )
                },
                setOf(LanguageQualifier("pl")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr",
                        19826L,
                        57L,
                    )
                },
                setOf(LanguageQualifier("pt")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr",
                        19468L,
                        41L,
                    )
                },
                setOf(LanguageQualifier("tr")).let { locale ->
                    ResourceItem(
                        locale,
                        "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr",
                        19292L,
                        45L,
                    )
                },
                ResourceItem(
                    DefaultLocale,
                    "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr",
                    17995L,
                    45L,
                ),
            ),
        )
    }
}
