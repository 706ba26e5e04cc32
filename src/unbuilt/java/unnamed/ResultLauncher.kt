/*
 * Launcher tied to one registry key. launch looks up that key's id, adds the key to registry.d,
 * then passes id, contract and input to registry.c; unregister passes the key to registry.g.
 */
package unnamed

internal class ResultLauncher(
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val contract: ActivityResultContract2<Any?, Any?>
) : ActivityResultLauncher<Any?>() {
    override fun unregister() {
        registry.g(key)
    }

    public override fun launch(input: Any?) {
        val nextId = registry.b_3[key]
        val id = nextId ?: throw IllegalStateException(
            "Attempting to launch an unregistered ActivityResultLauncher with contract " +
                "$contract and input $input. You must ensure the ActivityResultLauncher is " +
                "registered before calling launch()."
        )
        val pendingKeys = registry.d
        pendingKeys.add(key)
        try {
            registry.c(id, contract, input)
        } catch (e: Exception) {
            // Takes the key back out so a failed launch leaves no stale pending entry.
            pendingKeys.remove(key)
            throw e
        }
    }
}
