package unnamed


/**
 * Moved from TaggedSuspendLambda kind 2: the layout index pool's data-store update (rebuilds the stored index snapshot from the pool's active indices). [receiver] is the stored snapshot, [argument] the pool.
 */
class LayoutIndexUpdate : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    @JvmField
    var receiver: Any? = null
    @JvmField
    val argument: Any?

    constructor(argument: Any?, completion: Continuation<*>?) : super(2, completion) {
        this.argument = argument
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LayoutIndexUpdate(argument, completion).also { it.receiver = value }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as LayoutIndexUpdate).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = ResultChecks.raw(resumeResult.getOrNull(), resumeResult.exceptionOrNull())
        return run {
                CoroutineResults.throwOnFailure(result)
                val snapshot = receiver as IndexSnapshot
                val builder = snapshot.dynamicMethod(5) as MessageBuilder
                // Merges only when the snapshot differs from the default instance. Merging the
                // default would add nothing.
                if (builder.defaultInstance != snapshot) {
                    builder.copyOnWrite()
                    MessageBuilder.mergeFrom(builder.instance, snapshot)
                }
                val pool = argument as LayoutIndexPool
                val version = (builder.instance as IndexSnapshot).getVersion()
                builder.copyOnWrite()
                (builder.instance as IndexSnapshot).setVersion(version)
                // Entries are cleared and rebuilt from the pool, so an entry absent from the pool
                // disappears from the result.
                builder.copyOnWrite()
                (builder.instance as IndexSnapshot).clearEntries()
                // Rebuild the entries from the pool, keeping only the active indices.
                for (entry in pool.indices.entries) {
                    val key = entry.key as EntryKey
                    val intValue = (entry.value as Number).toInt()
                    // A pool entry whose index is not in activeIndices is left out.
                    if (pool.activeIndices.contains(intValue)) {
                        val entryBuilder = IndexEntry.newBuilder()
                        entryBuilder.copyOnWrite()
                        (entryBuilder.instance as IndexEntry).setKey(key)
                        entryBuilder.copyOnWrite()
                        (entryBuilder.instance as IndexEntry).setIndex(intValue)
                        builder.copyOnWrite()
                        (builder.instance as IndexSnapshot).addEntries(entryBuilder.build() as IndexEntry)
                    }
                }
                builder.build()
            }
    }
}
