/*
 * Implements GroupMediaService on top of Ktorfit, and each method follows the same pattern. It
 * wraps its arguments and this instance in a per-endpoint configurer, builds type data for a Unit
 * result, and passes both to the shared requestConverterCreator. None of the methods returns a
 * value.
 */
package unnamed

internal class _GroupMediaServiceImpl(
  private val _ktorfit: Ktorfit
) : GroupMediaService {

  /**
   * Created once per instance from _ktorfit and shared by all four calls.
   */
  private val requestConverterCreator: z31 = z31(_ktorfit)

  /**
   * Takes the same arguments as addMedia and differs only in the configurer type it builds.
   */
  override suspend fun addMediaWithFirstRecap(
    groupId: GroupId,
    media: AddMediaBody
  ) {
    val funcType: AddMediaWithFirstRecapConfigurer = AddMediaWithFirstRecapConfigurer(
      media,
      this,
      groupId
    )
    // The same Unit type data is built in every method, because every endpoint here has a Unit
    // result.
    val companion: RF2.a = RF2.e
    val kType: WF2 = XY1.b(Unit::class.java)
    val typeData: RF2 = mU2.a(Unit::class.java, wG2.d(kType), kType, companion)
    // The !! throws a NullPointerException if the creator returns null.
    return requestConverterCreator.a(typeData, funcType)!!
  }

  override suspend fun deleteMedia(
    groupId: GroupId,
    mediaId: String
  ) {
    val funcType: DeleteMediaConfigurer = DeleteMediaConfigurer(
      this,
      groupId,
      mediaId
    )
    val companion: RF2.a = RF2.e
    val kType: WF2 = XY1.b(Unit::class.java)
    val typeData: RF2 = mU2.a(Unit::class.java, wG2.d(kType), kType, companion)
    return requestConverterCreator.a(typeData, funcType)!!
  }

  override suspend fun react(
    groupId: GroupId,
    mediaId: String,
    reaction: ReactionBody
  ) {
    // The reaction body comes first here, while deleteMedia passes this first, so each
    // configurer's argument order must be matched.
    val funcType: ReactConfigurer = ReactConfigurer(
      reaction,
      this,
      groupId,
      mediaId
    )
    val companion: RF2.a = RF2.e
    val kType: WF2 = XY1.b(Unit::class.java)
    val typeData: RF2 = mU2.a(Unit::class.java, wG2.d(kType), kType, companion)
    return requestConverterCreator.a(typeData, funcType)!!
  }

  override suspend fun addMedia(
    groupId: GroupId,
    media: AddMediaBody
  ) {
    val funcType: AddMediaConfigurer = AddMediaConfigurer(
      media,
      this,
      groupId
    )
    val companion: RF2.a = RF2.e
    val kType: WF2 = XY1.b(Unit::class.java)
    val typeData: RF2 = mU2.a(Unit::class.java, wG2.d(kType), kType, companion)
    return requestConverterCreator.a(typeData, funcType)!!
  }
}
