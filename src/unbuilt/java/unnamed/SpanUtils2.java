/*
 * Classifies how much of a string the emoji processor's output covers with SpanMarker spans: NONE,
 * PART or ALL. computeSpanCoverage does the work. parseSafely wraps it so that any Throwable,
 * including errors, yields NONE instead of propagating.
 */
package unnamed;

import android.text.Spanned;

import java.util.Objects;

public final class SpanUtils2
{
	public static final ScanLevel parseSafely(String source) 
	{
		source.getClass();
		Object segment;

		Result outcome;
		try 
		{
			// A thrown error is captured as a Failure here and later mapped to NONE.
			ScanLevel status = computeSpanCoverage(source);
			outcome = new Success(status);
		} 
		catch (Throwable error) 
		{
			outcome = new Failure(error);
		}

		segment = ScanLevel.NONE;
		Objects.checkIndex(0, 3);

		if (outcome instanceof Success) 
		{
			segment = ((Success) outcome).value;
		} 
		else if (outcome instanceof Failure) 
		{
			// a failure falls back to NONE
		} 
		else 
		{
			CodecUtilsHandler.noWhenBranchMatched();
			return null;
		}

		return (ScanLevel) segment;
	}

	public static final ScanLevel computeSpanCoverage(String source) 
	{
		source.getClass();

		// An empty string is NONE without calling the processor.
		if (source.length() == 0) 
		{
			return ScanLevel.NONE;
		}

		EmojiProcessor parser = EmojiProcessor.get();
		CharSequence parsed = parser.process(0, source.length(), 1, source);

		// Output without span data cannot carry markers, so it counts as NONE.
		if (!(parsed instanceof Spanned)) 
		{
			return ScanLevel.NONE;
		}

		Spanned spanned = (Spanned) parsed;
		SpanMarker[] spans = (SpanMarker[]) spanned.getSpans(0, spanned.length(), SpanMarker.class);
		spans.getClass();

		if (spans.length == 0) 
		{
			return ScanLevel.NONE;
		}

		int covered = 0;
		for (SpanMarker span : spans) 
		{
			int start = spanned.getSpanStart(span);
			int end = spanned.getSpanEnd(span);
			// Covered length is the sum of span lengths. For example, a 4-char string with one
			// span from 2 to 4 covers 2, which gives PART.
			covered += (end - start);
		}

		// Only an exact match with the full length counts as ALL.
		return (source.length() == covered) ? ScanLevel.ALL : ScanLevel.PART;
	}
}
