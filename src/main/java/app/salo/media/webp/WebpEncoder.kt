/*
 * Drives a native encoder through a single handle, where -1 means no open session. init opens a
 * session sized to the frames, addFrame passes each bitmap with its timestamp, and assemble writes
 * the file and releases the handle, after which init may be called again.
 */
package app.salo.media.webp

import android.graphics.Bitmap
import android.util.Size

import java.io.File

internal class WebpEncoder {
    @Volatile
    private var nativeHandle = -1L

    private external fun nativeInit(width: Int, height: Int): Long
    private external fun nativeAddFrame(handle: Long, timestampMs: Long, frame: Bitmap): Int
    private external fun nativeAssemble(handle: Long, timestampMs: Long, out: String): Int
    private external fun nativeRelease(handle: Long)

    companion object {
        init {
            System.loadLibrary("native-data")
        }
    }

    fun init(size: Size): Boolean {
        if (nativeHandle != -1L) return false

        nativeHandle = nativeInit(size.width, size.height)
        return nativeHandle != -1L
    }

    fun addFrame(timestampMs: Long, frame: Bitmap): Boolean {
        if (nativeHandle == -1L) return false
        val result = nativeAddFrame(nativeHandle, timestampMs, frame)
        return result == 0
    }

    fun assemble(timestampMs: Long, out: File?): Boolean {
        if (nativeHandle == -1L) return false

        val result = out?.let {
            nativeAssemble(nativeHandle, timestampMs, it.absolutePath) == 0
        } ?: true
        nativeRelease(nativeHandle)
        nativeHandle = -1
        return result
    }
}
