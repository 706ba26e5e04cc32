/*
 * Holds album parameters and a navigator store together as one immutable value.
 */
package unnamed

data class AlbumRootState(
    val params: AlbumParams,
    val navigator: NavigatorStore
)
