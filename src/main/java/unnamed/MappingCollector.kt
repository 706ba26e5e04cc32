package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {

    /** MappingFlow's form: each group wrapped as Loaded. */
    @Suppress("UNCHECKED_CAST")
    constructor(downstream: FlowCollector<Loadable.Loaded<Group>>) : this(downstream as FlowCollector<Any?>, LOADED)

    /**
     * Every value is wrapped as Loaded. No loading or error state comes from here. FlowMapper's
     * kinds (14, 20, 29) hand each value on as it is: no file shows another mapping for them, and
     * the flows that reach them (AppComponent's groups, participants and recaps, all kind 29) are
     * read as they are.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(if (kind == LOADED) Loadable.Loaded(value as Group) else value)
    }

    private companion object {
        const val LOADED = -1
    }
}
