/*
 * Matches a list of entries, each cast to PackageFragment, against a class id by fqName. canAdd
 * reports whether no entry matches, collectMatching appends each match to a caller list, and
 * getMatching builds its result through a mapping pipeline.
 */
package unnamed

class MediaEntryFilter(private val entries: ArrayList<ScopeProvider>) : QueryNode {
    override fun canAdd(classId: ClassId): Boolean {
        // An empty list always allows the add.
        if (!entries.isEmpty()) {
            for (entry in entries) {
                // Throws ClassCastException if an entry is not a PackageFragment.
                if ((entry as PackageFragment).fqName == classId) {
                    return false
                }
            }
        }
        return true
    }

    override fun collectMatching(classId: ClassId, list: ArrayList<ScopeProvider>) {
        for (entry in entries) {
            if ((entry as PackageFragment).fqName == classId) {
                list.add(entry)
            }
        }
    }

    override fun getMatching(classId: ClassId, function: Function1<*, *>): Collection<*> {
        val filter = Flows.map(GcdNode(1, entries), Predicates.fqNameSelector)
        val match = MatchFunction(classId, 1)
        return Flows.toList(FlowTransform(filter, true, match)) as Collection<*>
    }
}
