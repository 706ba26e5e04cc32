/*
 * Lists two scale modes, SCALE_ASPECT_FIT and SCALE_ASPECT_FILL, with no data or behaviour
 * attached.
 */
package unnamed;

public enum ScaleMode2 {
   SCALE_ASPECT_FIT,
   SCALE_ASPECT_FILL;
}
