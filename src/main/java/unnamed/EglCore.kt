package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt

/**
 * Core EGL state (display, context, config).
 *
 *
 * The EGLContext must only be attached to one thread at a time.  This class is not thread-safe.
 */
class EglCore @JvmOverloads constructor(sharedContext: EGLContext? = null, flags: Int = 0) {
    /**
     * Nullable because a failed eglInitialize clears it before the constructor throws.
     */
    var display: EGLDisplay? = EGL14.EGL_NO_DISPLAY
    var context: EGLContext = EGL14.EGL_NO_CONTEXT
    var config: EGLConfig? = null

    fun chooseConfig(bitmapFlags: Int, version: Int): EGLConfig? {
        val attribList = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_ALPHA_SIZE, 8,
            EGL14.EGL_DEPTH_SIZE, 0,
            EGL14.EGL_RENDERABLE_TYPE,
            if (version >= 3) EGLExt.EGL_OPENGL_ES3_BIT_KHR or EGL14.EGL_OPENGL_ES2_BIT else EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE, 0,  // placeholder for recordable [@-3]
            EGL14.EGL_NONE
        )
        // Overwrites the EGL_NONE, 0 placeholder pair; the last EGL_NONE stays as the terminator.
        // Without the flag, the first EGL_NONE ends the list early.
        if (bitmapFlags and FLAG_RECORDABLE != 0) {
            attribList[attribList.size - 3] = EGLExt.EGL_RECORDABLE_ANDROID
            attribList[attribList.size - 2] = 1
        }
        val configs = arrayOfNulls<EGLConfig>(1)
        val numConfigs = IntArray(1)
        // eglChooseConfig can succeed with zero matches; configs[0] then stays null, which callers
        // treat as no config.
        if (!EGL14.eglChooseConfig(display, attribList, 0, configs, 0, configs.size, numConfigs, 0)) {
            Logger2.warn("unable to find RGB8888 / $version EGLConfig")
            return null
        }
        return configs[0]
    }

    init {
        context = EGL14.EGL_NO_CONTEXT;
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY);
        if (display === EGL14.EGL_NO_DISPLAY) {
            throw RuntimeException("unable to get EGL14 display")
        }
        val version = IntArray(2)
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            display = null
            throw RuntimeException("unable to initialize EGL14")
        }
        if (flags and FLAG_TRY_GLES3 != 0) {
            // Try to get a GLES3 context here; falls back to 2.0 below if that fails.
            val config = chooseConfig(flags, 3)
            if (config != null) {
                val attrs = intArrayOf(
                    EGL14.EGL_CONTEXT_CLIENT_VERSION, 3,
                    EGL14.EGL_NONE
                )
                val context = EGL14.eglCreateContext(display, config, sharedContext ?: EGL14.EGL_NO_CONTEXT, attrs, 0)
                // Failure is detected through eglGetError, not the returned handle; on failure the
                // fields stay unset so the 2.0 path below runs.
                if (EGL14.eglGetError() == EGL14.EGL_SUCCESS) {
                    this.config = config
                    this.context = context
                }
            }
        }
        // The inner local context is out of scope here, so this tests the field.
        if (context === EGL14.EGL_NO_CONTEXT) {
            // Fall back to 2.0.
            val config = chooseConfig(flags, 2) ?: throw RuntimeException("Unable to find a suitable EGLConfig")

            val attrs = intArrayOf(
                EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
                EGL14.EGL_NONE
            )
            val context = EGL14.eglCreateContext(display, config, sharedContext ?: EGL14.EGL_NO_CONTEXT, attrs, 0)
            checkEglError("eglCreateContext")
            this.config = config
            this.context = context
        }
        // Confirm with query.
        val values = IntArray(1)
        // Queries the context actually kept, so the log shows whether GLES3 or 2.0 was obtained.
        EGL14.eglQueryContext(display, context, EGL14.EGL_CONTEXT_CLIENT_VERSION,
            values, 0)
        Logger2.debug( "EGL_CONTEXT_CLIENT_VERSION " + values[0])
    }


    /**
     * Discards all resources held by this class, notably the EGL context.  This must be
     * called from the thread where the context was created.
     *
     *
     * On completion, no context will be current.
     */
    fun release() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // Android is unusual in that it uses a reference-counted EGLDisplay.  So for
            // every eglInitialize() we need an eglTerminate().
            EGL14.eglMakeCurrent(
                display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE,
                EGL14.EGL_NO_CONTEXT
            )
            // The context is unbound first so it can be destroyed here rather than deferred while
            // still current.
            EGL14.eglDestroyContext(display, context)
            EGL14.eglReleaseThread()
            EGL14.eglTerminate(display)
        }
        // Resetting the fields makes a second release or a later finalize a no-op.
        display = EGL14.EGL_NO_DISPLAY
        context = EGL14.EGL_NO_CONTEXT
        config = null
    }

    /**
     * Only acts when release was never called.
     */
    fun finalize() {
        if (display != EGL14.EGL_NO_DISPLAY) {
            // We're limited here -- finalizers don't run on the thread that holds
            // the EGL state, so if a surface or context is still current on another
            // thread we can't fully release it here.  Exceptions thrown from here
            // are quietly discarded.  Complain in the log file.
            Logger2.warn(
                "finalize: mEGLDisplay != EGL_NO_DISPLAY in EglCore"
            )
            release()
        }
    }

    companion object {
        // Bits of the flags argument.
        const val FLAG_RECORDABLE = 1
        /**
         * Flag values are distinct bits and can be combined with or.
         */
        const val FLAG_TRY_GLES3 = 2

        /**
         * eglGetError also clears the pending error, so call this right after the EGL call being
         * checked.
         */
        fun checkEglError(msg: String) {
            val error = EGL14.eglGetError()
            if (error != EGL14.EGL_SUCCESS) {
                throw RuntimeException(msg + ": EGL error: 0x" + Integer.toHexString(error))
            }
        }
    }

}
