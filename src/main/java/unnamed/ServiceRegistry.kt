/*
 * Uses ServiceLoader to find ExceptionHandlerElement implementations once, when the object
 * initializes, and keeps them as a list.
 */
package unnamed

import java.util.ServiceLoader

object ServiceRegistry {
    val services: Collection<ExceptionHandlerElement> = ServiceLoader.load(
        ExceptionHandlerElement::class.java,
        ExceptionHandlerElement::class.java.classLoader
    ).toList()
}
