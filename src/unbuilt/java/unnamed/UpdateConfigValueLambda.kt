package unnamed

/**
 * Writes [value] under [block] into the preferences, or removes the entry when [value] is null,
 * then hands the preferences back to [cache].
 */
internal class UpdateConfigValueLambda(
    @JvmField val value: Any?,
    @JvmField val block: PreferenceStore.Key<Any>,
    @JvmField val cache: SessionSettingsCache
) : suspend (MutablePreferenceStore) -> Unit {

    override suspend fun invoke(preferences: MutablePreferenceStore) {
        val value = this.value
        if (value != null) preferences.set(block, value)
        else preferences.remove(block)
        // Runs after the set or remove, so the cache receives the preferences including this
        // change.
        SessionSettingsCache.applyPreferences(cache, preferences)
    }
}
