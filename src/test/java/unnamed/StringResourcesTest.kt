package unnamed

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Loads a project string through Compose Multiplatform's resource reader, which reads the entry's
 * byte range from the .cvr file in the app's assets.
 */
@RunWith(RobolectricTestRunner::class)
class StringResourcesTest {

    /**
     * Robolectric creates a provider that the manifest declares only when its authority is first
     * asked for; the library's provider hands the reader the application context.
     */
    @Before
    fun startResourcesProvider() {
        RuntimeEnvironment.getApplication().contentResolver
            .acquireContentProviderClient("app.salo.resources.AndroidContextProvider")!!.close()
    }

    @Test
    fun defaultLanguageReadsTheValuesFile() {
        assertEquals("Cancel", runBlocking { getString(Res.string.action_cancel) })
    }

    @Test
    @Config(qualifiers = "es")
    fun languageQualifierPicksItsOwnFile() {
        assertEquals("Cancelar", runBlocking { getString(Res.string.action_cancel) })
    }
}
