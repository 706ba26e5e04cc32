/*
 * Holds a fixed width, height and map given at construction and returns them through the
 * ChartConfig accessors. Release does nothing, and no dismiss handler is ever supplied.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FixedSizeMeasureResult implements ChartConfig {
	public final int width;
	public final int height;
	public final Map alignmentLines;

	/**
	 * The map comes first among the arguments, ahead of width and height.
	 */
	public FixedSizeMeasureResult(Map alignmentLines, int width, int height) {
		this.width = width;
		this.height = height;
		this.alignmentLines = alignmentLines;
	}

	@Override
	public final Map getAttributes() {
		return this.alignmentLines;
	}

	@Override
	public final void release() {
	}

	@Override
	public final Function1 getDismissHandler() {
		return null;
	}

	@Override
	public final int getHeight() {
		return this.height;
	}

	@Override
	public final int getWidth() {
		return this.width;
	}
}
