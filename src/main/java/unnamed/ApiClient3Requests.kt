package unnamed

import io.ktor.util.reflect.typeInfo

/*
 * The contacts API's requests that SuggestionRepository sends through ApiClient3, as Ktorfit's
 * generated methods send them: RequestConfigurer builds each POST (its cases 1 and 3, on
 * ApiClient3Pipeline) and the client's KtorfitConverterHelper sends it and decodes the answer.
 * They wait here, beside RequestConfigurer, until it is built.
 */

/** POST v1/account/contacts/suggested: the suggested contacts for the given context. */
suspend fun ApiClient3.fetchItems(body: ConfigHolder3): List<UserSuggestedContact> =
    converterHelper.executeStatement(httpClient, RequestConfigurer(body, this, 3), typeInfo<List<UserSuggestedContact>>(), "")

/** Reports which suggested contacts were seen (the impression request). */
suspend fun ApiClient3.sendUnit(body: SuggestedContactsImpressionBody): Unit =
    converterHelper.executeStatement(httpClient, RequestConfigurer(body, this, 1), typeInfo<Unit>(), "")
