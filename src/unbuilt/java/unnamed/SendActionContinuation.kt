/*
 * Sends one action into the presenter's events, suspending as send requires.
 */
package unnamed

internal suspend fun sendActionContinuation(presenter: ProfilePresenter, action: Action) {
        presenter.events.send(action)
    }
