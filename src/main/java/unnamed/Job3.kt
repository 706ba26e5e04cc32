package unnamed

/** The project's name for kotlinx.coroutines' Job. */
typealias Job3 = kotlinx.coroutines.Job
