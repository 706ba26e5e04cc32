/*
 * Declares a class with no body that implements the ResourceHolder2 interface and adds no members
 * of its own.
 */
package unnamed

class NoOpImplementation : ResourceHolder2
