/*
 * OpenGL ES 2 program that magnifies up to three elliptical regions of a texture. The constructor
 * compiles a pass-through vertex shader and the warp fragment shader through ShaderRenderer. It
 * then caches uniform locations for featureCount and for each regions and settings entry. On each
 * render, setupRender takes the first three regions from regionsProvider and uploads each one's
 * center and radius as a vec4 and its scale and flow as a vec2.
 */
package unnamed;

import android.graphics.PointF;
import android.opengl.GLES20;
import android.util.Size;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RegionWarpProgram extends ShaderRenderer {
   public final FlowMapper2 regionsProvider;
   public final int featureCountLocation;
   public final int[] regionLocations;
   public final int[] settingLocations;

   public RegionWarpProgram(Size textureSize, FlowMapper2 regionsProvider) {
      // For each pixel, the region with the highest blend wins. Distance is the offset divided by
      // the radius, so 1.0 is the ellipse edge, and blend falls from 1 to 0 between 1 minus
      // feather and 1 plus feather. Strength 2 makes a pixel at offset 0.1 sample at 0.05, a 2x
      // zoom. Near the edge the result mixes toward a five-tap blur, and a blend at or below
      // 0.0001 returns the base color.
      super("\n  attribute vec4 position;\n  attribute vec2 texCoord;\n  varying vec2 uv;\n\n  void main() {\n    gl_Position = position;\n    uv = texCoord;\n  }\n",
            "\n  precision highp float;\n  uniform sampler2D iChannel0;\n  uniform vec2 iResolution;\n  uniform int featureCount;\n  uniform vec4 regions[3];\n  uniform vec2 settings[3];\n  varying vec2 uv;\n\n  void main() {\n    vec4 base = texture2D(iChannel0, uv);\n    float bestBlend = 0.0;\n    float bestDistance = 2.0;\n    vec2 warpedUV = uv;\n    for (int i = 0; i < 3; ++i) {\n      if (i >= featureCount) break;\n      vec2 center = regions[i].xy;\n      vec2 radius = max(regions[i].zw, vec2(0.0001));\n      float strength = max(settings[i].x, 1.0);\n      float feather = clamp(settings[i].y, 0.08, 0.95);\n      vec2 delta = uv - center;\n      float distance = length(delta / radius);\n      float blend = clamp(1.0 - smoothstep(1.0 - feather, 1.0 + feather, distance), 0.0, 1.0);\n      if (blend > bestBlend) {\n        bestBlend = blend;\n        bestDistance = distance;\n        warpedUV = center + delta / strength;\n      }\n    }\n    if (bestBlend <= 0.0001) {\n      gl_FragColor = base;\n      return;\n    }\n    vec2 safeUV = clamp(warpedUV, vec2(0.0), vec2(1.0));\n    vec3 warped = texture2D(iChannel0, safeUV).rgb;\n    vec2 stepUV = vec2(1.1) / iResolution;\n    vec3 blur = (warped +\n      texture2D(iChannel0, clamp(safeUV + vec2(stepUV.x, 0.0), 0.0, 1.0)).rgb +\n      texture2D(iChannel0, clamp(safeUV - vec2(stepUV.x, 0.0), 0.0, 1.0)).rgb +\n      texture2D(iChannel0, clamp(safeUV + vec2(0.0, stepUV.y), 0.0, 1.0)).rgb +\n      texture2D(iChannel0, clamp(safeUV - vec2(0.0, stepUV.y), 0.0, 1.0)).rgb\n    ) * 0.2;\n    float edgeSoft = smoothstep(0.62, 1.10, bestDistance) * bestBlend;\n    vec3 softened = mix(warped, blur, edgeSoft * 0.52);\n    gl_FragColor = vec4(mix(base.rgb, softened, bestBlend), base.a);\n  }\n",
            textureSize);
      this.regionsProvider = regionsProvider;
      // This must run after super so that programHandle exists. A uniform that is not found gives
      // location -1, and GL ignores uploads to that location.
      this.featureCountLocation = GLES20.glGetUniformLocation(this.programHandle, "featureCount");
      int[] locations = new int[3];

      int location;
      int i;
      for(i = 0; i < 3; ++i) {
         // Each array element's location is fetched by its indexed name, for example regions[0].
         location = GLES20.glGetUniformLocation(this.programHandle, "regions[" + i + "]");
         locations[i] = location;
      }

      this.regionLocations = locations;
      locations = new int[3];

      for(i = 0; i < 3; ++i) {
         location = GLES20.glGetUniformLocation(this.programHandle, "settings[" + i + "]");
         locations[i] = location;
      }

      this.settingLocations = locations;
   }

   @Override
   public final void setupRender(float timeMs) {
      // The shader handles at most three regions.
      List regionList = CollectionsKt.take((Iterable)this.regionsProvider.invoke(), 3);
      // featureCount is the list size after trimming, from 0 to 3, so the shader loop stops before
      // it reaches slots left over from earlier frames.
      GLES20.glUniform1i(this.featureCountLocation, regionList.size());
      int index = 0;

      for(Iterator iterator = regionList.iterator(); iterator.hasNext(); ++index) {
         Object item = iterator.next();
         if (index < 0) {
            ArrayUtils2.throwIndexOverflow();
            throw null;
         }

         RegionSpec region = (RegionSpec)item;
         PointF center = region.center;
         PointF radius = region.radius;
         // The shader compares these values directly with texture coordinates, so center and
         // radius must be in UV units, where the texture spans 0 to 1.
         GLES20.glUniform4f(this.regionLocations[index], center.x, center.y, radius.x, radius.y);
         // scale becomes strength, which the shader treats as at least 1, and flow becomes
         // feather, which it clamps to between 0.08 and 0.95.
         GLES20.glUniform2f(this.settingLocations[index], region.scale, region.flow);
      }

   }
}
