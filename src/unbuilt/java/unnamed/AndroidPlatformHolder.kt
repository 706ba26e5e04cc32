/*
 * A class with a single constructor parameter that is not kept as a property.
 */
package unnamed

class AndroidPlatformHolder(
    android: cV1
)
