/*
 * Declares three constant modes, FORCE_FLEXIBILITY, NULLABLE and NOT_NULL, in that ordinal order.
 */
package unnamed;

public enum TypeQualifierMode {
    FORCE_FLEXIBILITY,
    NULLABLE,
    NOT_NULL;

    TypeQualifierMode() {}
}
