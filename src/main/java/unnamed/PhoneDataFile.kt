package unnamed

import android.content.Context

/**
 * A phone-number data file read from the application's context; [variant] picks the file.
 */
class PhoneDataFile(
    @JvmField val context: Context,
    @JvmField val variant: Byte,
)
