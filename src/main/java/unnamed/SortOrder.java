/*
 * Two sort directions, ascending then descending, in declared ordinal order.
 */
package unnamed;

public enum SortOrder {
    ASC,
    DESC;

    SortOrder() {
    }
}
