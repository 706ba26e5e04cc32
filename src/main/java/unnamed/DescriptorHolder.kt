package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Implementors expose a descriptor of type SQLiteConnection.
 */
internal interface DescriptorHolder {
    val descriptor: SQLiteConnection
}
