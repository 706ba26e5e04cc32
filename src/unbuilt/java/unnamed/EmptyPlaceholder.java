/*
 * ResolvedValue subtype that adds no state or behavior of its own.
 */
package unnamed;

public final class EmptyPlaceholder extends ResolvedValue {
}
