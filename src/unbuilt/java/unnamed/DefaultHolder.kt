/*
 * Single global CharArrayPool instance, shared by every caller that references it.
 */
package unnamed

object DefaultHolder : CharArrayPool()
