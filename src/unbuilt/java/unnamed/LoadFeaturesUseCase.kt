/*
 * Reads waterMark from the current feature-flag snapshot, converts its userDefinedInitId to Int,
 * and passes that number to the repository service's getQuestions.
 */
package unnamed

class LoadFeaturesUseCase(
    val repository: GroupRepository,
    val featureFlagsProvider: FeatureFlagsProvider
): UseCase<Unit, List<GroupQuizQuestion>>() {

    override suspend fun execute(params: Unit): List<GroupQuizQuestion> {
        val value2 = featureFlagsProvider.data.value.waterMark
        val connectionTimeoutSeconds = value2.userDefinedInitId.toInt()
        return repository.service.getQuestions(connectionTimeoutSeconds)
    }
}
