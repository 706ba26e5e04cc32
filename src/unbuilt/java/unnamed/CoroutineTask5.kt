/*
 * Packs about twenty unrelated background jobs into one two-argument coroutine block, and its byte
 * label picks the job. The jobs write keys to a data saver, read rows from a database connection
 * into entity lists, render a QR bitmap, fetch a remote session-replay config, launch pointer
 * listeners, dispatch state callbacks and scan a view. A caller builds a template instance through
 * one of the constructors, then calls invoke with a value and a continuation. invoke asks create
 * for a fresh instance with the same label and fields, usually with the value placed in scope, and
 * runs invokeSuspend on it at once. invokeSuspend checks the incoming result, then casts scope,
 * payload, arg and dependency to the types its label expects, so the constructor and argument
 * order must match the label.
 */
package unnamed

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.view.View
import app.salo.R
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.amplitude.android.sessionreplay.config.RemoteConfig
import com.amplitude.android.sessionreplay.config.RemoteConfigServer
import java.util.Locale
import java.util.concurrent.CancellationException

/**
 * Implements both the suspend-block base and a two-argument function, so an instance can be passed
 * where a (value, continuation) lambda is expected. Every constructor passes 2 and the completion
 * to the base class, matching invoke's two parameters.
 */
class CoroutineTask5 : SuspendBlock, Function2<Any?, Any?, Any?> {
    // Selects which task body invokeSuspend runs.
    val label: Byte
    /**
     * The payload fields have no fixed meaning, because each label reads them as its own types.
     * Label 0 reads arg as a key prefix, while label 19 reads it as SQL text, so a wrong cast only
     * shows up when that branch runs.
     */
    val arg: Any?
    val payload: Any?
    val dependency: Any?
    var scope: Any? = null

    /**
     * Stores the fields under a caller-supplied label. create uses this constructor for the
     * database labels 5 to 10, 17 and 19, which pass SQL text as arg and have scope set to the
     * connection afterwards.
     */
    constructor(label: Byte, completion: Continuation2?, payload: Any?, dependency: Any?, arg: String?) : super(2, completion) {
        this.label = label
        this.arg = arg
        this.payload = payload
        this.dependency = dependency
    }

    /**
     * Hardwires label 11. The media, kind and key go into payload, dependency and arg, which
     * matches the casts in branch 11 of both invokeSuspend and create.
     */
    constructor(media: GroupMedia?, kind: MediaKind?, key: String?, completion: Continuation2?) : super(2, completion) {
        this.label = 11
        this.payload = media
        this.dependency = kind
        this.arg = key
    }

    /**
     * Takes the same fields as the first constructor, but in another order and with arg untyped,
     * so labels whose arg is an object, such as label 1's store, can use it. create uses it for
     * labels 0, 1, 2, 12, 13 and 16.
     */
    constructor(payload: Any?, arg: Any?, dependency: Any?, completion: Continuation2?, label: Byte) : super(2, completion) {
        this.label = label
        this.payload = payload
        this.arg = arg
        this.dependency = dependency
    }

    /**
     * Takes scope up front, so an instance built here needs no later assignment. create uses it
     * for labels 3, 14 and 18, copying the current scope rather than using invoke's value.
     */
    constructor(scope: Any?, payload: Any?, arg: Any?, dependency: Any?, completion: Continuation2?, label: Byte) : super(2, completion) {
        this.label = label
        this.scope = scope
        this.payload = payload
        this.arg = arg
        this.dependency = dependency
    }

    /**
     * Like the previous constructor, but arg is typed as a string and placed second. create uses
     * it for labels 4 and 15, where arg holds a file path or the QR text.
     */
    constructor(scope: Any?, arg: String?, payload: Any?, dependency: Any?, completion: Continuation2?, label: Byte) : super(2, completion) {
        this.label = label
        this.scope = scope
        this.arg = arg
        this.payload = payload
        this.dependency = dependency
    }

    /**
     * Hardwires label 20, which matches no numbered branch. invokeSuspend therefore falls through
     * to its else branch and hands these four values to ViewScanner.scan.
     */
    constructor(completion: Continuation2?, logger: LogSink?, view: View?, list: List<*>?, pair: Pair<*, *>?) : super(2, completion) {
        this.label = 20
        this.scope = view
        this.payload = pair
        this.arg = list
        this.dependency = logger
    }

    /**
     * Builds a QR bitmap for the text in arg and writes it into the MutableValue held in
     * dependency. scope holds the requested box size, and payload holds the density used to turn
     * that size into pixels. The method returns Unit in every case, so callers see a result only
     * through that value.
     */
    private fun renderQrCode(result: Any?): Any? {
        val text = arg as String?
        val origin = 0
        ResultChecks.throwOnFailure(result)
        // A null box, or null or empty text, returns before any drawing and leaves the dependency
        // value untouched.
        val box = scope as QrBoxSize? ?: return Unit
        if (text.isNullOrEmpty()) return Unit

        // Adds qr=true as a query parameter. "a/b" becomes "a/b?qr=true", while "a?b=1" already
        // has a query and becomes "a?b=1&qr=true".
        val data = StringBuilder(text).append(if (text.contains('?')) '&' else '?').append("qr=true").toString()
        // Target size in pixels, kept within 256..1080. A box that converts to 200.4 px rounds to
        // 200 and is raised to 256; one that converts to 1500 px is cut to 1080.
        val sizePx = IntRanges.clamp(Rounding.roundToInt((payload as ScreenDensity).toPx(box.size)), 256, 1080)
        // A probe build with default settings, used only to learn how many cells per side the code
        // has. The margin is removed as two square widths, since shl 1 doubles probeSquareSize.
        val probe = QrBuilders.newBuilder().build(data)
        val totalSize = probe.totalSize
        val probeSquareSize = probe.squareSize
        // For example, a probe with total size 290 and square size 10 gives (290 - 20) / 10 = 27
        // cells per side.
        val cellCount = (totalSize - (probeSquareSize shl 1)) / probeSquareSize
        // + 2 for the margin on both sides
        val qrPixelSize = sizePx / (cellCount + 2)
        // The logo side is 28 percent of the full code width, including the two margin cells. With
        // 27 cells of 10 px, (270 + 20) * 0.28 = 81.2, which rounds to 81 px. The integer division
        // above drops remainders, so a 300 px target over 29 cells gives 10 px, not 10.34.
        val logoSizePx = Rounding.roundToInt(FloatMath.round((cellCount * qrPixelSize + (qrPixelSize shl 1)) * 0.28f))

        val builder = QrBuilders.newBuilder()
        // Dark modules take the fixed ARGB constant, converted through ColorUtils, and light
        // modules take Palette.transparent.
        builder.darkColor = ColorUtils.toArgb(ColorUtils.color(4278190080L))
        builder.lightColor = ColorUtils.toArgb(Palette.transparent)
        // Sets a floor of 1 px per module. A 256 px target over 300 cells gives 256 / 302 = 0,
        // which would otherwise shrink every cell to nothing.
        builder.squareSize = if (qrPixelSize < 1) 1 else qrPixelSize
        val defaultMargin: Int? = builder.defaultMargin()
        builder.margin = defaultMargin?.takeIf { it >= 0 } ?: builder.defaultMargin()
        // The first assignment keeps the default margin when it is non-negative. The second
        // replaces it with 0, which passes the same non-negative check, so the builder always ends
        // with a margin of 0.
        val noMargin: Int? = 0
        builder.margin = noMargin?.takeIf { it >= 0 } ?: builder.defaultMargin()

        // Falls back to the application context when no current context is set, so the logo
        // drawable can still be loaded from resources.
        val context: Context = AppContext.current ?: AppContext.app
        val resources: Resources = context.resources
        val logoSource = LogoSource()
        logoSource.drawable = resources.getDrawable(R.drawable.ic_qr_logo, null)
        // Renders the logo drawable into a square bitmap of the computed size and encodes it. When
        // encoding returns null, the code is built with no logo size or image set.
        val logoBytes = ImageEncoding.encode(BitmapRendering.render(logoSource, logoSizePx, logoSizePx))
        if (logoBytes != null) {
            builder.logoSize = LogoSize(logoSizePx, logoSizePx)
            builder.logo = LogoImage(logoBytes, logoSizePx, logoSizePx)
        }

        // The real build uses the tuned settings and the same data string as the probe, so its
        // cell count matches the count used for sizing above.
        val qrCode = builder.build(data)
        val canvas = qrCode.canvas
        // The order is beforeRender, then the margin cell, then each data cell, then afterRender,
        // all on the canvas the bitmap is read from later. Both hooks get origin 0 as their x and
        // y offsets.
        qrCode.beforeRender.invoke(qrCode, canvas, origin, origin)
        val cells = qrCode.cells
        val squareSize = qrCode.squareSize
        val renderer = CellRenderer(qrCode, canvas)
        if (squareSize > 0) {
            // Drawn only when modules have a positive size. Its pixel position is its own row and
            // column times squareSize, like the data cells but without their one-square shift.
            val marginCell = QrCell(false, 0, 0, cells.size, CellType(CellKind.MARGIN, CellRegion.MARGIN))
            renderer.invoke(marginCell.col * squareSize, marginCell.row * squareSize, marginCell, canvas)
        }
        for (row in cells) {
            for (cell in row) {
                // Each data cell is shifted one square right and down to sit inside the margin.
                // With 10 px squares, the cell at row 2, column 3 is drawn at x = 40, y = 30.
                // Cells already marked rendered are skipped.
                if (!cell.rendered) {
                    renderer.invoke(cell.col * squareSize + squareSize, cell.row * squareSize + squareSize, cell, canvas)
                    cell.rendered = true
                }
            }
        }
        qrCode.afterRender.invoke(qrCode, canvas, origin, origin)
        // Storing into the MutableValue is the only output, and it happens only after afterRender
        // has run on the canvas.
        val bitmap: Bitmap = canvas.bitmap
        (dependency as MutableValue).value = bitmap
        return Unit
    }

    /**
     * Fetches remote config for the package of the Context in payload, passing the string in arg
     * to the server. On success it moves the ConfigManager in scope onto that config, handing
     * dependency to the update as its callback.
     */
    private fun fetchRemoteConfig(result: Any?): Any? {
        val configManager = scope as ConfigManager
        ResultChecks.throwOnFailure(result)
        try {
            val server: RemoteConfigServer = configManager.remoteConfigServer
            val apiKey = configManager.apiKey
            val packageName = (payload as Context).packageName
            val remoteConfig: RemoteConfig? = server.fetch(apiKey, packageName, arg as String, configManager.storage)
            // A null fetch is logged and returns at once. logConfig below therefore runs only
            // after a successful update or after a caught exception.
            if (remoteConfig == null) {
                configManager.sessionReplayLogger.logMessage(ConfigMessages(11, configManager))
                return Unit
            }
            val logger: ReplayLogger = configManager.sessionReplayLogger
            val sink = logger.sink
            // The info line is written only when a sink exists and INFO is enabled on the replay
            // logger.
            if (sink != null && logger.isEnabled(LogSeverity.INFO)) {
                sink.info("Fetched remote config")
            }
            // The source is marked before the update is applied, so configSource already reads
            // "remote" while updateConfigWithRemoteConfig runs.
            configManager.configSource = "remote"
            configManager.updateConfigWithRemoteConfig(remoteConfig, dependency as Function2<Any?, Any?, Any?>)
        } catch (exception: Exception) {
            configManager.sessionReplayLogger.logError(ErrorMessages(exception, 2), exception)
        }
        configManager.logConfig()
        return Unit
    }

    /**
     * Runs the SQL in arg on the connection in scope, binding each string in payload in order, and
     * maps every returned row to a LocalUser. The statement is closed in finally whether mapping
     * finishes or throws.
     */
    private fun loadUsers(result: Any?): Any? {
        val _connection = scope as DbConnection
        ResultChecks.throwOnFailure(result)
        val _statement = _connection.prepare(arg as String)
        try {
            // Placeholders are numbered from 1. A payload of ["u1", "u2"] binds u1 to the first
            // and u2 to the second, so the list must line up with the placeholders in arg.
            var _argIndex = 1
            for (_item in payload as List<*>) {
                _statement.bindText(_argIndex, _item as String)
                _argIndex++
            }
            // Column positions are looked up by name once, before stepping. The query may list its
            // columns in any order, but it must return every one of these names.
            val _cursorIndexOfId = StatementColumns.indexOrThrow(_statement, "id")
            val _cursorIndexOfUsername = StatementColumns.indexOrThrow(_statement, "username")
            val _cursorIndexOfPhoneNumber = StatementColumns.indexOrThrow(_statement, "phone_number")
            val _cursorIndexOfFirstName = StatementColumns.indexOrThrow(_statement, "first_name")
            val _cursorIndexOfLastName = StatementColumns.indexOrThrow(_statement, "last_name")
            val _cursorIndexOfAvatarUrl = StatementColumns.indexOrThrow(_statement, "avatar_url")
            val _cursorIndexOfAvatarMeta = StatementColumns.indexOrThrow(_statement, "avatar_meta")
            val _cursorIndexOfBackgroundUrl = StatementColumns.indexOrThrow(_statement, "background_url")
            val _cursorIndexOfAccentColor = StatementColumns.indexOrThrow(_statement, "accent_color")
            val _cursorIndexOfStatusData = StatementColumns.indexOrThrow(_statement, "status_data")
            val _cursorIndexOfInterests = StatementColumns.indexOrThrow(_statement, "interests")
            val _cursorIndexOfSchoolId = StatementColumns.indexOrThrow(_statement, "school_id")
            val _cursorIndexOfSchoolGrade = StatementColumns.indexOrThrow(_statement, "school_grade")
            val _cursorIndexOfSchoolDegree = StatementColumns.indexOrThrow(_statement, "school_degree")
            val _cursorIndexOfSchoolMajor = StatementColumns.indexOrThrow(_statement, "school_major")
            val _cursorIndexOfSchoolSkipped = StatementColumns.indexOrThrow(_statement, "school_skipped")
            val _cursorIndexOfAvatarType = StatementColumns.indexOrThrow(_statement, "avatar_type")
            val _cursorIndexOfPlatform = StatementColumns.indexOrThrow(_statement, "platform")
            val _cursorIndexOfAppVersion = StatementColumns.indexOrThrow(_statement, "app_version")
            val _cursorIndexOfLocale = StatementColumns.indexOrThrow(_statement, "locale")
            val _cursorIndexOfBirthdayTimestampMs = StatementColumns.indexOrThrow(_statement, "birthday_timestamp_ms")
            val _cursorIndexOfIsMatchingEnabled = StatementColumns.indexOrThrow(_statement, "is_matching_enabled")
            val _cursorIndexOfUtcOffsetMs = StatementColumns.indexOrThrow(_statement, "utc_offset_ms")
            val _cursorIndexOfFeatureFlags = StatementColumns.indexOrThrow(_statement, "feature_flags")
            val _cursorIndexOfFcmToken = StatementColumns.indexOrThrow(_statement, "fcm_token")
            val _cursorIndexOfDeleted = StatementColumns.indexOrThrow(_statement, "deleted")
            val _cursorIndexOfCreationTimestampMs = StatementColumns.indexOrThrow(_statement, "creation_timestamp_ms")
            val _cursorIndexOfUpdateTimestampMs = StatementColumns.indexOrThrow(_statement, "update_timestamp_ms")
            val _cursorIndexOfLastActiveTimestampMs = StatementColumns.indexOrThrow(_statement, "last_active_timestamp_ms")
            val _cursorIndexOfGeolocation = StatementColumns.indexOrThrow(_statement, "geolocation")
            val _cursorIndexOfStreakCount = StatementColumns.indexOrThrow(_statement, "streak_count")
            val _cursorIndexOfStreakExpirationMs = StatementColumns.indexOrThrow(_statement, "streak_expiration_ms")
            val _result = ArrayList<LocalUser>()
            while (_statement.step()) {
                // Only id is read without a null check; every other column maps SQL NULL to a null
                // field.
                val _tmpId: String = _statement.getText(_cursorIndexOfId)
                val _tmpUsername: String? = if (_statement.isNull(_cursorIndexOfUsername)) null else _statement.getText(_cursorIndexOfUsername)
                val _tmpPhoneNumber: String? = if (_statement.isNull(_cursorIndexOfPhoneNumber)) null else _statement.getText(_cursorIndexOfPhoneNumber)
                val _tmpFirstName: String? = if (_statement.isNull(_cursorIndexOfFirstName)) null else _statement.getText(_cursorIndexOfFirstName)
                val _tmpLastName: String? = if (_statement.isNull(_cursorIndexOfLastName)) null else _statement.getText(_cursorIndexOfLastName)
                val _tmpAvatarUrl: String? = if (_statement.isNull(_cursorIndexOfAvatarUrl)) null else _statement.getText(_cursorIndexOfAvatarUrl)
                val _tmp: String? = if (_statement.isNull(_cursorIndexOfAvatarMeta)) null else _statement.getText(_cursorIndexOfAvatarMeta)
                // JSON columns are decoded only when they are non-null, so a NULL avatar_meta
                // yields null without calling the converter.
                val _tmpAvatarMeta: AvatarMeta? = if (_tmp == null) null else AvatarMetaConverter.fromJson(_tmp)
                val _tmpBackgroundUrl: String? = if (_statement.isNull(_cursorIndexOfBackgroundUrl)) null else _statement.getText(_cursorIndexOfBackgroundUrl)
                // accent_color is read as a Long and narrowed with toInt, which keeps only its low
                // 32 bits.
                val _tmpAccentColor: Int? = if (_statement.isNull(_cursorIndexOfAccentColor)) null else _statement.getLong(_cursorIndexOfAccentColor).toInt()
                val _tmp_1: String? = if (_statement.isNull(_cursorIndexOfStatusData)) null else _statement.getText(_cursorIndexOfStatusData)
                val _tmpStatusData: StatusData? = if (_tmp_1 == null) null else StatusDataConverter.fromJson(_tmp_1)
                val _tmp_2: String? = if (_statement.isNull(_cursorIndexOfInterests)) null else _statement.getText(_cursorIndexOfInterests)
                val _tmpInterests: List<*>? = if (_tmp_2 == null) null else InterestsConverter.fromJson(_tmp_2)
                val _tmpSchoolId: GroupId? = if (_statement.isNull(_cursorIndexOfSchoolId)) null else Converters.toGroupId(_statement.getText(_cursorIndexOfSchoolId))
                val _tmpSchoolGrade: Int? = if (_statement.isNull(_cursorIndexOfSchoolGrade)) null else _statement.getLong(_cursorIndexOfSchoolGrade).toInt()
                val _tmpSchoolDegree: Int? = if (_statement.isNull(_cursorIndexOfSchoolDegree)) null else _statement.getLong(_cursorIndexOfSchoolDegree).toInt()
                val _tmpSchoolMajor: String? = if (_statement.isNull(_cursorIndexOfSchoolMajor)) null else _statement.getText(_cursorIndexOfSchoolMajor)
                val _tmp_3: Int? = if (_statement.isNull(_cursorIndexOfSchoolSkipped)) null else _statement.getLong(_cursorIndexOfSchoolSkipped).toInt()
                // Integer flags become booleans by comparing with zero. 1 or 2 give true, 0 gives
                // false, and NULL stays null; the matching, deleted and skipped columns all follow
                // this rule.
                val _tmpSchoolSkipped: Boolean? = if (_tmp_3 == null) null else _tmp_3 != 0
                val _tmpAvatarType: AvatarType? = if (_statement.isNull(_cursorIndexOfAvatarType)) null else UserDao.avatarTypeFromString(_statement.getText(_cursorIndexOfAvatarType))
                val _tmpPlatform: String? = if (_statement.isNull(_cursorIndexOfPlatform)) null else _statement.getText(_cursorIndexOfPlatform)
                val _tmpAppVersion: String? = if (_statement.isNull(_cursorIndexOfAppVersion)) null else _statement.getText(_cursorIndexOfAppVersion)
                val _tmpLocale: String? = if (_statement.isNull(_cursorIndexOfLocale)) null else _statement.getText(_cursorIndexOfLocale)
                val _tmpBirthdayTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfBirthdayTimestampMs)) null else _statement.getLong(_cursorIndexOfBirthdayTimestampMs)
                val _tmp_4: Int? = if (_statement.isNull(_cursorIndexOfIsMatchingEnabled)) null else _statement.getLong(_cursorIndexOfIsMatchingEnabled).toInt()
                val _tmpIsMatchingEnabled: Boolean? = if (_tmp_4 == null) null else _tmp_4 != 0
                val _tmpUtcOffsetMs: Long? = if (_statement.isNull(_cursorIndexOfUtcOffsetMs)) null else _statement.getLong(_cursorIndexOfUtcOffsetMs)
                val _tmp_5: String? = if (_statement.isNull(_cursorIndexOfFeatureFlags)) null else _statement.getText(_cursorIndexOfFeatureFlags)
                val _tmpFeatureFlags: Map<*, *>? = if (_tmp_5 == null) null else FlagsConverter.fromJson(_tmp_5)
                val _tmpFcmToken: String? = if (_statement.isNull(_cursorIndexOfFcmToken)) null else _statement.getText(_cursorIndexOfFcmToken)
                val _tmp_6: Int? = if (_statement.isNull(_cursorIndexOfDeleted)) null else _statement.getLong(_cursorIndexOfDeleted).toInt()
                val _tmpDeleted: Boolean? = if (_tmp_6 == null) null else _tmp_6 != 0
                val _tmpCreationTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfCreationTimestampMs)) null else _statement.getLong(_cursorIndexOfCreationTimestampMs)
                val _tmpUpdateTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfUpdateTimestampMs)) null else _statement.getLong(_cursorIndexOfUpdateTimestampMs)
                val _tmpLastActiveTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfLastActiveTimestampMs)) null else _statement.getLong(_cursorIndexOfLastActiveTimestampMs)
                val _tmp_7: String? = if (_statement.isNull(_cursorIndexOfGeolocation)) null else _statement.getText(_cursorIndexOfGeolocation)
                val _tmpGeolocation: Geolocation? = if (_tmp_7 == null) null else GeolocationConverter.fromJson(_tmp_7)
                val _tmpStreakCount: Int? = if (_statement.isNull(_cursorIndexOfStreakCount)) null else _statement.getLong(_cursorIndexOfStreakCount).toInt()
                val _tmpStreakExpirationMs: Long? = if (_statement.isNull(_cursorIndexOfStreakExpirationMs)) null else _statement.getLong(_cursorIndexOfStreakExpirationMs)
                _result.add(
                    LocalUser(
                        _tmpId, _tmpUsername, _tmpPhoneNumber, _tmpFirstName, _tmpLastName, _tmpAvatarUrl, _tmpAvatarMeta,
                        _tmpBackgroundUrl, _tmpAccentColor, _tmpStatusData, _tmpInterests, _tmpSchoolId, _tmpSchoolGrade,
                        _tmpSchoolDegree, _tmpSchoolMajor, _tmpSchoolSkipped, _tmpAvatarType, _tmpPlatform, _tmpAppVersion,
                        _tmpLocale, _tmpBirthdayTimestampMs, _tmpIsMatchingEnabled, _tmpUtcOffsetMs, _tmpFeatureFlags,
                        _tmpFcmToken, _tmpDeleted, _tmpCreationTimestampMs, _tmpUpdateTimestampMs, _tmpLastActiveTimestampMs,
                        _tmpGeolocation, _tmpStreakCount, _tmpStreakExpirationMs
                    )
                )
            }
            // Returns an empty list when the query yields no rows.
            return _result
        } finally {
            _statement.close()
        }
    }

    /**
     * Runs the job chosen by label. Each branch first passes $result through
     * ResultChecks.throwOnFailure, then casts the fields it needs. The result is Unit, a list, a
     * single row or null, depending on the label.
     */
    override fun invokeSuspend(`$result`: Any?): Any? {
        return when (label.toInt()) {
            0 -> {
                // Serializes the tracked events in dependency with the cache's own Json and stores
                // the text in the saver. The key is arg plus "_eventss", so arg "home" gives the
                // key "home_eventss".
                val dataSaver = scope as AbastractMultiPurposeDataSaver
                ResultChecks.throwOnFailure(`$result`)
                val cache = payload as EventCache
                val key = PrefKey(arg as String + "_eventss")
                val json = cache.json
                val events = dependency as TrackedEvents
                val value = json.encodeToString(TrackedEvents.serializer(), events)
                dataSaver.set(key, value)
                Unit
            }
            1 -> {
                val dataSaver = scope as AbastractMultiPurposeDataSaver
                ResultChecks.throwOnFailure(`$result`)
                // The profile JSON and the session value are written before the extras are
                // encoded. A failure while encoding the extras therefore leaves those two keys
                // already stored.
                val account = payload as AccountSnapshot
                dataSaver.put(AuthKeys.profile, JsonCodec.shared.encodeToString(AuthProfile.serializer(), account.profile))
                dataSaver.put(AuthKeys.session, account.session.value)
                val store = arg as AuthStore
                val extras = dependency as AuthExtras
                // Encoding errors are caught into OutcomeFailure rather than escaping. extrasJson
                // then keeps its initial empty string, which is still written under the extras
                // key.
                val outcome: Outcome = try {
                    OutcomeSuccess(store.json.encodeToString(Serializers.nullable(AuthExtras.serializer()), extras))
                } catch (error: Throwable) {
                    OutcomeFailure(error)
                }
                var extrasJson: Any? = ""
                if (outcome is OutcomeSuccess) {
                    extrasJson = outcome.value
                } else if (outcome !is OutcomeFailure) {
                    throw NoWhenBranchMatchedException()
                }
                dataSaver.put(AuthKeys.extras, extrasJson)
                Unit
            }
            2 -> {
                val coroutineScope = scope as TaskScope
                ResultChecks.throwOnFailure(`$result`)
                // Setup is launched before teardown, both in the same scope with the same start
                // mode. Each wraps the pointer event together with its own listener, taken from
                // arg or from dependency.
                val startMode = CoroutineStartMode.UNDISPATCHED
                val pointerEvent = payload as AbstractPointerEvent
                CoroutineLauncher.launch(coroutineScope, null, startMode, SetupBlock(pointerEvent, arg as PointerSetupListener, null, 0), 1)
                CoroutineLauncher.launch(coroutineScope, null, startMode, TeardownBlock(pointerEvent, dependency as PointerTeardownListener, null, 0), 1)
                Unit
            }
            4 -> {
                // Deletes a stored event file after logging a summary. The log shows only the last
                // two dash-separated parts of the path ("x-y-12-3" logs [12, 3]), plus the counts
                // of dropped events and of events kept for retry.
                val filePath = arg as String
                ResultChecks.throwOnFailure(`$result`)
                val httpLogger = scope as NetworkHttpLogger
                val logger = httpLogger.logger
                if (logger != null) {
                    logger.debug(
                        "--> remove file: " + filePath.split("-").takeLast(2) +
                            ", dropped events: " + (payload as ArrayList<*>).size + ", retry events: " +
                            (dependency as ArrayList<*>).size
                    )
                }
                // The file is removed whether or not a logger is set.
                val storage = httpLogger.storage
                storage.files.removeFile(filePath)
                Unit
            }
            5 -> {
                // Loads groups using the SQL in arg, with the string ids in payload as bound
                // parameters, and returns one LocalGroup2 per row.
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                val _statement = _connection.prepare(arg as String)
                try {
                    var _argIndex = 1
                    for (_item in payload as ArrayList<*>) {
                        _statement.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    val _cursorIndexOfId: Int = StatementColumns.indexOrThrow(_statement, "id")
                    val _cursorIndexOfName: Int = StatementColumns.indexOrThrow(_statement, "name")
                    val _cursorIndexOfAvatarUrl: Int = StatementColumns.indexOrThrow(_statement, "avatar_url")
                    val _cursorIndexOfType: Int = StatementColumns.indexOrThrow(_statement, "type")
                    val _cursorIndexOfContentData: Int = StatementColumns.indexOrThrow(_statement, "content_data")
                    val _cursorIndexOfBackground: Int = StatementColumns.indexOrThrow(_statement, "background")
                    val _cursorIndexOfCreationTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "creation_timestamp_ms")
                    val _cursorIndexOfUpdateTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "update_timestamp_ms")
                    val _cursorIndexOfUtcOffsetMs: Int = StatementColumns.indexOrThrow(_statement, "utc_offset_ms")
                    val _cursorIndexOfDeleted: Int = StatementColumns.indexOrThrow(_statement, "deleted")
                    val _cursorIndexOfFlags: Int = StatementColumns.indexOrThrow(_statement, "flags")
                    val _cursorIndexOfRecapCumulativeProgressCurrent: Int = StatementColumns.indexOrThrow(_statement, "recap_cumulative_progress_current")
                    val _cursorIndexOfRecapCumulativeProgressRequired: Int = StatementColumns.indexOrThrow(_statement, "recap_cumulative_progress_required")
                    val _result: ArrayList<LocalGroup2> = ArrayList<LocalGroup2>()

                    while (_statement.step()) {
                        // id, name, type, both timestamps, deleted and flags are read without null
                        // checks, so the query must return non-null values for these columns.
                        val _tmpId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfId))
                        val _tmpName: String = _statement.getText(_cursorIndexOfName)
                        val _tmpAvatarUrl: String? = if (_statement.isNull(_cursorIndexOfAvatarUrl)) null else _statement.getText(_cursorIndexOfAvatarUrl)
                        val _tmpType: GroupType = GroupDataSyncer.groupTypeFromString(_statement.getText(_cursorIndexOfType))
                        val _tmp: String? = if (_statement.isNull(_cursorIndexOfContentData)) null else _statement.getText(_cursorIndexOfContentData)
                        val _tmpContentData: GroupContent? = if (_tmp == null) null else GroupContentConverter.fromJson(_tmp)
                        val _tmp_1: String? = if (_statement.isNull(_cursorIndexOfBackground)) null else _statement.getText(_cursorIndexOfBackground)
                        val _tmpBackground: GroupBackground2? = if (_tmp_1 == null) null else BackgroundConverter.fromJson(_tmp_1)
                        val _tmpCreationTimestampMs: Long = _statement.getLong(_cursorIndexOfCreationTimestampMs)
                        val _tmpUpdateTimestampMs: Long = _statement.getLong(_cursorIndexOfUpdateTimestampMs)
                        val _tmpUtcOffsetMs: Long? = if (_statement.isNull(_cursorIndexOfUtcOffsetMs)) null else _statement.getLong(_cursorIndexOfUtcOffsetMs)
                        val _tmpDeleted: Boolean = _statement.getLong(_cursorIndexOfDeleted).toInt() != 0
                        val _tmpFlags = FlagsConverter.fromJson(_statement.getText(_cursorIndexOfFlags))
                        // Recap progress is null only when both progress columns are NULL.
                        // Otherwise both are read and wrapped with current first, so 3 and 5 give
                        // ProfileLink(3, 5).
                        val _tmpRecapCumulativeProgress: ProfileLink?
                        if (_statement.isNull(_cursorIndexOfRecapCumulativeProgressCurrent) && _statement.isNull(_cursorIndexOfRecapCumulativeProgressRequired)) {
                            _tmpRecapCumulativeProgress = null
                        } else {
                            val _tmpCurrent: Int = _statement.getLong(_cursorIndexOfRecapCumulativeProgressCurrent).toInt()
                            val _tmpRequired: Int = _statement.getLong(_cursorIndexOfRecapCumulativeProgressRequired).toInt()
                            _tmpRecapCumulativeProgress = ProfileLink(_tmpCurrent, _tmpRequired)
                        }
                        _result.add(
                            LocalGroup2(
                                _tmpId,
                                _tmpName,
                                _tmpAvatarUrl,
                                _tmpType,
                                _tmpContentData,
                                _tmpBackground,
                                _tmpRecapCumulativeProgress,
                                _tmpCreationTimestampMs,
                                _tmpUpdateTimestampMs,
                                _tmpUtcOffsetMs,
                                _tmpDeleted,
                                _tmpFlags,
                            )
                        )
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            6 -> {
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                val _statement = _connection.prepare(arg as String)
                try {
                    var _argIndex = 1
                    for (_item in payload as List<*>) {
                        _statement.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    // Reads columns by position, not by name. The query in arg must return the
                    // group id first and the last-activity time second.
                    val _result = ArrayList<LocalGroupActivityKey>()
                    while (_statement.step()) {
                        val _tmpGroupId: GroupId = Converters.toGroupId(_statement.getText(0))
                        val _tmpLastActivityAtMs: Long = _statement.getLong(1)
                        _result.add(LocalGroupActivityKey(_tmpGroupId, _tmpLastActivityAtMs))
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            7 -> {
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                val _statement = _connection.prepare(arg as String)
                try {
                    var _argIndex = 1
                    // Ids in the set are bound in the set's iteration order, each turned into text
                    // by Converters.fromGroupId.
                    for (_item in payload as Set<*>) {
                        _statement.bindText(_argIndex, Converters.fromGroupId(_item as GroupId))
                        _argIndex++
                    }
                    val _result = ArrayList<RecapPair>()
                    // Like label 6, this reads positions 0 and 1, which give the group id and the
                    // finalist id.
                    while (_statement.step()) {
                        val _tmpGroupId: GroupId = Converters.toGroupId(_statement.getText(0))
                        val _tmpFinalistId: GroupId = Converters.toGroupId(_statement.getText(1))
                        _result.add(RecapPair(_tmpGroupId, _tmpFinalistId))
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            8 -> {
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                // Finds replies by the author in arg that did not come from the REMOTE data source
                // and whose content_data contains the text in payload. For example, payload "hi"
                // matches content "oh hi there".
                val _statement = _connection.prepare("\n    SELECT * \n    FROM group_reply\n    WHERE author_id = ?\n        AND data_source != \"REMOTE\"\n        AND content_data LIKE '%' || ? || '%'\n    ")
                try {
                    _statement.bindText(1, arg as String)
                    _statement.bindText(2, payload as String)
                    val _cursorIndexOfId: Int = StatementColumns.indexOrThrow(_statement, "id")
                    val _cursorIndexOfAuthorId: Int = StatementColumns.indexOrThrow(_statement, "author_id")
                    val _cursorIndexOfGroupId: Int = StatementColumns.indexOrThrow(_statement, "group_id")
                    val _cursorIndexOfIdGrouped: Int = StatementColumns.indexOrThrow(_statement, "id_grouped")
                    val _cursorIndexOfContentData: Int = StatementColumns.indexOrThrow(_statement, "content_data")
                    val _cursorIndexOfReplyTo: Int = StatementColumns.indexOrThrow(_statement, "reply_to")
                    val _cursorIndexOfDeleted: Int = StatementColumns.indexOrThrow(_statement, "deleted")
                    val _cursorIndexOfEditTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "edit_timestamp_ms")
                    val _cursorIndexOfCreationTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "creation_timestamp_ms")
                    val _cursorIndexOfDataSource: Int = StatementColumns.indexOrThrow(_statement, "data_source")
                    val _result = ArrayList<LocalGroupReply>()
                    while (_statement.step()) {
                        val _tmpId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfId))
                        val _tmpAuthorId: String? = if (_statement.isNull(_cursorIndexOfAuthorId)) null else _statement.getText(_cursorIndexOfAuthorId)
                        val _tmpGroupId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfGroupId))
                        val _tmpIdGrouped: String = _statement.getText(_cursorIndexOfIdGrouped)
                        // content_data is decoded directly by Converters.toContent with no null
                        // check, unlike reply_to.
                        val _tmpContentData: Content = Converters.toContent(_statement.getText(_cursorIndexOfContentData))
                        val _tmp: String? = if (_statement.isNull(_cursorIndexOfReplyTo)) null else _statement.getText(_cursorIndexOfReplyTo)
                        val _tmpReplyTo: ReplyTarget? = if (_tmp == null) null else ReplyTargetConverter.fromJson(_tmp)
                        val _tmpDeleted: Boolean = _statement.getLong(_cursorIndexOfDeleted).toInt() != 0
                        val _tmpEditTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfEditTimestampMs)) null else _statement.getLong(_cursorIndexOfEditTimestampMs)
                        val _tmpCreationTimestampMs: Long = _statement.getLong(_cursorIndexOfCreationTimestampMs)
                        // The data-source text is decoded through GroupRecapRepository here, while
                        // labels 9 and 10 use GroupReplyReactionRepository for the same column.
                        val _tmpDataSource: MediaType = GroupRecapRepository.dataSourceFromString(_statement.getText(_cursorIndexOfDataSource))
                        _result.add(
                            LocalGroupReply(
                                _tmpId,
                                _tmpAuthorId,
                                _tmpGroupId,
                                _tmpIdGrouped,
                                _tmpContentData,
                                _tmpReplyTo,
                                _tmpDeleted,
                                _tmpEditTimestampMs,
                                _tmpCreationTimestampMs,
                                _tmpDataSource,
                            )
                        )
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            9 -> {
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                // Uses the same row mapping as label 8, but the SQL and its string parameters come
                // from arg and payload.
                val _statement = _connection.prepare(arg as String)
                try {
                    var _argIndex = 1
                    for (_item in payload as ArrayList<*>) {
                        _statement.bindText(_argIndex, _item as String)
                        _argIndex++
                    }
                    val _cursorIndexOfId: Int = StatementColumns.indexOrThrow(_statement, "id")
                    val _cursorIndexOfAuthorId: Int = StatementColumns.indexOrThrow(_statement, "author_id")
                    val _cursorIndexOfGroupId: Int = StatementColumns.indexOrThrow(_statement, "group_id")
                    val _cursorIndexOfIdGrouped: Int = StatementColumns.indexOrThrow(_statement, "id_grouped")
                    val _cursorIndexOfContentData: Int = StatementColumns.indexOrThrow(_statement, "content_data")
                    val _cursorIndexOfReplyTo: Int = StatementColumns.indexOrThrow(_statement, "reply_to")
                    val _cursorIndexOfDeleted: Int = StatementColumns.indexOrThrow(_statement, "deleted")
                    val _cursorIndexOfEditTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "edit_timestamp_ms")
                    val _cursorIndexOfCreationTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "creation_timestamp_ms")
                    val _cursorIndexOfDataSource: Int = StatementColumns.indexOrThrow(_statement, "data_source")
                    val _result = ArrayList<LocalGroupReply>()
                    while (_statement.step()) {
                        val _tmpId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfId))
                        val _tmpAuthorId: String? = if (_statement.isNull(_cursorIndexOfAuthorId)) null else _statement.getText(_cursorIndexOfAuthorId)
                        val _tmpGroupId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfGroupId))
                        val _tmpIdGrouped: String = _statement.getText(_cursorIndexOfIdGrouped)
                        val _tmpContentData: Content = Converters.toContent(_statement.getText(_cursorIndexOfContentData))
                        val _tmp: String? = if (_statement.isNull(_cursorIndexOfReplyTo)) null else _statement.getText(_cursorIndexOfReplyTo)
                        val _tmpReplyTo: ReplyTarget? = if (_tmp == null) null else ReplyTargetConverter.fromJson(_tmp)
                        val _tmpDeleted: Boolean = _statement.getLong(_cursorIndexOfDeleted).toInt() != 0
                        val _tmpEditTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfEditTimestampMs)) null else _statement.getLong(_cursorIndexOfEditTimestampMs)
                        val _tmpCreationTimestampMs: Long = _statement.getLong(_cursorIndexOfCreationTimestampMs)
                        val _tmpDataSource: MediaType = GroupReplyReactionRepository.dataSourceFromString(_statement.getText(_cursorIndexOfDataSource))
                        _result.add(LocalGroupReply(_tmpId, _tmpAuthorId, _tmpGroupId, _tmpIdGrouped, _tmpContentData, _tmpReplyTo, _tmpDeleted, _tmpEditTimestampMs, _tmpCreationTimestampMs, _tmpDataSource))
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            10 -> {
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                // Looks up a single reply by its id, taken from arg, and its group id, taken from
                // payload.
                val _statement = _connection.prepare("\n    SELECT * \n    FROM group_reply\n    WHERE group_reply.id = ? AND group_reply.group_id = ?\n    ")
                try {
                    _statement.bindText(1, arg as String)
                    _statement.bindText(2, payload as String)
                    val _cursorIndexOfId: Int = StatementColumns.indexOrThrow(_statement, "id")
                    val _cursorIndexOfAuthorId: Int = StatementColumns.indexOrThrow(_statement, "author_id")
                    val _cursorIndexOfGroupId: Int = StatementColumns.indexOrThrow(_statement, "group_id")
                    val _cursorIndexOfIdGrouped: Int = StatementColumns.indexOrThrow(_statement, "id_grouped")
                    val _cursorIndexOfContentData: Int = StatementColumns.indexOrThrow(_statement, "content_data")
                    val _cursorIndexOfReplyTo: Int = StatementColumns.indexOrThrow(_statement, "reply_to")
                    val _cursorIndexOfDeleted: Int = StatementColumns.indexOrThrow(_statement, "deleted")
                    val _cursorIndexOfEditTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "edit_timestamp_ms")
                    val _cursorIndexOfCreationTimestampMs: Int = StatementColumns.indexOrThrow(_statement, "creation_timestamp_ms")
                    val _cursorIndexOfDataSource: Int = StatementColumns.indexOrThrow(_statement, "data_source")
                    // Only the first row is read. When nothing matches, the result is null and no
                    // exception is thrown.
                    val _result: LocalGroupReply?
                    if (_statement.step()) {
                        val _tmpId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfId))
                        val _tmpAuthorId: String? = if (_statement.isNull(_cursorIndexOfAuthorId)) null else _statement.getText(_cursorIndexOfAuthorId)
                        val _tmpGroupId: GroupId = Converters.toGroupId(_statement.getText(_cursorIndexOfGroupId))
                        val _tmpIdGrouped: String = _statement.getText(_cursorIndexOfIdGrouped)
                        val _tmpContentData: Content = Converters.toContent(_statement.getText(_cursorIndexOfContentData))
                        val _tmp: String? = if (_statement.isNull(_cursorIndexOfReplyTo)) null else _statement.getText(_cursorIndexOfReplyTo)
                        val _tmpReplyTo: ReplyTarget? = if (_tmp == null) null else ReplyTargetConverter.fromJson(_tmp)
                        val _tmpDeleted: Boolean = _statement.getLong(_cursorIndexOfDeleted).toInt() != 0
                        val _tmpEditTimestampMs: Long? = if (_statement.isNull(_cursorIndexOfEditTimestampMs)) null else _statement.getLong(_cursorIndexOfEditTimestampMs)
                        val _tmpCreationTimestampMs: Long = _statement.getLong(_cursorIndexOfCreationTimestampMs)
                        val _tmpDataSource: MediaType = GroupReplyReactionRepository.dataSourceFromString(_statement.getText(_cursorIndexOfDataSource))
                        _result = LocalGroupReply(_tmpId, _tmpAuthorId, _tmpGroupId, _tmpIdGrouped, _tmpContentData, _tmpReplyTo, _tmpDeleted, _tmpEditTimestampMs, _tmpCreationTimestampMs, _tmpDataSource)
                    } else {
                        _result = null
                    }
                    _result
                } finally {
                    _statement.close()
                }
            }
            11 -> {
                val dataSaver = scope as AbastractMultiPurposeDataSaver
                ResultChecks.throwOnFailure(`$result`)
                // Marks the media item for this kind and the string in arg by storing true under a
                // key built by GroupMedia.keyFor.
                val key = GroupMedia.keyFor(dependency as MediaKind, arg as String)
                dataSaver.set(key, true)
                Unit
            }
            12 -> {
                val dataSaver = scope as AbastractMultiPurposeDataSaver
                ResultChecks.throwOnFailure(`$result`)
                val media = payload as GroupMedia
                val idKey = media.idKey
                val remoteId = dataSaver.get(idKey)
                val minioMediaId = arg as String
                // Skips both writes when the saver already holds this id. A stored "m1" with arg
                // "m1" writes nothing; with arg "m2" it stores "m2" and then the creation time
                // from dependency in epoch milliseconds.
                if (remoteId == minioMediaId) {
                    Unit
                } else {
                    dataSaver.put(idKey, minioMediaId)
                    val createdAt = (dependency as Instant2).toEpochMilliseconds()
                    dataSaver.put(media.timestampKey, createdAt)
                    Unit
                }
            }
            13 -> {
                val state = scope as Handler?
                ResultChecks.throwOnFailure(`$result`)
                // Routes the state in scope to one of three callbacks. Success passes value and
                // extra to payload, error calls arg with no arguments, and loading passes progress
                // to dependency. A null or any other state reaches else and throws.
                when (state) {
                    is SuccessState -> {
                        (payload as Function2<Any?, Any?, Any?>).invoke(state.value, state.extra)
                        Unit
                    }
                    is ErrorState -> {
                        (arg as Function0<Any?>).invoke()
                        Unit
                    }
                    is LoadingState -> {
                        (dependency as Function1<Any?, Any?>).invoke(state.progress)
                        Unit
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            14 -> {
                val key = scope as PermissionKey
                ResultChecks.throwOnFailure(`$result`)
                val oldIsGranted = arg as MutableValue
                val statusState = dependency as ObservedState
                // Calls payload with the key only when the earlier granted flag is true and the
                // status map does not hold PermissionDeniedForever for that key. A key missing
                // from the map counts as not denied forever, so the callback runs.
                if (oldIsGranted.value as Boolean && (statusState.value as Map<*, *>)[key] !is PermissionDeniedForever) {
                    (payload as Function1<Any?, Any?>).invoke(key)
                }
                Unit
            }
            15 -> renderQrCode(`$result`)
            16 -> {
                val dataSaver = scope as AbastractMultiPurposeDataSaver
                ResultChecks.throwOnFailure(`$result`)
                // Stores the emoji from dependency under a per-room key, so arg "r7" gives the key
                // "rooms_feedback_quiz_r7".
                val key = PrefKey("rooms_feedback_quiz_" + (arg as String))
                val emoji = dependency as String
                dataSaver.set(key, emoji)
                Unit
            }
            17 -> {
                val _connection = scope as DbConnection
                ResultChecks.throwOnFailure(`$result`)
                // Executes the statement in arg once for its side effect, binding the value of
                // each StringValue in order. No rows are read, and the step result is ignored.
                val _statement = _connection.prepare(arg as String)
                try {
                    var _argIndex = 1
                    for (_item in payload as List<*>) {
                        val _value = (_item as StringValue).value
                        _statement.bindText(_argIndex, _value)
                        _argIndex++
                    }
                    _statement.step()
                } finally {
                    _statement.close()
                }
                Unit
            }
            18 -> fetchRemoteConfig(`$result`)
            19 -> loadUsers(`$result`)
            else -> {
                // Reached by label 20 and by any label that has no branch above. The fields are
                // read as a view, a pair, a list and a logger.
                ResultChecks.throwOnFailure(`$result`)
                ViewScanner.scan(scope as View, payload as Pair<*, *>, arg as List<*>, dependency as LogSink)
            }
        }
    }

    /**
     * Makes the instance that actually runs by copying the label and fields into a new
     * CoroutineTask5 with the given completion. For most labels the new instance's scope becomes
     * value, invoke's first argument. For labels 3, 4, 14, 15, 18 and the else case, the current
     * scope is copied and value is ignored.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        return when (label.toInt()) {
            0 -> {
                val task = CoroutineTask5(payload, arg, dependency, completion, 0)
                task.scope = value
                task
            }
            1 -> {
                val task = CoroutineTask5(payload, arg, dependency, completion, 1)
                task.scope = value
                task
            }
            2 -> {
                val task = CoroutineTask5(payload, arg, dependency, completion, 2)
                task.scope = value
                task
            }
            3 -> CoroutineTask5(scope, payload, arg, dependency, completion, 3)
            // Reorders payload and arg to fit the string-typed constructor; the fields end up
            // holding the same values.
            4 -> CoroutineTask5(scope, arg as String?, payload, dependency, completion, 4)
            5 -> {
                val task = CoroutineTask5(5, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            6 -> {
                val task = CoroutineTask5(6, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            7 -> {
                val task = CoroutineTask5(7, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            8 -> {
                val task = CoroutineTask5(8, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            9 -> {
                val task = CoroutineTask5(9, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            10 -> {
                val task = CoroutineTask5(10, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            11 -> {
                // Goes through the label-11 constructor, which needs payload and dependency cast
                // back to their media types.
                val task = CoroutineTask5(payload as GroupMedia?, dependency as MediaKind?, arg as String?, completion)
                task.scope = value
                task
            }
            12 -> {
                val task = CoroutineTask5(payload, arg, dependency, completion, 12)
                task.scope = value
                task
            }
            13 -> {
                val task = CoroutineTask5(payload, arg, dependency, completion, 13)
                task.scope = value
                task
            }
            14 -> CoroutineTask5(scope, payload, arg, dependency, completion, 14)
            15 -> CoroutineTask5(scope, arg as String?, payload, dependency, completion, 15)
            16 -> {
                val task = CoroutineTask5(payload, arg, dependency, completion, 16)
                task.scope = value
                task
            }
            17 -> {
                val task = CoroutineTask5(17, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            18 -> CoroutineTask5(scope, payload, arg, dependency, completion, 18)
            19 -> {
                val task = CoroutineTask5(19, completion, payload, dependency, arg as String?)
                task.scope = value
                task
            }
            else -> CoroutineTask5(completion, dependency as LogSink?, scope as View?, arg as List<*>?, payload as Pair<*, *>?)
        }
    }

    /**
     * Starts a run directly. It builds a fresh instance through create, with p1 as the value and
     * p2 as the completion, then calls invokeSuspend with Unit in place of a resumed result and
     * returns whatever the job returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation2) as CoroutineTask5).invokeSuspend(Unit)
    }
}
