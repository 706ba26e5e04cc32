/*
 * Suspendable lambda that loads a bitmap for a URL through BitmapLoader using the loader's
 * application, and returns it once the load completes. The type byte picks either a plain load or
 * one with a single transformation, and the started flag separates the first call from a resume.
 */
package unnamed

import android.graphics.Bitmap
import app.salo.YopeApplication
import kotlin.Unit
import kotlin.jvm.functions.Function2

class BitmapLoadCoroutine(
    val url: String?,
    val loader: RoomsIntroNotification,
    completion: ResumableContinuation?,
    val type: Byte,
) : SuspendLambdaBase(2, completion), Function2<Any?, ResumableContinuation?, Any?> {
    var started = false

    /**
     * Any type other than 0 is rebuilt as type 1, so a fresh coroutine only ever runs one of the
     * two load variants.
     */
    override fun create(obj: Any?, completion: ResumableContinuation?): ResumableContinuation {
        return when (type.toInt()) {
            0 -> BitmapLoadCoroutine(url, loader, completion, 0)
            else -> BitmapLoadCoroutine(url, loader, completion, 1)
        }
    }

    override fun invoke(obj: Any?, continuation: ResumableContinuation?): Any? {
        return (create(obj as CoroutineContextProvider?, continuation) as BitmapLoadCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        var result = obj
        val suspended = SuspensionMarkers.COROUTINE_SUSPENDED
        if (started) {
            if (!started) {
                CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // A null URL ends the coroutine with a null bitmap before started is set, so no load
            // is attempted.
            val targetUrl = url ?: return null
            val app: YopeApplication = loader.application
            if (type.toInt() == 0) {
                started = true
                result = BitmapLoader.load(app, targetUrl, 0L, null, 96, this, 6)
                if (result == suspended) {
                    return suspended
                }
            } else {
                val transformations = CollectionHelpers.singleItemList(BitmapTransformation(0.toByte()))
                started = true
                result = BitmapLoader.load(app, targetUrl, 0L, transformations, 96, this, 2)
                if (result == suspended) {
                    return suspended
                }
            }
        }
        // Reached either directly when the load did not suspend, or on resume, where result is the
        // value the load resumed with.
        return result as Bitmap?
    }
}
