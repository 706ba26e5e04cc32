/*
 * Declares three no-argument void callbacks that implementers must provide.
 */
package unnamed;

public interface Poolable {
    void onDeactivate();

    void onRelease();

    void onReuse();
}
