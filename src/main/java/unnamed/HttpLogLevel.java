/*
 * Four HTTP logging levels in declared order, so ordinal() runs from NONE (0) to BODY (3).
 */
package unnamed;

public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY;

}
