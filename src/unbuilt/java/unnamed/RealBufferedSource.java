/*
 * Buffered reader over a StreamSource: data is pulled into the Buffer2 field in reads of up to
 * 8192 bytes and then consumed from that buffer. request fills the buffer until it holds a given
 * count or the source ends. require turns a failed request into CoroutineErrors.endOfStream, and
 * the typed readers call require with the width they need. Bytes a call leaves in the buffer are
 * served first by the next call.
 */
package unnamed;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class RealBufferedSource implements BufferedSource {

	public final StreamSource source;
	/**
	 * Holds bytes taken from source but not yet consumed; e() returns this object directly, so
	 * changes made through it affect later reads.
	 */
	public final Buffer2 buffer;
	public boolean closed;

	public RealBufferedSource(final StreamSource source) {
		source.getClass();
		this.source = source;
		this.buffer = new Buffer2();
	}

	@Override
	public InputStream inputStream() {
		return new BufferInputStream(this, (byte) 1);
	}

	@Override
	public void close() {
		// The flag is set before source.close(), so a second close returns early and
		// source.close() runs at most once.
		try {
			if (this.closed) {
				return;
			}
			else {
				this.closed = true;
				this.source.close();
				this.buffer.clear();
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public long read(Buffer2 buffer2, long longVal) {
		buffer2.getClass();
		if (longVal < 0) {
			ErrorLogger.fail(StringBuilderHelper.concat(longVal, "byteCount < 0: "));
			return 0L;
		}
		else if (this.closed) {
			CoroutineErrors.fail("closed");
			return 0L;
		}
		else {
			Buffer2 buffer = this.buffer;
			// The source is read only when the buffer is empty; a zero byteCount then returns 0
			// without touching the source.
			if (buffer.size == 0L) {
				if (longVal == 0L) {
					return 0L;
				}
				if (this.source.read(buffer, 8192L) == -1L) {
					return -1L;
				}
			}
			// Never moves more than is buffered: asking for 20000 bytes with 8192 buffered moves
			// 8192.
			long min = Math.min(longVal, buffer.size);
			return buffer.read(buffer2, min);
		}
	}

	@Override
	public Timeout timeout() {
		return this.source.timeout();
	}

	@Override
	public boolean isOpen() {
		return !this.closed;
	}

	@Override
	public boolean rangeEquals(long startOffset, ByteString bytes) {
		bytes.getClass();
		byte[] bytesArray = bytes.data;
		int size = bytesArray.length;
		boolean isClosed = this.closed;
		if (isClosed) {
			CoroutineErrors.fail("closed");
			return false;
		}
		else if (size >= 0 && startOffset >= 0L && size <= bytesArray.length) {
			// An empty ByteString matches at once. Otherwise SourceSearch.indexOf is asked about
			// the one-position range from startOffset to startOffset + 1, and any result other
			// than -1 counts as equal.
			if (size != 0 && SourceSearch.indexOf(this, bytes, size, startOffset, startOffset + 1L) == -1L)
				return false;
			else
				return true;
		}
		else {
			return false;
		}
	}

	@Override
	public byte[] readByteArray() {
		StreamSource source = this.source;
		Buffer2 buffer = this.buffer;
		// writeAll pulls from source into the buffer first, and then everything buffered is read
		// out as one array.
		buffer.writeAll(source);
		return buffer.readByteArray(buffer.size);
	}

	/** Returns true if there are no more bytes in this source. */
	public boolean exhausted() {
		boolean isClosed = this.closed;
		if (isClosed) {
			CoroutineErrors.fail("closed");
			return false;
		}
		else {
			Buffer2 buffer = this.buffer;
			// True only when the buffer is empty and one more source read returns -1; a read that
			// succeeds leaves its bytes buffered.
			return buffer.exhausted() && this.source.read(buffer, 8192L) == -1L;
		}
	}

	@Override
	public int select(Options options) {
		options.getClass();

		boolean isClosed = this.closed;
		if (isClosed) {
			CoroutineErrors.fail("closed");
			return 0;
		}
		else {
			int index = -2;

			do {
				Buffer2 buffer;
				{
					buffer = this.buffer;
					index = BufferHelper.selectPrefix(buffer, options, true);
				}
				// A result of -2 pulls more data and retries, or gives -1 once the source ends. -1
				// returns at once. Any other index has that option's bytes skipped before it is
				// returned.
				if (index == -2) {
					if (this.source.read(buffer, 8192L) != -1L)
						continue;
					else
						return -1;
				}
				else if (index != -1) {
					buffer.skip((long) options.byteStrings[index].size());
					return index;
				}
				else {
					return -1;
				}
			}
			while (true);
		}
	}

	@Override
	public long O0(ByteString bytes) {
		bytes.getClass();
		return SourceSearch.indexOf(this, bytes, bytes.data.length, 0L, 1024L);
	}

	public void require(long longVal) {
		boolean requestSuccess = this.request(longVal);
		if (requestSuccess) {
			return;
		}
		else {
			CoroutineErrors.endOfStream();
		}
	}

	public byte readByte() {
		this.require(1L);
		return this.buffer.readByte();
	}

	public int readInt() {
		this.require(4L);
		return this.buffer.readInt();
	}

	public int readIntLe() {
		this.require(4L);
		// The little-endian value comes from passing the buffer's readInt result through
		// SegmentUtils.reverseInt; readLongLe does the same with readLong.
		return SegmentUtils.reverseInt(this.buffer.readInt());
	}

	public long readLongLe() {
		this.require(8L);
		return SegmentUtils.reverseLong(this.buffer.readLong());
	}

	public short readShort() {
		this.require(2L);
		return this.buffer.readShort();
	}

	public short readShortLe() {
		this.require(2L);
		return this.buffer.readShortLe();
	}

	public ByteString readByteString(long byteCount) {
		this.require(byteCount);
		return this.buffer.readByteString(byteCount);
	}

	public long readHexadecimalUnsignedLong() {
		this.require(1L);

		// First pass: request one more byte at a time until a non-hex byte appears or the source
		// ends, so every digit is buffered before parsing, even across segments.
		int index = 0;
		Buffer2 buffer;
		while (true) {
			int next = index + 1;
			boolean available = this.request((long) next);
			buffer = this.buffer;
			if (!available) {
				break;
			}
			byte current = buffer.getByte((long) index);
			if (current >= 48 && current <= 57 || current >= 97 && current <= 102 || current >= 65 && current <= 70) {
				index = next;
				continue;
			}
			// A non-hex first byte is an error; a later one just ends the number and stays unread.
			if (index == 0) {
				RadixChecks.checkRadix(16);
				String hex = Integer.toString(current, 16);
				String message = "Expected leading [0-9a-fA-F] character but was 0x".concat(hex);
				throw new NumberFormatException(message);
			}
			break;
		}

		if (buffer.size != 0L) {
			boolean nonDigit = false;
			int digitCount = 0;
			long value = 0L;

			do {
				Segment segment = buffer.head;
				segment.getClass();
				byte[] data = segment.data;
				int pos = segment.pos;
				int limit = segment.limit;

				for (; pos < limit; ++pos) {
					byte current = data[pos];
					byte digit;
					// Digit values: '0' is 48, so subtracting 48 gives 0; 'a' is 97, so
					// subtracting 87 gives 10; 'A' is 65, so subtracting 55 gives 10.
					if (current >= 48 && current <= 57) {
						digit = (byte) (current - 48);
					}
					else if (current >= 97 && current <= 102) {
						digit = (byte) (current - 87);
					}
					else if (current >= 65 && current <= 70) {
						digit = (byte) (current - 55);
					}
					else {
						nonDigit = true;
						if (digitCount == 0) {
							char[] digits = HexDigits.DIGITS;
							char[] chars = new char[]{digits[current >> 4 & 15], digits[current & 15]};
							String message = "Expected leading [0-9a-fA-F] character but was 0x".concat(new String(chars));
							throw new NumberFormatException(message);
						}
						break;
					}

					// The mask is 0xF000000000000000. If any of the top four bits is set, shifting
					// in another digit would lose it, so the message shows the value so far
					// followed by the offending byte.
					if ((-1152921504606846976L & value) != 0L) {
						Buffer2 overflow = new Buffer2();
						overflow.writeHexadecimalUnsignedLong(value);
						overflow.writeByte(current);
						String message = "Number too large: ".concat(overflow.readUtf8());
						throw new NumberFormatException(message);
					}

					// Example: "1f" gives 1, then 1 << 4 | 15 = 31.
					value = value << 4 | (long) digit & 255L;
					++digitCount;
				}

				// A fully read segment is unlinked and recycled; otherwise pos is left on the
				// first unread byte.
				if (pos == limit) {
					buffer.head = segment.pop();
					SegmentPool.recycle(segment);
				}
				else {
					segment.pos = pos;
				}

				if (nonDigit) {
					break;
				}
			} while (buffer.head != null);

			buffer.size -= (long) digitCount;
			return value;
		}
		else {
			CoroutineErrors.endOfStream();
			return 0L;
		}
	}

	@Override
	public boolean request(long byteCount) {
		if (byteCount < 0L) {
			ErrorLogger.fail(StringBuilderHelper.concat(byteCount, "byteCount < 0: "));
			return false;
		}
		else {
			boolean isClosed = this.closed;
			if (isClosed) {
				CoroutineErrors.fail("closed");
				return false;
			}
			else {
				Buffer2 buffer;
				do {
					buffer = this.buffer;
					// Example: request(20000) on an empty buffer keeps reading until at least
					// 20000 bytes are held, or returns false if the source ends first.
					if (buffer.size >= byteCount) {
						return true;
					}
				} while (this.source.read(buffer, 8192L) != -1L);

				return false;
			}
		}
	}

	public void skip(long byteCount) {
		boolean isClosed = this.closed;
		if (isClosed) {
			CoroutineErrors.fail("closed");
		}
		else {
			long remaining = byteCount;

			// Skips in rounds: with 3000 bytes buffered, skip(10000) drops those 3000, refills,
			// and goes on until 7000 more are gone or the source ends.
			while (remaining > 0L) {
				Buffer2 buffer = this.buffer;
				if (buffer.size == 0L && this.source.read(buffer, 8192L) == -1L) {
					CoroutineErrors.endOfStream();
					return;
				}

				long toSkip = Math.min(remaining, buffer.size);
				buffer.skip(toSkip);
				remaining -= toSkip;
			}
		}
	}

	@Override
	public int read(ByteBuffer byteBuffer) {
		byteBuffer.getClass();
		Buffer2 buffer2;
		{
			buffer2 = this.buffer;
			long size = buffer2.size;
			if (size == 0L && this.source.read(buffer2, 8192L) == -1L) {
				return -1;
			}
		}
		return buffer2.read(byteBuffer);
	}

	@Override
	public Buffer2 e() {
		return this.buffer;
	}

	@Override
	public RealBufferedSource peek() {
		return new RealBufferedSource(new PeekSource(this));
	}

	// The search always starts at index 0; startIndex is not used.
	public long a(long startIndex, long endIndex, byte octet) {
		boolean closeCond = this.closed;
		if (closeCond) {
			CoroutineErrors.fail("closed");
			return 0L;
		}
		else if (0L <= endIndex) {
			long fromIndex = 0L;

			// After a miss, the search stops if the buffer already reaches endIndex or the source
			// ends. Otherwise it reads more and resumes at the old buffer size, so bytes already
			// checked are not scanned again; with endIndex 100 and 40 buffered bytes, the next
			// search starts at 40.
			while (fromIndex < endIndex) {
				Buffer2 buffer = this.buffer;
				long index = buffer.indexOf(fromIndex, endIndex, octet);
				if (index != -1L) {
					return index;
				}
				long bufferSize = buffer.size;
				if (bufferSize >= endIndex || this.source.read(buffer, 8192L) == -1L) {
					break;
				}
				fromIndex = Math.max(fromIndex, bufferSize);
			}

			return -1L;
		}
		else {
			ErrorLogger.fail(StringBuilderHelper.concat(endIndex, "fromIndex=0 toIndex="));
			return 0L;
		}
	}

	public String readUtf8(long byteCount) {
		this.require(byteCount);
		return this.buffer.readString(byteCount, Charsets.UTF_8);
	}

	public String readUtf8LineStrict(long limit) {
		try {
			if (limit >= 0L) {
				long scanLength;
				// limit + 1 lets a newline just past limit bytes be found; Long.MAX_VALUE is kept
				// as it is so the sum cannot overflow.
				if (limit == Long.MAX_VALUE) {
					scanLength = Long.MAX_VALUE;
				}
				else {
					scanLength = limit + 1L;
				}

				long index = this.a(0L, scanLength, (byte) 10);
				Buffer2 buffer = this.buffer;
				if (index != -1L) {
					return BufferHelper.readUtf8Line(buffer, index);
				}
				else {
					// Accepts a \r\n pair that straddles the window. With limit 5 and "abcde\r\n",
					// no \n lies in the first six bytes, but byte 5 is \r and byte 6 is \n, so the
					// line is read up to index 6.
					if (scanLength < Long.MAX_VALUE && this.request(scanLength) && buffer.getByte(scanLength - 1L) == '\r' && this.request(scanLength + 1L) && buffer.getByte(scanLength) == '\n') {
						return BufferHelper.readUtf8Line(buffer, scanLength);
					}
					else {
						// The exception message shows up to 32 buffered bytes in hex, followed by
						// an ellipsis.
						Buffer2 data = new Buffer2();
						buffer.copyTo(data, 0L, Math.min(32L, buffer.size));
						StringBuilder builder = new StringBuilder("\\n not found: limit=");
						long shownLimit = Math.min(buffer.size, limit);
						builder.append(shownLimit);
						builder.append(" content=");
						StringBuilder message = new StringBuilder(builder);
						ByteString content = data.readByteString(data.size);
						message.append(content.hex());
						message.append('\u2026');
						throw new EOFException(message.toString());
					}
				}
			}
			else {
				ErrorLogger.fail(StringBuilderHelper.concat(limit, "limit < 0: "));
				return null;
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	@Override
	public String readString(Charset charset) {
		charset.getClass();
		StreamSource source = this.source;
		Buffer2 buffer = this.buffer;
		buffer.writeAll(source);
		return buffer.readString(buffer.size, charset);
	}

	public void readFully(Buffer2 sink, long byteCount) throws EOFException {
		Buffer2 buffer = this.buffer;

		try {
			this.require(byteCount);
		} catch (Throwable e) {
			// On end of stream, every buffered byte goes to sink before the exception is rethrown,
			// so the partial data is kept.
			if (e instanceof EOFException) {
				sink.writeAll(buffer);
			}
			throw rethrow(e);
		}

		int comparison = (buffer.size > byteCount ? 1 : (buffer.size == byteCount ? 0 : -1));
		if (comparison >= 0) {
			sink.write(buffer, byteCount);
		} else {
			sink.write(buffer, buffer.size);
			CoroutineErrors.endOfStream();
		}
	}

	@Override
	public String toString() {
		return "buffer(" + this.source + ")";
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
