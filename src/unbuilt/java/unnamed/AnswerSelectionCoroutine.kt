/*
 * After an 800 ms pause, passes the answer's text to onSelected, unless its index is -1.
 */
package unnamed

internal class AnswerSelectionCoroutine(
    private val answer: Pair<Int, String>,
    private val onSelected: (String) -> Unit,
) {
    suspend fun run() {
        if (answer.first == -1) return
        DelayUtil.delayMillis(800L)
        onSelected(answer.second)
    }
}
