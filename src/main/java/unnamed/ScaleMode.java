/*
 * Fixed pair of scaling choices, FILL and FIT, used as plain constants.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT;
}
