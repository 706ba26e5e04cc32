package unnamed

object ContactProjection : ProjectionSet<Column>(null) {
    /**
     * Built on first access, not when the object initializes.
     */
    override val columns by lazy {
        setOf<Column>(
            ContactColumns.idColumn,
            ContactColumns.groupMembershipColumns.column,
            ContactColumns.contactIdColumns.column,
            ContactColumns.mimetypeColumn,
            ContactColumns.isPrimaryColumn,
            ContactColumns.isSuperPrimaryColumn
        )
    }

    init {
        // Touches DefaultLocale so that it is initialized together with this object.
        DefaultLocale.DEFAULT
    }
}
