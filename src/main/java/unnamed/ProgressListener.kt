/*
 * Callbacks for an operation's begin, progress, pause, resume, seek and end.
 */
package unnamed

interface ProgressListener {
  fun onBegin()

  fun onProgress(progress: Long)

  fun onPause()

  fun onResume()

  fun onEnd()

  fun onSeek(position: Long)
}
