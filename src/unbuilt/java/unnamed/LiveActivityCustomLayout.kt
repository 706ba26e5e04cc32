package unnamed

/**
 * Moved from LiveActivityRenderer (MultiPurposeHolder kind 16): the custom live-activity layout
 * lookup behind the customization flag. Nothing calls it yet; waits on LiveActivity,
 * ActivityLayout and LayoutRegistry.find, which no file holds.
 */
fun LiveActivityRenderer.findCustomActivity(activity: LiveActivity): ActivityLayout? {
        val layout = LayoutRegistry.find(activity.layoutId) ?: return null
        if (!(tertiary as FeatureFlagsProvider).current().customLiveActivities) {
            val message = "Custom live activity ${activity.id} skipped: customization flag is off"
            AppLog.log(LogLevel.WARN, message, null)
            return null
        }
        return layout
    }
