/*
 * GLSL ES 3.0 sources for the three passes of StarsRenderer. vertex_common serves the threshold
 * and apply programs and derives uv from clip position. The filter program uses vertex_filter
 * instead, which needs no vertex attributes.
 */
package app.salo.effects.visual.stars

/**
 * A clip x or y of -1 maps to uv 0 and +1 maps to uv 1, so a quad spanning clip space covers the
 * texture exactly.
 */
internal const val vertex_common = """#version 300 es

    in vec3 position;
    out vec2 var_uv;
    void main()
    {
        
        gl_Position = vec4(position, 1.0);
        var_uv = gl_Position.xy * 0.5 + 0.5;
    }
"""

/**
 * Writes white where the centre's Rec. 601 luma exceeds both horizontal neighbours, or both
 * vertical ones, by more than 0.5, and writes black elsewhere. Neighbours lie 0.03 of the texture
 * width or height away. For example, a centre luma of 0.9 between neighbours of 0.3 and 0.2 gives
 * differences of 0.6 and 0.7, so that pixel is marked.
 */
internal const val fragment_threshold = """#version 300 es
    precision lowp float;
    layout(location = 0) out vec4 F;
    
    uniform sampler2D source_texture;
    uniform float u_threshold;
    
    in vec2 var_uv;

    void main()
    {
        vec2 offset = vec2(0.03, 0.0);
        vec3 intensity = vec3(0.299, 0.587, 0.114);
        
        vec3 c = texture(source_texture, var_uv).rgb;
        vec3 c1 = texture(source_texture, var_uv + offset).rgb;
        vec3 c2 = texture(source_texture, var_uv - offset).rgb;
        vec3 c3 = texture(source_texture, var_uv + offset.yx).rgb;
        vec3 c4 = texture(source_texture, var_uv - offset.yx).rgb;
        
        float i = dot(c, intensity);
        float i1 = dot(c1, intensity);
        float i2 = dot(c2, intensity);
        float i3 = dot(c3, intensity);
        float i4 = dot(c4, intensity);

        float d1 = i - i1;
        float d2 = i - i2;
        float d3 = i - i3;
        float d4 = i - i4;

        const float thr = 0.5;
        vec4 color = vec4(0.0);
        if ((d1 > thr && d2 > thr) || (d3 > thr && d4 > thr)) {
            color = vec4(1.0);
        }

        F = color;
    }
 """

/**
 * The triangle with corners (-1,-1), (3,-1) and (-1,3) covers the whole clip square, and uv runs
 * from 0 to 1 inside it. The zw output is a 30-degree direction scaled by 1.3 to the power u_pass,
 * so pass 0 steps 1.0 texel and pass 3 steps about 2.197 texels.
 */
internal const val vertex_filter = """#version 300 es
    precision highp int;
    uniform int u_pass;

    out vec4 var_uv_off;

    void main()
    {
        const vec2 verts[3] = vec2[](vec2(-1.0, -1.0), vec2(3.0, -1.0), vec2(-1.0, 3.0));
        vec2 v = verts[gl_VertexID];
        gl_Position = vec4(v, 0.0, 1.0);
        vec2 uv = v * 0.5 + 0.5;


        const float kernel_scales[] = float[](1.0, 1.3, 1.3 * 1.3, 1.3 * 1.3 * 1.3);
        float angle = radians(30.0);
        mat2 rot = mat2(cos(angle), sin(angle), -sin(angle), cos(angle));
        var_uv_off = vec4(uv, vec2(cos(angle), sin(angle)) * kernel_scales[u_pass]);
        
        //var_uv_off = vec4(uv, uv);
    }
"""

/**
 * Blurs each colour channel along its own direction: x along d, y along d turned 90 degrees, z
 * against d, and w along d turned -90 degrees. Each channel weights the centre by 0.40472 and adds
 * two taps on each side, weighted 0.303053 and 0.095766, at fractional offsets of about 1.591 and
 * 3.702 steps. The output keeps the x, y and z sums scaled by 1.3 and sets alpha to 1.
 */
internal const val fragment_filter = """#version 300 es
    precision highp int;
    precision highp float;

    layout(location = 0) out vec4 F;
    in vec4 var_uv_off;

    uniform sampler2D threshold_texture;
    uniform int u_pass;

    void main()
    {
        vec2 uv = var_uv_off.xy;
        vec2 d = var_uv_off.zw;

        const float s0 = 2.0 * 0.20236;
        const float s1 = 0.124009 + 0.179044;
        const float s2 = 0.028532 + 0.067234;

        float o1 = 1.0 + 0.179044 / s1;
        float o2 = 3.0 + 0.067234 / s2;

        vec4 c = s0 * texture(threshold_texture, uv);

        vec2 px_size = 1.0 / vec2(textureSize(threshold_texture, 0));

        vec2 uv_off = d * o1;
        c += s1 * vec4(
                texture(threshold_texture, uv + px_size * uv_off).x,
                texture(threshold_texture, uv + px_size * vec2(-uv_off.y, uv_off.x)).y,
                texture(threshold_texture, uv - px_size * uv_off).z,
                texture(threshold_texture, uv + px_size * vec2(uv_off.y, -uv_off.x)).w);

        uv_off = d * o2;
        c += s2 * vec4(
               texture(threshold_texture, uv + px_size * uv_off).x,
               texture(threshold_texture, uv + px_size * vec2(-uv_off.y, uv_off.x)).y,
               texture(threshold_texture, uv - px_size * uv_off).z,
               texture(threshold_texture, uv + px_size * vec2(uv_off.y, -uv_off.x)).w);

        F = vec4(vec3(c * 1.3), 1.0);
        //F = vec4(texture(threshold_texture, uv).rgb, 1.0);
    }
 """

/**
 * Adds the three streak channels into one intensity and adds that, tinted by u_color, to the
 * source colour. With a streak of 0.5 and u_color (1.5, 1, 0.5), the source gains (0.75, 0.5,
 * 0.25).
 */
internal const val fragment_apply = """#version 300 es
    precision lowp float;

    in vec2 var_uv;
    layout(location = 0) out vec4 F;

    uniform sampler2D source_texture;
    uniform sampler2D filter_texture;

    uniform vec3 u_color;

    void main()
    {
        vec3 bg = texture(source_texture, var_uv).xyz;
        float streak = dot(texture(filter_texture, var_uv).rgb, vec3(1.0));
        F = vec4(bg + u_color * streak, 1.0);
    }
"""
