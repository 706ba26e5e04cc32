package unnamed

/** The alignment line whose values merge by a policy: Compose's HorizontalAlignmentLine. */
typealias MergePolicy = androidx.compose.ui.layout.HorizontalAlignmentLine
