/*
 * Holds the GLSL ES 3.00 sources and the text helpers used by VHS2Renderer. The vertex shader
 * passes positions and UVs through unchanged, the copy shader samples its input as is, and the
 * effect shader sharpens, tone-maps and adds time-based grain and streaks. The date formats and
 * getConstVHS2Text supply the overlay text as symbols packed for the renderer's grid.
 */
@file:JvmName("VHS2RendererKt")

package app.salo.effects.visual.vhs

import android.os.Build
import unnamed.CharPacking
import unnamed.ErrorLogger
import unnamed.TextSlicer
import java.text.SimpleDateFormat
import java.util.Locale

internal const val vertex_common = """#version 300 es
   in vec3 position;
   in vec2 texCoord;
   out vec2 texCoordVarying;
   void main()
   {
   gl_Position = vec4(position, 1.0);
   texCoordVarying = texCoord;
   }
""";

/**
 * Per pixel, each band of 1/250 of the height gets a random cell count from iTime, and a cell's
 * random value can add a 0.6 bright streak shaped by a bounce curve across the cell. Where 1-uv.y
 * is between 0.1 and 0.97, a streak also needs a second per-grid random of at most 0.05, so
 * streaks are rarer there. Outside that band the threshold drops to 0.92 and the grain is scaled
 * by 1.5. The color is a five-tap sharpen, five times the center minus the four neighbours, with
 * each channel then passed through a cubic Bezier curve, plus grain times 0.4.
 */
internal const val fragment_effect_vhs2 = """#version 300 es
    precision highp float;

    uniform sampler2D iChannel0;
    uniform float iTime;
        
    in vec2 texCoordVarying;
        
    layout(location = 0) out vec4 out_color;
        
    float grain(vec2 uv)
    {
       const float strength = 14.0;
            
       float x = (uv.x + 4.0 ) * (uv.y + 4.0 ) * (iTime * 10.0);
       float grain = (mod((mod(x, 13.0) + 1.0) * (mod(x, 123.0) + 1.0), 0.01) - 0.005) * strength;
            
       return grain;
    }
        
    float random (in float x)
    {
       return fract(sin(x) * 10000.0);
    }
        
    float random (in vec2 st)
    {
       return fract(sin(dot(st.xy, vec2(12.9898,78.233))) * 43758.5453123);
    }
        
    float ease_in_out_bounce(float t)
    {
       if (t < 0.5) {
          return 8.0 * pow(2.0, 8.0 * (t - 1.0)) * abs(sin(t * 3.14 * 7.0));
       }
            
       return 1.0 - 8.0 * pow(2.0, -8.0 * t) * abs(sin(t * 3.14 * 7.0));
    }
        
    // Cubic Bezier
    float get_y_pos_cubic_bezier(float x)
    {
       // x *= 255.0;
       float p1 = pow(1.0 - x, 3.0); // * vec2(0.0, 0.1) +
       float p2 = 3.0 * x * pow(1.0 - x, 2.0);// * vec2(0.53, 0.59) +
       float p3 = 3.0 * x * x * (1.0 - x);// * vec2(0.88, 0.89) +
       float p4 = x * x * x;//  * vec3(1.0, 1.0);
            
       vec2 p = p1 * vec2(0.0, 24.0 / 255.0) + p2 * vec2(131.0 / 255.0, 148.0 / 255.0) + p3 * (226.0 / 255.0, 221.0 / 255.0) + p4 * vec2(255.0 / 255.0, 255.0 / 255.0);
       return p.y;
    }
        
    void main()
    {
       vec2 st = texCoordVarying;
       vec2 uv = st;
       float time = iTime;
            
       vec2 grid = vec2(random(time * floor(uv.y * 250.0)) * random(time) * 36.0, 1.0);
       if (grid.x < 0.0) {
          grid.x = 1.0;
       }
       st *= grid;
            
       vec2 ipos = floor(st);
       vec2 fpos = fract(st);
            
       float distortion = 0.0;
            
       float value = random(ipos.yx + grid * 2000.0);
       value = value * value;
            
       float grain = grain(uv);
       if (1.0 - uv.y > 0.1 && 1.0 - uv.y < 0.97) {
          if (value > 0.95) {
                distortion = 0.6;
          }
          value = random (grid);
          if (value > 0.05) {
                distortion = 0.0;
          }
       } else {
          if (value > 0.92) {
                distortion = 0.6;
          }
          grain *= 1.5;
       }

        vec2 pix = 1.0 / vec2(textureSize(iChannel0, 0).xy);

        vec3 tex = 5.0 * texture(iChannel0, uv).rgb
            - texture(iChannel0, uv + vec2(pix.x, 0.0)).rgb
            - texture(iChannel0, uv - vec2(pix.x, 0.0)).rgb
            - texture(iChannel0, uv + vec2(0.0, pix.y)).rgb
            - texture(iChannel0, uv - vec2(0.0, pix.y)).rgb;

       tex.r = get_y_pos_cubic_bezier(tex.r);
       tex.g = get_y_pos_cubic_bezier(tex.g);
       tex.b = get_y_pos_cubic_bezier(tex.b);
       // tex *= 0.0;
       vec3 color = tex;
            
       distortion *= ease_in_out_bounce(1.0 - fpos.x);
       color += vec3(distortion) + grain * 0.4;
            
       out_color = vec4(color, 1.0);
    }    
"""

/**
 * Used only for the first pass, where the input frame is copied into the offscreen target.
 */
internal const val fragment_copy_input = """#version 300 es
    precision lowp float;
    precision lowp sampler2D;
    uniform sampler2D iChannel0;
    
    layout(location = 0) out vec4 frag_color; 
    in vec2 texCoordVarying;
    
    void main()
    {
        frag_color = texture(iChannel0, texCoordVarying);
    }
"""

internal val FORMAT_TIME = SimpleDateFormat("HH:mm", Locale.ENGLISH)
/**
 * Locale.ENGLISH fixes the weekday abbreviation, which printDateTime then uppercases.
 */
internal val FORMAT_DATE = SimpleDateFormat("dd.MM.yyyy EE", Locale.ENGLISH)

/**
 * Places the camera and play labels at column 1 on rows 3 and 4, "SOURCE" near the right edge on
 * row 3, and the device model right-aligned on row 4.
 */
internal fun getConstVHS2Text(symbolsW: Int): IntArray? {
    val VHS2_CAMERA_MODEL = "CAMERA1"
    val VHS2_PLAY_STATE = "PLAY \u007f"
    val VHS2_SOURCE = "SOURCE"

    val text : MutableList<Int> = mutableListOf()

    CharPacking.appendCharCodes(VHS2_CAMERA_MODEL, text, 1, 3)
    CharPacking.appendCharCodes(VHS2_PLAY_STATE, text, 1, 4)

    // The six letters start at symbolsW-7 and so end at symbolsW-2, one cell short of the right
    // edge.
    CharPacking.appendCharCodes(VHS2_SOURCE, text, symbolsW - 7, 3)

    val deviceModel = Build.MODEL
    // At most symbolsW-10 characters are kept, and since columns are at least 24, that is at least
    // 14. With 32 columns and a 30-character model, clamp0 = 22 and commStart = 8, so the text
    // starts at index 8. A 7-character model gives commStart 0 and starts at column 25.
    val clamp0 = minOf(symbolsW - 10, deviceModel.length)
    val commStart = deviceModel.length - clamp0
    if (commStart < 0) {
        ErrorLogger.logError(
            "Requested character count $commStart is less than zero."
        )
        return null
    } else {
        val startIndex = if (deviceModel.length - commStart < 0) {
            0
        } else {
            commStart
        }
        val deviceModelSub = TextSlicer.substringFrom(
            startIndex,
            deviceModel
        )

        // Starting at symbolsW minus the kept length puts the last character in the rightmost
        // column.
        CharPacking.appendCharCodes(
            deviceModelSub,
            text,
            symbolsW - deviceModelSub.length,
            4
        )
    }

    // Flattened to the IntArray form that TextRenderer.draw takes.
    return text.toIntArray()
}
