/*
 * One class plays several roles, and its byte `kind` chooses which role a given instance serves;
 * the companion keeps shared instances for several kinds along with other constants and JSON
 * helpers. writeTo turns a preferences object (ogb) into a b0d protobuf map on a stream, and
 * readFrom rebuilds that object from the same message. k, n, g and l create and rebind hja/gja
 * entries inside ija segments, and h and i report zia.STRONG and zia.WEAK. The remaining methods
 * each stand alone: they handle a profile JSON response, build a priority table, compare two
 * module versions, read flags in zza chosen by `kind`, and register converters in bulk.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.glance.appwidget.UnmanagedSessionReceiver
import app.salo.YopeApplication
import com.facebook.Profile
import java.io.FileInputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import org.json.JSONObject

/**
 * Only zza reads `kind`; every other method behaves the same for every instance.
 */
class FlagValue2(@JvmField val kind: Byte) : uia, mwf, hl1, hk3, gf5, wei, fsd, fbj, szj, jv4 {
	override fun a(value: Int): Int {
		return value
	}

	/**
	 * The result always has exactly `length` bytes: with a 4-byte array, offset 2 and length 5 it
	 * is [b2, b3, 0, 0, 0]. A negative offset, an offset past the end or a negative length makes
	 * copyOfRange throw.
	 */
	override fun b(bytes: ByteArray, offset: Int, length: Int): ByteArray {
		// Arrays.copyOfRange pads with zeros when the range runs past the end
		return Arrays.copyOfRange(bytes, offset, length + offset)
	}

	override fun c(exception: kh5) {
		Log.e("Profile", "Got unexpected exception: $exception")
	}

	override fun d(srcSize: Long, dstSize: Long): Long {
		// Both halves of the packed result take the ratio of the low 32-bit floats
		val f = Float.fromBits(dstSize.toInt()) / Float.fromBits(srcSize.toInt())
		// Example: a low float of 2.0 in srcSize and 6.0 in dstSize give 3.0, with bits
		// 0x40400000, so the result is 0x4040000040400000. A zero divisor yields Infinity or NaN
		// under IEEE float rules, and no exception is thrown.
		return f.toRawBits().toLong() shl 32 or (f.toRawBits().toLong() and 4294967295L)
	}

	/**
	 * Builds a Facebook Profile from a profile JSON object and hands it to mk0.P.d().O with true.
	 * When json is null, id is null, so only a warning is logged and nothing is stored.
	 */
	override fun e(json: JSONObject?) {
		var uri: Uri? = null
		val id: String? = json?.optString("id")
		if (id == null) {
			Log.w("Profile", "No user ID returned on Me request")
			return
		}
		val link: String? = json?.optString("link")
		// The picture Uri is set only when l2l.c finds a value under "profile_picture"; otherwise
		// the profile gets the null held in `uri`.
		val picture: String? = l2l.c("profile_picture", json)
		val profile = Profile(
			id,
			json?.optString("first_name"),
			json?.optString("middle_name"),
			json?.optString("last_name"),
			json?.optString("name"),
			Uri.parse(link),
			if (picture != null) Uri.parse(picture) else uri
		)

		mk0.P.d().O(profile, true)
	}

	/**
	 * Builds a map from each i3d priority to a p21, where every p21 gets two longs and a qif set.
	 * DEFAULT gets (30000, 86400000, no flags), HIGHEST gets (1000, 86400000, no flags) and
	 * VERY_LOW gets (86400000, 86400000, {DEVICE_IDLE}). The map is then wrapped in an o21
	 * together with ValueKind(18).
	 */
	override fun get(): Any? {
		val valueKind = ValueKind(18)
		val map = HashMap<Any, Any>()
		var set: Set<qif>? = Collections.emptySet<qif>()
		var config: p21?
		if (set == null) {
			ErrorHelper.f("Null flags")
			config = null
		}
		else {
			config = p21(30000L, 86400000L, set)
		}
		if (config == null) {
			return null
		}
		else {
			map.put(i3d.DEFAULT, config)
			if (set == null) {
				ErrorHelper.f("Null flags")
				config = null
			}
			else {
				config = p21(1000L, 86400000L, set)
			}
			if (config == null) {
				return null
			}
			else {
				map[i3d.HIGHEST] = config
				set = Collections.unmodifiableSet<qif>(HashSet(listOf<qif>(qif.DEVICE_IDLE)));
				if (set == null) {
					ErrorHelper.f("Null flags")
					config = null
				}
				else {
					config = p21(86400000L, 86400000L, set)
				}
				if (config == null) {
					return null
				}
				else {
					map.put(i3d.VERY_LOW, config)
					// Only three priorities are put in the map, so if i3d declares any constant
					// beyond those three, this logs and returns null instead of a partial table.
					if (map.keys.size < i3d.values().size) {
						Logger2.k("Not all priorities have been configured")
						return null
					}
					else {
						return o21(valueKind, map)
					}
				}
			}
		}
	}

	override fun getDefaultValue(): Any? {
		// This returns ogb(true), while readFrom starts from ogb(false).
		return ogb(true)
	}

	override fun h(): zia {
		return zia.STRONG
	}

	override fun i(): zia {
		return zia.WEAK
	}

	override fun j() {
		throw UnsupportedOperationException()
	}

	/**
	 * Copies an entry for a rebuilt chain. When the original's value reads as null, it returns
	 * null, so the entry is left out. Otherwise the copy keeps the same key and hash: it is a
	 * plain hja at the chain end or a gja linked to newNext.
	 */
	override fun k(segment: via, original: tia?, newNext: tia?): tia? {
		val typedSegment = segment as ija
		val originalEntry = original as hja
		val nextEntry = newNext as hja?
		val g = via.g
		return if (originalEntry.getValue() == null) {
			null
		} else {
			val key = originalEntry.a
			val hash = originalEntry.b
			val copy: hja = if (nextEntry == null) {
				hja(hash, key)
			} else {
				gja(key, hash, nextEntry)
			}
			// The original's value reference is rebound to the copy through c.a with the segment's
			// i, so the value now belongs to the new entry.
			copy.c = originalEntry.c.a(typedSegment.i, copy)
			copy
		}
	}

	/**
	 * New entries follow the same shape rule as k: a plain hja ends a chain, and a gja points at
	 * the existing next entry.
	 */
	override fun n(segment: via, key: Any?, hash: Int, next: tia?): tia {
		val typedSegment = segment as ija
		val nextEntry = next as hja?
		return if (nextEntry == null) {
			hja(hash, key)
		} else {
			gja(key, hash, nextEntry)
		}
	}

	override fun g(map: wja, i: Int): via {
		return ija(map, i)
	}

	/**
	 * Stores a new value by wrapping it in a fresh uja built from the segment's i and the entry
	 * itself.
	 */
	override fun l(segment: via, entry: tia?, value: Any?) {
		val typedSegment = segment as ija
		val typedEntry = entry as hja
		val oldReference = typedEntry.c
		typedEntry.c = uja(typedSegment.i, value, typedEntry)
		// The old reference is cleared only after the entry holds the new one, so the entry never
		// points at a cleared reference.
		oldReference.clear()
	}

	// Selection is 0 when neither version exists, -1 when the local one is at least the remote one, else 1
	override fun m(context: Context, moduleId: String, versions: iv4): t31 {
		val result = t31()
		result.a = versions.d(context, moduleId)
		val remoteVersion = versions.a(context, moduleId, true)
		result.b = remoteVersion
		val localVersion = result.a
		// The zero pair is tested first because 0 >= 0 would otherwise select -1. Examples: a=0,
		// b=0 gives 0; a=5, b=5 gives -1; a=3, b=5 gives 1.
		result.c = if (localVersion == 0 && remoteVersion == 0) {
			0
		} else if (localVersion >= remoteVersion) {
			-1
		} else {
			1
		}
		return result
	}

	override fun o(id: Int, type: Int): nph {
		throw UnsupportedOperationException()
	}

	override fun q(format: epf) {
		throw UnsupportedOperationException()
	}

	/**
	 * Parses the whole stream as one b0d message, so the stream must be a FileInputStream or the
	 * cast fails. A parse failure (fz8) is rethrown as vn3 with the cause attached.
	 */
	override suspend fun readFrom(stream: InputStream): Any? {
		val proto = try {
			b0d.o(stream as FileInputStream)
		}
		catch (e: fz8) {
			throw vn3("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.", e)
		}
		val preferences: ogb = ogb(false)
		// A mutable ogb(false) receives one g call per proto entry, keyed by a vzc made from the
		// entry name.
		preferences.b()
		val map: Map<String, f0d> = proto.l()
		for (entry: Map.Entry<String, f0d> in map.entries) {
			val key: String = entry.key as String
			val value: f0d = entry.value as f0d
			val valueCase: Int = value.u()
			// Value case 0 skips the xzc.a table and maps straight to -1, which throws "Value case
			// is null."
			val caseIndex: Int = if (valueCase == 0) -1 else xzc.a[BuilderUtil.A(valueCase)]
			when (caseIndex) {
				-1 -> {
					throw vn3("Value case is null.", null)
				}
				1 -> {
					preferences.g(vzc(key), value.l())
				}
				2 -> {
					preferences.g(vzc(key), value.p())
				}
				3 -> {
					preferences.g(vzc(key), value.o())
				}
				4 -> {
					preferences.g(vzc(key), value.q())
				}
				5 -> {
					preferences.g(vzc(key), value.r())
				}
				6 -> {
					preferences.g(vzc(key), value.s())
				}
				7 -> {
					val prefKey = vzc(key)
					val strings = value.t().n()
					// The list of strings is copied into a Set, so duplicate strings collapse to
					// one.
					preferences.g(prefKey, strings.toSet())
				}
				8 -> {
					preferences.g(vzc(key), value.m().n())
				}
				9 -> {
					throw vn3("Value not set.", null)
				}
				else -> {
					// Any case index not handled above reaches throwUnsupported.
					CodecUtilsHandler.throwUnsupported()
					return null
				}
			}
		}
		return preferences.i()
	}

	/**
	 * Each preference is converted to an f0d by its runtime type, tested in this order: Boolean,
	 * Float, Double, Int, Long, String, Set, ByteArray.
	 */
	override suspend fun writeTo(data: Any?, stream: OutputStream): Any? {
		val map: Map<*, *> = (data as ogb).a()
		val builder: mk6 = b0d.n()
		for (entry in map.entries) {
			val key = entry.key as vzc
			val value = entry.value
			val name = key.a
			val protoValue: f0d
			if (value is Boolean) {
				val valueBuilder = f0d.v()
				valueBuilder.c()
				(valueBuilder.b as f0d).w(value)
				protoValue = valueBuilder.a() as f0d
			} else if (value is Float) {
				val valueBuilder = f0d.v()
				valueBuilder.c()
				(valueBuilder.b as f0d).z(value)
				protoValue = valueBuilder.a() as f0d
			} else if (value is Double) {
				val valueBuilder = f0d.v()
				valueBuilder.c()
				(valueBuilder.b as f0d).y(value)
				protoValue = valueBuilder.a() as f0d
			} else if (value is Int) {
				val valueBuilder = f0d.v()
				valueBuilder.c()
				(valueBuilder.b as f0d).A(value)
				protoValue = valueBuilder.a() as f0d
			} else if (value is Long) {
				val valueBuilder = f0d.v()
				valueBuilder.c()
				(valueBuilder.b as f0d).B(value)
				protoValue = valueBuilder.a() as f0d
			} else if (value is String) {
				val valueBuilder = f0d.v()
				valueBuilder.c()
				(valueBuilder.b as f0d).C(value)
				protoValue = valueBuilder.a() as f0d
			} else if (value is Set<*>) {
				val valueBuilder = f0d.v()
				val setBuilder = d0d.o()
				// The set is cast without checks to Iterable<String>, so the members are assumed
				// to be strings.
				val set = value as Iterable<String>
				setBuilder.c()
				(setBuilder.b as d0d).l(set)
				valueBuilder.c()
				(valueBuilder.b as f0d).D(setBuilder.a() as d0d)
				protoValue = valueBuilder.a() as f0d
			} else if (value is ByteArray) {
				val valueBuilder = f0d.v()
				val length: Int = value.size
				val bytes: ml1 = try {
					jl1.b(value, 0, length)
				} catch (e: fz8) {
					// Only fz8 from jl1.b is converted into an AssertionError.
					throw AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e)
				}
				valueBuilder.c()
				(valueBuilder.b as f0d).x(bytes)
				protoValue = valueBuilder.a() as f0d
			} else {
				// This return comes before the encoder is set up, so nothing reaches the stream
				// when any value has an unsupported type.
				Logger2.k("PreferencesSerializer does not support type: " + value!!.javaClass.getName())
				return null
			}
			builder.c()
			(builder.b as b0d).m().put(name, protoValue)
		}
		val message: b0d = builder.a() as b0d
		var size: Int = message.a(null as j08?) as Int
		if (size > 4096) {
			size = 4096
		}
		val output: yh1 = stream as yh1
		val encoder: q6 = q6()
		encoder.e = output
		if (size < 0) {
			Logger2.n("bufferSize must be >= 0")
			throw NullPointerException()
		}
		// The buffer is the serialized size clamped to 20..4096: a size of 10 gives 20, 150 gives
		// 150, and 10000 gives 4096.
		val max: Int = maxOf(size, 20)
		encoder.d = ByteArray(max)
		encoder.a = max
		message.k(encoder)
		// After message.k writes into the encoder, encoder.k() is called only when encoder.b is
		// above zero.
		if (encoder.b > 0) {
			encoder.k()
		}
		return Unit
	}

	companion object {
		/**
		 * zza picks a branch for kinds 20 to 24, and the remaining instance kinds (1, 3, 4, 6 and
		 * 25) all take its else branch.
		 */
		@JvmField
		val INSTANCE_1 = FlagValue2(1);

		@JvmField
		val EMPTY_RANGE = Rect2(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

		@JvmField
		val INSTANCE_3 = FlagValue2(3);

		@JvmField
		val INSTANCE_4 = FlagValue2(4);

		@JvmField
		val PARSER_24 = ThrowHelper(24);

		@JvmField
		val PARSER_25 = ThrowHelper(25);

		@JvmField
		val INSTANCE_6 = FlagValue2(6);

		@JvmField
		val INSTANCE_20 = FlagValue2(20);

		@JvmField
		val INSTANCE_21 = FlagValue2(21);

		@JvmField
		val INSTANCE_22 = FlagValue2(22);

		@JvmField
		val INSTANCE_23 = FlagValue2(23);

		@JvmField
		val INSTANCE_24 = FlagValue2(24);

		@JvmField
		val INSTANCE_25 = FlagValue2(25);

		/**
		 * Looks up the application from AppContextHolder.primary, or from the fallback when
		 * primary is null, and throws when both are null. It then decodes `json` with the
		 * component's JSON codec, using a gw7 built from k6h.a twice, and casts the result to a
		 * Map.
		 */
		fun getMap(json: String): Map<*, *> {
			var app = AppContextHolder.primary
			if (app == null) {
				app = AppContextHolder.fallback
				if (app == null) {
					// Casting applicationContext to the application class throws
					// ClassCastException if the context is of any other type.
					throw UninitializedPropertyAccessException("lateinit property app has not been initialized")
				}
			}

			val component = (app.applicationContext as YopeApplication).component
			if (component == null) {
				throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
			}

			return component.provideJsonCodec().b(
				gw7(k6h.a, k6h.a, 1),
				json
			) as Map<*, *>
		}

		fun checkNotRegistered(widgetId: Int) {
			// The check runs while holding the lock on UnmanagedSessionReceiver.a, so it sees a
			// consistent view of the shared map b.
			synchronized(UnmanagedSessionReceiver.a) {
				if (UnmanagedSessionReceiver.b.get(widgetId) != null) {
					// Any existing entry in b for widgetId causes a ClassCastException.
					throw ClassCastException()
				}
			}
		}

		/**
		 * Encodes a map with the codec's d, using the same app lookup and the same gw7 descriptor
		 * as getMap, so its output is meant to be read back by getMap.
		 */
		fun toStringValue(map: Map<*, *>): String {
			var app = AppContextHolder.primary
			if (app == null) {
				app = AppContextHolder.fallback
				if (app == null) {
					throw UninitializedPropertyAccessException("lateinit property app has not been initialized")
				}
			}

			val component = (app.applicationContext as YopeApplication).component
			if (component == null) {
				throw UninitializedPropertyAccessException("lateinit property component has not been initialized")
			}

			return component.provideJsonCodec().d(
				gw7(k6h.a, k6h.a, 1),
				map
			)
		}
	}

	/**
	 * In each branch, any earlier get() result is discarded, and only the last expression becomes
	 * the return value.
	 */
	override fun zza(): Any? {
		return when (kind.toInt()) {
			20 -> {
				xqj.b.get()
				yqj.a.l("45770616", 9, true).get() as Boolean
			}
			21 -> {
				lmk.a
				srj.b.get()
				trj.a.l("measurement.rb.attribution.uuid_generation", 6, true).get() as Boolean
			}
			22 -> {
				lmk.a
				aqj.b.get()
				(bqj.a.p(5000L, 52, "measurement.sgtm.upload.max_queued_batches").get() as Long).toInt()
			}
			23 -> {
				lmk.a
				aqj.b.get()
				bqj.a.p(86400000L, 58, "measurement.upload.stale_data_deletion_interval").get() as Long
			}
			24 -> {
				lmk.a
				aqj.b.get()
				bqj.a.p(7200000L, 67, "measurement.redaction.app_instance_id.ttl").get() as Long
			}
			else -> {
				lmk.a
				// Every kind other than 20 to 24 reads a Boolean from crj.b.
				brj.b.a.a as crj
				crj.b.get() as Boolean
			}
		}
	}

	/**
	 * Each call pairs a class with the shared `a` instance of another type through w.b.
	 */
	fun registerConverters(w: w05) {
		w.b(znl::class.java, rtk.a)
		w.b(gyl::class.java, bdl.a)
		w.b(col::class.java, utk.a)
		w.b(mol::class.java, fuk.a)
		w.b(gol::class.java, auk.a)
		w.b(jol::class.java, kuk.a)
		w.b(eil::class.java, kmk.a)
		w.b(bil::class.java, dmk.a)
		w.b(aml::class.java, hrk.a)
		w.b(vwl::class.java, y9l.a)
		w.b(yhl::class.java, zlk.a)
		w.b(vhl::class.java, ulk.a)
		w.b(fsl::class.java, l1l.a)
		w.b(a0m::class.java, spk.a)
		w.b(ill::class.java, jqk.a)
		w.b(qkl::class.java, npk.a)
		w.b(isl::class.java, q1l.a)
		w.b(pwl::class.java, k9l.a)
		w.b(rwl::class.java, o9l.a)
		w.b(mwl::class.java, g9l.a)
		w.b(apl::class.java, uvk.a)
		w.b(yzl::class.java, iik.a)
		w.b(fpl::class.java, zvk.a)
		w.b(atl::class.java, e3l.a)
		w.b(otl::class.java, t3l.a)
		w.b(ftl::class.java, o3l.a)
		w.b(dtl::class.java, j3l.a)
		w.b(kul::class.java, b6l.a)
		w.b(nul::class.java, f6l.a)
		w.b(sul::class.java, o6l.a)
		w.b(pul::class.java, j6l.a)
		w.b(xol::class.java, ovk.a)
		w.b(uul::class.java, t6l.a)
		w.b(vul::class.java, z6l.a)
		w.b(xul::class.java, f7l.a)
		w.b(avl::class.java, k7l.a)
		w.b(hvl::class.java, y7l.a)
		w.b(fvl::class.java, d8l.a)
		w.b(hul::class.java, t4l.a)
		w.b(nml::class.java, lsk.a)
		w.b(dul::class.java, g5l.a)
		w.b(aul::class.java, a5l.a)
		w.b(gul::class.java, u5l.a)
		w.b(uwl::class.java, s9l.a)
		w.b(vyl::class.java, bel.a)
		w.b(yfl::class.java, ojk.a)
		w.b(pfl::class.java, wik.a)
		w.b(efl::class.java, sik.a)
		w.b(ufl::class.java, ajk.a)
		w.b(ggl::class.java, zjk.a)
		w.b(cgl::class.java, tjk.a)
		w.b(lgl::class.java, ekk.a)
		w.b(pgl::class.java, kkk.a)
		w.b(ugl::class.java, qkk.a)
		w.b(ygl::class.java, vkk.a)
		w.b(chl::class.java, alk.a)
		w.b(r9k::class.java, ohk.a)
		w.b(cak::class.java, zhk.a)
		w.b(x9k::class.java, uhk.a)
		w.b(gml::class.java, yrk.a)
		w.b(hil::class.java, qmk.a)
		w.b(e1k::class.java, kak.a)
		w.b(b1k::class.java, pak.a)
		w.b(ikl::class.java, uok.a)
		w.b(p1k::class.java, sak.a)
		w.b(k1k::class.java, xak.a)
		w.b(n4k::class.java, vck.a)
		w.b(r3k::class.java, adk.a)
		w.b(z1k::class.java, abk.a)
		w.b(u1k::class.java, fbk.a)
		w.b(q5k::class.java, xdk.a)
		w.b(k5k::class.java, lek.a)
		w.b(k6k::class.java, zek.a)
		w.b(g6k::class.java, efk.a)
		w.b(n9k::class.java, fhk.a)
		w.b(v8k::class.java, jhk.a)
		w.b(s6k::class.java, jfk.a)
		w.b(n6k::class.java, ofk.a)
		w.b(y6k::class.java, tfk.a)
		w.b(w6k::class.java, yfk.a)
		w.b(ozl::class.java, mal.a)
		w.b(mb6::class.java, vmk.a)
		w.b(gzl::class.java, lvk.a)
		w.b(dzl::class.java, fvk.a)
		w.b(ad4::class.java, ypk.a)
		w.b(mzl::class.java, hal.a)
		w.b(jzl::class.java, dal.a)
		w.b(pzl::class.java, zal.a)
		w.b(azl::class.java, nrk.a)
		w.b(wzl::class.java, lel.a)
		w.b(szl::class.java, qel.a)
		w.b(rzl::class.java, hel.a)
		w.b(axl::class.java, ibl.a)
		w.b(dml::class.java, trk.a)
		w.b(rml::class.java, osk.a)
		w.b(afl::class.java, nik.a)
		w.b(nll::class.java, qqk.a)
		w.b(kml::class.java, esk.a)
		w.b(lkl::class.java, hpk.a)
		w.b(pil::class.java, gnk.a)
		w.b(sil::class.java, nnk.a)
		w.b(mil::class.java, bnk.a)
		w.b(xil::class.java, tnk.a)
		w.b(vol::class.java, avk.a)
		w.b(qol::class.java, ouk.a)
		w.b(x0k::class.java, hak.a)
		w.b(oyl::class.java, ndl.a)
		w.b(uyl::class.java, xdl.a)
		w.b(ryl::class.java, rdl.a)
		w.b(wel::class.java, dik.a)
		w.b(qhl::class.java, olk.a)
		w.b(lhl::class.java, klk.a)
		w.b(hhl::class.java, elk.a)
		w.b(yrl::class.java, x0l.a)
		w.b(dsl::class.java, h1l.a)
		w.b(asl::class.java, b1l.a)
		w.b(m3k::class.java, kck.a)
		w.b(h3k::class.java, qck.a)
		w.b(lsl::class.java, v1l.a)
		w.b(rsl::class.java, j2l.a)
		w.b(nsl::class.java, b2l.a)
		w.b(psl::class.java, g2l.a)
		w.b(x4k::class.java, fdk.a)
		w.b(r4k::class.java, kdk.a)
		w.b(mxl::class.java, ccl.a)
		w.b(kxl::class.java, ybl.a)
		w.b(iyl::class.java, ddl.a)
		w.b(lyl::class.java, jdl.a)
		w.b(qtl::class.java, a4l.a)
		w.b(ytl::class.java, o4l.a)
		w.b(ttl::class.java, e4l.a)
		w.b(vtl::class.java, k4l.a)
		w.b(sll::class.java, crk.a)
		w.b(b6k::class.java, qek.a)
		w.b(w5k::class.java, vek.a)
		w.b(qll::class.java, wqk.a)
		w.b(ukl::class.java, dqk.a)
		w.b(tsl::class.java, p2l.a)
		w.b(ysl::class.java, b3l.a)
		w.b(vsl::class.java, v2l.a)
		w.b(g5k::class.java, odk.a)
		w.b(b5k::class.java, sdk.a)
		w.b(arl::class.java, pyk.a)
		w.b(brl::class.java, uyk.a)
		w.b(erl::class.java, zyk.a)
		w.b(t2k::class.java, rbk.a)
		w.b(p2k::class.java, xbk.a)
		w.b(jql::class.java, byk.a)
		w.b(nql::class.java, fyk.a)
		w.b(xql::class.java, lyk.a)
		w.b(j2k::class.java, jbk.a)
		w.b(d2k::class.java, nbk.a)
		w.b(frl::class.java, dzk.a)
		w.b(irl::class.java, gzk.a)
		w.b(lrl::class.java, mzk.a)
		w.b(nrl::class.java, rzk.a)
		w.b(e3k::class.java, bck.a)
		w.b(y2k::class.java, gck.a)
		w.b(fxl::class.java, nbl.a)
		w.b(cxl::class.java, rbl.a)
		w.b(tml::class.java, usk.a)
		w.b(xml::class.java, ftk.a)
		w.b(vml::class.java, zsk.a)
		w.b(zml::class.java, ltk.a)
		w.b(pw1::class.java, j8l.a)
		w.b(mvl::class.java, o8l.a)
		w.b(t7k::class.java, ngk.a)
		w.b(n7k::class.java, rgk.a)
		w.b(oxl::class.java, icl.a)
		w.b(cvl::class.java, o7l.a)
		w.b(evl::class.java, t7l.a)
		w.b(i7k::class.java, dgk.a)
		w.b(d7k::class.java, igk.a)
		w.b(hxl::class.java, ubl.a)
		w.b(gql::class.java, hwk.a)
		w.b(dql::class.java, vxk.a)
		w.b(xpl::class.java, gxk.a)
		w.b(vpl::class.java, bxk.a)
		w.b(ypl::class.java, kxk.a)
		w.b(bql::class.java, qxk.a)
		w.b(spl::class.java, xwk.a)
		w.b(kpl::class.java, dwk.a)
		w.b(qpl::class.java, rwk.a)
		w.b(mpl::class.java, mwk.a)
		w.b(srl::class.java, l0l.a)
		w.b(ljl::class.java, kok.a)
		w.b(qrl::class.java, h0l.a)
		w.b(vrl::class.java, r0l.a)
		w.b(hjl::class.java, eok.a)
		w.b(njl::class.java, pok.a)
		w.b(ywl::class.java, ebl.a)
		w.b(rvl::class.java, r8l.a)
		w.b(yxl::class.java, wcl.a)
		w.b(kwl::class.java, a9l.a)
		w.b(fwl::class.java, w8l.a)
		w.b(sxl::class.java, lcl.a)
		w.b(r8k::class.java, wgk.a)
		w.b(j8k::class.java, ahk.a)
		w.b(uxl::class.java, rcl.a)
		w.b(cjl::class.java, xnk.a)
	}
}
