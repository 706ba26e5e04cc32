/*
 * Enumerates three JSON type modes, NONE, ALL_JSON_OBJECTS and POLYMORPHIC, with no fields or
 * behaviour of their own.
 */
package unnamed;

public enum JsonTypeMode {
    NONE,
    ALL_JSON_OBJECTS,
    POLYMORPHIC
}
