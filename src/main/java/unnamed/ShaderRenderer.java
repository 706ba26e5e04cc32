/*
 * Draws a full-screen quad with one GLSL program, sampling an input texture. The constructor
 * compiles the program, uploads the quad's positions and UVs into two buffers, and looks up
 * attribute and uniform locations once, so it needs a current GL context. Each render call binds
 * those buffers, sets iTime, iResolution and iChannel0, lets a subclass add its own state through
 * setupRender, draws, then unbinds. release deletes the program and buffers, so render must not
 * run after it.
 */
package unnamed;

import android.opengl.GLES20;
import android.util.Size;

public abstract class ShaderRenderer implements EffectRenderState {
   /**
    * Four clip-space corners (x, y, z) in strip order: bottom-left, bottom-right, top-left,
    * top-right. As a triangle strip they form two triangles that cover the whole viewport.
    */
   public static final float[] RECTANGLE_VERTEX = new float[]{
      -1.0F, -1.0F, 0.0F, 1.0F, -1.0F, 0.0F, -1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 0.0F
   };
   /**
    * One (u, v) pair per vertex in the same order, so (0,0) maps to the bottom-left corner and
    * (1,1) to the top-right.
    */
   public static final float[] RECTANGLE_TEXTURE_UV = new float[]{0.0F, 0.0F, 1.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F};
   private final int mAttributePosition;
   private final int mAttributeTextureUV;
   protected final int programHandle;
   private final Size mResolution;
   private final int mUniformResolution;
   private final int mUniformSampler;
   private final int mUniformTime;
   private final int mVertexCount;
   protected final int[] mVBO;

   public ShaderRenderer(String vertexShader, String fragmentShader, Size resolution) {
      this.mResolution = resolution;
      this.programHandle = GlUtils.createProgram(vertexShader, fragmentShader);
      // Twelve floats at three per vertex gives 4 vertices for glDrawArrays.
      this.mVertexCount = RECTANGLE_VERTEX.length / 3;
      this.mVBO = GlUtils.createBuffers(RECTANGLE_VERTEX, RECTANGLE_TEXTURE_UV);
      // A location is -1 when the shader has no active attribute of that name, which is why render
      // checks for >= 0 before binding.
      this.mAttributePosition = GLES20.glGetAttribLocation(this.programHandle, "position");
      this.mAttributeTextureUV = GLES20.glGetAttribLocation(this.programHandle, "texCoord");
      this.mUniformSampler = GLES20.glGetUniformLocation(this.programHandle, "iChannel0");
      this.mUniformTime = GLES20.glGetUniformLocation(this.programHandle, "iTime");
      this.mUniformResolution = GLES20.glGetUniformLocation(this.programHandle, "iResolution");
      GlUtils.log(" Load " + this);
   }

   @Override
   public void release() {
      GLES20.glDeleteProgram(this.programHandle);
      int[] buffers = this.mVBO;
      GLES20.glDeleteBuffers(buffers.length, buffers, 0);
   }

   @Override
   public final void render(int textureId, int framebufferId, float time) {
      GLES20.glUseProgram(this.programHandle);
      if (this.mAttributePosition >= 0) {
         GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.mVBO[0]);
         // Stride 12 is 3 floats of 4 bytes each, the tightly packed layout of RECTANGLE_VERTEX.
         GLES20.glVertexAttribPointer(this.mAttributePosition, 3, GLES20.GL_FLOAT, false, 12, 0);
         GLES20.glEnableVertexAttribArray(this.mAttributePosition);
      }

      if (this.mAttributeTextureUV >= 0) {
         GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, this.mVBO[1]);
         // Stride 8 is 2 floats of 4 bytes each, matching RECTANGLE_TEXTURE_UV.
         GLES20.glVertexAttribPointer(this.mAttributeTextureUV, 2, GLES20.GL_FLOAT, false, 8, 0);
         GLES20.glEnableVertexAttribArray(this.mAttributeTextureUV);
      }

      // If a uniform is missing from the shader, its location is -1 and GL ignores the set.
      GLES20.glUniform1f(this.mUniformTime, time);
      GLES20.glUniform2f(this.mUniformResolution, (float)this.mResolution.getWidth(), (float)this.mResolution.getHeight());
      GlUtils.bindTexture(0, this.mUniformSampler, textureId);
      // Runs after the built-in uniforms are set and while the program is still in use, so a
      // subclass can set extra uniforms here. The base version does nothing.
      this.setupRender(time);
      GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, this.mVertexCount);
      int attribute = this.mAttributePosition;
      if (attribute >= 0) {
         GLES20.glDisableVertexAttribArray(attribute);
      }

      attribute = this.mAttributeTextureUV;
      if (attribute >= 0) {
         GLES20.glDisableVertexAttribArray(attribute);
      }

      // Unbinding the buffer and program afterwards keeps this pass's state from carrying into
      // later GL calls.
      GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
      GLES20.glUseProgram(0);
   }

   public void setupRender(float time) {
   }
}
