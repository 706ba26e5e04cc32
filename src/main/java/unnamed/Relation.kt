package unnamed

/** The name LiveActivityNotifier2 gives a recipient's group type (SAVED, FRIEND...). */
typealias Relation = GroupType
