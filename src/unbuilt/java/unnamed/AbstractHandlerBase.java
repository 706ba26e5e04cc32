/*
 * Abstract subclass of ColumnKey that declares no members of its own.
 */
package unnamed;

public abstract class AbstractHandlerBase extends ColumnKey {
}
