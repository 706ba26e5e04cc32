/*
 * Two-valued enum naming a layout axis, Width or Height.
 */
package unnamed;

public enum Dimension {
  Width, Height
}
