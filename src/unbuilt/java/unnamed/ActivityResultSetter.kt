/*
 * Finishes the fragment's activity with RESULT_OK when the dialog completes, passing the result
 * bundle as intent extras; navResult is ignored, and nothing happens when k() yields null.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle

class ActivityResultSetter(@JvmField val fragment: HostDialogFragment) : DialogHost.CompletionListener {
    override fun onComplete(result: Bundle?, navResult: DialogError?) {
        fragment.k()?.let { activity ->
            val intent = Intent()
            intent.putExtras(result ?: Bundle())
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }
}
