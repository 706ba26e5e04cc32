/*
 * Decides between invoking caller content and composing a banner row, and sends signal dispatch
 * requests over up to two networks. ConnectivityContent reads a state from g6b.l. Depending on
 * lrl.c, it either invokes the passed content or composes StatusBanner with an onClick built from
 * that same state. dispatchSignals finds a primary and a secondary network and builds one payload
 * and one set of headers. It turns each chosen network into a request through sendDispatchRequest,
 * then reduces the collected outcomes to the dispatch id, null or an exception. The three onNode
 * functions each wrap a callback for a b9b modifier.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network

import java.net.URL

import so.prelude.android.sdk.ApiEndpoints

/**
 * Branches on lrl.c(state): when it is true, only content is invoked, with 6. Otherwise an effect
 * and an onClick, both built from state, are kept and StatusBanner is composed instead.
 */
fun ConnectivityContent(content: q83, composer: qa3, changed: Int) {
    val composerImpl = composer as fj6
    composerImpl.j0(-126616507)
    // Both tests read the low bits of changed: changed = 0 passes 0 and true, while changed = 2
    // passes 0 and false. When X returns false, the else branch calls a0 and nothing is composed.
    if (composerImpl.X(changed and 1, (changed and 3) != 2)) {
        val state = g6b.l(arrayOf<xgc>(ogc.a, tgc.a), null, composerImpl, 2)
        if (lrl.c(state)) {
            composerImpl.h0(-1050869206)
            content.invoke(composerImpl, 6)
            composerImpl.q(false)
        } else {
            composerImpl.h0(-1050840314)
            val effectKey = Unit
            val stateChanged = composerImpl.h(state)
            var effect = composerImpl.S()
            val empty = oa3.a
            // The effect is rebuilt only when h reports state as changed or S returns the oa3.a
            // marker; otherwise the earlier effect object is reused. r0 is called only for a newly
            // built one.
            if (stateChanged || effect === empty) {
                effect = yx6(state, null, 0.toByte())
                composerImpl.r0(effect)
            }
            // The key passed is the constant Unit, so only the effect object itself can differ
            // between calls here.
            a5k.e(composerImpl, effectKey, effect as Function2<*, *, *>)
            val stateChanged2 = composerImpl.h(state)
            var onClick = composerImpl.S()
            // Applies the same reuse rule as the effect, this time to the onClick that
            // StatusBanner receives.
            if (stateChanged2 || onClick === empty) {
                onClick = nz(state, 3.toByte())
                composerImpl.r0(onClick)
            }
            StatusBanner(onClick as () -> Unit, composerImpl, 0)
            composerImpl.q(false)
        }
    } else {
        composerImpl.a0()
    }
    // Runs after either branch. When v() returns a scope, its d field gets an of1 built from the
    // original content and changed; a null scope is skipped.
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = of1(content, changed, 3.toByte())
    }
}

/**
 * Emits, in order: a weighted child, a title text, a description text, a box holding a label text
 * with function attached, and a second weighted child.
 */
fun StatusBanner(function: () -> Unit, composer: qa3, changed: Int) {
    val composerImpl = composer as fj6
    composerImpl.j0(-628343136)
    // dirty keeps changed and adds 4 when h(function) is true, else 2. For changed = 0 this gives
    // 4, so (4 and 3) != 2 is true, or 2, which makes it false.
    val dirty = changed or if (composerImpl.h(function)) 4 else 2
    if (composerImpl.X(dirty and 1, (dirty and 3) != 2)) {
        val dimensions = composerImpl.j(yh4.c) as xh4
        val appColors = composerImpl.j(u7g.a) as AppColors
        val textSizes = composerImpl.j(i46.c) as c56

        val companion = z8b.a

        // Starts from companion and applies ong.c with 1.0F, then e0l.c, then vpl.a with
        // appColors.j. cu8.b below builds on this result.
        val clipped = vpl.a(
            e0l.c(
                ong.c(
                    companion,
                    1.0F
                )
            ), appColors.j
        )

        // The erl.c color is not decoded here; g33.b combines it with 0.1F before it goes to cu8.b
        // with the gqk.a shape.
        val backgroundColor = g33.b(
            0.1F,
            erl.c(4294967295L)
        )
        val rectangle = gqk.a
        val background = cu8.b(
            clipped,
            backgroundColor,
            rectangle
        )
        val verticalAlignment = fw8.R
        val rowPolicy = b43.a(
            kp0.c,
            verticalAlignment,
            composerImpl,
            48
        )
        // Taken before the l0 call; the box later repeats the same sequence of U hash, l(), dsl.c
        // and l0.
        val compoundKeyHash: Int = java.lang.Long.hashCode(composerImpl.U)
        val localMap = composerImpl.l()
        val rowModifier = dsl.c(
            composerImpl,
            background
        )

        val factory = ca3.b
        composerImpl.l0()
        // Only one of k(factory) and u0() runs, chosen by T. The box repeats this choice with the
        // same factory.
        if (composerImpl.T) {
            composerImpl.k(factory)
        } else {
            composerImpl.u0()
        }
        val setMeasurePolicy = ca3.f
        // Values are applied through q9l in a fixed order: measure policy, local map, key hash,
        // the hash-if-needed step, then the modifier. The box repeats this order.
        q9l.d(composerImpl, rowPolicy, setMeasurePolicy)
        val setLocals = ca3.e
        q9l.d(composerImpl, localMap, setLocals)
        val setKeyHash = ca3.g
        q9l.d(composerImpl, compoundKeyHash, setKeyHash)
        val setKeyHashIfNeeded = ca3.h
        q9l.c(composerImpl, setKeyHashIfNeeded)

        val setModifier = ca3.d

        q9l.d(composerImpl, rowModifier, setModifier)

        val weight = 1.0F

        // weight is the constant 1.0F, so zr8.a is never reached and the clamp keeps 1.0F. The
        // same holds for weight2.
        if (!(weight > 0.0)) {
            zr8.a("invalid weight; must be greater than zero")
        }
        val clampedWeight = if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight

        // This child comes before the texts; the matching one with weight2 is emitted after the
        // box closes.
        d7k.a(composerImpl, bj9(clampedWeight, true))

        val titlePadding = dimensions.o
        // The title and description both pad with p8k.k and dimensions.o, so changing that
        // dimension moves both.
        val titleModifier = p8k.k(companion, titlePadding, 0.0F, 2)

        // Each text reads a different u4h resource through mqk.g: I0 here, H0 for the description
        // and G0 for the label.
        val titleResource = u4h.I0.value as g6h

        kjh.b(
            mqk.g(titleResource, composerImpl, 0),
            titleModifier,
            0L,
            textSizes.m,
            null,
            l56.w,
            null,
            0L,
            mfh(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            196608,
            0,
            130516
        )
        val descriptionPadding = dimensions.o
        // Adds a p8k.m step with dimensions.g that the title does not have.
        val descriptionTop = p8k.m(companion, 0.0F, dimensions.g, 0.0F, 0.0F, 13)
        val descriptionModifier = p8k.k(descriptionTop, descriptionPadding, 0.0F, 2)

        val descriptionResource = u4h.H0.value as g6h

        val description = mqk.g(descriptionResource, composerImpl, 0)

        val descriptionSize = textSizes.h
        val descriptionWeight = l56.v

        // Unlike the title, this passes d56(1) and uses textSizes.h with l56.v.
        kjh.b(
            description,
            descriptionModifier,
            0L,
            descriptionSize,
            d56(1),
            descriptionWeight,
            null,
            0L,
            mfh(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            196608,
            0,
            130500
        )

        // Starts from companion with p8k.m using dimensions.l, then vpl.a with appColors.f. cu8.b
        // then adds an erl.c color and the same gqk.a shape.
        val buttonShape = vpl.a(
            p8k.m(
                companion,
                0.0F,
                dimensions.l,
                0.0F,
                0.0F,
                13
            ), appColors.f
        )

        // The function StatusBanner received is handed in here. Its only other uses are the h
        // check above and the final ed1.
        val buttonModifier = androidx.compose.foundation.b.b(
            cu8.b(
                buttonShape,
                erl.c(4294967295L),
                rectangle
            ),
            false,
            null,
            function,
            15
        )

        val boxPolicy = gg1.c(fw8.v, false)
        val boxKeyHash = java.lang.Long.hashCode(composerImpl.U)
        val boxLocalMap = composerImpl.l()

        val boxModifier = dsl.c(composerImpl, buttonModifier)

        // This second l0 is closed by the first q(true) after the label text; the row's l0 is
        // closed by the last q(true).
        composerImpl.l0()

        if (composerImpl.T) {
            composerImpl.k(factory)
        } else {
            composerImpl.u0()
        }

        q9l.d(composerImpl, boxPolicy, setMeasurePolicy)
        q9l.d(composerImpl, boxLocalMap, setLocals)
        // u73.t receives the same hash and the same two ca3 values that the row applied with two
        // separate q9l calls.
        u73.t(boxKeyHash, composerImpl, setKeyHash, composerImpl, setKeyHashIfNeeded)
        q9l.d(composerImpl, boxModifier, setModifier)

        val labelModifier = p8k.k(
            p8k.i(
                companion,
                dimensions.h
            ), dimensions.d, 0.0F,
            2
        )
        val labelResource = u4h.G0.value as g6h

        val label = mqk.g(labelResource, composerImpl, 0)
        val labelSize = textSizes.h
        val labelWeight = l56.i

        // Only this text passes an explicit erl.c color in place of 0L.
        kjh.b(
            label,
            labelModifier,
            erl.c(4278190080L),
            labelSize,
            null,
            labelWeight,
            null,
            0L,
            mfh(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            196992,
            0,
            130512
        )

        composerImpl.q(true)

        val weight2 = 1.0F

        if (!(weight2 > 0.0)) {
            zr8.a("invalid weight; must be greater than zero")
        }
        val clampedWeight2 = if (weight2 > Float.MAX_VALUE) Float.MAX_VALUE else weight2

        d7k.a(composerImpl, bj9(clampedWeight2, true))
        composerImpl.q(true)
    } else {
        composerImpl.a0()
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // Follows the same pattern as ConnectivityContent, but stores an ed1 built from 16, the
        // original changed rather than dirty, and function.
        scope.d = ed1(16.toByte(), changed, function)
    }
}

/**
 * Returns the payload's dispatchId when at least one outcome succeeds with no fatal failure, or
 * when no failure is collected. Returns null for any environment other than SdkEnvironment.DEFAULT
 * once the URL is built. Throws otherwise.
 */
@Throws(InvalidDispatchUrlException::class, DispatchFailedException::class, NoNetworkException::class)
suspend fun dispatchSignals(requestConfig: RequestConfig, networkRequester: NetworkRequester2): String? {
    val applicationContext = requestConfig.context.applicationContext

    // Each lookup gets its own ConnectivityManager. NetworkSelector.find runs once with
    // primaryTransports and once with secondaryTransports, and either result may be null.
    val primaryManager =
        applicationContext.getSystemService("connectivity") as ConnectivityManager
    val primaryNetwork = NetworkSelector.find(
        primaryManager,
        NetworkSelector.primaryTransports
    )
    val secondaryManager = applicationContext
        .getSystemService("connectivity") as ConnectivityManager
    val secondaryNetwork = NetworkSelector.find(
        secondaryManager,
        NetworkSelector.secondaryTransports
    )

    // Stops here only when both networks are null, so every later branch has at least one network.
    if (primaryNetwork == null && secondaryNetwork == null) {
        throw NoNetworkException()
    }

    // The payload is built before the URL and environment checks, so it exists even when null is
    // returned later.
    val payload = rtl.e(ab(applicationContext.applicationContext, null)) as SignalsPayload

    val scope = tn3.a
    val features = requestConfig.features
    val environment = requestConfig.environment
    val payloadContext = requestConfig.context.applicationContext
    val dispatchId = payload.dispatchId
    val body = pl9.b(olc(
        payload,
        payloadContext,
        25.toByte()
    ))
    val requests = ArrayList<oa4>()
    val options = payload.options
    val singleRequest = options.singleRequest

    // A null singleRequest becomes false in the flag given to every request. The branch test below
    // compares with true, so null also takes the multi-request path.
    val singleRequestFlag = singleRequest ?: false

    val url: URL
    // Any Throwable here is rethrown as InvalidDispatchUrlException with the original message.
    // This covers the rmb thrown for a non-SdkEnvironment value and errors from the URL
    // constructor.
    try {
        if (environment !is SdkEnvironment) {
            throw rmb(0)
        }
        val baseUrl = ApiEndpoints.baseUrl()
        url = URL(baseUrl + "/v1/signals")
    } catch (e: Throwable) {
        throw InvalidDispatchUrlException("cannot parse dispatch URL: " + e.message)
    }

    // Checked after the URL is built, so a bad URL still throws for non-default environments.
    // Otherwise kh9.s() runs and nothing is sent.
    if (environment != SdkEnvironment.DEFAULT) {
        kh9.s()
        return null
    }

    val requestSettings = f05.a

    // Any listed feature sets the implemented-features flag to 1.
    var implementedFeatures = 0L
    // An empty features list gives "0"; two features still give "1".
    for (feature in features) {
        implementedFeatures = 1L
    }
    val headers = mapOf(
        "x-sdk-dispatchid" to dispatchId,
        "x-sdk-key" to "YOUR_SDK_KEY",
        "x-sdk-implemented-features" to implementedFeatures.toString()
    )

    // A single request goes over the primary network when available, otherwise the secondary one.
    if (options.singleRequest == true) {
        // Only FULL attaches body here; any other requester sends a null body.
        if (primaryNetwork == null) {
            if (secondaryNetwork != null) {
                requests.add(
                    sendDispatchRequest(
                        secondaryNetwork, scope, url, headers,
                        if (networkRequester == NetworkRequester2.FULL) body.value as ByteArray? else null,
                        singleRequestFlag, requestSettings
                    )
                )
            }
        } else {
            requests.add(
                sendDispatchRequest(
                    primaryNetwork, scope, url, headers,
                    if (networkRequester == NetworkRequester2.FULL) body.value as ByteArray? else null,
                    singleRequestFlag, requestSettings
                )
            )
        }
    } else if (primaryNetwork != null) {
        // With both networks, up to two requests go out. The secondary network gets a bodiless one
        // for SILENT_VERIFICATION or a listed SilentVerification feature; the primary gets a
        // bodied one for FULL. FULL plus the feature gives two requests, and neither gives none.
        if (secondaryNetwork != null) {
            if (networkRequester == NetworkRequester2.SILENT_VERIFICATION || features.contains(
                    SdkFeature.SilentVerification
                )) {
                requests.add(
                    sendDispatchRequest(secondaryNetwork, scope, url, headers, null, singleRequestFlag, requestSettings)
                )
            }
            if (networkRequester == NetworkRequester2.FULL) {
                requests.add(
                    sendDispatchRequest(
                        primaryNetwork, scope, url, headers,
                        body.value as ByteArray?, singleRequestFlag, requestSettings
                    )
                )
            }
        } else {
            // With only the primary network, one request is sent, carrying the body only for FULL.
            requests.add(
                sendDispatchRequest(
                    primaryNetwork, scope, url, headers,
                    if (networkRequester == NetworkRequester2.FULL) body.value as ByteArray? else null,
                    singleRequestFlag,
                    requestSettings
                )
            )
        }
    } else if (secondaryNetwork != null) {
        // With only the secondary network, the same rule as the primary-only case applies.
        requests.add(
            sendDispatchRequest(
                secondaryNetwork,
                scope,
                url,
                headers,
                if (networkRequester == NetworkRequester2.FULL) body.value as ByteArray? else null,
                singleRequestFlag,
                requestSettings
            )
        )
    }

    val results = wfl.b(requests) as List<*>

    var anySucceeded = false

    // If results is empty, anySucceeded stays false and errors stays empty, so the dispatchId is
    // returned.
    if (!results.isEmpty()) {
        val iterator = results.iterator()
        while (iterator.hasNext()) {
            // The first successful outcome ends this scan; the failure scan below still walks the
            // whole list.
            val outcome = iterator.next() as RequestOutcome
            if (outcome.isSuccessful()) {
                anySucceeded = true
                break
            }
        }
    }
    val errors = ArrayList<RequestFailure>()
    val resultIterator = results.iterator()
    while (resultIterator.hasNext()) {
        val result = resultIterator.next()
        // Only elements that are RequestFailure instances feed the summary and the checks below.
        if (result is RequestFailure) {
            errors.add(result)
        }
    }
    val errorMessages = "one or more requests failed to execute. Errors: "
    // The summary is built using l2g(16) for each failure, even when nothing is thrown.
    val errorSummary = errors.joinToString(transform = l2g(16.toByte()))
    // Even with a success, one fatal failure throws. For example, one success plus two non-fatal
    // failures returns the dispatchId, while one success plus one fatal failure throws.
    if (anySucceeded && !errors.isEmpty()) {
        val failureIterator = errors.iterator()
        while (failureIterator.hasNext()) {
            val failure = failureIterator.next()
            if (failure.isFatal) {
                throw DispatchFailedException(errorMessages + errorSummary)
            }
        }
    }
    // With no success, any collected failure throws with the joined summary; no success and no
    // failure returns the dispatchId.
    return if (anySucceeded || errors.isEmpty()) {
        payload.dispatchId
    } else {
        throw DispatchFailedException(errorMessages + errorSummary)
    }
}

/**
 * Passes a bs4 built from function to the modifier's c and returns the result. onNodeFocused and
 * onNodeAttached do the same with ms4 and ns4.
 */
fun onNodeMeasured(modifier: b9b, function: (Any?) -> Unit): b9b {
    return modifier.c(bs4(function))
}

fun onNodeFocused(modifier: b9b, function: (Any?) -> Unit): b9b {
    return modifier.c(ms4(function))
}

fun onNodeAttached(modifier: b9b, function: (Any?) -> Unit): b9b {
    return modifier.c(ns4(function))
}

/**
 * Packs body, headers, url, singleRequest, settings and network into an xhd and passes it to zhl.a
 * with scope, null and 3. Returns the oa4 that dispatchSignals adds to its requests list.
 */
fun sendDispatchRequest(network: Network, scope: sk3, url: URL, headers: Map<String, String>, body: ByteArray?, singleRequest: Boolean, settings: f05): oa4 {
    return zhl.a(scope, null, xhd(body, headers, url, singleRequest, settings, network, null), 3)
}
