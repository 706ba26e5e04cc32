/*
 * Eight constants, named for each three-bit pattern, declared in ascending binary order.
 */
package unnamed;

public enum BitPattern {
    PATTERN000,
    PATTERN001,
    PATTERN010,
    PATTERN011,
    PATTERN100,
    PATTERN101,
    PATTERN110,
    PATTERN111;

    BitPattern() {
    }
}
