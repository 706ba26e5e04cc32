/*
 * Immutable set of collage layout parameters: seed, item count, canvas size, tuning factors and
 * per-item aspect ratios. equals compares every field. hashCode and toString also fold in the
 * constants edgeBleed 0.0, itemAspectRatio 0.75 and referenceCount 17, which are not fields, so
 * they stay equal for all instances.
 */
package unnamed;

import java.util.ArrayList;

public final class CollageLayoutConfig {
	public final int seed;
	public final int count;
	public final float canvasWidth;
	public final float canvasHeight;
	public final float maxRotation;
	public final float overlapDensity;
	public final float sizeVariation;
	public final float centerPull;
	public final float compaction;
	public final float baseScale;
	public final ArrayList itemAspectRatios;

	public CollageLayoutConfig(final int seed, final int count, final float canvasWidth, final float canvasHeight, final float maxRotation, final float overlapDensity, final float sizeVariation, final float centerPull, final float compaction, final float baseScale, final ArrayList itemAspectRatios) {
		this.seed = seed;
		this.count = count;
		this.canvasWidth = canvasWidth;
		this.canvasHeight = canvasHeight;
		this.maxRotation = maxRotation;
		this.overlapDensity = overlapDensity;
		this.sizeVariation = sizeVariation;
		this.centerPull = centerPull;
		this.compaction = compaction;
		this.baseScale = baseScale;
		this.itemAspectRatios = itemAspectRatios;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this != other) {
			if (other instanceof CollageLayoutConfig) {
				CollageLayoutConfig config = (CollageLayoutConfig)other;
				// Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike
				// ==.
				if (this.seed != config.seed || this.count != config.count || Float.compare(this.canvasWidth, config.canvasWidth) != 0 || Float.compare(this.canvasHeight, config.canvasHeight) != 0 || Float.compare(this.maxRotation, config.maxRotation) != 0 || Float.compare(this.overlapDensity, config.overlapDensity) != 0 || Float.compare(this.sizeVariation, config.sizeVariation) != 0 || Float.compare(this.centerPull, config.centerPull) != 0 || Float.compare(this.compaction, config.compaction) != 0 || Float.compare(this.baseScale, config.baseScale) != 0 || !this.itemAspectRatios.equals(config.itemAspectRatios)) {
					return false;
				}
			} else {
				return false;
			}
		}

		return true;
	}

	@Override
	public final int hashCode() {
		// Each step multiplies the running value by 31 and adds the next field's hash.
		int result = Integer.hashCode(this.seed) * 31;
		result = ComposerTail.combine(this.count, result, 31);
		result = StringBuilderHelper.combine(result, 31, this.canvasWidth);
		result = StringBuilderHelper.combine(result, 31, this.canvasHeight);
		result = StringBuilderHelper.combine(result, 31, this.maxRotation);
		result = StringBuilderHelper.combine(result, 31, this.overlapDensity);
		result = StringBuilderHelper.combine(result, 31, this.sizeVariation);
		result = StringBuilderHelper.combine(result, 31, this.centerPull);
		result = StringBuilderHelper.combine(result, 31, this.compaction);
		// edgeBleed (0.0) and itemAspectRatio (0.75) are constant
		result = (Float.hashCode(this.baseScale) + result) * 31;
		// The extra multiply by 31 stands for edgeBleed, since Float.hashCode(0.0F) is 0. The 0.75
		// constant's hash is then added.
		result = (Float.hashCode(0.75F) + result * 31) * 31;
		// The list hash is added and 17 is added last as the referenceCount constant, whose
		// Integer hash is 17.
		return 31 * (this.itemAspectRatios.hashCode() + result) + 17;
	}

	@Override
	public final String toString() {
		// Builds the text through helpers that append labels and values in field order, with the
		// constants written literally.
		StringBuilder builder = TextFormatUtils.newBuilderWithIntPair("CollageLayoutConfig(seed=", this.seed, ", count=", this.count, ", canvasWidth=");
		LanguageQualifier.appendFloatPair(builder, this.canvasWidth, ", canvasHeight=", this.canvasHeight, ", maxRotation=");
		LanguageQualifier.appendFloatPair(builder, this.maxRotation, ", overlapDensity=", this.overlapDensity, ", sizeVariation=");
		LanguageQualifier.appendFloatPair(builder, this.sizeVariation, ", centerPull=", this.centerPull, ", compaction=");
		LanguageQualifier.appendFloatPair(builder, this.compaction, ", baseScale=", this.baseScale, ", edgeBleed=0.0, itemAspectRatio=0.75, itemAspectRatios=");
		builder.append(this.itemAspectRatios);
		builder.append(", referenceCount=17)");
		return builder.toString();
	}
}
