/*
 * Builds SQLite INSERT statements for a set of local entity tables and binds entity fields to
 * their numbered parameters. A single byte kind, fixed when the object is built, picks both the
 * SQL text in createInsertQuery and the matching branch in bind. The two switches must stay in
 * step: the k-th question mark in a query is filled by the bind call with index k in the branch of
 * the same kind. insert and insertAll prepare the statement from createInsertQuery on the given
 * connection, run bind and executeInsert for one entity or for each non-null element, and hand the
 * statement to ResourceUtils.closeQuietly on both success and failure. Kinds outside 0 to 28 fall
 * to the default branches, which insert a 14-column users row. The static toOrigin helper does not
 * depend on kind and turns a URL string into a scheme, host and port string.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.text.StringsKt;

/**
 * Holds no state except kind and keeps no prepared statement between calls, so one instance can be
 * reused for many insert calls against any connection.
 */
public final class EntityInserter {
    /**
     * Picks the table, the conflict clause and the column list. Values 0 to 28 have their own
     * branches in both switches. Any other value, including negative byte values, uses the default
     * users branch in both, so an unknown kind still produces a consistent query and binding pair.
     */
    public final byte kind;

    /**
     * Records kind. The field is final, so the choice of table and binding cannot change later,
     * and a different table needs a separate instance.
     */
    public EntityInserter(byte kind, Object database) {
        this.kind = kind;
    }

    /** Reduces a URL to "scheme://host:port", or null when it has no scheme or no host. */
    public static String toOrigin(String url) {
        // scheme and port are assigned only at the very end, after both null returns have been
        // passed.
        String scheme;
        Integer port;
        // The getClass call dereferences url, so a null argument throws NullPointerException here
        // before any string helper is reached.
        url.getClass();
        // Locale.ROOT makes lowercasing independent of the device language. A scheme such as HTTPS
        // lowercases to https even under locales with special casing rules, such as Turkish dotted
        // and dotless i.
        Locale locale = Locale.ROOT;
        int schemeEnd = StringsKt.Q(url, "://", 0, false, 6);
        // When schemeEnd is -1, rawScheme is the empty string. A schemeEnd of 0 also gives an
        // empty string, because substring(0, 0) is empty. In both cases the length check below
        // returns null.
        String rawScheme = schemeEnd == -1 ? "" : url.substring(0, schemeEnd);
        String lowerCase = rawScheme.toLowerCase(locale);
        lowerCase.getClass();
        // Only the lowercased scheme is tested here. Its content is not checked against a list, so
        // any non-empty prefix is accepted as a scheme and goes on to host parsing.
        if (lowerCase.length() == 0) {
            return null;
        }
        // authority comes from four nested StringsKt calls that use the delimiters "://", '/', '?'
        // and '#' in that order, with url itself passed as the first fallback argument. The '@'
        // step and the emptiness check below work on this result.
        String authority = StringsKt.m0(StringsKt.m0(StringsKt.m0(StringsKt.j0(url, "://", url), '/'), '?'), '#');
        // The host and port text is lowercased with the same root locale as the scheme, so origins
        // that differ only in letter case produce identical strings and compare equal as keys.
        String hostAndPort = StringsKt.i0('@', authority, authority).toLowerCase(locale);
        hostAndPort.getClass();
        // An empty host and port part returns null, so a string that has a scheme but nothing
        // usable after it yields no origin instead of an origin with an empty host.
        if (hostAndPort.length() == 0) {
            return null;
        }
        // domain and the port text on the next line are both derived from hostAndPort with ':' as
        // the delimiter, so they rely on the same separator character.
        String domain = StringsKt.m0(hostAndPort, ':');
        // toIntOrNull returns null for text that is not a valid integer. That includes an empty
        // string, letters, and numbers outside int range such as 99999999999. A null sends
        // resolution to the scheme-based default on the next line.
        Integer explicitPort = StringsKt.toIntOrNull(StringsKt.i0(':', hostAndPort, ""));
        // Worked cases: an explicit port of 8080 is kept whatever the scheme. With no parsable
        // port, https gets 443 and http gets 80. Any other scheme, such as ftp or ws, gets -1,
        // which ends up in the result as ":-1". The comparison uses the lowercased scheme, so HTTP
        // and http resolve alike.
        int resolvedPort = explicitPort == null ? lowerCase.equals("https") ? 443 : lowerCase.equals("http") ? 80 : -1 : explicitPort.intValue();
        scheme = lowerCase;
        port = resolvedPort;
        // The port is always appended, even when it equals the scheme default. An https URL with
        // an explicit 443 and an https URL with no port both end in ":443" and produce identical
        // strings.
        return scheme + "://" + domain + ":" + port;
    }

    /**
     * Returns a fixed SQL text for each kind and is called once per prepareStatement in insert and
     * insertAll. Conflict clauses follow SQLite rules: plain INSERT fails on a unique or
     * primary-key conflict, OR IGNORE skips the conflicting row, and OR REPLACE deletes the
     * conflicting row and then inserts the new one. Several kinds return identical text, so
     * changing one column list means checking its twins. Any change must be mirrored in the bind
     * branch of the same kind.
     */
    public final String createInsertQuery() {
        switch (this.kind) {
            // friends takes five parameters, filled by bind case 0. Plain INSERT means a
            // conflicting friend row raises an error instead of being replaced.
            case 0:
                return "INSERT INTO `friends` (`user_id`,`state`,`friend_index`,`timestamp_ms`,`content_data`) VALUES (?,?,?,?,?)";
            // Kind 1 has the same 14 columns as kinds 20 and 24 and the default, and differs only
            // by OR IGNORE. An existing conflicting users row is therefore left as it is, and the
            // new values are dropped silently.
            case 1:
                return "INSERT OR IGNORE INTO `users` (`id`,`username`,`first_name`,`last_name`,`avatar_url`,`avatar_meta`,`background_url`,`accent_color`,`status_data`,`interests`,`school_id`,`school_grade`,`school_degree`,`school_major`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // group_media takes 16 parameters. Kinds 2 and 11 share this OR REPLACE text, and kind
            // 13 uses the same columns with OR IGNORE, so all three bind branches must keep the
            // same order.
            case 2:
                return "INSERT OR REPLACE INTO `group_media` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`caption`,`deleted`,`is_streak_restore`,`creation_timestamp_ms`,`orderIndex`,`metadata`,`data_source`,`location_lat`,`location_lng`,`location_title`,`location_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Kinds 3, 10 and 19 all return this group_media_reactions text. Their bind branches
            // differ only in the helper that encodes data_source.
            case 3:
                return "INSERT OR REPLACE INTO `group_media_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)";
            // The group_reply text with ten parameters is shared by kinds 4, 12 and 17. Kind 14
            // uses the same columns with OR IGNORE.
            case 4:
                return "INSERT OR REPLACE INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`edit_timestamp_ms`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // Kinds 5 and 18 share this group_reply_reactions text with four parameters.
            case 5:
                return "INSERT OR REPLACE INTO `group_reply_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)";
            // group_participant takes four parameters, bound by case 6 with the status stored as
            // text. OR REPLACE lets a later status for the same conflicting row overwrite the
            // earlier one.
            case 6:
                return "INSERT OR REPLACE INTO `group_participant` (`user_id`,`group_id`,`status`,`timestamp_ms`) VALUES (?,?,?,?)";
            // Kinds 7 and 15 share this group_recap text. Their bind branches differ only in how
            // parameter 16, data_source, is encoded.
            case 7:
                return "INSERT OR REPLACE INTO `group_recap` (`id`,`group_id`,`id_grouped`,`author_id`,`title`,`type`,`content_data`,`preview_hash`,`background`,`preview_url`,`can_forward_to_group`,`is_raw`,`deleted`,`creation_timestamp_ms`,`order_index`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Kinds 8 and 16 share this group_recap_item text and have identical binding branches.
            case 8:
                return "INSERT OR REPLACE INTO `group_recap_item` (`id`,`recap_id`,`group_id`,`id_grouped`,`content`,`start_x`,`start_y`,`end_x`,`end_y`,`rotation`,`z_index`,`outline_color`,`segmentation_style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // groups uses plain INSERT, so inserting a group that conflicts with an existing row
            // fails instead of replacing it. Thirteen parameters are filled by case 9.
            case 9:
                return "INSERT INTO `groups` (`id`,`name`,`avatar_url`,`type`,`content_data`,`background`,`creation_timestamp_ms`,`update_timestamp_ms`,`utc_offset_ms`,`deleted`,`flags`,`recap_cumulative_progress_current`,`recap_cumulative_progress_required`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `group_media_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `group_media` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`caption`,`deleted`,`is_streak_restore`,`creation_timestamp_ms`,`orderIndex`,`metadata`,`data_source`,`location_lat`,`location_lng`,`location_title`,`location_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`edit_timestamp_ms`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            // OR IGNORE variant of the group_media insert: if a row conflicts, the stored row is
            // kept and the new one is dropped.
            case 13:
                return "INSERT OR IGNORE INTO `group_media` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`caption`,`deleted`,`is_streak_restore`,`creation_timestamp_ms`,`orderIndex`,`metadata`,`data_source`,`location_lat`,`location_lng`,`location_title`,`location_country_code`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // OR IGNORE variant of the group_reply insert, bound by case 14.
            case 14:
                return "INSERT OR IGNORE INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`edit_timestamp_ms`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 15:
                return "INSERT OR REPLACE INTO `group_recap` (`id`,`group_id`,`id_grouped`,`author_id`,`title`,`type`,`content_data`,`preview_hash`,`background`,`preview_url`,`can_forward_to_group`,`is_raw`,`deleted`,`creation_timestamp_ms`,`order_index`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 16:
                return "INSERT OR REPLACE INTO `group_recap_item` (`id`,`recap_id`,`group_id`,`id_grouped`,`content`,`start_x`,`start_y`,`end_x`,`end_y`,`rotation`,`z_index`,`outline_color`,`segmentation_style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 17:
                return "INSERT OR REPLACE INTO `group_reply` (`id`,`author_id`,`group_id`,`id_grouped`,`content_data`,`reply_to`,`deleted`,`edit_timestamp_ms`,`creation_timestamp_ms`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            case 18:
                return "INSERT OR REPLACE INTO `group_reply_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)";
            case 19:
                return "INSERT OR REPLACE INTO `group_media_reactions` (`id_grouped`,`user_id`,`type`,`data_source`) VALUES (?,?,?,?)";
            // Plain INSERT with the same 14 columns as kind 1, bound by case 20.
            case 20:
                return "INSERT INTO `users` (`id`,`username`,`first_name`,`last_name`,`avatar_url`,`avatar_meta`,`background_url`,`accent_color`,`status_data`,`interests`,`school_id`,`school_grade`,`school_degree`,`school_major`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // to_publish row with four parameters. Case 21 binds them all without null branches.
            case 21:
                return "INSERT INTO `to_publish` (`id`,`params`,`creation_timestamp_ms`,`retry_count`) VALUES (?,?,?,?)";
            // schools row with five parameters. Case 22 binds it only after checking that the id
            // is present.
            case 22:
                return "INSERT INTO `schools` (`id`,`type`,`name`,`avatar_url`,`address`) VALUES (?,?,?,?,?)";
            // user_sticker row with seven parameters. aspect_ratio is bound as a double.
            case 23:
                return "INSERT INTO `user_sticker` (`id`,`pack_id`,`author_id`,`url`,`aspect_ratio`,`type`,`order_index`) VALUES (?,?,?,?,?,?,?)";
            // Kind 24 returns the same text as kind 20 and the default. Its bind branch matches
            // theirs field for field.
            case 24:
                return "INSERT INTO `users` (`id`,`username`,`first_name`,`last_name`,`avatar_url`,`avatar_meta`,`background_url`,`accent_color`,`status_data`,`interests`,`school_id`,`school_grade`,`school_degree`,`school_major`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // suggested_contact row with five parameters, bound by case 25.
            case 25:
                return "INSERT INTO `suggested_contact` (`id`,`circles`,`view_count`,`mutual_friends_count`,`order_index`) VALUES (?,?,?,?,?)";
            // Full users row with 32 parameters, the widest statement here. phone_number sits at
            // position 3, so every later profile field is one index higher in bind case 26 than in
            // the 14-column form.
            case 26:
                return "INSERT INTO `users` (`id`,`username`,`phone_number`,`first_name`,`last_name`,`avatar_url`,`avatar_meta`,`background_url`,`accent_color`,`status_data`,`interests`,`school_id`,`school_grade`,`school_degree`,`school_major`,`school_skipped`,`avatar_type`,`platform`,`app_version`,`locale`,`birthday_timestamp_ms`,`is_matching_enabled`,`utc_offset_ms`,`feature_flags`,`fcm_token`,`deleted`,`creation_timestamp_ms`,`update_timestamp_ms`,`last_active_timestamp_ms`,`geolocation`,`streak_count`,`streak_expiration_ms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Partial users insert with four columns. Columns not listed take their declared
            // defaults, or NULL where the table declares none, as standard SQL insert rules give.
            case 27:
                return "INSERT INTO `users` (`id`,`last_active_timestamp_ms`,`geolocation`,`birthday_timestamp_ms`) VALUES (?,?,?,?)";
            // 18-column users insert: the 14 light-profile columns, then deleted,
            // update_timestamp_ms and the two streak columns, bound by case 28.
            case 28:
                return "INSERT INTO `users` (`id`,`username`,`first_name`,`last_name`,`avatar_url`,`avatar_meta`,`background_url`,`accent_color`,`status_data`,`interests`,`school_id`,`school_grade`,`school_degree`,`school_major`,`deleted`,`update_timestamp_ms`,`streak_count`,`streak_expiration_ms`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            // Any kind not listed above, including negative byte values, gets the 14-column plain
            // users insert, which matches the default branch of bind.
            default:
                return "INSERT INTO `users` (`id`,`username`,`first_name`,`last_name`,`avatar_url`,`avatar_meta`,`background_url`,`accent_color`,`status_data`,`interests`,`school_id`,`school_grade`,`school_degree`,`school_major`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Casts obj to the entity type expected for kind and writes its fields into statement by
     * 1-based parameter index, in the column order of createInsertQuery for the same kind. An
     * entity of the wrong type throws ClassCastException at the cast. Nullable fields become SQL
     * NULL through bindNull, booleans become 1 or 0 through bindLong, and nested objects, lists
     * and enums are turned into strings first. The statement is not executed here; insert and
     * insertAll call executeInsert afterwards.
     */
    public final void bind(SqliteStatement statement, Object obj) {
        switch (this.kind) {
            case 0: {
                // The cast comes first, so a friend entity passed to a non-friend kind, or the
                // reverse, fails before any parameter is touched.
                LocalAccountFriend friend = (LocalAccountFriend) obj;
                // The two getClass calls act as null checks: a null statement or a null entity
                // throws NullPointerException before any parameter is bound.
                statement.getClass();
                friend.getClass();
                statement.bindString(1, friend.userId);
                // state is stored as the string from FriendDatabase.encodeState, so the column
                // holds text rather than a number.
                statement.bindString(2, FriendDatabase.encodeState(friend.state));
                Integer friendIndex = friend.friendIndex;
                // friendIndex is nullable. A null becomes SQL NULL instead of 0, which keeps a
                // missing index distinct from an index of 0.
                if (friendIndex == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, friendIndex.intValue());
                }
                // timestampMs is a primitive and is always bound with a value.
                statement.bindLong(4, friend.timestampMs);
                // Optional objects are encoded in two steps. A null object gives a null string,
                // and a null string becomes bindNull. So NULL is stored both when contentData is
                // absent and when MatchModeCodec.encode returns null.
                MatchMode matchMode = friend.contentData;
                String encodedContent;
                if (matchMode == null) {
                    encodedContent = null;
                } else {
                    encodedContent = MatchModeCodec.encode(matchMode);
                }
                if (encodedContent == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, encodedContent);
                }
                return;
            }
            // Light profile into users with 14 parameters. Every field after id has a null branch,
            // so an entity with only an id stores NULL in columns 2 to 14.
            case 1: {
                LocalLightProfile profile = (LocalLightProfile) obj;
                statement.getClass();
                profile.getClass();
                statement.bindString(1, profile.id);
                String username = profile.username;
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, username);
                }
                String firstName = profile.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = profile.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String avatarUrl = profile.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, avatarUrl);
                }
                // avatarMeta is turned into text by ProfileInstallerHelper.encodeWidget. The same
                // encoder is used for this column in every users branch.
                AvatarMeta avatarMeta = profile.avatarMeta;
                String encodedAvatarMeta;
                if (avatarMeta == null) {
                    encodedAvatarMeta = null;
                } else {
                    encodedAvatarMeta = ProfileInstallerHelper.encodeWidget(avatarMeta);
                }
                if (encodedAvatarMeta == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedAvatarMeta);
                }
                String backgroundUrl = profile.backgroundUrl;
                if (backgroundUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, backgroundUrl);
                }
                Integer accentColor = profile.accentColor;
                // accentColor is an Integer widened to long for bindLong. intValue keeps the sign,
                // so a color with the high bit set, such as 0xFF000000, is stored as -16777216
                // rather than 4278190080.
                if (accentColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, accentColor.intValue());
                }
                // statusData is encoded by ProtocolTypeHolder.encodeStatus. As with the other
                // optional objects, NULL covers both a missing value and an encoder that returns
                // null.
                UserStatus userStatus = profile.statusData;
                String encodedStatus;
                if (userStatus == null) {
                    encodedStatus = null;
                } else {
                    encodedStatus = ProtocolTypeHolder.encodeStatus(userStatus);
                }
                if (encodedStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedStatus);
                }
                List interests = profile.interests;
                String encodedInterests;
                // Only a null list gives NULL. An empty interests list is still passed to
                // TypedHelper.encodeListToJson and stored as whatever text that encoder returns
                // for it.
                if (interests == null) {
                    encodedInterests = null;
                } else {
                    encodedInterests = TypedHelper.encodeListToJson(interests);
                }
                if (encodedInterests == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, encodedInterests);
                }
                GroupId schoolId = profile.schoolId;
                // schoolId is a GroupId and is stored through its toString text, so readers must
                // parse the same text form back.
                if (schoolId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, schoolId.toString());
                }
                // schoolGrade and schoolDegree are nullable Integers. Each is stored as a number,
                // or NULL when absent, never as 0 by default.
                Integer schoolGrade = profile.schoolGrade;
                if (schoolGrade == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, schoolGrade.intValue());
                }
                Integer schoolDegree = profile.schoolDegree;
                if (schoolDegree == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, schoolDegree.intValue());
                }
                String schoolMajor = profile.schoolMajor;
                if (schoolMajor == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, schoolMajor);
                }
                return;
            }
            // Group media row with 16 parameters. Cases 11 and 13 repeat this branch but take
            // data_source from MediaMapper.sourceName instead of GroupDataSyncer.sourceName.
            case 2: {
                LocalGroupMedia media = (LocalGroupMedia) obj;
                statement.getClass();
                media.getClass();
                // id is converted by TaggedValue.toText and stored as text, the same conversion
                // the reply, recap and recap item branches use for their ids.
                statement.bindString(1, TaggedValue.toText(media.id));
                String authorId = media.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = media.groupId;
                // groupId has no null branch. getClass throws NullPointerException on null, so a
                // media item without a group never reaches bindString.
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, media.idGrouped);
                // contentData goes through ValueHelper.serialize without a null branch, so column
                // 5 is always bound with that encoder's result.
                statement.bindString(5, ValueHelper.serialize(media.contentData));
                MediaCaption caption = media.caption;
                String encodedCaption;
                if (caption == null) {
                    encodedCaption = null;
                } else {
                    encodedCaption = CaptionCodec.encode(caption);
                }
                if (encodedCaption == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedCaption);
                }
                // Both flags are primitive booleans stored as 1 for true and 0 for false, so
                // neither column receives NULL from this branch.
                statement.bindLong(7, media.deleted ? 1L : 0L);
                statement.bindLong(8, media.isStreakRestore ? 1L : 0L);
                statement.bindLong(9, media.creationTimestampMs);
                // orderIndex is a nullable Long. NULL means no ordering value, as opposed to
                // position 0.
                Long orderIndex = media.orderIndex;
                if (orderIndex == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, orderIndex);
                }
                List metadata = media.metadata;
                String encodedMetadata;
                if (metadata == null) {
                    encodedMetadata = null;
                } else {
                    // metadata is a list encoded by ProfileInstallerHelper.encodeWidgetList. Only
                    // a null list gives NULL; an empty list is still encoded.
                    encodedMetadata = ProfileInstallerHelper.encodeWidgetList(metadata);
                }
                if (encodedMetadata == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, encodedMetadata);
                }
                statement.bindString(12, GroupDataSyncer.sourceName(media.dataSource));
                // Location fills four columns. With a location and a place, all four hold values.
                // With a location but no place, latitude and longitude are set and 15 and 16 are
                // NULL. Without a location, all four are NULL. Every path binds each of 13 to 16,
                // so none of them is left unset.
                LocalLocation location = media.location;
                if (location != null) {
                    statement.bindDouble(13, location.lat);
                    statement.bindDouble(14, location.lng);
                    LocalPlace place = location.place;
                    if (place != null) {
                        statement.bindString(15, place.title);
                        statement.bindString(16, place.countryCode);
                    } else {
                        statement.bindNull(15);
                        statement.bindNull(16);
                    }
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                return;
            }
            // Media reaction with four parameters. Only the LIKE reaction type has a stored form,
            // written as the literal string LIKE.
            case 3: {
                LocalGroupMediaReaction reaction = (LocalGroupMediaReaction) obj;
                statement.getClass();
                reaction.getClass();
                statement.bindString(1, reaction.idGrouped);
                String userId = reaction.userId;
                // userId has no null branch. A null user id throws NullPointerException here,
                // after column 1 has already been bound.
                userId.getClass();
                statement.bindString(2, userId);
                ReactionType reactionType = reaction.type;
                // Switching on a null enum throws NullPointerException in Java. Any constant other
                // than LIKE is handed to CodecUtilsHandler.throwUnsupported, and only the LIKE
                // path binds columns 3 and 4.
                switch (reactionType) {
                    case LIKE:
                        statement.bindString(3, "LIKE");
                        statement.bindString(4, GroupDataSyncer.sourceName(reaction.dataSource));
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        break;
                }
                return;
            }
            // Group reply with ten parameters. Cases 12, 14 and 17 repeat it with other
            // data_source encoders.
            case 4: {
                LocalGroupReply reply = (LocalGroupReply) obj;
                statement.getClass();
                reply.getClass();
                statement.bindString(1, TaggedValue.toText(reply.id));
                String authorId = reply.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = reply.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, reply.idGrouped);
                // contentData uses TaggedValue.serialize, while the id above uses
                // TaggedValue.toText. These are two different conversions on the same helper.
                statement.bindString(5, TaggedValue.serialize(reply.contentData));
                // replyTo is optional. When present, it is encoded by
                // ConfigRequest.encodeReplyTarget; otherwise column 6 is NULL.
                ReplyTarget replyTarget = reply.replyTo;
                String encodedReplyTarget;
                if (replyTarget == null) {
                    encodedReplyTarget = null;
                } else {
                    encodedReplyTarget = ConfigRequest.encodeReplyTarget(replyTarget);
                }
                if (encodedReplyTarget == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedReplyTarget);
                }
                statement.bindLong(7, reply.deleted ? 1L : 0L);
                // editTimestampMs is nullable, so NULL means no edit time. The creation timestamp
                // bound below is primitive and always set.
                Long editTimestampMs = reply.editTimestampMs;
                if (editTimestampMs == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, editTimestampMs);
                }
                statement.bindLong(9, reply.creationTimestampMs);
                statement.bindString(10, GroupDataSyncer.sourceName(reply.dataSource));
                return;
            }
            // Reply reaction, bound the same way as the media reaction of case 3 but into the
            // group_reply_reactions columns.
            case 5: {
                LocalGroupReplyReaction reaction = (LocalGroupReplyReaction) obj;
                statement.getClass();
                reaction.getClass();
                statement.bindString(1, reaction.idGrouped);
                String userId = reaction.userId;
                // A null userId throws NullPointerException before column 2 is bound.
                userId.getClass();
                statement.bindString(2, userId);
                ReactionType reactionType = reaction.type;
                switch (reactionType) {
                    case LIKE:
                        statement.bindString(3, "LIKE");
                        statement.bindString(4, GroupDataSyncer.sourceName(reaction.dataSource));
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        break;
                }
                return;
            }
            // Group participant with four parameters: user, group, status text and timestamp.
            case 6: {
                LocalGroupParticipant participant = (LocalGroupParticipant) obj;
                statement.getClass();
                participant.getClass();
                String userId = participant.userId;
                // Both userId and groupId are checked with getClass, so a participant missing
                // either throws NullPointerException here.
                userId.getClass();
                statement.bindString(1, userId);
                GroupId groupId = participant.groupId;
                groupId.getClass();
                statement.bindString(2, groupId.toString());
                // Status is mapped by enum ordinal: 0 to OWNER, 1 to PARTICIPANT, 2 to REMOVED, 3
                // to KICKED. The mapping follows declaration order, not constant names, so
                // reordering or inserting constants in the status enum changes the stored string.
                // A null status throws NullPointerException on ordinal().
                int statusOrdinal = participant.status.ordinal();
                String status;
                if (statusOrdinal != 0) {
                    if (statusOrdinal != 1) {
                        if (statusOrdinal != 2) {
                            if (statusOrdinal != 3) {
                                // Ordinals above 3 are handed to
                                // CodecUtilsHandler.throwUnsupported.
                                CodecUtilsHandler.throwUnsupported();
                                return;
                            }
                            status = "KICKED";
                        } else {
                            status = "REMOVED";
                        }
                    } else {
                        status = "PARTICIPANT";
                    }
                } else {
                    status = "OWNER";
                }
                statement.bindString(3, status);
                statement.bindLong(4, participant.timestampMs);
                return;
            }
            // Group recap with 16 parameters. Case 15 repeats it but maps data_source inline.
            case 7: {
                LocalGroupRecap recap = (LocalGroupRecap) obj;
                statement.getClass();
                recap.getClass();
                statement.bindString(1, TaggedValue.toText(recap.id));
                GroupId groupId = recap.groupId;
                groupId.getClass();
                statement.bindString(2, groupId.toString());
                statement.bindString(3, recap.idGrouped);
                String authorId = recap.authorId;
                if (authorId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, authorId);
                }
                statement.bindString(5, recap.title);
                // type is always encoded by ContentTypeCodec.encode and has no null branch, unlike
                // contentData and background below.
                statement.bindString(6, ContentTypeCodec.encode(recap.type));
                ProfileAvatar contentData = recap.contentData;
                String encodedContent;
                if (contentData == null) {
                    encodedContent = null;
                } else {
                    // contentData is encoded by TypedHelper.encodeToJson. A null object or a null
                    // encoder result gives NULL in column 7.
                    encodedContent = TypedHelper.encodeToJson(contentData);
                }
                if (encodedContent == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, encodedContent);
                }
                String previewHash = recap.previewHash;
                if (previewHash == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, previewHash);
                }
                ProfileStatus background = recap.background;
                String encodedBackground;
                if (background == null) {
                    encodedBackground = null;
                } else {
                    // background is encoded by TypedSingleton.encodeConfig, with the same two-step
                    // null handling as the other optional objects.
                    encodedBackground = TypedSingleton.encodeConfig(background);
                }
                if (encodedBackground == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedBackground);
                }
                String previewUrl = recap.previewUrl;
                if (previewUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, previewUrl);
                }
                // canForwardToGroup and isRaw are primitive booleans, so each is stored as 1 or 0
                // and never as NULL.
                statement.bindLong(11, recap.canForwardToGroup ? 1L : 0L);
                statement.bindLong(12, recap.isRaw ? 1L : 0L);
                // deleted is a nullable Boolean, so there are three stored states: 1 for true, 0
                // for false and NULL when absent. The media and reply branches use a primitive
                // deleted flag and store only 1 or 0.
                Boolean deleted = recap.deleted;
                Integer deletedFlag;
                if (deleted != null) {
                    deletedFlag = deleted.booleanValue() ? 1 : 0;
                } else {
                    deletedFlag = null;
                }
                if (deletedFlag == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, deletedFlag.intValue());
                }
                statement.bindLong(14, recap.creationTimestampMs);
                // orderIndex is a nullable Long, so NULL means no order value rather than position
                // 0.
                Long orderIndex = recap.orderIndex;
                if (orderIndex == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, orderIndex);
                }
                // data_source is converted by GroupDataSyncer.sourceName here. Case 15 maps the
                // same field by ordinal instead.
                statement.bindString(16, GroupDataSyncer.sourceName(recap.dataSource));
                return;
            }
            // Recap item with 13 parameters. Geometry is stored as six double columns: start and
            // end coordinates, rotation and z_index.
            case 8: {
                LocalGroupRecapItem recapItem = (LocalGroupRecapItem) obj;
                statement.getClass();
                recapItem.getClass();
                statement.bindString(1, TaggedValue.toText(recapItem.id));
                // recapId uses the same TaggedValue.toText conversion that the recap branches
                // apply to a recap id, so the two text forms line up.
                statement.bindString(2, TaggedValue.toText(recapItem.recapId));
                GroupId groupId = recapItem.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, recapItem.idGrouped);
                // content has no null branch and is always encoded by
                // ProtocolTypeHolder.encodeContent.
                statement.bindString(5, ProtocolTypeHolder.encodeContent(recapItem.content));
                statement.bindDouble(6, recapItem.startX);
                statement.bindDouble(7, recapItem.startY);
                statement.bindDouble(8, recapItem.endX);
                statement.bindDouble(9, recapItem.endY);
                statement.bindDouble(10, recapItem.rotation);
                // zIndex is also bound with bindDouble, unlike the integer order indexes
                // elsewhere.
                statement.bindDouble(11, recapItem.zIndex);
                // outlineColor is a nullable Integer. A color with the high bit set is stored as a
                // negative long, the same as accentColor in the profile branches.
                Integer outlineColor = recapItem.outlineColor;
                if (outlineColor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, outlineColor.intValue());
                }
                // segmentationStyle is stored under the constant name for each of the five known
                // styles. The switch is written against constant names, so unlike the ordinal
                // mappings it does not depend on declaration order. A null style throws
                // NullPointerException at the switch.
                SegmentationStyle segmentationStyle = recapItem.segmentationStyle;
                String style;
                switch (segmentationStyle) {
                    case SEGMENTED:
                        style = "SEGMENTED";
                        break;
                    case POLAROID:
                        style = "POLAROID";
                        break;
                    case TAPE:
                        style = "TAPE";
                        break;
                    case POST_STAMP:
                        style = "POST_STAMP";
                        break;
                    case REGULAR:
                        style = "REGULAR";
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        return;
                }
                statement.bindString(13, style);
                return;
            }
            // Group row for a plain INSERT with 13 parameters.
            case 9: {
                LocalGroup group = (LocalGroup) obj;
                statement.getClass();
                group.getClass();
                GroupId id = group.id;
                // The group id has no null branch. A null id throws NullPointerException before
                // any column is bound.
                id.getClass();
                statement.bindString(1, id.toString());
                statement.bindString(2, group.name);
                String avatarUrl = group.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, avatarUrl);
                }
                // type is stored as the text from GroupDataSyncer.typeName, with no null branch.
                statement.bindString(4, GroupDataSyncer.typeName(group.type));
                GroupContent contentData = group.contentData;
                String encodedContent;
                if (contentData == null) {
                    encodedContent = null;
                } else {
                    // contentData is encoded by GroupContentCodec.encode when present; otherwise
                    // column 5 is NULL.
                    encodedContent = GroupContentCodec.encode(contentData);
                }
                if (encodedContent == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, encodedContent);
                }
                GroupBackground background = group.background;
                String encodedBackground;
                if (background == null) {
                    encodedBackground = null;
                } else {
                    // background is serialized inline with JsonCodec.DEFAULT and the
                    // GroupBackground companion serializer instead of through a helper codec. The
                    // cast to EncodingStrategy selects the encodeToString overload.
                    JsonCodec json = JsonCodec.DEFAULT;
                    json.getClass();
                    encodedBackground = json.encodeToString((EncodingStrategy) GroupBackground.Companion.serializer(), background);
                }
                if (encodedBackground == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedBackground);
                }
                statement.bindLong(7, group.creationTimestampMs);
                statement.bindLong(8, group.updateTimestampMs);
                // utcOffsetMs is nullable, so NULL means no known offset, while an offset of 0 is
                // stored as 0.
                Long utcOffsetMs = group.utcOffsetMs;
                if (utcOffsetMs == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, utcOffsetMs);
                }
                statement.bindLong(10, group.deleted ? 1L : 0L);
                // flags goes through FlagValue2.toStringValue without a null branch. The same
                // helper encodes the feature flags map in case 26.
                statement.bindString(11, FlagValue2.toStringValue(group.flags));
                // recapProgress fills both progress columns or neither: current and required are
                // set together from one object, or both are NULL.
                RecapProgress recapProgress = group.recapProgress;
                if (recapProgress != null) {
                    statement.bindLong(12, recapProgress.current);
                    statement.bindLong(13, recapProgress.required);
                } else {
                    statement.bindNull(12);
                    statement.bindNull(13);
                }
                return;
            }
            // Same as case 3, but data_source is written through MediaMapper.sourceName.
            case 10: {
                LocalGroupMediaReaction reaction = (LocalGroupMediaReaction) obj;
                statement.getClass();
                reaction.getClass();
                statement.bindString(1, reaction.idGrouped);
                String userId = reaction.userId;
                userId.getClass();
                statement.bindString(2, userId);
                ReactionType reactionType = reaction.type;
                switch (reactionType) {
                    case LIKE:
                        statement.bindString(3, "LIKE");
                        statement.bindString(4, MediaMapper.sourceName(reaction.dataSource));
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        break;
                }
                return;
            }
            // Same binding as case 2 for the shared OR REPLACE group_media text, except that
            // data_source goes through MediaMapper.sourceName.
            case 11: {
                LocalGroupMedia media = (LocalGroupMedia) obj;
                statement.getClass();
                media.getClass();
                statement.bindString(1, TaggedValue.toText(media.id));
                String authorId = media.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = media.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, media.idGrouped);
                statement.bindString(5, ValueHelper.serialize(media.contentData));
                MediaCaption caption = media.caption;
                String encodedCaption;
                if (caption == null) {
                    encodedCaption = null;
                } else {
                    encodedCaption = CaptionCodec.encode(caption);
                }
                if (encodedCaption == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedCaption);
                }
                statement.bindLong(7, media.deleted ? 1L : 0L);
                statement.bindLong(8, media.isStreakRestore ? 1L : 0L);
                statement.bindLong(9, media.creationTimestampMs);
                Long orderIndex = media.orderIndex;
                if (orderIndex == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, orderIndex);
                }
                List metadata = media.metadata;
                String encodedMetadata;
                if (metadata == null) {
                    encodedMetadata = null;
                } else {
                    encodedMetadata = ProfileInstallerHelper.encodeWidgetList(metadata);
                }
                if (encodedMetadata == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, encodedMetadata);
                }
                statement.bindString(12, MediaMapper.sourceName(media.dataSource));
                // Same four-column location rule as case 2: every path binds each of 13 to 16.
                LocalLocation location = media.location;
                if (location != null) {
                    statement.bindDouble(13, location.lat);
                    statement.bindDouble(14, location.lng);
                    LocalPlace place = location.place;
                    if (place != null) {
                        statement.bindString(15, place.title);
                        statement.bindString(16, place.countryCode);
                    } else {
                        statement.bindNull(15);
                        statement.bindNull(16);
                    }
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                return;
            }
            // Same binding as case 4, with MediaMapper.sourceName for data_source.
            case 12: {
                LocalGroupReply reply = (LocalGroupReply) obj;
                statement.getClass();
                reply.getClass();
                statement.bindString(1, TaggedValue.toText(reply.id));
                String authorId = reply.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = reply.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, reply.idGrouped);
                statement.bindString(5, TaggedValue.serialize(reply.contentData));
                ReplyTarget replyTarget = reply.replyTo;
                String encodedReplyTarget;
                if (replyTarget == null) {
                    encodedReplyTarget = null;
                } else {
                    encodedReplyTarget = ConfigRequest.encodeReplyTarget(replyTarget);
                }
                if (encodedReplyTarget == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedReplyTarget);
                }
                statement.bindLong(7, reply.deleted ? 1L : 0L);
                Long editTimestampMs = reply.editTimestampMs;
                if (editTimestampMs == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, editTimestampMs);
                }
                statement.bindLong(9, reply.creationTimestampMs);
                statement.bindString(10, MediaMapper.sourceName(reply.dataSource));
                return;
            }
            // Same binding as case 11, paired with the OR IGNORE group_media text, so a
            // conflicting row keeps its stored values.
            case 13: {
                LocalGroupMedia media = (LocalGroupMedia) obj;
                statement.getClass();
                media.getClass();
                statement.bindString(1, TaggedValue.toText(media.id));
                String authorId = media.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = media.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, media.idGrouped);
                statement.bindString(5, ValueHelper.serialize(media.contentData));
                MediaCaption caption = media.caption;
                String encodedCaption;
                if (caption == null) {
                    encodedCaption = null;
                } else {
                    encodedCaption = CaptionCodec.encode(caption);
                }
                if (encodedCaption == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedCaption);
                }
                statement.bindLong(7, media.deleted ? 1L : 0L);
                statement.bindLong(8, media.isStreakRestore ? 1L : 0L);
                statement.bindLong(9, media.creationTimestampMs);
                Long orderIndex = media.orderIndex;
                if (orderIndex == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, orderIndex);
                }
                List metadata = media.metadata;
                String encodedMetadata;
                if (metadata == null) {
                    encodedMetadata = null;
                } else {
                    encodedMetadata = ProfileInstallerHelper.encodeWidgetList(metadata);
                }
                if (encodedMetadata == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, encodedMetadata);
                }
                statement.bindString(12, MediaMapper.sourceName(media.dataSource));
                LocalLocation location = media.location;
                if (location != null) {
                    statement.bindDouble(13, location.lat);
                    statement.bindDouble(14, location.lng);
                    LocalPlace place = location.place;
                    if (place != null) {
                        statement.bindString(15, place.title);
                        statement.bindString(16, place.countryCode);
                    } else {
                        statement.bindNull(15);
                        statement.bindNull(16);
                    }
                } else {
                    statement.bindNull(13);
                    statement.bindNull(14);
                    statement.bindNull(15);
                    statement.bindNull(16);
                }
                return;
            }
            // Same binding as case 12, paired with the OR IGNORE group_reply text.
            case 14: {
                LocalGroupReply reply = (LocalGroupReply) obj;
                statement.getClass();
                reply.getClass();
                statement.bindString(1, TaggedValue.toText(reply.id));
                String authorId = reply.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = reply.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, reply.idGrouped);
                statement.bindString(5, TaggedValue.serialize(reply.contentData));
                ReplyTarget replyTarget = reply.replyTo;
                String encodedReplyTarget;
                if (replyTarget == null) {
                    encodedReplyTarget = null;
                } else {
                    encodedReplyTarget = ConfigRequest.encodeReplyTarget(replyTarget);
                }
                if (encodedReplyTarget == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedReplyTarget);
                }
                statement.bindLong(7, reply.deleted ? 1L : 0L);
                Long editTimestampMs = reply.editTimestampMs;
                if (editTimestampMs == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, editTimestampMs);
                }
                statement.bindLong(9, reply.creationTimestampMs);
                statement.bindString(10, MediaMapper.sourceName(reply.dataSource));
                return;
            }
            // Same as case 7 for columns 1 to 15. Column 16 is mapped inline from the data source
            // ordinal instead of through a helper.
            case 15: {
                LocalGroupRecap recap = (LocalGroupRecap) obj;
                statement.getClass();
                recap.getClass();
                statement.bindString(1, TaggedValue.toText(recap.id));
                GroupId groupId = recap.groupId;
                groupId.getClass();
                statement.bindString(2, groupId.toString());
                statement.bindString(3, recap.idGrouped);
                String authorId = recap.authorId;
                if (authorId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, authorId);
                }
                statement.bindString(5, recap.title);
                statement.bindString(6, ContentTypeCodec.encode(recap.type));
                ProfileAvatar contentData = recap.contentData;
                String encodedContent;
                if (contentData == null) {
                    encodedContent = null;
                } else {
                    encodedContent = TypedHelper.encodeToJson(contentData);
                }
                if (encodedContent == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, encodedContent);
                }
                String previewHash = recap.previewHash;
                if (previewHash == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, previewHash);
                }
                ProfileStatus background = recap.background;
                String encodedBackground;
                if (background == null) {
                    encodedBackground = null;
                } else {
                    encodedBackground = TypedSingleton.encodeConfig(background);
                }
                if (encodedBackground == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedBackground);
                }
                String previewUrl = recap.previewUrl;
                if (previewUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, previewUrl);
                }
                statement.bindLong(11, recap.canForwardToGroup ? 1L : 0L);
                statement.bindLong(12, recap.isRaw ? 1L : 0L);
                Boolean deleted = recap.deleted;
                Integer deletedFlag;
                if (deleted != null) {
                    deletedFlag = deleted.booleanValue() ? 1 : 0;
                } else {
                    deletedFlag = null;
                }
                if (deletedFlag == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, deletedFlag.intValue());
                }
                statement.bindLong(14, recap.creationTimestampMs);
                Long orderIndex = recap.orderIndex;
                if (orderIndex == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, orderIndex);
                }
                // Ordinal mapping: 0 to REMOTE, 1 to LOCAL, 2 to LOCAL_PUBLISHING, 3 to
                // LOCAL_ERROR. It depends on the declaration order of the data source enum, so
                // reordering its constants changes the stored text. A null dataSource throws
                // NullPointerException on ordinal().
                int sourceOrdinal = recap.dataSource.ordinal();
                String dataSource;
                if (sourceOrdinal != 0) {
                    if (sourceOrdinal != 1) {
                        if (sourceOrdinal != 2) {
                            if (sourceOrdinal != 3) {
                                // Ordinals above 3 are handed to
                                // CodecUtilsHandler.throwUnsupported, and column 16 is not bound
                                // on that path.
                                CodecUtilsHandler.throwUnsupported();
                                return;
                            }
                            dataSource = "LOCAL_ERROR";
                        } else {
                            dataSource = "LOCAL_PUBLISHING";
                        }
                    } else {
                        dataSource = "LOCAL";
                    }
                } else {
                    dataSource = "REMOTE";
                }
                statement.bindString(16, dataSource);
                return;
            }
            // Identical to case 8, paired with the same group_recap_item text.
            case 16: {
                LocalGroupRecapItem recapItem = (LocalGroupRecapItem) obj;
                statement.getClass();
                recapItem.getClass();
                statement.bindString(1, TaggedValue.toText(recapItem.id));
                statement.bindString(2, TaggedValue.toText(recapItem.recapId));
                GroupId groupId = recapItem.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, recapItem.idGrouped);
                statement.bindString(5, ProtocolTypeHolder.encodeContent(recapItem.content));
                statement.bindDouble(6, recapItem.startX);
                statement.bindDouble(7, recapItem.startY);
                statement.bindDouble(8, recapItem.endX);
                statement.bindDouble(9, recapItem.endY);
                statement.bindDouble(10, recapItem.rotation);
                statement.bindDouble(11, recapItem.zIndex);
                Integer outlineColor = recapItem.outlineColor;
                if (outlineColor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, outlineColor.intValue());
                }
                SegmentationStyle segmentationStyle = recapItem.segmentationStyle;
                String style;
                switch (segmentationStyle) {
                    case SEGMENTED:
                        style = "SEGMENTED";
                        break;
                    case POLAROID:
                        style = "POLAROID";
                        break;
                    case TAPE:
                        style = "TAPE";
                        break;
                    case POST_STAMP:
                        style = "POST_STAMP";
                        break;
                    case REGULAR:
                        style = "REGULAR";
                        break;
                    default:
                        CodecUtilsHandler.throwUnsupported();
                        return;
                }
                statement.bindString(13, style);
                return;
            }
            // Same as case 4, with GroupReplyReactionRepository.toWireName for data_source.
            case 17: {
                LocalGroupReply reply = (LocalGroupReply) obj;
                statement.getClass();
                reply.getClass();
                statement.bindString(1, TaggedValue.toText(reply.id));
                String authorId = reply.authorId;
                if (authorId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, authorId);
                }
                GroupId groupId = reply.groupId;
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, reply.idGrouped);
                statement.bindString(5, TaggedValue.serialize(reply.contentData));
                ReplyTarget replyTarget = reply.replyTo;
                String encodedReplyTarget;
                if (replyTarget == null) {
                    encodedReplyTarget = null;
                } else {
                    encodedReplyTarget = ConfigRequest.encodeReplyTarget(replyTarget);
                }
                if (encodedReplyTarget == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedReplyTarget);
                }
                statement.bindLong(7, reply.deleted ? 1L : 0L);
                Long editTimestampMs = reply.editTimestampMs;
                if (editTimestampMs == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, editTimestampMs);
                }
                statement.bindLong(9, reply.creationTimestampMs);
                statement.bindString(10, GroupReplyReactionRepository.toWireName(reply.dataSource));
                return;
            }
            // Reply reaction whose type check is delegated to
            // GroupReplyReactionRepository.requireKnownState. After that call, the literal LIKE is
            // bound whatever type was passed, so any type the check accepts is stored as LIKE.
            case 18: {
                LocalGroupReplyReaction reaction = (LocalGroupReplyReaction) obj;
                statement.getClass();
                reaction.getClass();
                statement.bindString(1, reaction.idGrouped);
                String userId = reaction.userId;
                userId.getClass();
                statement.bindString(2, userId);
                GroupReplyReactionRepository.requireKnownState(reaction.type);
                statement.bindString(3, "LIKE");
                statement.bindString(4, GroupReplyReactionRepository.toWireName(reaction.dataSource));
                return;
            }
            // Media reaction counterpart of case 18. It uses the same check and the same wire-name
            // encoder for the four group_media_reactions columns.
            case 19: {
                LocalGroupMediaReaction reaction = (LocalGroupMediaReaction) obj;
                statement.getClass();
                reaction.getClass();
                statement.bindString(1, reaction.idGrouped);
                String userId = reaction.userId;
                userId.getClass();
                statement.bindString(2, userId);
                GroupReplyReactionRepository.requireKnownState(reaction.type);
                statement.bindString(3, "LIKE");
                statement.bindString(4, GroupReplyReactionRepository.toWireName(reaction.dataSource));
                return;
            }
            // Same 14 light-profile fields and indices as case 1, paired here with the plain
            // INSERT text.
            case 20: {
                LocalLightProfile profile = (LocalLightProfile) obj;
                statement.getClass();
                profile.getClass();
                statement.bindString(1, profile.id);
                String username = profile.username;
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, username);
                }
                String firstName = profile.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = profile.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String avatarUrl = profile.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, avatarUrl);
                }
                AvatarMeta avatarMeta = profile.avatarMeta;
                String encodedAvatarMeta;
                if (avatarMeta == null) {
                    encodedAvatarMeta = null;
                } else {
                    encodedAvatarMeta = ProfileInstallerHelper.encodeWidget(avatarMeta);
                }
                if (encodedAvatarMeta == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedAvatarMeta);
                }
                String backgroundUrl = profile.backgroundUrl;
                if (backgroundUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, backgroundUrl);
                }
                Integer accentColor = profile.accentColor;
                if (accentColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, accentColor.intValue());
                }
                UserStatus userStatus = profile.statusData;
                String encodedStatus;
                if (userStatus == null) {
                    encodedStatus = null;
                } else {
                    encodedStatus = ProtocolTypeHolder.encodeStatus(userStatus);
                }
                if (encodedStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedStatus);
                }
                List interests = profile.interests;
                String encodedInterests;
                if (interests == null) {
                    encodedInterests = null;
                } else {
                    encodedInterests = TypedHelper.encodeListToJson(interests);
                }
                if (encodedInterests == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, encodedInterests);
                }
                GroupId schoolId = profile.schoolId;
                if (schoolId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, schoolId.toString());
                }
                Integer schoolGrade = profile.schoolGrade;
                if (schoolGrade == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, schoolGrade.intValue());
                }
                Integer schoolDegree = profile.schoolDegree;
                if (schoolDegree == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, schoolDegree.intValue());
                }
                String schoolMajor = profile.schoolMajor;
                if (schoolMajor == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, schoolMajor);
                }
                return;
            }
            // Publish queue entry with four parameters, none of which has a null branch.
            case 21: {
                LocalToPublish toPublish = (LocalToPublish) obj;
                statement.getClass();
                toPublish.getClass();
                statement.bindString(1, TaggedValue.toText(toPublish.id));
                // params is encoded by ConfigPayloadCodec.encodeParams. The same codec family
                // encodes geolocation in the user branches.
                statement.bindString(2, ConfigPayloadCodec.encodeParams(toPublish.params));
                statement.bindLong(3, toPublish.creationTimestampMs);
                // retryCount and the creation time are bound as longs, so a fresh entry with zero
                // retries stores 0.
                statement.bindLong(4, toPublish.retryCount);
                return;
            }
            // School row. The id is checked first; only when it is present are type, name, avatar
            // and address bound.
            case 22: {
                SchoolEntity schoolEntity = (SchoolEntity) obj;
                statement.getClass();
                schoolEntity.getClass();
                GroupId schoolId = schoolEntity.id;
                if (schoolId != null) {
                    statement.bindString(1, schoolId.toString());
                    // School type by ordinal: 0 to SCHOOL, 1 to UNIVERSITY, 2 to CUSTOM. Any other
                    // ordinal goes to CodecUtilsHandler.throwUnsupported. Reordering the enum
                    // constants changes the stored text.
                    int typeOrdinal = schoolEntity.type.ordinal();
                    String schoolType;
                    if (typeOrdinal != 0) {
                        if (typeOrdinal != 1) {
                            if (typeOrdinal != 2) {
                                CodecUtilsHandler.throwUnsupported();
                                return;
                            }
                            schoolType = "CUSTOM";
                        } else {
                            schoolType = "UNIVERSITY";
                        }
                    } else {
                        schoolType = "SCHOOL";
                    }
                    statement.bindString(2, schoolType);
                    statement.bindString(3, schoolEntity.name);
                    // avatarUrl is the only optional column in this row. name and address are
                    // bound with no null branch.
                    String avatarUrl = schoolEntity.avatarUrl;
                    if (avatarUrl == null) {
                        statement.bindNull(4);
                    } else {
                        statement.bindString(4, avatarUrl);
                    }
                    statement.bindString(5, schoolEntity.address);
                } else {
                    // A null id skips all binding and is reported through CoroutineErrors.fail
                    // with a message naming the NOT NULL column.
                    CoroutineErrors.fail("Cannot bind NULLABLE value 'value' of inline class 'SchoolId' to a NOT NULL column.");
                }
                return;
            }
            // Sticker row with seven parameters.
            case 23: {
                StickerEntity stickerEntity = (StickerEntity) obj;
                statement.getClass();
                stickerEntity.getClass();
                statement.bindString(1, TaggedValue.toText(stickerEntity.id));
                GroupId packId = stickerEntity.packId;
                // packId has no null branch. A null pack throws NullPointerException after the
                // sticker id is bound.
                packId.getClass();
                statement.bindString(2, packId.toString());
                String authorId = stickerEntity.authorId;
                if (authorId == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, authorId);
                }
                statement.bindString(4, stickerEntity.url);
                // aspectRatio is bound as a double, so a 16:9 sticker would be stored as 1.777…
                statement.bindDouble(5, stickerEntity.aspectRatio);
                // type is stored as the text from SubtitleFormatHandler.encodeState, and
                // orderIndex is always a number.
                statement.bindString(6, SubtitleFormatHandler.encodeState(stickerEntity.type));
                statement.bindLong(7, stickerEntity.orderIndex);
                return;
            }
            // Same fields and indices as cases 1 and 20.
            case 24: {
                LocalLightProfile profile = (LocalLightProfile) obj;
                statement.getClass();
                profile.getClass();
                statement.bindString(1, profile.id);
                String username = profile.username;
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, username);
                }
                String firstName = profile.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = profile.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String avatarUrl = profile.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, avatarUrl);
                }
                AvatarMeta avatarMeta = profile.avatarMeta;
                String encodedAvatarMeta;
                if (avatarMeta == null) {
                    encodedAvatarMeta = null;
                } else {
                    encodedAvatarMeta = ProfileInstallerHelper.encodeWidget(avatarMeta);
                }
                if (encodedAvatarMeta == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedAvatarMeta);
                }
                String backgroundUrl = profile.backgroundUrl;
                if (backgroundUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, backgroundUrl);
                }
                Integer accentColor = profile.accentColor;
                if (accentColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, accentColor.intValue());
                }
                UserStatus userStatus = profile.statusData;
                String encodedStatus;
                if (userStatus == null) {
                    encodedStatus = null;
                } else {
                    encodedStatus = ProtocolTypeHolder.encodeStatus(userStatus);
                }
                if (encodedStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedStatus);
                }
                List interests = profile.interests;
                String encodedInterests;
                if (interests == null) {
                    encodedInterests = null;
                } else {
                    encodedInterests = TypedHelper.encodeListToJson(interests);
                }
                if (encodedInterests == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, encodedInterests);
                }
                GroupId schoolId = profile.schoolId;
                if (schoolId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, schoolId.toString());
                }
                Integer schoolGrade = profile.schoolGrade;
                if (schoolGrade == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, schoolGrade.intValue());
                }
                Integer schoolDegree = profile.schoolDegree;
                if (schoolDegree == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, schoolDegree.intValue());
                }
                String schoolMajor = profile.schoolMajor;
                if (schoolMajor == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, schoolMajor);
                }
                return;
            }
            // Suggested contact with five parameters. The id is checked with getClass, and the
            // three counters are primitive values that are always bound.
            case 25: {
                SuggestedContactEntity suggestedContactEntity = (SuggestedContactEntity) obj;
                statement.getClass();
                suggestedContactEntity.getClass();
                String id = suggestedContactEntity.id;
                id.getClass();
                statement.bindString(1, id);
                // circles is encoded by IllegalStateFactory.encodeCircles with no null branch.
                statement.bindString(2, IllegalStateFactory.encodeCircles(suggestedContactEntity.circles));
                statement.bindLong(3, suggestedContactEntity.viewCount);
                statement.bindLong(4, suggestedContactEntity.mutualFriendsCount);
                statement.bindLong(5, suggestedContactEntity.orderIndex);
                return;
            }
            // Full user row with indices 1 to 32, in the column order of the 32-column query.
            // phone_number at 3 pushes every shared profile field one index higher than in case 1;
            // for example, schoolMajor is 15 here but 14 there.
            case 26: {
                UserFullEntity userFullEntity = (UserFullEntity) obj;
                statement.getClass();
                userFullEntity.getClass();
                String id = userFullEntity.id;
                // A null id throws NullPointerException before any column is bound, because this
                // branch checks it with getClass.
                id.getClass();
                statement.bindString(1, id);
                String username = userFullEntity.username;
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, username);
                }
                String phoneNumber = userFullEntity.phoneNumber;
                if (phoneNumber == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, phoneNumber);
                }
                String firstName = userFullEntity.firstName;
                if (firstName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, firstName);
                }
                String lastName = userFullEntity.lastName;
                if (lastName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, lastName);
                }
                String avatarUrl = userFullEntity.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, avatarUrl);
                }
                AvatarMeta avatarMeta = userFullEntity.avatarMeta;
                String encodedAvatarMeta;
                if (avatarMeta == null) {
                    encodedAvatarMeta = null;
                } else {
                    encodedAvatarMeta = ProfileInstallerHelper.encodeWidget(avatarMeta);
                }
                if (encodedAvatarMeta == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, encodedAvatarMeta);
                }
                String backgroundUrl = userFullEntity.backgroundUrl;
                if (backgroundUrl == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, backgroundUrl);
                }
                Integer accentColor = userFullEntity.accentColor;
                if (accentColor == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, accentColor.intValue());
                }
                UserStatus userStatus = userFullEntity.statusData;
                String encodedStatus;
                if (userStatus == null) {
                    encodedStatus = null;
                } else {
                    encodedStatus = ProtocolTypeHolder.encodeStatus(userStatus);
                }
                if (encodedStatus == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, encodedStatus);
                }
                List interests = userFullEntity.interests;
                String encodedInterests;
                if (interests == null) {
                    encodedInterests = null;
                } else {
                    encodedInterests = TypedHelper.encodeListToJson(interests);
                }
                if (encodedInterests == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, encodedInterests);
                }
                GroupId schoolId = userFullEntity.schoolId;
                if (schoolId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, schoolId.toString());
                }
                Integer schoolGrade = userFullEntity.schoolGrade;
                if (schoolGrade == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, schoolGrade.intValue());
                }
                Integer schoolDegree = userFullEntity.schoolDegree;
                if (schoolDegree == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, schoolDegree.intValue());
                }
                String schoolMajor = userFullEntity.schoolMajor;
                if (schoolMajor == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, schoolMajor);
                }
                // schoolSkipped is a nullable Boolean stored as 1, 0 or NULL. A missing answer
                // stays different from an explicit false.
                Boolean schoolSkipped = userFullEntity.schoolSkipped;
                Integer schoolSkippedFlag;
                if (schoolSkipped != null) {
                    schoolSkippedFlag = schoolSkipped.booleanValue() ? 1 : 0;
                } else {
                    schoolSkippedFlag = null;
                }
                if (schoolSkippedFlag == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, schoolSkippedFlag.intValue());
                }
                // avatarType is optional. When present, ordinal 0 maps to FACE, 1 to PREDEFINED
                // and 2 to UNKNOWN, and other ordinals go to CodecUtilsHandler.throwUnsupported.
                // The stored text depends on the declaration order of ContentKind.
                ContentKind avatarType = userFullEntity.avatarType;
                if (avatarType == null) {
                    statement.bindNull(17);
                } else {
                    int avatarTypeOrdinal = avatarType.ordinal();
                    String avatarTypeName;
                    if (avatarTypeOrdinal != 0) {
                        if (avatarTypeOrdinal != 1) {
                            if (avatarTypeOrdinal != 2) {
                                CodecUtilsHandler.throwUnsupported();
                                return;
                            }
                            avatarTypeName = "UNKNOWN";
                        } else {
                            avatarTypeName = "PREDEFINED";
                        }
                    } else {
                        avatarTypeName = "FACE";
                    }
                    statement.bindString(17, avatarTypeName);
                }
                String platform = userFullEntity.platform;
                if (platform == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, platform);
                }
                String appVersion = userFullEntity.appVersion;
                if (appVersion == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, appVersion);
                }
                String locale = userFullEntity.locale;
                if (locale == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, locale);
                }
                // birthdayTimestampMs is nullable. NULL means no birthday, while a value of 0 is
                // stored as 0.
                Long birthdayTimestampMs = userFullEntity.birthdayTimestampMs;
                if (birthdayTimestampMs == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindLong(21, birthdayTimestampMs);
                }
                // isMatchingEnabled follows the same three-state rule as schoolSkipped: 1, 0 or
                // NULL.
                Boolean isMatchingEnabled = userFullEntity.isMatchingEnabled;
                Integer matchingFlag;
                if (isMatchingEnabled != null) {
                    matchingFlag = isMatchingEnabled.booleanValue() ? 1 : 0;
                } else {
                    matchingFlag = null;
                }
                if (matchingFlag == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, matchingFlag.intValue());
                }
                Long utcOffsetMs = userFullEntity.utcOffsetMs;
                if (utcOffsetMs == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, utcOffsetMs);
                }
                // featureFlags is a map encoded by FlagValue2.toStringValue, the same helper case
                // 9 uses for group flags. An empty map is still encoded; only null gives NULL.
                Map featureFlags = userFullEntity.featureFlags;
                String encodedFeatureFlags;
                if (featureFlags == null) {
                    encodedFeatureFlags = null;
                } else {
                    encodedFeatureFlags = FlagValue2.toStringValue(featureFlags);
                }
                if (encodedFeatureFlags == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindString(24, encodedFeatureFlags);
                }
                String fcmToken = userFullEntity.fcmToken;
                if (fcmToken == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, fcmToken);
                }
                // deleted is a nullable Boolean here, so a full user row may store NULL. Case 28
                // binds deleted from a primitive and stores only 1 or 0.
                Boolean deleted = userFullEntity.deleted;
                Integer deletedFlag;
                if (deleted != null) {
                    deletedFlag = deleted.booleanValue() ? 1 : 0;
                } else {
                    deletedFlag = null;
                }
                if (deletedFlag == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, deletedFlag.intValue());
                }
                // The three timestamps are nullable Longs, each stored as NULL when absent rather
                // than defaulting to 0.
                Long creationTimestampMs = userFullEntity.creationTimestampMs;
                if (creationTimestampMs == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, creationTimestampMs);
                }
                Long updateTimestampMs = userFullEntity.updateTimestampMs;
                if (updateTimestampMs == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, updateTimestampMs);
                }
                Long lastActiveTimestampMs = userFullEntity.lastActiveTimestampMs;
                if (lastActiveTimestampMs == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, lastActiveTimestampMs);
                }
                ConfigPayload geolocation = userFullEntity.geolocation;
                // encodedGeolocation starts as null and is replaced only when a geolocation
                // exists, so a missing location gives NULL in column 30.
                String encodedGeolocation = null;
                if (geolocation != null) {
                    encodedGeolocation = ConfigPayloadCodec.encode(geolocation);
                }
                if (encodedGeolocation == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, encodedGeolocation);
                }
                // streakCount and streakExpirationMs are nullable here. Case 28 binds them from
                // primitive fields.
                Integer streakCount = userFullEntity.streakCount;
                if (streakCount == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, streakCount.intValue());
                }
                Long streakExpirationMs = userFullEntity.streakExpirationMs;
                if (streakExpirationMs == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, streakExpirationMs);
                }
                return;
            }
            // Activity-only users insert. Indices 1 to 4 follow the four-column query, not the
            // full users order, so geolocation is 3 here but 30 in case 26.
            case 27: {
                LocalProfileActive localProfileActive = (LocalProfileActive) obj;
                statement.getClass();
                localProfileActive.getClass();
                statement.bindString(1, localProfileActive.id);
                // lastActiveTimestampMs is primitive and always bound. Geolocation and birthday
                // below may be NULL.
                statement.bindLong(2, localProfileActive.lastActiveTimestampMs);
                ConfigPayload geolocation = localProfileActive.geolocation;
                String encodedGeolocation;
                if (geolocation == null) {
                    encodedGeolocation = null;
                } else {
                    encodedGeolocation = ConfigPayloadCodec.encode(geolocation);
                }
                if (encodedGeolocation == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, encodedGeolocation);
                }
                Long birthdayTimestampMs = localProfileActive.birthdayTimestampMs;
                if (birthdayTimestampMs == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, birthdayTimestampMs);
                }
                return;
            }
            // The first 14 indices match case 1. Indices 15 to 18 come from primitive fields, so
            // deleted, update time and both streak columns always hold values and are never NULL.
            case 28: {
                UserUpdateEntity userUpdateEntity = (UserUpdateEntity) obj;
                statement.getClass();
                userUpdateEntity.getClass();
                statement.bindString(1, userUpdateEntity.id);
                String username = userUpdateEntity.username;
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, username);
                }
                String firstName = userUpdateEntity.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = userUpdateEntity.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String avatarUrl = userUpdateEntity.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, avatarUrl);
                }
                AvatarMeta avatarMeta = userUpdateEntity.avatarMeta;
                String encodedAvatarMeta;
                if (avatarMeta == null) {
                    encodedAvatarMeta = null;
                } else {
                    encodedAvatarMeta = ProfileInstallerHelper.encodeWidget(avatarMeta);
                }
                if (encodedAvatarMeta == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedAvatarMeta);
                }
                String backgroundUrl = userUpdateEntity.backgroundUrl;
                if (backgroundUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, backgroundUrl);
                }
                Integer accentColor = userUpdateEntity.accentColor;
                if (accentColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, accentColor.intValue());
                }
                UserStatus userStatus = userUpdateEntity.statusData;
                String encodedStatus;
                if (userStatus == null) {
                    encodedStatus = null;
                } else {
                    encodedStatus = ProtocolTypeHolder.encodeStatus(userStatus);
                }
                if (encodedStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedStatus);
                }
                List interests = userUpdateEntity.interests;
                String encodedInterests;
                if (interests == null) {
                    encodedInterests = null;
                } else {
                    encodedInterests = TypedHelper.encodeListToJson(interests);
                }
                if (encodedInterests == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, encodedInterests);
                }
                GroupId schoolId = userUpdateEntity.schoolId;
                if (schoolId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, schoolId.toString());
                }
                Integer schoolGrade = userUpdateEntity.schoolGrade;
                if (schoolGrade == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, schoolGrade.intValue());
                }
                Integer schoolDegree = userUpdateEntity.schoolDegree;
                if (schoolDegree == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, schoolDegree.intValue());
                }
                String schoolMajor = userUpdateEntity.schoolMajor;
                if (schoolMajor == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, schoolMajor);
                }
                // deleted is stored as 1 or 0. There is no NULL state for this kind.
                statement.bindLong(15, userUpdateEntity.deleted ? 1L : 0L);
                statement.bindLong(16, userUpdateEntity.updateTimestampMs);
                // streakCount and streakExpirationMs are bound directly with bindLong, with no
                // null branch.
                statement.bindLong(17, userUpdateEntity.streakCount);
                statement.bindLong(18, userUpdateEntity.streakExpirationMs);
                return;
            }
            // Fallback for any kind without its own case, identical to case 20. It pairs with the
            // default query, so both switches agree for unknown kinds.
            default: {
                LocalLightProfile profile = (LocalLightProfile) obj;
                statement.getClass();
                profile.getClass();
                statement.bindString(1, profile.id);
                String username = profile.username;
                if (username == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, username);
                }
                String firstName = profile.firstName;
                if (firstName == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, firstName);
                }
                String lastName = profile.lastName;
                if (lastName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, lastName);
                }
                String avatarUrl = profile.avatarUrl;
                if (avatarUrl == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, avatarUrl);
                }
                AvatarMeta avatarMeta = profile.avatarMeta;
                String encodedAvatarMeta;
                if (avatarMeta == null) {
                    encodedAvatarMeta = null;
                } else {
                    encodedAvatarMeta = ProfileInstallerHelper.encodeWidget(avatarMeta);
                }
                if (encodedAvatarMeta == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, encodedAvatarMeta);
                }
                String backgroundUrl = profile.backgroundUrl;
                if (backgroundUrl == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, backgroundUrl);
                }
                Integer accentColor = profile.accentColor;
                if (accentColor == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, accentColor.intValue());
                }
                UserStatus userStatus = profile.statusData;
                String encodedStatus;
                if (userStatus == null) {
                    encodedStatus = null;
                } else {
                    encodedStatus = ProtocolTypeHolder.encodeStatus(userStatus);
                }
                if (encodedStatus == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, encodedStatus);
                }
                List interests = profile.interests;
                String encodedInterests;
                if (interests == null) {
                    encodedInterests = null;
                } else {
                    encodedInterests = TypedHelper.encodeListToJson(interests);
                }
                if (encodedInterests == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, encodedInterests);
                }
                GroupId schoolId = profile.schoolId;
                if (schoolId == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, schoolId.toString());
                }
                Integer schoolGrade = profile.schoolGrade;
                if (schoolGrade == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, schoolGrade.intValue());
                }
                Integer schoolDegree = profile.schoolDegree;
                if (schoolDegree == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, schoolDegree.intValue());
                }
                String schoolMajor = profile.schoolMajor;
                if (schoolMajor == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, schoolMajor);
                }
                return;
            }
        }
    }

    /**
     * Inserts every non-null element of objs with one prepared statement for the whole batch. A
     * null iterable returns at once without preparing anything; an empty one prepares a statement
     * and closes it without inserting. No transaction is opened here, so what happens to rows
     * inserted before a failing element depends on the transaction state the caller's connection
     * already has.
     */
    public final Unit insertAll(DatabaseConnection connection, Iterable objs) {
        if (objs == null) {
            return Unit.INSTANCE;
        }
        // The SQL is taken from kind on each call, and the statement lives only for the duration
        // of this call.
        SqliteStatement statement = connection.prepareStatement(createInsertQuery());
        try {
            for (Object obj : objs) {
                // Null elements are skipped, so a list such as a, null, b inserts two rows and the
                // null is not reported.
                if (obj != null) {
                    bind(statement, obj);
                    // The result of executeInsert is not used. With an OR IGNORE query, a row
                    // dropped because of a conflict is therefore not reported to the caller.
                    statement.executeInsert();
                    // reset lets the same statement run again for the next element, after bind has
                    // written that element's values into the parameters.
                    statement.reset();
                }
            }
        } catch (Throwable th) {
            try {
                // Rethrowing inside a try with a finally block hands the statement and the caught
                // throwable to ResourceUtils.closeQuietly before the throwable leaves the method,
                // so the statement is also closed on the failure path.
                throw th;
            } finally {
                ResourceUtils.closeQuietly(statement, th);
            }
        }
        // On the success path the statement is closed with null as the throwable argument, which
        // separates it from the failure path above.
        ResourceUtils.closeQuietly(statement, null);
        return Unit.INSTANCE;
    }

    /**
     * Single-entity form of insertAll. A null entity returns without preparing a statement;
     * otherwise the statement is prepared, bound, executed once and closed. No reset is needed
     * because the statement is not reused.
     */
    public final Unit insert(DatabaseConnection connection, Object entity) {
        if (entity == null) {
            return Unit.INSTANCE;
        }
        SqliteStatement statement = connection.prepareStatement(createInsertQuery());
        try {
            bind(statement, entity);
            statement.executeInsert();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                ResourceUtils.closeQuietly(statement, th);
            }
        }
        ResourceUtils.closeQuietly(statement, null);
        // The method returns Unit.INSTANCE for Kotlin callers and nothing else, so the new row id
        // or an ignored conflict is not exposed to the caller.
        return Unit.INSTANCE;
    }
}
