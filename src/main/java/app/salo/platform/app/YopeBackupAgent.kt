/*
 * Backs up and restores the app's preferences through Android's key-value backup. onBackup reads
 * every preference from the app component's preference store and serializes them into one entity
 * keyed yope_data. onRestore parses that entity back into a map and imports it into the store. The
 * format is an entry count followed, per entry, by the key, a type tag and the value, written with
 * DataOutputStream. Both methods block their thread on the store's suspend calls.
 */
package app.salo.platform.app

import android.app.backup.BackupAgent
import android.app.backup.BackupDataInput
import android.app.backup.BackupDataOutput
import android.content.Context
import android.os.ParcelFileDescriptor

import app.salo.YopeApplication

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.FileOutputStream

import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Clock
import kotlinx.coroutines.runBlocking


import unnamed.AppContextHolder
import unnamed.Logger
import unnamed.LogLevel

class YopeBackupAgent : BackupAgent() {
    override fun onBackup(
        oldState: ParcelFileDescriptor?,
        data: BackupDataOutput?,
        newState: ParcelFileDescriptor?
    ) {
        Logger.log(LogLevel.INFO, "Start backup", null)
        // overrideContext is used whenever it is set; otherwise the application held by
        // AppContextHolder is used.
        val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
        val app = context.applicationContext as YopeApplication
        val component = app.component
        val manager = component.preferenceStore()
        // Blocks until the store returns its map, because the entity must be written before
        // onBackup returns.
        val prefs = runBlocking(EmptyCoroutineContext) {
            manager.getPreferences()
        }
        Logger.log(LogLevel.INFO, "Backup data: $prefs", null)
        val byteOutput = ByteArrayOutputStream()
        val output = DataOutputStream(byteOutput)
        // The count comes first so the reader knows how many entries follow. For example, three
        // preferences give the big-endian bytes 00 00 00 03, then three key, tag and value groups.
        output.writeInt(prefs.size)
        val iter = prefs.iterator()
        while (iter.hasNext()) {
            val (key, value) = iter.next()
            // writeUTF writes a 2-byte length and then modified UTF-8, so a key or String value
            // over 65535 encoded bytes throws UTFDataFormatException.
            output.writeUTF(key)
            when (value) {
                is Boolean -> {
                    output.writeUTF("Boolean")
                    output.writeBoolean(value)
                }

                is Long -> {
                    output.writeUTF("Long")
                    output.writeLong(value)
                }

                is String -> {
                    output.writeUTF("String")
                    output.writeUTF(value)
                }
            }
        }
        output.flush()
        val bytes = byteOutput.toByteArray()
        // The header's size must equal the byte count written next. When data is null nothing is
        // written, but the new state is still recorded.
        data?.writeEntityHeader("yope_data", bytes.size)
        data?.writeEntityData(bytes, bytes.size)
        // The new state records when this backup was taken
        if (newState != null) writeStringTo(newState, Clock.System.now().toEpochMilliseconds().toString())
        Logger.log(LogLevel.INFO, "Finish backup", null)
    }

    override fun onRestore(data: BackupDataInput?, version: Int, newState: ParcelFileDescriptor?) {
        Logger.log(LogLevel.INFO, "Start restore $data", null)
        // With no input the method returns at once, leaving newState unwritten.
        data ?: return
        while (data.readNextHeader()) {
            when (data.key) {
                "yope_data" -> {
                    val size = data.dataSize
                    val bytes = ByteArray(size)
                    data.readEntityData(bytes, 0, size)
                    val input = DataInputStream(ByteArrayInputStream(bytes))
                    // Reads fields in the exact order onBackup writes them: first the count, then
                    // the key, tag and value for each entry.
                    val prefSize = input.readInt()
                    val entries = mutableMapOf<String, Any>()
                    (0..<prefSize).forEach { _ ->
                        val key = input.readUTF()
                        // The tag strings must match onBackup's exactly. Any other tag gives null,
                        // and that key is left out of entries.
                        val value = when (input.readUTF()) {
                            "Boolean" -> input.readBoolean()
                            "Long" -> input.readLong()
                            "String" -> input.readUTF()
                            else -> null
                        }
                        if (value != null) entries[key] = value
                    }
                    Logger.log(LogLevel.INFO, "Got data: $entries", null)
                    val context: Context = AppContextHolder.overrideContext ?: AppContextHolder.app
                    val app = context.applicationContext as YopeApplication
                    val component = app.component
                    val manager = component.preferenceStore()
                    runBlocking {
                        manager.import(entries)
                    }
                    // Here the new state holds the restore's version number, while onBackup stores
                    // a millisecond timestamp.
                    if (newState != null) writeStringTo(newState, version.toString())
                }

                else -> data.skipEntityData()
            }
        }
        Logger.log(LogLevel.INFO, "Finish restore", null)
    }

    private companion object {
        /**
         * Writes the value as one length-prefixed modified UTF-8 string, then flushes and closes
         * both streams through use.
         */
        fun writeStringTo(output: ParcelFileDescriptor, value: String) {
            FileOutputStream(output.fileDescriptor).use { out ->
                DataOutputStream(out).use { dataOut ->
                    dataOut.writeUTF(value)
                    dataOut.flush()
                }
            }
        }
    }
}
