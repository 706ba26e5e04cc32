/*
 * Function object mapping AlbumParams to a GroupId2 built from its groupId.
 */
package unnamed

object IdExtractor : (AlbumParams) -> GroupId2 {
    override fun invoke(params: AlbumParams): GroupId2 = GroupId2.of(params.groupId())
}
