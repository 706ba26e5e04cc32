package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/** Drops a number of frames from the start and the end of the audio stream. */
public final class SkipBuffer extends g61 {

  /**
   * Holds back the last input bytes, which are dropped when the stream ends and passed on
   * otherwise.
   */
  public byte[] buffer;

  /**
   * Whether the frame counts still have to be applied on the next call to {@link #j()}.
   */
  public boolean started;

  /** Number of frames to drop from the start of the stream. */
  public int prefixBlocks;
  /** Number of frames to drop from the end of the stream. */
  public int blockCount;
  /** Number of bytes still to be dropped from the start of the stream. */
  public int remainingBytes;
  /** Number of valid bytes written to {@link #buffer}. */
  public int pendingBytes;
  /** Total number of frames dropped. */
  public long frameCount;

  /** Returns the given duration minus the duration of the dropped frames, never below zero. */
  @Override
  public long h(long timestamp) {
    // Subtracts the duration of prefixBlocks + blockCount frames, even when fewer frames have been
    // dropped so far.
    return Math.max(
        0L,
        timestamp - sei.J(b.a, blockCount + prefixBlocks));
  }

  @Override
  public boolean b() {
    // Not ended while bytes are still held back, so c() can still emit them.
    return super.b() && pendingBytes == 0;
  }

  @Override
  public ByteBuffer c() {
    int remaining;
    // Once the upstream end is reached, the held-back bytes go out in one last buffer.
    if (super.b()
        && (remaining = pendingBytes) > 0) {
      ((Buffer) m(remaining)
          .put(          buffer, 0, pendingBytes))
          .flip();
      pendingBytes = 0;
    }
    return super.c();
  }

  @Override
  public void e(ByteBuffer buffer) {
    int pos = buffer.position(), lim = buffer.limit(), len = lim - pos;
    if (len == 0) {
      return;
    }
    // Prefix bytes are taken from this input first; with prefixBlocks 2 and b.d 4, 8 bytes are
    // dropped and frameCount grows by 2.
    int skipRem = Math.min(len, remainingBytes), bufLen;
    frameCount += (skipRem / b.d);
    remainingBytes -= skipRem;
    ((Buffer) buffer).position(pos + skipRem);
    if (remainingBytes > 0) {
      return;
    }
    bufLen = len - skipRem;
    // Bytes that may leave now while buffer.length bytes stay held back; with 8 held, an 8-byte
    // buffer and 12 new bytes, outputSize is 12.
    int outputSize = pendingBytes + bufLen - this.buffer.length;
    ByteBuffer o =
        m(outputSize);
    int need = sei.h(outputSize, 0, pendingBytes);
    o.put(      this.buffer, 0, need);
    int bufNeed = sei.h(outputSize - need, 0, bufLen);
    ((Buffer) buffer).limit(buffer.position() + bufNeed);
    o.put(buffer);
    ((Buffer) buffer).limit(lim);
    ((Buffer) o).flip();
    bufLen -= bufNeed;
    pendingBytes -= need;
    // The held-back bytes that are kept move to the front first, so the input's leftover bytes can
    // be appended behind them.
    System.arraycopy(this.buffer, need, this.buffer, 0, pendingBytes);
    buffer.get(this.buffer, pendingBytes, bufLen);
    pendingBytes += bufLen;
  }

  /** Accepts the input format; frames are only dropped if any count is set. */
  @Override
  public mu0 i(mu0 inputAudioFormat) throws pu0 {
    if (!sei.B(inputAudioFormat.c)) {
      throw new pu0(inputAudioFormat);
    }
    started = true;
    return prefixBlocks != 0 || blockCount != 0
      ? inputAudioFormat
      : mu0.e;
  }

  @Override
  public void j() {
    // Buffer and prefix count are rebuilt only after i() set started; other flushes keep them.
    if (started) {
      started = false;
      int frameLen = blockCount * b.d;
      buffer = new byte[frameLen];
      remainingBytes = prefixBlocks * b.d;
    }

    pendingBytes = 0;
  }

  @Override
  public void k() {
    if (started) {
      if (pendingBytes > 0) {
        frameCount += pendingBytes / b.d;
      }
      pendingBytes = 0;
    }
  }

  @Override
  public void l() {
    this.buffer = sei.b;
  }
}
