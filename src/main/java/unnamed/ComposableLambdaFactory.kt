package unnamed

import androidx.compose.runtime.Composer

/**
 * The remembered composable lambda at a key, in the form decompiled callers use:
 * ComposableLambdaHelper.rememberComposableLambda with the key first and the composer last.
 */
object ComposableLambdaFactory {
    @JvmStatic
    fun composableLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda =
        ComposableLambdaHelper.rememberComposableLambda(composer, key, block)
}
