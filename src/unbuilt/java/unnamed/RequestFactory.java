/*
 * Contract that builds a Request from the given ConnectionOptions.
 */
package unnamed;

public interface RequestFactory {
   Request createRequest(ConnectionOptions options);
}
