package unnamed

/**
 * Opens the image at the URI, reads its EXIF "DateTime" tag and returns it as epoch milliseconds.
 * The stream is closed afterwards. A missing stream or a missing tag throws
 * IllegalArgumentException.
 */
class RetrieveImageTimestampJob(
    private val source: MediaTimestampReader,
    private val uriString: String,
) {
    fun doWork(): Long {
        return requireNotNull(source.context.contentResolver.openInputStream(uriString.stringToUri())).use { inputStream ->
            val exifInterface = ExifReader(inputStream)
            val dateTimeString = requireNotNull(exifInterface.getAttribute("DateTime"))
            // The EXIF format is tried first; if it gives null, the second format must succeed, or
            // the !! throws.
            source.exifDateFormat.parse(dateTimeString)?.time ?: source.dateFormat.parse(dateTimeString)!!.time
        }
    }
}
