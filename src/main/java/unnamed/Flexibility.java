/*
 * Three constants, INFLEXIBLE, FLEXIBLE_UPPER_BOUND and FLEXIBLE_LOWER_BOUND, with no fields or
 * behaviour of their own.
 */
package unnamed;

public enum Flexibility {
    INFLEXIBLE,
    FLEXIBLE_UPPER_BOUND,
    FLEXIBLE_LOWER_BOUND
}
