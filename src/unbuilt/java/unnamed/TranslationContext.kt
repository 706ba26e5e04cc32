/*
 * Bundles the settings and mutable counters handed down while nested elements are processed.
 * withParentContext and resetForChild each build a new instance rather than mutating this one.
 * They differ in whether the view id counter and background flag are shared with the source or
 * started afresh.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

data class TranslationContext(
    val context: Context,
    val appWidgetId: Int,
    val isRtl: Boolean,
    val layoutConfiguration: LayoutIndexPool,
    val itemPosition: Int,
    val isLazyCollectionDescendant: Boolean,
    val lastViewId: AtomicInteger,
    val parentContext: ParentViewInfo,
    val isBackgroundSpecified: AtomicBoolean,
    val layoutSize: Long,
    val canUseSelectableGroup: Boolean,
    val actionTargetId: Int?,
    val actionBroadcastReceiver: ComponentName?,
    val glanceComponents: WidgetComponents
) {
    /**
     * Returns a copy that differs only in parentContext and itemPosition. lastViewId and
     * isBackgroundSpecified are the same objects, so ids taken through the copy advance the
     * original's counter too, and setting the flag is seen by both.
     */
    fun withParentContext(
        context: ParentViewInfo,
        itemPosition: Int
    ) = TranslationContext(
        context = this.context,
        appWidgetId = this.appWidgetId,
        isRtl = this.isRtl,
        layoutConfiguration = this.layoutConfiguration,
        itemPosition = itemPosition,
        isLazyCollectionDescendant = this.isLazyCollectionDescendant,
        lastViewId = this.lastViewId,
        parentContext = context,
        isBackgroundSpecified = this.isBackgroundSpecified,
        layoutSize = this.layoutSize,
        canUseSelectableGroup = this.canUseSelectableGroup,
        actionTargetId = this.actionTargetId,
        actionBroadcastReceiver = this.actionBroadcastReceiver,
        glanceComponents = this.glanceComponents
    )

    /**
     * itemPosition drops to 0 and the atomics are new, so the counter restarts at -1 and the
     * background flag at false, independent of the parent. The parentContext expression yields
     * elem.viewInfo, since withParentContext sets exactly that field.
     */
    fun resetForChild(
        elem: ElementInfo
    ) = TranslationContext(
        context = this.context,
        appWidgetId = this.appWidgetId,
        isRtl = this.isRtl,
        layoutConfiguration = this.layoutConfiguration,
        itemPosition = 0,
        isLazyCollectionDescendant = this.isLazyCollectionDescendant,
        lastViewId = AtomicInteger(-1),
        parentContext = this.withParentContext(elem.viewInfo, 0).parentContext,
        isBackgroundSpecified = AtomicBoolean(false),
        layoutSize = this.layoutSize,
        canUseSelectableGroup = this.canUseSelectableGroup,
        actionTargetId = this.actionTargetId,
        actionBroadcastReceiver = this.actionBroadcastReceiver,
        glanceComponents = this.glanceComponents
    )

    /**
     * AtomicInteger and AtomicBoolean do not override hashCode or equals, so they hash and compare
     * by identity. Contexts with equal values but separate atomics therefore differ, and a
     * resetForChild result never equals its source.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + appWidgetId.hashCode()
        result = 31 * result + isRtl.hashCode()
        result = 31 * result + layoutConfiguration.hashCode()
        result = 31 * result + itemPosition.hashCode()
        result = 31 * result + isLazyCollectionDescendant.hashCode()
        result = 31 * result + lastViewId.hashCode()
        result = 31 * result + parentContext.hashCode()
        result = 31 * result + isBackgroundSpecified.hashCode()
        result = 31 * result + layoutSize.hashCode()
        // layoutCollectionViewId and layoutCollectionItemId, both always -1
        result = 31 * result - 1
        result = 31 * result - 1
        result = 31 * result + canUseSelectableGroup.hashCode()
        result = 31 * result + (actionTargetId?.hashCode() ?: 0)
        result = 31 * result + (actionBroadcastReceiver?.hashCode() ?: 0)
        result = 31 * result + glanceComponents.hashCode()
        return result
    }

    /**
     * Prints the two collection ids as constant -1, matching the constants mixed into hashCode,
     * and passes layoutSize through SizeFormatter instead of printing the raw Long.
     */
    override fun toString(): String {
        return "TranslationContext(context=$context, appWidgetId=$appWidgetId, isRtl=$isRtl, " +
            "layoutConfiguration=$layoutConfiguration, itemPosition=$itemPosition, " +
            "isLazyCollectionDescendant=$isLazyCollectionDescendant, lastViewId=$lastViewId, " +
            "parentContext=$parentContext, isBackgroundSpecified=$isBackgroundSpecified, " +
            "layoutSize=${SizeFormatter.format(layoutSize)}, layoutCollectionViewId=-1, layoutCollectionItemId=-1, " +
            "canUseSelectableGroup=$canUseSelectableGroup, actionTargetId=$actionTargetId, " +
            "actionBroadcastReceiver=$actionBroadcastReceiver, glanceComponents=$glanceComponents)"
    }
}
