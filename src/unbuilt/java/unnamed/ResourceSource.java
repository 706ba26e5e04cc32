/*
 * Marks a ResourceSourceBase subtype that adds no members of its own.
 */
package unnamed;

public interface ResourceSource extends ResourceSourceBase {}
