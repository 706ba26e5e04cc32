package unnamed

import androidx.room.Room
import app.salo.local.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * The feature flags (FeatureFlagsProvider): each flag from the first source that has it, else its default.
 * GrowthBook's and Amplitude's sources are not built and Remote Config's (RemoteConfigFetcher, on
 * its stand-in) holds no values, so the first sources here are a map each.
 */
@RunWith(RobolectricTestRunner::class)
// A plain Application: this unit's test, without the app's own start (its flag store and WorkManager).
@Config(application = android.app.Application::class)
class FeatureFlagsProviderTest {
    private class MapSource(private val values: Map<String, Any>, private val synced: Boolean = true) : CacheBackend {
        var refreshes = 0
        override suspend fun getFeatureValue(key: String): Any? = values[key]
        override fun attachCallback(callback: VariantCallback?) {}
        override suspend fun setDefaults(value: Any?, key: String): Any? = null
        override suspend fun refreshFeatures(): Boolean = synced.also { refreshes++ }
        override suspend fun findFeatureKeys(prefix: String): Set<String>? = null
    }

    private lateinit var db: AppDatabase
    private lateinit var tokens: TokenRepository

    @Before
    fun setUp() {
        AppContextHolder.app = RuntimeEnvironment.getApplication()
        // An earlier test's activity may still be held; the stores open their files under this app.
        AppContextHolder.activity = null
        db = Room.inMemoryDatabaseBuilder(AppContextHolder.app, AppDatabase::class.java).build()
        tokens = TokenRepository(lazy { error("no api") }, db.getUserDao(), lazy { error("no id") }, kotlinx.serialization.json.Json, lazy { error("no flags") })
    }

    @After
    fun tearDown() = db.close()

    @Test
    fun eachFlagComesFromTheFirstSourceThatHasItElseItsDefault() = runBlocking {
        val first = MapSource(mapOf("snapchat_auth" to "true"))
        val second = MapSource(mapOf("snapchat_auth" to "false", "google_auth" to ParamValue(1, "1")))
        val flags = FeatureFlagsProvider(linkedSetOf(first, second, RemoteConfigFetcher()), tokens)

        val snapshot = flags.load()

        assertEquals(FeatureFlagsSnapshot(false, true, true, false, false), snapshot)
        assertEquals(FeatureFlagsState.Synced(snapshot), flags.state.value)
        assertEquals(1, first.refreshes)
    }

    @Test
    fun failingSourcesAreSkippedAndFailedSyncsEndInError() = runBlocking {
        val throwing = object : CacheBackend by MapSource(emptyMap()) {
            override suspend fun getFeatureValue(key: String): Any? = error("source down")
        }
        val unsynced = MapSource(mapOf("sms_auth" to "on"), synced = false)
        val flags = FeatureFlagsProvider(linkedSetOf(throwing, unsynced), tokens)

        val snapshot = flags.load()

        // A source that throws counts as having no value; a sync that keeps failing is retried
        // for 5 rounds, then the flags are read all the same and the state is Error.
        assertEquals(FeatureFlagsSnapshot(false, false, false, false, true), snapshot)
        assertEquals(FeatureFlagsState.Error(snapshot), flags.state.value)
        assertEquals(5, unsynced.refreshes)
    }
}
