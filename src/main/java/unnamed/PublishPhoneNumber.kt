/*
 * Saves a phone number's formatted form as app data through the account repository.
 */
package unnamed

class PublishPhoneNumber(
	private val repository: AccountRepository,
): UseCase<PublishPhoneNumber.Params, Unit>() {

	data class Params(
		val phoneNumber: PhoneNumber,
	)

	override suspend fun doWork(params: Params): Unit = with(params) {
		repository.setAppData(AppData(phoneNumber.formatted))
	}
}
