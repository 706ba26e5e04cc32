package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler

/** The project's coroutine exception handlers: kotlinx.coroutines' CoroutineExceptionHandler. */
interface ExceptionHandler : CoroutineExceptionHandler
