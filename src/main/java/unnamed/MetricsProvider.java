/*
 * Declares three int getters that implementing classes provide; no behavior is defined here.
 */
package unnamed;

public interface MetricsProvider {

    int getPrimary();
    int getMaximum();
    int getSecondary();
}
