/*
 * Runs one of seven coroutine bodies chosen by the kind byte. Each body works over up to four
 * captured values and a target slot, which either holds a captured receiver or receives the
 * argument passed to create. Calling invoke builds a fresh instance through create and runs its
 * invokeSuspend with Unit, so each call works on its own copy. Kind 4 does the main work: it
 * lazily builds and caches a FaceModelRunner on the FaceEmbedder, crops and resamples each face to
 * a 160x160 RGB input, standardizes it, runs the compiled model and L2-normalizes the 512-value
 * output. The other kinds cast their captures and either update state holders, dispatch events to
 * callbacks or hand new lambdas to zhl together with a scope.
 */
package unnamed

import android.graphics.Bitmap
import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.TensorBuffer
import java.io.File
import java.util.Objects
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

// One suspend lambda class serving several call sites; `kind` selects which body runs.
class FaceEmbeddingCoroutine : sbh, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in both create and invokeSuspend; create maps any value outside 0 to 5 to
     * 6, so both else branches behave as kind 6.
     */
    @JvmField
    val kind: Byte

    /**
     * For kinds 0, 3, 5 and 6, create sets this to its value argument (a scope or an event); for
     * kinds 1, 2 and 4 it is copied from the instance that create is called on.
     */
    @JvmField
    var target: Any? = null

    /**
     * The four captures are only read back through casts in invokeSuspend, so each kind expects
     * its own types in each slot; for example, kind 4 needs a File, a face list, a pixel IntArray
     * and a Bitmap in that order.
     */
    @JvmField
    val firstCapture: Any?

    @JvmField
    val secondCapture: Any?

    @JvmField
    val thirdCapture: Any?

    @JvmField
    val fourthCapture: Any?

    constructor(
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        completion: zk3?,
        kind: Byte
    ) : super(2, completion) {
        // Leaves target null; create fills it afterwards for the kinds that take the argument.
        this.kind = kind
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    /**
     * Used when the receiver already in target must travel with the copy, as create does for kinds
     * 1, 2 and 4.
     */
    constructor(
        target: Any?,
        firstCapture: Any?,
        secondCapture: Any?,
        thirdCapture: Any?,
        fourthCapture: Any?,
        completion: zk3?,
        kind: Byte
    ) : super(2, completion) {
        this.kind = kind
        this.target = target
        this.firstCapture = firstCapture
        this.secondCapture = secondCapture
        this.thirdCapture = thirdCapture
        this.fourthCapture = fourthCapture
    }

    override fun create(value: Any?, completion: zk3): zk3 {
        when (kind.toInt()) {
            0 -> {
                // The new instance gets the same capture references as this one; only target and
                // completion differ.
                val coroutine = FaceEmbeddingCoroutine(firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 0)
                coroutine.target = value
                return coroutine
            }
            1 -> return FaceEmbeddingCoroutine(target, firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 1)
            2 -> return FaceEmbeddingCoroutine(target, firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 2)
            3 -> {
                val coroutine = FaceEmbeddingCoroutine(firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 3)
                coroutine.target = value
                return coroutine
            }
            4 -> return FaceEmbeddingCoroutine(target, firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 4)
            5 -> {
                val coroutine = FaceEmbeddingCoroutine(firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 5)
                coroutine.target = value
                return coroutine
            }
            else -> {
                val coroutine = FaceEmbeddingCoroutine(firstCapture, secondCapture, thirdCapture, fourthCapture, completion, 6)
                coroutine.target = value
                return coroutine
            }
        }
    }

    /**
     * p2 must be a zk3, or the cast throws ClassCastException before any body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as zk3) as FaceEmbeddingCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val scope = target as nn3
                oyl.d(result)
                // Hands two new lambdas to zhl.e with the same scope: the first is built from the
                // first three captures with tag 13, the second from the first and fourth with tag
                // 25. Only the second call's result is returned.
                zhl.e(scope, null, null, TripleCaptureLambda(firstCapture, secondCapture, thirdCapture, null, 13), 3)
                return zhl.e(scope, null, null, PairCaptureLambda(firstCapture, fourthCapture, null, 25), 3)
            }
            1 -> {
                oyl.d(result)
                // Copies the pair's two values into the first two holders and then resets the
                // other two holders to zero.
                val firstState = firstCapture as hqg
                val values = target as FloatPair
                firstState.n(values.first)
                (secondCapture as hqg).n(values.second)
                (thirdCapture as hqg).n(0.0f)
                (fourthCapture as hqg).n(0.0f)
                return Unit
            }
            2 -> {
                oyl.d(result)
                // The function in the fourth holder runs only when the first holder is false, the
                // second is true and the third holds a string of length zero; otherwise nothing
                // happens.
                if (!((firstCapture as lyg).value as Boolean) && ((secondCapture as bhb).value as Boolean)
                    && ((thirdCapture as bhb).value as String).length == 0
                ) {
                    x26.a(target as x26)
                    ((fourthCapture as bhb).value as Function0<*>).invoke()
                }
                return Unit
            }
            3 -> {
                val flags = secondCapture as uqg
                val event = target as UiEvent?
                oyl.d(result)
                Objects.checkIndex(0, 4)
                // A null event, or one of none of the three handled types, falls through to
                // kh9.s() and returns null.
                if (event != null) {
                    if (event is ValueEvent) {
                        @Suppress("UNCHECKED_CAST")
                        (firstCapture as Function1<Any?, Any?>).invoke(event.value)
                        return Unit
                    }
                    if (event is UnreadEvent) {
                        val current: Any? = flags.get("unread")
                        // The unread callback fires only while the flag is not true; once it is
                        // set here, later UnreadEvents return without calling it until the key is
                        // changed elsewhere.
                        if (current != true) {
                            flags.put("unread", true)
                            @Suppress("UNCHECKED_CAST")
                            (thirdCapture as Function1<Any?, Any?>).invoke(event.value)
                        }
                        return Unit
                    }
                    if (event is PlainEvent) {
                        (fourthCapture as Function0<*>).invoke()
                        return Unit
                    }
                }
                kh9.s()
                return null
            }
            4 -> {
                oyl.d(result)
                val embedder = target as FaceEmbedder
                var runner = embedder.runner
                // The runner is built from the model file only when the embedder has none, then
                // kept on it, so later calls reuse its compiled model and buffers.
                if (runner == null) {
                    val modelFile = firstCapture as File
                    runner = FaceModelRunner(modelFile)
                    embedder.runner = runner
                }
                val faces = secondCapture as List<*>
                val pixels = thirdCapture as IntArray
                val bitmap = fourthCapture as Bitmap
                val embeddings = ArrayList<Any?>(z23.r(faces, 10))
                // Faces are handled in list order; one rejected embedding ends the whole call with
                // null, dropping those already computed.
                for (item in faces) {
                    val face = item as FaceBox
                    l3l.e(context)
                    val width = bitmap.width
                    val height = bitmap.height
                    val widthF = width.toFloat()
                    val heightF = height.toFloat()
                    // Square crop around the face, enlarged by 10% and kept inside the bitmap where it fits.
                    val cropSize = max(face.width * widthF, face.height * heightF) * 1.1f
                    val left = face.left
                    val centerX = (face.width / 2.0f + left) * widthF
                    val halfCrop = cropSize / 2.0f
                    var cropX = centerX - halfCrop
                    val top = face.top
                    var cropY = (face.height / 2.0f + top) * heightF - halfCrop
                    // If the crop is larger than the bitmap in a dimension it stays unclamped
                    // there, and the per-sample clamp below pins reads to the edge instead.
                    if (cropSize <= widthF) {
                        cropX = min(max(0.0f, cropX), widthF - cropSize)
                    }
                    if (cropSize <= heightF) {
                        cropY = min(max(0.0f, cropY), heightF - cropSize)
                    }
                    // Bilinear resample of the crop to 160x160 RGB.
                    val input = FloatArray(76800)
                    for (row in 0 until 160) {
                        // Sample centres map back into the crop; with cropSize 264 and cropY 68,
                        // row 0 gives 0.5*1.65 + 68 - 0.5 = 68.325, so y0 = 68, y1 = 69 and
                        // fractionY = 0.325.
                        val sourceY = min(max((row + 0.5f) * cropSize / 160.0f + cropY - 0.5f, 0.0f), heightF - 1.0f)
                        val y0 = sourceY.toInt()
                        val y1 = min(y0 + 1, height - 1)
                        val fractionY = sourceY - y0
                        for (column in 0 until 160) {
                            val sourceX = min(max((column + 0.5f) * cropSize / 160.0f + cropX - 0.5f, 0.0f), widthF - 1.0f)
                            val x0 = sourceX.toInt()
                            val x1 = min(x0 + 1, width - 1)
                            val fractionX = sourceX - x0
                            val topRow = y0 * width
                            val topLeft = pixels[topRow + x0]
                            val topRight = pixels[topRow + x1]
                            val bottomRow = y1 * width
                            val bottomLeft = pixels[bottomRow + x0]
                            val bottomRight = pixels[bottomRow + x1]
                            for (channel in 0 until 3) {
                                // Channels 0, 1 and 2 use shifts 16, 8 and 0, reading red, green
                                // and blue from the packed pixel int; the top byte is ignored.
                                val shift = 16 - (channel shl 3)
                                val topLeftValue = (topLeft shr shift and 0xff).toFloat()
                                val topValue = g3c.h((topRight shr shift and 0xff).toFloat(), topLeftValue, fractionX, topLeftValue)
                                val bottomLeftValue = (bottomLeft shr shift and 0xff).toFloat()
                                // The top pair is blended by fractionX, then the bottom pair, then
                                // the two results by fractionY. Values go row by row with three
                                // interleaved channels per pixel, 160*160*3 = 76800 in all.
                                input[(row * 160 + column) * 3 + channel] = g3c.h(
                                    g3c.h((bottomRight shr shift and 0xff).toFloat(), bottomLeftValue, fractionX, bottomLeftValue),
                                    topValue,
                                    fractionY,
                                    topValue
                                )
                            }
                        }
                    }
                    // Standardize the input to zero mean and unit deviation.
                    val mean = lq0.R(input) / 76800.0f
                    var squares = 0.0f
                    for (i in 0 until 76800) {
                        val difference = input[i] - mean
                        squares += difference * difference
                    }
                    // The floor stops a flat crop, where every value equals the mean, from
                    // dividing by zero.
                    val deviation = max(sqrt(squares / 76800.0f), 0.003608439f)
                    for (i in 0 until 76800) {
                        input[i] = (input[i] - mean) / deviation
                    }
                    // Only the first input and output buffers are used: the input array goes to d
                    // on the first input buffer, CompiledModel.j gets the model and both buffer
                    // lists, and c on the first output buffer yields the embedding.
                    val inputBuffers = runner.inputBuffers as ArrayList<*>
                    (inputBuffers[0] as TensorBuffer).d(input)
                    val model = runner.model as CompiledModel
                    val outputBuffers = runner.outputBuffers as ArrayList<*>
                    CompiledModel.j(model, inputBuffers, outputBuffers)
                    val embedding = (outputBuffers[0] as TensorBuffer).c()
                    // Accept only a finite 512-value embedding with a positive norm, then L2-normalize it.
                    if (embedding.size == 512 && embedding.all { abs(it) <= Float.MAX_VALUE }) {
                        // Squares are summed in Double. Example: an output of all 0.5 gives a sum
                        // of 128 and a norm of about 11.31, so each component becomes about
                        // 0.0442.
                        var sumOfSquares = 0.0
                        for (value in embedding) {
                            val component = value.toDouble()
                            sumOfSquares += component * component
                        }
                        val norm = sqrt(sumOfSquares)
                        if (abs(norm) <= Double.MAX_VALUE && norm > 0.0) {
                            val length = embedding.size
                            val normalized = FloatArray(length)
                            for (i in 0 until length) {
                                normalized[i] = (embedding[i] / norm).toFloat()
                            }
                            embeddings.add(FaceEmbedding(face, normalized))
                            continue
                        }
                    }
                    AppLog.log("Invalid face embedding")
                    return null
                }
                return embeddings
            }
            5 -> {
                val scope = target as nn3
                oyl.d(result)
                // Passes the scope and a lambda over all four captures (tag 8) to zhl.a and
                // returns its result directly.
                return zhl.a(scope, null, ScopedAsyncLambda(firstCapture, secondCapture, thirdCapture, fourthCapture, null, 8), 3)
            }
            else -> {
                val scope = target as nn3
                oyl.d(result)
                val batch = firstCapture as RequestBatch
                val text = thirdCapture as String
                // Makes one zhl.a call per batch item, each built from the second and fourth
                // captures, the item and the text. If any step throws, the partial list is
                // discarded and the Throwable is returned inside OutcomeFailure.
                val outcome: Outcome = try {
                    val items = batch.items
                    val requests = ArrayList<Any?>(z23.r(items, 10))
                    for (item in items) {
                        requests.add(zhl.a(scope, null, ItemRequestLambda(secondCapture, item, text, fourthCapture, null, 11), 3))
                    }
                    OutcomeSuccess(requests)
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                return outcome
            }
        }
    }
}
