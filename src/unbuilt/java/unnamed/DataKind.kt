/*
 * DataKind is one class keyed by a byte tag that implements several unrelated interfaces, and the
 * kind byte chooses the branch in getValue2. Its companion holds preset instances and helpers:
 * randomId builds a 22-character URL-safe Base64 id from a UUID, encodeChars packs groups of 6-bit
 * codes into bytes, and outermost walks a descriptor chain. areEquivalent and matchTypeParameters
 * call each other to compare descriptors through their owner chains. encode reads characters from
 * a TextWrapper in groups of four, appends each packed triple to the wrapper's output, and then
 * settles a final partial group against the wrapper's limit.
 */
package unnamed

import android.util.Base64
import com.google.firebase.perf.config.RemoteConfigManager
import java.nio.ByteBuffer
import java.nio.charset.Charset
import java.util.UUID
import kotlin.collections.r0

class DataKind(@JvmField val kind: Byte) : Titled, kotlin.coroutines.f, TextEncoder, Provider, InstanceFactory, ValueSupplier2 {
  /**
   * Ignores holder and always sets kind 11, which getValue2 treats like any unlisted kind and
   * sends to its else branch.
   */
  constructor(holder: MultiPurposeHolder) : this(11)

  companion object {
    @JvmField
    var current: DataKind? = null

    @JvmField
    val KIND_ONE: DataKind = DataKind(1)

    @JvmField
    val KIND_TWO: DataKind = DataKind(2)

    @JvmField
    val KIND_THREE: DataKind = DataKind(3)

    @JvmField
    val VALUE_TEN: TaggedValue = TaggedValue(10)

    @JvmField
    val VALUE_ELEVEN: TaggedValue = TaggedValue(11)

    @JvmField
    val VALUE_TWELVE: TaggedValue = TaggedValue(12)

    @JvmField
    val VALUE_THIRTEEN: TaggedValue = TaggedValue(13)

    @JvmField
    val MARKER_ONE: TaggedMarker = TaggedMarker(1)

    // Kinds 20 to 25 match the explicit branches of getValue2; kinds 1, 2, 3 and 11 fall to its
    // else branch.
    @JvmField
    val FLAG_45770412: DataKind = DataKind(20)

    @JvmField
    val MAX_CONVERSIONS_PER_DAY: DataKind = DataKind(21)

    @JvmField
    val FLAG_45829796: DataKind = DataKind(22)

    @JvmField
    val AUDIENCE_FILTER_RESULT_MAX_COUNT: DataKind = DataKind(23)

    @JvmField
    val SESSION_ENGAGEMENT_INTERVAL: DataKind = DataKind(24)

    @JvmField
    val DISABLE_FIREBASE_INSTANCE_ID: DataKind = DataKind(25)

    /**
     * Returns a random id of 22 web-safe Base64 characters built from a UUID.
     */
    @JvmStatic
    fun randomId(): String {
      val uuid = UUID.randomUUID()
      // Sixteen UUID bytes plus one spare byte; 17 bytes give 23 unpadded Base64 characters (136
      // bits over 6), and the substring keeps the first 22.
      val buf = ByteBuffer.wrap(ByteArray(17))
      buf.putLong(uuid.mostSignificantBits)
      buf.putLong(uuid.leastSignificantBits)
      val uuidBytes = buf.array()
      // The spare 17th byte gets a copy of the first one, whose high nibble is then forced to 0x7
      uuidBytes[16] = uuidBytes[0]
      // For example a first byte of 0xA3 becomes 0x73, so the id's first six bits start with 0111
      // and its first character is one of c, d, e or f.
      uuidBytes[0] = (0x70 or (uuidBytes[0].toInt() and 0x0f)).toByte()
      val encoded = Base64.encode(uuidBytes, Base64.NO_PADDING or Base64.NO_WRAP or Base64.URL_SAFE)
      return String(encoded, Charset.defaultCharset()).substring(0, 22)
    }

    /**
     * Packs up to four 6-bit values into up to three characters.
     */
    @JvmStatic
    fun encodeChars(src: java.lang.StringBuilder): String? {
      val length = src.length
      if (length == 0) {
        Failures.fail("StringBuilder must not be empty")
        return null
      }
      // Positions past the end count as code 0, so a short group packs as if padded with zeros.
      val first = if (length >= 1) src[0] else 0.toChar()
      val second = if (length >= 2) src[1] else 0.toChar()
      val third = if (length >= 3) src[2] else 0.toChar()
      val fourth = if (length >= 4) src[3] else 0.toChar()
      // Each code fills 6 bits of a 24-bit value: codes 1, 2, 3, 4 give 0x0420C4, split into bytes
      // 0x04, 0x20, 0xC4; codes above 63 spill into the neighbouring field.
      val packed = (first.code shl 18) + (second.code shl 12) + (third.code shl 6) + fourth.code
      val byte1 = (packed shr 16 and 0xFF).toChar()
      val byte2 = (packed shr 8 and 0xFF).toChar()
      val byte3 = (packed and 0xFF).toChar()
      val result = java.lang.StringBuilder(3)
      result.append(byte1)
      // The output has one character per input character, capped at three, so inputs of length 1,
      // 2 and 3 or more yield 1, 2 and 3 characters.
      if (length >= 2) {
        result.append(byte2)
      }
      if (length >= 3) {
        result.append(byte3)
      }
      return result.toString()
    }

    @JvmStatic
    fun outermost(descriptor: ClassDescriptorKind): Defaults7? {
      var current: ClassDescriptorKind = descriptor
      // Climbs while the descriptor is a Container whose kindOrdinal is 2, moving to the value
      // r0() takes from relatedDescriptors(); if that value is null the result is null.
      while (current is Container) {
        if (current.kindOrdinal() != 2) {
          break
        }
        current = current.relatedDescriptors().r0() as Container? ?: return null
      }
      return current.getDefaults()
    }

    @JvmStatic
    fun log(
      sink: LogSink,
      tag: String,
      messageFormat: String,
      vararg arguments: Any?
    ) {
      synchronized(Flags.lock) {}
    }
  }

  fun areEquivalent(
    a: Descriptor2?,
    b: Descriptor2?,
    strict: Boolean
  ): Boolean {
    // Class references match by identity, type parameters through matchTypeParameters, package
    // fragments by fqName, and any other pair only by equals.
    return when {
      (a is KClassRef) && (b is KClassRef) -> {
        (a as ClassifierCache).identity() == (b as ClassifierCache).identity()
      }

      (a is TypeParameter) && (b is TypeParameter) -> {
        matchTypeParameters(a, b, strict, Op.DEFAULT_EQUALITY)
      }

      (a is ClassDescriptorKind) && (b is ClassDescriptorKind) -> {
        val a1 = a as ClassDescriptorKind
        val b1 = b as ClassDescriptorKind
        // Distinct class descriptors match only if names agree, isConst agrees when both are
        // VisibleDeclaration, owners differ or strict mode finds equal outermost defaults, neither
        // is skipped, neither owner is a Container, the owners are themselves equivalent, and the
        // override matcher returns 1 in both directions.
        a1 == b1 || (a1.name == b1.name
          && (a1 !is VisibleDeclaration || b1 !is VisibleDeclaration || (a1 as VisibleDeclaration).isConst() == (b1 as VisibleDeclaration).isConst())
          && (a1.getOwner() != b1.getOwner() || (
          strict
          && outermost(a1) == outermost(b1)
          )) && !ClassIdMapper.isSkipped(a1) && !ClassIdMapper.isSkipped(b1)
          && (if (a1.getOwner() !is Container && b1.getOwner() !is Container) areEquivalent(
          a1.getOwner(),
          b1.getOwner(),
          strict
        ) else false) && OverrideMatcher(
          EquivalenceCallback(strict, a1, b1, 4)
        ).let { matcher ->
          matcher.match(a1, b1, null, true).resultCode() == 1
            && matcher.match(b1, a1, null, true).resultCode() == 1
        })
      }

      (a is ScopeProvider) && (b is ScopeProvider) -> {
        (a as PackageFragment).fqName == (b as PackageFragment).fqName
      }

      else -> {
        a == b
      }
    }
  }

  override fun getTitle(): String {
    return "fb_extend_sso_token"
  }

  override fun getSubtitle(): String {
    return "oauth/access_token"
  }

  override fun create(resolver: ValueResolver): Any {
    val dependency = resolver.get(ComponentDependency::class.java) as ComponentDependency
    // Always returns a new CreatedComponent(0).
    return CreatedComponent(0)
  }

  override fun get(): Any {
    // Returns the shared RemoteConfigManager singleton once InstanceChecks.verify has run on it.
    val instance = RemoteConfigManager.getInstance()
    InstanceChecks.verify(instance)
    return instance
  }

  fun markTokenRemoved(accessToken: String) {
    synchronized(this) {
      synchronized(Flags.lock) {}
      synchronized(this) {
        // The token stays in the map under a marker value instead of being deleted, so later
        // lookups find ACCESS_TOKEN_REMOVED rather than no entry.
        TokenStore.tokenMap[accessToken] = "ACCESS_TOKEN_REMOVED"
      }
    }
  }

  fun matchTypeParameters(
    aTypeParameter: TypeParameter,
    bTypeParameter: TypeParameter,
    strictEquivalence: Boolean,
    function: Function2<in Descriptor2?, in Descriptor2?, *>
  ): Boolean {
    // Type parameters match when they are the same object, or when their owners differ yet are
    // judged equivalent and their indexes agree; if either owner is a Container, the supplied
    // function decides the owner check in place of areEquivalent.
    return aTypeParameter == bTypeParameter ||
      aTypeParameter.getOwner() != bTypeParameter.getOwner() && (if (aTypeParameter.getOwner() is Container || bTypeParameter.getOwner() is Container) function.invoke(
        aTypeParameter.getOwner(),
        bTypeParameter.getOwner()
      ) as Boolean else areEquivalent(
        aTypeParameter.getOwner(),
        bTypeParameter.getOwner(),
        strictEquivalence
      )) && aTypeParameter.index == bTypeParameter.index
  }

  override fun encode(
    wrapper: TextWrapper
  ) {
    val str = wrapper.text
    val buf = wrapper.output
    val tmpBuf = java.lang.StringBuilder()
    while (wrapper.hasMore()) {
      var ch = wrapper.currentChar()
      // Codes 32 to 63 are kept as they are and codes 64 to 94 drop by 64, so 'A' (65) becomes 1;
      // any other code is rejected.
      if (ch in 32..63) {
        tmpBuf.append(ch.toChar())
      } else {
        if (ch < 64 || ch > 94) {
          ClipModifierFactory.rejectCharacter(ch.toChar())
          throw NullPointerException()
        }
        ch -= 64
        tmpBuf.append(ch.toChar())
      }
      wrapper.position = wrapper.position + 1
      // Every four buffered codes go out as three packed characters.
      if (tmpBuf.length < 4) {
        continue
      }
      buf.append(encodeChars(tmpBuf))
      tmpBuf.delete(0, 4)
      // When fewer than four characters lie ahead, the loop ends and mode is reset to 0.
      if (ClipModifierFactory.lookAhead(str, wrapper.position, 4) != 4) {
        wrapper.mode = 0
        break
      }
    }
    // terminator value
    tmpBuf.append('\u001f')

    try {
      // The count includes the terminator, so a count of 1 means no input codes are pending.
      val count = tmpBuf.length
      if (count == 0) {
        return
      }
      // With only the terminator pending, it returns early if the rest of the input fits in the
      // available space and at most two places are left; otherwise it writes the terminator alone.
      if (count == 1) {
        wrapper.updateLimitBuf(buf.length)
        var available = wrapper.limit!!.capacity - buf.length
        val remaining = str.length - wrapper.skipAtEnd - wrapper.position
        if (remaining > available) {
          wrapper.updateLimitBuf(buf.length + 1)
          available = wrapper.limit!!.capacity - buf.length
        }
        if (remaining <= available && available <= 2) {
          return
        }
      }
      if (count > 4) {
        throw IllegalStateException("Count must not exceed 4")
      }
      val restChars = count - 1
      val encoded = encodeChars(tmpBuf)!!
      // Ending in ASCII is chosen when the input is used up and at most two codes are pending,
      // unless the limit leaves room for three or more characters.
      var endInAscii = !wrapper.hasMore() && restChars <= 2
      if (restChars <= 2) {
        wrapper.updateLimitBuf(buf.length + restChars)
        if (wrapper.limit!!.capacity - buf.length >= 3) {
          wrapper.updateLimitBuf(buf.length + encoded.length)
          endInAscii = false
        }
      }
      if (endInAscii) {
        wrapper.limit = null
        // Rewinds by the pending codes so they are read again from the input and the limit is
        // cleared.
        wrapper.position = wrapper.position - restChars
        return
      }
      buf.append(encoded)
    } finally {
      // Runs on every exit, including the early returns and the exception.
      wrapper.mode = 0
    }
  }

  override fun getValue2(): Any {
    // Each branch reads a flag through its builder; the numeric arguments are passed through
    // unchanged.
    return when (this.kind) {
      20.toByte() -> {
        ExperimentFlagWarmup.supplier.get()
        ExperimentFlagProvider.builder
          .booleanFlag("45770412", 11, true)
          .get() as Boolean
      }

      21.toByte() -> {
        val registered = FlagRegistry.registered
        FlagWarmup.supplier.get()
        val flag =
          FlagProvider.builder.longFlag(
            10000L,
            73,
            "measurement.upload.max_conversions_per_day"
          )
        (flag.get() as Long).toInt()
      }

      22.toByte() -> {
        val registered = FlagRegistry.registered
        val flags = ExperimentFlagsHolder.supplier.source.value as ExperimentFlags
        ExperimentFlags.builder
          .booleanFlag("45829796", 3, false)
          .get() as Boolean
      }

      23.toByte() -> {
        val registered = FlagRegistry.registered
        FlagWarmup.supplier.get()
        val flag =
          FlagProvider.builder.longFlag(
            200L,
            22,
            "measurement.audience.filter_result_max_count"
          )
        (flag.get() as Long).toInt()
      }

      24.toByte() -> {
        val registered = FlagRegistry.registered
        FlagWarmup.supplier.get()
        val flag =
          FlagProvider.builder.longFlag(
            3600000L,
            13,
            "measurement.session.engagement_interval"
          )
        // Unlike kinds 21 and 23, this branch returns the Long without conversion.
        flag.get() as Long
      }

      else -> {
        // Any kind not listed above, including 11, returns the disableFirebaseInstanceId flag.
        val registered = FlagRegistry.registered
        val flags = FirebaseIdFlagsHolder.supplier.source.value as FirebaseIdFlags
        FirebaseIdFlags.disableFirebaseInstanceId.get() as Boolean
      }

    }
  }
}
