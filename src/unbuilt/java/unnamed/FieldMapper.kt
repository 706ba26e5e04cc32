/*
 * Converts or updates one value according to a fixed type code, acting as a single-argument
 * function that can be shared by many call sites. Codes 0 to 9 change the argument in place and
 * the call then returns Unit. Code 3 tokenizes a fixed date-time pattern and applies the tokens to
 * its target. Codes 10 to 28 and every other code build a new object from the argument, and many
 * of them restore a saved list field by field. In those lists a stored `false` or null marks an
 * absent optional field.
 */
package unnamed

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.sse.a

import java.time.Instant
import java.util.Objects

// Dispatches on [type] to one of several small conversion lambdas; a saved `false` marks a missing value.
class FieldMapper(private val type: Byte) : Function1<Any?, Any?> {
    /**
     * The argument must have the exact runtime type its branch casts to, or the cast throws
     * ClassCastException. Branches that return nothing fall through to the final `return Unit`.
     */
    override fun invoke(it: Any?): Any? {
        when (type.toInt()) {
            0 -> {
                // The cast is unchecked before the call, so a null argument throws here.
                it as GraphicsLayerState
                it.setRotationY(20f)
            }

            1 -> {
                it as rkc?
            }

            2 -> {
                it as ParagraphHolder
                // This keeps the existing paragraph styles and rebuilds the span styles,
                // substituting an all-null SpanStyles when the current one is null.
                it.styles = ParagraphStyles(
                    spanStyles = ((it.styles.spanStyles) ?: SpanStyles(null, null, null, null)),
                    paragraphStyles = ((it.styles.paragraphStyles))
                )
            }

            3 -> {
                val target = it as PatternTarget
                // `tokens` is the root list, and `stack` holds the list that is currently being
                // filled. A '[' pushes a new list and a ']' pops it into its parent, which allows
                // nested optional groups.
                val tokens = mutableListOf<SegmentToken>()
                val stack = mutableListOf<MutableList<SegmentToken>>().apply { add(tokens) }
                val literalBuffer = StringBuilder()
                var repeatCount = 0
                var lastChar: Char? = null
                var inQuotes = false

                // This emits the pending run of one pattern letter as a single token. For example,
                // "yyyy" becomes tokenFor('y', 4). It then clears the run so that the next letter
                // starts fresh.
                fun flushRepeat() {
                    if (repeatCount > 0 && lastChar != null) {
                        stack.lastOrNull()?.add(PatternTokenizer.tokenFor(lastChar!!, repeatCount))
                    }
                    repeatCount = 0
                    lastChar = null
                }

                fun flushLiteral() {
                    if (literalBuffer.isNotEmpty()) {
                        stack.lastOrNull()?.add(LiteralToken(literalBuffer.toString()))
                        literalBuffer.clear()
                    }
                }

                // Characters between quotes are collected verbatim. Whether a character such as
                // '-' or ':' starts a letter run or joins the literal buffer depends on
                // `PatternTokenizer.patternChars`.
                for (chRecord in "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'") {
                    if (inQuotes) {
                        if (chRecord == '\'') {
                            // If the quote closes with an empty buffer, as in a doubled quote
                            // `''`, a literal single quote is emitted.
                            stack.lastOrNull()?.add(LiteralToken(literalBuffer.toString().ifEmpty { "'" }))
                            literalBuffer.clear()
                            inQuotes = false
                        } else {
                            literalBuffer.append(chRecord)
                        }
                        continue
                    }

                    // Only consecutive identical letters extend a run, because `flushRepeat`
                    // resets `lastChar` to null.
                    if (lastChar != null && chRecord == lastChar) {
                        repeatCount++
                        continue
                    }

                    // Any other character ends the pending run before it is handled. For example,
                    // the '-' after "yyyy" emits the year token.
                    flushRepeat()

                    if (!PatternTokenizer.patternChars.contains(chRecord)) {
                        literalBuffer.append(chRecord)
                        continue
                    }

                    // Buffered literal text must be emitted before a pattern character so that
                    // tokens keep their source order.
                    flushLiteral()

                    when (chRecord) {
                        '\'' -> inQuotes = true
                        '[' -> stack.add(mutableListOf())
                        ']' -> {
                            // If there are more ']' than '[', the stack can empty. In that case an
                            // error is reported and nothing is applied.
                            val children = stack.removeLastOrNull()
                            if (children == null) {
                                coroutineError("Unmatched closing bracket")
                                return null
                            }
                            stack.lastOrNull()?.add(ListSnapshotToken(ListSnapshot(children)))
                        }

                        else -> {
                            lastChar = chRecord
                            repeatCount = 1
                        }
                    }
                }

                // The trailing run and literal are still pending after the loop. For this pattern
                // that means the `SSSSSS` run and the quoted "Z".
                flushRepeat()
                flushLiteral()

                // The list at the top of the stack is applied. With balanced brackets this is the
                // root list.
                val finished = stack.removeLastOrNull()
                if (finished != null) {
                    PatternTokenizer.applyPattern(
                        target,
                        ListSnapshot(finished)
                    )
                } else {
                    coroutineError("Unmatched opening bracket")
                    return null
                }
            }

            4 -> {
                val holder = it as SettingsHolder
                // The current system instant is split into epoch seconds and nanoseconds, so the
                // pickers receive local date and time values in `EventStyle.zone` without losing
                // sub-second precision.
                val now = InstantConversions.wrap(ClockHolder.system.now())
                val zone = EventStyle.zone
                val javaInstant: Instant = now.value
                val dateTime = DateTimeConversions.toLocalDateTime(
                    InstantFactory.fromEpochSeconds(javaInstant.epochSecond, javaInstant.nano),
                    zone
                )
                val fields = holder.fields
                fields.datePicker.setDate(dateTime.date)
                fields.timePicker.setTime(dateTime.time)
            }

            // All five codes share one behavior: they send `ConnectedEvent` to the receiver's
            // handler.
            5, 6, 7, 8, 9 -> {
                it as ActionReceiver
                it.handler.handle(ConnectedEvent)
            }

            10 -> return a(it as ClientPluginBuilder<*>)
            11 -> return MapWrapper(it as Map<*, *>)
            // Codes 12 and 13 differ only in the integer passed alongside the first list element.
            // An empty list makes `first()` throw NoSuchElementException.
            12 -> return KeyedSerializer((it as List<*>).first() as ec9<*>, 0)
            13 -> return KeyedSerializer((it as List<*>).first() as ec9<*>, 1)
            14 -> {
                // The list is read by position, and at least 14 entries are needed. Entries 0, 1,
                // 7 and 11 are required, so null there throws NullPointerException. Entry 5 is
                // ignored and passed as null. The other optional entries become null when stored
                // as null or `false`.
                val list = (it as List<*>)
                return RecordState(
                    (list[0]?.let { ValueRestorer.COLOR.invoke(it) as Color2 })!!.value,
                    (list[1]?.let { FieldDefinitions.unitSaver.restoreFunction.invoke(it) as PackedUnit })!!.packedValue,
                    list[2]?.takeIf { it != false }?.let {
                        (FieldDefinitions.weightSaver.restorer as Function1<Any, Any?>).invoke(it) as l56
                    },
                    list[3]?.takeIf { it != false }?.let {
                        (FieldDefinitions.styleSaver.restorer as Function1<Any, Any?>).invoke(it) as d56
                    },
                    list[4]?.takeIf { it != false }?.let {
                        (FieldDefinitions.synthesisSaver.restorer as Function1<Any, Any?>).invoke(it) as SynthesisValue
                    },
                    null,
                    (list[6] as String?),
                    (list[7]?.let { FieldDefinitions.unitSaver.restoreFunction.invoke(it) as PackedUnit })!!.packedValue,
                    list[8]?.takeIf { it != false }?.let {
                        (FieldDefinitions.shiftSaver.restorer as Function1<Any, Any?>).invoke(it) as FloatValue
                    },
                    list[9]?.takeIf { it != false }?.let {
                        (FieldDefinitions.transformSaver.restorer as Function1<Any, Any?>).invoke(it) as FloatPair
                    },
                    list[10]?.takeIf { it != false }?.let {
                        (FieldDefinitions.localeSaver.restorer as Function1<Any, Any?>).invoke(it) as LocaleValue
                    },
                    (list[11]?.let { ValueRestorer.COLOR.invoke(it) as Color2 })!!.value,
                    list[12]?.takeIf { it != false }?.let {
                        (FieldDefinitions.decorationSaver.restorer as Function1<Any, Any?>).invoke(it) as IntHolder
                    },
                    list[13]?.takeIf { it != false }?.let {
                        (FieldDefinitions.shadowSaver.restorer as Function1<Any, Any?>).invoke(it) as ShadowStyle
                    },
                    49184
                )
            }

            15 -> {
                val list = it as List<*>
                // Entry 1 holds optional annotation ranges, and `false` or null yields null. Entry
                // 0 is the required text.
                val ranges = list[1]?.takeIf { it != false }?.let {
                    (FieldDefinitions.rangeListSaver.restorer as Function1<Any, Any?>).invoke(it) as List<AnnotationRange>
                }
                return EditableText(ranges, (list[0] as String?)!!)
            }

            16 -> {
                val list = (it as List<*>)
                // Each of the four slots is restored independently with the same record restorer,
                // so any subset of them can be absent.
                val restorer = FieldDefinitions.recordSaver.restorer as Function1<Any, Any?>
                return Quad(
                    list[0]?.takeIf { it != false }?.let { restorer.invoke(it) as RecordState },
                    list[1]?.takeIf { it != false }?.let { restorer.invoke(it) as RecordState },
                    list[2]?.takeIf { it != false }?.let { restorer.invoke(it) as RecordState },
                    list[3]?.takeIf { it != false }?.let { restorer.invoke(it) as RecordState }
                )
            }

            17 -> return IntHolder(it as Int)
            18 -> {
                val list = (it as List<*>)
                // Both entries are read as Number and converted to Float, so saved Int or Double
                // values are also accepted.
                return FloatPair(
                    x = (list[0] as Number).toFloat(),
                    y = (list[1] as Number).toFloat()
                )
            }

            19 -> {
                val list = (it as List<*>)
                return LongPair(
                    x = (list[0]?.let { FieldDefinitions.unitSaver.restoreFunction.invoke(it) as PackedUnit })!!.packedValue,
                    y = (list[1]?.let { FieldDefinitions.unitSaver.restoreFunction.invoke(it) as PackedUnit })!!.packedValue
                )
            }

            20 -> return l56(it as Int)
            21 -> return FloatValue(it as Float)
            22 -> {
                val list = (it as List<*>)
                // Both integers are required. A null or missing entry throws before the range is
                // built.
                val width = (list[0] as Int?)!!
                return PackedTextRange(
                    d1l.a(
                        width,
                        (list[1] as Int?)!!
                    )
                )
            }

            23 -> {
                val list = it as List<*>
                val holder = list[0]
                return ShadowStyle(
                    color = (holder?.let {
                        // A stored `false` restores a color built from four zero components with
                        // the default curve. Any other value must be an Int.
                        if (it == false) {
                            Color2(
                                erl.a(
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    0.0f,
                                    CurveTables.defaultCurve
                                )
                            )
                        } else {
                            Color2(erl.b(it as Int))
                        }
                    })!!.value,
                    offset = (list[1]?.let {
                        FieldDefinitions.offsetSaver.restoreFunction.invoke(
                            it
                        ) as PackedOffset
                    })!!.packed,
                    blurRadius = (list[2] as Float?)!!
                )
            }

            // A null string throws NullPointerException here.
            24 -> return y7i(Objects.requireNonNull(it as String?))
            25 -> return BrushHolder((it as Int))
            26 -> return IntColor(it as Int)
            27 -> {
                val originalList = (it as List<*>)
                // The result keeps the input order and size, and each element goes through the
                // range restorer. A null or `false` element makes `range!!` throw, so every saved
                // range must be present.
                val result = ArrayList<AnnotationRange>(originalList.size)
                for (index in 0 until originalList.size) {
                    val item = originalList[index]
                    val range = item?.takeIf { it != false }?.let {
                        (FieldDefinitions.rangeSaver.restorer as Function1<Any, Any?>).invoke(it) as AnnotationRange
                    }
                    result.add(range!!)
                }
                return result
            }

            28 -> return CountHolder(it as Int)
            else -> return d56(it as Int)
        }
        return Unit
    }
}
