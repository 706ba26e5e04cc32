/*
 * Routes a two-argument call to one of twenty-eight branches chosen by kind, casting the stored
 * target and both arguments to the types that branch expects. Kinds 1 to 5 and 10 assemble view
 * models from an AppComponent and a coroutine context provider. Several kinds hand the target and
 * a composer to a screen function. Kinds 7 and 8 react to a set of changed objects, and kinds 20
 * to 22 compute packed offsets. Kinds 23 to 26 and every other value point a URLBuilder at a fixed
 * path below an API's baseUrl. Only kind 7 takes a lock.
 */
package unnamed

import android.app.RemoteAction
import android.view.textclassifier.TextClassification

import io.ktor.http.URLBuilder
import io.ktor.http.URLParserKt

// Runs one of several merged two-argument callbacks, picked by kind.
class LambdaDispatcher4(val kind: Byte, val target: Any?) : Function2<Any?, Any?, Any?> {

    constructor(kind: Byte, flags: Int, target: Any?) : this(kind, target)

    /**
     * Each branch casts its inputs without checking kind first, so a target or argument of another
     * type, or null cast to a non-null type, throws rather than falling through. Render, toggle,
     * watcher and URL kinds return Unit, view-model kinds return the new model, 14 and 15 return
     * text, and 20 to 22 return an ov8.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val content = target as CommonContent
                val composer = p1 as qa3
                // The Int argument is cast only to check its type; its value is not passed on, and
                // the render call receives swl.c(9) in its place.
                p2 as Int
                CommonFunctions.Render(content, composer, swl.c(9))
                return Unit
            }
            1 -> {
                val args = target as PageArgs
                val provider = p1 as ComponentProvider2
                val contextProvider = p2 as CoroutineContextProvider
                // The provider is cast down to AppComponent, which throws for any other
                // ComponentProvider2; the dependencies are fetched from it on every call, and each
                // call constructs a new PageViewModel.
                val component = provider as AppComponent
                return PageViewModel(
                    contextProvider,
                    args,
                    MergedProvider(component.context, component.pageRepository(), component.pageCache(), 9.toByte()),
                    CombinedProvider(component.pageSource(), TaggedFactory(1.toByte())),
                    component.analytics()
                )
            }
            2 -> {
                val args = target as PanelArgs
                val provider = p1 as ComponentProvider2
                val contextProvider = p2 as CoroutineContextProvider
                val component = provider as AppComponent
                return PanelViewModel(
                    contextProvider,
                    args,
                    SingleProvider(component.apiClient(), 3.toByte()),
                    component.panelRepository()
                )
            }
            3 -> {
                val args = target as DetailArgs
                val provider = p1 as ComponentProvider2
                val contextProvider = p2 as CoroutineContextProvider
                val component = provider as AppComponent
                return DetailViewModel(
                    contextProvider,
                    args,
                    ComponentFactory(component, 1.toByte()),
                    component.sessionStore(),
                    CombinedProvider(component.detailRepository(), component.detailCache(), 1.toByte()),
                    SingleProvider(component.apiClient(), 5.toByte()),
                    component.detailTracker(),
                    component.appScope
                )
            }
            4 -> {
                val args = target as SheetArgs
                val provider = p1 as ComponentProvider2
                // The context provider is type-checked but not passed on; the model comes from
                // ComponentFactory with tag 2, and the result cast throws if that factory yields
                // anything other than a SheetViewModel.
                p2 as CoroutineContextProvider
                val component = provider as AppComponent
                return ComponentFactory(component, 2.toByte()).invoke(args) as SheetViewModel
            }
            5 -> {
                val args = target as ChatArgs
                val provider = p1 as ComponentProvider2
                val contextProvider = p2 as CoroutineContextProvider
                val component = provider as AppComponent
                return ChatViewModel(
                    contextProvider,
                    args,
                    component.chatRepository(),
                    component.chatCache(),
                    DependencyHolder(component.chatSettings())
                )
            }
            6 -> {
                val group = target as ToggleGroup
                val enabled = p2 as Boolean
                // Every binding in the group gets key p1 set to enabled; an empty set changes
                // nothing, and the cast assumes all elements are ToggleBinding.
                for (binding in group.bindings as Set<ToggleBinding>) {
                    val current = binding.state.flags.get(p1) == true
                    // The new flag is the requested value, whatever current holds.
                    binding.state.set(p1, enabled)
                }
                return Unit
            }
            7 -> {
                val watcher = target as SnapshotChangeWatcher
                val set = p1 as Set<Any?>
                p2 as xpg
                // changes is captured inside the lock but used only at the trySend below, after
                // the lock is released, so the lock covers just the lookup.
                var changes: dtf? = null
                synchronized(watcher.lock) {
                    val tracked = watcher.trackedObjects
                    // With no tracked set, only the single trackedObject is matched against the
                    // changed set.
                    if (tracked == null) {
                        if (set.contains(watcher.trackedObject)) {
                            changes = watcher.changes
                        }
                    } else {
                        // Walks the tracked set's metadata words, eight slots each, looking for a changed element
                        val elements = tracked.b
                        val metadata = tracked.a
                        // Scanning stops at index size - 2, so the final metadata word is never
                        // read, and an array shorter than two words skips the scan entirely.
                        val lastGroup = metadata.size - 2
                        if (lastGroup >= 0) {
                            var group = 0
                            scan@ while (true) {
                                var word = metadata[group]
                                // Per byte, the mask keeps the high bit only when that bit is set
                                // and the byte's low bit is clear, so a word is skipped only when
                                // all eight bytes fit that pattern; any byte below 128, which the
                                // inner loop treats as occupied, makes the test pass.
                                if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                    // This gives 8 for every word before lastGroup and 7 for
                                    // lastGroup itself: with lastGroup 3, group 1 gives inv(-2) =
                                    // 1, ushr 31 is 0, so 8; group 3 gives inv(0) = -1, ushr 31 is
                                    // 1, so 7.
                                    val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                    for (slot in 0 until slots) {
                                        // The low byte of word describes the current slot, and the
                                        // shift below brings the next slot's byte down; slot 5 of
                                        // group 2 maps to element index 21.
                                        if ((word and 0xffL) < 128L && set.contains(elements[(group shl 3) + slot])) {
                                            changes = watcher.changes
                                            break@scan
                                        }
                                        word = word shr 8
                                    }
                                    // A count of 7 means the last word was just scanned, so the
                                    // loop ends here; if that word failed the mask test, the group
                                    // == lastGroup check ends it instead.
                                    if (slots != 8) {
                                        break
                                    }
                                }
                                if (group == lastGroup) {
                                    break
                                }
                                group++
                            }
                        }
                    }
                }
                // When nothing matched, changes stays null and nothing is sent.
                changes?.trySend(Unit)
                return Unit
            }
            8 -> {
                val observer = target as wqg
                val set = p1 as Set<*>
                p2 as xpg
                val pending = observer.b
                while (true) {
                    val old = pending.get()
                    // The pending value starts as the first set itself, is combined through y23.j
                    // while it holds a Set, and is appended to while it holds a List; any other
                    // stored value throws.
                    val updated: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> y23.j(arrayOf<Set<*>>(old, set)) as Collection<*>
                        is List<*> -> (old as Collection<Any?>) + (x23.c(set) as Iterable<Any?>)
                        else -> throw u73.g("Unexpected notification")
                    }
                    // The swap is retried only while pending still holds the same old object; once
                    // another thread replaces it, the outer loop recomputes updated from the new
                    // value, so that value is merged instead of overwritten.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, observer.b() decides whether observer.a is
                            // invoked with a new yve of tag 16 wrapping the observer; either way
                            // the call returns Unit.
                            if (observer.b()) {
                                observer.a.invoke(yve(16.toByte(), observer))
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
            }
            9 -> {
                val creator = target as CreatorProfileState
                val composer = p1 as qa3
                p2 as Int
                ParallaxFeedsFollowingKt.CreatorProfile(creator, composer, swl.c(1))
                return Unit
            }
            10 -> {
                val args = target as ListArgs
                val provider = p1 as ComponentProvider2
                val contextProvider = p2 as CoroutineContextProvider
                val component = provider as AppComponent
                return ListViewModel(
                    contextProvider,
                    args,
                    component.listRepository(),
                    CombinedProvider(component.listSource(), component.listCache(), 3.toByte()),
                    component.sessionStore()
                )
            }
            11 -> {
                val chat = target as BaseChatState
                val composer = p1 as qa3
                p2 as Int
                BaseChat.Content(chat, composer, swl.c(9))
                return Unit
            }
            12 -> {
                val profile = target as ProfileScreenState
                val composer = p1 as qa3
                p2 as Int
                ProfileScreenKt.ProfileScreen(profile, composer, swl.c(1))
                return Unit
            }
            13 -> {
                val bar = target as BottomAppBarState
                val composer = p1 as qa3
                p2 as Int
                BottomAppBarKt.BottomAppBar(bar, composer, swl.c(7))
                return Unit
            }
            14 -> {
                val classification = target as TextClassification
                val composer = p1 as qa3
                p2 as Int
                val composerImpl = composer as fj6
                // The label is read between composerImpl.h0 with a fixed key and the matching
                // q(false), and it is returned only after that closing call.
                composerImpl.h0(950061013)
                // The string template turns a null label into the text null instead of throwing.
                val label = "${classification.label}"
                composerImpl.q(false)
                return label
            }
            15 -> {
                val action = target as RemoteAction
                val composer = p1 as qa3
                p2 as Int
                val composerImpl = composer as fj6
                composerImpl.h0(-1376593684)
                // Same h0 and q(false) pairing as kind 14 with its own key; the CharSequence title
                // is flattened to a String.
                val title = action.title.toString()
                composerImpl.q(false)
                return title
            }
            16 -> {
                val content = target as TryWorkshopContent
                val composer = p1 as qa3
                p2 as Int
                content.Content(composer, swl.c(9))
                return Unit
            }
            17 -> {
                val error = target as ErrorScreenState
                val composer = p1 as qa3
                p2 as Int
                ErrorScreenKt.ErrorScreen(error, composer, swl.c(1))
                return Unit
            }
            // Delegates straight to URLParserKt.a with the builder, a String and a List, returning
            // its result unchanged.
            18 -> return URLParserKt.a(target as URLBuilder, p1 as String, p2 as List<*>)
            19 -> {
                val setter = target as NodeSetter
                // p2 must be Unit; only p1 reaches the setter.
                p2 as Unit
                setter.invoke(p1)
                return Unit
            }
            20 -> {
                val alignment = target as jb1
                val size = p1 as xv8
                val direction = p2 as ng9
                // Only the upper 32 bits of size.a go to the alignment, and the result is shifted
                // back into the upper half with the lower half zero: for size.a = (100 shl 32) or
                // 40 the call receives 100.
                val offset = alignment.a(0, (size.a shr 32).toInt(), direction).toLong() shl 32
                return ov8(offset)
            }
            21 -> {
                val alignment = target as kb1
                val size = p1 as xv8
                p2 as ng9
                // Uses the lower 32 bits instead; the mask after toLong stops a negative result
                // from sign-extending into the upper half, so -1 becomes 0xffffffff rather than
                // all ones.
                val offset = alignment.a(0, (size.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL
                return ov8(offset)
            }
            22 -> {
                val alignment = target as lb1
                val size = p1 as xv8
                val direction = p2 as ng9
                // Here the whole packed size and the direction go to the alignment, and its Long
                // result is wrapped as is.
                val offset = alignment.a(0L, size.a, direction)
                return ov8(offset)
            }
            23 -> {
                val api = target as CallApi
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // The path is joined by plain string concatenation, so baseUrl needs its own
                // trailing slash: a base ending in api without one yields apiv1/call/request. The
                // second URLBuilder is only type-checked.
                URLParserKt.takeFrom(builder, api.baseUrl + "v1/call/request")
                return Unit
            }
            24 -> {
                val api = target as GroupApi
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // Same concatenation rule as kind 23, with the group media path.
                URLParserKt.takeFrom(builder, api.baseUrl + "v1/group/add-multiple-media")
                return Unit
            }
            25 -> {
                val api = target as InterestsApi
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                // Same rule again; this endpoint sits under the v3 prefix.
                URLParserKt.takeFrom(builder, api.baseUrl + "v3/interests/get")
                return Unit
            }
            26 -> {
                val api = target as ShareApi
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                URLParserKt.takeFrom(builder, api.baseUrl + "v1/share")
                return Unit
            }
            else -> {
                // Every kind not matched above, including 27 and negative Byte values, lands here
                // and must carry a StorageApi target.
                val api = target as StorageApi
                val builder = p1 as URLBuilder
                p2 as URLBuilder
                URLParserKt.takeFrom(builder, api.baseUrl + "v2/storage/presign")
                return Unit
            }
        }
    }
}
