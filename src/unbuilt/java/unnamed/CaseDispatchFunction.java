/*
 * Packs thirteen unrelated one-argument callbacks into a single Function1: the byte opcode picks a
 * branch, and the long value is the one captured number that every branch uses. Opcodes 1, 2 and 8
 * to 11 read a packed size long that holds the width as float bits in its high 32 bits and the
 * height in its low 32. The other branches copy or update state objects, resume a continuation, or
 * return the value itself. Any opcode outside 0 to 11 runs the workspec query in the default
 * branch, and every Throwable leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import com.sdk.growthbook.network.GBNetworkDispatcherKtor;

import io.ktor.client.plugins.HttpTimeoutConfig;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CaseDispatchFunction implements Function1 {
    /**
     * The one captured number that every branch reads: it is boxed into a Long in cases 3 and 5
     * and bound as the single SQL parameter in the default branch.
     */
    public final long value;
    /**
     * Selects the branch in invoke; because it is a signed byte, negative values and 12 to 127 all
     * reach the default query.
     */
    public final byte opcode;

    public CaseDispatchFunction(long value, byte opcode) {
        this.opcode = opcode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (opcode) {
                case 0:
                    // Returns the copy built by id$default in which only the value slot is
                    // non-null; the trailing int constant goes to that helper unchanged.
                    return CoroutineScopeData.id$default(
                            (CoroutineScopeData) object,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            null, null, value, null, null,
                            null, null, null, null, null, 16760831);
                case 1:
                {
                    DrawScope drawScope = (DrawScope) object;
                    // The width is the high 32 bits of the packed size read as a float; for a
                    // 200-wide scope, halfWidth is 100.
                    float halfWidth = Float.intBitsToFloat((int) (drawScope.params.getSize_NH_jbRc() >> 32)) / 2.0F;
                    ScopeResource resource = ScopeResources.obtain(drawScope, halfWidth);
                    LongLambda valueLambda = new LongLambda(value, 5);
                    // The value is wrapped in a LongLambda and combined with the half width and
                    // the resource into one CachedDrawBlock.
                    CachedDrawBlock block = new CachedDrawBlock(halfWidth, resource, valueLambda, (byte) 0);
                    DrawBlockHolder holder = new DrawBlockHolder();
                    holder.block = block;
                    // The same holder is stored on drawScope.drawResult and returned, so the scope
                    // and the caller share one object.
                    drawScope.drawResult = holder;
                    return holder;
                }
                case 2:
                {
                    // Right half of an ellipse spanning the full height
                    DrawScope2 scope = (DrawScope2) object;
                    // 0.5522848 is the usual factor for approximating a quarter ellipse with one
                    // cubic Bézier; for width 40 the control offset is about 22.09.
                    float controlOffset = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) * 0.5522848F;
                    GraphicsPath path = PathFactory.create();
                    path.moveTo(0.0F, 0.0F);
                    // The first curve runs from the top-left corner to the right edge at mid
                    // height; with width 40 and height 200, its controls are (22.09, 0) and (40,
                    // 77.91), and it ends at (40, 100).
                    path.cubicTo(controlOffset, 0.0F, Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)) / 2.0F - controlOffset,
                            Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)) / 2.0F);
                    // The second curve mirrors the first down to the bottom-left corner: in the
                    // same example its controls are (40, 122.09) and (22.09, 200), and it ends at
                    // (0, 200).
                    path.cubicTo(Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)),
                            Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)) / 2.0F + controlOffset, controlOffset,
                            Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)), 0.0F,
                            Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL)));
                    // Closing the path adds the straight left edge from (0, height) back to the
                    // origin.
                    path.close();
                    DrawScope2.drawPath$default(scope, path, this.value, null, 60);
                    return Unit.INSTANCE;
                }
                case 3:
                {
                    ContinuationHolder holder = (ContinuationHolder) object;
                    Function1 onFrame = holder.onFrame;
                    // Nothing happens unless both the frame callback and the continuation are set;
                    // if either is missing, the branch returns Unit without calling anything.
                    if (onFrame != null) {
                        ResumableContinuation continuation = holder.continuation;
                        if (continuation != null) {
                            Object outcome;
                            try {
                                OutcomeCompanion companion = Outcome.Companion;
                                // The value is boxed to a Long for the callback, and whatever the
                                // callback returns becomes the success outcome.
                                outcome = onFrame.invoke(value);
                            } catch (Throwable e) {
                                OutcomeCompanion companion = Outcome.Companion;
                                // A throwing callback does not escape invoke: its Throwable is
                                // wrapped in an OutcomeFailure and handed to the continuation
                                // instead.
                                outcome = new OutcomeFailure(e);
                            }
                            // The continuation is resumed once per invoke, with either the
                            // callback's result or the failure.
                            continuation.resumeWith(outcome);
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Stores a SeekOptions carrying the value, together with Cursor mode, Middle
                // position and true, under ContextKeys.key in the flow scope.
                case 4:
                    ((FlowScope) object).set(
                            ContextKeys.key,
                            new SeekOptions(
                                    CursorMode.Cursor, value,
                                    MiddlePosition.Middle, true));
                    return Unit.INSTANCE;
                case 5:
                    // Returns the value boxed as a Long and ignores the argument entirely.
                    return value;
                case 6:
                    // Passes the value and the timeout config on and returns whatever comes back.
                    return GBNetworkDispatcherKtor.a(value, (HttpTimeoutConfig) object);
                // Writes the value under PreferenceKeys.key; unlike the drawing branches, this
                // branch returns null rather than Unit.
                case 7:
                    ((MutablePreferences) object).set(PreferenceKeys.key, value);
                    return null;
                case 8:
                {
                    // Right half of an oval centred on the left edge
                    DrawScope2 scope = (DrawScope2) object;
                    // The top-left offset packs x = -width into the high 32 bits and leaves the
                    // low bits zero, which reads as y = 0.0F, so the oval starts one full width to
                    // the left of the canvas.
                    long topLeft = (long) Float.floatToRawIntBits(-Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)))
                            << 32;
                    float width = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32)) * 2.0F;
                    float height = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL));
                    // The size packs width, then height; the low half is masked with 0xffffffffL
                    // because the int bits would otherwise sign-extend and overwrite the width
                    // when OR'd in.
                    long arcSize = (long) Float.floatToRawIntBits(width) << 32
                            | Float.floatToRawIntBits(height) & 0xffffffffL;
                    // Sweeping 180 degrees from -90 covers the right half of that oval; for width
                    // 30 and height 60, the oval is 60 by 60 at (-30, 0) and centred on (0, 30),
                    // so the filled half spans x 0 to 30.
                    DrawScope2.drawArc$default(scope, this.value, -90.0F, 180.0F, true, topLeft, arcSize, null, 960);
                    return Unit.INSTANCE;
                }
                case 9:
                {
                    DrawScope2 scope = (DrawScope2) object;
                    float width = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL));
                    float centerX = width / 2.0F;
                    GraphicsPath path = PathFactory.create();
                    // The outline starts at the top centre and runs clockwise through four
                    // symmetric curves; for width 100 and height 200, sideY is 95, upperY 36,
                    // lowerY 144, tipOffset 12 and bottomY 180.
                    path.moveTo(centerX, 0.0F);
                    float sideY = height / 2.0F * 0.95F;
                    float upperY = height * 0.18F;
                    // The upper right curve ends on the right edge at (100, 95) in the example,
                    // just above mid height because of the 0.95 factor.
                    path.cubicTo(width * 0.82F, 0.0F, width, upperY, width, sideY);
                    float lowerY = height * 0.72F;
                    float tipOffset = 0.12F * width;
                    float bottomY = height * 0.9F;
                    // The outline narrows to a point at the bottom centre, (50, 200), with
                    // controls pulled 12 to either side of centre at y 180.
                    path.cubicTo(width, lowerY, centerX + tipOffset, bottomY, centerX, height);
                    path.cubicTo(centerX - tipOffset, bottomY, 0.0F, lowerY, 0.0F, sideY);
                    // The left curves mirror the right ones, with the 0.18 control matching 1 -
                    // 0.82, and return to the starting point.
                    path.cubicTo(0.0F, upperY, width * 0.18F, 0.0F, centerX, 0.0F);
                    path.close();
                    DrawScope2.drawPath$default(scope, path, this.value, null, 60);
                    return Unit.INSTANCE;
                }
                case 10:
                {
                    DrawScope2 scope = (DrawScope2) object;
                    float width = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL));
                    GraphicsPath path = PathFactory.create();
                    // Four points are given as fractions of the size; for a 100 by 100 scope they
                    // are (90, 10), (10, 42), (46, 54) and (58, 90), joined by straight lines and
                    // closed back to the first.
                    path.moveTo(width * 0.9F, height * 0.1F);
                    path.lineTo(0.1F * width, 0.42F * height);
                    path.lineTo(0.46F * width, 0.54F * height);
                    path.lineTo(width * 0.58F, height * 0.9F);
                    path.close();
                    DrawScope2.drawPath$default(scope, path, this.value, null, 60);
                    return Unit.INSTANCE;
                }
                case 11:
                {
                    DrawScope2 scope = (DrawScope2) object;
                    float width = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() >> 32));
                    float height = Float.intBitsToFloat((int) (scope.getSize_NH_jbRc() & 0xffffffffL));
                    GraphicsPath path = PathFactory.create();
                    path.moveTo(0.0F, 0.0F);
                    // The top edge spans the full width; the curves that follow taper both sides
                    // down to a rounded tip near the bottom centre.
                    path.lineTo(width, 0.0F);
                    float shoulderY = height * 0.45F;
                    float centerX = width / 2.0F;
                    // toPx(1.0F) serves as a unit, so the 7, 3 and 2 offsets stay a fixed size
                    // instead of scaling with the width; with width 40, height 60 and a unit of 2,
                    // centerX is 20 and rightX is 34.
                    float rightX = scope.toPx(1.0F) * 7.0F + centerX;
                    float lowerY = height * 0.82F;
                    // In that example the right side curves from the top-right corner down to (26,
                    // 56), with controls at (35.2, 27) and (34, 49.2).
                    path.cubicTo(width * 0.88F, shoulderY, rightX, lowerY, scope.toPx(1.0F) * 3.0F + centerX,
                            height - scope.toPx(1.0F) * 2.0F);
                    float tipEndX = centerX - scope.toPx(1.0F) * 3.0F;
                    float tipEndY = height - scope.toPx(1.0F) * 2.0F;
                    // The tip is a quadratic drawn on internalPath directly, from (26, 56) through
                    // the control (20, 60) to (14, 56), which rounds the bottom.
                    path.internalPath.quadTo(centerX, height, tipEndX, tipEndY);
                    // The left side mirrors the right, with controls at (6, 49.2) and (4.8, 27),
                    // and ends back at the origin.
                    path.cubicTo(centerX - scope.toPx(1.0F) * 7.0F, lowerY, width * 0.12F, shoulderY, 0.0F, 0.0F);
                    path.close();
                    DrawScope2.drawPath$default(scope, path, this.value, null, 60);
                    return Unit.INSTANCE;
                }
                default:
            {
                SqlDatabase sqlDatabase = (SqlDatabase) object;
                // Selects rows whose last_enqueue_time is at or after the value and whose state is
                // one of the three listed codes, newest first.
                String _sql = "SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC";
                SqlStatement _stmt = sqlDatabase.prepare(_sql);
                // The finally block closes the statement whether the loop finishes, a column
                // lookup throws or row mapping fails.
                try {
                    // Parameter indices are 1-based, so the single ? is index 1.
                    int _argIndex = 1;
                    _stmt.bindLong(_argIndex, value);
                    // Column positions are looked up by name once, before stepping, so a missing
                    // column throws before any row is read.
                    final int _cursorIndexOfId = CursorUtil2.getColumnIndexOrThrow(_stmt, "id");
                    final int _cursorIndexOfState = CursorUtil2.getColumnIndexOrThrow(_stmt, "state");
                    final int _cursorIndexOfWorkerClassName = CursorUtil2.getColumnIndexOrThrow(_stmt, "worker_class_name");
                    final int _cursorIndexOfInputMergerClassName = CursorUtil2.getColumnIndexOrThrow(_stmt, "input_merger_class_name");
                    final int _cursorIndexOfInput = CursorUtil2.getColumnIndexOrThrow(_stmt, "input");
                    final int _cursorIndexOfOutput = CursorUtil2.getColumnIndexOrThrow(_stmt, "output");
                    final int _cursorIndexOfInitialDelay = CursorUtil2.getColumnIndexOrThrow(_stmt, "initial_delay");
                    final int _cursorIndexOfIntervalDuration = CursorUtil2.getColumnIndexOrThrow(_stmt, "interval_duration");
                    final int _cursorIndexOfFlexDuration = CursorUtil2.getColumnIndexOrThrow(_stmt, "flex_duration");
                    final int _cursorIndexOfRunAttemptCount = CursorUtil2.getColumnIndexOrThrow(_stmt, "run_attempt_count");
                    final int _cursorIndexOfBackoffPolicy = CursorUtil2.getColumnIndexOrThrow(_stmt, "backoff_policy");
                    final int _cursorIndexOfBackoffDelayDuration = CursorUtil2.getColumnIndexOrThrow(_stmt, "backoff_delay_duration");
                    final int _cursorIndexOfLastEnqueueTime = CursorUtil2.getColumnIndexOrThrow(_stmt, "last_enqueue_time");
                    final int _cursorIndexOfMinimumRetentionDuration = CursorUtil2.getColumnIndexOrThrow(_stmt, "minimum_retention_duration");
                    final int _cursorIndexOfScheduleRequestedAt = CursorUtil2.getColumnIndexOrThrow(_stmt, "schedule_requested_at");
                    final int _cursorIndexOfRunInForeground = CursorUtil2.getColumnIndexOrThrow(_stmt, "run_in_foreground");
                    final int _cursorIndexOfOutOfQuotaPolicy = CursorUtil2.getColumnIndexOrThrow(_stmt, "out_of_quota_policy");
                    final int _cursorIndexOfPeriodCount = CursorUtil2.getColumnIndexOrThrow(_stmt, "period_count");
                    final int _cursorIndexOfGeneration = CursorUtil2.getColumnIndexOrThrow(_stmt, "generation");
                    final int _cursorIndexOfNextScheduleTimeOverride = CursorUtil2.getColumnIndexOrThrow(_stmt, "next_schedule_time_override");
                    final int _cursorIndexOfNextScheduleTimeOverrideGeneration = CursorUtil2.getColumnIndexOrThrow(_stmt, "next_schedule_time_override_generation");
                    final int _cursorIndexOfStopReason = CursorUtil2.getColumnIndexOrThrow(_stmt, "stop_reason");
                    final int _cursorIndexOfTraceTag = CursorUtil2.getColumnIndexOrThrow(_stmt, "trace_tag");
                    final int _cursorIndexOfBackoffOnSystemInterruptions = CursorUtil2.getColumnIndexOrThrow(_stmt, "backoff_on_system_interruptions");
                    final int _cursorIndexOfRequiredNetworkType = CursorUtil2.getColumnIndexOrThrow(_stmt, "required_network_type");
                    final int _cursorIndexOfRequiredNetworkRequest = CursorUtil2.getColumnIndexOrThrow(_stmt, "required_network_request");
                    final int _cursorIndexOfRequiresCharging = CursorUtil2.getColumnIndexOrThrow(_stmt, "requires_charging");
                    final int _cursorIndexOfRequiresDeviceIdle = CursorUtil2.getColumnIndexOrThrow(_stmt, "requires_device_idle");
                    final int _cursorIndexOfRequiresBatteryNotLow = CursorUtil2.getColumnIndexOrThrow(_stmt, "requires_battery_not_low");
                    final int _cursorIndexOfRequiresStorageNotLow = CursorUtil2.getColumnIndexOrThrow(_stmt, "requires_storage_not_low");
                    final int _cursorIndexOfTriggerContentUpdateDelay = CursorUtil2.getColumnIndexOrThrow(_stmt, "trigger_content_update_delay");
                    final int _cursorIndexOfTriggerMaxContentDelay = CursorUtil2.getColumnIndexOrThrow(_stmt, "trigger_max_content_delay");
                    final int _cursorIndexOfContentUriTriggers = CursorUtil2.getColumnIndexOrThrow(_stmt, "content_uri_triggers");
                    final ArrayList<WorkNameCallback> _result = new ArrayList<>();
                    // step advances one row at a time and returns false after the last one; if no
                    // rows match, the result is an empty list.
                    while (_stmt.step()) {
                        final String _tmpId;
                        _tmpId = _stmt.getString(_cursorIndexOfId);
                        final WorkInfoState _tmpState;
                        final int _tmp;
                        // Integer columns are read as long and narrowed to int, and enum-like
                        // columns then go through WorkConverters.
                        _tmp = (int) (_stmt.getLong(_cursorIndexOfState));
                        _tmpState = WorkConverters.intToState(_tmp);
                        final String _tmpWorkerClassName;
                        _tmpWorkerClassName = _stmt.getString(_cursorIndexOfWorkerClassName);
                        final String _tmpInputMergerClassName;
                        _tmpInputMergerClassName = _stmt.getString(_cursorIndexOfInputMergerClassName);
                        final DataBlob _tmpInput;
                        final byte[] _tmp_1;
                        _tmp_1 = _stmt.getBlob(_cursorIndexOfInput);
                        final DataBlob _this_1_1 = DataBlob.EMPTY;
                        final byte[] it = _tmp_1;
                        // The input and output blobs are decoded through DataBlobCodec into
                        // DataBlob values.
                        _tmpInput = DataBlobCodec.decode(it);
                        final DataBlob _tmpOutput;
                        final byte[] _tmp_2;
                        _tmp_2 = _stmt.getBlob(_cursorIndexOfOutput);
                        final byte[] it_3 = _tmp_2;
                        _tmpOutput = DataBlobCodec.decode(it_3);
                        final long _tmpInitialDelay;
                        _tmpInitialDelay = _stmt.getLong(_cursorIndexOfInitialDelay);
                        final long _tmpIntervalDuration;
                        _tmpIntervalDuration = _stmt.getLong(_cursorIndexOfIntervalDuration);
                        final long _tmpFlexDuration;
                        _tmpFlexDuration = _stmt.getLong(_cursorIndexOfFlexDuration);
                        final int _tmpRunAttemptCount;
                        _tmpRunAttemptCount = (int) (_stmt.getLong(_cursorIndexOfRunAttemptCount));
                        final BackoffPolicy2 _tmpBackoffPolicy;
                        final int _tmp_3;
                        _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfBackoffPolicy));
                        _tmpBackoffPolicy = WorkConverters.intToBackoffPolicy(_tmp_3);
                        final long _tmpBackoffDelayDuration;
                        _tmpBackoffDelayDuration = _stmt.getLong(_cursorIndexOfBackoffDelayDuration);
                        final long _tmpLastEnqueueTime;
                        _tmpLastEnqueueTime = _stmt.getLong(_cursorIndexOfLastEnqueueTime);
                        final long _tmpMinimumRetentionDuration;
                        _tmpMinimumRetentionDuration = _stmt.getLong(_cursorIndexOfMinimumRetentionDuration);
                        final long _tmpScheduleRequestedAt;
                        _tmpScheduleRequestedAt = _stmt.getLong(_cursorIndexOfScheduleRequestedAt);
                        final boolean _tmpRunInForeground;
                        final int _tmp_4;
                        _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfRunInForeground));
                        // Boolean columns are stored as integers, and any nonzero value reads as
                        // true, so 0 gives false and 2 gives true.
                        _tmpRunInForeground = _tmp_4 != 0;
                        final OutOfQuotaPolicy _tmpOutOfQuotaPolicy;
                        final int _tmp_5;
                        _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfOutOfQuotaPolicy));
                        _tmpOutOfQuotaPolicy = WorkConverters.intToOutOfQuotaPolicy(_tmp_5);
                        final int _tmpPeriodCount;
                        _tmpPeriodCount = (int) (_stmt.getLong(_cursorIndexOfPeriodCount));
                        final int _tmpGeneration;
                        _tmpGeneration = (int) (_stmt.getLong(_cursorIndexOfGeneration));
                        final long _tmpNextScheduleTimeOverride;
                        _tmpNextScheduleTimeOverride = _stmt.getLong(_cursorIndexOfNextScheduleTimeOverride);
                        final int _tmpNextScheduleTimeOverrideGeneration;
                        _tmpNextScheduleTimeOverrideGeneration = (int) (_stmt.getLong(_cursorIndexOfNextScheduleTimeOverrideGeneration));
                        final int _tmpStopReason;
                        _tmpStopReason = (int) (_stmt.getLong(_cursorIndexOfStopReason));
                        final String _tmpTraceTag;
                        // trace_tag and backoff_on_system_interruptions are the only columns
                        // checked for SQL NULL; every other column is read directly.
                        if (_stmt.isNull(_cursorIndexOfTraceTag)) {
                            _tmpTraceTag = null;
                        } else {
                            _tmpTraceTag = _stmt.getString(_cursorIndexOfTraceTag);
                        }
                        final Boolean _tmpBackoffOnSystemInterruptions;
                        final Integer _tmp_7;
                        if (_stmt.isNull(_cursorIndexOfBackoffOnSystemInterruptions)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfBackoffOnSystemInterruptions));
                        }
                        final Integer _tmp_6 = _tmp_7;
                        // Keeps three states: NULL stays null, 0 becomes false and any other
                        // number becomes true.
                        _tmpBackoffOnSystemInterruptions = _tmp_6 == null ? null : _tmp_6 != 0;
                        final NetworkType _tmpRequiredNetworkType;
                        final int _tmp_8;
                        _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfRequiredNetworkType));
                        _tmpRequiredNetworkType = WorkConverters.intToNetworkType(_tmp_8);
                        final NetworkRequest2 _tmpRequiredNetworkRequest;
                        final byte[] _tmp_9;
                        _tmp_9 = _stmt.getBlob(_cursorIndexOfRequiredNetworkRequest);
                        final byte[] it_9 = _tmp_9;
                        _tmpRequiredNetworkRequest = WorkConverters.byteArrayToNetworkRequest(it_9);
                        final boolean _tmpRequiresCharging;
                        final int _tmp_10;
                        _tmp_10 = (int) (_stmt.getLong(_cursorIndexOfRequiresCharging));
                        _tmpRequiresCharging = _tmp_10 != 0;
                        final boolean _tmpRequiresDeviceIdle;
                        final int _tmp_11;
                        _tmp_11 = (int) (_stmt.getLong(_cursorIndexOfRequiresDeviceIdle));
                        _tmpRequiresDeviceIdle = _tmp_11 != 0;
                        final boolean _tmpRequiresBatteryNotLow;
                        final int _tmp_12;
                        _tmp_12 = (int) (_stmt.getLong(_cursorIndexOfRequiresBatteryNotLow));
                        _tmpRequiresBatteryNotLow = _tmp_12 != 0;
                        final boolean _tmpRequiresStorageNotLow;
                        final int _tmp_13;
                        _tmp_13 = (int) (_stmt.getLong(_cursorIndexOfRequiresStorageNotLow));
                        _tmpRequiresStorageNotLow = _tmp_13 != 0;
                        final long _tmpTriggerContentUpdateDelay;
                        _tmpTriggerContentUpdateDelay = _stmt.getLong(_cursorIndexOfTriggerContentUpdateDelay);
                        final long _tmpTriggerMaxContentDelay;
                        _tmpTriggerMaxContentDelay = _stmt.getLong(_cursorIndexOfTriggerMaxContentDelay);
                        final LinkedHashSet _tmpContentUriTriggers;
                        final byte[] _tmp_14;
                        _tmp_14 = _stmt.getBlob(_cursorIndexOfContentUriTriggers);
                        final byte[] it_14 = _tmp_14;
                        _tmpContentUriTriggers = WorkConverters.byteArrayToContentUriTriggers(it_14);
                        final ConstraintSet _tmpConstraints;
                        // The nine constraint columns are grouped into one ConstraintSet, which
                        // the item then takes as a single argument in place of those columns.
                        _tmpConstraints = new ConstraintSet(_tmpRequiredNetworkRequest, _tmpRequiredNetworkType, _tmpRequiresCharging, _tmpRequiresDeviceIdle, _tmpRequiresBatteryNotLow, _tmpRequiresStorageNotLow, _tmpTriggerContentUpdateDelay, _tmpTriggerMaxContentDelay, _tmpContentUriTriggers);
                        final WorkNameCallback _item;
                        _item = new WorkNameCallback(_tmpId, _tmpState, _tmpWorkerClassName, _tmpInputMergerClassName, _tmpInput, _tmpOutput, _tmpInitialDelay, _tmpIntervalDuration, _tmpFlexDuration, _tmpConstraints, _tmpRunAttemptCount, _tmpBackoffPolicy, _tmpBackoffDelayDuration, _tmpLastEnqueueTime, _tmpMinimumRetentionDuration, _tmpScheduleRequestedAt, _tmpRunInForeground, _tmpOutOfQuotaPolicy, _tmpPeriodCount, _tmpGeneration, _tmpNextScheduleTimeOverride, _tmpNextScheduleTimeOverrideGeneration, _tmpStopReason, _tmpTraceTag, _tmpBackoffOnSystemInterruptions);
                        // Rows are appended in cursor order, so the list keeps the query's
                        // descending last_enqueue_time order.
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _stmt.close();
                }
            }
            }
        } catch (Throwable unknownTag) {
            // Any Throwable from a branch, checked or not, is rethrown unchanged; writing throw
            // before the call lets the compiler treat this path as ending.
            throw sneakyThrow(unknownTag);
        }
    }

    /**
     * The unchecked cast to T is erased at runtime, so the original Throwable is thrown without
     * wrapping and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable unknownTag) throws T {
        throw (T) unknownTag;
    }
}
