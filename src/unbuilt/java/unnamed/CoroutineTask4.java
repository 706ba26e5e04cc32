/*
 * Runs one of three short coroutine bodies picked by label, using the suspend-lambda pattern of
 * the base class. invoke casts its argument, create builds a fresh instance with the same captured
 * values and that argument in result, and invokeSuspend runs the selected branch on the fresh
 * instance. Label 0 removes a consumer's track and a pending event from a MediaTransport. Label 1
 * logs a data channel error along with the channel's label. Label 2 reads one row of the users
 * table by id into a UserFullEntity and returns null when no row matches. Each branch returns its
 * value directly rather than COROUTINE_SUSPENDED.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The label selects which of three merged suspend lambdas this instance runs.
public final class CoroutineTask4 extends SuspendLambdaBase implements Function2 {
    /**
     * Holds the MediaTransport for label 0. For labels 1 and 2 it holds the argument given to
     * invoke, an error String or a pcf, which create stores on the new instance.
     */
    public Object result;

    /**
     * Fixed per instance, and copied by create so each fresh instance runs the same branch.
     */
    public final byte label;

    /**
     * First captured value: the consumer id string for label 0, the MediaSessionController for
     * label 1, or the queried user id for label 2.
     */
    public final Object arg1;

    /**
     * Second captured value: the key removed from pendingEvents for label 0, the DataChannel whose
     * label is logged for label 1, or a DatabaseTree for label 2.
     */
    public final Object arg2;

    /**
     * Used for labels 1 and 2. result stays unset here until create stores the invoke argument on
     * the copy.
     */
    public CoroutineTask4(Object arg1, Object arg2, Continuation2 continuation, byte label) {
        this.label = label;
        this.arg1 = arg1;
        this.arg2 = arg2;
        super(2, continuation);
    }

    /**
     * Label 0 form: the transport is kept in result, because this branch has no meaningful invoke
     * argument.
     */
    public CoroutineTask4(MediaTransport transport, String str, String str2, Continuation2 continuation) {
        this.label = 0;
        this.result = transport;
        this.arg1 = str;
        this.arg2 = str2;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.label) {
            case 0:
                // Label 0 receives Unit, which create ignores. The body uses the transport already
                // held in result.
                return ((CoroutineTask4) create((Unit) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineTask4) create((String) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // Every label other than 0 and 1 takes this path, so label 2 expects a pcf
                // argument.
                return ((CoroutineTask4) create((pcf) obj, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        byte variant = this.label;
        Object second = this.arg2;
        Object first = this.arg1;
        // Each call returns a new instance and leaves this one unchanged, so the same task can be
        // invoked more than once. invokeSuspend only reads fields.
        switch (variant) {
            case 0:
                // obj is dropped for label 0, and the transport carries over from result.
                return new CoroutineTask4((MediaTransport) this.result, (String) first, (String) second, continuation);
            case 1:
                // The error string passed to invoke becomes result on the copy, and the body reads
                // it from there.
                CoroutineTask4 task = new CoroutineTask4((MediaSessionController) first, (DataChannel) second, continuation, (byte) 1);
                task.result = obj;
                return task;
            default:
                // The pcf passed to invoke becomes result on the copy and serves as the connection
                // the query runs on.
                CoroutineTask4 queryTask = new CoroutineTask4((String) first, (DatabaseTree) second, continuation, (byte) 2);
                queryTask.result = obj;
                return queryTask;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            String avatarMetaJson;
            String statusJson;
            byte variant = this.label;
            Object second = this.arg2;
            Object first = this.arg1;
            switch (variant) {
                case 0:
                    on3 coroutineSingletons = on3.COROUTINE_SUSPENDED;
                    oyl.d(obj);
                    MediaTransport transport = (MediaTransport) this.result;
                    // The track map is keyed by a ConsumerId wrapping the first string.
                    // pendingEvents is keyed by the second string directly.
                    Map tracks = transport.tracksById;
                    ConsumerId consumerId = new ConsumerId((String) first);
                    tracks.remove(consumerId);
                    transport.pendingEvents.remove((String) second);
                    return Unit.INSTANCE;
                case 1:
                    String error = (String) this.result;
                    on3 coroutineSingletons2 = on3.COROUTINE_SUSPENDED;
                    oyl.d(obj);
                    LogBatcher logger = LogBatcher.instance;
                    DataChannel channel = (DataChannel) second;
                    // The attributes pair the channel's label, read when the log runs, with the
                    // error text.
                    Pair[] pairArr = {TuplesKt.to("label", channel.getLabel()), TuplesKt.to("error", error)};
                    Map attributes = kotlin.collections.a.c(pairArr);
                    LogBatcher.logEvent("Media data channel error", LogLevel3.Error, attributes);
                    return Unit.INSTANCE;
                default:
                    UserFullEntity userFullEntity = null;
                    pcf connection = (pcf) this.result;
                    on3 coroutineSingletons3 = on3.COROUTINE_SUSPENDED;
                    oyl.d(obj);
                    // A single parameterized lookup. The id is bound as text to parameter 1, since
                    // SQLite numbers parameters from 1.
                    SqliteStatement statement = connection.prepare("SELECT * FROM users WHERE id = ?");
                    try {
                        statement.bindText(1, (String) first);
                        // Column positions are found by name once, before stepping, so the reads
                        // below do not depend on the table's column order.
                        int idColumn = ComposeUtils.findColumnIndex(statement, "id");
                        int usernameColumn = ComposeUtils.findColumnIndex(statement, "username");
                        int phoneNumberColumn = ComposeUtils.findColumnIndex(statement, "phone_number");
                        int firstNameColumn = ComposeUtils.findColumnIndex(statement, "first_name");
                        int lastNameColumn = ComposeUtils.findColumnIndex(statement, "last_name");
                        int avatarUrlColumn = ComposeUtils.findColumnIndex(statement, "avatar_url");
                        int avatarMetaColumn = ComposeUtils.findColumnIndex(statement, "avatar_meta");
                        int backgroundUrlColumn = ComposeUtils.findColumnIndex(statement, "background_url");
                        int accentColorColumn = ComposeUtils.findColumnIndex(statement, "accent_color");
                        int statusDataColumn = ComposeUtils.findColumnIndex(statement, "status_data");
                        int interestsColumn = ComposeUtils.findColumnIndex(statement, "interests");
                        int schoolIdColumn = ComposeUtils.findColumnIndex(statement, "school_id");
                        int schoolGradeColumn = ComposeUtils.findColumnIndex(statement, "school_grade");
                        int schoolDegreeColumn = ComposeUtils.findColumnIndex(statement, "school_degree");
                        int schoolMajorColumn = ComposeUtils.findColumnIndex(statement, "school_major");
                        int schoolSkippedColumn = ComposeUtils.findColumnIndex(statement, "school_skipped");
                        int avatarTypeColumn = ComposeUtils.findColumnIndex(statement, "avatar_type");
                        int platformColumn = ComposeUtils.findColumnIndex(statement, "platform");
                        int appVersionColumn = ComposeUtils.findColumnIndex(statement, "app_version");
                        int localeColumn = ComposeUtils.findColumnIndex(statement, "locale");
                        int birthdayColumn = ComposeUtils.findColumnIndex(statement, "birthday_timestamp_ms");
                        int matchingEnabledColumn = ComposeUtils.findColumnIndex(statement, "is_matching_enabled");
                        int utcOffsetColumn = ComposeUtils.findColumnIndex(statement, "utc_offset_ms");
                        int featureFlagsColumn = ComposeUtils.findColumnIndex(statement, "feature_flags");
                        int fcmTokenColumn = ComposeUtils.findColumnIndex(statement, "fcm_token");
                        int deletedColumn = ComposeUtils.findColumnIndex(statement, "deleted");
                        int creationColumn = ComposeUtils.findColumnIndex(statement, "creation_timestamp_ms");
                        int updateColumn = ComposeUtils.findColumnIndex(statement, "update_timestamp_ms");
                        int lastActiveColumn = ComposeUtils.findColumnIndex(statement, "last_active_timestamp_ms");
                        int geolocationColumn = ComposeUtils.findColumnIndex(statement, "geolocation");
                        int streakCountColumn = ComposeUtils.findColumnIndex(statement, "streak_count");
                        int streakExpirationColumn = ComposeUtils.findColumnIndex(statement, "streak_expiration_ms");
                        // Only the first row is read. If step finds no row, userFullEntity stays
                        // null and null is returned.
                        if (statement.step()) {
                            String id = statement.getText(idColumn);
                            // The id is required: if getText yields null, a NullPointerException
                            // is thrown, and the finally block still closes the statement.
                            id.getClass();
                            String username = statement.isNull(usernameColumn) ? null : statement.getText(usernameColumn);
                            String phoneNumber = statement.isNull(phoneNumberColumn) ? null : statement.getText(phoneNumberColumn);
                            String firstName = statement.isNull(firstNameColumn) ? null : statement.getText(firstNameColumn);
                            String lastName = statement.isNull(lastNameColumn) ? null : statement.getText(lastNameColumn);
                            String avatarUrl = statement.isNull(avatarUrlColumn) ? null : statement.getText(avatarUrlColumn);
                            // Columns holding JSON are decoded only when present. A NULL column
                            // becomes a null field and never reaches the decoder.
                            if (statement.isNull(avatarMetaColumn)) {
                                avatarMetaJson = null;
                            } else {
                                avatarMetaJson = statement.getText(avatarMetaColumn);
                            }
                            AvatarMeta avatarMeta = avatarMetaJson == null ? null : ProfileInstallerHelper.decodeWidget(avatarMetaJson);
                            String backgroundUrl = statement.isNull(backgroundUrlColumn) ? null : statement.getText(backgroundUrlColumn);
                            // Integer columns are read as 64-bit values and narrowed with an int
                            // cast, which keeps only the low 32 bits: 4294967297 becomes 1.
                            Integer accentColor = statement.isNull(accentColorColumn) ? null : Integer.valueOf((int) statement.getLong(accentColorColumn));
                            if (statement.isNull(statusDataColumn)) {
                                statusJson = null;
                            } else {
                                statusJson = statement.getText(statusDataColumn);
                            }
                            UserStatus status = statusJson == null ? null : ProtocolTypeHolder.decodeStatus(statusJson);
                            String interestsJson = statement.isNull(interestsColumn) ? null : statement.getText(interestsColumn);
                            List interests = interestsJson == null ? null : TypedHelper.decodeListFromJson(interestsJson);
                            GroupId schoolId;
                            if (statement.isNull(schoolIdColumn)) {
                                schoolId = null;
                            } else {
                                schoolId = TaggedValue.fromString(statement.getText(schoolIdColumn));
                                // A non-null school_id must parse, and a null result from
                                // fromString throws here.
                                schoolId.getClass();
                            }
                            Integer schoolGrade = statement.isNull(schoolGradeColumn) ? null : Integer.valueOf((int) statement.getLong(schoolGradeColumn));
                            Integer schoolDegree = statement.isNull(schoolDegreeColumn) ? null : Integer.valueOf((int) statement.getLong(schoolDegreeColumn));
                            String schoolMajor = statement.isNull(schoolMajorColumn) ? null : statement.getText(schoolMajorColumn);
                            Integer schoolSkippedValue = statement.isNull(schoolSkippedColumn) ? null : Integer.valueOf((int) statement.getLong(schoolSkippedColumn));
                            // Boolean columns are stored as integers: 0 gives false, any other
                            // value such as 1 or 2 gives true, and NULL stays null.
                            Boolean schoolSkipped = schoolSkippedValue != null ? Boolean.valueOf(schoolSkippedValue.intValue() != 0) : null;
                            ContentKind avatarType = statement.isNull(avatarTypeColumn) ? null : DatabaseTree.toContentKind(statement.getText(avatarTypeColumn));
                            String platform = statement.isNull(platformColumn) ? null : statement.getText(platformColumn);
                            String appVersion = statement.isNull(appVersionColumn) ? null : statement.getText(appVersionColumn);
                            String locale = statement.isNull(localeColumn) ? null : statement.getText(localeColumn);
                            Long birthday = statement.isNull(birthdayColumn) ? null : Long.valueOf(statement.getLong(birthdayColumn));
                            Integer matchingEnabledValue = statement.isNull(matchingEnabledColumn) ? null : Integer.valueOf((int) statement.getLong(matchingEnabledColumn));
                            Boolean matchingEnabled = matchingEnabledValue != null ? Boolean.valueOf(matchingEnabledValue.intValue() != 0) : null;
                            Long utcOffset = statement.isNull(utcOffsetColumn) ? null : Long.valueOf(statement.getLong(utcOffsetColumn));
                            String featureFlagsJson = statement.isNull(featureFlagsColumn) ? null : statement.getText(featureFlagsColumn);
                            Map featureFlags = featureFlagsJson == null ? null : FlagValue2.getMap(featureFlagsJson);
                            String fcmToken = statement.isNull(fcmTokenColumn) ? null : statement.getText(fcmTokenColumn);
                            Integer deletedValue = statement.isNull(deletedColumn) ? null : Integer.valueOf((int) statement.getLong(deletedColumn));
                            Boolean deleted = deletedValue != null ? Boolean.valueOf(deletedValue.intValue() != 0) : null;
                            Long creationTimestamp = statement.isNull(creationColumn) ? null : Long.valueOf(statement.getLong(creationColumn));
                            Long updateTimestamp = statement.isNull(updateColumn) ? null : Long.valueOf(statement.getLong(updateColumn));
                            Long lastActiveTimestamp = statement.isNull(lastActiveColumn) ? null : Long.valueOf(statement.getLong(lastActiveColumn));
                            String geolocationJson = statement.isNull(geolocationColumn) ? null : statement.getText(geolocationColumn);
                            ConfigPayload geolocation = geolocationJson == null ? null : GeolocationCodec.decode(geolocationJson);
                            Integer streakCount = statement.isNull(streakCountColumn) ? null : Integer.valueOf((int) statement.getLong(streakCountColumn));
                            Long streakExpiration = statement.isNull(streakExpirationColumn) ? null : Long.valueOf(statement.getLong(streakExpirationColumn));
                            // The 32 values are passed in the same order the column indices were
                            // looked up.
                            userFullEntity = new UserFullEntity(id, username, phoneNumber, firstName, lastName, avatarUrl, avatarMeta, backgroundUrl, accentColor, status, interests, schoolId, schoolGrade, schoolDegree, schoolMajor, schoolSkipped, avatarType, platform, appVersion, locale, birthday, matchingEnabled, utcOffset, featureFlags, fcmToken, deleted, creationTimestamp, updateTimestamp, lastActiveTimestamp, geolocation, streakCount, streakExpiration);
                        }
                    } finally {
                        // Closing in finally frees the statement on every path, including when a
                        // decoder throws partway through the row.
                        statement.close();
                    }
                    return userFullEntity;
            }
        } catch (Throwable th) {
            // Checked and unchecked throwables alike propagate unchanged, without being wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and cannot fail. The method always throws, and its
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
