/*
 * Two-way int index mapping: forwardIndex takes a filtered index and inverseIndex takes a raw one.
 */
package unnamed;

public interface IndexMapper {
    int forwardIndex(int filteredIndex);

    int inverseIndex(int rawIndex);
}
