/*
 * Gives Glance a per-widget DataStore and the serializer behind it. Glance calls getDataStore,
 * which opens the file that getLocation resolves from the widget's key. StateSerializer turns that
 * file's bytes into a GroupHomeScreenWidgetState and back.
 */
package app.salo.platform.widget.group

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.glance.state.GlanceStateDefinition
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Where Glance keeps each home-screen widget's GroupHomeScreenWidgetState: one DataStore file per
 * widget, holding the state as JSON. A widget with no file yet reads as Empty.
 */
object GroupHomeScreenWidgetStateDefinition : GlanceStateDefinition<GroupHomeScreenWidgetState> {

    /**
     * A new DataStore is created on each call, and produceFile reuses getLocation so the store and
     * Glance agree on the file.
     */
    override suspend fun getDataStore(context: Context, fileKey: String): DataStore<GroupHomeScreenWidgetState> =
        DataStoreFactory.create(serializer = StateSerializer, produceFile = { getLocation(context, fileKey) })

    /**
     * dataStoreFile places fileKey under the app's datastore directory.
     */
    override fun getLocation(context: Context, fileKey: String): File = context.dataStoreFile(fileKey)

    private object StateSerializer : Serializer<GroupHomeScreenWidgetState> {
        override val defaultValue: GroupHomeScreenWidgetState = GroupHomeScreenWidgetState.Empty

        override suspend fun readFrom(input: InputStream): GroupHomeScreenWidgetState = try {
            // The whole stream is read as UTF-8 text before decoding.
            Json.decodeFromString(GroupHomeScreenWidgetState.serializer(), input.readBytes().decodeToString())
        } catch (e: SerializationException) {
            // No corruption handler is given to DataStoreFactory.create, so this error reaches
            // whoever reads the state.
            throw CorruptionException("Cannot read the widget state", e)
        }

        override suspend fun writeTo(t: GroupHomeScreenWidgetState, output: OutputStream) {
            // Written with the same serializer that readFrom decodes, as UTF-8 JSON bytes.
            output.write(Json.encodeToString(GroupHomeScreenWidgetState.serializer(), t).encodeToByteArray())
        }
    }
}
