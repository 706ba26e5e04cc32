/*
 * Names the two intrinsic size queries, minimum and maximum, as constants.
 */
package unnamed;

public enum IntrinsicSize {
  Min,
  Max;

  IntrinsicSize() {
  }
}
