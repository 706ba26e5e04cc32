/*
 * Bundles several unrelated roles behind one class; the constructor used picks the role, and each
 * role reuses the same five loosely typed fields under its own casts. One role counts analytics
 * events per app and name, with optional durations, and saves them to a store after 50 pending
 * events or a 5-second timer. Others resolve type parameters through a memoized lookup with a
 * fallback resolver, or compare per-renderer key and value arrays. Another parses program map
 * sections and creates a payload reader for each new elementary stream pid. The last turns grouped
 * recap items into time ranges and uploads a bitmap to a GL texture for the range covering the
 * current time. Each method expects an instance built by the constructor whose field types it
 * casts to.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.GLUtils
import android.util.SparseArray
import android.util.SparseIntArray
import com.google.android.gms.measurement.internal.zzas
import java.nio.charset.StandardCharsets
import kotlin.coroutines.EmptyCoroutineContext

class EventCounter : Resolver3, PlaybackListener2, EventSink {

    /**
     * Meaning depends on the constructor: the stats owner, a holder with primary and secondary
     * resolvers, the key array, a 5-byte bit buffer, or the meeting info.
     */
    val owner: Any?
    var counter: Int
    /**
     * Per-app durations, type-parameter positions, the field writer, a pid-to-pid map of new
     * streams, or the shader program.
     */
    val index: Any?
    var entries: Any? = null
    /**
     * Per-app counts, a descriptor, the cloned value array, a pid-to-reader map, or the range last
     * uploaded to the texture.
     */
    var cache: Any? = null

    /**
     * Counting role: both maps start empty and no flush timer exists until an increment leaves
     * fewer than 50 pending events.
     */
    constructor(owner: StatsOwner) {
        this.cache = HashMap<Any, Any>()
        this.index = HashMap<Any, Any>()
        this.counter = 0
        this.owner = owner
    }

    /**
     * Resolver role: records each type parameter's position in declaration order, since the linked
     * map keeps insertion order, then builds a memoized lookup from the owner's primary context
     * storage.
     */
    constructor(owner: SharedHolder, cache: Descriptor2, typeSubstitution: TypeParameterHolder, parametersCount: Int) {
        this.owner = owner
        this.cache = cache
        this.counter = parametersCount
        val typeParameters = typeSubstitution.typeParameters
        val hashMap = LinkedHashMap<Any, Int>()
        var i = 0
        for (item in typeParameters) {
            hashMap[item] = i
            i++
        }
        this.index = hashMap
        this.entries = ((this.owner as SharedHolder).primary as ResolutionContext).storage
            .createMemoizedFunction(KeyedFunction(26, this))
    }

    /**
     * Requires equal-length arrays; the value array is cloned so later changes to the caller's
     * array don't alter comparisons here, while the key array is kept as given.
     */
    constructor(keys: Array<FieldBase?>, values: Array<PropertyValueReader?>, writer: FieldWriter, protoWriter: ReverseProtoWriter) {
        Preconditions.checkArgument(keys.size == values.size)
        this.owner = keys
        this.cache = values.clone()
        this.index = writer
        this.entries = protoWriter
        this.counter = keys.size
    }

    /**
     * Section-reader role for the given pid; the 5-byte buffer holds one stream entry header as
     * read in onEvent.
     */
    constructor(extractor: TransportStreamExtractor, pid: Int) {
        this.entries = extractor
        this.owner = UvBuffer(ByteArray(5), 5)
        this.cache = SparseArray<Any?>()
        this.index = SparseIntArray()
        this.counter = pid
    }

    /**
     * Texture role: allocates the texture and shader at once, then turns each group into a time
     * range. Example: groups whose longest items last 3 s and 5 s give running totals 3 s and 8 s,
     * so ranges 0..3000 and 3000..8000 ms, each paired with its group.
     */
    constructor(imageSize: ImageSize, meetingInfo: MeetingInfo, groups: ArrayList<Any>) {
        this.owner = meetingInfo
        this.counter = GlUtils.createTexture()
        this.index = ShaderProgram2(false)

        // Pair every group with its longest item duration
        val list = ArrayList<Pair<DurationUtils, Any?>>(CollectionsKt2.collectionSizeOrDefault(groups, 10))
        val iterator = groups.iterator()
        while (iterator.hasNext()) {
            val group: Any? = iterator.next()
            val items = (group as List<ChatSplitRecapItem>).iterator()
            if (!items.hasNext()) {
                com.adjust.sdk.sig.v3.a()
                throw NullPointerException()
            }
            // Keeps the largest duration by compareTo; on ties the earlier item stays.
            var durationUtils = DurationUtils(items.next().duration)
            while (items.hasNext()) {
                val durationUtils2 = DurationUtils(items.next().duration)
                if (durationUtils.compareTo(durationUtils2) < 0) {
                    durationUtils = durationUtils2
                }
            }
            list.add(Pair(durationUtils, group))
        }
        // Running total of the durations
        val iterator2 = list.iterator()
        // Each total adds the previous total to the next group's own longest duration, and the new
        // pair carries that next group; with no groups the result is an empty list and no ranges
        // are built.
        val cumulative: Any = if (iterator2.hasNext()) {
            var previous: Pair<DurationUtils, Any?> = iterator2.next()
            val cumulativeList = ArrayList<Any>(CollectionsKt2.collectionSizeOrDefault(list, 10))
            cumulativeList.add(previous)
            while (iterator2.hasNext()) {
                val next = iterator2.next()
                val sum = DurationUtils.plus(previous.first.rawValue, next.first.rawValue)
                previous = Pair(DurationUtils(sum), next.second)
                cumulativeList.add(previous)
            }
            cumulativeList
        } else {
            EmptyList
        }
        val iterable = cumulative as Iterable<*>
        val list2 = ArrayList<Pair<LongRange, Any?>>(CollectionsKt2.collectionSizeOrDefault(iterable, 10))
        for (item in iterable) {
            val pair2 = item as Pair<DurationUtils, Any?>
            // The range ends at the running total and starts that group's longest duration
            // earlier, so consecutive ranges share their boundary millisecond.
            val end = DurationUtils.toMillis(pair2.first.rawValue)
            val groupItems = (pair2.second as List<ChatSplitRecapItem>).iterator()
            if (!groupItems.hasNext()) {
                com.adjust.sdk.sig.v3.a()
                throw NullPointerException()
            }
            // Recomputed here because the running-total pairs no longer carry each group's own
            // duration.
            var maxDuration = DurationUtils(groupItems.next().duration)
            while (groupItems.hasNext()) {
                val candidate = DurationUtils(groupItems.next().duration)
                if (maxDuration.compareTo(candidate) < 0) {
                    maxDuration = candidate
                }
            }
            list2.add(Pair(LongRange(end - DurationUtils.toMillis(maxDuration.rawValue), end), pair2.second))
        }
        this.entries = list2
    }

    /**
     * Tries the memoized lookup first; a null result falls back to the owner's secondary resolver.
     */
    override fun resolve(typeParameter: TypeParameterSource): TypeParameter {
        return (this.entries as MemoizedFunction).invoke(typeParameter) as ReflectJavaTypeParameter?
            ?: ((this.owner as SharedHolder).secondary as Resolver3).resolve(typeParameter)
    }

    /**
     * Returns CACHED when the range for time is already on the texture, FINISH when no range
     * covers time or the load yields no bitmap, and OK after uploading and rendering.
     */
    fun updateTexture(time: Long): TextureUpdateResult {
        var pair: Pair<LongRange, Any>?
        val i: Int = this.counter
        val carouselItem2 = this.entries as ArrayList<Pair<LongRange, Any>>
        // Scans from the end so the last range starting at or before time wins; at a shared
        // boundary such as 3000 the later range is chosen.
        val listIterator = carouselItem2.listIterator(carouselItem2.size)
        while (true) {
            if (!listIterator.hasPrevious()) {
                pair = null
                break
            }
            pair = listIterator.previous()
            if (pair.first.first <= time) {
                break
            }
        }
        val found: Pair<LongRange, Any>? = pair
        // A time past the end of the found range, such as after the final range, counts as not
        // covered.
        val pair2: Pair<LongRange, Any>? = if (found != null) found.first.let { longRange ->
            if (longRange.last < time) null else Pair(longRange, found.second)
        } else null
        if (pair2 == null) {
            return TextureUpdateResult.FINISH
        }
        val longRange = pair2.first
        val imageDetails = pair2.second as List<*>
        if (longRange == this.cache as LongRange?) {
            return TextureUpdateResult.CACHED
        }
        // Blocks the calling thread until the group's images are loaded into one result.
        val result = CoroutineBuilders.runBlocking(
            EmptyCoroutineContext, MultiTaskCoroutine(
                imageDetails,
                this,
                null,
                10
            )
        ) as LoadResult
        val bitmap = when (result) {
            is LoadSuccess -> result.value
            is LoadFailure -> null
        } as Bitmap?
        if (bitmap == null) {
            return TextureUpdateResult.FINISH
        }
        // Binds this instance's texture and replaces its image with the bitmap; the bitmap is
        // recycled right after, so it must not be used again.
        GLES20.glBindTexture(3553, i)
        GLUtils.texImage2D(3553, 0, bitmap, 0)
        bitmap.recycle()
        // Remembering the range lets later calls with a time in the same range skip the load.
        this.cache = longRange
        (this.index as ShaderProgram2).render(i)
        return TextureUpdateResult.OK
    }

    override fun onRender(adjuster: TimeAdjuster, output: StreamOutput, idSource: TrackIdSource) {
    }

    /**
     * Parses one program map section, builds a payload reader for each elementary stream pid not
     * already known to the extractor, registers the readers, then drops the reader for this
     * section's own pid and marks track setup as ended.
     */
    override fun onEvent(karaokeCallback: ClockSource) {
        val cache = this.cache as SparseArray<Any?>
        val index = this.index as SparseIntArray
        val readerAtom = this.owner as UvBuffer
        val extractor = this.entries as TransportStreamExtractor
        val list = extractor.payloadReaders
        val sparseBooleanArray = extractor.trackIds
        // Only program map sections (table id 2) are handled
        if (karaokeCallback.readByte() == 2) {
            val adjuster = extractor.timestampAdjusters[0] as TimeAdjuster
            // Only sections whose next byte has its high bit set are parsed; others are ignored
            // with no state change.
            if ((karaokeCallback.readByte() and 0x80) != 0) {
                karaokeCallback.skip(1)
                // This value becomes the first part of each new track id below.
                val readUnsignedShort = karaokeCallback.readShort()
                karaokeCallback.skip(3)
                karaokeCallback.read(readerAtom.data, 0, 2)
                readerAtom.reset(0)
                readerAtom.skipBits(3)
                // The next two bytes hold a 13-bit pid after 3 skipped bits, stored as the
                // extractor's PCR pid.
                extractor.pcrPid = readerAtom.readBits(13)
                karaokeCallback.read(readerAtom.data, 0, 2)
                readerAtom.reset(0)
                readerAtom.skipBits(4)
                // A 12-bit length after 4 skipped bits gives the program-level descriptor bytes,
                // which are skipped unread.
                karaokeCallback.skip(readerAtom.readBits(12))
                // Cleared so only streams from this section are registered below.
                cache.clear()
                index.clear()
                var available = karaokeCallback.available()
                while (available > 0) {
                    // Each entry header is 5 bytes: an 8-bit stream type, a 13-bit pid and a
                    // 12-bit descriptor length, with reserved bits skipped between them.
                    karaokeCallback.read(readerAtom.data, 0, 5)
                    readerAtom.reset(0)
                    var readBits = readerAtom.readBits(8)
                    readerAtom.skipBits(3)
                    val readBits2 = readerAtom.readBits(13)
                    readerAtom.skipBits(4)
                    val readBits3 = readerAtom.readBits(12)
                    val position = karaokeCallback.position
                    // Offset where this entry's descriptors end.
                    val i = readBits3 + position
                    var readString: String? = null
                    var readerAtom3: ArrayList<NamedBytes>? = null
                    // Stream type derived from descriptors; stays -1 when none matches, which
                    // leads to no reader.
                    var intValue = -1
                    var readByte = 0
                    // Walk the descriptors of this stream entry
                    while (karaokeCallback.position < i) {
                        val byte = karaokeCallback.readByte()
                        // Descriptor end is the length byte's value plus the position after that
                        // byte; a descriptor that would run past the entry ends the walk.
                        val position2 = karaokeCallback.readByte() + karaokeCallback.position
                        if (position2 > i) {
                            break
                        }
                        if (byte == 5) {
                            val readUnsignedInt = karaokeCallback.readLong()
                            // Known identifier values map to a stream type; any other value leaves
                            // it unchanged.
                            if (readUnsignedInt == 1094921523L) {
                                intValue = 129
                            } else if (readUnsignedInt == 1161904947L) {
                                intValue = 135
                            } else if (readUnsignedInt == 1094921524L) {
                                intValue = 172
                            } else if (readUnsignedInt == 1212503619L) {
                                intValue = 36
                            }
                        } else if (byte == 106) {
                            intValue = 129
                        } else if (byte == 122) {
                            intValue = 135
                        } else if (byte == 127) {
                            val byte2 = karaokeCallback.readByte()
                            if (byte2 == 21) {
                                intValue = 172
                            } else if (byte2 == 14) {
                                intValue = 136
                            } else if (byte2 == 33) {
                                intValue = 139
                            }
                        } else if (byte == 123) {
                            intValue = 138
                        } else if (byte == 10) {
                            // Trimmed three-character language code, then the following byte is
                            // kept for the entry.
                            readString = karaokeCallback.readString(3, StandardCharsets.UTF_8).trim()
                            readByte = karaokeCallback.readByte()
                        } else if (byte == 89) {
                            // Repeats while bytes remain in this descriptor: a 3-character
                            // language, one skipped byte and 4 raw bytes per item.
                            val entryList = ArrayList<NamedBytes>()
                            readerAtom3 = entryList
                            while (karaokeCallback.position < position2) {
                                val trim = karaokeCallback.readString(3, StandardCharsets.UTF_8).trim()
                                karaokeCallback.readByte()
                                val bArr = ByteArray(4)
                                karaokeCallback.read(bArr, 0, 4)
                                entryList.add(NamedBytes(bArr, trim))
                            }
                            intValue = 89
                        } else if (byte == 111) {
                            intValue = 257
                        }
                        // Skips whatever the branch left unread, so every descriptor ends at its
                        // declared end.
                        val position3 = karaokeCallback.position
                        karaokeCallback.skip(position2 - position3)
                    }
                    // Seeks to the entry end whether or not the walk broke early, and keeps the
                    // entry's raw descriptor bytes.
                    karaokeCallback.seek(i)
                    val pmtEntry = PmtEntry(intValue, readString, readByte, readerAtom3, karaokeCallback.data.copyOfRange(position, i))
                    // Types 6 and 5 take the type found in descriptors; other types keep their
                    // header value.
                    if (readBits == 6 || readBits == 5) {
                        readBits = intValue
                    }
                    // Accounts for the 5 header bytes plus the descriptor length.
                    available -= readBits3 + 5
                    // Pids already recorded as tracks are skipped, so a repeated section adds no
                    // duplicate readers; a new pid whose type has no reader is still recorded with
                    // null.
                    if (!sparseBooleanArray.get(readBits2)) {
                        val factory = extractor.readerFactory
                        val reader: Any? = when (readBits) {
                            2, 128 -> PesStreamReader(Mpeg2VideoReader(CaptionDataReader(factory.captionFormats(pmtEntry), 1), "video/mp2t"))
                            3, 4 -> PesStreamReader(MpegAudioReader(readString, pmtEntry.flags(), "video/mp2t"))
                            21 -> PesStreamReader(MetadataStreamReader())
                            27 -> PesStreamReader(AvcVideoReader(CaptionDataReader(factory.captionFormats(pmtEntry), 0), false, false))
                            36 -> PesStreamReader(HevcVideoReader(CaptionDataReader(factory.captionFormats(pmtEntry), 0)))
                            45 -> PesStreamReader(MpeghAudioReader())
                            89 -> PesStreamReader(MetadataStreamReader(pmtEntry.subtitleEntries))
                            172 -> PesStreamReader(DolbyAudioReader(readString, pmtEntry.flags(), "video/mp2t", 1))
                            257 -> SectionStreamReader(MimeTypeSectionReader("application/vnd.dvb.ait", 15))
                            136, 138 -> PesStreamReader(DurationWrapper(readString, pmtEntry.flags(), 4096))
                            139 -> PesStreamReader(DurationWrapper(readString, pmtEntry.flags(), 5408))
                            15 -> PesStreamReader(AdtsAudioReader(pmtEntry.flags(), readString, "video/mp2t", false))
                            16 -> PesStreamReader(H263VideoReader(CaptionDataReader(factory.captionFormats(pmtEntry), 1)))
                            17 -> PesStreamReader(LatmAudioReader(readString, pmtEntry.flags()))
                            129, 135 -> PesStreamReader(DolbyAudioReader(readString, pmtEntry.flags(), "video/mp2t", 0))
                            134 -> SectionStreamReader(MimeTypeSectionReader("application/x-scte35", 15))
                            else -> null
                        }
                        index.put(readBits2, readBits2)
                        cache.put(readBits2, reader)
                    }
                }
                // For every new pid: mark it as a known track, init its reader with the program
                // number, the pid and 8192, and map it among the payload readers.
                val size = index.size()
                for (i2 in 0 until size) {
                    val keyAt = index.keyAt(i2)
                    val valueAt = index.valueAt(i2)
                    sparseBooleanArray.put(keyAt, true)
                    extractor.trackPids.put(valueAt, true)
                    val payloadReader = cache.valueAt(i2) as StreamPayloadReader?
                    if (payloadReader != null) {
                        payloadReader.init(adjuster, extractor.output, TrackIdSource(readUnsignedShort, keyAt, 8192))
                        list.put(valueAt, payloadReader)
                    }
                }
                // Removes the reader for this section's own pid, which counter holds in this role.
                list.remove(this.counter)
                extractor.pendingPmtCount = 0
                extractor.output.endTracks()
                extractor.tracksEnded = true
            }
        }
    }

    /**
     * Builds one request sized 1080 from the current or app context and retries it; a delay also
     * runs after the last failed attempt before null is returned.
     */
    suspend fun loadBitmap(source: String): Bitmap? {
        val builder = ImageRequestBuilder(AppContextHolder.current ?: AppContextHolder.app)
        builder.data = source
        builder.size(1080)
        RequestConfig.applyDefaults(builder)
        val request = builder.build()

        // Up to five attempts, 200 ms apart
        val attempts = 5
        var attempt = 0
        while (attempt < attempts) {
            val result = ImageLoaders.get(AppContextHolder.current ?: AppContextHolder.app).execute(request)
            val bitmap = when (result) {
                is ImageSuccess -> {
                    val context: Context = AppContextHolder.current ?: AppContextHolder.app
                    // Successful images are converted through a drawable using the context's
                    // resources.
                    DrawableBitmaps.toBitmap(ImageDrawables.toDrawable(result.image, context.resources))
                }
                is ImageError -> null
            }
            if (bitmap != null) {
                return bitmap
            }
            CoroutineDelays.delay(200L)
            attempt++
        }
        return null
    }

    /**
     * Two instances match at an index when both the key and the value there are equal; the index
     * must be in range for both arrays.
     */
    fun isEquivalent(other: EventCounter, rendererIndex: Int): Boolean {
        return (this.owner as Array<FieldBase?>)[rendererIndex] == (other.owner as Array<FieldBase?>)[rendererIndex] &&
            (this.cache as Array<PropertyValueReader?>)[rendererIndex] == (other.cache as Array<PropertyValueReader?>)[rendererIndex]
    }

    /**
     * Enabled means a key is present at that index.
     */
    fun isEnabled(rendererIndex: Int): Boolean {
        return (this.owner as Array<FieldBase?>)[rendererIndex] != null
    }

    /**
     * Adds count to the app and name total (a null name counts under the empty string), adds
     * duration only when the duration flag is on and duration is nonzero, then either runs a flush
     * task now or arms the 5-second timer.
     */
    @Synchronized
    fun increment(count: Int, duration: Long, app: String, name: String?) {
        val c = this.cache as HashMap<String, HashMap<String, Int>>
        var keyToValue = c[app]
        if (keyToValue == null) {
            keyToValue = HashMap()
            c[app] = keyToValue
        }
        val str = name ?: ""
        val orDefault = keyToValue[str]
        keyToValue[str] = if (orDefault == null) count else count + orDefault
        val b = this.owner as StatsOwner
        if ((b.host as ServiceHost).config.isEnabled(null, FeatureFlags.trackParamDurations) && duration != 0L) {
            val d = this.index as HashMap<String, HashMap<String, Long>>
            var keyToValue2 = d[app]
            if (keyToValue2 == null) {
                keyToValue2 = HashMap()
                d[app] = keyToValue2
            }
            val l2 = keyToValue2[str]
            keyToValue2[str] = if (l2 != null) duration + l2 else duration
        }
        this.counter += count
        // Flush right away once 50 events are pending, otherwise schedule a delayed flush
        if (this.counter >= 50) {
            val timer: FlushTimer? = this.entries as FlushTimer?
            timer?.cancel()
            // The pending timer is cancelled first so it does not fire on top of this task.
            b.scheduler().execute(KeyedRunnable(22, this))
        } else {
            var timer2 = this.entries as FlushTimer?
            if (timer2 == null) {
                timer2 = FlushTimer(this, b, 0)
                this.entries = timer2
            }
            // An already scheduled timer is left alone, so the 5 seconds run from the first
            // pending event, not the latest.
            if (!timer2.isScheduled()) {
                var timer3 = this.entries as FlushTimer?
                if (timer3 == null) {
                    timer3 = FlushTimer(this, b, 0)
                    this.entries = timer3
                }
                timer3.schedule(5000L)
            }
        }
    }

    /**
     * Counts one drop under a fixed app key, keyed by param; the lock is reentrant, so calling the
     * synchronized increment inside it is allowed.
     */
    override fun onParameterDropped(name: String, param: String?) {
        synchronized(this) {
            increment(1, 0L, "param_dropped_count", param)
        }
    }

    /**
     * Must run on the owner's thread, checked before locking; turns every app and name count into
     * a record and saves all records in one call, resetting the pending total.
     */
    fun flush() {
        val b = this.owner as StatsOwner
        b.checkThread()
        synchronized(this) {
            val timer: FlushTimer? = this.entries as FlushTimer?
            timer?.cancel()
            val c = this.cache as HashMap<String, Map<String, Int>>
            // Nothing counted: durations are cleared and nothing is saved.
            if (c.isEmpty()) {
                (this.index as HashMap<*, *>).clear()
                return
            }
            val config = (b.host as ServiceHost).config
            // The flag is read now, so durations recorded earlier are dropped if it has since been
            // turned off.
            val j1 = config.isEnabled(null, FeatureFlags.trackParamDurations)
            val arrayList = ArrayList<zzas>()
            for (entry in c.entries) {
                val app = entry.key
                val value = entry.value
                val durations: HashMap<String, Map<String, Long>>? =
                    if (j1) this.index as HashMap<String, Map<String, Long>> else null
                val paramDurations = durations?.get(app)
                for ((name, count) in value.entries) {
                    if (j1) {
                        // Names with a count but no recorded duration get 0.
                        val duration = if (paramDurations == null || !paramDurations.containsKey(name)) {
                            0L
                        } else {
                            paramDurations[name]!!
                        }
                        arrayList.add(
                            zzas(
                                count,
                                duration,
                                app,
                                name
                            )
                        )
                    } else {
                        arrayList.add(zzas(count, 0L, app, name))
                    }
                }
            }
            // Cleared before saving and inside the lock, so events added after this start a fresh
            // batch.
            c.clear()
            (this.index as HashMap<*, *>).clear()
            this.counter = 0
            (b.host as ServiceHost).analyticsStore().saveCounts(arrayList)
        }
    }
}
