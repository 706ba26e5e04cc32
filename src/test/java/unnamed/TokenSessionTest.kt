package unnamed

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.room.Room
import app.salo.local.AppDatabase
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.client.engine.mock.toByteArray
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentType
import io.ktor.http.headersOf
import io.ktor.serialization.kotlinx.json.json
import java.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The stored session (TokenRepository) as SessionRepository opens rooms-worker sessions with it:
 * a token about to expire, or one the worker rejects, is refreshed through ApiRequester first. A
 * MockEngine answers for the backend and the rooms worker; the session is seeded in the store's
 * file as an earlier sign-in leaves it.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: this unit's test, without the app's own start (its token store).
@Config(application = android.app.Application::class)
class TokenSessionTest {
    private lateinit var db: AppDatabase
    private val seen = mutableListOf<String>()
    private val nowS get() = System.currentTimeMillis() / 1000

    private fun jwt(exp: Long) = "h." + Base64.getUrlEncoder().withoutPadding().encodeToString("""{"exp":$exp}""".toByteArray()) + ".s"

    @Before
    fun setUp() {
        AppContextHolder.app = RuntimeEnvironment.getApplication()
        AppContextHolder.activity = null
        db = Room.inMemoryDatabaseBuilder(AppContextHolder.app, AppDatabase::class.java).build()
    }

    @After
    fun tearDown() = db.close()

    private fun start(access: String, newAccess: String, workerRejectsFirst: Boolean): Pair<TokenRepository, SessionRepository> = runBlocking {
        val job = Job()
        val seed = PreferenceDataStoreFactory.create(scope = CoroutineScope(Dispatchers.IO + job)) {
            AppContextHolder.app.preferencesDataStoreFile("TokenStore")
        }
        seed.edit {
            it[TokenPrefKeys.TOKENS] = """{"access":"$access","refresh":"r1"}"""
            it[TokenPrefKeys.SESSION_ID] = "u1"
        }
        job.cancelAndJoin()
        val engine = MockEngine { request ->
            val bearer = request.headers[HttpHeaders.Authorization]?.removePrefix("Bearer ")
            seen += "${request.url.host} ${bearer ?: String(request.body.toByteArray())}"
            when {
                request.url.host == "api.app.example" -> respond(
                    """{"access":"$newAccess","refresh":"r2"}""", headers = headersOf(HttpHeaders.ContentType, "application/json"),
                )
                workerRejectsFirst && bearer == access -> respond("", HttpStatusCode.Unauthorized)
                else -> respond("""{"session":"s-$bearer","expiresAt":${nowS + 7200}.5}""")
            }
        }
        val client = HttpClient(engine) {
            install(ContentNegotiation) { json() }
            defaultRequest { contentType(ContentType.Application.Json) }
        }
        val config = ApiServiceConfig.Builder().apply { setBaseUrl("https://api.app.example/api/"); httpClient = client }.build()
        val api = ApiRequester(config.baseUrl, client, KtorfitConverterHelper(config))
        val tokens = TokenRepository(lazy { api }, db.getUserDao(), lazy { error("no id") }, Json, lazy { error("no flags") })
        tokens to SessionRepository(client, Json, tokens)
    }

    @Test
    fun expiringTokenIsRefreshedAndStoredBeforeTheSessionOpens() = runBlocking {
        val old = jwt(nowS + 600)
        val new = jwt(nowS + 7200)
        val (tokens, sessions) = start(old, new, workerRejectsFirst = false)

        val session = sessions.getSession("u1", false)

        assertEquals(listOf("""api.app.example {"userId":"u1","token":"r1"}""", "rooms.service.example $new"), seen)
        assertEquals("s-$new", session.session)
        assertEquals((nowS + 7200) * 1000 + 500, session.expiresAtMs)
        assertEquals(AuthResult(AuthToken(new, "r2"), "u1", null), tokens.tokenFlow.first())
    }

    @Test
    fun rejectedTokenIsRefreshedOnceAndFreshSessionsAreReused() = runBlocking {
        val old = jwt(nowS + 7200)
        val new = jwt(nowS + 9000)
        val (tokens, sessions) = start(old, new, workerRejectsFirst = true)

        // A token far from expiry goes out as it is; the worker's 401 brings one refresh and a retry.
        val session = sessions.getSession("u1", false)
        // The cached session is fresh: no new request.
        assertEquals(session, sessions.getSession("u1", false))
        // A session other than the stored one sends no refresh and counts as refreshed.
        assertEquals(RefreshSucceeded, tokens.refreshToken(AuthResult(AuthToken(old, "r1"), "u1", null)))

        assertEquals(
            listOf("rooms.service.example $old", """api.app.example {"userId":"u1","token":"r1"}""", "rooms.service.example $new"),
            seen,
        )
    }
}
