/*
 * Lists the anchor points a placement can use, plus a margin and an unknown value.
 */
package unnamed;

public enum AnchorPosition {
  TOP_LEFT_CORNER,
  TOP_RIGHT_CORNER,
  TOP_MID,
  LEFT_MID,
  RIGHT_MID,
  CENTER,
  BOTTOM_LEFT_CORNER,
  BOTTOM_RIGHT_CORNER,
  BOTTOM_MID,
  MARGIN,
  UNKNOWN;

  AnchorPosition() {
  }
}
