/*
 * Wraps a single BitmapData reference in a class.
 */
package unnamed

class BitmapHolder(val bitmap: BitmapData)
