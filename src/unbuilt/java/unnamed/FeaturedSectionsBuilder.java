/*
 * Fills a lazy list scope. It first adds a featured header row and a featured carousel row, then,
 * for each section, a header row and one row per section item. The featured rows share the
 * header-action callback, and every section's item rows share the same timestamp, item-state map
 * and click callback.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FeaturedSectionsBuilder implements Function1 {
    public final List featuredItems;
    public final boolean loading;
    public final List sections;
    public final Function0 onHeaderAction;
    public final CarouselConfig carouselConfig;
    public final List carouselExtras;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 onCarouselAction;
    public final long timestamp;
    public final Map itemStates;
    public final Function1 onSectionItemClick;

    public FeaturedSectionsBuilder(List list, boolean z, List list2, Function0 function0, CarouselConfig carouselConfig, List list3, Function1 function1, Function1 function12, Function0 function02, long j, Map map, Function1 function13) {
        this.featuredItems = list;
        this.loading = z;
        this.sections = list2;
        this.onHeaderAction = function0;
        this.carouselConfig = carouselConfig;
        this.carouselExtras = list3;
        this.onItemClick = function1;
        this.onItemLongClick = function12;
        this.onCarouselAction = function02;
        this.timestamp = j;
        this.itemStates = map;
        this.onSectionItemClick = function13;
    }

    /**
     * Takes the list scope, adds all rows in order and returns Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        ListBuilderScope LazyColumn = (ListBuilderScope) obj;
        LazyColumn.getClass();
        List list = this.featuredItems;
        boolean z = this.loading;
        // Both featured rows are added when there are featured items or loading is in progress,
        // and the carousel receives the loading flag. With an empty list and loading false,
        // neither row is added.
        if (!list.isEmpty() || z) {
            ListBuilderScope.addItem(LazyColumn, "featured_header", new ModeFunction2((byte) 8), new q83(1576600351, true, new ContentLambda7(this.onHeaderAction, (byte) 5)), 4);
            ListBuilderScope.addItem(LazyColumn, "featured_carousel", new ModeFunction2((byte) 9), new q83(1392419926, true, new ComposeContentLambda2(list, this.carouselConfig, this.carouselExtras, z, this.onItemClick, this.onItemLongClick, this.onCarouselAction, this.onHeaderAction)), 4);
        }
        // Sections are appended in list order after any featured rows; an empty sections list adds
        // nothing more.
        for (FeaturedSection section : (List<FeaturedSection>) this.sections) {
            // The header key is "header_" followed by the section id, so header keys are distinct
            // only when section ids are.
            ListBuilderScope.addItem(LazyColumn, ColorStopKt.concat("header_", section.id), new ModeFunction2((byte) 10), new q83(398449092, true, new ComposeLambda2((byte) 19, section)), 4);
            List list2 = section.items;
            ModeFunction2 modeFunction2 = new ModeFunction2((byte) 11);
            // Adds one row per entry of section.items; keys come from MultiCaseFunction1 over the
            // same list, and each row is drawn by SectionItemContent.
            LazyColumn.addItems(list2.size(), new MultiCaseFunction1(modeFunction2, list2, (byte) 0), null, new ListProvider(list2, (byte) 28), new q83(-1117249557, true, new SectionItemContent(list2, this.timestamp, this.itemStates, this.onSectionItemClick)));
        }
        return Unit.INSTANCE;
    }
}
