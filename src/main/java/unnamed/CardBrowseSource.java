/*
 * Exposes an enabled flag, a width and height, and column and row counts.
 */
package unnamed;

public interface CardBrowseSource {
    boolean isEnabled();

    int getWidth();

    int getHeight();

    int getColumns();

    int getRows();
}
