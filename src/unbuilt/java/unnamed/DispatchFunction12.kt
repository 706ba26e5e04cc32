/*
 * Dispatches a single-argument callback on the byte kind, casting the stored payload and the
 * argument to the types that kind expects. Most kinds run a side effect and return Unit, such as
 * drawing, launching a task on an owner's scope, rebuilding a navigation stack, or cancelling a
 * request. Others return a value: an EffectCleanup, a cache key, a KeyedDispatcher, an item, or
 * the drag distance consumed. A kind outside 0 to 28 falls through to item measurement, so a
 * payload of the wrong type fails with a cast exception.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Canvas

import com.sdk.growthbook.plugin.tracking.GrowthBookTrackingPlugin

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestBuilder

import java.util.Objects

import javax.crypto.SecretKey

class DispatchFunction12(val kind: Byte, val payload: Any?) : Function1<Any?, Any?> {
  override fun invoke(value: Any?): Any? {
    val payload = payload
    when (kind.toInt()) {
      0 -> {
        (payload as PromoRepository).submit(value as PromoRequest)
        return Unit
      }

      1 -> {
        val channel: EventSender = payload as ChannelRef
        // The flag lives on OneShotSignal and is shared by every kind-1 instance, so only the
        // first call that wins the compare-and-set sends; later calls just return Unit.
        if (OneShotSignal.sent.compareAndSet(false, true)) {
          channel.trySend_JP2dKIU(Unit)
        }
        return Unit
      }

      2 -> {
        val builder = payload as EncoderConfig
        val scope = value as DrawingScope
        val cache = builder.outlinePath
        // The clip is applied only when clipping is enabled, the outline is valid and a path is
        // cached; if any of these is missing, the layer is drawn unclipped.
        if (!builder.clipToOutline || !builder.outlineValid || cache == null) {
          builder.drawLayer(scope)
        } else {
          val ctx = scope.drawingContext()
          val ctxSize = ctx.getSize_NH_jbRc()

          // The canvas is saved before clipping and restored in finally, so the clip does not leak
          // into later drawing even if drawLayer throws.
          ctx.canvas().save()

          try {
            ctx.transform().clipPath_mtrdD_E(cache, 1)
            builder.drawLayer(scope)
          } finally {
            ComposerTail.restore(ctx, ctxSize)
          }
        }
        return Unit
      }

      3 -> {
        val drawer = payload as CanvasDrawer
        val scope = value as DrawingScope
        val canvas: Canvas = scope.drawingContext().canvas()
        val onDraw = drawer.onDraw
        if (onDraw != null) {
          // Nothing is drawn when no onDraw callback is set.
          onDraw.invoke(canvas, scope.drawingContext().layer())
        }
        return Unit
      }

      4 -> {
        return EffectCleanup(14, payload as TrackedResource)
      }

      5 -> {
        val input = payload as InputState
        val newValue = value as InputValue
        // The new value is applied to the state before the listener runs, so the listener sees
        // state that already holds it.
        input.applyValue(newValue)
        val listener = input.onValueChange
        if (listener != null) listener.invoke(newValue)
        return Unit
      }

      6 -> {
        val repository = payload as FeedRepository
        val group = value as Group
        val reference = GroupReference(group.id)
        repository.onEvent(GroupEvent(reference))
        return Unit
      }

      7 -> {
        val visited = payload as SnapshotStateList<HomeSection>
        return (value as MutableMap<String, Any?>).also { it.put("wall_visited", visited.contains(HomeSection.WALL));
            it.put("recaps_visited", visited.contains(HomeSection.RECAPS)) }
      }

      8 -> return GrowthBookTrackingPlugin.b(payload as GrowthBookTrackingPlugin, value as Throwable?)
      9 -> return EffectCleanup(16, payload as ServiceBundle)
      10 -> {
        val linker = payload as HolidayTreeLinker
        val group = value as Group
        val selection = GroupSelection(group.id)
        // The group id is wrapped in a selection and handled by a task on the linker's own scope,
        // so this returns before the work runs.
        Launcher.launch(linker.scope, null, null, LaunchedTask(linker, selection, null, 4), 3)
        return Unit
      }

      11 -> {
        val handler = payload as StickerHandler
        val sticker = value as StickerItem
        Launcher.launch(handler.scope, null, null, LaunchedTask(handler, sticker, null, 6), 3)
        return Unit
      }

      12 -> {
        val viewModel = payload as CanvasViewModel
        val action = value as EditAction
        Launcher.launch(viewModel.scope, null, null, LaunchedTask(viewModel, action, null, 7), 3)
        return Unit
      }

      13 -> return HttpClient.b(payload as HttpClientEngine, value as Throwable?)
      14 -> return HttpClientConfig.e(payload as HttpClientPlugin<*, *>, value as HttpClient)
      15 -> return HttpRequestLifecycleKt.b(payload as ParentJob, value as Throwable?)
      16 -> return HttpRequestLifecycleKt.a(payload as CompletionHandle, value as Throwable?)
      17 -> return HttpRequestRetryKt.b(payload as HttpRequestBuilder, value as Throwable?)
      18 -> return HttpTimeoutKt.b(payload as Job3, value as Throwable?)
      19 -> {
        val state = payload as CallCounter
        val transformation = value as ImageTransform

        // Key made of a running counter and the transformation's own key
        return "${state.count++}:${transformation.cacheKey()}"
      }

      20 -> {
        val state = payload as RouteHolder
        val carry = value as Messages
        val nav = carry.stack
        val head = state.route

        Objects.checkIndex(0, 11)

        // Handle InboxRoute
        if (head is InboxRoute) {
          // Collapse the stack to the inbox item, now showing the new inbox route
          var currentInbox: NavigatorItem? = null
          // Only the first inbox item is kept; any other items, including later inbox items, are
          // dropped from the new single-item stack.
          val iterator = nav.listIterator(0)
          while (iterator.hasNext()) {
            val item = iterator.next() as NavigatorItem
            if (item.screen is InboxRoute) {
              currentInbox = item
              break
            }
          }
          val updated =
            NavStacks.of(arrayOf<NavigatorItem>(currentInbox?.copy(screen = head) ?: NavigatorItem(head)))
          return Messages(updated)
        }

        // Other known routes go on top of the inbox item
        if (head is ThreadRoute || head is ComposeRoute || head is SearchRoute || head is DetailsRoute || head is MembersRoute || head is MediaRoute || head is SettingsRoute || head is ProfileRoute || head is ArchiveRoute) {
          // Get the current inbox route item
          var currentInbox: NavigatorItem? = null
          val iterator = nav.listIterator(0)
          while (iterator.hasNext()) {
            val item = iterator.next() as NavigatorItem
            if (item.screen is InboxRoute) {
              currentInbox = item
              break
            }
          }
          // When no inbox item exists, a new inbox with a null argument is put beneath the route
          // so that back navigation has somewhere to land.
          val inboxItem = currentInbox ?: NavigatorItem(InboxRoute(null))

          // Create navigation items for both inbox and the new route
          val newStack = NavStacks.of(arrayOf<NavigatorItem>(inboxItem, NavigatorItem(head)))
          return Messages(newStack)
        }

        // No other route type is expected
        Unreachable.fail()
        return null
      }

      21 -> {
        val pendingQueue = payload as RequestQueue
        val request = value as PendingRequest
        // The connection is closed and cleared first, so the request cannot use it even if it is
        // not in the queue.
        val connection = request.connection
        if (connection != null) {
          connection.closeConnection()
          request.connection = null
        }
        val pending = pendingQueue.pending
        val items = pending.items
        val size = pending.size
        var index = 0
        while (true) {
          // Linear search for the first entry equal to the request; -1 marks that it was not
          // found, and then nothing is removed.
          if (index >= size) {
            index = -1
            break
          }
          if (items[index] == request) {
            break
          }
          index++
        }
        if (index >= 0) {
          pending.removeAt(index)
        }
        // This also fires when the request was not queued but the queue was already empty.
        if (pending.size == 0) {
          pendingQueue.onEmpty.invoke()
        }
        return Unit
      }

      22 -> {
        val handler = payload as InviteFriendsViewModel
        val communityId = value as ItemKey
        val invite = ItemInvite(communityId)
        Launcher.launch(handler.scope, null, null, LaunchedTask(handler, invite, null, 19), 3)
        return Unit
      }

      23 -> {
        val state = payload as PlayerController
        val next = value as PlayerHandle
        val current = state.currentPlayer
        // The loop re-reads the current player until the compare-and-set succeeds, so exactly the
        // handle it replaced is released, even when another thread swaps in between.
        var previous = current.value as PlayerHandle
        do {
          val expected = current.value
          previous = expected as PlayerHandle
        } while (!current.compareAndSet(expected, next))
        previous.release()
        return Unit
      }

      24 -> {
        val dispatcher = payload as LazyDispatcher
        val key = value as SecretKey
        return KeyedDispatcher(dispatcher.delegate, key)
      }

      25 -> return (payload as IndexedSource).itemAt(value as Int)
      26 -> {
        val state = payload as DragScrollState
        val info = state.layoutInfo
        val nested = state.notifyScroll
        // The drag is negated into scroll direction and negated back on return, so the result is
        // the consumed amount in the caller's sign.
        var scrolled = -(value as Float)

        if (scrolled < 0f && !state.canScrollForward() || scrolled > 0f && !state.canScrollBackward()) {
          // A drag toward a side that cannot scroll further consumes nothing.
          scrolled = 0f
        } else {
          if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
            DebugChecks.fail("entered drag with non-zero pending scroll")
          }
          state.pendingScroll += scrolled

          // Shift the layout once the accumulated drag exceeds half a pixel
          if (Math.abs(state.pendingScroll) > 0.5f) {
            val primary = state.pendingScroll
            // For example, an accumulated 3.7 rounds to an offset of 4 pixels; an anchor that
            // exists must also move for the new page to be used.
            val offset = MathUtils.roundToInt(primary)
            val nextPage =
              ((state.layoutState as StateValue).value as ScrollablePageLayout).moveBy(offset, !state.reverseLayout)
            var targetPage: ScrollablePageLayout? = null
            if (nextPage != null) {
              val anchor = state.anchor
              if (anchor != null) {
                val movedAnchor = anchor.moveBy(offset, true)
                if (movedAnchor != null) {
                  state.anchor = movedAnchor
                  targetPage = nextPage
                }
              } else {
                targetPage = nextPage
              }
            }

            if (targetPage != null) {
              state.applyLayout(targetPage, state.reverseLayout, true)
              Invalidation.invalidate(state.remeasureTrigger)
              // The delta passed to the listener is how much of the pending scroll the new layout
              // took up.
              val delta = primary - state.pendingScroll
              state.scrollListener()?.let { if (nested) it.onScrolled(info.value as ScrollLayoutInfo, delta, targetPage) }
            } else {
              // With no usable page, the layout is remeasured instead, and the listener gets the
              // current layout.
              state.remeasurement?.forceRemeasure()
              val delta = primary - state.pendingScroll
              val active = state.currentLayout()
              state.scrollListener()?.let { if (nested) it.onScrolled(info.value as ScrollLayoutInfo, delta, active) }
            }
          }

          // Hand back the part that was not turned into a layout shift
          if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
            // For example, with a drag of -3.7 and pending scroll still at 3.7, scrolled becomes
            // 0, so nothing is reported as consumed and pending is reset.
            scrolled -= state.pendingScroll
            state.pendingScroll = 0.0f
          }
        }

        return -scrolled
      }

      27 -> return EffectCleanup(17, payload as TrackedListener)
      28 -> return EffectCleanup(19, payload as TrackedObserver)
      else -> {
        val measure = payload as LazyListMeasure
        val index = value as Int
        // The index comes from the argument, while the constraints are the ones the measure object
        // already holds.
        return measure.createItemPlaceable(index, measure.itemConstraints)
      }
    }
  }
}
