/*
 * Lists three resource origins, Static, Default and Remote, with no behaviour attached.
 */
package unnamed

public enum class ResourceSource {
    Static,

    Default,

    Remote
}
