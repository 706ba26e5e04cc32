package unnamed;

/**
 * Moved from EntityInserter kinds 15 and 16: the `group_recap` and `group_recap_item` insert
 * statements and bindings of GroupRecapRepository (onInsert, onDelete). `createInsertQuery` and
 * `bind` must pick the same case.
 */
public final class GroupRecapInserter {
    public final byte kind;

    public GroupRecapInserter(byte kind, Object database) {
        this.kind = kind;
    }

    public final String createInsertQuery() {
        switch (this.kind) {
            case 15:
                return "INSERT OR REPLACE INTO `group_recap` (`id`,`group_id`,`id_grouped`,`author_id`,`title`,`type`,`content_data`,`preview_hash`,`background`,`preview_url`,`can_forward_to_group`,`is_raw`,`deleted`,`creation_timestamp_ms`,`order_index`,`data_source`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `group_recap_item` (`id`,`recap_id`,`group_id`,`id_grouped`,`content`,`start_x`,`start_y`,`end_x`,`end_y`,`rotation`,`z_index`,`outline_color`,`segmentation_style`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    /**
     * Binds one entity's fields to the 1-based parameters of the statement from
     * `createInsertQuery`. Nullable fields become SQL NULL.
     */
    public final void bind(SqliteStatement statement, Object obj) {
        switch (this.kind) {
            case 15: {
                LocalGroupRecap recap = (LocalGroupRecap) obj;
                statement.getClass();
                recap.getClass();
                statement.bindString(1, Converters.fromGroupId(recap.getId()));
                GroupId groupId = recap.getGroupId();
                groupId.getClass();
                statement.bindString(2, groupId.toString());
                statement.bindString(3, recap.getIdGrouped());
                String authorId = recap.getAuthorId();
                if (authorId == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, authorId);
                }
                statement.bindString(5, recap.getTitle());
                statement.bindString(6, ContentTypeCodec.encode(recap.getType()));
                ProfileAvatar contentData = recap.getContentData();
                String encodedContent;
                if (contentData == null) {
                    encodedContent = null;
                } else {
                    encodedContent = JsonColumnConverters.encodeToJson(contentData);
                }
                if (encodedContent == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, encodedContent);
                }
                String previewHash = recap.getPreviewHash();
                if (previewHash == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, previewHash);
                }
                ProfileStatus background = recap.getBackground();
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
                String previewUrl = recap.getPreviewUrl();
                if (previewUrl == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, previewUrl);
                }
                statement.bindLong(11, recap.getCanForwardToGroup() ? 1L : 0L);
                statement.bindLong(12, recap.isRaw() ? 1L : 0L);
                Boolean deleted = recap.isDeleted();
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
                statement.bindLong(14, recap.getCreationTimestampMs());
                Long orderIndex = recap.getOrderIndex();
                if (orderIndex == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, orderIndex);
                }
                // Maps the source by ordinal: 0 is REMOTE, 1 LOCAL, 2 LOCAL_PUBLISHING, 3
                // LOCAL_ERROR. The strings therefore follow the enum's declaration order, and
                // reordering its constants changes the stored values. EntityInserter's kind 7
                // writes the same column with the constant's name instead.
                int sourceOrdinal = recap.getSource().ordinal();
                String dataSource;
                if (sourceOrdinal != 0) {
                    if (sourceOrdinal != 1) {
                        if (sourceOrdinal != 2) {
                            if (sourceOrdinal != 3) {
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
            default: {
                // Same statement and binding as EntityInserter's kind 8.
                LocalGroupRecapItem recapItem = (LocalGroupRecapItem) obj;
                statement.getClass();
                recapItem.getClass();
                statement.bindString(1, Converters.fromGroupId(recapItem.getId()));
                statement.bindString(2, Converters.fromGroupId(recapItem.getRecapId()));
                GroupId groupId = recapItem.getGroupId();
                groupId.getClass();
                statement.bindString(3, groupId.toString());
                statement.bindString(4, recapItem.getIdGrouped());
                statement.bindString(5, ProtocolTypeHolder.encodeContent(recapItem.getContent()));
                statement.bindDouble(6, recapItem.getStartX());
                statement.bindDouble(7, recapItem.getStartY());
                statement.bindDouble(8, recapItem.getEndX());
                statement.bindDouble(9, recapItem.getEndY());
                statement.bindDouble(10, recapItem.getRotation());
                statement.bindDouble(11, recapItem.getZIndex());
                Integer outlineColor = recapItem.getOutlineColor();
                if (outlineColor == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindLong(12, outlineColor.intValue());
                }
                SegmentationStyle segmentationStyle = recapItem.getSegmentationStyle();
                String style;
                // Identical mapping to EntityInserter's kind 8; a new style has to be added to
                // both switches.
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
        }
    }
}
