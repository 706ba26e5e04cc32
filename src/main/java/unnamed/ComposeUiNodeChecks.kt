@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.LayoutNode

/**
 * The check that a layout's update block runs on its node after the measure policy, locals and key
 * hash setters and before the modifier: no update may reach a deactivated node (one kept aside for
 * reuse). The files' layouts were compiled against a Compose UI that has it among ComposeUiNode's
 * members; the 1.7 library in the build doesn't, so it stands here, on LayoutNode's isDeactivated.
 */
object ComposeUiNodeChecks {
    @JvmField
    val ApplyOnDeactivatedNodeAssertion: ComposeUiNode.() -> Unit = {
        check(!(this as LayoutNode).isDeactivated) { "Apply is called on deactivated node" }
    }
}
