/*
 * Declares a final BaseNode subtype that adds no members of its own.
 */
package unnamed;

public final class ExtendedNode extends BaseNode {}
