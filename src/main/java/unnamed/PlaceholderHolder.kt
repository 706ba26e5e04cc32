/*
 * Declares an empty class, private to this file, that holds no state or behavior.
 */
package unnamed

private class PlaceholderHolder
