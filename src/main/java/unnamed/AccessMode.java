/*
 * Enumerates two access levels for values: read-only and mutable.
 */
package unnamed;

public enum AccessMode {
    READ_ONLY,
    MUTABLE;

    AccessMode() {
    }
}
