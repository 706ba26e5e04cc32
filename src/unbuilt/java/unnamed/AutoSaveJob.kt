/*
 * Runs thirty suspend bodies through one continuation type, chosen by the kind byte. A constructor
 * stores captured values in arg0 to arg3. create copies them into a fresh instance for each new
 * call and puts the call's argument into one slot. invoke runs that copy's first step, and
 * invokeSuspend dispatches on kind to an inline body or a private method. Each body is a resumable
 * state machine. Before a call that may suspend, it saves the locals it still needs into the arg
 * fields and sets label. It returns the suspended marker when the callee suspended, and on
 * re-entry restores those locals from label and continues after the call.
 */
package unnamed

import android.content.Context

import androidx.compose.runtime.snapshotFlow

import app.salo.YopeApplication
import app.salo.platform.widget.group.GroupHomeScreenWidget

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.concurrent.CancellationException

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Message passed to CoroutineErrors.illegalState when a body is entered with a label it never
 * sets. Every body's fallback branch uses it and then returns null.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Suspend body shared by several coroutines: [kind] selects the body and [label] is the point
 * at which the body resumes; the arg fields hold captured values and state kept across suspensions.
 */
class AutoSaveJob : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0 for a fresh instance. A body sets it just before each call that may suspend, so
     * the next invokeSuspend knows which call just finished and what to restore. Each body has its
     * own label numbering, checked only against its own branches.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Fixed at construction. It selects the body in create, invoke and invokeSuspend. The database
     * constructor always sets 7. Kinds 0 to 28 have their own branches, and any other value
     * reaches the last model-loader body.
     */
    @JvmField
    val kind: Byte

    /**
     * Depending on kind, holds a captured value, the call argument placed by create, or a local
     * saved across a suspension. Bodies set it to null before later suspensions once its value is
     * no longer read.
     */
    @JvmField
    var arg0: Any? = null

    /**
     * Like arg0: a captured value for many kinds, the call argument for kinds 7, 19 and 24, or a
     * saved local. For example, kind 16 keeps the running iterator here between dispatches.
     */
    @JvmField
    var arg1: Any? = null

    /**
     * Holds a captured value for most kinds, the call argument for kinds 8, 27 and 28, or a saved
     * local. For example, the model loaders keep the file being downloaded here.
     */
    @JvmField
    var arg2: Any? = null

    /**
     * Captured once and never reassigned. create passes it on as the last captured value of every
     * new instance, so it stays in the same slot across calls.
     */
    @JvmField
    val arg3: Any?

    constructor(arg3: Any?, completion: SuspendContinuation?, kind: Byte) : super(2, completion) {
        // Used by kinds 3, 8, 9, 23, 27, 28 and 29, whose bodies need one captured value. arg0 to
        // arg2 start null and are filled by create or by the body.
        this.kind = kind
        this.arg3 = arg3
    }

    constructor(arg2: Any?, arg3: Any?, completion: SuspendContinuation?, kind: Byte) : super(2, completion) {
        // Used by kinds 1, 12, 16, 19, 22, 24, 25 and 26. The two captured values keep the arg2
        // and arg3 slots that create read them from.
        this.kind = kind
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(arg1: Any?, arg2: Any?, arg3: Any?, completion: SuspendContinuation?, kind: Byte) : super(2, completion) {
        // Used by kinds 0, 2, 4, 6, 11, 13, 14, 15, 17, 18, 20 and 21. arg0 is left for create's
        // call argument or for the body's saved state.
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    constructor(completion: SuspendContinuation?, database: DatabaseHost?, block: Function1<*, *>?) : super(2, completion) {
        // Fixes kind at 7 and stores the database in arg2 and the transaction block in arg3.
        // create for kind 7 then puts the connection into arg1, which the kind 7 body reads on
        // first entry.
        this.kind = 7
        this.arg2 = database
        this.arg3 = block
    }

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, completion: SuspendContinuation?, kind: Byte) : super(2, completion) {
        // Used by kinds 5 and 10, which need all four slots filled from the start. create passes
        // every slot through unchanged for them.
        this.kind = kind
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
    }

    /**
     * Body for kind 28. arg2 holds the MediaShare that create placed from the call argument, and
     * arg3 holds the MediaListLoader. It loads details for the share's tag, then emits one
     * MediaListState to the loader's output. Label 1 resumes after loadDetails and label 2 after
     * the emit.
     */
    private fun loadMediaList(result: Any?): Any? {
        val share = arg2 as MediaShare
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var items: List<*>?
        val output: EventCollector
        val details: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val loader = arg3 as MediaListLoader
                output = loader.output
                items = share.items
                // A share without items yields an empty list, so the state is always built with a
                // non-null list.
                if (items == null) {
                    items = emptyList<Any?>()
                }
                val attachment = share.attachment
                // Only a TaggedAttachment supplies a tag. Any other attachment, or none, passes a
                // null tag to loadDetails.
                val tagged = if (attachment is TaggedAttachment) attachment else null
                val tag = tagged?.tag
                // The share, output and items are saved because the method's locals are gone once
                // it returns the suspended marker. The label 1 branch reads them back from these
                // slots.
                arg2 = share
                arg0 = output
                arg1 = items
                label = 1
                details = loader.loadDetails(tag, this)
                if (details === suspended) return suspended
            }
            1 -> {
                // Resume after loadDetails: the saved locals are restored, and the call's result
                // becomes the details.
                items = arg1 as List<*>?
                output = arg0 as SharedEventFlow
                ResultUtils.throwOnFailure(result)
                details = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // isHidden == true turns a null isHidden into false, so the state always gets a definite
        // flag.
        val state = MediaListState(items, details as MediaDetails?, share.isHidden == true, share.expiresAt)
        // The slots are cleared before the final emit. A resume at label 2 only checks the result,
        // so nothing more is read from them.
        arg2 = null
        arg0 = null
        arg1 = null
        label = 2
        if (output.emit(state, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 9: returns a model file for the FaceModelLoader in arg3 while holding the
     * loader's lock. A remembered modelFile that still exists is returned as is. Otherwise it
     * deletes a directory under filesDir and checks a fixed file in cacheDir/models against a
     * SHA-256 hash. The file is downloaded when that check fails. Label 1 resumes after locking
     * and label 2 after the download.
     */
    private fun loadFaceModel(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val lock: AsyncLock
        val loader: FaceModelLoader
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                loader = arg3 as FaceModelLoader
                lock = loader.lock
                arg0 = lock
                arg1 = loader
                label = 1
                // From here on the lock is held. Each exit below, and in the label 2 branch, calls
                // unlock, including when a step throws.
                if (lock.lock(this) === suspended) return suspended
            }
            1 -> {
                loader = arg1 as FaceModelLoader
                lock = arg0 as AsyncLock
                ResultUtils.throwOnFailure(result)
            }
            2 -> {
                // Resume after the download. The file is recorded on the loader only when the
                // download did not fail, and the lock is released either way before returning or
                // rethrowing.
                val file = arg2 as File?
                loader = arg1 as FaceModelLoader
                lock = arg0 as AsyncLock
                try {
                    ResultUtils.throwOnFailure(result)
                    loader.modelFile = file
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return file
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        val found: File?
        try {
            var existing = loader.modelFile
            val context = loader.context
            // A remembered file that has been deleted from disk is treated as absent, so the
            // lookup falls through to the hash check.
            if (existing != null && !existing.exists()) {
                existing = null
            }
            if (existing != null) {
                found = existing
            } else {
                // Runs on every lookup that finds no usable remembered file, before the cache
                // directory is created and checked.
                FileUtils.deleteRecursively(File(context.filesDir, "yope_model"))
                val dir = File(context.cacheDir, "models")
                dir.mkdirs()
                val model = File(dir, "facenet-930ec08b299097e23ae9f9b5fe111588efc3f1ec99958cffbc3f213c66feec7c.tflite")
                // A cached model is only reused when its SHA-256 matches the expected hash.
                var valid = false
                if (model.exists()) {
                    // The file is read in 8192-byte chunks and fed into the digest, so the whole
                    // model is never held in memory. read returns a negative count at end of
                    // stream, which ends the loop.
                    val digest = MessageDigest.getInstance("SHA-256")
                    val stream = FileInputStream(model)
                    try {
                        val buffer = ByteArray(8192)
                        while (true) {
                            val read = stream.read(buffer)
                            if (read < 0) {
                                break
                            }
                            digest.update(buffer, 0, read)
                        }
                    } catch (e: Throwable) {
                        // On a read failure, the stream is closed with the failure passed along,
                        // and the failure is then rethrown.
                        Closeables.closeFinally(stream, e)
                        throw e
                    }
                    stream.close()
                    // The digest bytes are joined as text with no separator and compared with the
                    // expected string, which is the same one that ends the file name. Any mismatch
                    // makes the file invalid.
                    valid = ByteArrays.joinToString(digest.digest(), "", ByteHexLambda(11), 30) ==
                        "930ec08b299097e23ae9f9b5fe111588efc3f1ec99958cffbc3f213c66feec7c"
                }
                if (valid) {
                    loader.modelFile = model
                    found = model
                } else {
                    // An invalid or missing file is deleted, then downloaded to the same path. The
                    // lock, loader and file are saved so label 2 can record the file and unlock.
                    model.delete()
                    arg0 = lock
                    arg1 = loader
                    arg2 = model
                    label = 2
                    // When the download finishes without suspending, the file is recorded and
                    // returned on this pass, so label 2 is not used.
                    if (FaceModelLoader.download(model, this) === suspended) return suspended
                    loader.modelFile = model
                    found = model
                }
            }
        } catch (e: Throwable) {
            lock.unlock(null)
            throw e
        }
        lock.unlock(null)
        return found
    }

    /**
     * Body for kind 11. arg0 holds the TaskScope given as the call argument, arg1 the
     * CutoutPrefetcher, arg2 the FeedItem and arg3 the CutoutStore. It cuts out the post, wraps
     * the outcome as ready or failed, and puts a CutoutEntry keyed by the post's ref. Label 1
     * resumes after cutOut and label 2 after the put.
     */
    private fun prefetchCutout(result: Any?): Any? {
        val post = arg2 as FeedItem
        val scope = arg0 as TaskScope?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val fetched: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val service = (arg1 as CutoutPrefetcher).cutoutService
                // The scope is stored back so it can be read again after cutOut resumes.
                arg0 = scope
                label = 1
                fetched = service.cutOut(post, this)
                if (fetched === suspended) return suspended
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                fetched = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        val outcome = fetched as Outcome?
        if (outcome == null) {
            Unreachable.noWhenBranch()
            return null
        }
        val cutout: CutoutResult
        if (outcome is OutcomeSuccess) {
            // A success becomes CutoutReady with the image path. A failure keeps its exception in
            // CutoutFailed, so a failed cutout is stored as an entry instead of being thrown.
            cutout = CutoutReady(outcome.value as ImagePath?)
        } else if (outcome is OutcomeFailure) {
            cutout = CutoutFailed(outcome.exception)
        } else {
            Unreachable.noWhenBranch()
            return null
        }
        // The scope is checked only after the cutout call returns and before writing to the store.
        ScopeChecks.ensureActive(scope)
        val store = arg3 as CutoutStore
        val entry = CutoutEntry(post.ref, cutout)
        arg0 = null
        label = 2
        if (store.put(entry, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 12. It runs a permission check through the suggester, loads stored candidates,
     * reads device contacts, and returns ranked ContactSuggestions. A failed permission check or
     * contacts read is thrown as its exception. Labels 1, 2 and 3 resume after those three calls.
     */
    private fun buildSuggestions(result: Any?): Any? {
        val suggester = arg3 as ContactSuggester
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // The stage tests are nested from last to first. A resume enters at the depth of the call
        // that finished and then runs every step after it. For example, stage 2 skips the
        // permission check but still reads contacts.
        val stage = label.toInt()
        val keywords: Set<*>?
        val byPhone: Map<Any?, Any?>
        val contactsResult: Any?
        if (stage == 3) {
            keywords = arg1 as Set<*>?
            @Suppress("UNCHECKED_CAST")
            byPhone = arg0 as Map<Any?, Any?>
            ResultUtils.throwOnFailure(result)
            contactsResult = result
        } else {
            val candidatesResult: Any?
            if (stage == 2) {
                ResultUtils.throwOnFailure(result)
                candidatesResult = result
            } else {
                val permission: Any?
                if (stage == 1) {
                    ResultUtils.throwOnFailure(result)
                    permission = result
                } else if (stage == 0) {
                    ResultUtils.throwOnFailure(result)
                    val check: UseCase = suggester.checkPermission as PermissionCheck
                    label = 1
                    permission = check.execute(this, Unit)
                    if (permission === suspended) return suspended
                } else {
                    CoroutineErrors.illegalState(RESUME_ERROR)
                    return null
                }
                val outcome = permission as Outcome?
                if (outcome == null) {
                    Unreachable.noWhenBranch()
                    return null
                }
                // A failure outcome is thrown. Only a success moves on to loading candidates.
                if (outcome !is OutcomeSuccess) {
                    if (outcome is OutcomeFailure) {
                        throw outcome.exception
                    }
                    Unreachable.noWhenBranch()
                    return null
                }
                val repository = suggester.repository as ContactRepository
                label = 2
                candidatesResult = repository.dao.getAll(this)
                if (candidatesResult === suspended) return suspended
            }
            val candidates = candidatesResult as Iterable<*>
            // Stored candidates are indexed by their phone. If two share a phone, associateBy
            // keeps the last one.
            byPhone = candidates.associateBy<Any?, Any?> { (it as ContactCandidate).phone }
            keywords = suggester.keywords()
            val reader = suggester.contactsReader as ContactsReader
            // The index and keywords are saved because they are read again once the contacts read
            // resumes at label 3.
            arg0 = byPhone
            arg1 = keywords
            label = 3
            contactsResult = reader.read(this)
            if (contactsResult === suspended) return suspended
        }
        val outcome = contactsResult as Outcome?
        if (outcome != null) {
            if (outcome is OutcomeSuccess) {
                val contacts = (outcome.value as ContactsSnapshot).contacts as Iterable<*>
                val built = contacts.map { item ->
                    val contact = item as PhoneContact
                    // Strips plus signs, spaces and dashes to form the lookup key. For example,
                    // "+1 555-0100" becomes "15550100".
                    val phone = contact.phoneNumber.replace("+", "").replace(" ", "").replace("-", "")
                    // Score and connection count come from the stored candidate with the same key,
                    // or are 0 when there is none. The new candidate keeps the contact's number as
                    // written, not the stripped key.
                    val known = byPhone[phone] as ContactCandidate?
                    val score = known?.score ?: 0
                    val other = byPhone[phone] as ContactCandidate?
                    val connections = other?.connections ?: 0
                    ContactCandidate(contact.name, score, contact.phoneNumber, connections, contact.photoUri)
                }
                // Entries with the same phone are reduced to the first one. Because sortedWith is
                // stable, the shuffle puts candidates with equal sort keys in random order.
                val unique = built.distinctBy { it.phone }
                val shuffled = unique.toMutableList()
                Collections.shuffle(shuffled)
                // Rank 1: existing connections, 2: name match, 3: keyword in name, 4: not suggested.
                val ranked = shuffled.map { candidate ->
                    var rank = 4
                    val name = candidate.name
                    // Tests run in rank order and stop at the first match. For example, a contact
                    // with 2 connections gets rank 1 even if the name also matches.
                    if (candidate.connections > 0) {
                        rank = 1
                    } else if (NameMatcher.match(name) != MatchKind.NONE) {
                        rank = 2
                    } else if (keywords!!.any { name.lowercase(Locale.ROOT).contains(it as String, false) }) {
                        // Reached when any keyword is a substring of the name lowercased with
                        // Locale.ROOT.
                        rank = 3
                    }
                    rank to candidate
                }
                // Sorts by three keys taken from each rank and candidate pair, compared in the
                // order given.
                val sorted = ranked.sortedWith(
                    Comparators.byAll(PairKeyLambda(12), PairKeyLambda(13), PairKeyLambda(14)),
                )
                // Suggestions exclude rank 4 and are capped at 21, while the returned all-list
                // keeps every candidate in sorted order. For example, 30 candidates with 25 below
                // rank 4 give 21 suggestions and 30 in all.
                val visible = ArrayList<Any?>()
                for (entry in sorted) {
                    if (((entry as Pair<*, *>).first as Number).toInt() != 4) {
                        visible.add(entry)
                    }
                }
                // take keeps the first 21 in sorted order, so higher-ranked candidates fill the
                // suggestion list first.
                val suggested = visible.map { (it as Pair<*, *>).second as ContactCandidate }.take(21)
                val all = sorted.map { (it as Pair<*, *>).second as ContactCandidate }
                return ContactSuggestions(suggested, all)
            }
            if (outcome is OutcomeFailure) {
                throw outcome.exception
            }
        }
        Unreachable.noWhenBranch()
        return null
    }

    /**
     * Body for kind 13. It handles the AlbumMenuAction placed in arg0 by create, using the screen
     * state in arg1, a callback in arg2 and the MenuState in arg3. Every recognized action ends by
     * dismissing the menu, and an unrecognized one returns null first. Label 1 resumes after
     * sharing, 2 after the snackbar and 3 after the dismiss.
     */
    private fun handleAlbumAction(result: Any?): Any? {
        val screenState = arg1 as AlbumScreenState?
        val action = arg0 as AlbumMenuAction?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (action is ShareAlbumAction) {
                    // Loading and missing states have no album. The share then goes out with an
                    // empty album_name and ownership false, and any other unknown state ends the
                    // body.
                    var owned = false
                    val album: Album?
                    if (screenState is LoadedAlbumState) {
                        album = screenState.album
                    } else if (screenState is SyncingAlbumState) {
                        album = screenState.album
                    } else if (screenState is EditingAlbumState) {
                        album = screenState.album
                    } else {
                        if (screenState !is LoadingAlbumState && screenState !is MissingAlbumState) {
                            Unreachable.noWhenBranch()
                            return null
                        }
                        album = null
                    }
                    val target = action.target
                    val albumName = album?.name ?: ""
                    val nameParam = "album_name" to albumName
                    // Ownership is computed only when both the album and its member list exist.
                    // Otherwise it stays false.
                    if (album != null) {
                        val members = album.members
                        if (members != null) {
                            owned = Ownership.isOwned(members)
                        }
                    }
                    val params = mapOf(nameParam, "ownership" to owned)
                    arg0 = null
                    label = 1
                    // After the share, label 1 falls through to the menu dismissal below, on this
                    // pass or on resume.
                    if (ShareActions.shareAlbum(target, params, this, 2) === suspended) return suspended
                } else if (action is OpenSheetAction) {
                    // Shows a bottom sheet whose content is built from the action. The menu is
                    // still dismissed right after.
                    val content = SheetContentLambda(13, action)
                    val composable = ComposeContent(-2038936890, true, content)
                    BottomSheets.show(SheetAnchor.BOTTOM, composable)
                } else if (action !is RenameAlbumAction && action != LeaveAlbumAction.INSTANCE &&
                    action != DeleteAlbumAction.INSTANCE && action != MuteAlbumAction.INSTANCE &&
                    action != ReportAlbumAction.INSTANCE
                ) {
                    // Reached for actions other than rename, leave, delete, mute and report. Those
                    // five skip this block and go straight to dismissing the menu.
                    if (action == CopyLinkAction.INSTANCE) {
                        val text = LinkStrings.copiedText.value as StringResource
                        val icon = Icons.checkIcon.value as IconResource
                        arg0 = null
                        label = 2
                        if (Snackbars.show(text, icon, 0L, 0L, this, 28) === suspended) return suspended
                    } else if (action != CloseMenuAction.INSTANCE) {
                        if (action == OpenSettingsAction.INSTANCE) {
                            (arg2 as Function0<*>).invoke()
                        } else if (action != DismissAction.INSTANCE) {
                            Unreachable.noWhenBranch()
                            return null
                        }
                    }
                }
            }
            // Resumes after the share or the snackbar fall through to the dismissal, so those
            // actions dismiss once their call finishes.
            1, 2 -> ResultUtils.throwOnFailure(result)
            3 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // Every handled action reaches this point, so the menu in arg3 is dismissed exactly once
        // per call.
        val menu = arg3 as MenuState
        arg0 = null
        label = 3
        if (menu.dismiss(this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 14. It gets the current user id from the PostActions in arg2, builds a
     * PostActionRequest from the post id in arg1, that id and the payload in arg3, and runs the
     * submit use case. Label 1 resumes after the id lookup and label 2 after the submit.
     */
    private fun submitPostAction(result: Any?): Any? {
        val actions = arg2 as PostActions
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val postId: EntityId?
        val userId: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                postId = arg1 as EntityId?
                val provider = actions.userIdProvider
                // The post id is copied into arg0 because the label 1 branch reads it from there,
                // not from arg1.
                arg0 = postId
                label = 1
                userId = provider.currentUserId(this)
                if (userId === suspended) return suspended
            }
            1 -> {
                postId = arg0 as EntityId?
                ResultUtils.throwOnFailure(result)
                // On resume, the user id arrives wrapped in UserId and is unwrapped to its value.
                userId = (result as UserId).value
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // The request is built on whichever pass the user id becomes available, the first or the
        // resumed one.
        val request = PostActionRequest(postId, userId as String?, arg3 as PostPayload?)
        val submit = actions.submit
        arg0 = null
        label = 2
        if (submit.execute(this, request) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 15. It follows the same steps as kind 11, but takes the service from a
     * CutoutLoader. It dispatches CutoutLoaded keyed by the post's ref to the PostCutoutStore in
     * arg3 instead of putting an entry.
     */
    private fun loadCutout(result: Any?): Any? {
        val post = arg2 as FeedItem
        val scope = arg0 as TaskScope?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val fetched: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val service = (arg1 as CutoutLoader).cutoutService
                arg0 = scope
                label = 1
                fetched = service.cutOut(post, this)
                if (fetched === suspended) return suspended
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                fetched = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        val outcome = fetched as Outcome?
        if (outcome == null) {
            Unreachable.noWhenBranch()
            return null
        }
        val cutout: CutoutResult
        if (outcome is OutcomeSuccess) {
            cutout = CutoutReady(outcome.value as ImagePath?)
        } else if (outcome is OutcomeFailure) {
            cutout = CutoutFailed(outcome.exception)
        } else {
            Unreachable.noWhenBranch()
            return null
        }
        // The scope from arg0 is checked after the cutout and before dispatching, as in kind 11.
        ScopeChecks.ensureActive(scope)
        val store = arg3 as PostCutoutStore
        // A failed cutout is dispatched too, as CutoutFailed, so the store is told about every
        // attempt.
        val loaded = CutoutLoaded(post.ref, cutout)
        arg0 = null
        label = 2
        if (store.dispatch(loaded, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 16. For the Album in arg2, it finds uploads with no uploadedAt, clears
     * cutouts, loads all posts, and dispatches one RequestCutout per post named by those uploads.
     * It returns early when nothing is pending or the album has no posts. Labels 1 to 4 follow
     * uploads, clear, posts, and each request.
     */
    private fun requestMissingCutouts(result: Any?): Any? {
        val store = arg3 as PostCutoutStore
        val album = arg2 as Album
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        val iterator: Iterator<*>
        // Stage 4 resumes inside the request loop. The lower stages are nested so each resume runs
        // only the steps after its call.
        if (stage == 4) {
            iterator = arg1 as Iterator<*>
            ResultUtils.throwOnFailure(result)
        } else {
            val pendingUploads: List<*>
            val postsLoaded: Any?
            if (stage == 3) {
                pendingUploads = arg0 as ArrayList<*>
                ResultUtils.throwOnFailure(result)
                postsLoaded = result
            } else {
                val waiting: ArrayList<*>
                if (stage == 2) {
                    waiting = arg0 as ArrayList<*>
                    ResultUtils.throwOnFailure(result)
                } else {
                    val uploads: Any?
                    if (stage == 1) {
                        ResultUtils.throwOnFailure(result)
                        uploads = result
                    } else if (stage == 0) {
                        ResultUtils.throwOnFailure(result)
                        val queue = album.uploads
                        label = 1
                        uploads = queue.getAll()
                        if (uploads === suspended) return suspended
                    } else {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                    val notUploaded = ArrayList<Any?>()
                    for (upload in uploads as List<*>) {
                        if ((upload as PendingUpload).uploadedAt == null) {
                            notUploaded.add(upload)
                        }
                    }
                    // With no pending uploads, nothing is cleared or requested.
                    if (notUploaded.isEmpty()) {
                        return Unit
                    }
                    arg0 = notUploaded
                    label = 2
                    // ClearCutouts is dispatched before any request. Earlier cutouts are therefore
                    // dropped even when no pending upload names a loaded post.
                    if (store.dispatch(ClearCutouts.INSTANCE, this) === suspended) return suspended
                    waiting = notUploaded
                }
                val posts = album.posts
                // An album with no posts stops after the clear, so getRange below always gets a
                // non-empty range.
                if (posts.size == 0) {
                    return Unit
                }
                // 0 until size covers every post. For example, size 5 gives indices 0 to 4.
                val range = 0 until posts.size
                arg0 = waiting
                label = 3
                postsLoaded = posts.getRange(range, this)
                if (postsLoaded === suspended) return suspended
                pendingUploads = waiting
            }
            // Loaded posts are indexed by id so each upload part can find its post. If two posts
            // share an id, the later one wins.
            val byId = (postsLoaded as List<*>).associateBy<Any?, Any?> { (it as FeedItem).ref.id }
            // A LinkedHashSet drops posts named by several parts or uploads and keeps first-seen
            // order, so each post is requested once.
            val targets = LinkedHashSet<Any?>()
            for (upload in pendingUploads) {
                // A part counts only if its source is a PostSource with a post, a post id, and a
                // matching loaded post. All other parts are skipped.
                for (part in (upload as PendingUpload).parts as List<*>) {
                    val source = (part as UploadPart).source
                    val postSource = if (source is PostSource) source else null
                    if (postSource != null) {
                        val post = postSource.post
                        if (post != null) {
                            val id = post.postId
                            if (id != null) {
                                val item = byId[id]
                                if (item != null) {
                                    targets.add(item)
                                }
                            }
                        }
                    }
                }
            }
            // The iterator itself is saved in arg1 across each dispatch. A resume at label 4 then
            // continues with the next post instead of starting over.
            iterator = targets.iterator()
        }
        while (iterator.hasNext()) {
            val item = iterator.next() as FeedItem
            // Every request from this body passes false as the second argument.
            val request = RequestCutout(item, false)
            arg0 = null
            arg1 = iterator
            label = 4
            if (store.dispatch(request, this) === suspended) return suspended
        }
        return Unit
    }

    /**
     * Body for kind 17. For the LinkAction in arg0, it opens a link with the callback in arg2,
     * calls the close callback in arg3, shows an error or copied snackbar, or shares the link.
     * Labels 1 to 4 mark which suspending call ran. Every resume only checks the result and
     * returns Unit.
     */
    private fun handleLinkAction(result: Any?): Any? {
        val action = arg0 as LinkAction?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        if (stage == 0) {
            ResultUtils.throwOnFailure(result)
            // A null action returns null without calling anything.
            if (action == null) {
                Unreachable.noWhenBranch()
                return null
            }
            if (action is OpenLinkAction) {
                Links.open(action.link, arg2 as Function1<*, *>?)
            } else if (action is CloseLinkAction) {
                (arg3 as Function0<*>).invoke()
            } else if (action is LinkFailedAction) {
                val text = CommonStrings.errorText.value as StringResource
                val color = Palette.errorColor
                arg0 = null
                label = 1
                // Failed and error actions show the same error text in the error color. Only the
                // label that records them differs.
                if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
            } else if (action is LinkCopiedAction) {
                val text = LinkStrings.copiedText.value as StringResource
                val icon = Icons.checkIcon.value as IconResource
                arg0 = null
                label = 2
                if (Snackbars.show(text, icon, 0L, 0L, this, 28) === suspended) return suspended
            } else if (action is LinkErrorAction) {
                val text = CommonStrings.errorText.value as StringResource
                val color = Palette.errorColor
                arg0 = null
                label = 3
                if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
            } else {
                if (action !is ShareLinkAction) {
                    Unreachable.noWhenBranch()
                    return null
                }
                val link = action.link
                val channel = action.channel
                arg0 = null
                label = 4
                if (ShareActions.shareLink(link, channel, null, this, 28) === suspended) return suspended
            }
        } else {
            // Every resume, whichever call it follows, ends the body with no further step.
            if (stage != 1 && stage != 2 && stage != 3 && stage != 4) {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        }
        return Unit
    }

    /**
     * Body for kind 18. It finds the first member of the Album in arg1 whose userId differs from
     * the sender of the MediaShare in arg3. It then fetches that user's profile and emits all its
     * values into the collector in arg0. Label 1 resumes after loading members, 2 after the
     * profile lookup and 3 after emitAll.
     */
    private fun emitPeerProfile(result: Any?): Any? {
        val collector = arg0 as ValueCollector?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        val profile: Any?
        if (stage == 3) {
            ResultUtils.throwOnFailure(result)
            return Unit
        }
        if (stage == 2) {
            ResultUtils.throwOnFailure(result)
            profile = result
        } else {
            val members: Any?
            if (stage == 1) {
                ResultUtils.throwOnFailure(result)
                members = result
            } else if (stage == 0) {
                ResultUtils.throwOnFailure(result)
                // The collector is stored again so it is still in arg0 when the member list
                // resumes.
                val memberList = (arg1 as Album).members
                arg0 = collector
                label = 1
                members = memberList.getAll()
                if (members === suspended) return suspended
            } else {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
            val share = arg3 as MediaShare
            // Picks only the first such member. For example, members [sender, A, B] load A's
            // profile. An empty list, or one holding only the sender, returns Unit without
            // emitting.
            val other = (members as Iterable<*>).firstOrNull { (it as AlbumMember).userId != share.senderId }
            val otherId = (other as AlbumMember?)?.userId
            if (otherId == null) {
                return Unit
            }
            // The profile use case is obtained from the component provider in arg2.
            val useCase = ((arg2 as ComponentProvider) as AppComponent).userProfileUseCase()
            val userId = UserId(otherId)
            arg0 = collector
            label = 2
            profile = useCase.execute(this, userId)
            if (profile === suspended) return suspended
        }
        val outcome = profile as Outcome?
        if (outcome == null) {
            Unreachable.noWhenBranch()
            return null
        }
        val source: Any?
        if (outcome is OutcomeSuccess) {
            source = outcome.value
        } else {
            if (outcome !is OutcomeFailure) {
                Unreachable.noWhenBranch()
                return null
            }
            // A failed profile lookup does not throw. It emits from EmptyFlowValue.instance
            // instead.
            source = EmptyFlowValue.instance
        }
        // The emitted values pass through a MappingFlow wrapped around the profile source.
        val mapped = MappingFlow(source as DataFlow?, 8)
        arg0 = null
        label = 3
        if (FlowCollecting.emitAll(collector, mapped, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 19. It looks up the profile for the user id string in arg3 and emits the use
     * case result into the ValueCollector that create placed in arg1. Label 1 resumes after the
     * lookup and label 2 after the emit.
     */
    private fun emitProfile(result: Any?): Any? {
        var collector = arg1 as ValueCollector?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val profile: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                val useCase = ((arg2 as ComponentProvider) as AppComponent).userProfileUseCase()
                val userId = UserId(arg3 as String?)
                // The collector moves from arg1 to arg0 before suspending, because the label 1
                // branch reads it from arg0.
                arg1 = null
                arg0 = collector
                label = 1
                profile = useCase.execute(this, userId)
                if (profile === suspended) return suspended
            }
            1 -> {
                collector = arg0 as ValueCollector?
                ResultUtils.throwOnFailure(result)
                profile = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // Both slots are cleared before the emit. Resuming at label 2 needs nothing from them.
        arg1 = null
        arg0 = null
        label = 2
        // The use case result is emitted unchanged, without unwrapping it.
        if (collector!!.emit(profile, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 20. In the TaskScope in arg0, it starts one async share per Album in arg1,
     * each with the note in arg3. It waits for all of them, then emits ShareFinishedEvent to the
     * view model's events. Label 1 resumes after awaitAll and label 2 after the emit.
     */
    private fun shareToAlbums(result: Any?): Any? {
        val viewModel = arg2 as AlbumShareViewModel
        val scope = arg0 as TaskScope?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val results: Any?
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The album list is read only on the first pass. The label 1 resume needs only the
                // awaited results.
                val albums = arg1 as ArrayList<*>
                val note = arg3 as String?
                val jobs = albums.map {
                    // Each album gets its own async task built with the same view model and note.
                    TaskLauncher.async(scope, null, ShareToAlbumLambda(viewModel, it as Album, note, null, 29), 3)
                }
                arg0 = null
                label = 1
                results = Deferreds.awaitAll(jobs, this)
                if (results === suspended) return suspended
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                results = result
            }
            2 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        val events = viewModel.events
        // One success is enough. For example, results success, failure, failure give
        // ShareFinishedEvent(true), and an empty album list gives false.
        val anyShared = (results as List<*>).any { (it as Outcome) is OutcomeSuccess }
        val finished = ShareFinishedEvent(anyShared)
        arg0 = null
        label = 2
        if (events.emit(finished, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 21. It waits up to two seconds for a selection from the NotificationOpener in
     * arg2. If the selection's id equals the expected id in arg1, it navigates to the current
     * user's profile. Otherwise it opens the fallback for the payload in arg3. Label 1 resumes
     * after the timed wait and label 2 after the user id lookup.
     */
    private fun openFromNotification(result: Any?): Any? {
        val opener = arg2 as NotificationOpener
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        val navigator: Navigator
        val userId: Any?
        if (stage == 0 || stage == 1) {
            val selection: Any?
            if (stage == 0) {
                ResultUtils.throwOnFailure(result)
                // The selection wait is bounded at 2 seconds.
                val timeout = Durations.of(2, DurationUnitKind.SECONDS)
                val block = SelectionLambda(opener, null, 11)
                label = 1
                selection = Timeouts.withTimeoutOrNull(timeout, block, this)
                if (selection === suspended) return suspended
            } else {
                ResultUtils.throwOnFailure(result)
                selection = result
            }
            // A null selection or a null id leads to the fallback, just like an id that differs
            // from the expected one.
            val current = selection as IdRef?
            val currentId = current?.id
            val expected = arg1 as EntityId?
            if (currentId == null || currentId != expected) {
                // The fallback path returns right away, so no user id is fetched and no navigation
                // happens.
                opener.openFallback(arg3 as NotificationPayload?, true)
                return Unit
            }
            navigator = opener.navigator
            val provider = opener.userIdProvider
            // The navigator is saved because navigation runs after the user id lookup resumes at
            // label 2.
            arg0 = navigator
            label = 2
            userId = provider.currentUserId(this)
            if (userId === suspended) return suspended
        } else if (stage == 2) {
            navigator = arg0 as Navigator
            ResultUtils.throwOnFailure(result)
            userId = (result as UserId).value
        } else {
            CoroutineErrors.illegalState(RESUME_ERROR)
            return null
        }
        val id = userId as String
        // The route is built from the current user's own id.
        navigator.controller.navigate(null, ProfileRoute(id, null))
        return Unit
    }

    /**
     * Body for kind 22. It turns the WidgetEditMode in arg2 into a WidgetConfig and emits
     * ConfigLoadedEvent to the editor's events in arg3. An existing widget uses its config id,
     * looking it up by widget id when missing. A config edit reads JSON by its id, and a new
     * widget builds a config from its album id. Labels: 1 id lookup, 2 and 3 JSON reads, 4 emit.
     */
    private fun loadWidgetConfig(result: Any?): Any? {
        val viewModel = arg3 as WidgetEditorViewModel
        val repository = viewModel.widgetRepository
        val mode = arg2 as WidgetEditMode?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var config: WidgetConfig? = null
        var storedId: String? = null
        var needsLookup = false
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                if (mode is ExistingWidget) {
                    storedId = mode.configId
                    // With no config id on the mode, the id is read from the first value of the
                    // configs flow for this widget id.
                    if (storedId == null) {
                        val widgetId = mode.widgetId
                        label = 1
                        val configs = repository.dataSource.database.configs as DataFlow
                        // When first returns without suspending, the id is used on this pass.
                        // Otherwise label 1 resumes with it.
                        val found = FlowTerminals.first(ConfigIdLambda(configs, widgetId, 0), this)
                        if (found === suspended) return suspended
                        storedId = found as String?
                    }
                    // needsLookup sends existing widgets to the JSON read below, whether the id
                    // came from the mode or from the lookup.
                    needsLookup = true
                } else if (mode is ConfigEdit) {
                    val companion = WidgetConfig.Companion
                    val configId = mode.configId
                    arg0 = companion
                    label = 3
                    val json = FlowTerminals.first(repository.configJson(configId), this)
                    if (json === suspended) return suspended
                    config = WidgetConfigCompanion.fromJson(json as String?)
                } else if (mode is NewWidget) {
                    val albumId = mode.albumId
                    // A new widget without an album id gets no config, so nothing is emitted.
                    config = if (albumId != null) WidgetConfig(mapOf(0 to IdRef(albumId)), null, 767) else null
                } else {
                    Unreachable.noWhenBranch()
                    return null
                }
            }
            1 -> {
                ResultUtils.throwOnFailure(result)
                storedId = result as String?
                needsLookup = true
            }
            // Both JSON reads resume here and parse their result the same way.
            2, 3 -> {
                ResultUtils.throwOnFailure(result)
                config = WidgetConfigCompanion.fromJson(result as String?)
            }
            4 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // Runs for existing widgets on first entry and on the label 1 resume alike.
        if (needsLookup) {
            val companion = WidgetConfig.Companion
            var json: String? = null
            if (storedId != null) {
                arg0 = null
                arg1 = companion
                label = 2
                val found = FlowTerminals.first(repository.configJson(storedId), this)
                if (found === suspended) return suspended
                json = found as String?
            }
            // With no stored id, the JSON stays null and is still passed to fromJson.
            config = WidgetConfigCompanion.fromJson(json)
        }
        // A null config ends the body without an event.
        if (config == null) {
            return Unit
        }
        val events = viewModel.events
        val loaded = ConfigLoadedEvent(config)
        arg0 = null
        arg1 = null
        label = 4
        if (events.emit(loaded, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 23. It saves the editor's current config after tracking analytics for
     * background and member changes. Existing widgets save under their config id, then bind, pin
     * if new, and refresh. Config edits just save. New widgets save under a random id, emit the
     * saved event, and request a pin, or report that pinning is unsupported and stop. Every path
     * except the unsupported one ends by emitting the saved event and closing the editor.
     */
    private fun saveWidget(result: Any?): Any? {
        val viewModel = arg3 as WidgetEditorViewModel
        val events = viewModel.events
        val updater = viewModel.widgetUpdater
        val repository = viewModel.widgetRepository
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val allWidgets = GroupWidgetTarget.instance
        val savedEvent = WidgetSavedEvent.INSTANCE
        // Steps of the save flow, in the order they run.
        val stepFetched = 1
        val stepSave = 2
        val stepBind = 3
        val stepPin = 4
        val stepRefresh = 5
        val stepCreated = 6
        val stepPinRequest = 7
        val stepFinish = 8
        // After each resume, step holds the next block to run. The if blocks below run in order,
        // and each one sets step to the next, so a flow runs every block from its step onward.
        var step: Int
        var configJson: String? = null
        var mode: WidgetEditMode? = null
        var configId: String? = null
        var createdId: String? = null
        var fetchedId: Any? = null
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The UI state is read once, on first entry. Later changes during the save are not
                // seen.
                val state = (viewModel.uiState.flow as StateValue).value as WidgetEditorState
                val config = state.config
                val savedConfig = state.savedConfig
                // Background analytics fire only when the background differs from the saved one.
                // The kind is the preset's name or a fixed word for the other kinds.
                if (config.background != savedConfig.background) {
                    val background = config.background
                    val backgroundKind: String
                    if (background is PresetBackground) {
                        backgroundKind = background.name
                    } else if (background is ColorBackground) {
                        backgroundKind = "color"
                    } else if (background is CustomBackground) {
                        backgroundKind = "custom"
                    } else if (background == WallBackground.INSTANCE) {
                        backgroundKind = "wall"
                    } else if (background == ChatBackground.INSTANCE) {
                        backgroundKind = "chat"
                    } else {
                        if (background != NoBackground.INSTANCE) {
                            Unreachable.noWhenBranch()
                            return null
                        }
                        backgroundKind = "none"
                    }
                    Analytics.track(BackgroundChangedEvent(backgroundKind))
                }
                @Suppress("UNCHECKED_CAST")
                val savedMembers = savedConfig.members as Map<Any?, Any?>
                // Only slots present in the current config are compared. At most one event is
                // sent. For example, saved {0: A} and current {0: A, 1: B} send it, because slot 1
                // has no saved entry.
                for (entry in (config.members as Map<*, *>).entries) {
                    val before = (savedMembers[entry.key] as IdRef?)?.id
                    val after = (entry.value as IdRef).id
                    if (before == null || before != after) {
                        Analytics.track(MembersChangedEvent.INSTANCE)
                        break
                    }
                }
                // The config is serialized once, and this JSON is what every mode saves.
                configJson = WidgetConfig.json.encodeToString(WidgetConfig.Companion.serializer() as SerializerStrategy, config)
                mode = state.mode
                // Each mode chooses where the flow continues: existing widgets go to the fetch or
                // save step, config edits to finish, and new widgets to the created step.
                if (mode is ExistingWidget) {
                    configId = mode.configId
                    if (configId == null) {
                        val widgetId = mode.widgetId
                        arg0 = configJson
                        arg1 = mode
                        label = 1
                        val configs = repository.dataSource.database.configs as DataFlow
                        // The JSON and mode are saved first, because the label 1 branch restores
                        // them after the id lookup.
                        fetchedId = FlowTerminals.first(ConfigIdLambda(configs, widgetId, 0), this)
                        if (fetchedId === suspended) return suspended
                        step = stepFetched
                    } else {
                        step = stepSave
                    }
                } else if (mode is ConfigEdit) {
                    val editedId = mode.configId
                    arg0 = null
                    arg1 = null
                    label = 6
                    // A config edit saves under its own id and then goes straight to the finish
                    // step. No widget is bound or refreshed.
                    if (repository.saveConfig(editedId, configJson, this) === suspended) return suspended
                    step = stepFinish
                } else if (mode is NewWidget) {
                    // A new widget gets a fresh random id. It is kept in arg2 so the later pin
                    // request can use it after any resume.
                    createdId = EntityIds.random().toString()
                    arg0 = null
                    arg1 = null
                    arg2 = createdId
                    label = 7
                    if (repository.saveConfig(createdId, configJson, this) === suspended) return suspended
                    step = stepCreated
                } else {
                    Unreachable.noWhenBranch()
                    return null
                }
            }
            // Resume after the id lookup. It restores the JSON and mode, then continues at the
            // step that picks the id.
            1 -> {
                mode = arg1 as WidgetEditMode?
                configJson = arg0 as String?
                ResultUtils.throwOnFailure(result)
                fetchedId = result
                step = stepFetched
            }
            2 -> {
                configId = arg2 as String?
                mode = arg1 as WidgetEditMode?
                ResultUtils.throwOnFailure(result)
                step = stepBind
            }
            3 -> {
                mode = arg1 as WidgetEditMode?
                ResultUtils.throwOnFailure(result)
                step = stepPin
            }
            4 -> {
                mode = arg1 as WidgetEditMode?
                ResultUtils.throwOnFailure(result)
                step = stepRefresh
            }
            // Labels 5, 6 and 9 all resume into the final saved event and the close.
            5, 6, 9 -> {
                ResultUtils.throwOnFailure(result)
                step = stepFinish
            }
            7 -> {
                createdId = arg2 as String?
                ResultUtils.throwOnFailure(result)
                step = stepCreated
            }
            8 -> {
                createdId = arg2 as String?
                ResultUtils.throwOnFailure(result)
                step = stepPinRequest
            }
            10 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            // Label 11 resumes after the final saved event and only closes the editor.
            11 -> {
                ResultUtils.throwOnFailure(result)
                viewModel.navigation.send(CloseEditor.INSTANCE)
                return Unit
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // When no config is stored for the widget yet, a random id is generated, so the save below
        // always has an id.
        if (step == stepFetched) {
            configId = fetchedId as String?
            if (configId == null) {
                configId = EntityIds.random().toString()
            }
            step = stepSave
        }
        // The mode and id are saved so that bind, and the steps after it, can run after this save
        // resumes.
        if (step == stepSave) {
            arg0 = null
            arg1 = mode
            arg2 = configId
            label = 2
            if (repository.saveConfig(configId, configJson, this) === suspended) return suspended
            step = stepBind
        }
        if (step == stepBind) {
            // The bind, pin and refresh steps cast mode to ExistingWidget. Only that mode reaches
            // them.
            val widgetId = (mode as ExistingWidget).widgetId
            arg0 = null
            arg1 = mode
            arg2 = null
            label = 3
            if (repository.bindWidget(configId, widgetId, this) === suspended) return suspended
            step = stepPin
        }
        if (step == stepPin) {
            val existing = mode as ExistingWidget
            // Only a widget marked new is pinned. Others go straight to refresh.
            if (existing.isNew) {
                val widgetId = existing.widgetId
                arg0 = null
                arg1 = mode
                arg2 = null
                label = 4
                if (updater.pinWidget(allWidgets, widgetId, this) === suspended) return suspended
            }
            step = stepRefresh
        }
        if (step == stepRefresh) {
            val widgetId = (mode as ExistingWidget).widgetId
            arg0 = null
            arg1 = null
            arg2 = null
            label = 5
            // A failing store lookup becomes FailureValue and is then treated as no data. That
            // skips the home screen update instead of throwing.
            val found: Any? = try {
                updater.widgetStore.find(widgetId)
            } catch (e: Throwable) {
                FailureValue(e)
            }
            val data = (if (found is FailureValue) null else found) as GroupWidgetData?
            val refreshed: Any?
            if (data == null) {
                refreshed = Unit
            } else {
                // update receives this continuation, and its result is used only to tell whether
                // it suspended.
                val update = GroupHomeScreenWidget().update(updater.context, data, this)
                refreshed = if (update !== SuspendMarker.COROUTINE_SUSPENDED) Unit else update
            }
            if (refreshed === suspended) return suspended
            step = stepFinish
        }
        if (step == stepCreated) {
            arg0 = null
            arg1 = null
            arg2 = createdId
            label = 8
            if (events.emit(savedEvent, this) === suspended) return suspended
            step = stepPinRequest
        }
        if (step == stepPinRequest) {
            // Without pin support, the body emits PinUnsupportedEvent and returns, so the editor
            // is not closed here.
            if (!updater.appWidgetManager.isRequestPinAppWidgetSupported) {
                arg0 = null
                arg1 = null
                arg2 = null
                label = 10
                if (events.emit(PinUnsupportedEvent.INSTANCE, this) === suspended) return suspended
                return Unit
            }
            arg0 = null
            arg1 = null
            arg2 = null
            label = 9
            if (updater.requestPinWidget(allWidgets, createdId, this) === suspended) return suspended
        }
        // All slots are cleared before the final emit. The label 11 resume reads none of them.
        arg0 = null
        arg1 = null
        arg2 = null
        label = 11
        if (events.emit(savedEvent, this) === suspended) return suspended
        // The editor is closed only after the saved event emit finishes. If the emit suspends,
        // label 11 sends the close on resume.
        viewModel.navigation.send(CloseEditor.INSTANCE)
        return Unit
    }

    /**
     * Body for kind 24. Each loop round awaits a frame with a FrameLambda built from the target in
     * arg2, the spec holder in arg3, a shared FloatHolder and the scope in arg1. When the holder's
     * value is 0 after a frame, it waits until the scope's snapshot flow satisfies IdlePredicate
     * before the next frame. The loop has no normal exit.
     */
    private fun runFrameLoop(result: Any?): Any? {
        val scope = arg1 as TaskScope?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val holder: FloatHolder
        when (label.toInt()) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // The holder starts at 1, so the first round awaits a frame without waiting for
                // idle. Frame callbacks receive the holder and may change its value.
                holder = FloatHolder()
                holder.value = 1.0f
            }
            1 -> {
                holder = arg0 as FloatHolder
                ResultUtils.throwOnFailure(result)
                // A resume after a frame applies the same zero check as the loop, before the loop
                // builds the next frame.
                if (holder.value == 0.0f) {
                    val idle = snapshotFlow(ScopeStateLambda(12, scope))
                    val predicate = IdlePredicate(2, null)
                    arg1 = scope
                    arg0 = holder
                    label = 2
                    if (FlowTerminals.firstMatching(idle, predicate, this) === suspended) return suspended
                }
            }
            2 -> {
                holder = arg0 as FloatHolder
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        while (true) {
            val frame = FrameLambda(arg2 as AnimationTarget?, arg3 as AnimationSpecHolder?, holder, scope, 10)
            arg1 = scope
            arg0 = holder
            label = 1
            // A FrameClockGuard key in the coroutine context stops the loop before any frame is
            // awaited.
            if (context.get(FrameClockGuard.key) != null) {
                Unreachable.illegalContext()
                return null
            }
            if (FrameClocks.from(context).awaitFrame(frame, this) === suspended) return suspended
            // Only a value of exactly 0 makes the loop wait for the idle condition. Any other
            // value goes straight to the next frame.
            if (holder.value == 0.0f) {
                val idle = snapshotFlow(ScopeStateLambda(12, scope))
                val predicate = IdlePredicate(2, null)
                arg1 = scope
                arg0 = holder
                label = 2
                if (FlowTerminals.firstMatching(idle, predicate, this) === suspended) return suspended
            }
        }
    }

    /**
     * Body for kind 25. It cuts out the photo at the path string in arg3, loads the cutout image
     * with 1280 as the second ImageRequest argument, and emits CutoutImageEvent to the
     * LiveActivityEditor's events. A failed cutout is logged, and a failed image load emits
     * nothing. Label 1 resumes after the cutout, 2 after the image load and 3 after the emit.
     */
    private fun cutOutLivePhoto(result: Any?): Any? {
        var editor = arg2 as LiveActivityEditor
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        var cutout: Outcome?
        if (stage == 3) {
            // After the emit resumes, arg1 holds the cutout outcome, so the failure check at the
            // end still has it.
            cutout = arg1 as Outcome?
            ResultUtils.throwOnFailure(result)
        } else if (stage == 0 || stage == 1 || stage == 2) {
            var loaded: Any? = null
            var loadDone = false
            if (stage == 2) {
                val success = arg0 as OutcomeSuccess?
                editor = arg1 as LiveActivityEditor
                ResultUtils.throwOnFailure(result)
                loaded = result
                cutout = success
                loadDone = true
            } else {
                val photo: Any?
                if (stage == 0) {
                    ResultUtils.throwOnFailure(result)
                    val cutOut = editor.cutOutPhoto
                    val path = ImagePath(arg3 as String?)
                    label = 1
                    photo = cutOut.execute(this, path)
                    if (photo === suspended) return suspended
                } else {
                    ResultUtils.throwOnFailure(result)
                    photo = result
                }
                // The image is loaded only when the cutout succeeded. A failure skips the load and
                // reaches the log.
                cutout = photo as Outcome?
                if (cutout is OutcomeSuccess) {
                    val path = (cutout.value as ImagePath).path
                    val loadImage = editor.loadImage
                    // The loaded image comes from the cutout's path, not the original photo path
                    // in arg3.
                    val request = ImageRequest(path, 1280)
                    arg1 = editor
                    arg0 = cutout
                    label = 2
                    loaded = loadImage.execute(this, request)
                    if (loaded === suspended) return suspended
                    loadDone = true
                }
            }
            // loadDone is false only when the cutout failed. In that case no event is emitted.
            if (loadDone) {
                val image = loaded as Outcome?
                if (image is OutcomeSuccess) {
                    val events = editor.events
                    val event = CutoutImageEvent(image.value as LoadedImage?)
                    arg1 = cutout
                    arg0 = null
                    label = 3
                    if (events.emit(event, this) === suspended) return suspended
                }
            }
        } else {
            CoroutineErrors.illegalState(RESUME_ERROR)
            return null
        }
        // Only a cutout failure is logged. A failed image load ends quietly.
        if (cutout is OutcomeFailure) {
            Logs.report("Failed to cut out live activity photo", cutout.exception, LogLevel.ERROR, "Failed to cut out live activity photo")
        }
        return Unit
    }

    /**
     * Body for kind 26. It waits three seconds, puts the current screen name into the map in arg2,
     * and reads a preference flag through FlagUseCase. It then tracks ScreenTimeEvent with the
     * screen name from arg3, the flag and that map, and finally runs FlagUseCase with 0. Label 1
     * resumes after the delay, 2 after the flag read and 3 after the last use case.
     */
    private fun trackScreenAfterDelay(result: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val properties = arg2 as LinkedHashMap<Any?, Any?>
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        val screenName: String?
        val component: AppComponent
        val flagResult: Any?
        if (stage == 0 || stage == 1) {
            if (stage == 0) {
                ResultUtils.throwOnFailure(result)
                label = 1
                // After this 3000 ms delay, the recorded screen is the one current at that moment,
                // not when the body started.
                if (Delays.delay(3000L, this) === suspended) return suspended
            } else {
                ResultUtils.throwOnFailure(result)
            }
            // The map from arg2 is changed in place, so the map given to the event includes the
            // screen entry.
            properties["screen"] = ScreenTracker.current().screenName()
            // An override context, when set, is used before the application. With neither
            // available, the body throws instead of tracking.
            var context: Context? = AppContextHolder.overrideContext
            if (context == null) {
                context = AppContextHolder.application
                if (context == null) {
                    throw UninitializedPropertyAccessException("lateinit property app has not been initialized")
                }
            }
            val applicationContext = context.applicationContext
            // The component is kept in arg0 across the flag read, because the second use case
            // needs its preferences.
            val current = (applicationContext as YopeApplication).component
            if (current == null) {
                throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
            }
            component = current
            screenName = arg3 as String?
            val flagCheck: UseCase = FlagUseCase(component.preferences(), 1)
            arg0 = component
            arg1 = screenName
            label = 2
            flagResult = flagCheck.execute(this, Unit)
            if (flagResult === suspended) return suspended
        } else if (stage == 2) {
            screenName = arg1 as String?
            component = arg0 as AppComponent
            ResultUtils.throwOnFailure(result)
            flagResult = result
        } else if (stage == 3) {
            ResultUtils.throwOnFailure(result)
            return Unit
        } else {
            CoroutineErrors.illegalState(RESUME_ERROR)
            return null
        }
        // A failed flag read leaves the flag false, so tracking still happens with false.
        val outcome = flagResult as Outcome?
        var flag: Any? = false
        if (outcome == null) {
            Unreachable.noWhenBranch()
            return null
        }
        if (outcome is OutcomeSuccess) {
            flag = outcome.value
        } else if (outcome !is OutcomeFailure) {
            Unreachable.noWhenBranch()
            return null
        }
        // The flag must be a Boolean on success, since it is cast directly.
        val enabled = flag as Boolean
        Analytics.track(ScreenTimeEvent(screenName, enabled, properties))
        // Runs after tracking, so the event reports the flag value read before this call.
        val flagReset: UseCase = FlagUseCase(component.preferences(), 0)
        arg0 = null
        arg1 = null
        label = 3
        if (flagReset.execute(this, Unit) === suspended) return suspended
        return Unit
    }

    /**
     * Body for kind 27. It moves the MarqueeNode's animatable from 0 to the width in arg2,
     * repeating as the node sets, then snaps back to 0 whether the animation finished or threw. A
     * null width returns at once. Label 1 resumes after the first snap, 2 after animateTo, 3 after
     * the final snap and 4 after the snap that follows a failure.
     */
    private fun runMarquee(result: Any?): Any? {
        val node = arg3 as MarqueeNode
        val animatable = node.animatable
        val width = arg2 as Float?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val stage = label.toInt()
        var animation: AnimationSpecBase? = null
        when (stage) {
            0 -> {
                ResultUtils.throwOnFailure(result)
                // A null width means there is nothing to measure, so no snap or animation runs.
                if (width == null) {
                    return Unit
                }
                val iterations = node.iterations
                val widthValue: Float = width
                val endOffset = node.endOffset
                val startOffset = node.startOffset
                val distance = node.distance
                // Duration in ms for scrolling the whole width at the node's speed.
                val duration = Math.ceil(
                    (widthValue / (Math.abs(NodeUtils.requireLayoutNode(node).density.toPx(distance)) / 1000.0f)).toDouble(),
                ).toFloat().toInt()
                // The duration divides the width by the distance in px per 1000 ms. For example,
                // width 600 with a distance of 30 px gives ceil(600 / 0.03) = 20000 ms, applied
                // with linear easing and startOffset as the tween's second argument.
                val easing = Easings.linear
                val tween = TweenAnimation(duration, startOffset.toInt(), easing)
                // Equals startOffset minus endOffset. For example, start 1000 and end 400 give
                // 600.
                val offset = ((-startOffset + endOffset) * -1).toLong()
                // Int.MAX_VALUE iterations selects infinite repetition. Any other count repeats
                // that many times.
                animation = if (iterations == Int.MAX_VALUE) {
                    Repeatables.infinite(tween, null, offset, 2)
                } else {
                    RepeatedAnimation(iterations, tween, offset)
                }
                arg2 = width
                arg0 = animation
                label = 1
                // The position snaps to 0 before each run, so the animation starts from 0.
                if (animatable.snapTo(this, 0.0f) === suspended) return suspended
            }
            1 -> {
                animation = arg0 as AnimationSpecBase?
                ResultUtils.throwOnFailure(result)
            }
            // Label 2 checks its result inside the try below, so a failed animation is caught the
            // same way as one that throws on the first call.
            2 -> {}
            3 -> {
                ResultUtils.throwOnFailure(result)
                return Unit
            }
            4 -> {
                // Label 4 resumes after the snap that follows a failure, then rethrows the saved
                // failure.
                val failure = arg1 as Throwable
                ResultUtils.throwOnFailure(result)
                throw failure
            }
            else -> {
                CoroutineErrors.illegalState(RESUME_ERROR)
                return null
            }
        }
        // The position is reset to zero whether the animation ends normally or fails.
        var failure: Throwable? = null
        // Any exception from animateTo, including one delivered on resume, is held in failure
        // until after the snap to 0.
        try {
            val animated: Any?
            if (stage == 2) {
                ResultUtils.throwOnFailure(result)
                animated = result
            } else {
                val target = node.animatable
                arg2 = null
                arg0 = null
                label = 2
                animated = FloatAnimatable.animateTo(target, width, animation, null, null, this, 12)
                if (animated === suspended) return suspended
            }
            // The outcome is only cast. Its value is not used.
            animated as AnimationOutcome?
        } catch (e: Throwable) {
            failure = e
        }
        // After a normal finish the body returns Unit, either on this pass or on the label 3
        // resume.
        if (failure == null) {
            arg2 = null
            arg0 = null
            label = 3
            if (animatable.snapTo(this, 0.0f) !== suspended) {
                return Unit
            }
            return suspended
        }
        // The failure is saved in arg1 so the label 4 resume can rethrow it after the snap.
        arg2 = null
        arg0 = null
        arg1 = failure
        label = 4
        if (animatable.snapTo(this, 0.0f) !== suspended) {
            throw failure
        }
        return suspended
    }

    /**
     * Builds a fresh instance with the same kind and captured values for a new call, each kept in
     * the same slot. The call's argument goes into the slot the body reads: arg0 for kinds 2, 6,
     * 11, 13, 15, 17, 18 and 20; arg1 for 7, 19 and 24; arg2 for 8, 27 and 28. All other kinds
     * ignore value.
     */
    override fun create(value: Any?, completion: SuspendContinuation): SuspendContinuation {
        val captured = arg3
        when (kind.toInt()) {
            0 -> return AutoSaveJob(arg1 as GroupMediaPublisher?, arg2 as GroupMediaRequest?, captured as PublishListener?, completion, 0)
            1 -> return AutoSaveJob(arg2 as SaveMediaRequest?, captured as SaveMediaHandler?, completion, 1)
            2 -> {
                val job = AutoSaveJob(arg1 as BottomSheetHost?, arg2 as ObservedState?, captured as Function0<*>?, completion, 2)
                job.arg0 = value
                return job
            }
            3 -> return AutoSaveJob(captured as AnalyticsEvent?, completion, 3)
            4 -> return AutoSaveJob(arg1 as GroupFeedViewModel?, arg2 as GroupFeedArgs?, captured as LastSeenMarker?, completion, 4)
            5 -> return AutoSaveJob(arg0 as GroupFeedViewModel?, arg1 as AlbumChange?, arg2 as AlbumSelection?, captured as GroupFeedArgs?, completion, 5)
            6 -> {
                val job = AutoSaveJob(arg1 as Function0<*>?, arg2 as Function1<*, *>?, captured as RecapSource?, completion, 6)
                job.arg0 = value
                return job
            }
            7 -> {
                val job = AutoSaveJob(completion, arg2 as DatabaseHost?, captured as Function1<*, *>?)
                job.arg1 = value
                return job
            }
            8 -> {
                val job = AutoSaveJob(captured as PressEventProcessor?, completion, 8)
                job.arg2 = value
                return job
            }
            9 -> return AutoSaveJob(captured as FaceModelLoader?, completion, 9)
            10 -> return AutoSaveJob(arg0 as StartPolicy?, arg1 as DataFlow?, arg2 as EventCollector?, arg3, completion, 10)
            11 -> {
                val job = AutoSaveJob(arg1 as CutoutPrefetcher?, arg2 as FeedItem?, captured as CutoutStore?, completion, 11)
                job.arg0 = value
                return job
            }
            12 -> return AutoSaveJob(arg2 as SuggestionRequest?, captured as ContactSuggester?, completion, 12)
            13 -> {
                val job = AutoSaveJob(arg1 as AlbumScreenState?, arg2 as Function0<*>?, captured as MenuState?, completion, 13)
                job.arg0 = value
                return job
            }
            14 -> return AutoSaveJob(arg1 as EntityId?, arg2 as PostActions?, captured as PostPayload?, completion, 14)
            15 -> {
                val job = AutoSaveJob(arg1 as CutoutLoader?, arg2 as FeedItem?, captured as PostCutoutStore?, completion, 15)
                job.arg0 = value
                return job
            }
            16 -> return AutoSaveJob(arg2 as Album?, captured as PostCutoutStore?, completion, 16)
            17 -> {
                val job = AutoSaveJob(arg1 as Function1<*, *>?, arg2 as Function1<*, *>?, captured as Function0<*>?, completion, 17)
                job.arg0 = value
                return job
            }
            18 -> {
                val job = AutoSaveJob(arg1 as Album?, arg2 as ComponentProvider?, captured as MediaShare?, completion, 18)
                job.arg0 = value
                return job
            }
            19 -> {
                val job = AutoSaveJob(arg2 as ComponentProvider?, captured as String?, completion, 19)
                job.arg1 = value
                return job
            }
            20 -> {
                val job = AutoSaveJob(arg1 as ArrayList<*>?, arg2 as AlbumShareViewModel?, captured as String?, completion, 20)
                job.arg0 = value
                return job
            }
            21 -> return AutoSaveJob(arg1 as EntityId?, arg2 as NotificationOpener?, captured as NotificationPayload?, completion, 21)
            22 -> return AutoSaveJob(arg2 as WidgetEditMode?, captured as WidgetEditorViewModel?, completion, 22)
            23 -> return AutoSaveJob(captured as WidgetEditorViewModel?, completion, 23)
            24 -> {
                val job = AutoSaveJob(arg2 as AnimationTarget?, captured as AnimationSpecHolder?, completion, 24)
                job.arg1 = value
                return job
            }
            25 -> return AutoSaveJob(arg2 as LiveActivityEditor?, captured as String?, completion, 25)
            26 -> return AutoSaveJob(arg2 as LinkedHashMap<*, *>?, captured as String?, completion, 26)
            27 -> {
                val job = AutoSaveJob(captured as MarqueeNode?, completion, 27)
                job.arg2 = value
                return job
            }
            28 -> {
                val job = AutoSaveJob(captured as MediaListLoader?, completion, 28)
                job.arg2 = value
                return job
            }
            else -> return AutoSaveJob(captured as NsfwModelLoader?, completion, 29)
        }
    }

    /**
     * Starts one call. It builds a new instance through create, with p1 as the argument and p2 as
     * the completion, then runs that instance's first step and returns its result. The kinds
     * differ only in how p1 is cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind.toInt()) {
            2 -> return (create(p1 as InviteAction?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            6 -> return (create(p1 as RecapAction?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            7 -> return (create(p1 as DbConnection?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            13 -> return (create(p1 as AlbumMenuAction?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            17 -> return (create(p1 as LinkAction?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            18, 19 -> return (create(p1 as ValueCollector?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            // For kind 24, the suspended marker is returned no matter what the first step
            // returned.
            24 -> {
                (create(p1 as TaskScope?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
                return SuspendMarker.COROUTINE_SUSPENDED
            }
            27 -> return (create(p1 as Float?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            28 -> return (create(p1 as MediaShare?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
            else -> return (create(p1 as TaskScope?, p2 as SuspendContinuation) as AutoSaveJob).invokeSuspend(Unit)
        }
    }

    /**
     * The entry point for each step. It dispatches on kind to the inline bodies for kinds 0 to 8
     * and 10, to the last model-loader body, or to a private method. result is the value from the
     * call that suspended, or Unit on the first step from invoke.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kind 0 publishes the GroupMediaRequest through the publisher in arg1, with the
            // listener in arg3. On success it marks the resulting albums in a database
            // transaction. It then emits PublishedState with the album map, or PublishFailedState.
            // Label 1 resumes after publishing, 2 after the transaction and 3 after the emit.
            0 -> {
                val publisher = arg1 as GroupMediaPublisher
                val stage = label.toInt()
                var outcome: Outcome?
                when (stage) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val request = arg2 as GroupMediaRequest
                        val recipients = request.recipients
                        label = 1
                        val published = publisher.publishMedia(request, recipients, arg3 as PublishListener?, this)
                        if (published === suspended) return suspended
                        outcome = published as Outcome?
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        outcome = result as Outcome?
                    }
                    2 -> {
                        outcome = arg0 as OutcomeSuccess?
                        ResultUtils.throwOnFailure(result)
                    }
                    3 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // The transaction runs only on the first two stages. A resume at label 2 restores
                // the saved success and goes straight to the emit.
                if (stage < 2) {
                    if (outcome is OutcomeFailure) {
                        // A publish failure is logged, and the body still continues to emit the
                        // failed state.
                        Logs.report("Failed to publish group media", outcome.exception, LogLevel.ERROR, "Failed to publish group media")
                    }
                    if (outcome is OutcomeSuccess) {
                        val albums = outcome.value as Map<*, *>
                        val store = publisher.store
                        // The album ids are collected into a set, so an album listed under two
                        // keys is marked only once.
                        val ids = albums.values.map { IdRef((it as Album).id) }.toSet()
                        arg0 = outcome
                        label = 2
                        val dao = store.dao as AlbumDao
                        val marked = dao.database.withTransaction(StoreLambda(ids, null, 1), this)
                        if (marked === suspended) return suspended
                    }
                }
                if (outcome == null) {
                    Unreachable.noWhenBranch()
                    return null
                }
                val published: Any?
                if (outcome is OutcomeSuccess) {
                    published = outcome.value
                } else {
                    if (outcome !is OutcomeFailure) {
                        Unreachable.noWhenBranch()
                        return null
                    }
                    published = null
                }
                // A null map, which only a failure produces here, selects PublishFailedState.
                val map = published as Map<*, *>?
                val state: PublishState = if (map != null) PublishedState(map) else PublishFailedState.INSTANCE
                arg0 = null
                label = 3
                if (publisher.emitState(state, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Kind 1 saves the media described by the SaveMediaRequest in arg2 using the handler
            // in arg3. For analytics it records whether the save was from the gallery, the user's
            // own pic or a friend's, and it then emits SaveResultEvent. Other content returns
            // without saving. Label 1 resumes after the save, 2 after the user id lookup and 3
            // after the emit.
            1 -> {
                val handler = arg3 as SaveMediaHandler
                var request = arg2 as SaveMediaRequest
                var media: SavedMedia? = null
                var picKind: SavedPicKind? = null
                var failure: SaveResult? = null
                val stage = label.toInt()
                if (stage == 0 || stage == 1) {
                    val saved: Any?
                    if (stage == 0) {
                        ResultUtils.throwOnFailure(result)
                        val post = request.post
                        val cutout = request.cutout
                        val preferCutout = request.preferCutout
                        val content = post.content
                        // A post with no content returns null, and nothing is saved.
                        if (content == null) {
                            Unreachable.noWhenBranch()
                            return null
                        }
                        val source: SaveSource
                        if (content is PhotoContent) {
                            // The cutout is used only when it is preferred and ready. For example,
                            // preferCutout true with a failed cutout saves the original image path
                            // and passes false.
                            val path = if (preferCutout && cutout is CutoutReady) {
                                (cutout.value as ImagePath).path
                            } else {
                                (post.content as PhotoContent).imagePath
                            }
                            val useCutout = preferCutout && cutout is CutoutReady
                            // A background color is passed only when the request has one.
                            // Otherwise it is null.
                            val color: Int? = if (request.hasBackground) ColorUtils.toArgb(request.background) else null
                            source = ImageSaveSource(color, path, useCutout)
                        } else if (content is LivePhotoContent) {
                            // A live photo is saved through the post. Its cutout flag is true only
                            // when the cutout is preferred and the content has one.
                            source = PostSaveSource(post, preferCutout && content.cutout != null)
                        } else if (content is OtherContent) {
                            return Unit
                        } else {
                            Unreachable.noWhenBranch()
                            return null
                        }
                        val saveMedia = handler.saveMedia
                        label = 1
                        saved = saveMedia.execute(this, source)
                        if (saved === suspended) return suspended
                    } else {
                        ResultUtils.throwOnFailure(result)
                        saved = result
                    }
                    val outcome = saved as Outcome?
                    if (outcome == null) {
                        Unreachable.noWhenBranch()
                        return null
                    }
                    if (outcome !is OutcomeSuccess) {
                        if (outcome is OutcomeFailure) {
                            // A failed save still emits an event, carrying SaveFailed, and skips
                            // analytics.
                            failure = SaveFailed(outcome.exception)
                        } else {
                            Unreachable.noWhenBranch()
                            return null
                        }
                    } else {
                        media = outcome.value as SavedMedia?
                        val origin = request.origin
                        // Gallery saves need no user id. Post saves compare the author with the
                        // current user.
                        if (origin is GallerySaveOrigin) {
                            picKind = SavedPicKind.GALLERY
                        } else {
                            if (origin !is PostSaveOrigin) {
                                Unreachable.noWhenBranch()
                                return null
                            }
                            val provider = handler.userIdProvider
                            arg0 = request
                            arg1 = media
                            label = 2
                            val userId = provider.currentUserId(this)
                            if (userId === suspended) return suspended
                            val currentId = userId as String?
                            val authorId = request.post.authorId
                            // A pic counts as the user's own only when the post has an author
                            // equal to the current user id. A null author counts as a friend's
                            // pic.
                            picKind = if (authorId != null && currentId == authorId) SavedPicKind.MY_PIC else SavedPicKind.FRIEND_PIC
                        }
                    }
                } else if (stage == 2) {
                    media = arg1 as SavedMedia?
                    request = arg0 as SaveMediaRequest
                    ResultUtils.throwOnFailure(result)
                    val currentId = (result as UserId).value as String?
                    val authorId = request.post.authorId
                    picKind = if (authorId != null && currentId == authorId) SavedPicKind.MY_PIC else SavedPicKind.FRIEND_PIC
                } else if (stage == 3) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                } else {
                    CoroutineErrors.illegalState(RESUME_ERROR)
                    return null
                }
                // Analytics is tracked only on success, before the event is emitted.
                val saveResult: SaveResult = failure ?: run {
                    Analytics.track(PicSavedEvent(picKind, ScreenTracker.current()))
                    SaveSucceeded(media)
                }
                val event = SaveResultEvent(saveResult)
                arg0 = null
                arg1 = null
                label = 3
                if (handler.events.emit(event, this) === suspended) return suspended
                return Unit
            }
            // Kind 2 handles the InviteAction placed in arg0. A failure shows an error snackbar. A
            // dismiss hides the sheet in arg1 and invokes the callback in arg3. A share sends the
            // invitation with analytics params. Label 1 resumes after the snackbar, 2 after the
            // delay and 3 after the share.
            2 -> {
                val action = arg0 as InviteAction?
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (action == null) {
                            Unreachable.noWhenBranch()
                            return null
                        }
                        // A failure only shows the snackbar. The sheet and the callback are left
                        // untouched.
                        if (action is InviteActionFailed) {
                            val text = CommonStrings.errorText.value as StringResource
                            val color = Palette.errorColor
                            arg0 = null
                            label = 1
                            if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
                        } else if (action is InviteActionDismiss) {
                            BottomSheetHost.hide(arg1 as BottomSheetHost?)
                            // When the observed state in arg2 is true, the callback runs 200 ms
                            // after hiding the sheet, on this pass or on the label 2 resume.
                            // Otherwise it runs at once.
                            if ((arg2 as ObservedState).value as Boolean) {
                                val wait = Durations.of(200, DurationUnitKind.MILLISECONDS)
                                arg0 = null
                                label = 2
                                if (Delays.delayFor(wait, this) === suspended) return suspended
                            }
                            (arg3 as Function0<*>).invoke()
                        } else {
                            if (action !is InviteActionShare) {
                                Unreachable.noWhenBranch()
                                return null
                            }
                            // The share params carry the invitation id and whether the album's
                            // members mark it as owned.
                            val target = action.target
                            val invitation = "contact_invitation_id" to action.invitationId
                            val ownership = "ownership" to Ownership.isOwned(action.album.members)
                            val channel = DefaultShareChannel.INSTANCE
                            val params = mapOf(
                                invitation,
                                ownership,
                                "source" to (if (channel == channel) "share_your_link" else "invite_from_other_apps"),
                            )
                            arg0 = null
                            label = 3
                            if (ShareActions.shareInvite(target, channel, params, this, 4) === suspended) return suspended
                        }
                    }
                    // After the snackbar or share resumes, only the result is checked. The
                    // callback is not invoked.
                    1, 3 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        (arg3 as Function0<*>).invoke()
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return Unit
            }
            // Kind 3 delivers the AnalyticsEvent in arg3 to each sink in order while holding
            // Analytics.lock, so calls through this body deliver one after another. The lock is
            // released after the last sink, or as soon as any step throws. Label 1 resumes after
            // locking and label 2 after each delivery.
            3 -> {
                val lock: AsyncLock
                val event: AnalyticsEvent?
                val sinks: Iterator<*>
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val analyticsLock = Analytics.lock
                        event = arg3 as AnalyticsEvent?
                        arg0 = analyticsLock
                        arg1 = event
                        label = 1
                        if (analyticsLock.lock(this) === suspended) return suspended
                        // If reading the sinks fails after the lock is taken, the lock is released
                        // before the failure is rethrown.
                        lock = analyticsLock
                        sinks = try {
                            (Analytics.sinks as Iterable<*>).iterator()
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    1 -> {
                        event = arg1 as AnalyticsEvent?
                        lock = arg0 as AsyncLock
                        ResultUtils.throwOnFailure(result)
                        sinks = try {
                            (Analytics.sinks as Iterable<*>).iterator()
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    2 -> {
                        sinks = arg2 as Iterator<*>
                        event = arg1 as AnalyticsEvent?
                        lock = arg0 as AsyncLock
                        try {
                            ResultUtils.throwOnFailure(result)
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                try {
                    while (sinks.hasNext()) {
                        val sink = sinks.next() as AnalyticsSink
                        arg0 = lock
                        arg1 = event
                        // The sink iterator is saved, so a resume at label 2 continues with the
                        // next sink instead of starting over.
                        arg2 = sinks
                        label = 2
                        if (sink.deliver(event, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                // The lock is released once, after every sink has received the event.
                lock.unlock(null)
                return Unit
            }
            // Kind 4 loads the current user id and all posts of the album in arg2. It emits
            // ShowPostsEvent with an unread section when there are unseen posts from others and
            // not all of them were created today. Label 1 resumes after the id lookup, 2 after
            // loading posts and 3 after the emit.
            4 -> {
                val viewModel = arg1 as GroupFeedViewModel
                val stage = label.toInt()
                val userId: String?
                val posts: Any?
                if (stage == 0 || stage == 1) {
                    val id: Any?
                    if (stage == 0) {
                        ResultUtils.throwOnFailure(result)
                        val provider = viewModel.userIdProvider
                        label = 1
                        id = provider.currentUserId(this)
                        if (id === suspended) return suspended
                    } else {
                        ResultUtils.throwOnFailure(result)
                        id = (result as UserId).value
                    }
                    userId = id as String?
                    val postStore = (arg2 as GroupFeedArgs).album.posts
                    arg0 = userId
                    label = 2
                    posts = postStore.getAll(this)
                    if (posts === suspended) return suspended
                } else if (stage == 2) {
                    userId = arg0 as String?
                    ResultUtils.throwOnFailure(result)
                    posts = result
                } else if (stage == 3) {
                    ResultUtils.throwOnFailure(result)
                    return Unit
                } else {
                    CoroutineErrors.illegalState(RESUME_ERROR)
                    return null
                }
                val all = posts as List<*>
                val lastSeen = arg3 as LastSeenMarker?
                // Trailing posts newer than the last seen time and not yet read.
                val unseen = all.takeLastWhile {
                    // Scans from the end and stops at the first post that is read or not newer
                    // than last seen. editedAt wins over createdAt, and a null marker counts as 0.
                    // For example, last seen 100 and posts at 90, 120 and 130, all unread, give
                    // the last two.
                    val post = it as FeedItem
                    (post.editedAt ?: post.createdAt) > (lastSeen?.seenAt ?: 0L) && !post.isRead
                }
                val fromOthers = unseen.filter {
                    val author = (it as FeedItem).authorId
                    // Posts with no author count as from others.
                    author == null || author != userId
                }
                if (fromOthers.isEmpty()) {
                    return Unit
                }
                // Local dates are compared in the current time zone. If every unseen post from
                // others was created today, no sheet is shown. One post from an earlier day shows
                // all of them.
                val allToday = fromOthers.all {
                    val createdAt = (it as FeedItem).createdAt
                    val zone = TimeZones.current()
                    DateTimes.toLocal(Instants.fromMillis(createdAt), zone).date() ==
                        DateTimes.toLocal(WallClock.instance.now(), zone).date()
                }
                if (allToday) {
                    return Unit
                }
                // The sheet opens at the first of those posts in list order.
                val sheet = PostsSheet(
                    FeedSection(UnreadSectionKind.INSTANCE),
                    FeedPage(PostList(fromOthers), null),
                    fromOthers.first() as FeedItem,
                    false,
                )
                val events = viewModel.events
                val show = ShowPostsEvent(sheet)
                arg0 = null
                label = 3
                if (events.emit(show, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Kind 5 applies the AlbumChange in arg1 through the view model's album sync, then
            // refreshes the album's widget and the group widget. Label 1 resumes after the sync
            // and label 2 after the refresh.
            5 -> {
                val viewModel = arg0 as GroupFeedViewModel
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val sync = viewModel.albumSync
                        val change = arg1 as AlbumChange?
                        label = 1
                        if (sync.apply(this, change) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val updater = viewModel.widgetUpdater
                // The album id comes from the selection in arg2 when one exists, and otherwise
                // from the feed args in arg3.
                val selection = arg2 as AlbumSelection?
                val albumId = if (selection != null) selection.entry.albumId else (arg3 as GroupFeedArgs).album.id
                // The refresh always covers two targets: this album's widget and the group widget.
                val targets = listOf<WidgetRefreshTarget>(AlbumWidgetTarget(albumId), GroupWidgetTarget.instance)
                label = 2
                if (updater.refresh(targets, this) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Kind 6 handles the RecapAction in arg0. It may close through arg1, retry by calling
            // arg2 with Unit, share the link with analytics params, or show one of several
            // snackbars. A delete closes after its snackbar. Labels 1 to 8 mark which share or
            // snackbar ran.
            6 -> {
                val close = arg1 as Function0<*>
                val source = arg3 as RecapSource?
                val action = arg0 as RecapAction?
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (action == null) {
                            Unreachable.noWhenBranch()
                            return null
                        }
                        if (action is RecapClose) {
                            close.invoke()
                        } else if (action is RecapRetry) {
                            @Suppress("UNCHECKED_CAST")
                            (arg2 as Function1<Any?, *>).invoke(Unit)
                        } else if (action is RecapShare) {
                            val link = action.link
                            val channel = action.channel
                            val screen = "screen" to ScreenTracker.current().screenName()
                            val linkType = "link_type" to "recap"
                            // The recap type comes from the album recap's schedule or from the
                            // story's recapType. NoSchedule leaves it empty, and a story without a
                            // type gives manual.
                            var recapType = ""
                            if (source is RecapFromAlbum) {
                                val schedule = source.recap.schedule
                                if (schedule == null) {
                                    Unreachable.noWhenBranch()
                                    return null
                                }
                                if (schedule is CameraRollSchedule) {
                                    recapType = "camroll"
                                } else if (schedule is CumulativeSchedule) {
                                    recapType = "cumulative"
                                } else if (schedule is DailySchedule) {
                                    recapType = "daily"
                                } else if (schedule is MonthlySchedule) {
                                    recapType = "monthly"
                                } else if (schedule is WeeklySchedule) {
                                    recapType = "weekly"
                                } else if (schedule is ManualSchedule) {
                                    recapType = "manual"
                                } else if (schedule !is NoSchedule) {
                                    Unreachable.noWhenBranch()
                                    return null
                                }
                            } else {
                                if (source !is RecapFromStory) {
                                    Unreachable.noWhenBranch()
                                    return null
                                }
                                val story = source.story
                                recapType = if (story != null) story.recapType ?: "manual" else "manual"
                            }
                            val params = mapOf(screen, linkType, "recap_type" to recapType)
                            arg0 = null
                            label = 1
                            if (ShareActions.shareLink(link, channel, params, this, 12) === suspended) return suspended
                        } else if (action is RecapLoadFailed) {
                            val text = CommonStrings.errorText.value as StringResource
                            val color = Palette.errorColor
                            arg0 = null
                            label = 2
                            if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
                        } else if (action is RecapSaved) {
                            val text = RecapStrings.savedText.value as StringResource
                            val color = ColorUtils.color(4278190080L)
                            arg0 = null
                            label = 3
                            if (Snackbars.show(text, null, color, 0L, this, 26) === suspended) return suspended
                        } else if (action is RecapSaveFailed) {
                            val text = CommonStrings.errorText.value as StringResource
                            val color = Palette.errorColor
                            arg0 = null
                            label = 4
                            if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
                        } else if (action is RecapDeleted) {
                            val text = RecapStrings.deletedText.value as StringResource
                            val color = ColorUtils.color(4278190080L)
                            arg0 = null
                            label = 5
                            if (Snackbars.show(text, null, color, 0L, this, 26) === suspended) return suspended
                            // A delete closes after the snackbar, either on this pass or on the
                            // label 5 resume.
                            close.invoke()
                        } else if (action is RecapDeleteFailed) {
                            val text = CommonStrings.errorText.value as StringResource
                            val color = Palette.errorColor
                            arg0 = null
                            label = 6
                            if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
                        } else if (action is RecapLinkCopied) {
                            val text = LinkStrings.copiedText.value as StringResource
                            val color = ColorUtils.color(4278190080L)
                            arg0 = null
                            label = 7
                            if (Snackbars.show(text, null, color, 0L, this, 26) === suspended) return suspended
                        } else {
                            if (action !is RecapCopyFailed) {
                                Unreachable.noWhenBranch()
                                return null
                            }
                            val text = CommonStrings.errorText.value as StringResource
                            val color = Palette.errorColor
                            arg0 = null
                            label = 8
                            if (Snackbars.show(text, null, 0L, color, this, 6) === suspended) return suspended
                        }
                    }
                    // Every other resume only checks the result. Only label 5 also closes.
                    1, 2, 3, 4, 6, 7, 8 -> ResultUtils.throwOnFailure(result)
                    5 -> {
                        ResultUtils.throwOnFailure(result)
                        close.invoke()
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                return Unit
            }
            // Kind 7 runs the block in arg3 in an IMMEDIATE transaction on the connection that
            // create put in arg1, and returns the block's result. Before an outer transaction it
            // syncs the change tracker. Afterwards, once the connection is no longer in a
            // transaction, it notifies the tracker. Label 1 resumes after the first in-transaction
            // check, 2 after the sync, 3 after the transaction and 4 after the second check.
            7 -> {
                val block = arg3 as Function1<*, *>?
                val database = arg2 as DatabaseHost
                val stage = label.toInt()
                val connection: DbConnection
                val returned: Any?
                val inTransactionAfter: Any?
                if (stage == 5) {
                    // Returns the call result directly once it has been checked.
                    ResultUtils.throwOnFailure(result)
                    return result
                } else if (stage == 4) {
                    returned = arg1
                    ResultUtils.throwOnFailure(result)
                    inTransactionAfter = result
                } else if (stage == 0 || stage == 1 || stage == 2 || stage == 3) {
                    val bodyResult: Any?
                    if (stage == 3) {
                        connection = arg1 as DbConnection
                        ResultUtils.throwOnFailure(result)
                        bodyResult = result
                    } else {
                        val mode: TransactionMode?
                        if (stage == 2) {
                            mode = arg0 as TransactionMode?
                            connection = arg1 as DbConnection
                            ResultUtils.throwOnFailure(result)
                        } else {
                            val inTransaction: Any?
                            if (stage == 1) {
                                mode = arg0 as TransactionMode?
                                connection = arg1 as DbConnection
                                ResultUtils.throwOnFailure(result)
                                inTransaction = result
                            } else {
                                ResultUtils.throwOnFailure(result)
                                connection = arg1 as DbConnection
                                // Every transaction from this body requests IMMEDIATE mode.
                                mode = TransactionMode.IMMEDIATE
                                arg1 = connection
                                arg0 = mode
                                label = 1
                                inTransaction = connection.inTransaction(this)
                                if (inTransaction === suspended) return suspended
                            }
                            // A call made while a transaction is already open skips the sync.
                            if (!(inTransaction as Boolean)) {
                                val tracker = database.changeTracker()
                                arg1 = connection
                                arg0 = mode
                                label = 2
                                DbChecks.ensureOpen(tracker.owner)
                                if (tracker.refresher.sync(this) === suspended) return suspended
                            }
                        }
                        // The block is wrapped in a TransactionBlock and handed to the
                        // connection's withTransaction.
                        val body = TransactionBlock(block, null)
                        arg1 = connection
                        arg0 = null
                        label = 3
                        bodyResult = connection.withTransaction(mode, body, this)
                        if (bodyResult === suspended) return suspended
                    }
                    // The block's result is kept in arg1 while the second check suspends, then
                    // returned from the label 4 branch.
                    arg1 = bodyResult
                    label = 4
                    inTransactionAfter = connection.inTransaction(this)
                    if (inTransactionAfter === suspended) return suspended
                    returned = bodyResult
                } else {
                    CoroutineErrors.illegalState(RESUME_ERROR)
                    return null
                }
                // Only the outermost call notifies. A nested call still sees an open transaction
                // afterwards and leaves notification to the outer one.
                if (!(inTransactionAfter as Boolean)) {
                    database.changeTracker().notifyChanged()
                }
                return returned
            }
            // Kind 8 processes press events from the processor's channel while the scope in arg2
            // is active. A PressStart is handled and its press is then run. Afterwards, a pending
            // release or cancel gets its handler. A CancellationException during a press leads to
            // handleCancel. Events that are not a start are ignored.
            8 -> {
                val processor = arg3 as PressEventProcessor
                val scope = arg2 as TaskScope?
                var current: ObjectHolder? = null
                var holder: ObjectHolder? = null
                var received: ObjectHolder? = null
                var event: Any? = null
                var step: Int
                // Each resume label maps to a step value, so the loop below picks up after the
                // call that suspended. A cancellation on labels 3 to 5 routes to the cancel step.
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 0
                    }
                    1 -> {
                        holder = arg1 as ObjectHolder?
                        received = arg0 as ObjectHolder?
                        ResultUtils.throwOnFailure(result)
                        event = result
                        step = 1
                    }
                    2 -> {
                        current = arg0 as ObjectHolder?
                        ResultUtils.throwOnFailure(result)
                        step = 2
                    }
                    3 -> {
                        current = arg0 as ObjectHolder?
                        step = try {
                            ResultUtils.throwOnFailure(result)
                            3
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    4, 5 -> {
                        step = try {
                            ResultUtils.throwOnFailure(result)
                            0
                        } catch (e: CancellationException) {
                            4
                        }
                    }
                    6 -> {
                        ResultUtils.throwOnFailure(result)
                        step = 0
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Step 0 waits for the next event, 2 runs a started press, 3 ends it and 4 cancels it.
                while (true) {
                    when (step) {
                        0 -> {
                            // An inactive scope ends the loop, and this is the body's only normal
                            // return.
                            if (!ScopeChecks.isActive(scope)) {
                                return Unit
                            }
                            // A fresh holder is made for each event, so a press body built with it
                            // sees only its own press.
                            holder = ObjectHolder(0)
                            val channel = processor.events
                            if (channel != null) {
                                arg2 = scope
                                arg0 = holder
                                arg1 = holder
                                label = 1
                                event = channel.receive(this)
                                if (event === suspended) return suspended
                                // A receive that completes without suspending continues through
                                // step 1, the same path a resume at label 1 takes.
                                received = holder
                                step = 1
                                continue
                            }
                            received = holder
                            event = null
                        }
                        1 -> {}
                        2 -> {
                            // runPress resumes at label 3. A CancellationException from it
                            // switches to step 4, so handleCancel still runs.
                            step = try {
                                val body = CollectLambda(current, processor, null, 17)
                                arg2 = scope
                                arg0 = current
                                label = 3
                                if (processor.runPress(body, this) === suspended) return suspended
                                3
                            } catch (e: CancellationException) {
                                4
                            }
                            continue
                        }
                        3 -> {
                            step = try {
                                // After the press body, the holder shows how the press ended. A
                                // release or cancel gets its handler, and any other value goes
                                // back to waiting.
                                val pending = current!!.value
                                if (pending is PressRelease) {
                                    arg2 = scope
                                    arg0 = null
                                    label = 4
                                    if (processor.handleRelease(pending, this) === suspended) return suspended
                                } else if (pending is PressCancel) {
                                    arg2 = scope
                                    arg0 = null
                                    label = 5
                                    if (processor.handleCancel(this) === suspended) return suspended
                                }
                                0
                            } catch (e: CancellationException) {
                                4
                            }
                            continue
                        }
                        else -> {
                            // Step 4 handles a cancelled press, then goes back to waiting. The
                            // cancellation is not rethrown.
                            arg2 = scope
                            arg0 = null
                            arg1 = null
                            label = 6
                            if (processor.handleCancel(this) === suspended) return suspended
                            step = 0
                            continue
                        }
                    }
                    // The received event is stored in the holder read just below. Only a
                    // PressStart proceeds to handlePress.
                    holder!!.value = event as PressEvent?
                    val pending = received!!.value
                    if (pending !is PressStart) {
                        step = 0
                        continue
                    }
                    arg2 = scope
                    arg0 = received
                    arg1 = null
                    label = 2
                    if (processor.handlePress(pending, this) === suspended) return suspended
                    current = received
                    step = 2
                }
            }
            9 -> return loadFaceModel(result)
            // Kind 10 collects the upstream flow in arg1 into the collector in arg2, following the
            // StartPolicy in arg0. Eager collects at once. Lazy first waits for a subscription
            // count that matches SubscriberPredicate. Any other policy turns subscription counts
            // into commands and collects them with collectLatest.
            10 -> {
                val upstream = arg1 as DataFlow
                val collector = arg2 as EventCollector
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // Policies are compared by identity with the two shared instances, so any
                        // other policy object takes the command path.
                        val policy = arg0 as StartPolicy?
                        if (policy === StartPolicies.eager) {
                            label = 1
                            if (upstream.collect(collector, this) === suspended) return suspended
                            return Unit
                        }
                        if (policy !== StartPolicies.lazy) {
                            // distinctUntilChanged drops repeated commands, so collectLatest
                            // restarts forwarding only when the command changes. arg3 is handed on
                            // to the forwarding block.
                            val commands = FlowOps.distinctUntilChanged(policy!!.command((collector as SharedFlowBase).subscriptionCount()))
                            val forward = CollectLambda(upstream, collector, arg3, null, 21)
                            label = 4
                            if (FlowCollecting.collectLatest(commands, forward, this) === suspended) return suspended
                            return Unit
                        }
                        // The lazy path suspends until a matching subscription count appears, then
                        // collects from label 2 onward.
                        val subscriptions = (collector as SharedFlowBase).subscriptionCount()
                        val predicate = SubscriberPredicate(2, null)
                        label = 2
                        if (FlowTerminals.firstMatching(subscriptions, predicate, this) === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    2 -> ResultUtils.throwOnFailure(result)
                    3, 4 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                // Reached only by the lazy policy, after its wait ends.
                label = 3
                if (upstream.collect(collector, this) === suspended) return suspended
                return Unit
            }
            11 -> return prefetchCutout(result)
            12 -> return buildSuggestions(result)
            13 -> return handleAlbumAction(result)
            14 -> return submitPostAction(result)
            15 -> return loadCutout(result)
            16 -> return requestMissingCutouts(result)
            17 -> return handleLinkAction(result)
            18 -> return emitPeerProfile(result)
            19 -> return emitProfile(result)
            20 -> return shareToAlbums(result)
            21 -> return openFromNotification(result)
            22 -> return loadWidgetConfig(result)
            23 -> return saveWidget(result)
            24 -> return runFrameLoop(result)
            25 -> return cutOutLivePhoto(result)
            26 -> return trackScreenAfterDelay(result)
            27 -> return runMarquee(result)
            28 -> return loadMediaList(result)
            else -> {
                val lock: AsyncLock
                val loader: NsfwModelLoader
                when (label.toInt()) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        loader = arg3 as NsfwModelLoader
                        val modelLock = loader.lock
                        arg0 = modelLock
                        arg1 = loader
                        label = 1
                        if (modelLock.lock(this) === suspended) return suspended
                        lock = modelLock
                    }
                    1 -> {
                        loader = arg1 as NsfwModelLoader
                        lock = arg0 as AsyncLock
                        ResultUtils.throwOnFailure(result)
                    }
                    2 -> {
                        val file = arg2 as File?
                        loader = arg1 as NsfwModelLoader
                        lock = arg0 as AsyncLock
                        try {
                            ResultUtils.throwOnFailure(result)
                            loader.modelFile = file
                        } catch (e: Throwable) {
                            lock.unlock(null)
                            throw e
                        }
                        lock.unlock(null)
                        return file
                    }
                    else -> {
                        CoroutineErrors.illegalState(RESUME_ERROR)
                        return null
                    }
                }
                val found: File?
                try {
                    var existing = loader.modelFile
                    if (existing != null && !existing.exists()) {
                        existing = null
                    }
                    if (existing != null) {
                        found = existing
                    } else {
                        // The model is kept under cacheDir/models, the same directory the other
                        // model body uses.
                        val dir = File(loader.context.cacheDir, "models")
                        dir.mkdirs()
                        val model = File(dir, "nsfw-vit-tiny-384-3ec217a4a94cc7bc0e2ec7b850cce5ab9ffb75f8bf20ea6412f5511d3374403e.tflite")
                        // A cached model is only reused when its SHA-256 matches the expected hash.
                        var valid = false
                        if (model.exists()) {
                            val digest = MessageDigest.getInstance("SHA-256")
                            val stream = FileInputStream(model)
                            try {
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val read = stream.read(buffer)
                                    if (read < 0) {
                                        break
                                    }
                                    digest.update(buffer, 0, read)
                                }
                            } catch (e: Throwable) {
                                Closeables.closeFinally(stream, e)
                                throw e
                            }
                            stream.close()
                            // As with the other model, the hex digest must exactly equal the hash
                            // that ends the file name.
                            valid = ByteArrays.joinToString(digest.digest(), "", HexDigitLambda(14), 30) ==
                                "3ec217a4a94cc7bc0e2ec7b850cce5ab9ffb75f8bf20ea6412f5511d3374403e"
                        }
                        if (valid) {
                            loader.modelFile = model
                            found = model
                        } else {
                            // A missing or mismatched file is deleted and downloaded again. The
                            // lock, loader and file are saved for the label 2 resume.
                            model.delete()
                            arg0 = lock
                            arg1 = loader
                            arg2 = model
                            label = 2
                            if (NsfwModelLoader.download(model, this) === suspended) return suspended
                            loader.modelFile = model
                            found = model
                        }
                    }
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                lock.unlock(null)
                return found
            }
        }
    }
}
