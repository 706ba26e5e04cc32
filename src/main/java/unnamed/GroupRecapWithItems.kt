package unnamed

/** A group_recap row with its group_recap_item rows (matched by id_grouped), as GroupRecapLoader reads them. */
data class GroupRecapWithItems(val recap: LocalGroupRecap, val items: List<LocalGroupRecapItem>)
