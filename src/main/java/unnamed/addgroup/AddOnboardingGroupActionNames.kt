package unnamed.addgroup

/** The add-group step's actions (ScreenAction.kt) name a value that loads by the name their version gives it. */
typealias DataState<T> = unnamed.AsyncResult<T>
