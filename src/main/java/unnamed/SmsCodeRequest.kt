package unnamed

import kotlinx.serialization.Serializable

/**
 * The phone sign-in's SMS code request as VerificationModel makes it: the number asked for
 * ([CodeParams]), the states it publishes and the auth API's answers.
 */

/** The number an SMS code is requested for. */
data class CodeParams(val phoneNumber: String)

/** VerificationModel's names for the request states (the [RequestBase] family). */
typealias SmsRequest = CodeParams
typealias SmsState = RequestBase
typealias SmsRequesting = RequestingCode
typealias SmsCodeSent = CodeSent
typealias SmsFailed = ErrorState3

/** No code requested yet. */
object SmsCodeIdle : RequestBase()

/** The API asked for a verification step, and [code] is what resolving it gave. */
data class SmsVerifying(val request: CodeParams, val code: String) : RequestBase()

/** The build the request comes from. */
enum class BuildEnvironment { ANDROID_PRODUCTION }

/** The body of the SMS code request (ApiRequester.request). */
@Serializable
data class SmsCodeBody(
    val phoneNumber: String,
    val environment: BuildEnvironment,
    val deviceId: String?,
    val token: String?,
)

/** The auth API's answer to an SMS code request. */
@Serializable
sealed class SmsCodeResponse

/** A verification step is needed first; [verificationToken] identifies it. */
@Serializable
data class SmsCodeVerification(val verificationToken: String) : SmsCodeResponse()

/** The code was sent. */
@Serializable
data object SmsCodeSentResponse : SmsCodeResponse()

/** The number was refused. */
@Serializable
data object SmsCodeDenied : SmsCodeResponse()

/** Too many requests for now. */
@Serializable
data object SmsCodeThrottled : SmsCodeResponse()

/** Sending codes is unavailable. */
@Serializable
data object SmsCodeUnavailable : SmsCodeResponse()

/** A refused, throttled or unavailable answer, as VerificationModel throws it. */
class SmsRequestException(val response: SmsCodeResponse) : Exception(response.toString())
