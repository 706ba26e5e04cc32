/*
 * Finds the byte position to seek to for a target time by repeatedly narrowing a byte range.
 * setTargetTimeUs must run first: it builds the search state from the seek map, and
 * searchSeekPosition throws on a null state. Each searchSeekPosition call asks the reader to
 * classify the data at the current guess and moves the lower or upper bound. It returns 0 when the
 * input already sits at the wanted position, or 1 after writing a new position into the holder so
 * the caller seeks and calls again. A finished search clears the state and releases the reader.
 */
package unnamed;

import java.io.IOException;

public final class BinarySearchSeeker {
	public final SeekReader seekReader;
	public final SeekMap seekMap;
	public final int searchRangeBytes;
	/**
	 * Search in progress; null when none is active. Cleared when the range gets small enough, on a
	 * -3 or 0 result, and replaced by setTargetTimeUs.
	 */
	public SeekInterpolator searchState;

	public BinarySearchSeeker(final SeekMapSource timeMapper, final SeekReader seekReader, final long durationUs, final long dataStart, final long dataEnd, final long approxBytesPerFrame, final long minimumSearchRange, final int searchRangeBytes) {
		this.seekReader = seekReader;
		this.searchRangeBytes = searchRangeBytes;
		this.seekMap = new SeekMap(timeMapper, durationUs, dataStart, dataEnd, approxBytesPerFrame, minimumSearchRange);
	}

	// Reads a big-endian 32-bit integer at the given offset.
	public static int readInt(int offset, byte[] data) {
		return (data[offset] & 0xff) << 24 | (data[offset + 1] & 0xff) << 16 | (data[offset + 2] & 0xff) << 8 | data[offset + 3] & 0xff;
	}

	/**
	 * Returns 0 if the input is already at position; otherwise stores position in the holder and
	 * returns 1 so the caller repositions the input and calls again.
	 */
	public static int positionOrEnd(final BufferedExtractorInput input, final long position, final PositionHolder seekPosition) {
		if (position == input.position) {
			return 0;
		}
		seekPosition.position = position;
		return 1;
	}

	public final int searchSeekPosition(final BufferedExtractorInput input, final PositionHolder seekPosition) throws IOException {
		while(true) {
			SeekInterpolator state = this.searchState;
			// Throws if no search was started with setTargetTimeUs.
			state.getClass();
			long searchStart = state.searchStart;
			long searchEnd = state.searchEnd;
			long nextPosition = state.searchStartPosition;
			long range = searchEnd - searchStart;
			long rangeLimit = this.searchRangeBytes;
			SeekReader reader = this.seekReader;
			// Once the remaining byte range is no wider than searchRangeBytes, the search ends at
			// its lower bound.
			if (range <= rangeLimit) {
				this.searchState = null;
				reader.release();
				return positionOrEnd(input, searchStart, seekPosition);
			}

			long skip = nextPosition - input.position;
			int skipped;
			// Only forward gaps of at most 262144 bytes are skipped by reading. For example, input
			// at 1000 and next guess at 300000 gives a gap of 299000, so the caller is asked to
			// seek instead.
			if (skip >= 0L && skip <= 262144L) {
				input.skipFromSource((int)skip, false);
				skipped = 1;
			} else {
				skipped = 0;
			}

			if (skipped == 0) {
				return positionOrEnd(input, nextPosition, seekPosition);
			}

			// Resets the buffer offset before the reader examines the data at the new position.
			input.bufferOffset = 0;
			SeekOperationResult result = reader.seek(input, state.searchTargetTime);
			int type = result.type;
			long firstPosition = result.firstPosition;
			long secondPosition = result.secondPosition;
			if (type == -3) {
				this.searchState = null;
				reader.release();
				return positionOrEnd(input, nextPosition, seekPosition);
			}

			if (type != -2) {
				if (type != -1) {
					// Type 0 means the target was found at secondPosition. The input is advanced
					// there when the gap is small, and the search ends.
					if (type == 0) {
						long remaining = secondPosition - input.position;
						if (remaining >= 0L && remaining <= 262144L) {
							input.skipFromSource((int)remaining, false);
						}

						this.searchState = null;
						reader.release();
						return positionOrEnd(input, secondPosition, seekPosition);
					}

					CoroutineErrors.logError("Invalid case");
					return 0;
				}

				// Type -1: the result's values become the upper time bound (minValue) and the
				// upper byte bound (searchEnd), and a new guess is interpolated between the
				// bounds.
				state.minValue = firstPosition;
				state.searchEnd = secondPosition;
				state.searchStartPosition = SeekInterpolator.interpolate(state.searchTargetTime, state.elapsedTime, firstPosition, state.searchStart, secondPosition, state.duration);
				continue;
			}

			// Type -2: the result's values become the lower time bound (elapsedTime) and the lower
			// byte bound (searchStart), then the next guess is re-interpolated.
			state.elapsedTime = firstPosition;
			state.searchStart = secondPosition;
			state.searchStartPosition = SeekInterpolator.interpolate(state.searchTargetTime, firstPosition, state.minValue, secondPosition, state.searchEnd, state.duration);
		}
	}

	/**
	 * Keeps the current search when its startPosition equals targetTimeUs. Otherwise starts a new
	 * one from the seek map's data range and positions, with the mapper's position for the target.
	 */
	public final void setTargetTimeUs(final long targetTimeUs) {
		SeekInterpolator state = this.searchState;
		if (state != null && state.startPosition == targetTimeUs) {
			return;
		}
		SeekMap map = this.seekMap;
		this.searchState = new SeekInterpolator(targetTimeUs, map.timeMapper.positionFor(targetTimeUs), map.dataStart, map.dataEnd, map.firstPosition, map.lastPosition);
	}
}
