package unnamed

import app.salo.YopeApplication
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Moved from TaggedSuspendLambda kind 23: PhotoDateReader's read of the EXIF DateTime as epoch milliseconds. [receiver] is the reader, [argument] the media uri.
 */
class PhotoDateTask : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField
    var receiver: Any? = null
    @JvmField
    val argument: Any?

    constructor(receiver: Any?, argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.receiver = receiver
        this.argument = argument
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PhotoDateTask(receiver, argument, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PhotoDateTask).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
                CoroutineResults.throwOnFailure(result)
                val repository = receiver as PhotoDateReader
                val stream = (repository.application as YopeApplication).contentResolver
                    .openInputStream(android.net.Uri.parse(argument as String))
                val time: Long?
                if (stream != null) {
                    time = stream.use {
                        // The DateTime attribute is required. The primary format is tried first
                        // and the fallback format only when the primary yields null. The result is
                        // epoch milliseconds.
                        val taken = requireNotNull(androidx.exifinterface.media.ExifInterface(it).getAttribute("DateTime"))
                        val date: Date? = (repository.dateFormat as SimpleDateFormat).parse(taken)
                        (date ?: (repository.fallbackDateFormat as SimpleDateFormat).parse(taken)).time
                    }
                } else {
                    Failures.illegalArgument("Required value was null.")
                    time = null
                }
                time
            }
    }
}
