/*
 * Maps a byte index to one of thirty Compose string resource descriptors, whose keys all start
 * with thread_, each naming a key and the per-language slices of the strings files that hold its
 * text. The index is fixed at construction, and every call to invoke switches on it and builds a
 * fresh StringResource. Indexes 0 through 8 and the default branch build theirs inline, while 9
 * through 28 each call one private builder. Each descriptor carries an id, the bare key and a set
 * of ResourceItem entries, one per language directory plus one with no qualifiers. Nothing is
 * cached or shared between calls, and no call order is required.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

// Builds the thread screen's string resources; the index picks which one.
public final class ThreadStringResources implements Function0 {
    /**
     * Selects which descriptor invoke builds; it is final and public, so any holder can read it
     * but never change it. Values 0 through 28 each pick a distinct key. Every other byte,
     * including all negative ones, lands in the default branch and yields
     * thread_start_typing_placeholder, which covers 227 of the 256 possible byte values. No range
     * check rejects those values, so an index outside 0 to 28 returns the placeholder rather than
     * failing.
     */
    public final byte index;

    /**
     * Takes the selector as a byte and stores it unchecked. The key is chosen each time invoke
     * runs rather than here, so a value outside 0 to 28 goes unnoticed until then, and even then
     * it yields the default descriptor rather than an error.
     */
    public ThreadStringResources(byte b) {
        this.index = b;
    }

    /**
     * Implements Kotlin's zero-argument function interface in its raw form, so the declared result
     * is Object even though each branch returns a StringResource; a caller must cast. Each call
     * allocates a new StringResource, a new array, a new set of ResourceItem objects and new
     * qualifier sets. Two calls on the same instance therefore give distinct objects, and holding
     * on to a result is left to the caller.
     */
    @Override
    public final Object invoke() {
        // Dispatches on the byte. The split between inline branches and private builders changes
        // only where a list is written, not what comes back. The numbers do not follow key order:
        // thread_calendar_today is 9 while thread_calendar_yesterday is 21, and the two
        // thread_comment_camera_bar keys are 15 and 26. An index therefore cannot be derived from
        // a key's position in any sorted list.
        switch (this.index) {
            // Index 0. Each ResourceItem takes its qualifier set, a path, then an offset and a
            // size within that file. For da this slice starts at 83349 and is 100 long, so offset
            // plus size gives 83449, and the da slice for index 1 begins at 83450. In the
            // unqualified file the same pair is 80906 plus 104, giving 81010, then 81011. The
            // offsets are plain constants, so nothing in this class adjusts them if a strings file
            // changes.
            case 0:
                // The first argument is always "string:" followed by the key in the second
                // argument. Nothing here checks that they agree, so a rename must change both by
                // hand. The list holds 19 language entries in alphabetical code order, da through
                // vi, followed by one entry qualified by DefaultQualifiers.NONE. That last entry is the only one
                // whose path names the unsuffixed values directory.
                return new StringResource("string:thread_not_on_yope_popup_description",
                        "thread_not_on_yope_popup_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83349,
                                        100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87221,
                                        112),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 86901, 96),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90045, 100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 88577,
                                        128),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 82617, 96),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 85653, 96),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 96577, 100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 158997, 204),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88224, 96),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82045, 100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88353, 100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87033, 100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88201,
                                        116),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 83801, 100),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 143492,
                                        172),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87237, 104),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 117776,
                                        152),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96169,
                                        108),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 80906, 104)}));
            // Index 1. Most of its slices are short, 64 to 80 long, while ka at 96 and th at 108
            // are the longest. In uk, index 0's slice gives 117776 plus 152, which is 117928, and
            // this slice begins at 117929 for 64.
            case 1:
                // Kotlin's toSet on an array with more than one element copies it into a
                // LinkedHashSet, so the set iterates in the written order, languages first and the
                // unqualified item last. A one-element array would give a singleton set instead,
                // and an empty array an empty one.
                return new StringResource("string:thread_not_on_yope_title", "thread_not_on_yope_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83450, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87334, 72),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 86998, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90146,
                                        76),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 88706, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 82714,
                                        64),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 85750, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 96678,
                                        76),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 159202, 96),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88321, 80),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82146, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88454, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87134, 72),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88318, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 83902, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 143665,
                                        108),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87342, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 117929,
                                        64),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96278, 68),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81011,
                                        64)}));
            // Index 2. Its slices are among the longer ones: ka at 288 and th at 204, against 108
            // in the unqualified file. Traced in ka, index 1 gives 159202 plus 96, which is
            // 159298, and this slice begins at 159299.
            case 2:
                // Each LanguageQualifier is built fresh and wrapped in a one-element set. The code
                // in the qualifier must match the suffix of the directory in the path beside it,
                // da with values-da and so on, and nothing here compares the two. A language added
                // or renamed must therefore change both strings together. The final item passes an
                // empty set and points at the unsuffixed directory.
                return new StringResource("string:thread_pending_friend_notice_description",
                        "thread_pending_friend_notice_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83519,
                                        120),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87407,
                                        140),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87067,
                                        132),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90223,
                                        132),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 88775,
                                        124),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 82779, 112),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 85819, 128),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 96755, 168),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 159299,
                                        288),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88402, 144),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82215, 116),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88523, 144),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87207, 136),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88387,
                                        124),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 83971,
                                        124),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 143774, 204),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87411, 116),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 117994, 200),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96347, 152),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81076,
                                        108)}));
            // Index 3. Traced in the unqualified file, index 2's slice gives 81076 plus 108, which
            // is 81184, and this one begins at 81185 for 62. In ka it is 159299 plus 288, which is
            // 159587, then 159588 for 118. In every pair traced in these notes, slices of
            // neighbouring descriptors in the same file touch end to start without overlapping.
            case 3:
                // As in every list in this class, the entry qualified by DefaultQualifiers.NONE comes last and is
                // the only one without a language suffix in its path.
                return new StringResource("string:thread_pending_friend_notice_title",
                        "thread_pending_friend_notice_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83640,
                                        66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87548, 70),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87200, 66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90356, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 88900, 70),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 82892, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 85948,
                                        66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 96924, 86),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 159588,
                                        118),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88547, 82),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82332, 66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88668, 82),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87344, 74),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88512, 66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84096, 66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 143979, 130),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87528, 86),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118195, 70),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96500, 66),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81185, 62)}));
            // Index 4. In da, this slice gives 81273 plus 58, which is 81331, and the da slice of
            // index 26 begins at 81332, since index 15 has no da item at all. In uk, by contrast,
            // index 15 sits in between: this slice gives 115037 plus 74, which is 115111, and
            // index 15 starts at 115112.
            case 4:
                // Offsets sit far apart by language: 78859 in the unqualified file against 155685
                // in ka. Each file's numbers therefore stand on their own and cannot be carried
                // from one language to another when adding or editing an entry. The smallest sizes
                // here are tr and the unqualified item at 50; the largest is ka at 110.
                return new StringResource("string:thread_comment_action_send", "thread_comment_action_send",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 81273,
                                        58),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 85009, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 84821,
                                        58),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 87873, 66),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 86405, 70),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 80537, 54),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 83525,
                                        58),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 94101, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 155685, 110),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 85920, 54),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 80025,
                                        58),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 86221, 54),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 84957, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 86065, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 81685, 62),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 140376, 98),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 85117, 50),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 115037, 74),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 93861, 58),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 78859, 50)}));
            // Index 5. In th, index 3 gives 143979 plus 130, which is 144109, and this slice
            // begins at 144110 for 181. In da it is 83640 plus 66, which is 83706, then 83707 for
            // 105. Sizes range from 101 in the unqualified file to 221 in ka.
            case 5:
                // Items run in language code order from da to vi in this and the other full lists,
                // which makes a missing or doubled language easy to spot by comparing two lists
                // line by line. The resulting set keeps that order when iterated.
                return new StringResource("string:thread_pending_friend_overlay_description",
                        "thread_pending_friend_overlay_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83707, 105),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87619, 113),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87267, 109),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90419, 113),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 88971, 121),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 82955, 105),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86015, 109),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97011, 157),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 159707, 221),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88630, 129),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82399, 105),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88751, 125),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87419, 109),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88579, 105),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84163, 109),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144110, 181),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87615,
                                        117),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118266, 189),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96567, 125),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81248, 101)}));
            // Index 6. Traced in ka, index 5 gives 159707 plus 221, which is 159928, and this
            // slice begins at 159929 for 75. The unqualified file has it at 81350 for 59, just
            // after 81248 plus 101 gives 81349.
            case 6:
                // Nineteen items carry a single language code and one carries an empty qualifier
                // set. The list built for index 15 departs from this shape with only two items, so
                // code that expects a language entry for every key cannot assume one exists.
                return new StringResource("string:thread_pending_friend_overlay_title",
                        "thread_pending_friend_overlay_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83813, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87733, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87377, 59),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90533, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89093, 67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83061, 59),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86125, 59),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97169, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 159929, 75),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88760, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82505, 59),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88877, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87529, 59),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88685, 67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84273, 63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144292, 75),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87733, 67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118456, 67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96693, 67),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81350, 59)}));
            // Index 7. In uk, index 6 gives 118456 plus 67, which is 118523, and this slice begins
            // at 118524 for 89. Its longest slices are ka at 113, th at 109 and ja at 101; most
            // others are 65 or 69.
            case 7:
                // Each branch leaves through its own return, which is why no case needs a break. A
                // new case written without a return would fall through into the next case's body
                // and build that descriptor instead.
                return new StringResource("string:thread_reaction_sent_hint_description",
                        "thread_reaction_sent_hint_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83877, 65),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87797, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87437, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90597, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89161, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83121, 65),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86185, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97233, 101),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160005, 113),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88824, 85),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82565, 65),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 88941, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87589, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88753, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84337, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144368, 109),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87801, 69),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118524, 89),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96761,
                                        77),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81410, 65)}));
            // Index 8. In da, index 7 gives 83877 plus 65, which is 83942, and this slice begins
            // at 83943 for 52. The unqualified file has 81476 for 48, and ka has the longest at
            // 160.
            case 8:
                // Each of the thirty keys in this class appears in exactly one branch or builder,
                // so every index maps to one key and no two indexes share one. A new key must stay
                // distinct from all of them to keep that one-to-one mapping.
                return new StringResource("string:thread_recap_description", "thread_recap_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83943, 52),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87867, 56),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87507, 60),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90667, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89231, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83187, 64),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86255, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97335,
                                        72),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160119,
                                        160),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88910, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82631, 52),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89011, 72),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87659, 52),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88823,
                                        64),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84407, 52),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144478,
                                        108),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87871, 68),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118614, 104),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96839, 68),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81476, 48)}));
            // Index 9 forwards to the builder for thread_calendar_today. From here to 28 each
            // branch is a single call, and the builder's result comes back unchanged, still typed
            // as Object.
            case 9:
                return this.calendarToday();
            // Index 10, thread_recap_initial_hint. Its slice follows index 8's in the files
            // traced, not index 9's, so adjacency in the strings files does not match adjacency in
            // this switch.
            case 10:
                return this.recapInitialHint();
            // Index 11, thread_recap_initial_title. The other recap keys are 8, 10, 12 and 13
            // here, while the split recap keys are 27 and 28.
            case 11:
                return this.recapInitialTitle();
            // Index 12, thread_recap_subtitle. Like every forwarding branch it cannot return null,
            // since its builder ends in a constructor call.
            case 12:
                return this.recapSubtitle();
            // Index 13, thread_recap_title, a list whose twenty sizes are all 34.
            case 13:
                return this.recapTitle();
            // Index 14, thread_report_notice_description, which carries the longest slices in this
            // class, up to 404 in ka. Its title is index 16, with index 15 between them.
            case 14:
                return this.reportNoticeDescription();
            // Index 15, thread_comment_camera_bar_keyboard, the descriptor with only a uk item and
            // an unqualified item. The matching title key is index 26, and the comment send action
            // is index 4.
            case 15:
                return this.commentCameraBarKeyboard();
            // Index 16, thread_report_notice_title. In the source its builder follows the one for
            // index 26, so builders cannot be found by scanning for index order.
            case 16:
                return this.reportNoticeTitle();
            // Index 17, thread_share_wall_add_photos, first of the three share wall keys, with 18
            // and 19 after it.
            case 17:
                return this.shareWallAddPhotos();
            // Index 18, thread_share_wall_title. Although its index is lower than 19's, its slice
            // in each strings file traced comes after 19's, so index order and file order differ
            // here.
            case 18:
                return this.shareWallTitle();
            // Index 19, thread_share_wall_title_empty, the key whose slices precede index 18's in
            // the files traced.
            case 19:
                return this.shareWallTitleEmpty();
            // Index 20, thread_split_invite_label. The split keys are 20, 22 through 25, 27 and
            // 28, with 21 and 26 going to calendar and comment keys in between.
            case 20:
                return this.splitInviteLabel();
            // Index 21, thread_calendar_yesterday, twelve places from thread_calendar_today at 9,
            // even though their slices sit back to back in all twenty files.
            case 21:
                return this.calendarYesterday();
            // Index 22, thread_split_invite_pending, whose slice follows index 20's in each file
            // traced.
            case 22:
                return this.splitInvitePending();
            // Index 23, thread_split_new_yope_label, next after 22 both in this switch and in the
            // files traced.
            case 23:
                return this.splitNewYopeLabel();
            // Index 24, thread_split_not_friend_yet, whose slice follows index 23's in each file
            // traced.
            case 24:
                return this.splitNotFriendYet();
            // Index 25, thread_split_poke, one of the short texts, with slices 37 to 57 long.
            case 25:
                return this.splitPoke();
            // Index 26, thread_comment_camera_bar_title. In da its slice comes straight after
            // index 4's, and in uk and the unqualified file after index 15's.
            case 26:
                return this.commentCameraBarTitle();
            // Index 27, thread_split_recap_action, whose slice follows index 25's in the files
            // traced.
            case 27:
                return this.splitRecapAction();
            // Index 28, the highest index with its own case. The byte 29 and everything above it,
            // as well as every negative byte, fall to the default below.
            case 28:
                return this.splitRecapUnavailable();
            // Catches every byte not listed above, so 29, 127 or minus one all produce
            // thread_start_typing_placeholder. This switch has no error path.
            default:
                // In vi, index 28's slice gives 98003 plus 150, which is 98153, and this one
                // begins at 98154 for 71. In the unqualified file, 82432 plus 98 gives 82530, then
                // 82531 for 59. Its largest slices are ka at 95 and uk at 87.
                return new StringResource("string:thread_start_typing_placeholder",
                        "thread_start_typing_placeholder",
                        ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 85122,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 89058,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88730,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91966,
                                        71),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90494,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 84334,
                                        63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87490,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98734,
                                        63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 162422,
                                        95),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 90109,
                                        63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83790,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 90274,
                                        63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88878,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 90106,
                                        67),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85598,
                                        63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 146429,
                                        83),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 89066,
                                        63),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 120249, 87),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 98154,
                                        71),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82531,
                                        59)}));
        }
    }

    /**
     * Builds the descriptor for index 15 and is reached only from that case in invoke. It has just
     * two items, one for uk and one with no qualifiers. For any language other than uk, the
     * unqualified item is the only candidate in this set.
     */
    private final Object commentCameraBarKeyboard() {
        // Both slices are 46 long. The uk one starts at 115112, one past where index 4's uk slice
        // ends (115037 plus 74 is 115111), and 115112 plus 46 gives 115158, just before index 26's
        // uk slice at 115159. The unqualified one starts at 78910, after index 4's 78909, and
        // index 26 follows at 78957. In da, by contrast, index 4 is followed directly by index 26.
        return new StringResource("string:thread_comment_camera_bar_keyboard",
                "thread_comment_camera_bar_keyboard",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 115112, 46),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 78910, 46)}));
    }

    /**
     * Builds the descriptor for index 9, reached only from that case in invoke. Its slices are
     * short, 33 to 53 long, and in each of the twenty files the slice for index 21 follows it
     * directly. In da, 80777 plus 37 gives 80814 and thread_calendar_yesterday starts at 80815; in
     * th, 139560 plus 53 gives 139613, then 139614.
     */
    private final Object calendarToday() {
        // Full twenty-entry list: the nineteen language codes from da to vi, then the DefaultQualifiers.NONE entry.
        return new StringResource("string:thread_calendar_today", "thread_calendar_today",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 80777, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 84489, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 84313, 33),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 87337, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 85853, 33),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 80025, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 83013, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 93497, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 154917, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 85332, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 79537, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 85697, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 84453, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 85549, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 81185, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 139560, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 84581, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 114381, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 93269, 41),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 78379, 37)}));
    }

    /**
     * Builds the descriptor for index 10, reached only from that case in invoke, with one
     * constructor call over a twenty-item array. Sizes run from 81 in the unqualified file to 225
     * in ka, so text lengths differ widely by language, and one language's size says nothing about
     * another's.
     */
    private final Object recapInitialHint() {
        // Traced in da, index 8's slice gives 83943 plus 52, which is 83995. This one begins at
        // 83996 for 97, reaching 84093, just before index 11 at 84094. In ka, 160119 plus 160
        // gives 160279, this slice is 160280 plus 225, and index 11 begins at 160506.
        return new StringResource("string:thread_recap_initial_hint", "thread_recap_initial_hint",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 83996, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 87924, 101),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87568, 93),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90736, 117),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89300, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83252, 85),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86324, 101),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97408, 133),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160280, 225),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 88979, 113),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82684, 93),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89084, 109),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87712, 109),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 88888, 121),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84460, 89),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144587, 165),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 87940, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118719, 133),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 96908, 105),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81525, 81)}));
    }

    /**
     * Builds the descriptor for index 11, reached only from that case in invoke. Sizes run from 54
     * in tr to 122 in ka, and the unqualified item is 58 long.
     */
    private final Object recapInitialTitle() {
        // In th, index 10 gives 144587 plus 165, which is 144752, and this slice begins at 144753
        // for 82. In da the same step is 83996 plus 97, which is 84093, then 84094.
        return new StringResource("string:thread_recap_initial_title", "thread_recap_initial_title",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84094, 62),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88026, 74),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87662, 66),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90854, 78),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89398, 70),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83338, 58),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86426, 70),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97542, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160506,
                                122),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89093, 58),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82778, 70),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89194, 70),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87822, 78),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89010, 74),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84550, 66),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144753, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88038, 54),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118853, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97014, 74),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81607, 58)}));
    }

    /**
     * Builds the descriptor for index 12, reached only from that case in invoke. It is a short
     * text with sizes from 41 to 61, the largest being ka and th at 61.
     */
    private final Object recapSubtitle() {
        // In ja, index 11 gives 97542 plus 82, which is 97624, and this slice begins at 97625 for
        // 49. In da it begins at 84157, after 84094 plus 62 gives 84156.
        return new StringResource("string:thread_recap_subtitle", "thread_recap_subtitle",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84157, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88101, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87729, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90933, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89469, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83397, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86497, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97625, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160629, 61),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89152, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82849, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89265, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87901, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89085, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84617, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144836, 61),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88093, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118936, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97089, 45),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81666, 41)}));
    }

    /**
     * Builds the descriptor for index 13, reached only from that case in invoke. All twenty sizes
     * are 34, so between two languages only the qualifier, the path and the offset differ.
     */
    private final Object recapTitle() {
        // In de, index 12 gives 88101 plus 45, which is 88146, and this slice begins at 88147;
        // 88147 plus 34 gives 88181, just before index 14 at 88182. In all twenty files index 14
        // begins 35 after this slice's offset, one more than the size.
        return new StringResource("string:thread_recap_title", "thread_recap_title",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84207, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88147, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87775, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 90979, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89511, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83439, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86539, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97675, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160691, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89202, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82895, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89311, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87947, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89127, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84663, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144898, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88139, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 118986, 34),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97135, 34),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81708, 34)}));
    }

    /**
     * Builds the descriptor for index 14, reached only from that case in invoke. Its slices are
     * the longest in this class: 404 in ka, 332 in th, 284 in uk and 144 in the unqualified file.
     */
    private final Object reportNoticeDescription() {
        // In fr, index 13 gives 90979 plus 34, which is 91013, and this slice begins at 91014.
        // Then 91014 plus 200 gives 91214, and index 16's fr slice starts at 91215, so in fr the
        // notice title follows its description directly.
        return new StringResource("string:thread_report_notice_description",
                "thread_report_notice_description",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84242, 184),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88182, 156),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87810, 172),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91014, 200),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89546, 176),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83474, 160),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86574, 192),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97710, 212),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 160726, 404),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89237, 148),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 82930, 172),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89346, 180),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 87982, 164),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89162, 168),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84698, 184),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 144933, 332),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88174, 160),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119021, 284),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97170,
                                208),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81743, 144)}));
    }

    /**
     * Builds the descriptor for index 26, reached only from that case in invoke. It has the full
     * twenty items, unlike the two-item list for index 15, whose key shares the
     * thread_comment_camera_bar prefix. Sizes run from 59 to 107, th being the longest.
     */
    private final Object commentCameraBarTitle() {
        // In th, index 4 gives 140376 plus 98, which is 140474, and this slice begins at 140475
        // for 107. th has no item for index 15, and the numbers leave no room between the two
        // slices there. In uk, this slice at 115159 follows index 15's, which is 115112 plus 46.
        return new StringResource("string:thread_comment_camera_bar_title", "thread_comment_camera_bar_title",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 81332, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 85072, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 84880, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 87940, 71),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 86476, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 80592, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 83584, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 94164, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 155796, 91),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 85975, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 80084, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 86276, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 85020, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 86128, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 81748, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 140475, 107),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 85168, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 115159, 91),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 93920, 71),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 78957, 59)}));
    }

    /**
     * Builds the descriptor for index 16, reached only from that case in invoke. Sizes run from 70
     * in the unqualified file to 154 in ka, with th at 146, uk at 110 and pl at 102 above the
     * rest.
     */
    private final Object reportNoticeTitle() {
        // In pl, index 14 gives 89346 plus 180, which is 89526, and this slice begins at 89527 for
        // 102. In ka it is 160726 plus 404, which is 161130, then 161131 for 154.
        return new StringResource("string:thread_report_notice_title", "thread_report_notice_title",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84427, 74),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88339, 78),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 87983, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91215, 90),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89723, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83635, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86767, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 97923, 82),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161131,
                                154),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89386, 74),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83103, 74),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89527, 102),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88147, 90),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89331, 94),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84883, 78),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145266, 146),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88335, 78),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119306, 110),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97379, 78),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81888, 70)}));
    }

    /**
     * Builds the descriptor for index 17, reached only from that case in invoke. Sizes run from 48
     * in the unqualified file to 96 in ka.
     */
    private final Object shareWallAddPhotos() {
        // In es, index 16 gives 87983 plus 82, which is 88065, and this slice begins at 88066 for
        // 60. The next slice in each file traced belongs to index 19, not 18: in da, 84502 plus 56
        // gives 84558, and index 19 starts at 84559.
        return new StringResource("string:thread_share_wall_add_photos", "thread_share_wall_add_photos",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84502, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88418, 60),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88066, 60),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91306, 60),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89806, 60),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83718, 52),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86850, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98006, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161286, 96),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89461, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83178, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89630, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88238, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89426, 60),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 84962, 56),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145413, 80),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88414, 52),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119417, 64),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97458, 60),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 81959, 48)}));
    }

    /**
     * Builds the descriptor for index 18, reached only from that case in invoke. Its slices lie
     * after index 19's rather than before them, so the file order of these two keys runs opposite
     * to their indexes.
     */
    private final Object shareWallTitle() {
        // In da, index 19 gives 84559 plus 81, which is 84640, and this slice begins at 84641 for
        // 51. In es, 88127 plus 97 gives 88224, then 88225; in vi, 97519 plus 89 gives 97608, then
        // 97609.
        return new StringResource("string:thread_share_wall_title", "thread_share_wall_title",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84641, 51),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88561, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88225, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91457, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89957, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83857, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86997, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98165, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161537, 115),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89604, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83309, 51),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89773, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88393, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89585, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85105, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145672, 95),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88553, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119592, 83),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97609, 67),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82074, 55)}));
    }

    /**
     * Builds the descriptor for index 19, reached only from that case in invoke. Sizes run from 65
     * in the unqualified file to 177 in th, and in every language they are longer than index 18's,
     * which peak at 115 in ka.
     */
    private final Object shareWallTitleEmpty() {
        // In th, index 17 gives 145413 plus 80, which is 145493, and this slice begins at 145494
        // for 177. Then 145494 plus 177 gives 145671, and index 18's th slice starts at 145672.
        return new StringResource("string:thread_share_wall_title_empty",
                "thread_share_wall_title_empty",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84559, 81),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88479, 81),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88127, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91367, 89),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 89867, 89),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83771, 85),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 86907, 89),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98063, 101),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161383, 153),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89518, 85),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83235, 73),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89687, 85),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88295, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89487, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85019, 85),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145494, 177),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88467, 85),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119482, 109),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97519, 89),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82008, 65)}));
    }

    /**
     * Builds the descriptor for index 20, reached only from that case in invoke. Sizes run from 49
     * in id to 97 in ka.
     */
    private final Object splitInviteLabel() {
        // In tr, index 18 gives 88553 plus 59, which is 88612, and this slice begins at 88613 for
        // 61. In da, 84641 plus 51 gives 84692, then 84693 for 53, and 84693 plus 53 gives 84746,
        // just before index 22 at 84747.
        return new StringResource("string:thread_split_invite_label", "thread_split_invite_label",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84693, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88621, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88285, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91521, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90021, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83917, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87061, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98233, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161653, 97),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89668, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83361, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89833, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88457, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89649, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85161, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145768, 73),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88613, 61),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119676, 73),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97677, 53),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82130, 53)}));
    }

    /**
     * Builds the descriptor for index 21, reached only from that case in invoke. Sizes run from 41
     * to 77, th being the longest, and in each file the slice starts one past where index 9's
     * ends.
     */
    private final Object calendarYesterday() {
        // In uk, index 9 gives 114381 plus 53, which is 114434, and this slice begins at 114435
        // for 49. In the unqualified file it is 78379 plus 37, which is 78416, then 78417 for 41.
        return new StringResource("string:thread_calendar_yesterday", "thread_calendar_yesterday",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 80815, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 84527, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 84347, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 87383, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 85887, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 80067, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 83051, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 93535, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 154963, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 85370, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 79575, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 85739, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 84491, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 85591, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 81223, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 139614, 77),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 84619, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 114435, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 93311, 45),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 78417, 41)}));
    }

    /**
     * Builds the descriptor for index 22, reached only from that case in invoke. Sizes run from 55
     * to 107, with ka the longest, th at 103 and uk at 95.
     */
    private final Object splitInvitePending() {
        // In de, index 20 gives 88621 plus 53, which is 88674, and this slice begins at 88675 for
        // 63. tr uses the same offset, 88675, in its own file, so an offset only means something
        // together with its path.
        return new StringResource("string:thread_split_invite_pending",
                "thread_split_invite_pending",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84747, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88675, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88343, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91575, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90079, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 83967, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87115, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98287, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161751, 107),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89722, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83415, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89891, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88515, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89707, 71),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85215, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145842, 103),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88675, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119750, 95),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97731, 67),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82184, 55)}));
    }

    /**
     * Builds the descriptor for index 23, reached only from that case in invoke. Sizes are narrow
     * here, 47 to 63, ka being the longest.
     */
    private final Object splitNewYopeLabel() {
        // In ro, index 22 gives 89707 plus 71, which is 89778, and this slice begins at 89779 for
        // 47. In uk, 119750 plus 95 gives 119845, then 119846 for 55.
        return new StringResource("string:thread_split_new_yope_label",
                "thread_split_new_yope_label",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84811, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88739, 51),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88407, 51),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91639, 51),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90143, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 84027, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87175, 51),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98343, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161859,
                                63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89782, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83475, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 89955, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88575, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89779, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85275, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 145946, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88731, 47),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119846, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97799, 51),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82240, 47)}));
    }

    /**
     * Builds the descriptor for index 24, reached only from that case in invoke. Sizes run from 55
     * to 107, with ka the longest, th at 95 and ja at 79.
     */
    private final Object splitNotFriendYet() {
        // In ja, index 23 gives 98343 plus 55, which is 98398, and this slice begins at 98399 for
        // 79. In the unqualified file, 82240 plus 47 gives 82287, then 82288 for 55.
        return new StringResource("string:thread_split_not_friend_yet",
                "thread_split_not_friend_yet",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84859, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88791, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88459, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91691, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90191, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 84075, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87227, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98399, 79),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 161923, 107),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89830, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83523, 55),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 90003, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88623, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89827, 63),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85323, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 146006, 95),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88779, 67),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119902, 59),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97851, 55),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82288, 55)}));
    }

    /**
     * Builds the descriptor for index 25, reached only from that case in invoke. Sizes run from 37
     * to 57; sv at 57 is longer here than ka and da at 53.
     */
    private final Object splitPoke() {
        // In sv, index 24 gives 85323 plus 59, which is 85382, and this slice begins at 85383 for
        // 57. Then 85383 plus 57 gives 85440, and index 27's sv slice starts at 85441.
        return new StringResource("string:thread_split_poke", "thread_split_poke",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84919, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88851, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88519, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91747, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90247, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 84131, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87287, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98479, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 162031, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89894, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83579, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 90067, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88687, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89891, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85383, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 146102, 41),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88847, 37),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 119962, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97907, 41),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82344, 37)}));
    }

    /**
     * Builds the descriptor for index 27, reached only from that case in invoke. Sizes run from 45
     * to 89, with ka the longest and hu at 73 next.
     */
    private final Object splitRecapAction() {
        // In hu, index 25 gives 90247 plus 41, which is 90288, and this slice begins at 90289 for
        // 73. Then 90289 plus 73 gives 90362, and index 28's hu slice starts at 90363.
        return new StringResource("string:thread_split_recap_action", "thread_split_recap_action",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 84973, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88897, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88565, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91789, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90289, 73),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 84173, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87329, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98525, 65),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 162085, 89),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89936, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83617, 53),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 90113, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88725, 45),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89937, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85441, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 146144, 57),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88885, 49),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 120008, 69),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 97949, 53),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82382, 49)}));
    }

    /**
     * Builds the descriptor for index 28, the last index served by a builder and reached only from
     * that case in invoke. Sizes run from 98 in the unqualified file to 246 in ka, with th at 226.
     */
    private final Object splitRecapUnavailable() {
        // In ka, index 27 gives 162085 plus 89, which is 162174, and this slice begins at 162175
        // for 246. Then 162175 plus 246 gives 162421, and the default branch's ka slice starts at
        // 162422.
        return new StringResource("string:thread_split_recap_unavailable",
                "thread_split_recap_unavailable",
                ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 85019, 102),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 88951, 106),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 88611, 118),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 91843, 122),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 90363, 130),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 84223, 110),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 87379, 110),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 98591, 142),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 162175, 246),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 89990, 118),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 83671, 118),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 90163, 110),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 88771, 106),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 89987, 118),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 85491, 106),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 146202, 226),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 88935, 130),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 120078, 170),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 98003, 150),
                        new ResourceItem(SetsKt.emptySet(),
                                "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 82432, 98)}));
    }
}
