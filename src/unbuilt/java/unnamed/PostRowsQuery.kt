/*
 * Reads rows from a prepared statement and maps them to entity lists, as a two-argument suspend
 * block whose behaviour is chosen by a variant byte. invoke casts the first argument to a
 * DbConnection, and create copies the block with the new continuation and stores that connection.
 * invokeSuspend then prepares sql, binds each element of args by position, looks up column indices
 * by name, steps through every row and collects the mapped entities. Variants 0 and 1 build
 * PostEntity lists and any other variant builds ReactionEntity lists. The statement is closed in a
 * finally block whether reading completes or throws.
 */
package unnamed

/**
 * Suspend block that reads post rows (variants 0 and 1) or reaction rows
 * (any other variant) for [sql], binding [args] as string parameters.
 */
class PostRowsQuery(
    sql: String,
    args: List<*>,
    owner: MediaMapper,
    completion: CoroutineContinuation?,
    variant: Byte
) : SuspendLambdaBase(2, completion), (Any?, Any?) -> Any? {
    /** Connection handed in through [create]. */
    @JvmField
    var connection: Any? = null

    /**
     * Selects the row shape: 0 and 1 map post rows and anything else maps reaction rows; create
     * turns any value other than 0 or 1 into 2.
     */
    @JvmField
    val variant = variant

    @JvmField
    val sql = sql

    /**
     * Element i binds to placeholder i + 1, and each element is cast to String?, so a non-string
     * element throws ClassCastException while binding.
     */
    @JvmField
    val args = args

    /**
     * Copied into every instance made by create; invokeSuspend itself never reads it.
     */
    @JvmField
    val owner = owner

    /**
     * Builds the instance that does the actual run, keeping sql, args and owner and storing value
     * as its connection. For example, variant 5 becomes variant 2, which still takes the reaction
     * branch.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        val query = when (variant.toInt()) {
            0 -> PostRowsQuery(sql, args, owner, completion, 0)
            1 -> PostRowsQuery(sql, args, owner, completion, 1)
            else -> PostRowsQuery(sql, args, owner, completion, 2)
        }
        // Set after construction because the constructor has no parameter for the connection.
        query.connection = value
        return query
    }

    /**
     * Direct call path: p1 is the connection and p2 the continuation. The work runs on a fresh
     * copy, so this instance's connection field is left as it was.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val connection = p1 as DbConnection?
        val completion = p2 as CoroutineContinuation
        return (create(connection, completion) as PostRowsQuery).invokeSuspend(Unit)
    }

    /**
     * Never suspends: every row is read on the calling thread and the finished list is returned
     * directly as the result.
     */
    override fun invokeSuspend(input: Any?): Any? {
        when (variant.toInt()) {
            0, 1 -> {
                val connection = this.connection as DbConnection
                ResultChecks.throwOnFailure(input)

                // Prepared before the try, so the finally below closes it on every exit after this
                // point, including a failed bind.
                val wrapper = connection.prepare(sql)

                val result = ArrayList<PostEntity>()

                try {
                    // Placeholders count from 1, so args[0] binds to 1 and args[2] binds to 3.
                    args.forEachIndexed { index, arg ->
                        wrapper.bindString(index + 1, arg as String?)
                    }

                    // Column positions are resolved once by name before the loop and reused for
                    // every row, so the query may return its columns in any order.
                    val idIndex = ComposeUtils.findColumnIndex(wrapper, "id")
                    val authorIdIndex = ComposeUtils.findColumnIndex(wrapper, "author_id")
                    val groupIdIndex = ComposeUtils.findColumnIndex(wrapper, "group_id")
                    val groupedIdIndex = ComposeUtils.findColumnIndex(wrapper, "id_grouped")
                    val contentIndex = ComposeUtils.findColumnIndex(wrapper, "content_data")
                    val captionIndex = ComposeUtils.findColumnIndex(wrapper, "caption")
                    val deletedIndex = ComposeUtils.findColumnIndex(wrapper, "deleted")
                    val streakRestoreIndex = ComposeUtils.findColumnIndex(wrapper, "is_streak_restore")
                    val creationTimestampIndex = ComposeUtils.findColumnIndex(wrapper, "creation_timestamp_ms")
                    val orderIndexIndex = ComposeUtils.findColumnIndex(wrapper, "orderIndex")
                    val metadataIndex = ComposeUtils.findColumnIndex(wrapper, "metadata")
                    val sourceIndex = ComposeUtils.findColumnIndex(wrapper, "data_source")
                    val latIndex = ComposeUtils.findColumnIndex(wrapper, "location_lat")
                    val lngIndex = ComposeUtils.findColumnIndex(wrapper, "location_lng")
                    val titleIndex = ComposeUtils.findColumnIndex(wrapper, "location_title")
                    val countryCodeIndex = ComposeUtils.findColumnIndex(wrapper, "location_country_code")

                    // step moves to the next row and the loop ends when it returns false; a query
                    // with no rows yields an empty list.
                    while (wrapper.step()){
                        val postId = IdConverter.fromString(wrapper.getString(idIndex))

                        // author_id may be null, unlike id and group_id, which are read without a
                        // null check.
                        val authorIdValue = if(wrapper.isNull(authorIdIndex)){
                            null
                        }else{
                            wrapper.getString(authorIdIndex)
                        }
                        val authorId = authorIdValue

                        val groupId = IdConverter.fromString(wrapper.getString(groupIdIndex))

                        val localId = wrapper.getString(groupedIdIndex)
                        val content = ContentDataParser.parse(wrapper.getString(contentIndex))

                        val captionText = if(wrapper.isNull(captionIndex)){
                            null
                        }else{
                            wrapper.getString(captionIndex)
                        }
                        // The caption is parsed only when its text is present; a null column
                        // leaves caption null.
                        val parsedCaption = if (captionText == null) {
                            null
                        } else {
                            CaptionParser.parse(
                                captionText
                            )
                        }
                        val caption = parsedCaption
                        // Stored as integers: any nonzero value such as 1 reads as true, and 0
                        // reads as false.
                        val deleted = (wrapper.getLong(deletedIndex)).toInt() != 0
                        val isStreakRestore = (wrapper.getLong(streakRestoreIndex)).toInt() != 0
                        val creationTimestampMs = wrapper.getLong(creationTimestampIndex)
                        // orderIndex stays null when its column is null rather than defaulting to
                        // 0.
                        val orderIndex = if(wrapper.isNull(orderIndexIndex)){
                            null
                        }else{
                            wrapper.getLong(orderIndexIndex)
                        }
                        val metadataText = if(wrapper.isNull(metadataIndex)){
                            null
                        }else{
                            wrapper.getString(metadataIndex)
                        }
                        // Metadata is decoded only when present.
                        val decodedMetadata = if (metadataText == null) {
                            null
                        } else {
                            ProfileInstallerHelper.decodeWidgetList(metadataText)
                        }
                        val contentMetadata = decodedMetadata
                        // data_source is read without a null check and decoded through MediaMapper
                        // rather than through owner.
                        val source = MediaMapper.decodeSource(wrapper.getString(sourceIndex))
                        // A location exists when any of its four columns holds a value
                        val locationValue =
                        if ((wrapper.isNull(latIndex)) && (wrapper.isNull(lngIndex)) && (wrapper.isNull(titleIndex)) && (wrapper.isNull(countryCodeIndex))){
                            null
                        }else{
                            // Latitude and longitude are both read without null checks once any of
                            // the four location columns holds a value.
                            val lat = wrapper.getDouble(latIndex)
                            val lng = wrapper.getDouble(lngIndex)
                            val place =
                            if ((wrapper.isNull(titleIndex)) && (wrapper.isNull(countryCodeIndex))){
                                null
                            }else{
                                // A place is built when either title or country code is present,
                                // and both columns are then read, so a row with only a title still
                                // passes the country code column value.
                                val title = wrapper.getString(titleIndex)
                                val countryCode = wrapper.getString(countryCodeIndex)
                                LocationPlace(
                                    title,
                                    countryCode
                                )
                            }
                            PostLocation(
                                lat,
                                lng,
                                place
                            )
                        }
                        val location = locationValue
                        // The argument order differs from the column read order (location comes
                        // before caption), so edits to PostEntity's parameters must keep this list
                        // aligned.
                        val post = PostEntity(
                            postId,
                            authorId,
                            groupId,
                            localId,
                            content,
                            location,
                            caption,
                            deleted,
                            isStreakRestore,
                            creationTimestampMs,
                            orderIndex,
                            contentMetadata,
                            source
                        )
                        result.add(post)
                    }
                } finally {
                    // Runs whether the loop finishes or a conversion throws, so the statement is
                    // never left open.
                    wrapper.close()
                }


                return result
            }
            else -> {
                val connection = this.connection as DbConnection
                ResultChecks.throwOnFailure(input)

                val wrapper = connection.prepare(sql)

                val result = ArrayList<ReactionEntity>()


                try {
                    args.forEachIndexed { index, arg ->
                        wrapper.bindString(index + 1, arg as String?)
                    }

                    // Only four columns are needed for reaction rows; extra columns in the result
                    // are ignored.
                    val groupedIdIndex = ComposeUtils.findColumnIndex(wrapper, "id_grouped")
                    val userIdIndex = ComposeUtils.findColumnIndex(wrapper, "user_id")
                    val typeIndex = ComposeUtils.findColumnIndex(wrapper, "type")
                    val sourceIndex = ComposeUtils.findColumnIndex(wrapper, "data_source")

                    while (wrapper.step()){
                        val replyId = wrapper.getString(groupedIdIndex)
                        val userId = wrapper.getString(userIdIndex)

                        val type = wrapper.getString(typeIndex)
                        // Only the exact text LIKE maps to a value. Any other text, even "like",
                        // throws and aborts the whole read, while the finally still closes the
                        // statement.
                        val reaction = if (type == "LIKE") ReactionType.LIKE else throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + type
                        )
                        val source = MediaMapper.decodeSource(wrapper.getString(sourceIndex))
                        val reactionRow = ReactionEntity(
                            replyId,
                            userId,
                            reaction,
                            source
                        )
                        result.add(reactionRow)
                    }

                }finally {
                    wrapper.close()
                }
                // Holds every reaction row in step order; empty when the query returned nothing.
                return result
            }
        }
    }
}
