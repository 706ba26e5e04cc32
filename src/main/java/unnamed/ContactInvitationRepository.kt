package unnamed

import io.ktor.client.request.post

/** The contact invitations of the app's API: accepting one tells the server. */
class ContactInvitationRepository(private val api: ApiServiceConfig) {
    /** Accepts [invitationId] with a body-less POST. guess: the path. */
    suspend fun accept(invitationId: String) {
        api.httpClient.post(api.baseUrl + "v1/contacts/invitations/" + invitationId + "/accept")
    }
}
