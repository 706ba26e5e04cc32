/*
 * Lists two type-merge choices, COMMON_SUPER_TYPE and INTERSECTION_TYPE, with no data or behavior
 * of their own.
 */
package unnamed;

public enum TypeMergeStrategy {
    COMMON_SUPER_TYPE,
    INTERSECTION_TYPE,
}
