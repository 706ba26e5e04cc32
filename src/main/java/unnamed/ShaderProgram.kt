package unnamed

import android.opengl.GLES20

/**
 * Draws one texture over the full viewport with its own GL program: a 2D texture, or the camera's
 * external OES texture when [isExternal]. The vertex matrix places the quad, the texture matrix
 * (e.g. SurfaceTexture's transform) maps the texture coordinates. Create, draw and release with
 * the GL context current.
 */
class ShaderProgram(@JvmField val isExternal: Boolean) {
    @JvmField
    val programId: Int

    private val positionHandle: Int
    private val texCoordHandle: Int
    private val textureHandle: Int
    private val vertexMatrixHandle: Int
    private val textureMatrixHandle: Int
    private val bufferIds: IntArray

    init {
        val vertexShader = """
            uniform mat4 uVertexMatrix;
            uniform mat4 uTextureMatrix;
            attribute vec4 aPosition;
            attribute vec2 aTexCoord;
            varying vec2 vTexCoord;
            void main() {
                gl_Position = uVertexMatrix * aPosition;
                vTexCoord = (uTextureMatrix * vec4(aTexCoord, 0.0, 1.0)).xy;
            }
        """.trimIndent()
        val fragmentShader = if (isExternal) {
            """
            #extension GL_OES_EGL_image_external : require
            precision mediump float;
            uniform samplerExternalOES sTexture;
            varying vec2 vTexCoord;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }
            """.trimIndent()
        } else {
            """
            precision mediump float;
            uniform sampler2D sTexture;
            varying vec2 vTexCoord;
            void main() {
                gl_FragColor = texture2D(sTexture, vTexCoord);
            }
            """.trimIndent()
        }
        programId = GlUtils.loadProgram(vertexShader, fragmentShader)
        positionHandle = GLES20.glGetAttribLocation(programId, "aPosition")
        texCoordHandle = GLES20.glGetAttribLocation(programId, "aTexCoord")
        textureHandle = GLES20.glGetUniformLocation(programId, "sTexture")
        vertexMatrixHandle = GLES20.glGetUniformLocation(programId, "uVertexMatrix")
        textureMatrixHandle = GLES20.glGetUniformLocation(programId, "uTextureMatrix")
        bufferIds = GlUtils.createBuffers(ShaderRenderer.RECTANGLE_VERTEX, ShaderRenderer.RECTANGLE_TEXTURE_UV)
        GlUtils.checkGlError("ShaderProgram")
    }

    /** Draws [textureId] into the bound framebuffer; a null matrix stands for identity. */
    fun draw(textureId: Int, vertexMatrix: FloatArray? = null, textureMatrix: FloatArray? = null) {
        GLES20.glUseProgram(programId)
        GlUtils.setupVec3Attribute(bufferIds[0], positionHandle)
        GlUtils.setupVec2Attribute(bufferIds[1], texCoordHandle)
        GLES20.glUniformMatrix4fv(vertexMatrixHandle, 1, false, vertexMatrix ?: GlUtils.IDENTITY_MATRIX, 0)
        GLES20.glUniformMatrix4fv(textureMatrixHandle, 1, false, textureMatrix ?: GlUtils.IDENTITY_MATRIX, 0)
        GlUtils.bindTextureToUnit(textureHandle, textureId, isExternal)
        // Three floats per vertex, so the 12 floats are 4 strip vertices.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, ShaderRenderer.RECTANGLE_VERTEX.size / 3)
        GlUtils.disableAttrib(positionHandle, texCoordHandle)
        GLES20.glUseProgram(0)
    }

    fun release() {
        GlUtils.deletePrograms(programId)
        GLES20.glDeleteBuffers(bufferIds.size, bufferIds, 0)
    }

    companion object {
        /**
         * The form the Java callers use: program, texture, vertex and texture matrices, and a flags
         * value (the callers pass 2); both matrices given are drawn with.
         */
        @JvmStatic
        fun draw(program: ShaderProgram, textureId: Int, vertexMatrix: FloatArray?, textureMatrix: FloatArray?, flags: Int) =
            program.draw(textureId, vertexMatrix, textureMatrix)
    }
}
