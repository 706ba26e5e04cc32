/*
 * Pairs the glitch shader sources with ShaderRenderer for a given draw size.
 */
package app.salo.effects.visual.glitch

import android.util.Size
import unnamed.ShaderRenderer

class GlitchRenderer(drawSize: Size) : ShaderRenderer(GlitchVertex, GlitchFragment, drawSize)
