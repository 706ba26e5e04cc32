/*
 * Marks auth as initialized by setting its preference flag to true.
 */
package unnamed

internal object InitializeAuthCoroutine {
    suspend operator fun invoke(preferences: PreferencesEditor) {
        preferences.set(AuthPreferenceKeys.initialized, true)
    }
}
