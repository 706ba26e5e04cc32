/*
 * Builds the localized string resource with key action_share: one item per language qualifier set
 * (es, fr, pl, pt, tr), plus a default item with no qualifiers. Each item points into its own
 * generated .cvr file.
 */
package unnamed

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
class ComposeStringResources : () -> StringResource {
    override fun invoke(): StringResource {
        // The two numbers after the path are the entry's byte offset and length within that file,
        // so they must match the generated file for each locale.
        val es = ResourceItem(StringSetFactory.create("es"), "composeResources/yope.shared.generated.resources/values-es/strings.commonMain.cvr", 857L, 32L)
        val fr = ResourceItem(StringSetFactory.create("fr"), "composeResources/yope.shared.generated.resources/values-fr/strings.commonMain.cvr", 901L, 32L)
        val pl = ResourceItem(StringSetFactory.create("pl"), "composeResources/yope.shared.generated.resources/values-pl/strings.commonMain.cvr", 1007L, 36L)
        val pt = ResourceItem(StringSetFactory.create("pt"), "composeResources/yope.shared.generated.resources/values-pt/strings.commonMain.cvr", 925L, 36L)
        val tr = ResourceItem(StringSetFactory.create("tr"), "composeResources/yope.shared.generated.resources/values-tr/strings.commonMain.cvr", 865L, 32L)
        // The empty qualifier set marks this as the default item, used when no locale item
        // matches.
        val values = ResourceItem(emptySet(), "composeResources/yope.shared.generated.resources/values/strings.commonMain.cvr", 789L, 28L)
        return StringResource("string:action_share", "action_share", setOf(es, fr, pl, pt, tr, values))
    }
}
