/*
 * Bundles twenty resumable suspend bodies into one class, and the lambda byte, fixed at
 * construction, picks which branch of invokeSuspend runs, from countdown ticking and user-flow
 * forwarding to video generation, avatar and school publishing, face processing, JSON fetching and
 * table observation. An instance acts as a template: invoke calls create, which builds a fresh
 * copy with state 0, copies first and second, and routes the invoke argument into receiver or
 * extra depending on the body, then starts invokeSuspend with Unit. Inside a body, state records
 * the resume point. Before each suspending call the body stores what it needs afterwards in extra
 * or receiver, sets state, and returns the suspended marker if the call suspends. On resumption it
 * reads those slots back by label, and an unknown label calls ek0.k with a resume-before-invoke
 * message and returns null.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Size
import android.view.textclassifier.TextClassifier

import androidx.work.impl.WorkDatabase_Impl

import app.salo.YopeApplication

import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock

import javax.net.ssl.HttpsURLConnection

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

/**
 * Several suspend lambdas sharing one class; [lambda] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class ProcessFacesLambda : sbh, Function2<Any?, Any?, Any?> {

    // Resume point of the running body.
    @JvmField
    var state: Byte = 0

    /**
     * Chosen once per instance and copied unchanged by create, so a copy always runs the same body
     * as its template; values 0 to 18 have their own branch, and anything else runs the final
     * branch.
     */
    @JvmField
    val lambda: Byte

    // Slots that hold the receiver and values kept across suspensions.
    @JvmField
    var extra: Any? = null

    /**
     * Besides spill duty, create fills this slot with the invoke argument for bodies 0, 1, 2, 5,
     * 11, 16 and 18, and copies it from the template for bodies 6, 8, 9, 10, 12 and 19.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * The captured inputs of a body; they are never reassigned, and each body casts first and
     * second to the types it expects, so a template built with the wrong types fails with a cast
     * error only when the body runs.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(extra: Any?, first: Any?, second: Any?, completion: zk3?, lambda: Byte) : super(2, completion) {
        // Carries extra over while leaving receiver null; create uses this form for bodies 5 and
        // 18 and then puts the invoke argument into receiver.
        this.lambda = lambda
        this.extra = extra
        this.first = first
        this.second = second
    }

    /**
     * The Boolean is not read; it only gives this constructor a signature distinct from the one
     * above, which takes the same first five parameter types but stores into extra instead of
     * receiver.
     */
    constructor(
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: zk3?,
        lambda: Byte,
        marker: Boolean,
    ) : super(2, completion) {
        this.lambda = lambda
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Leaves both slots null; create uses it for bodies that either take no argument or set one
     * slot afterwards with also.
     */
    constructor(first: Any?, second: Any?, completion: zk3?, lambda: Byte) : super(2, completion) {
        this.lambda = lambda
        this.first = first
        this.second = second
    }

    /**
     * Copies both slots, used by create for bodies 8, 9, 10 and 19, whose inputs live in extra and
     * receiver as well as in first and second.
     */
    constructor(
        extra: Any?,
        receiver: Any?,
        first: Any?,
        second: Any?,
        completion: zk3?,
        lambda: Byte,
    ) : super(2, completion) {
        this.lambda = lambda
        this.extra = extra
        this.receiver = receiver
        this.first = first
        this.second = second
    }

    /**
     * Body 13: fetches the users for the userId in second, saves them to the cache as CachedUser
     * rows, and emits Success with the list of their ids to the collector held in extra. Any throw
     * from the fetch, the mapping or the save becomes Failure and is emitted the same way, so the
     * collector gets exactly one outcome per run. Labels: 1 after fetch, 2 after saveAll, 3 after
     * emit.
     */
    private fun syncFriends(result: Any?): Any? {
        val suspended = on3.COROUTINE_SUSPENDED
        val label = state.toInt()
        if (label == 3) {
            oyl.d(result)
            return Unit
        }
        if (label != 0 && label != 1 && label != 2) {
            ek0.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // create put the invoke argument into extra for this body; it stays there across every
        // suspension until the final emit clears it.
        val collector = extra as qz5
        if (label == 0) {
            oyl.d(result)
        }
        // For labels 1 and 2 the resume call on result sits inside this try, so anything it throws
        // also becomes a Failure; at label 0 it runs before the try and would escape.
        val outcome: Outcome = try {
            val users: List<*>
            if (label == 2) {
                users = receiver as List<*>
                oyl.d(result)
            } else {
                val sync: FriendsSync
                val fetched: Any?
                if (label == 1) {
                    sync = receiver as FriendsSync
                    oyl.d(result)
                    fetched = result
                } else {
                    sync = first as FriendsSync
                    val userId = second as String
                    // Storing the collector and the sync object before suspending lets label 1
                    // recover the sync's cache without reading first again.
                    extra = collector
                    receiver = sync
                    state = 1
                    fetched = sync.api.fetch(userId, this)
                    if (fetched === suspended) return suspended
                }
                users = fetched as List<*>
                val cache = sync.cache
                val cached = ArrayList<Any?>(z23.r(users, 10))
                for (item in users) {
                    val user = item as UserProfile
                    val school = user.school
                    // School fields are copied only when the profile has a school; with no school,
                    // all four school columns of the row are null.
                    cached.add(
                        CachedUser(
                            user.id,
                            user.username,
                            user.firstName,
                            user.lastName,
                            user.avatarUrl,
                            user.badge,
                            user.bio,
                            user.age,
                            user.status,
                            user.photos,
                            school?.schoolId,
                            school?.graduationYear,
                            school?.degree,
                            school?.section,
                        ),
                    )
                }
                // The fetched list, not the cached rows, is kept across saveAll because only the
                // ids are needed after it.
                extra = collector
                receiver = users
                state = 2
                if (cache.saveAll(cached, this) === suspended) return suspended
            }
            // Ids keep the order of the fetched list, e.g. users [u7, u3] give Success([u7.id,
            // u3.id]); an empty fetch saves an empty list and emits Success of an empty list.
            val ids = ArrayList<Any?>(z23.r(users, 10))
            for (item in users) {
                ids.add((item as UserProfile).id)
            }
            Success(ids)
        } catch (t: Throwable) {
            Failure(t)
        }
        // Slots are cleared before the emit so the collector and list are not held while waiting;
        // label 3 then only finishes with Unit.
        extra = null
        receiver = null
        state = 3
        if (collector.emit(outcome, this) === suspended) return suspended
        return Unit
    }

    /**
     * Body 14: publishes the avatar described by the AvatarState in first through the view model
     * in second, then, only if that succeeded and an accent is to be applied, sets the accent
     * colour as a second call. Afterwards it updates the view model's state flow, fires analytics
     * and effects, and records TaskDone or TaskFailed as the publish state. Labels: 1 after
     * publish, 2 after setting the accent.
     */
    private fun publishAvatar(result: Any?): Any? {
        val avatar = first as AvatarState
        // A var because label 1 replaces it with the value kept in extra, which is already null
        // whenever the accent is not to be applied.
        var accent: g33? = avatar.accentColor
        val applyAccent = avatar.applyAccent
        val imageUrl = avatar.imageUrl
        val generated = avatar.generated
        val viewModel = second as AvatarViewModel
        val suspended = on3.COROUTINE_SUSPENDED
        val label = state.toInt()
        val published: Outcome?
        var accentResult: Any? = null
        if (label == 2) {
            published = receiver as Success
            oyl.d(result)
            accentResult = result
        } else {
            val response: Any?
            if (label == 1) {
                accent = extra as g33?
                oyl.d(result)
                response = result
            } else if (label == 0) {
                oyl.d(result)
                val useGenerated = avatar.useGenerated
                // The generated image is used only when useGenerated is set and generated is
                // Loaded; e.g. useGenerated true with generated still loading falls back to
                // imageUrl and sends fromGenerated false.
                val url = if (useGenerated && generated is Loaded) (generated.value as MediaUrl).url else imageUrl
                val fromGenerated = useGenerated && generated is Loaded
                // The params carry an ARGB value only when applyAccent is set and an accent
                // exists; otherwise they carry null.
                val accentArgb: Int? = if (applyAccent && accent != null) erl.j(accent.a) else null
                val params = PublishAvatarParams(url, imageUrl, fromGenerated, accentArgb)
                // Nulling accent here makes the later accent step skip, so one null check covers
                // both a missing colour and applyAccent being off.
                if (accent == null || !applyAccent) {
                    accent = null
                }
                extra = accent
                state = 1
                response = viewModel.publishAvatar.execute(this, params)
                if (response === suspended) return suspended
            } else {
                ek0.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            published = response as Outcome?
            if (published is Success && accent != null) {
                val params = AccentColorParams(erl.j(accent.a))
                extra = null
                receiver = published
                state = 2
                accentResult = viewModel.setAccentColor.execute(this, params)
                if (accentResult === suspended) return suspended
            }
        }
        // A failed accent update is only logged as a warning and does not change whether the
        // avatar counts as published.
        if (accentResult is Failure) {
            AppLog.log(LogLevel.WARN, "failed to set profile accent color", accentResult.error)
        }
        val succeeded = published is Success
        if (succeeded) {
            // Falls back to GALLERY when the state has no source, and that value goes both into
            // the state copy and into the analytics event.
            val source = avatar.source ?: AvatarSource.GALLERY
            val stateFlow = viewModel.state
            var current: Any?
            var next: AvatarState
            // Retry loop: next is rebuilt from a freshly read value every time, and the loop
            // repeats until stateFlow.j(current, next) returns true.
            do {
                current = stateFlow.getValue()
                next = AvatarState.copy(current as AvatarState, null, null, null, false, false, null, null, null, null, source, 511)
            } while (!stateFlow.j(current, next))
            Analytics.track(AvatarSourceEvent(source))
        }
        // The published effect is sent after the state update and the analytics event, in that
        // order.
        if (succeeded) {
            viewModel.effects.c(AvatarPublished.INSTANCE)
        }
        // A failure is reported at error level and triggers a failure effect, but the publish
        // state below is still set to TaskFailed.
        if (published is Failure) {
            LogHelpers.report("failed to publish avatar", published.error, LogLevel.ERROR, "failed to publish avatar")
            viewModel.effects.c(AvatarPublishFailed.INSTANCE)
        }
        // A null publish result skips the state update and ends in kh9.s() with null.
        if (published != null) {
            // Maps the outcome to a task state: Success gives TaskDone(Unit), Failure gives
            // TaskFailed with the same error; any other Outcome type ends in kh9.s().
            val publishState = if (published is Success) {
                TaskDone(Unit)
            } else if (published is Failure) {
                TaskFailed(published.error)
            } else {
                kh9.s()
                return null
            }
            val stateFlow = viewModel.state
            var current: Any?
            do {
                current = stateFlow.getValue()
            } while (
                !stateFlow.j(
                    current,
                    AvatarState.copy(current as AvatarState, null, null, publishState, false, false, null, null, null, null, null, 1019),
                )
            )
            return Unit
        }
        kh9.s()
        return null
    }

    /**
     * Body 15: saves a school choice from the SchoolForm in first via the view model in second.
     * The school is the selected one or, when none is selected, the one resolveSchool finds; none
     * at all emits the failure event. Success tracks analytics and emits SchoolPublished, Failure
     * logs and emits the failure event. Labels: 1 resolve, 2 and 5 failure emits, 3 publish, 4
     * success emit.
     */
    private fun publishSchool(result: Any?): Any? {
        val form = first as SchoolForm
        val degree = form.degree
        val selectedSchool = form.selectedSchool
        val viewModel = second as SchoolViewModel
        val events = viewModel.events
        val suspended = on3.COROUTINE_SUSPENDED
        val label = state.toInt()
        val failed = SchoolPublishFailed.INSTANCE
        val outcome: Any?
        if (label == 5 || label == 2) {
            oyl.d(result)
            return Unit
        }
        // Label 4 resumes after the success emit; the outcome restored from receiver is a Success,
        // so the Failure check below does nothing.
        if (label == 4) {
            outcome = receiver
            oyl.d(result)
        } else {
            val school: School
            val response: Any?
            if (label == 3) {
                school = extra as School
                oyl.d(result)
                response = result
            } else {
                val resolved: School?
                if (label == 1) {
                    oyl.d(result)
                    resolved = result as School?
                } else if (label == 0) {
                    oyl.d(result)
                    // A selected school skips the lookup, so label 1 is only reached when
                    // resolveSchool actually suspends.
                    if (selectedSchool != null) {
                        resolved = selectedSchool
                    } else {
                        state = 1
                        val found = viewModel.resolveSchool(form, this)
                        if (found === suspended) return suspended
                        resolved = found as School?
                    }
                } else {
                    ek0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // No school from either source ends the run with one failure event and no publish
                // call.
                if (resolved == null) {
                    extra = null
                    state = 2
                    if (events.emit(failed, this) === suspended) return suspended
                    return Unit
                }
                school = resolved
                val info = SchoolInfo(school.id, form.graduationYear, degree.code, form.section)
                // The school is kept in extra because analytics after publishing needs its type,
                // website and name.
                extra = school
                state = 3
                response = viewModel.publishSchool.execute(this, PublishSchoolParams(info))
                if (response === suspended) return suspended
            }
            outcome = response
            if (outcome is Success) {
                // Manual entry is judged by the form alone: a school found by resolveSchool still
                // counts as MANUAL.
                val enteredManually = selectedSchool == null
                // Ordinals 0 and 2 both map to SCHOOL, 1 to UNIVERSITY; any other ordinal ends in
                // kh9.s() with null before analytics or the success event.
                val institution = when (school.type.ordinal) {
                    0 -> InstitutionType.SCHOOL
                    1 -> InstitutionType.UNIVERSITY
                    2 -> InstitutionType.SCHOOL
                    else -> {
                        kh9.s()
                        return null
                    }
                }
                val level = when (degree.ordinal) {
                    0 -> DegreeLevel.NONE
                    1 -> DegreeLevel.BACHELOR
                    2 -> DegreeLevel.MASTER
                    else -> {
                        kh9.s()
                        return null
                    }
                }
                val website = school.website
                // True only for a non-blank website, e.g. null or "  " both give false.
                val hasWebsite = !(website == null || website.isBlank())
                val entry = if (enteredManually) SchoolEntry.MANUAL else SchoolEntry.DB
                Analytics.track(
                    SchoolSelectedEvent(
                        institution,
                        viewModel.origin,
                        null,
                        null,
                        null,
                        null,
                        null,
                        form.section,
                        level,
                        hasWebsite,
                        entry,
                        school.name,
                        124,
                    ),
                )
                extra = null
                receiver = outcome
                state = 4
                if (events.emit(SchoolPublished.INSTANCE, this) === suspended) return suspended
            }
        }
        // A Failure is logged as a warning before the failure event; an outcome that is neither
        // Success nor Failure emits nothing and ends with Unit.
        if (outcome is Failure) {
            AppLog.log(LogLevel.WARN, "failed to publish school", outcome.error)
            extra = null
            receiver = outcome
            state = 5
            if (events.emit(failed, this) === suspended) return suspended
        }
        return Unit
    }

    /**
     * Body 17: builds a preview for the OpenRequest in first and emits it as PreviewLoaded through
     * the view model in second. A user target loads one profile; a media target loads the media
     * and then, if it names an author, the author's profile. Labels: 1 media load, 2 author load,
     * 3 user load, 4 final emit. A null target or one of neither type ends in kh9.s().
     */
    private fun loadPreview(result: Any?): Any? {
        val viewModel = second as PreviewViewModel
        val loadUser = viewModel.loadUser
        var request = first as OpenRequest
        val suspended = on3.COROUTINE_SUSPENDED
        val label = state.toInt()
        if (label == 4) {
            oyl.d(result)
            return Unit
        }
        if (label != 0 && label != 1 && label != 2 && label != 3) {
            ek0.k("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        // Label 3 resumes from the user load; at label 0 the flag is also set when that load
        // returns without suspending.
        var forUser = label == 3
        var response: Any? = null
        if (label == 0) {
            oyl.d(result)
            val target = request.target
            if (target == null) {
                kh9.s()
                return null
            }
            if (target !is MediaTarget) {
                if (target !is UserTarget) {
                    kh9.s()
                    return null
                }
                state = 3
                response = loadUser.load(this, UserIdParams(target.userId))
                if (response === suspended) return suspended
                forUser = true
            } else {
                state = 1
                response = viewModel.loadMedia.load(this, MediaInput(target.mediaId))
                if (response === suspended) return suspended
            }
        } else if (label != 2) {
            oyl.d(result)
            response = result
        }
        val preview: Outcome
        if (forUser) {
            val userOutcome = response as Outcome?
            if (userOutcome == null) {
                kh9.s()
                return null
            }
            if (userOutcome is Success) {
                preview = try {
                    val user = userOutcome.value as UserProfile?
                    val target = request.target as UserTarget
                    Success(UserPreview(user, target.title, target.subtitle))
                } catch (t: Throwable) {
                    Failure(t)
                }
            } else {
                if (userOutcome !is Failure) {
                    kh9.s()
                    return null
                }
                preview = Failure(userOutcome.error)
            }
        } else {
            var media: Any? = null
            var authorResponse: Any? = null
            var authorLoaded = false
            var failure: Throwable? = null
            var failed: Outcome? = null
            // Media and request come back from the slots because the media response itself is not
            // kept across the author load.
            if (label == 2) {
                media = receiver
                request = extra as OpenRequest
                try {
                    oyl.d(result)
                    authorResponse = result
                    authorLoaded = true
                } catch (t: Throwable) {
                    failure = t
                }
            } else {
                val mediaOutcome = response as Outcome?
                if (mediaOutcome == null) {
                    kh9.s()
                    return null
                }
                // A media Failure passes its error on as a new Failure and no author is requested.
                if (mediaOutcome !is Success) {
                    if (mediaOutcome !is Failure) {
                        kh9.s()
                        return null
                    }
                    failed = Failure(mediaOutcome.error)
                } else {
                    try {
                        media = mediaOutcome.value as MediaItem?
                        val authorId = (request.target as MediaTarget).authorId
                        // Without an authorId, authorLoaded stays false and the preview is built
                        // with a null author.
                        if (authorId != null) {
                            extra = request
                            receiver = media
                            state = 2
                            authorResponse = loadUser.load(this, UserIdParams(authorId))
                            if (authorResponse === suspended) return suspended
                            authorLoaded = true
                        }
                    } catch (t: Throwable) {
                        failure = t
                    }
                }
            }
            // Precedence: a media failure first, then anything thrown while loading the author,
            // then building the preview.
            preview = if (failed != null) {
                failed
            } else if (failure != null) {
                Failure(failure)
            } else {
                try {
                    var author: Any? = null
                    if (authorLoaded) {
                        // An author Failure still gives a Success preview with author null; e.g.
                        // media loaded and author load failed yields MediaPreview(media, null,
                        // title, subtitle). A null author outcome throws rmb(0), which the catch
                        // turns into Failure.
                        val authorOutcome = authorResponse as Outcome?
                        val index = if (authorOutcome == null) {
                            -1
                        } else if (authorOutcome is Success) {
                            0
                        } else if (authorOutcome is Failure) {
                            1
                        } else {
                            -2
                        }
                        if (index != 0) {
                            if (index != 1) {
                                throw rmb(0)
                            }
                            author = null
                        } else {
                            author = (authorOutcome as Success).value
                        }
                    }
                    val target = request.target as MediaTarget
                    Success(MediaPreview(media as MediaItem?, author as UserProfile?, target.title, target.subtitle))
                } catch (t: Throwable) {
                    Failure(t)
                }
            }
        }
        // Success becomes Loaded with the preview, Failure becomes LoadFailed with its error.
        val loadState = if (preview is Success) {
            Loaded(preview.value)
        } else if (preview is Failure) {
            LoadFailed(preview.error)
        } else {
            kh9.s()
            return null
        }
        extra = null
        receiver = null
        state = 4
        if (viewModel.events.emit(PreviewLoaded(loadState), this) === suspended) return suspended
        return Unit
    }

    /**
     * Body 18: observes database tables. Under the lock it raises a count per table id in
     * counter.c, and if any count left zero it awaits nul.e(...) and then runs szg through zhl.f
     * in that context. It then registers a kx1 observer built from the collector in receiver, the
     * names in second and the ids, and returns the suspended marker. Resuming at label 3, or a
     * throw while building or registering the observer, drops the counts again and rethrows.
     */
    private fun observeTables(result: Any?): Any? {
        val tableIds = first as IntArray
        val tracker = extra as uuh
        val suspended = on3.COROUTINE_SUSPENDED
        val label = state.toInt()
        // Any resumption at label 3 ends by throwing: either whatever the resume call on result
        // throws, or pe9(0).
        val failure: Throwable = if (label == 3) {
            try {
                oyl.d(result)
                throw pe9(0)
            } catch (t: Throwable) {
                t
            }
        } else {
            if (label != 0 && label != 1 && label != 2) {
                ek0.k("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val collector = receiver as qz5
            var context: Any? = null
            var syncFirst = false
            if (label == 1) {
                oyl.d(result)
                context = result
                syncFirst = true
            } else if (label == 2) {
                oyl.d(result)
            } else {
                oyl.d(result)
                val counter = tracker.h as us0
                val lock = counter.b as ReentrantLock
                lock.lock()
                var added = 0
                try {
                    // Example: ids [2, 5] with counts[2] = 0 and counts[5] = 3 end as 1 and 4;
                    // table 2 left zero, so counter.a is set and added becomes 1. Duplicate ids
                    // are counted once per occurrence.
                    for (tableId in tableIds) {
                        val counts = counter.c as LongArray
                        if (counts[tableId]++ == 0L) {
                            counter.a = true
                            added = 1
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // The extra awaiting step runs only when at least one table had no earlier count;
                // otherwise control goes straight to registering the observer.
                if (added != 0) {
                    receiver = collector
                    state = 1
                    context = nul.e(tracker.b as WorkDatabase_Impl, this)
                    if (context === suspended) return suspended
                    syncFirst = true
                }
            }
            // Both label 1 and a non-suspending nul.e call reach this step; label 2 resumes just
            // after it.
            if (syncFirst) {
                receiver = collector
                state = 2
                if (zhl.f(context as CoroutineContext, szg(tracker, null, 8), this) === suspended) return suspended
            }
            // The marker is returned whatever observers.e returns, so this body never finishes
            // normally; it only suspends or throws.
            try {
                val flag = sae(0)
                val observers = tracker.i as ne9
                val observer = kx1(flag, collector, second as Array<String>, tableIds)
                receiver = null
                state = 3
                observers.e(observer, this)
                return suspended
            } catch (t: Throwable) {
                t
            }
        }
        // Undo the observer counts taken above before rethrowing.
        val counter = tracker.h as us0
        val lock = counter.b as ReentrantLock
        lock.lock()
        try {
            for (tableId in tableIds) {
                val counts = counter.c as LongArray
                // Mirror of the increment: a count going from 1 to 0 sets counter.a, e.g.
                // counts[2] = 1 becomes 0 and flags it, while counts[5] = 4 only drops to 3.
                if (counts[tableId]-- == 1L) {
                    counter.a = true
                }
            }
        } finally {
            lock.unlock()
        }
        throw failure
    }

    /**
     * Builds the instance that actually runs: same lambda, same first and second, state 0. The
     * invoke argument goes to receiver for bodies 0, 1, 2, 5, 11, 16 and 18, to extra for body 13,
     * and is ignored by the rest. Bodies 5 and 18 also carry extra over, 6 and 12 carry receiver,
     * and 8, 9, 10 and 19 carry both.
     */
    public override fun create(value: Any?, completion: zk3): zk3 {
        val first = this.first
        val second = this.second
        return when (lambda.toInt()) {
            0 -> ProcessFacesLambda(first, second, completion, 0).also { it.receiver = value }
            1 -> ProcessFacesLambda(first, second, completion, 1).also { it.receiver = value }
            2 -> ProcessFacesLambda(first, second, completion, 2).also { it.receiver = value }
            3 -> ProcessFacesLambda(first, second, completion, 3)
            4 -> ProcessFacesLambda(first, second, completion, 4)
            5 -> ProcessFacesLambda(extra, first, second, completion, 5).also { it.receiver = value }
            6 -> ProcessFacesLambda(receiver, first, second, completion, 6, false)
            7 -> ProcessFacesLambda(first, second, completion, 7)
            8 -> ProcessFacesLambda(extra, receiver, first, second, completion, 8)
            9 -> ProcessFacesLambda(extra, receiver, first, second, completion, 9)
            10 -> ProcessFacesLambda(extra, receiver, first, second, completion, 10)
            11 -> ProcessFacesLambda(first, second, completion, 11).also { it.receiver = value }
            12 -> ProcessFacesLambda(receiver, first, second, completion, 12, false)
            13 -> ProcessFacesLambda(first, second, completion, 13).also { it.extra = value }
            14 -> ProcessFacesLambda(first, second, completion, 14)
            15 -> ProcessFacesLambda(first, second, completion, 15)
            16 -> ProcessFacesLambda(first, second, completion, 16).also { it.receiver = value }
            17 -> ProcessFacesLambda(first, second, completion, 17)
            18 -> ProcessFacesLambda(extra, first, second, completion, 18).also { it.receiver = value }
            else -> ProcessFacesLambda(extra, receiver, first, second, completion, 19)
        }
    }

    /**
     * Every call runs on a fresh copy, so one template can be invoked many times. For body 18 the
     * result of invokeSuspend is discarded and the suspended marker is returned in its place.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        if (lambda.toInt() == 18) {
            (create(p1, p2 as zk3) as ProcessFacesLambda).invokeSuspend(Unit)
            return on3.COROUTINE_SUSPENDED
        }
        return (create(p1, p2 as zk3) as ProcessFacesLambda).invokeSuspend(Unit)
    }

    /**
     * Bodies 13, 14, 15, 17 and 18 are in the methods above; the rest are inline. Each body
     * returns the suspended marker while waiting, its own result when done, or null after a
     * failure path such as an unknown label or kh9.s().
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = on3.COROUTINE_SUSPENDED
        when (lambda.toInt()) {
            // Body 0: while the countdown for the CountdownEvent in second is active, computes its
            // state, emits it to the collector in receiver, and waits one minute on qvl.c before
            // the next round. Label 1 resumes after the emit, label 2 after the wait; the current
            // state is kept in extra so activity can be checked after resuming.
            0 -> {
                val collector = receiver as qz5
                val label = state.toInt()
                if (label != 0) {
                    val current: CountdownState
                    if (label != 1) {
                        if (label != 2) {
                            ek0.k("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        current = extra as CountdownState
                        oyl.d(result)
                    } else {
                        current = extra as CountdownState
                        oyl.d(result)
                        val interval = eyl.f(1, tu4.MINUTES)
                        receiver = collector
                        extra = current
                        state = 2
                        if (qvl.c(interval, this) === suspended) return suspended
                    }
                    // After the wait, an inactive last state ends the body; an active one falls
                    // into the loop, which recomputes before emitting again.
                    if (!current.isActive) return Unit
                } else {
                    oyl.d(result)
                }
                var current: CountdownState
                do {
                    val event = second as CountdownEvent
                    // Recomputed each round from the event's start, end and time zone plus
                    // eu8.a.c(); the loop ends once an emitted state is no longer active, so the
                    // final emitted state is always the inactive one.
                    current = CountdownStates.compute(event.startsAt, event.endsAt, event.timeZone, eu8.a.c())
                    receiver = collector
                    extra = current
                    state = 1
                    if (collector.emit(current, this) === suspended) return suspended
                    val interval = eyl.f(1, tu4.MINUTES)
                    receiver = collector
                    extra = current
                    state = 2
                    if (qvl.c(interval, this) === suspended) return suspended
                } while (current.isActive)
                return Unit
            }

            // Body 1: observes the user with the id in second through the repository of the
            // UserHolder in first, then passes the collector and the observed flow to g5j.f. Label
            // 1 resumes after observe, label 2 after g5j.f.
            1 -> {
                val label = state.toInt()
                val collector: qz5
                val flow: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            oyl.d(result)
                            return Unit
                        }
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = extra as qz5
                    oyl.d(result)
                    flow = result
                } else {
                    oyl.d(result)
                    collector = receiver as qz5
                    val repository = (first as UserHolder).repository as UserRepository
                    val userId = second as String
                    // The collector moves from receiver to extra so it survives the observe call;
                    // both slots are cleared before handing off.
                    receiver = null
                    extra = collector
                    state = 1
                    flow = repository.observe(userId, this)
                    if (flow === suspended) return suspended
                }
                receiver = null
                extra = null
                state = 2
                if (g5j.f(collector, flow as pz5, this) !== suspended) return Unit
                return suspended
            }

            // Body 2: identical to body 1 except that first is a UserWatcher.
            2 -> {
                val label = state.toInt()
                val collector: qz5
                val flow: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            oyl.d(result)
                            return Unit
                        }
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    collector = extra as qz5
                    oyl.d(result)
                    flow = result
                } else {
                    oyl.d(result)
                    collector = receiver as qz5
                    val repository = (first as UserWatcher).repository as UserRepository
                    val userId = second as String
                    receiver = null
                    extra = collector
                    state = 1
                    flow = repository.observe(userId, this)
                    if (flow === suspended) return suspended
                }
                receiver = null
                extra = null
                state = 2
                if (g5j.f(collector, flow as pz5, this) !== suspended) return Unit
                return suspended
            }

            // Body 3: renders a video for the VideoRequest in second. It loads the frames on
            // fn3.a.d through zhl.f, requires at least one frame, resolves the still image unless
            // the request is animated, renders an mp4 into the cache directory, and for animated
            // requests extracts a short webp preview from it. It returns a MediaUrl for the final
            // file. Labels: 1 frames, 2 image, 3 render, 4 extraction.
            3 -> {
                val generator = first as VideoGenerator
                val application = generator.application as YopeApplication
                val request = second as VideoRequest
                val label = state.toInt()
                var output: File?
                if (label == 4) {
                    oyl.d(result)
                    output = (result as Pair<*, *>).first as File?
                } else {
                    if (label == 3) {
                        output = receiver as File?
                        oyl.d(result)
                    } else {
                        val frames: List<*>
                        val imageUri: Uri?
                        if (label == 2) {
                            frames = extra as List<*>
                            oyl.d(result)
                            imageUri = result as Uri?
                        } else {
                            val loaded: Any?
                            if (label == 1) {
                                oyl.d(result)
                                loaded = result
                            } else if (label == 0) {
                                oyl.d(result)
                                state = 1
                                loaded = zhl.f(fn3.a.d as r74, LoadFramesLambda(generator, request.frames, null, 3), this)
                                if (loaded === suspended) return suspended
                            } else {
                                ek0.k("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            frames = loaded as List<*>
                            // Empty frames stop the body with ek0.n("Failed requirement.") and
                            // null before any file is created.
                            if (frames.isEmpty()) {
                                ek0.n("Failed requirement.")
                                return null
                            }
                            // Animated requests render without an image, so label 2 is reached
                            // only for still requests.
                            if (request.animated) {
                                imageUri = null
                            } else {
                                extra = frames
                                state = 2
                                val resolved = generator.resolveImage(request.image, this)
                                if (resolved === suspended) return suspended
                                imageUri = resolved as Uri?
                            }
                        }
                        // Spaces become underscores, e.g. name "Beach day" gives
                        // "Beach_day_0.mp4"; the same name always maps to the same file.
                        val fileName = request.name.replace(' ', '_') + "_0.mp4"
                        val directory = File(application.cacheDir, "gen_video")
                        // Creates the folder and any missing parents when absent, so File below
                        // can be written.
                        directory.mkdirs()
                        output = File(directory, fileName)
                        extra = null
                        receiver = output
                        state = 3
                        if (generator.renderVideo(request.prompt, frames, imageUri, output, this) === suspended) return suspended
                    }
                    // For animated requests the returned file is the extracted preview, not the
                    // rendered mp4.
                    if (request.animated) {
                        val uri = Uri.fromFile(output)
                        // Clip range starts at 0 and lasts three seconds; the preview goes into a
                        // new temp file ending in .webp at width 480.
                        val range = TimeRange(0L, pu4.f(eyl.f(3, tu4.SECONDS)))
                        val preview = TempFiles.create(application, ".webp")
                        val size = Size(480, Dimensions.align(853))
                        extra = null
                        receiver = null
                        state = 4
                        val extracted = VideoFrames.extract(application, uri, range, preview, null, size, this, 64)
                        if (extracted === suspended) return suspended
                        output = (extracted as Pair<*, *>).first as File?
                    }
                }
                // A null output ends with ek0.n("Required value was null.") and null instead of a
                // MediaUrl.
                if (output != null) {
                    return MediaUrl(UriStrings.of(Uri.fromFile(output)))
                }
                ek0.n("Required value was null.")
                return null
            }

            // Body 4: classifies text with a shared TextClassifier from the holder in first. It
            // awaits holder.mutex.a, reuses the held classifier unless it is null or destroyed,
            // and otherwise creates one under a 300 ms n2l.o limit. It then calls mutex.c(null)
            // and runs ClassifyLambda with the callback in second under a 200 ms limit, returning
            // that result. Labels: 1 after mutex.a, 2 after creation, 3 after classifying.
            4 -> {
                val label = state.toInt()
                if (label == 3) {
                    oyl.d(result)
                    return result
                }
                val mutex: shb
                var classifier: TextClassifier?
                if (label == 2) {
                    mutex = extra as shb
                    try {
                        oyl.d(result)
                        classifier = result as TextClassifier?
                    } catch (t: Throwable) {
                        mutex.c(null)
                        throw t
                    }
                } else {
                    val holder: TextClassifierHolder
                    if (label == 1) {
                        holder = receiver as TextClassifierHolder
                        mutex = extra as shb
                        oyl.d(result)
                    } else if (label == 0) {
                        oyl.d(result)
                        holder = first as TextClassifierHolder
                        mutex = holder.mutex
                        extra = mutex
                        receiver = holder
                        state = 1
                        // From here until the mutex.c(null) below, every exit, normal or thrown,
                        // passes through mutex.c(null), at label 2 and on the creation path alike.
                        if (mutex.a(this) === suspended) return suspended
                    } else {
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        classifier = holder.classifier
                        // A destroyed classifier is treated like a missing one, so a new one is
                        // created.
                        if (classifier == null || classifier.isDestroyed) {
                            val timeout = eyl.g(300L, tu4.MILLISECONDS)
                            val create = CreateClassifierLambda(holder, null, 20)
                            extra = mutex
                            receiver = null
                            state = 2
                            val created = n2l.o(timeout, create, this)
                            if (created === suspended) return suspended
                            classifier = created as TextClassifier?
                        }
                    } catch (t: Throwable) {
                        mutex.c(null)
                        throw t
                    }
                }
                // mutex.c(null) runs before classifying, so the 200 ms classify step runs after
                // the guarded section has ended.
                mutex.c(null)
                val timeout = eyl.g(200L, tu4.MILLISECONDS)
                val classify = ClassifyLambda(classifier, second as Function2<*, *, *>, null, 20)
                extra = null
                receiver = null
                state = 3
                return n2l.o(timeout, classify, this)
            }

            // Body 5: uploads the PendingMedia in first with the uploader of the
            // GenerationViewModel in extra, maps the result to Loaded or LoadFailed, calls rtl.f
            // on the scope from receiver, then sends MediaUploaded with the media id to the
            // MediaEvents in second. Labels: 1 after upload, 2 after send.
            5 -> {
                val media = first as PendingMedia
                val label = state.toInt()
                if (label == 2) {
                    oyl.d(result)
                    return Unit
                }
                if (label != 0 && label != 1) {
                    ek0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val scope = receiver as nn3
                val uploaded: Any?
                if (label == 1) {
                    oyl.d(result)
                    uploaded = result
                } else {
                    oyl.d(result)
                    val uploader = (extra as GenerationViewModel).uploader
                    receiver = scope
                    state = 1
                    uploaded = uploader.upload(media, this)
                    if (uploaded === suspended) return suspended
                }
                // A null upload result ends in kh9.s() with null, and no event is sent.
                val outcome = uploaded as Outcome?
                if (outcome == null) {
                    kh9.s()
                    return null
                }
                val generated = if (outcome is Success) {
                    Loaded(outcome.value as MediaUrl)
                } else if (outcome is Failure) {
                    LoadFailed(outcome.error)
                } else {
                    kh9.s()
                    return null
                }
                // rtl.f(scope) runs before the event is sent, for both outcomes.
                rtl.f(scope)
                val events = second as MediaEvents
                val uploadedEvent = MediaUploaded(media.id, generated)
                receiver = null
                state = 2
                if (events.send(uploadedEvent, this) !== suspended) return Unit
                return suspended
            }

            // Body 6: joins the meeting of the MeetingController in receiver with the onJoin
            // action in first and an adapter around the onError callback in second. An Exception
            // from the join, or from resuming after it, is passed to JoinErrorLambda run through
            // zhl.f on pga.a, then printed and logged. Labels: 1 after join, 2 after the error
            // report.
            6 -> {
                val onError = second as Function1<*, *>
                val label = state.toInt()
                val error: Throwable
                if (label == 2) {
                    error = extra as Exception
                    oyl.d(result)
                } else {
                    // Only Exception is caught here; other Throwables from the join or the resume
                    // call leave the body unreported.
                    val failure: Exception = if (label == 1) {
                        try {
                            oyl.d(result)
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    } else if (label == 0) {
                        oyl.d(result)
                        try {
                            val meeting = (receiver as MeetingController).meeting as MeetingClient
                            val onJoin = first as Function0<*>
                            val callback = CallbackAdapter(onError, 12)
                            state = 1
                            if (meeting.join(onJoin, callback, this) === suspended) return suspended
                            return Unit
                        } catch (e: Exception) {
                            e
                        }
                    } else {
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The exception is kept in extra so it can still be printed and logged after
                    // resuming at label 2.
                    val report = JoinErrorLambda(onError, failure, null, 2)
                    extra = failure
                    state = 2
                    if (zhl.f(pga.a, report, this) === suspended) return suspended
                    error = failure
                }
                error.printStackTrace()
                MeetingLogger.instance.error("RealtimeKitMeeting::join_room_error", error)
                return Unit
            }

            // Body 7: runs the suspend action in second between mutex.a and mutex.c(null) on the
            // qhb in first and returns the action's result. A throw from the action, or from
            // resuming after it, still reaches mutex.c(null) before being rethrown. Labels: 1
            // after mutex.a, 2 after the action.
            7 -> {
                val label = state.toInt()
                val mutex: qhb
                val value: Any?
                if (label == 2) {
                    mutex = extra as qhb
                    try {
                        oyl.d(result)
                        value = result
                    } catch (t: Throwable) {
                        mutex.c(null)
                        throw t
                    }
                } else {
                    val action: Function1<Any?, Any?>
                    if (label == 1) {
                        action = receiver as Function1<Any?, Any?>
                        mutex = extra as qhb
                        oyl.d(result)
                    } else if (label == 0) {
                        oyl.d(result)
                        mutex = first as qhb
                        action = second as Function1<Any?, Any?>
                        extra = mutex
                        receiver = action
                        state = 1
                        if (mutex.a(this) === suspended) return suspended
                    } else {
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // state is set to 2 before the action runs, so if it suspends the resume
                    // continues at the step that calls mutex.c(null).
                    try {
                        extra = mutex
                        receiver = null
                        state = 2
                        value = action.invoke(this)
                    } catch (t: Throwable) {
                        mutex.c(null)
                        throw t
                    }
                    if (value === suspended) return suspended
                }
                // Reached on every normal finish, so each completed run calls mutex.c(null) once.
                mutex.c(null)
                return value
            }

            // Body 8: processes faces for the first input of the FaceDetectionRequest in extra,
            // per the mode of the FaceProcessing in receiver, with the processor and listener from
            // first and second. Image mode runs ProcessImageLambda and video mode
            // ProcessVideoLambda, both via zhl.f on fn3.a.d. Any throw, including a bad resume,
            // becomes Failure; the result is Success with the processed FaceProcessing. Labels: 1
            // image, 2 video.
            8 -> {
                val label = state.toInt()
                if (label != 0 && label != 1 && label != 2) {
                    ek0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                if (label == 0) {
                    oyl.d(result)
                }
                return try {
                    val processed: Any?
                    if (label == 0) {
                        val request = extra as FaceDetectionRequest
                        val processing = receiver as FaceProcessing
                        val processor = first as FaceProcessor
                        val listener = second as ProgressListener
                        // Only the first input is used; an empty input list makes first() throw
                        // NoSuchElementException, which the catch below turns into Failure.
                        val mediaId = ((request.inputs as Iterable<*>).first() as MediaInput).mediaId
                        val mode = processing.mode
                        // Live mode throws IllegalStateException("Unsupported"); a null or unknown
                        // mode throws rmb(0). Both end as Failure without processing.
                        val index = if (mode == null) {
                            -1
                        } else if (mode is ImageMode) {
                            0
                        } else if (mode is VideoMode) {
                            1
                        } else if (mode is LiveMode) {
                            2
                        } else {
                            -2
                        }
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    throw rmb(0)
                                }
                                throw IllegalStateException("Unsupported")
                            }
                            state = 2
                            processed = zhl.f(
                                fn3.a.d as r74,
                                ProcessVideoLambda(processing, mediaId, mode as VideoMode, processor, null),
                                this,
                            )
                        } else {
                            state = 1
                            processed = zhl.f(
                                fn3.a.d as r74,
                                ProcessImageLambda(processing, mediaId, mode as ImageMode, processor, listener, null),
                                this,
                            )
                        }
                        if (processed === suspended) return suspended
                    } else {
                        oyl.d(result)
                        processed = result
                    }
                    // Labels 1 and 2 need no own branch after resuming, since both processors
                    // return the same type.
                    Success(processed as FaceProcessing)
                } catch (t: Throwable) {
                    Failure(t)
                }
            }

            // Body 9: issues an HTTPS GET to the JsonEndpoint in extra with the headers from the
            // map in receiver. A 200 response is read whole, parsed as a JSONObject and passed to
            // the handler in first; any other code goes to the JsonErrorHandler in second as "Bad
            // response code: N". Labels: 1 handler, 2 bad-code error, 3 exception error.
            9 -> {
                val onError = second as JsonErrorHandler
                val label = state.toInt()
                if (label == 3) {
                    oyl.d(result)
                    return Unit
                }
                // An Exception from the request, the parsing, either handler call or resuming at
                // labels 1 and 2 is reported once more through onError.
                val failure: Exception = if (label == 1 || label == 2) {
                    try {
                        oyl.d(result)
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else if (label == 0) {
                    oyl.d(result)
                    try {
                        val connection = (extra as JsonEndpoint).url().openConnection() as HttpsURLConnection
                        connection.requestMethod = "GET"
                        connection.setRequestProperty("Accept", "application/json")
                        // Headers are applied after Accept, so a map entry named Accept replaces
                        // the default value.
                        for (entry in (receiver as Map<*, *>).entries) {
                            connection.setRequestProperty(entry.key as String?, entry.value as String?)
                        }
                        val responseCode = connection.responseCode
                        if (responseCode == 200) {
                            val inputStream = connection.inputStream
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            val builder = StringBuilder()
                            try {
                                while (true) {
                                    // readLine drops line terminators, so a body of several lines
                                    // is joined without separators before parsing.
                                    val line = reader.readLine() ?: break
                                    builder.append(line)
                                }
                            } finally {
                                reader.close()
                                inputStream.close()
                                connection.disconnect()
                            }
                            val json = JSONObject(builder.toString())
                            state = 1
                            if ((first as JsonResponseHandler).invoke(json, this) === suspended) return suspended
                            return Unit
                        }
                        // e.g. a 404 gives "Bad response code: 404"; the body of a non-200
                        // response is not read.
                        val message = "Bad response code: $responseCode"
                        state = 2
                        if (onError.invoke(message, this) === suspended) return suspended
                        return Unit
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ek0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Falls back to toString() when the exception has no message, so the handler never
                // receives null.
                val message = failure.message ?: failure.toString()
                state = 3
                if (onError.invoke(message, this) === suspended) return suspended
                return Unit
            }

            // Body 10: updates the post named by the PostDraft in receiver with the content in
            // first plus the draft's style and caption through the PostActions in extra. Then,
            // only if the draft asks to share afterwards and second holds a non-null target, runs
            // the share use case with it. Labels: 1 after updatePost, 2 after sharing.
            10 -> {
                val draft = receiver as PostDraft
                val actions = extra as PostActions
                val label = state.toInt()
                if (label == 2) {
                    oyl.d(result)
                    return Unit
                }
                if (label == 1) {
                    oyl.d(result)
                } else if (label == 0) {
                    oyl.d(result)
                    val store = actions.postStore as PostStore
                    val mediaId = draft.target.mediaId
                    val content = first as PostContent
                    val style = draft.style
                    val caption = draft.caption
                    state = 1
                    val update = PostUpdate(content, style, caption)
                    if (store.client.updatePost(mediaId, update, this) === suspended) return suspended
                } else {
                    ek0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Skipping sharing ends the body with Unit right after the update.
                if (!draft.shareAfter) return Unit
                val shareTarget = second as String? ?: return Unit
                val share = actions.sharePost as ShareUseCase
                val shareRequest = ShareRequest(shareTarget)
                state = 2
                if (share.execute(this, shareRequest) !== suspended) return Unit
                return suspended
            }

            // Body 11: calls the LoadingToggle in first, runs the block in second with the scope
            // from receiver, calls the toggle again and returns the block's result. Labels: 1
            // after the first toggle, 2 after the block, 3 after the second toggle.
            11 -> {
                val toggle = first as LoadingToggle
                val scope = receiver
                val label = state.toInt()
                // The block's result was kept in extra across the second toggle call, so it can be
                // returned here.
                if (label == 3) {
                    val saved = extra
                    oyl.d(result)
                    return saved
                }
                val response: Any?
                if (label == 2) {
                    oyl.d(result)
                    response = result
                } else {
                    if (label == 1) {
                        oyl.d(result)
                    } else if (label == 0) {
                        oyl.d(result)
                        receiver = scope
                        state = 1
                        if (toggle.invoke(this) === suspended) return suspended
                    } else {
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    receiver = null
                    state = 2
                    // receiver is cleared before the block runs, leaving scope held only in this
                    // local.
                    response = (second as Function2<Any?, Any?, Any?>).invoke(scope, this)
                    if (response === suspended) return suspended
                }
                receiver = null
                extra = response
                state = 3
                if (toggle.invoke(this) !== suspended) return response
                return suspended
            }

            // Body 12: styles a room photo through the view model in receiver with the request in
            // first. A Success becomes a StyledPhotoResult 1024 wide; other outcomes become
            // errors. CancellationException is rethrown, any other error is logged and becomes
            // TaskFailed, and the result is emitted as RoomPhotoStyled. Labels: 1 after styling, 2
            // after emit.
            12 -> {
                val viewModel = receiver as RoomPhotoViewModel
                val label = state.toInt()
                if (label == 2) {
                    oyl.d(result)
                    return Unit
                }
                if (label != 0 && label != 1) {
                    ek0.k("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                val photoState: RoomPhotoState
                // The RoomPhotoState from second is kept in extra during styling so label 1 can
                // still read its animate and preview flags.
                if (label == 1) {
                    photoState = extra as RoomPhotoState
                } else {
                    oyl.d(result)
                    photoState = second as RoomPhotoState
                }
                val styled: Outcome = try {
                    val response: Any?
                    if (label == 1) {
                        oyl.d(result)
                        response = result
                    } else {
                        val styleRoomPhoto = viewModel.styleRoomPhoto
                        extra = photoState
                        state = 1
                        response = styleRoomPhoto.execute(this, first)
                        if (response === suspended) return suspended
                    }
                    val outcome = response as Outcome?
                    val index = if (outcome == null) {
                        -1
                    } else if (outcome is Success) {
                        0
                    } else if (outcome is Failure) {
                        1
                    } else {
                        -2
                    }
                    // A null or unknown outcome throws rmb(0); a Failure rethrows its error; both
                    // are caught below as Failure.
                    if (index != 0) {
                        if (index != 1) {
                            throw rmb(0)
                        }
                        throw (outcome as Failure).error
                    }
                    val photo = (outcome as Success).value as StyledPhoto
                    // Height follows the aspect ratio at a fixed width of 1024, e.g. ratio 0.75
                    // gives 1024 / 0.75 = 1365.33 before bsa.b.
                    val height = bsa.b(1024.0f / photo.aspectRatio)
                    // Animation is kept only if the state wants it and its preview is already
                    // Loaded.
                    val animate = photoState.animate && photoState.preview is Loaded
                    Success(StyledPhotoResult(photo.url, 1024, height, animate))
                } catch (t: Throwable) {
                    Failure(t)
                }
                val photoResult = if (styled is Success) {
                    TaskDone(styled.value)
                } else if (styled is Failure) {
                    val error = styled.error
                    // CancellationException is thrown on instead of being logged or emitted as a
                    // failure.
                    if (error is CancellationException) {
                        throw error
                    }
                    AppLog.log(LogLevel.ERROR, "Failed to style room photo", Exception("Failed to style room photo", error))
                    TaskFailed(error)
                } else {
                    kh9.s()
                    return null
                }
                extra = null
                state = 2
                if (viewModel.events.emit(RoomPhotoStyled(photoResult), this) !== suspended) return Unit
                return suspended
            }

            13 -> return syncFriends(result)

            14 -> return publishAvatar(result)

            15 -> return publishSchool(result)

            // Body 16: loads the profile for the UserRef in second with the GetUserProfile in
            // first. A Success yields a flow whose first outcome is awaited through
            // FlowOutcomes.first, and the q4d scope from receiver is set to its value; a null or
            // failed outcome at either step sets it to null. Labels: 1 after execute, 2 after the
            // first outcome.
            16 -> {
                var scope: Any? = receiver
                val label = state.toInt()
                val loaded: Any?
                if (label == 2) {
                    scope = extra
                    oyl.d(result)
                    loaded = result
                } else {
                    val response: Any?
                    if (label == 1) {
                        scope = extra
                        oyl.d(result)
                        response = result
                    } else if (label == 0) {
                        oyl.d(result)
                        val getUser = first as GetUserProfile
                        val params = UserIdParams((second as UserRef).userId)
                        receiver = null
                        extra = scope
                        state = 1
                        response = getUser.execute(this, params)
                        if (response === suspended) return suspended
                    } else {
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    val outcome = response as Outcome?
                    if (outcome == null) {
                        kh9.s()
                        return null
                    }
                    // A Failure here is treated like a missing flow, so the scope gets null
                    // without an error.
                    val flow: Any? = if (outcome is Success) {
                        outcome.value
                    } else if (outcome is Failure) {
                        null
                    } else {
                        kh9.s()
                        return null
                    }
                    if (flow == null) {
                        (scope as q4d).setValue(null)
                        return Unit
                    }
                    receiver = null
                    extra = scope
                    state = 2
                    loaded = FlowOutcomes.first(flow as pz5, this)
                    if (loaded === suspended) return suspended
                }
                // Each path sets the scope exactly once; only a Success from the flow gives a
                // non-null value.
                val outcome = loaded as Outcome?
                if (outcome == null) {
                    (scope as q4d).setValue(null)
                    return Unit
                }
                if (outcome is Success) {
                    (scope as q4d).setValue(outcome.value)
                    return Unit
                }
                if (outcome is Failure) {
                    (scope as q4d).setValue(null)
                    return Unit
                }
                kh9.s()
                return null
            }

            17 -> return loadPreview(result)

            18 -> return observeTables(result)

            else -> {
                val workSpecId = (receiver as h1j).c
                val worker = extra as pt9
                val label = state.toInt()
                val info: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            oyl.d(result)
                            return result
                        }
                        ek0.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    oyl.d(result)
                    info = result
                } else {
                    oyl.d(result)
                    val future = worker.a()
                    state = 1
                    info = b2j.a(future, worker, this)
                    if (info === suspended) return suspended
                }
                // A null ForegroundInfo ends with ek0.k and the work spec id in the message, and
                // no notification update is attempted.
                val foregroundInfo = info as j66?
                if (foregroundInfo == null) {
                    ek0.k(u73.l("Worker was marked important (", workSpecId, ") but did not provide ForegroundInfo"))
                    return null
                }
                uba.d().a(n0j.a, "Updating notification for $workSpecId")
                val updater = first as o0j
                val context = second as Context
                val id = worker.b.a
                val executor = updater.a.a
                // The task takes the updater, the worker's id, the ForegroundInfo and the Context
                // from second; ydl.a then awaits the wrapped future.
                val task = c12(updater, id, foregroundInfo, context, 19)
                val future = wil.b(ed3(executor, "setForegroundAsync", task, 7))
                state = 2
                return ydl.a(future, this)
            }
        }
    }
}
