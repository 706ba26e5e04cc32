/*
 * Runs one SQL query on a DbConnection and turns each result row into a LocalGroupMedia, returning
 * the rows as an ArrayList. create copies the captured query inputs into a new instance and
 * attaches the connection to it. invoke chains create and invokeSuspend. invokeSuspend prepares
 * the statement, binds the string arguments and then three numeric values, resolves column
 * positions by name, maps every row, and closes the statement. The whole query runs inside that
 * single invokeSuspend call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaRowsLoader extends SuspendLambdaBase implements Function2 {
  public final String sql;
  public final ArrayList args;
  public final int bindIndex;
  public final long startTimestamp;
  public final long endTimestamp;
  public final byte status;
  public final MediaMapper mapper;
  public Object scope;

  public MediaRowsLoader(
      final String sql,
      final ArrayList args,
      final int bindIndex,
      final long startTimestamp,
      final long endTimestamp,
      final int status,
      final MediaMapper mapper,
      final ResumableContinuation6 completion) {
    // Arity 2 matches invoke's two parameters: the connection and the completion continuation.
    super(2, completion);
    this.sql = sql;
    this.args = args;
    this.bindIndex = bindIndex;
    this.startTimestamp = startTimestamp;
    this.endTimestamp = endTimestamp;
    // status is narrowed to a byte, so only its low 8 bits are kept, and those are what get bound
    // later.
    this.status = (byte) status;
    this.mapper = mapper;
  }

  @Override
  public ResumableContinuation6 create(final Object scope, final ResumableContinuation6 completion) {
    final MediaRowsLoader continuation =
      new MediaRowsLoader(this.sql, this.args, this.bindIndex, this.startTimestamp, this.endTimestamp, this.status, this.mapper, completion);
    // Only the copy gets a connection, so invokeSuspend must run on an instance made by create; on
    // any other instance scope is still null when it is cast and used.
    continuation.scope = scope;
    return continuation;
  }

  @Override
  public Object invoke(final Object p1, final Object p2) {
    // The first argument must be a DbConnection; the bound copy runs at once with Unit as its
    // resume value.
    return ((MediaRowsLoader) this.create((DbConnection) p1, (ResumableContinuation6) p2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(final Object param1) {
    final int bindIndex = this.bindIndex;
    final MediaMapper mapper = this.mapper;
    final DbConnection scope = (DbConnection) this.scope;
    final Object token = SuspendMarker.COROUTINE_SUSPENDED;
    // The resume value goes to ResultUtils.throwOnFailure before the statement is prepared.
    ResultUtils.throwOnFailure(param1);

    final SqliteStatement statement = scope.prepare(this.sql);

    try {
      // SQLite bind positions start at 1, so the strings in args fill positions 1 through
      // args.size(); each element is cast to String.
      int index = 1;

      for (Object element : this.args) {
        statement.bindString(index, (String) element);
        ++index;
      }

      // The three numbers go right after position bindIndex, so bindIndex must equal the number of
      // strings bound above; e.g. with 3 args and bindIndex 3, the start, end and status values
      // land at positions 4, 5 and 6.
      statement.bindLong(bindIndex + 1, this.startTimestamp);
      statement.bindLong(bindIndex + 2, this.endTimestamp);
      statement.bindLong(bindIndex + 3, this.status);
      // Each column position is resolved once by name, before any row is read, and then reused for
      // every row.
      final int id = ComposeUtils.findColumnIndex(statement, "id");
      final int authorId = ComposeUtils.findColumnIndex(statement, "author_id");
      final int groupId = ComposeUtils.findColumnIndex(statement, "group_id");
      final int idGrouped = ComposeUtils.findColumnIndex(statement, "id_grouped");
      final int contentData = ComposeUtils.findColumnIndex(statement, "content_data");
      final int caption = ComposeUtils.findColumnIndex(statement, "caption");
      final int deleted = ComposeUtils.findColumnIndex(statement, "deleted");
      final int isStreakRestore = ComposeUtils.findColumnIndex(statement, "is_streak_restore");
      final int creationTimestampMs = ComposeUtils.findColumnIndex(statement, "creation_timestamp_ms");
      final int orderIndex = ComposeUtils.findColumnIndex(statement, "orderIndex");
      final int metadata = ComposeUtils.findColumnIndex(statement, "metadata");
      final int dataSource = ComposeUtils.findColumnIndex(statement, "data_source");
      final int locationLat = ComposeUtils.findColumnIndex(statement, "location_lat");
      final int locationLng = ComposeUtils.findColumnIndex(statement, "location_lng");
      final int locationTitle = ComposeUtils.findColumnIndex(statement, "location_title");
      final int locationCountryCode = ComposeUtils.findColumnIndex(statement, "location_country_code");
      final ArrayList items = new ArrayList();

      // Each step moves to the next row; when step returns false the loop ends, so a query with no
      // rows returns an empty list.
      while (statement.step()) {
        final String tmpId = statement.getString(id);


        final TaggedValue kind = mapper.kind;

        final GroupId mediaId = TaggedValue.fromString(tmpId);
        final String tmpAuthor;
        // author_id, caption, orderIndex and metadata are checked for NULL and map to null; the
        // other non-location columns are read with no such check.
        if (statement.isNull(authorId)) {
          tmpAuthor = null;
        } else {
          tmpAuthor = statement.getString(authorId);
        }

        final String author = tmpAuthor;


        final GroupId mediaGroupId = TaggedValue.fromString(statement.getString(groupId));

        // getClass throws NullPointerException if the parsed group id is null, which aborts the
        // whole load; the finally block still closes the statement.
        mediaGroupId.getClass();

        final String groupedId = statement.getString(idGrouped);


        final CommentValue content = ValueHelper.deserialize(statement.getString(contentData));
        final String tmpContent;
        if (statement.isNull(caption)) {
          tmpContent = null;
        } else {
          tmpContent = statement.getString(caption);
        }

        SerializedValue parsedCaption;
        if (tmpContent == null) {
          parsedCaption = null;
        } else {
          parsedCaption = CaptionParser.parse(tmpContent);
        }

        final SerializedValue captionValue = parsedCaption;
        final boolean isDeleted;
        // The stored long is narrowed to int, and any nonzero result counts as true; the same rule
        // applies to is_streak_restore.
        if ((int) statement.getLong(deleted) != 0) {
          isDeleted = true;
        } else {
          isDeleted = false;
        }

        final boolean streakRestore;
        if ((int) statement.getLong(isStreakRestore) != 0) {
          streakRestore = true;
        } else {
          streakRestore = false;
        }

        final long tmpCreatedAt = statement.getLong(creationTimestampMs);
        final long createdAt = tmpCreatedAt;


        final Long tmpOrder;
        if (statement.isNull(orderIndex)) {
          tmpOrder = null;
        } else {
          tmpOrder = statement.getLong(orderIndex);
        }

        final Long order = tmpOrder;
        final String tmpMetadata;
        if (statement.isNull(metadata)) {
          tmpMetadata = null;
        } else {
          tmpMetadata = statement.getString(metadata);
        }

        List parsedMetadata;
        if (tmpMetadata == null) {
          parsedMetadata = null;
        } else {

          parsedMetadata = ProfileInstallerHelper.decodeWidgetList(tmpMetadata);
        }

        final List metadataList = parsedMetadata;
        final ListValue source = MediaMapper.parseList(statement.getString(dataSource));
        final LocalLocation location;
        // A location is built when any one of the four location columns is non-null, and latitude
        // and longitude are then both read even if only the title or the country code is present.
        if (!statement.isNull(locationLat)
            || !statement.isNull(locationLng)
            || !statement.isNull(locationTitle)
            || !statement.isNull(locationCountryCode)) {
          final double latitude = statement.getDouble(locationLat);

          final double longitude = statement.getDouble(locationLng);

          final LocalPlace place;
          // A place is attached only when the title or the country code is present, and both
          // strings are then read even if one column is NULL.
          if (!statement.isNull(locationTitle) || !statement.isNull(locationCountryCode)) {
            final String title = statement.getString(locationTitle);

            final String countryCode = statement.getString(locationCountryCode);

            place = new LocalPlace(title, countryCode);
          } else {
            place = null;
          }
          location = new LocalLocation(latitude, longitude, place);
        } else {
          location = null;
        }
        // Location is passed before the caption here, which is not the order in which the columns
        // were read above.
        final LocalGroupMedia media = new LocalGroupMedia(mediaId, author, mediaGroupId, groupedId, content, location, captionValue, isDeleted, streakRestore, createdAt, order, metadataList, source);

        items.add(media);
      }
      return items;
    } finally {
      // Runs after a normal return and after any exception from binding, stepping or parsing, so
      // the statement is closed on every path.
      statement.close();
    }
  }
}
