/*
 * Gives item measurement code one scope that does density and layout work and also builds item
 * content on demand. Each overridden method forwards its arguments unchanged to measureScope and
 * returns that result. getMeasurables is the only method with its own logic. For an index, it asks
 * slotAdapter for the item's key and content type and asks itemProvider for the item content. It
 * then subcomposes that content through measureScope and keeps the resulting list in cache, so the
 * next request for the same index reuses it.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DelegatingMeasureScope implements MeasureScope2 
{

	/**
	 * Supplies both the slot factory and the per-index item content.
	 */
	public final ItemProviderFactory itemProvider;
	/**
	 * Target of every forwarded call and of subcompose.
	 */
	public final DensityScope measureScope;
	/**
	 * Maps an index to the key and content type used for composing that item.
	 */
	public final SlotAdapter slotAdapter;
	/**
	 * Holds the index-to-measurables lists; it is filled only by getMeasurables and never cleared
	 * here.
	 */
	public final SlotCache cache;

	public DelegatingMeasureScope(ItemProviderFactory itemProvider, DensityScope measureScope) 
	{
		this.itemProvider = itemProvider;
		this.measureScope = measureScope;
		// The adapter is made once per scope by invoking the provider's factory and casting the
		// result, so each scope keeps its own adapter.
		this.slotAdapter = (SlotAdapter) itemProvider.slotFactory.invoke();
		ThreadChecks.check();
		// The cache is created after ThreadChecks.check() runs, so construction finishes only if
		// that check returns normally.
		this.cache = new SlotCache();
	}

	@Override
	public final long dpToSp(float f) 
	{
		return this.measureScope.dpToSp(f);
	}

	@Override
	public final float intToDp(int i) 
	{
		float f = this.measureScope.intToDp(i);
		return f;
	}

	@Override
	public final float dpToPx(float f) 
	{
		return this.measureScope.dpToPx(f);
	}

	@Override
	public final float getFontScale() 
	{
		return this.measureScope.getFontScale();
	}

	@Override
	public final boolean isLookingAhead() 
	{
		return this.measureScope.isLookingAhead();
	}

	@Override
	public final ChartConfig layoutWithRulers(int width, int height, AlignmentLines alignment, SwitchingLambda2 placementBlock, DefaultCharset getLastAlignmentLines, DrawOperation drawOperation) 
	{
		return this.measureScope.layoutWithRulers(width, height, alignment, placementBlock, getLastAlignmentLines, drawOperation);
	}

	@Override
	public final float floatToDp(float f) 
	{
		return this.measureScope.floatToDp(f);
	}

	// Subcomposes the item at the given index once and caches the result
	public final List getMeasurables(int index) 
	{
		SlotCache cache = this.cache;
		// Only a null result counts as a miss, so a stored empty list is still returned without
		// subcomposing again.
		List list = (List) cache.get(index);
		if (list != null) return list;
		SlotAdapter adapter = this.slotAdapter;
		// The key and content type come from the same adapter for the same index, so
		// createItemContent receives a matching pair.
		Object key = adapter.getKey(index);
		Object contentType = adapter.getContentType(index);
		Function2 content = this.itemProvider.createItemContent(index, key, contentType);
		// subcompose is passed the item key, not the index, together with the built content.
		List measurables = this.measureScope.subcompose(key, content);
		// The list is stored before it is returned, so repeated calls for one index return the
		// same list instance.
		cache.put(index, measurables);
		return measurables;
	}

	@Override
	public final int roundDpToPx(float f) 
	{
		int px = this.measureScope.roundDpToPx(f);
		return px;
	}

	@Override
	public final float getDensity() 
	{
		return this.measureScope.getDensity();
	}

	@Override
	public final LayoutDirection getLayoutDirection() 
	{
		return this.measureScope.getLayoutDirection();
	}

	@Override
	public final long floatToSp(float f) 
	{
		return this.measureScope.floatToSp(f);
	}

	@Override
	public final long dpSizeToSize(long j) 
	{
		return this.measureScope.dpSizeToSize(j);
	}

	@Override
	public final ChartConfig measureResult(int width, int height, Map map, Function1 function1) 
	{
		return this.measureScope.measureResult(width, height, map, function1);
	}

	@Override
	public final ChartConfig layout(int width, int height, Map map, Function1 function1) 
	{
		return this.measureScope.layout(width, height, map, function1);
	}

	@Override
	public final long sizeToDpSize(long j) 
	{
		return this.measureScope.sizeToDpSize(j);
	}

	@Override
	public final float spToPx(long j) 
	{
		return this.measureScope.spToPx(j);
	}

	@Override
	public final float spToDp(long j) 
	{
		return this.measureScope.spToDp(j);
	}
}
