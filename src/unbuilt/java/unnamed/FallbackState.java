/*
 * A final StateBase subtype that adds no members of its own.
 */
package unnamed;

public final class FallbackState extends StateBase {}
