/*
 * Declares no members; everything it offers is inherited from ResourceSource.
 */
package unnamed;

public interface TextResourceProvider extends ResourceSource {
}
