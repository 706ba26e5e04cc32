/*
 * Filter contract: tell whether an item matches, describe an item, and describe the filter.
 */
package unnamed;

public interface ItemFilter {
    boolean matches(FilterSubject item);

    String describe(FilterSubject item);

    String getDescription();
}
