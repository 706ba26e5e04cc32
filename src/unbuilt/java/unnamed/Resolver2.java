/*
 * Maps a ResolveRequest to a ResolveResult in one call.
 */
package unnamed;

public interface Resolver2 {
    ResolveResult resolve(ResolveRequest request);
}
