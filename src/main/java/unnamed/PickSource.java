/*
 * Names the two sources a pick can come from: camera or gallery.
 */
package unnamed;

public enum PickSource {
    CAMERA,
    GALLERY
}
