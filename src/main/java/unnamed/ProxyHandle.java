/*
 * Adds no members to javax.inject Provider; implementations supply values through get.
 */
package unnamed;

import javax.inject.Provider;

public interface ProxyHandle extends Provider {
}
