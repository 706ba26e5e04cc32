/*
 * Holds one logger, a HolderWrapper created with a fixed tag string.
 */
package unnamed;

public final class AmbassadorProgramStore {
    public final HolderWrapper logger = new HolderWrapper("AmbassadorProgramLocalStore");
}
