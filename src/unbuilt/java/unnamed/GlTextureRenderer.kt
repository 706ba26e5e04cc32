/*
 * Draws one texture over a triangle strip with a small GLES 2.0 program, sampling either a regular
 * 2D texture or an external OES image. The constructor compiles the program, looks up its
 * attribute and uniform handles, and uploads three vertex buffers. It therefore needs a current GL
 * context on the calling thread. drawFrame then binds these objects on each call, and release
 * deletes the program and buffers.
 */
package unnamed

import android.opengl.GLES20

class GlTextureRenderer(
  private val externalOes: Boolean,
) {
  private val program: Int
  private val positionHandle: Int
  private val texCoordHandle: Int
  private val samplerHandle: Int
  private val vertexMatrixHandle: Int
  private val textureMatrixHandle: Int

  private val buffers = IntArray(3)

  init {
    val vertexShaderCode = """
  uniform mat4 uTextureMatrix;               
  uniform mat4 uVertexMatrix;  
                
  attribute vec4 aPosition;                 
  attribute vec2 aTexCoord; 
                  
  varying vec2 vTexCoord;  
                   
  void main() {                                          
     gl_Position = uVertexMatrix * aPosition;     
     vec4 texCoord = vec4(aTexCoord, 0.0, 1.0);   
     vTexCoord = (uTextureMatrix * texCoord).xy;  
  }   
"""

    // The two fragment shaders differ only in the extension directive and the sampler type that
    // external images require.
    val fragmentShaderCode = if (externalOes) {
      """
  #extension GL_OES_EGL_image_external : require
  
  precision mediump float;
                 
  uniform samplerExternalOES sBaseMap;
  varying vec2 vTexCoord;
                   
  void main() {
    gl_FragColor = texture2D(sBaseMap, vTexCoord);
  }
"""
    } else {
      """
  precision mediump float;
                 
  uniform sampler2D sBaseMap;
  varying vec2 vTexCoord;
                   
  void main() {
    gl_FragColor = texture2D(sBaseMap, vTexCoord);
  }
"""
    }

    program = GlHelper.createProgram(vertexShaderCode, fragmentShaderCode)
    positionHandle = GLES20.glGetAttribLocation(program, "aPosition")
    texCoordHandle = GLES20.glGetAttribLocation(program, "aTexCoord")
    samplerHandle = GLES20.glGetUniformLocation(program, "sBaseMap")
    vertexMatrixHandle = GLES20.glGetUniformLocation(program, "uVertexMatrix")
    textureMatrixHandle = GLES20.glGetUniformLocation(program, "uTextureMatrix")


    // Slot 0 holds positions, slot 1 texture coordinates and slot 2 flipped texture coordinates.
    // drawFrame picks slot 1 or slot 2 depending on drawFlipped.
    GLES20.glGenBuffers(3, buffers, 0)

    GlHelper.setupBuffer(GlConstants.vertexCoordinates, buffers[0])
    GlHelper.setupBuffer(GlConstants.textureCoordinates, buffers[1])
    GlHelper.setupBuffer(GlConstants.flippedTextureCoordinates, buffers[2])
    GlHelper.checkGlError("GLDrawTextureRGB")
  }

  /**
   * Draws [textureId] as a triangle strip; [drawFlipped] selects the flipped
   * texture coordinates instead of the regular ones.
   */
  fun drawFrame(
    textureId: Int,
    drawFlipped: Boolean,
    vertexMatrix: FloatArray,
    textureMatrix: FloatArray = GlHelper.IDENTITY
  ) {
    GLES20.glUseProgram(program)

    val vertexBuffer = buffers[0]
    GlHelper.bindVertexAttrib(vertexBuffer, positionHandle)

    val textureBuffer = if (drawFlipped) {
      buffers[2]
    } else {
      buffers[1]
    }
    GlHelper.bindTextureAttrib(textureBuffer, texCoordHandle)

    GLES20.glUniformMatrix4fv(vertexMatrixHandle, 1, false, vertexMatrix, 0)
    // With the identity default, aTexCoord passes through unchanged, so only the choice of buffer
    // affects sampling.
    GLES20.glUniformMatrix4fv(textureMatrixHandle, 1, false, textureMatrix, 0)

    GlHelper.bindTexture(samplerHandle, textureId, externalOes)
    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, GlConstants.vertexCount)

    // Attribute arrays and the program are unbound after the draw, so later GL calls do not
    // inherit this renderer's bindings.
    GLES20.glDisableVertexAttribArray(positionHandle)
    GLES20.glDisableVertexAttribArray(texCoordHandle)
    GLES20.glUseProgram(0)

  }

  fun release() {
    GLES20.glDeleteProgram(program)
    // Only the program and buffers are deleted; the texture passed to drawFrame stays the
    // caller's.
    GLES20.glDeleteBuffers(buffers.size, buffers, 0)
  }
}
