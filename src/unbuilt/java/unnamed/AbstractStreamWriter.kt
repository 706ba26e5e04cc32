/*
 * Keeps one untyped delegate field and offers many unrelated operations, each of which casts that
 * delegate to the type it needs. The annotation and type getters expect le0 or ue9. The Context
 * and d0, K, v, m, X and flush methods expect nwk. getSyncAdapterUri expects a Uri, getTemplate an
 * Array<IntArray>, getOrCreate a HashMap and getPlaceables a yfb. The constructor chosen therefore
 * decides which methods can run, and the others fail at their cast. The write methods and
 * spaceLeft are left to subclasses, and checkRemainingSpace depends on a subclass overriding
 * spaceLeft.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.emoji2.emojipicker.EmojiView
import java.io.IOException

abstract class AbstractStreamWriter : b8e, jd0, q2l {
	@JvmField
	var delegate: Any? = null

	constructor()

	/**
	 * Picks the delegate by code: 6 gives a yfb for getPlaceables, 8 a Bundle, 9 a plain Any, and
	 * any other byte a HashMap for getOrCreate.
	 */
	constructor(b: Byte) {
		var value: Any
		when (b) {
			6.toByte() -> value = yfb()
			8.toByte() -> value = Bundle()
			9.toByte() -> value = Any()
			else -> value = HashMap<Any?, Any?>()
		}

		delegate = value
	}

	constructor(annotations: le0) {
		delegate = annotations
	}

	constructor(type: ue9) {
		delegate = type
	}

	/**
	 * Passes the stream to xsl.i before storing it, so that call runs ahead of any later use
	 * through d0, K, v, m, X or flush.
	 */
	constructor(stream: nwk) {
		xsl.i(stream)
		delegate = stream
	}

	constructor(o: Any?) {
		delegate = o
	}

	abstract fun callbackFor(item: bx1): Function1<*, *>

	abstract fun attach(item: bx1)

	abstract fun detach(item: bx1)

	abstract fun onStart()

	abstract fun onStop()

	abstract fun create(key: Any?): Any?

	abstract fun measureItem(index: Int, column: Int, span: Int, constraints: Long): nm9

	open fun addHeader() {}

	open fun addFooter() {}

	// Fails when the number of bytes written differs from the space that was reserved.
	fun checkRemainingSpace() {
		// Zero space left is the only passing case; for example, a spaceLeft() of 3 reports too
		// little written and -2 reports too much.
		if (spaceLeft() <= 0) {
			if (spaceLeft() >= 0) {
				return
			}
			ek0.k("Wrote more data than expected.")
			return
		}
		ek0.k("Did not write as much data as expected.")
	}

	override fun getAnnotations(): le0 {
		return delegate as le0
	}

	override fun getType(): ue9 {
		return delegate as ue9
	}

	abstract fun getClickListener(): View.OnClickListener

	open fun getColumnCount(): Int {
		return 6
	}

	open fun getRowCount(): Int {
		return 3
	}

	final override fun d0(): Context {
		val a = delegate as nwk
		return a.a
	}

	abstract fun getContainer(): LinearLayout

	abstract fun getEmojiList(): List<*>

	abstract fun getHostContext(): Context

	abstract fun getPlaceholderView(): View

	final override fun K(): jyk {
		return (delegate as nwk).K
	}

	/**
	 * Unlike K and m, v and X pass the field through nwk.h before returning it; flush does the
	 * same before calling O0.
	 */
	final override fun v(): kqk {
		val f = (delegate as nwk).f
		nwk.h(f)
		return f
	}

	final override fun m(): gi8 {
		return (delegate as nwk).c
	}

	final override fun X(): rkk {
		val g = (delegate as nwk).g
		nwk.h(g)
		return g
	}

	/**
	 * Without the flag the stored Uri is returned unchanged; with it a new Uri carrying
	 * caller_is_syncadapter=1 is built, and the stored one is left as it was.
	 */
	fun getSyncAdapterUri(asSyncAdapter: Boolean): Uri {
		var result = delegate as Uri
		if (asSyncAdapter) {
			result = result.buildUpon().appendQueryParameter("caller_is_syncadapter", "1").build()
		}

		return result
	}

	/**
	 * A null delegate is reported as an uninitialised template rather than a cast failure.
	 */
	fun getTemplate(): Array<IntArray> {
		@Suppress("UNCHECKED_CAST")
		return delegate as Array<IntArray>?
			?: throw UninitializedPropertyAccessException("lateinit property template has not been initialized")
	}

	// Values in the template: 0 is an empty cell, n > 0 shows the n-th emoji of the list.
	open fun populateEmojiRows() {
		// Each template row becomes one horizontal LinearLayout, appended to the container in
		// template order.
		for (row in getTemplate()) {
			val layout = LinearLayout(getHostContext())
			layout.orientation = LinearLayout.HORIZONTAL
			layout.layoutParams = LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
			)
			for (cell in row) {
				val view: View
				if (cell == 0) {
					view = EmojiView(getHostContext(), null)
				} else {
					val emojiView = EmojiView(getHostContext(), null)
					emojiView.willDrawVariantIndicator = false
					// Template values are 1-based, so a row [0, 2] yields a blank view followed by
					// the emoji at list index 1.
					emojiView.emoji = getEmojiList()[cell - 1] as CharSequence
					emojiView.setOnClickListener(getClickListener())
					// Only the cell holding the first emoji asks for focus; the request is posted
					// to the container, so it runs after this loop has added the view.
					if (cell == 1) {
						getContainer().post { emojiView.requestFocus() }
					}
					view = emojiView
				}
				// Every cell, blank or not, takes the placeholder's current width and height, so
				// all cells come out the same size.
				view.layoutParams = ViewGroup.LayoutParams(getPlaceholderView().width, getPlaceholderView().height)
				layout.addView(view)
			}
			getContainer().addView(layout)
		}
	}

	// Computes the value for a key once and caches it.
	fun getOrCreate(key: Any?): Any? {
		@Suppress("UNCHECKED_CAST")
		val cache = delegate as HashMap<Any?, Any?>
		// The lock also covers create, so concurrent callers for a new key wait, and create runs
		// once per key for calls through this method; containsKey rather than a null check means a
		// null result is cached too.
		synchronized(cache) {
			if (!cache.containsKey(key)) {
				val created = create(key)
				cache.put(key, created)
				return created
			}
			return cache.get(key)
		}
	}

	fun getPlaceables(provider: mm9, index: Int, constraints: Long): List<*> {
		val cache = delegate as yfb
		// A hit returns the list stored for this index without measuring again, even if the
		// constraints differ from the first call.
		val cached = cache.b(index) as List<*>?
		if (cached != null) {
			return cached
		}
		val measurables = provider.a(index)
		val size = measurables.size
		val placeables = ArrayList<Any?>(size)
		// Each measurable from the provider is measured with the same constraints, keeping the
		// provider's order.
		for (i in 0 until size) {
			placeables.add((measurables.get(i) as ksa).L(constraints))
		}
		cache.i(index, placeables)
		return placeables
	}

	@Throws(IOException::class)
	abstract fun writeBool(fieldNumber: Int, value: Boolean)

	@Throws(IOException::class)
	abstract fun writeBytes(fieldNumber: Int, value: zmj)

	@Throws(IOException::class)
	abstract fun writeBytesNoTag(value: zmj)

	@Throws(IOException::class)
	abstract fun writeByteArray(fieldNumber: Int, value: ByteArray)

	@Throws(IOException::class)
	abstract fun writeFixed32(fieldNumber: Int, value: Int)

	@Throws(IOException::class)
	abstract fun writeFixed64(fieldNumber: Int, value: Long)

	@Throws(IOException::class)
	abstract fun writeInt32(fieldNumber: Int, value: Int)

	@Throws(IOException::class)
	abstract fun writeInt64(fieldNumber: Int, value: Long)

	@Throws(IOException::class)
	abstract fun writeRawByte(value: Byte)

	@Throws(IOException::class)
	abstract fun writeRawBytes(value: ByteArray, offset: Int, length: Int)

	@Throws(IOException::class)
	abstract fun writeRawVarint64(value: Long)

	@Throws(IOException::class)
	abstract fun writeSInt32(fieldNumber: Int, value: Int)

	@Throws(IOException::class)
	abstract fun writeString(fieldNumber: Int, value: String)

	@Throws(IOException::class)
	abstract fun writeUInt32(fieldNumber: Int, value: Int)

	@Throws(IOException::class)
	abstract fun writeUInt32NoTag(value: Int)

	@Throws(IOException::class)
	abstract fun writeFixed32NoTag(value: Int)

	@Throws(IOException::class)
	abstract fun writeFixed64NoTag(value: Long)

	@Throws(IOException::class)
	abstract fun writeInt32NoTag(value: Int)

	@Throws(IOException::class)
	abstract fun writeMessageNoTag(value: smj)

	@Throws(IOException::class)
	abstract fun writeStringNoTag(value: String)

	open fun flush() {
		val scheduler = (delegate as nwk).g
		nwk.h(scheduler)
		scheduler.O0()
	}

	/**
	 * The base version always throws, so checkRemainingSpace only works in subclasses that
	 * override this.
	 */
	open fun spaceLeft(): Int {
		throw UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.")
	}
}
