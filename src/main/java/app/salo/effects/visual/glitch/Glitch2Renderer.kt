/*
 * Pairs the glitch shader sources with ShaderRenderer at the given draw size.
 */
package app.salo.effects.visual.glitch

import android.util.Size
import unnamed.ShaderRenderer

class Glitch2Renderer(drawSize: Size) : ShaderRenderer(Glitch2Vertex, Glitch2Fragment, drawSize)
