/*
 * Runtime-retained annotation with no members, usable on classes and type uses.
 */
package unnamed

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class Marker
