package unnamed

/**
 * Holds the progress of a work request.
 *
 * @param workSpecId ID of the request.
 * @param progress [androidx.work.c] of the request.
 */
class WorkProgressUpdate(
    val workSpecId: String,
    val progress: androidx.work.c
)
