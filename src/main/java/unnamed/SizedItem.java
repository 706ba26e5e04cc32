/*
 * Declares one method, size, that returns an item's size as an int.
 */
package unnamed;

public interface SizedItem {
    int size();
}
