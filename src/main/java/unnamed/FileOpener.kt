package unnamed

/** Opens files kept in an AppDirectory; the object graph gives it the upload directory, kind 0. */
class FileOpener(
    val directory: AppDirectory,
    val kind: Byte,
)
