/*
 * Closed set of four sizing modes, compared by identity like any enum constant.
 */
package unnamed;

public enum SizeMode {
    Wrap,
    Fixed,
    Expand,
    MatchParent
}
