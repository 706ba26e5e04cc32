/*
 * Single-method mapper that turns a FunctionPair into a BackoffDelay; it also carries the Marker2
 * type.
 */
package unnamed;

public interface ResultMapper extends Marker2 {
    BackoffDelay map(FunctionPair functionPair);
}
