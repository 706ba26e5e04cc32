/*
 * Bundles many small adapters into one class: each constructor stores a tag and a target, and each
 * interface method casts target to the type it needs. A method therefore only works on an instance
 * built with a matching target. get, getValue and asEmail also branch on tag. The canvas methods
 * forward to the current canvas of a CanvasDrawContext, and the menu callbacks consult an
 * ActionMenuController. cancelAll and resumeAll drain the continuations held in a BoundedList, and
 * apply reworks window insets for an action mode view before handing them to the view.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.appcompat.widget.ActionBarContextView
import androidx.core.graphics.Insets
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import contacts.core.entities.Email
import contacts.core.entities.ExistingEntity
import contacts.core.entities.GroupMembership
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import kotlin.coroutines.resume

/**
 * Multi-purpose adapter: [tag] selects the behaviour and [target] is the object it works on.
 */
class TaggedDelegate : MenuCallback, SettingsContinuation, InsetsListener, CanvasTransform, ClassLookup,
    EntitySource, ValueProvider, ValueFactory {

    /**
     * Selects behaviour where methods branch on it (get on 20, getValue and asEmail on 18), and
     * picks the starting collection in the single-tag constructor.
     */
    @JvmField
    val tag: Byte

    /**
     * Each method casts this to its own expected type, so calling a method on an instance built
     * for another purpose fails with ClassCastException.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, unused: Any?, tag: Byte) {
        this.tag = tag
        this.target = target
    }

    constructor(tag: Byte) {
        this.tag = tag
        // Tag 9 gets a BoundedList of 16 PendingRequest slots, which cancelAll and resumeAll rely
        // on; tag 10 gets a Bundle, tag 15 a LinkedHashSet, and every other tag a
        // CopyOnWriteArrayList.
        target = when (tag.toInt()) {
            9 -> BoundedList(arrayOfNulls<PendingRequest>(16))
            10 -> Bundle()
            15 -> LinkedHashSet<Any?>()
            else -> CopyOnWriteArrayList<Any?>()
        }
    }

    constructor(options: ClientOptions) {
        tag = 8
        Checks.checkNotNull(options)
        target = options
    }

    constructor(output: ProtoOutput) {
        tag = 12
        val charset = ProtoEncoding.charset
        target = output
        // Registers this instance as the output's writer, so writeGroupField hands it to
        // schema.writeTo for nested messages unless the writer is reassigned later.
        output.writer = this
    }

    constructor(tag: Byte, target: Any?) {
        this.tag = tag
        this.target = target
    }

    constructor(context: Context) {
        tag = 4
        target = ContextBoundClient(context, null)
    }

    /**
     * Splits the time points into segments and builds the arcs of each segment from the
     * coordinates of its two boundary points.
     */
    constructor(isStroked: IntArray, points: FloatArray, controls: Array<FloatArray>) {
        // n time points give n-1 segments, each holding its own array of arcs; a single point
        // gives an empty array.
        tag = 5
        val curves = arrayOfNulls<Array<ArcSegment>>(points.size - 1)
        var pointType = 1
        var curveType = 1
        for (segment in 0 until points.size - 1) {
            // Each segment's mode comes from isStroked. Mode 0 sets curveType 3 without touching
            // pointType, while 1 and 2 set both; any unlisted value keeps the previous curveType.
            when (isStroked[segment]) {
                0 -> curveType = 3
                1 -> {
                    pointType = 1
                    curveType = pointType
                }
                2 -> {
                    pointType = 2
                    curveType = pointType
                }
                // Alternates between the two directions on each use
                3 -> {
                    // e.g. starting from pointType 1, three consecutive mode-3 segments get 2, 1,
                    // 2.
                    pointType = if (pointType == 1) 2 else 1
                    curveType = pointType
                }
                // Modes 4 and 5 change only curveType, so a later mode 3 still flips from the last
                // pointType set.
                4 -> curveType = 4
                5 -> curveType = 5
            }

            val offsets = controls[segment]
            // Reads the control offsets one past the current segment, so controls needs at least
            // as many entries as points.
            val nextOffsets = controls[segment + 1]
            val start = points[segment]
            val end = points[segment + 1]

            // One arc per coordinate pair; e.g. 4 offsets give 2 arcs, reading indices 0-1 and 2-3
            // from both this segment's and the next segment's offsets.
            val messages = offsets.size / 2
            curves[segment] = Array(messages + offsets.size % 2) { i ->
                val x1i = i shl 1
                val y1i = x1i + 1
                ArcSegment(
                    curveType, start, end, offsets[x1i], offsets[y1i], nextOffsets[x1i], nextOffsets[y1i]
                )
            }
        }
        target = curves
    }

    companion object {

        /**
         * Volatile, so a write from one thread is visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: TaggedDelegate? = null
    }

    override fun then(value: Any?): Task<*> {
        val appSettings = value as AppSettings?
        val controller = (target as CrashHandlerState).controller
        // With null settings no reports are sent: a warning is logged and the task from
        // Tasks.c(null) is returned.
        if (appSettings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null)
            return Tasks.c(null)
        }
        val reportFilter = CrashController.reportFilter
        // Passes the pending-event task and the report-sending task to Tasks.d and returns its
        // task. Reports are sent with the controller's worker executor.
        return Tasks.d(
            listOf(
                controller.logPendingEvents(),
                controller.reportingCoordinator.sendReports(null, controller.workers.executor as WorkerQueue)
            )
        )
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        // For a submenu, the root of its parent menu is closed before the callback is told.
        if (menu is SubMenuModel) {
            menu.parentMenu.rootMenu().close(false)
        }
        val callback = (target as ActionMenuController).callback
        // With no callback set, nothing more happens.
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }

    fun cancelAll(e: CancellationException) {
        val requests = target as BoundedList
        val size = requests.size
        // All continuations are copied out first and then cancelled, so the loop never reads the
        // list while cancellations run.
        val continuations = Array(size) { (requests.content[it] as PendingRequest).continuation }
        for (i in 0 until size) {
            continuations[i].cancel(e)
        }
        // Afterwards the list must be empty; any request still present raises an illegal-state
        // error.
        if (requests.size == 0) {
            return
        }
        StateChecks.throwIllegalState("uncancelled requests present")
    }

    /** Opens an instrumented HTTP connection for [url] and wraps it in a request. */
    fun invoke(url: String, requestId: String, block: RequestPayload, callback: RequestCallback): ConnectionRequest {
        // Malformed URLs surface as IllegalArgumentException and failures while opening as
        // IllegalStateException, each keeping the original cause.
        val result: HttpURLConnection = try {
            FirebasePerfUrlConnection.instrument(URL(url).openConnection()) as HttpURLConnection
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Url is malformed.", e)
        } catch (e: IOException) {
            throw IllegalStateException("Http connection could not be created.", e)
        }
        // The target must be an Executor; it goes into the request together with a new
        // ResponseHandler.
        return ConnectionRequest(result, requestId, block, callback, ResponseHandler(12), target as Executor)
    }

    override fun clipPath_mtrdD_E(path: GraphicsPath, clipOp: Int) {
        (target as CanvasDrawContext).currentCanvas().clipPath_mtrdD_E(path, clipOp)
    }

    override fun clipRect_N_I0leg(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (target as CanvasDrawContext).currentCanvas().clipRect_N_I0leg(left, top, right, bottom, clipOp)
    }

    override fun concat(matrix: FloatArray) {
        (target as CanvasDrawContext).currentCanvas().concat_58bKbWc(matrix)
    }

    suspend fun getWaitlistedParticipants(): List<WaitlistParticipant> {
        val socket = target as WaitlistSocket
        // A null reply from the socket yields an empty list rather than an error.
        val bytes = WaitlistSocket.request(SocketCommand.GET_WAITING_ROOM_REQUESTS.code, socket, null) as ByteArray?
            ?: return emptyList()
        val response: WaitingRoomRequestsResponse
        // Decode failures are logged and also give an empty list, so an empty result covers no
        // reply, an undecodable reply and no waiting requests alike.
        try {
            response = WaitingRoomRequestsResponse.ADAPTER.decode(bytes) as WaitingRoomRequestsResponse
        } catch (e: Exception) {
            AppLogger.shared.error(
                "WaitlistHostSocketHandler::getWaitlistedParticipants::failed to decode GetWaitingRoomRequests",
                e
            )
            return emptyList()
        }
        // Each decoded request maps field for field to one participant, keeping the response
        // order.
        return response.requests.map { request ->
            WaitlistParticipant(
                request.requestId,
                request.participantId,
                request.displayName,
                request.avatarUrl,
                request.requestedAt,
                request.platform
            )
        }
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val controller = target as ActionMenuController
        // Returns false for the controller's own menu or when no callback is set; otherwise
        // returns the callback's answer.
        if (menu !== controller.menu) {
            val openItem = (menu as SubMenuModel).item
            val callback = controller.callback
            if (callback != null) {
                return callback.onOpenSubMenu(menu)
            }
        }
        return false
    }

    override fun get(): Any {
        val target = this.target
        // Tag 20 returns the module's client after the provision check. Every other tag builds a
        // new ContextService around the module's context on each call.
        return when (tag.toInt()) {
            20 -> {
                val client = (target as ServiceModule).client as ServiceClient
                ProvisionChecks.checkNotNull(client)
                client
            }
            else -> {
                val context = (target as ContextModule).context as Context
                ContextService(context)
            }
        }
    }

    override fun getSize_NH_jbRc(): Long {
        return (target as CanvasDrawContext).getSize_NH_jbRc()
    }

    override fun getValue(): ExistingEntity {
        val target = this.target
        // Tag 18 builds an Email from an EmailCursor, and every other tag builds a
        // GroupMembership; both take the raw contact and contact ids from the cursor's ids and
        // pass false as the last argument.
        return when (tag.toInt()) {
            18 -> {
                val cursor = target as EmailCursor
                val ids = cursor.ids
                Email(
                    cursor.id, ids.rawContactId, ids.contactId, cursor.isPrimary, cursor.isSuperPrimary,
                    cursor.type, cursor.label, cursor.address, false
                )
            }
            else -> {
                val cursor = target as GroupMembershipCursor
                val ids = cursor.ids
                GroupMembership(
                    cursor.id, ids.rawContactId, ids.contactId, cursor.isPrimary, cursor.isSuperPrimary,
                    cursor.groupId, false
                )
            }
        }
    }

    /**
     * Moves the horizontal system insets into the action mode view's margins and hands the
     * remaining insets on to [view].
     */
    override fun apply(view: View, cit: WindowInsetsWrapper): WindowInsetsWrapper {
        var insets = cit
        val oldWindowInsets = insets.impl
        // The top inset before any change; it is compared at the end to decide whether the insets
        // must be rebuilt.
        val oldStartTopInset = oldWindowInsets.systemWindowInsets().top
        val delegate = target as CompatDelegate
        var unconsumedTop = oldWindowInsets.systemWindowInsets().top
        val actionModeView = delegate.actionModeView
        if (actionModeView != null && actionModeView.layoutParams is ViewGroup.MarginLayoutParams) {
            val mlp = delegate.actionModeView.layoutParams as ViewGroup.MarginLayoutParams
            var mlpChanged = false
            if (delegate.actionModeView.isShown) {
                // The scratch rects are created once, on first use, and reused on later calls.
                if (delegate.tempRect1 == null) {
                    delegate.tempRect1 = Rect()
                    delegate.tempRect2 = Rect()
                }
                val rect1 = delegate.tempRect1
                val rect2 = delegate.tempRect2
                rect1.set(
                    oldWindowInsets.systemWindowInsets().left,
                    oldWindowInsets.systemWindowInsets().top,
                    oldWindowInsets.systemWindowInsets().right,
                    oldWindowInsets.systemWindowInsets().bottom
                )
                val systemInsets = oldWindowInsets.getInsets(2)
                // The sub decor splits the system insets: the part it keeps itself is written into
                // rect2, and the returned insets, copied into rect1, are what remains for its
                // children.
                val computedInsets = delegate.subDecor.computeSystemWindowInsets(
                    WindowInsets.Builder().setSystemWindowInsets(android.graphics.Insets.of(rect1)).build(),
                    rect2
                ).systemWindowInsets
                rect1.set(computedInsets.left, computedInsets.top, computedInsets.right, computedInsets.bottom)
                // Margins are the system insets minus what the sub decor keeps, floored at 0; e.g.
                // a left inset of 40 with 16 kept gives 24, and 8 with 10 kept gives 0.
                val newInsets = Insets.of(
                    Math.max(0, systemInsets.left - rect2.left),
                    Math.max(0, systemInsets.top - rect2.top),
                    Math.max(0, systemInsets.right - rect2.right),
                    Math.max(0, systemInsets.bottom - rect2.bottom)
                )
                val leftInset = newInsets.left
                val rightInset = newInsets.right
                // The params are marked changed only when a margin differs, so unchanged margins
                // are not set on the view again.
                if (mlp.leftMargin != leftInset || mlp.rightMargin != rightInset) {
                    mlp.leftMargin = leftInset
                    mlp.rightMargin = rightInset
                    mlpChanged = true
                }
                val contextView: ActionBarContextView = delegate.actionModeView
                // The context view gets the remaining side insets minus the margins just applied,
                // and the remaining top unchanged.
                contextView.U = rect1.left - leftInset
                contextView.V = rect1.top
                contextView.W = rect1.right - rightInset
                contextView.k()
                // If action mode does not overlay the content and a top inset remains, the action
                // mode view takes that top, so 0 is passed on.
                if (!delegate.overlayActionMode && rect1.top > 0) {
                    unconsumedTop = 0
                }
            }
            if (mlpChanged) {
                delegate.actionModeView.layoutParams = mlp
            }
        }
        // The insets are rebuilt only when the top changed; left, right and bottom keep their old
        // values.
        if (oldStartTopInset != unconsumedTop) {
            val left = oldWindowInsets.systemWindowInsets().left
            val right = oldWindowInsets.systemWindowInsets().right
            val bottom = oldWindowInsets.systemWindowInsets().bottom
            val sdk = Build.VERSION.SDK_INT
            // The builder implementation is chosen by SDK level: 36, 35, 34, 31 or higher, else
            // the legacy one.
            val builder: InsetsBuilderImpl = if (sdk >= 36) {
                InsetsBuilderApi36(insets)
            } else if (sdk >= 35) {
                InsetsBuilderApi35(insets)
            } else if (sdk >= 34) {
                InsetsBuilderApi34(insets)
            } else if (sdk >= 31) {
                InsetsBuilderApi31(insets)
            } else {
                InsetsBuilderLegacy(insets)
            }
            builder.setSystemWindowInsets(Insets.of(left, unconsumedTop, right, bottom))
            insets = builder.build()
        }
        val weakViews = ViewCompatStore.weakViews
        val platformInsets = insets.toWindowInsets()
        if (platformInsets != null) {
            val appliedInsets = view.onApplyWindowInsets(platformInsets)
            // If the view returns different insets, those are wrapped and returned; otherwise, or
            // if there are no platform insets, the possibly rebuilt insets are returned.
            if (appliedInsets != platformInsets) {
                return WindowInsetsWrapper.fromWindowInsets(view, appliedInsets)
            }
        }
        return insets
    }

    override fun resolve(members: ClassKey): ClassEntry? {
        // Returns the first non-null entry from the LookupFragment fragments of the key's package,
        // in the order collectFragments yields them. It returns null when none match or none are
        // LookupFragments.
        for (fragment in PackageFragments.collectFragments(target as FragmentProvider, members.packageName)) {
            if (fragment is LookupFragment) {
                val entry = fragment.classLookup.resolve(members)
                if (entry != null) {
                    return entry
                }
            }
        }
        return null
    }

    override fun applyScale(scaleX: Float, scaleY: Float, packedValue: Long) {
        val canvas = (target as CanvasDrawContext).currentCanvas()
        // Scales about a pivot: translate to it, scale, translate back, so the pivot point itself
        // stays fixed; e.g. pivot (10,20) at scale 2 still maps to (10,20).
        val pivotX = Float.fromBits((packedValue shr 32).toInt())
        val pivotY = Float.fromBits((packedValue and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.scale(scaleX, scaleY)
        canvas.translate(-pivotX, -pivotY)
    }

    override fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val drawContext = target as CanvasDrawContext
        val canvas = drawContext.currentCanvas()
        // Shrinks the drawing size by the insets and later shifts the origin; e.g. 100x50 with
        // left 10, right 20, top 5, bottom 5 becomes 70x40, translated by (10,5).
        val width = Float.fromBits((drawContext.getSize_NH_jbRc() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((drawContext.getSize_NH_jbRc() and 0xffffffffL).toInt()) - (bottom + top)
        val newSize = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        // Written as a negated >= test, so a NaN width or height also fails the check.
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f) ||
            !(Float.fromBits((0xffffffffL and newSize).toInt()) >= 0.0f)
        ) {
            ArgumentChecks.throwIllegalArgument("Width and height must be greater than or equal to zero")
        }
        drawContext.setSize(newSize)
        canvas.translate(left, top)
    }

    fun dispose() {
        (target as DisposableHolder).handle.dispose()
    }

    fun logMessage(message: String) {
        (target as MessageSink).log(message)
    }

    fun resumeAll() {
        val requests = target as BoundedList
        // Resumes each pending continuation in order, reading the list directly, then empties it.
        for (i in 0 until requests.size) {
            (requests.content[i] as PendingRequest).continuation.resume(Unit)
        }
        requests.clear()
    }

    override fun rotate(degrees: Float, pivot: Long) {
        val canvas = (target as CanvasDrawContext).currentCanvas()
        // Same pivot pattern as applyScale: rotation happens about the packed pivot, which stays
        // in place.
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())
        canvas.translate(pivotX, pivotY)
        canvas.rotate(degrees)
        canvas.translate(-pivotX, -pivotY)
    }

    /** Writes [value] as a group field: start-group tag, the message body, end-group tag. */
    fun writeGroupField(fieldNumber: Int, value: Any?, schema: MessageSchema) {
        val output = target as ProtoOutput
        val message = value as ProtoMessage
        // Wire type 3 starts a group and 4 ends it, both under the same field number, bracketing
        // the message body.
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    override fun asEmail(): ExistingEntity {
        // Both branches use the EntitySource default and only narrow the cast: tag 18 expects an
        // Email and other tags a GroupMembership, so a result of the other type throws
        // ClassCastException.
        return when (tag.toInt()) {
            18 -> super<EntitySource>.asEmail() as Email
            else -> super<EntitySource>.asEmail() as GroupMembership
        }
    }

    override fun translate(dx: Float, dy: Float) {
        (target as CanvasDrawContext).currentCanvas().translate(dx, dy)
    }
}
