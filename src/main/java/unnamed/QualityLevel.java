/*
 * Three quality grades, unknown, low and ok, carrying no extra data.
 */
package unnamed;

public enum QualityLevel {
    UNKNOWN,
    LOW,
    OK;
}
