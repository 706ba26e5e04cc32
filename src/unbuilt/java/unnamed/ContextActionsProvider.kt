/*
 * For each capture kind, builds a flow of preview states that starts empty and then lists the
 * available actions minus hidden and unsupported ones, and merges all these flows into states.
 */
package unnamed

import android.content.Context

internal class ContextActionsProvider(private val context: Context) : ScreenType() {

    private val hiddenActions by lazy { mutableSetOf<CaptureAction>() }

    /**
     * Converting to a set before distinctUntilChanged stops a repeated unchanged action set from
     * emitting again.
     */
    override val states: ActionStates = ScreenType.CaptureKind.entries
        .map { kind ->
            flow { emit(kind.availableActions(context)) }
                .onStart { emit(emptyList()) }
                .map { actions -> actions.filterNot { it in hiddenActions } }
                .map { actions -> actions.toSet() }
                .distinctUntilChanged()
                .map { actions -> actions.filter { it.isSupported(context) } }
                .map { actions -> CapturePreviewState(actions, kind) }
        }
        .let { mergeStates(it) }
}
