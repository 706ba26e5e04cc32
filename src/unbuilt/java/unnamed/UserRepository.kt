/*
 * Stores a list of suggested contacts in the local database and fills a map keyed by user id with
 * full user rows read through one prepared SQL query. persistUsers runs three database blocks in a
 * fixed order: it clears the suggested-contacts table, upserts a light profile for each
 * suggestion, and then upserts one suggestion row per user that records its position in the list.
 * fetchUsers splits maps with more than 999 entries into batches and calls itself on each batch.
 * Smaller maps are handled with a single IN query, and each matching row is decoded column by
 * column into an entity that overwrites that key's value.
 */
package unnamed

class UserRepository(
    val database: AppDatabase2
) {
    val mutex = TypedSingleton(18)
    val writeQueue = FormatHolder(EntityInserter(24, this), EntityUpdateAdapter(9, this))
    val readQueue = FormatHolder(EntityInserter(25, this), EntityUpdateAdapter(10, this))

    suspend fun persistUsers(users: ArrayList<UserSuggestedContact>) {
        // Clearing the table first means any contact missing from users is gone once the later
        // upserts finish. An empty list leaves the table empty.
        runDatabaseBlock(database, false, true) {
            database.suggestedContactsDao().deleteAll()
        }

        // Light profiles are written before the suggestion rows that point at them through
        // profileId. All four school fields become null when a user has no school.
        val profiles = users.map { suggested ->
            val user = suggested.profile
            LocalLightProfile(
                id = user.id,
                username = user.username,
                first_name = user.firstName,
                last_name = user.lastName,
                avatar_url = user.avatarUrl,
                avatar_meta = user.avatarMeta,
                background_url = user.backgroundUrl,
                accent_color = user.accentColor,
                status_data = user.status,
                interests = user.interests,
                school_id = user.school?.groupId,
                school_grade = user.school?.grade,
                school_degree = user.school?.degree,
                school_major = user.school?.major
            )
        }
        runDatabaseBlock(database, false, true) {
            database.lightUserDao().upsertAll(profiles)
        }

        // withIndex records each user's position in the given list as rawOrder. For example, the
        // third user gets rawOrder 2, so that order can be restored when reading.
        val suggestedContacts = users
            .withIndex()
            .map { indexed ->
                val user = indexed.value
                SuggestedContactEntity(
                    profileId = user.profile.id,
                    circles = user.circles,
                    viewCount = user.viewCount,
                    mutualFriendsCount = user.mutualFriendsCount,
                    rawOrder = indexed.index
                )
            }
        runDatabaseBlock(database, false, true) {
            database.suggestedContactsDao().upsertAll(suggestedContacts)
        }
    }

    /**
     * Values are replaced in place only for keys that match a returned row. Keys with no row keep
     * whatever value they already had, and an empty map returns before any query is built.
     */
    suspend fun fetchUsers(client: SupaClient, users: ArrayBackedMap<String, UserFullEntity>) {
        if (users.keys.isEmpty()) return

        // Too many keys for one statement: fetch the map in smaller batches
        if (users.size > 999) {
            // Each batch re-enters fetchUsers and takes the single-query path once it holds 999 or
            // fewer keys.
            fetchInBatches(users, false) { batch ->
                fetchUsers(client, batch)
            }
            return
        }

        val requestedKeys = users.keys
        val builder = StringBuilder()
        builder.append("SELECT `id`, `username`, `phone_number`, `first_name`, `last_name`, `avatar_url`, `avatar_meta`, `background_url`, `accent_color`, `status_data`, `interests`, `school_id`, `school_grade`, `school_degree`, `school_major`, `school_skipped`, `avatar_type`, `platform`, `app_version`, `locale`, `birthday_timestamp_ms`, `is_matching_enabled`, `utc_offset_ms`, `feature_flags`, `fcm_token`, `deleted`, `creation_timestamp_ms`, `update_timestamp_ms`, `last_active_timestamp_ms`, `geolocation`, `streak_count`, `streak_expiration_ms` FROM `users` WHERE `id` IN (")
        // This adds one bind placeholder per requested key, so the statement's parameter count
        // equals the number of values bound in the loop below.
        appendQueryPlaceholders(builder, requestedKeys.size)
        val query = builder.append(")").toString()
        val statement = client.prepare(query)
        // Statement parameters are numbered from 1, so the first key binds to index 1.
        var argIndex = 1
        for (key in requestedKeys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            with(statement) {
                // The id column is found by name. If it is missing, the return still passes
                // through the finally block, which closes the statement.
                val columnIndex = columnIndexOf(this, "id")
                if (columnIndex == -1) return
                while (step()) {
                    val index = getText(columnIndex)
                    // Rows whose id is not already a key in the map are skipped, so this loop
                    // never adds new keys.
                    if (!users.containsKey(index)) continue

                    // The other columns are read by fixed position, which must match the order of
                    // the SELECT list. Column 0 is id, the same column found by name above, so
                    // adding or reordering selected columns means shifting every index below.
                    val id = getText(0)
                    val username = if (isNull(1)) null else getText(1)
                    val phoneNumber = if (isNull(2)) null else getText(2)
                    val firstName = if (isNull(3)) null else getText(3)
                    val lastName = if (isNull(4)) null else getText(4)
                    val avatarUrl = if (isNull(5)) null else getText(5)
                    val avatarMeta = if (isNull(6)) null else {
                        val meta = getText(6)
                        ProfileInstallerHelper.decodeWidget(meta)
                    }
                    val backgroundUrl = if (isNull(7)) null else getText(7)
                    // Integer columns are read as Long and narrowed with toInt. The timestamp and
                    // offset columns further down stay as Long.
                    val accentColor = if (isNull(8)) null else getLong(8).toInt()
                    val statusData = if (isNull(9)) null else {
                        val data = getText(9)
                        ProtocolTypeHolder.decodeDci(data)
                    }
                    val interests = if (isNull(10)) null else {
                        val interests = getText(10)
                        TypedHelper.decodeListFromJson(interests)
                    }
                    val schoolId = if (isNull(11)) null else {
                        val text = getText(11)
                        IdConverter.fromString(text)
                    }
                    val schoolGrade = if (isNull(12)) null else getLong(12).toInt()
                    val schoolDegree = if (isNull(13)) null else getLong(13).toInt()
                    val schoolMajor = if (isNull(14)) null else getText(14)
                    // Flags are stored as integers, and any nonzero value reads as true. For
                    // example, 1 or 2 gives true and 0 gives false, while NULL stays null.
                    val schoolSkipped = if (isNull(15)) null else getLong(15).toInt() != 0
                    val avatarType = if (isNull(16)) null else {
                        val text = getText(16)
                        // Unrecognised avatar-type text is logged and becomes null instead of
                        // throwing, so one odd row does not stop the rest of the rows from
                        // loading.
                        when (text) {
                            "FACE" -> ContentKind.FACE
                            "UNKNOWN" -> ContentKind.UNKNOWN
                            "PREDEFINED" -> ContentKind.PREDEFINED
                            else -> {
                                logError("Can't convert value to enum, unknown value: $text")
                                null
                            }
                        }
                    }
                    val platform = if (isNull(17)) null else getText(17)
                    val appVersion = if (isNull(18)) null else getText(18)
                    val locale = if (isNull(19)) null else getText(19)
                    val birthdayTimestampMs = if (isNull(20)) null else getLong(20)
                    val isMatchingEnabled = if (isNull(21)) null else getLong(21).toInt() != 0
                    val utcOffsetMs = if (isNull(22)) null else getLong(22)
                    val featureFlags = if (isNull(23)) null else {
                        val data = getText(23)
                        FlagValue2.getMap(data)
                    }
                    val fcmToken = if (isNull(24)) null else getText(24)
                    val deleted = if (isNull(25)) null else getLong(25).toInt() != 0
                    val creationTimestampMs = if (isNull(26)) null else getLong(26)
                    val updateTimestampMs = if (isNull(27)) null else getLong(27)
                    val lastActiveTimestampMs = if (isNull(28)) null else getLong(28)
                    val geolocation = if (isNull(29)) null else {
                        val data = getText(29)
                        LocationCodec.decode(data)
                    }
                    val streakCount = if (isNull(30)) null else getLong(30).toInt()
                    val streakExpirationTimestampMs = if (isNull(31)) null else getLong(31)

                    val entity = UserFullEntity(
                        id = id,
                        username = username,
                        phone_number = phoneNumber,
                        first_name = firstName,
                        last_name = lastName,
                        avatar_url = avatarUrl,
                        avatar_meta = avatarMeta,
                        background_url = backgroundUrl,
                        accent_color = accentColor,
                        status = statusData,
                        interests = interests,
                        school_id = schoolId,
                        school_grade = schoolGrade,
                        school_degree = schoolDegree,
                        school_major = schoolMajor,
                        school_skipped = schoolSkipped,
                        avatar_type = avatarType,
                        platform = platform,
                        app_version = appVersion,
                        locale = locale,
                        birthday_timestamp_ms = birthdayTimestampMs,
                        is_matching_enabled = isMatchingEnabled,
                        utc_offset_ms = utcOffsetMs,
                        feature_flags = featureFlags,
                        fcm_token = fcmToken,
                        deleted = deleted,
                        creation_timestamp_ms = creationTimestampMs,
                        update_timestamp_ms = updateTimestampMs,
                        last_active_timestamp_ms = lastActiveTimestampMs,
                        geolocation = geolocation,
                        streak_count = streakCount,
                        streak_expiration_ms = streakExpirationTimestampMs
                    )
                    // The key comes from the row's id column, and the check above guarantees the
                    // key already exists, so this assignment only replaces an existing value.
                    users[index] = entity
                }
            }
        } finally {
            // The statement is closed whether the loop finishes, returns early, or a decoder
            // throws partway through a row.
            statement.close()
        }
    }
}
