/*
 * Holds the output file, surfaces and size of an active recording.
 */
package unnamed

import java.io.File
import java.util.ArrayList

data class Running(
    val outputFile: File,
    val surfaces: ArrayList<*>,
    val size: Dimensions,
) : RecordingState()
