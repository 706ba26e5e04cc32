package unnamed

/**
 * The untyped form of [UseCase] that the decompiled use cases extend (Java `extends FetcherBase`,
 * Kotlin `FetcherBase()`): the parameter and the result are plain objects and each subclass casts
 * them. Callers run it through [UseCase.execute], which gives an [Outcome]. Subclasses written
 * with typed parameters extend [UseCase] with those types.
 */
abstract class FetcherBase : UseCase<Any?, Any?>()
