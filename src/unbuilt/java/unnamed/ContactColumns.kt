/*
 * Gathers the contact data column groups into one singleton column set. Each group object is
 * created once, when ContactColumns is initialized. Two lazily built sets combine them:
 * allColumns, which also backs the columns override, and allReadOnlyColumns, built from each
 * group's readOnlyColumns.
 */
package unnamed

object ContactColumns : ConstantColumnSet<Column>() {
    val groupColumns: GroupColumns = GroupColumns()
    val contactIdColumns: ContactIdColumns = ContactIdColumns()
    val idColumn: SimpleColumn = SimpleColumn("_id", true)
    val isReadOnlyColumn: SimpleColumn = SimpleColumn("is_read_only", false)
    val rawContactColumns: RawContactColumns = RawContactColumns()
    val statusColumns: StatusColumns = StatusColumns()
    val syncColumns: SyncColumns = SyncColumns()
    val settingsColumns: SettingsColumns = SettingsColumns()
    val isPrimaryColumn: SimpleColumn = SimpleColumn("is_primary", true)
    val isSuperPrimaryColumn: SimpleColumn = SimpleColumn("is_super_primary", true)
    val mimetypeColumn: SimpleColumn = SimpleColumn("mimetype", true)
    val dataColumns: DataColumns = DataColumns()
    val phoneColumns: PhoneColumns = PhoneColumns()
    val emailColumns: EmailColumns = EmailColumns()
    val postalColumns: PostalColumns = PostalColumns()
    val imColumns: ImColumns = ImColumns()
    val nicknameColumns: NicknameColumns = NicknameColumns()
    val groupMembershipColumns: GroupMembershipColumns = GroupMembershipColumns()
    val photoColumns: PhotoColumns = PhotoColumns()
    val noteColumns: NoteColumns = NoteColumns()
    val organizationColumns: OrganizationColumns = OrganizationColumns()
    /**
     * ExtraColumns is used as an object rather than constructed, and it is added to neither
     * combined set.
     */
    val extraColumns: ExtraColumns = ExtraColumns

    /**
     * Built on first read, after every group field above has been assigned; a column that appears
     * in several groups is kept once, by Column equality.
     */
    val allColumns: Set<Column> by lazy {
        buildSet {
            addAll(groupColumns.columns)
            addAll(contactIdColumns.columns)
            // The four standalone SimpleColumn fields join allColumns one by one but are absent
            // from allReadOnlyColumns.
            add(idColumn)
            add(isReadOnlyColumn)
            addAll(rawContactColumns.columns)
            addAll(statusColumns.columns)
            addAll(syncColumns.columns)
            addAll(settingsColumns.columns)
            add(isPrimaryColumn)
            add(isSuperPrimaryColumn)
            add(mimetypeColumn)
            addAll(dataColumns.columns)
            addAll(phoneColumns.columns)
            addAll(emailColumns.columns)
            addAll(postalColumns.columns)
            addAll(imColumns.columns)
            // The nickname group is the only one whose additionalColumns are added, combined with
            // its columns through unmodifiable.
            addAll(unmodifiable(nicknameColumns.columns, nicknameColumns.additionalColumns))
            addAll(groupMembershipColumns.columns)
            addAll(photoColumns.columns)
            addAll(noteColumns.columns)
            addAll(organizationColumns.columns)
        }
    }

    /**
     * Takes only each group's readOnlyColumns and wraps the finished set with unmodifiable.
     */
    val allReadOnlyColumns: Set<Column> by lazy {
        unmodifiable(buildSet {
            addAll(groupColumns.readOnlyColumns)
            addAll(contactIdColumns.readOnlyColumns)
            addAll(rawContactColumns.readOnlyColumns)
            addAll(statusColumns.readOnlyColumns)
            addAll(syncColumns.readOnlyColumns)
            addAll(settingsColumns.readOnlyColumns)
            addAll(dataColumns.readOnlyColumns)
            addAll(phoneColumns.readOnlyColumns)
            addAll(emailColumns.readOnlyColumns)
            addAll(postalColumns.readOnlyColumns)
            addAll(imColumns.readOnlyColumns)
            addAll(nicknameColumns.readOnlyColumns)
            addAll(groupMembershipColumns.readOnlyColumns)
            addAll(photoColumns.readOnlyColumns)
            addAll(noteColumns.readOnlyColumns)
            addAll(organizationColumns.readOnlyColumns)
        })
    }

    /**
     * The first read of columns triggers the allColumns build, and every later read shares that
     * one set.
     */
    override val columns: Set<Column> get() = allColumns
}
