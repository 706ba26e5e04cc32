/*
 * Helpers that reach into Compose runtime internals, which is what the suppression allows.
 * rememberComposableLambda keeps one ComposableLambdaImpl per group and invalidates whatever read
 * it once its block changes. canReuse compares two recompose scopes, and shiftBits scales an int
 * by a power of two.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.RecomposeScopeImpl

object ComposableLambdaHelper {
    fun rememberComposableLambda(
        composer: Composer,
        key: Int,
        block: Function<*>
    ): ComposableLambdaImpl {
        // This group must be closed by the end call below, or the composer's group structure goes
        // wrong. The key is rotated left by one bit, so key 5 opens group 10.
        composer.startReplaceableGroup(key.rotateLeft(1))
        val result = composer.rememberedValue()
        val lambda = if (result === Composer.Empty) {
            ComposableLambdaImpl(key, true, block).also {
                composer.updateRememberedValue(it)
            }
        } else {
            result as ComposableLambdaImpl
            if (result.block != block) {
                // A null previous block means nothing has read it yet, so no invalidation is done.
                val firstTime = result.block == null
                result.block = block
                if (!firstTime && result.tracking) {
                    result.scope?.let {
                        it.invalidate()
                        result.scope = null
                    }
                    // Invalidate every scope that read the previous block
                    val scopes = result.scopes
                    if (scopes != null) {
                        for (index in 0 until scopes.size) {
                            scopes[index].invalidate()
                        }
                        scopes.clear()
                    }
                }
            }
            result
        }
        composer.endReplaceableGroup()
        return lambda
    }

    fun canReuse(
        y: RecomposeScope?,
        y1: RecomposeScope
    ): Boolean {
        if (y != null) {
            if (y is RecomposeScopeImpl && y1 is RecomposeScopeImpl) {
                // A scope can be reused when it is no longer valid, is the same scope, or shares
                // its anchor. Scopes that are not RecomposeScopeImpl fall through to false.
                if (!y.valid || y == y1 || y.anchor == y1.anchor) {
                    return true
                }
            }
        } else {
            return true
        }
        return false
    }

    fun shiftBits(
        toShift: Int,
        needsShift: Int
    ): Int {
        // For example, needsShift 12 gives 12 % 10 = 2 and 2*3+1 = 7, so the multiplier is 128 and
        // toShift 3 returns 384.
        val multiplier = 1 shl (needsShift % 10 * 3 + 1)
        return toShift * multiplier
    }
}
