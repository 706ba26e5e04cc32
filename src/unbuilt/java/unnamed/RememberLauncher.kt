/*
 * Returns a launch function from the contract that passes each result to onResult.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun <I, O> rememberLauncher(
    contract: ResultContract<I, O>,
    onResult: (O) -> Unit,
): (I) -> Unit {
    return contract.launcher(onResult)
}
