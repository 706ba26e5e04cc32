/*
 * Builds a profile context menu presenter from a component scope and a coroutine scope holder.
 * Each call creates fresh state with a sheet that starts expanded, then passes that state to the
 * scope's presenter factory.
 */
package unnamed

internal class ProfiledEntryPointFactory(
    private val profile: LightProfile,
    private val entryPoint: EntryPoint,
    private val density: Density2,
) : (ComposeScope, CoroutineScopeHolder) -> ProfileContextMenuPresenter {
    override fun invoke(
        componentScope: ComposeScope,
        scope: CoroutineScopeHolder,
    ): ProfileContextMenuPresenter {
        val state = ProfileContextMenuState(
            profile,
            entryPoint,
            mutableSheetStateOf(ExpansionState.Expanded, density),
        )
        return componentScope.presenterFactory().invoke(scope, state)
    }
}
