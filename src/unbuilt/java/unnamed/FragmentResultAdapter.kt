/*
 * Forwards a result dialog's completion, with its bundle and error, to the wrapped fragment's
 * onDialogResult.
 */
package unnamed

import android.os.Bundle

class FragmentResultAdapter(private val fragment: ResultDialogFragment) : ResultDialog.OnCompleteListener {
    override fun onComplete(result: Bundle?, data: ResultError?) {
        fragment.onDialogResult(result, data)
    }
}
