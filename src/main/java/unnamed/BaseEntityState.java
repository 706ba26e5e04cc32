/*
 * Abstract subclass of FetcherBase that adds no members of its own.
 */
package unnamed;

public abstract class BaseEntityState extends FetcherBase {}
