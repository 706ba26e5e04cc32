package unnamed

/** Marks a result as an error; ErrorInfo carries its code, message and source exception. */
interface ErrorMarker
