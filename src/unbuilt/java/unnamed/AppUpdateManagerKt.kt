package unnamed

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.install.InstallState
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow

/**
 * Отправка элемента в канал без обработки результата.
 */
fun <E> SendChannel<E>.trySendIgnoringResult(element: E) {
    // trySend never suspends; if the channel is full or closed, the element is dropped instead of
    // throwing. isSuccess is read only to discard the result.
    trySend(element).isSuccess
}

/**
 * Поток состояний обновления приложения:
 * - [AppUpdateState.UpdateAvailable] - доступно обновление, слушатель установки зарегистрирован
 * - [AppUpdateState.UpdateIdle] - доступность обновления равна 1, после чего поток закрывается
 * - [AppUpdateState.UpdateStarted] - статус установки равен 11
 * - [AppUpdateState.UpdateInstallProgress] - остальные состояния установки
 *
 * Либо падение [AppUpdateException] с кодом -2, если доступность обновления равна 0.
 */
internal fun Gh.requestUpdateFlow() = callbackFlow<AppUpdateState> {
    val installStateListener = zW0<InstallState> { installState ->
        if (installState.c() == 11) {
            trySendIgnoringResult(AppUpdateState.UpdateStarted(this@requestUpdateFlow))
        } else {
            trySendIgnoringResult(AppUpdateState.UpdateInstallProgress(installState))
        }
    }

    //Этот же слушатель снимается в awaitClose
    val appUpdateListener = AppUpdateListenerRegistration(installStateListener) {
        // Closing from here ends the flow normally, without an exception.
        close()
    }
    val onSuccessListener = OnSuccessListener<Ah> { updateInfo ->
        when (updateInfo.a) {
            // The collector sees this as a failure with code -2, not as a state.
            0 -> close(AppUpdateException(-2))
            1 -> {
                trySendIgnoringResult(AppUpdateState.UpdateIdle)
                close()
            }
            2, 3 -> {
                // Emits the same UpdateStarted as the install listener, then closes without
                // passing appUpdateListener to c.
                if (updateInfo.b == 11) {
                    trySendIgnoringResult(AppUpdateState.UpdateStarted(this@requestUpdateFlow))
                    close()
                } else {
                    this@requestUpdateFlow.c(appUpdateListener)
                    trySendIgnoringResult(AppUpdateState.UpdateAvailable(this@requestUpdateFlow, updateInfo))
                }
            }
        }
    }

    val onFailureListener = OnFailureListener { exception ->
        close(exception)
    }

    this@requestUpdateFlow
        .b()
        .addOnSuccessListener(onSuccessListener)
        .addOnFailureListener(onFailureListener)

    // This runs on every close path, including cancellation by the collector. callbackFlow throws
    // IllegalStateException if its block finishes without awaitClose.
    awaitClose {
        this@requestUpdateFlow.d(appUpdateListener)
    }
}
