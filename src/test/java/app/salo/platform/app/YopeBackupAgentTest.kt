package app.salo.platform.app

import android.app.backup.BackupDataOutput
import android.os.ParcelFileDescriptor
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import app.salo.StartApplication
import app.salo.YopeApplication
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.BackupDataInputBuilder
import unnamed.AppContextHolder

@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class YopeBackupAgentTest {
    @Test
    fun restoreBringsBackWhatTheBackupSaved() {
        AppContextHolder.activity = null
        val store = (RuntimeEnvironment.getApplication() as YopeApplication).component.provideAppStore()
        runBlocking {
            store.saveDeviceId("device-1")
            store.store.dataStore.edit {
                it[booleanPreferencesKey("flag")] = true
                it[longPreferencesKey("count")] = 7L
            }
        }
        val saved = runBlocking { store.getPreferences() }
        val agent = Robolectric.buildBackupAgent(YopeBackupAgent::class.java).create().get()
        val dir = Files.createTempDirectory("backup").toFile()
        val mode = ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_READ_WRITE
        val output = BackupDataOutput(ParcelFileDescriptor.open(File(dir, "data"), mode).fileDescriptor)

        agent.onBackup(null, output, ParcelFileDescriptor.open(File(dir, "state"), mode))
        runBlocking {
            store.store.dataStore.edit { it.clear() }
            store.saveDeviceId("device-2")
        }
        val input = BackupDataInputBuilder.newBuilder()
            .apply { shadowOf(output).entities.forEach { addEntity(it) } }
            .build()
        agent.onRestore(input, 1, null)

        assertEquals(mapOf("device_id" to "device-1", "flag" to true, "count" to 7L), saved)
        assertEquals(saved, runBlocking { store.getPreferences() })
    }
}
