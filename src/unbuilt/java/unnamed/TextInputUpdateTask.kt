/*
 * Clears owner.pendingTask, then folds every queued reason into two tri-state flags. It then
 * empties the queue and makes at most one restart call and one keyboard call on the input service.
 */
package unnamed

import unnamed.TextInputSession.TextInputReason

// Applies the queued reasons: restarts input and shows or hides the keyboard as requested.
class TextInputUpdateTask(
    val owner: TextInputSession,
) : Runnable {
    override fun run() {
        owner.pendingTask = null
        // Null means no reason touched that setting. Later reasons overwrite earlier ones, so only
        // the net result for each flag is applied.
        val inputState = LazyHolder<Boolean?>()
        val keyboardState = LazyHolder<Boolean?>()
        val reasons = owner.pendingReasons
        val count = reasons.size
        if (count > 0) {
            val items = reasons.content
            for (i in 0..<count) {
                val reason = items[i] as TextInputReason
                when (reason) {
                    TextInputReason.StartInput -> {
                        keyboardState.value = true
                        inputState.value = true
                    }

                    TextInputReason.StopInput -> {
                        keyboardState.value = false
                        inputState.value = false
                    }

                    TextInputReason.ShowKeyboard,
                    TextInputReason.HideKeyboard,
                        -> if (inputState.value != false) {
                        keyboardState.value = reason == TextInputReason.ShowKeyboard
                    }

                    else -> {

                    }
                }

            }
        }
        reasons.clear()
        // Order matters here. A start restarts input before the keyboard call, while a stop hides
        // the keyboard first and restarts afterwards. Example: [StartInput, HideKeyboard] gives
        // input true and keyboard false, so it calls restartInput, then hideKeyboard.
        if (inputState.value == true) owner.inputService.restartInput()
        keyboardState.value?.let {
            if (it) owner.inputService.showKeyboard()
            else owner.inputService.hideKeyboard()
        }
        if (inputState.value == false) owner.inputService.restartInput()
    }
}
