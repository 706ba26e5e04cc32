/*
 * Hands each activity result, including its possibly null intent, to the owner along with the
 * stored callback.
 */
package unnamed

import android.content.Intent

public class ActivityResultForwarder(
    val owner: ActivityResultHandler,
    val callback: ResultCallback
) : CallbackRegistry.Callback {
    override fun onActivityResult(requestCode: Int, intent: Intent?) {
        owner.handleResult(requestCode, intent, callback)
    }
}
