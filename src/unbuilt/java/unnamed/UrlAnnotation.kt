/*
 * Text annotation that holds a single URL string.
 */
package unnamed

data class UrlAnnotation(val url: String) : TextAnnotation
