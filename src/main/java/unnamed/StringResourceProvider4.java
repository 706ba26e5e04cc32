/*
 * Maps a small byte code to one compose-resources StringResource that says where a single string
 * key's text sits inside the per-language .cvr string files. Calling invoke() switches on the code
 * fixed at construction. Codes 0 to 9 and the default branch build their resource inline, while
 * codes 10 to 28 each delegate to one private builder method. Every branch allocates a new object
 * on each call, and no state is kept between calls. Each resource pairs an id, which is "string:"
 * plus the key, with a set of ResourceItem entries giving a file path, an offset and a size. Case
 * 8 is the only branch that supplies just the default-folder entry, and any code outside 0 to 28,
 * negative bytes included, falls to the default branch.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's zero-argument Function0, so any holder of it as a function value can produce
 * the chosen resource by calling invoke(). The class is final and its only state is the selector
 * byte. Two instances with the same byte run the same branch, but each call still builds a
 * separate StringResource rather than sharing one.
 */
public final class StringResourceProvider4 implements Function0 {
    /**
     * Decides which branch invoke() takes. It is public and final, so the constructor sets it once
     * and callers can read it but not reassign it. Values 0 to 28 pick a specific key, and every
     * other byte value from -128 to 127 lands in the default branch. Reassigning which key a
     * number maps to changes the string for every instance built with that number.
     */
    public final byte variant;

    /**
     * Stores the selector without validating it. No range check is needed here because invoke()
     * treats any unmatched value as the default case instead of throwing. For example, a provider
     * built with (byte) 40 later resolves to the yesterday-date key in the default branch.
     */
    public StringResourceProvider4(byte variant) {
        this.variant = variant;
    }

    // Builds the localized string resource selected by variant.
    @Override public final Object invoke() {
                // The byte is widened to int for the switch, so the case labels compare against
                // its signed value. A cast such as (byte) 200 becomes -56 and therefore reaches
                // the default branch. Every branch returns directly, so there is no fall-through
                // between cases and nothing runs after the switch.
                switch (variant) {
                    // Code 0 selects the collage recap forward-done message. The id and key
                    // strings must stay in step: in every branch of this class the id is the key
                    // prefixed with "string:". Editing one of the two without the other would
                    // break that pattern.
                    case 0:
                        // Built inline. ArraysKt.toSet turns the twenty-item array into a Set that
                        // keeps the array's order, which is the collection type StringResource
                        // takes as its third argument. Each item names a language qualifier, the
                        // .cvr file in that language's values folder, and the offset and size of
                        // this key within it. For Danish, offset 10037 plus size 76 gives 10113.
                        return
                        new StringResource(
                            "string:group_collage_recap_forward_done_message", 
                            "group_collage_recap_forward_done_message", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10037L, 76L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 10681L, 76L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10269L, 84L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 10717L, 84L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 10845L, 84L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10041L, 80L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10213L, 84L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 11737L, 116L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 17881L, 144L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10488L, 100L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10069L, 76L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 10793L, 88L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10485L, 84L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10593L, 84L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10113L, 84L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 15740L, 128L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10613L, 88L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 13727L, 100L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11193L, 88L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 9692L, 76L)
                            })
                        );
                    // Code 1 selects the camera-roll source label for the collage recap. Its items
                    // follow the same language order as code 0, so the entries of neighbouring
                    // cases can be compared line by line when offsets are checked.
                    case 1:
                        // The default-folder entry here starts at 9769, one past the 9692 + 76 =
                        // 9768 reached by code 0's default entry. Within each file these ranges
                        // follow one another in a fixed sequence. If a size grows in one branch
                        // and the later offsets are not moved, neighbouring ranges will overlap.
                        return
                        new StringResource(
                            "string:group_collage_recap_from_camera_roll", 
                            "group_collage_recap_from_camera_roll", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10114L, 64L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 10758L, 64L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10354L, 60L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 10802L, 64L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 10930L, 64L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10122L, 60L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10298L, 60L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 11854L, 76L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18026L, 84L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10589L, 68L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10146L, 68L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 10882L, 56L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10570L, 56L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10678L, 60L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10198L, 64L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 15869L, 92L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10702L, 56L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 13828L, 68L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11282L, 68L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 9769L, 60L)
                            })
                        );
                    // Code 2 selects the recap source key that pairs with code 1's camera-roll
                    // label. It is built inline in the same way as codes 0 and 1.
                    case 2:
                        // Most entries here have size 49, but Japanese, Korean and Swedish use 53,
                        // Georgian and Thai use 57, and Polish uses 45. Each size belongs to its
                        // own language file, so a value cannot be copied from another language's
                        // entry.
                        return
                        new StringResource(
                            "string:group_collage_recap_from_yope", 
                            "group_collage_recap_from_yope", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10179L, 49L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 10823L, 49L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10415L, 49L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 10867L, 49L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 10995L, 49L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10183L, 49L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10359L, 49L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 11931L, 53L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18111L, 57L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10658L, 53L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10215L, 49L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 10939L, 45L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10627L, 49L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10739L, 49L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10263L, 53L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 15962L, 57L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10759L, 49L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 13897L, 49L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11351L, 49L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 9830L, 49L)
                            })
                        );
                    // Code 3 selects the more-friends prompt of the collage recap. Like the other
                    // inline branches, it lists all nineteen language entries before the default
                    // entry.
                    case 3:
                        // Danish starts at 10229, which is code 2's Danish offset 10179 plus its
                        // size 49 plus one. The default entry at 9880 follows code 2's default
                        // entry, 9830 + 49 + 1, in the same way.
                        return
                        new StringResource(
                            "string:group_collage_recap_more_friends", 
                            "group_collage_recap_more_friends", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10229L, 56L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 10873L, 60L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10465L, 56L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 10917L, 56L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11045L, 64L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10233L, 60L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10409L, 56L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 11985L, 56L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18169L, 92L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10712L, 64L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10265L, 56L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 10985L, 64L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10677L, 56L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10789L, 68L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10317L, 56L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16020L, 100L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10809L, 68L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 13947L, 76L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11401L, 60L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 9880L, 56L)
                            })
                        );
                    // Code 4 breaks the run of recap keys and selects the friends-list hide
                    // action. Its ranges lie much earlier in each file than those of the recap
                    // keys around it, around 7700 to 8400 for most languages against 10000 and up.
                    case 4:
                        // The default range 7457 + 40 = 7497 is followed immediately by the range
                        // at 7498 that code 15 builds in friendsListPendingAction. This key and
                        // the pending action are therefore neighbours in the default file even
                        // though their codes are eleven apart.
                        return
                        new StringResource(
                            "string:friends_list_hide_action", 
                            "friends_list_hide_action", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7708L, 40L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 8136L, 48L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7936L, 44L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8260L, 44L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8352L, 44L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7688L, 48L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7840L, 44L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 9068L, 44L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13704L, 60L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 8115L, 44L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7748L, 40L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8340L, 40L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 8100L, 44L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 8156L, 44L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7788L, 40L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 12155L, 48L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 8160L, 40L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10644L, 52L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8604L, 40L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7457L, 40L)
                            })
                        );
                    // Code 5 selects the short "new" label of the recap.
                    case 5:
                        // This default entry starts at 10025, right after code 6's entry ends at
                        // 9937 + 87 = 10024. So the file order differs from the case order, and
                        // code 6's text is stored before code 5's. Danish and Indonesian both use
                        // offset 10370, and this causes no conflict because each offset is read
                        // inside its own language's file.
                        return
                        new StringResource(
                            "string:group_collage_recap_new", 
                            "group_collage_recap_new", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10370L, 43L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11050L, 55L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10610L, 47L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11070L, 51L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11198L, 55L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10370L, 47L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10554L, 47L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12122L, 55L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18362L, 87L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10853L, 47L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10406L, 51L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11130L, 55L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10814L, 47L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10942L, 55L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10462L, 43L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16237L, 63L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10966L, 47L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14128L, 67L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11554L, 55L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10025L, 43L)
                            })
                        );
                    // Code 6 selects the longer description that goes with code 5's label.
                    case 6:
                        // Sizes vary more here than in most branches, from 75 for Indonesian and
                        // Korean up to 115 for German and Thai. Each language entry needs its own
                        // size and cannot share one value with the others.
                        return
                        new StringResource(
                            "string:group_collage_recap_new_description", 
                            "group_collage_recap_new_description", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10286L, 83L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 10934L, 115L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10522L, 87L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 10974L, 95L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11110L, 87L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10294L, 75L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10466L, 87L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12042L, 79L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18262L, 99L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10777L, 75L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10322L, 83L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11050L, 79L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10734L, 79L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10858L, 83L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10374L, 87L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16121L, 115L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10878L, 87L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14024L, 103L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11462L, 91L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 9937L, 87L)
                            })
                        );
                    // Code 7 selects the label for the "all" tab of the recap picker.
                    case 7:
                        // The Danish range ends at 10414 + 50 = 10464, and the next Danish range,
                        // for code 9, starts at 10465. Nothing sits between them for code 8, which
                        // has no Danish entry.
                        return
                        new StringResource(
                            "string:group_collage_recap_picker_tab_all", 
                            "group_collage_recap_picker_tab_all", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10414L, 50L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11106L, 50L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10658L, 50L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11122L, 50L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11254L, 50L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10418L, 50L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10602L, 50L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12178L, 54L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18450L, 62L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10901L, 50L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10458L, 50L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11186L, 54L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10862L, 50L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10998L, 50L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10506L, 50L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16301L, 70L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11014L, 50L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14196L, 50L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11610L, 58L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10069L, 46L)
                            })
                        );
                    // Code 8 selects the picker tab that pairs with code 7's "all" tab. It is the
                    // only branch in this class with no language-specific entries.
                    case 8:
                        // Only the default-folder item is supplied, passed through
                        // ResourceCollections.singleton instead of ArraysKt.toSet, and it still
                        // satisfies StringResource's set parameter. No language qualifier can
                        // select a different range, because the only range is offset 10116 with
                        // size 51 in the default file.
                        return
                        new StringResource(
                            "string:group_collage_recap_picker_tab_yope", 
                            "group_collage_recap_picker_tab_yope", 
                            ResourceCollections.singleton(new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10116L, 51L))
                        );
                    // Code 9 selects the recap-ready message. It is the last inline branch before
                    // the run of delegating cases.
                    case 9:
                        // German offsets rise from 11106 for code 7 to 11157 here, which is 11106
                        // + 50 + 1. Code 8 has no German entry between them, and the step includes
                        // the same gap of one that separates the default-file ranges of
                        // neighbouring keys in this class.
                        return
                        new StringResource(
                            "string:group_collage_recap_ready", 
                            "group_collage_recap_ready", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10465L, 101L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11157L, 113L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10709L, 113L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11173L, 109L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11305L, 113L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10469L, 101L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10653L, 109L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12233L, 125L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18513L, 145L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10952L, 113L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10509L, 109L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11241L, 101L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10913L, 109L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11049L, 97L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10557L, 105L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16372L, 133L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11065L, 97L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14247L, 113L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11669L, 117L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10168L, 97L)
                            })
                        );
                    // Codes 10 through 28 each delegate to one private builder, and code 10 goes
                    // to the share-link description.
                    case 10:
                        // The builder is declared to return Object, which matches invoke()'s
                        // Object return type, so no cast is needed. The value is still a
                        // StringResource, just like the ones the inline branches produce.
                        return
                        friendsDiscoveryShareLinkDescription();
                    // Code 11 delegates to the save-done message builder.
                    case 11:
                        // Its default entry begins at 10266, directly after code 9's default entry
                        // ends at 10168 + 97 = 10265. Codes 9 and 11 are therefore neighbours in
                        // the default file.
                        return
                        groupCollageRecapSaveDoneMessage();
                    // Code 12 delegates to the save-to-camera-roll label builder.
                    case 12:
                        // Every call reaches the builder again and allocates a new resource and a
                        // new item set. Repeated invoke() calls on one instance never return the
                        // same object.
                        return
                        groupCollageRecapSaveToCamroll();
                    // Code 13 delegates to the send-separately builder.
                    case 13:
                        // Codes 11 to 14 are laid out one after another in the default file at
                        // 10266, 10328, 10392 and 10456. Each start is the previous start plus
                        // that entry's size plus one, for example 10266 + 61 + 1 = 10328.
                        return
                        groupCollageRecapSendSeparately();
                    // Code 14 delegates to the send-to builder.
                    case 14:
                        // If this builder were folded back into the switch, its items would still
                        // have to go through ArraysKt.toSet, because StringResource takes a Set
                        // and not an array.
                        return
                        groupCollageRecapSendTo();
                    // Code 15 returns to the friends-list keys and delegates to the pending-action
                    // builder. Its Danish and default ranges directly follow code 4's: the Danish
                    // one starts at 7708 + 40 + 1 = 7749.
                    case 15:
                        // This class never reads a locale. The selector alone decides the key, and
                        // the qualifiers attached to the items are what tell the language entries
                        // apart.
                        return
                        friendsListPendingAction();
                    // Code 16 delegates to the share-to-chat builder.
                    case 16:
                        // Its default entry continues the run after code 14: send-to ends at 10456
                        // + 47 = 10503, and this key starts at 10504.
                        return
                        groupCollageRecapShareToChat();
                    // Code 17 delegates to the start-adding builder.
                    case 17:
                        // Its Georgian entry is the widest in its set at 132, against 64 for the
                        // default and 104 for Thai. Each size has to match its own file, not the
                        // default.
                        return
                        groupCollageRecapStartAdding();
                    // Code 18 delegates to the background tab builder.
                    case 18:
                        // Codes 18 and 19 cover two recap tabs. Their default ranges run to 10631
                        // + 58 = 10689 and then resume at 10690, so the two keys are adjacent in
                        // the default file.
                        return
                        groupCollageRecapTabBackground();
                    // Code 19 delegates to the pictures tab builder.
                    case 19:
                        // The builder's result goes straight back to invoke()'s caller with no
                        // wrapping or conversion, as in every other delegating case.
                        return
                        groupCollageRecapTabPics();
                    // Code 20 delegates to the recap title builder.
                    case 20:
                        // Its default entry follows code 19's at 10690 + 44 + 1 = 10735, so the
                        // recap tabs and the title sit together in storage.
                        return
                        groupCollageRecapTitle();
                    // Code 21 moves from the collage recap keys to the group-info keys and
                    // delegates to the recap action builder.
                    case 21:
                        // Code 21's default entry at 10785 follows code 20's at 10735 + 49 + 1.
                        // The group-info keys continue the same sequence in the default file
                        // without a break.
                        return
                        groupInfoActionRecap();
                    // Code 22 delegates to the share-link title, the partner of code 10's
                    // description.
                    case 22:
                        // In the default file, the description for code 10 ends at 6946 + 88 =
                        // 7034 and this title begins at 7035. The two codes are neighbours in
                        // storage although they are twelve apart in the switch.
                        return
                        friendsDiscoveryShareLinkTitle();
                    // Code 23 delegates to the group avatar camera-roll option.
                    case 23:
                        // Codes 23 to 25 follow one another in the default file at 10833, 10908
                        // and 10961, for example 10833 + 74 + 1 = 10908.
                        return
                        groupInfoAvatarFromCameraRoll();
                    // Code 24 delegates to the avatar remove option.
                    case 24:
                        // Neither invoke() nor any builder catches exceptions, so a failure in any
                        // constructor call here reaches invoke()'s caller unchanged.
                        return
                        groupInfoAvatarRemove();
                    // Code 25 delegates to the avatar save option.
                    case 25:
                        // As with the other delegating cases, the builder reads no fields, so the
                        // result depends only on which case was taken.
                        return
                        groupInfoAvatarSave();
                    // Code 26 delegates to the friends-list request subtitle.
                    case 26:
                        // Its default entry starts at 7546, just after code 15's pending action
                        // ends at 7498 + 47 = 7545. Together with code 4, this completes the run
                        // of three friends-list keys in the default file.
                        return
                        friendsListRequestSubtitle();
                    // Code 27 delegates to the change-background option.
                    case 27:
                        // Its default entry at 11008 follows code 25's at 10961 + 46 + 1, so this
                        // key comes straight after the avatar keys in the file.
                        return
                        groupInfoChangeBackground();
                    // Code 28 is the highest explicit code and delegates to the today-date label.
                    case 28:
                        // The default-file entry after this one starts at 11077 + 37 + 1 = 11115
                        // and belongs to the default branch's yesterday-date key. Code 28 and the
                        // default branch are therefore neighbours in storage.
                        return
                        groupInfoDateToday();
                    // Catches 29 and above as well as every negative byte, and always returns the
                    // yesterday-date resource. Any new explicit code must get its own case label
                    // above this one, or it will silently be served this key.
                    default:
                        // Built inline like codes 0 to 9. The widest entries are Thai at 77 and
                        // Georgian at 53, against 45 for the default entry.
                        return
                        new StringResource(
                            "string:group_info_date_yesterday", 
                            "group_info_date_yesterday", 
                            ArraysKt.toSet(new ResourceItem[]{
                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11416L, 41L),
                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12156L, 45L),
                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11696L, 41L),
                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12264L, 41L),
                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12356L, 41L),
                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11420L, 45L),
                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11656L, 41L),
                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13308L, 41L),
                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20008L, 53L),
                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11959L, 41L),
                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11492L, 41L),
                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12244L, 45L),
                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11916L, 41L),
                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12048L, 41L),
                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11532L, 41L),
                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17695L, 77L),
                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12072L, 41L),
                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15446L, 49L),
                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12676L, 45L),
                                new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11115L, 45L)
                            })
                        );
                }
    }

    /**
     * Builder for code 15, the friends-list pending action. It reads no fields, so its result
     * depends only on the literals it passes.
     */
    private final Object friendsListPendingAction() {
        // Packs nineteen language items and the default item into one array and converts it with
        // ArraysKt.toSet. Sizes run from 43 for Norwegian to 79 for Thai, and the default entry is
        // 47.
        return new StringResource("string:friends_list_pending_action", "friends_list_pending_action", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7749L, 47L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 8185L, 51L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7981L, 47L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8305L, 51L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8397L, 51L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7737L, 47L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7885L, 47L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 9113L, 47L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13765L, 71L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 8160L, 51L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7789L, 43L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8381L, 51L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 8145L, 47L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 8201L, 55L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7829L, 47L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 12204L, 79L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 8201L, 47L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10697L, 67L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8645L, 51L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7498L, 47L)}));
    }

    /**
     * Builder for code 10. It is private and stateless like every builder here, so calling it any
     * number of times gives resources built from the same literals.
     */
    private final Object friendsDiscoveryShareLinkDescription() {
        // This key's Georgian entry has size 212, the largest anywhere in this class, and its
        // Ukrainian entry reaches 180, against 88 for the default.
        return new StringResource("string:friends_discovery_share_link_description", "friends_discovery_share_link_description", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7177L, 92L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7573L, 100L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7401L, 104L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7721L, 108L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7769L, 112L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7149L, 104L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7301L, 108L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 8485L, 120L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 12757L, 212L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 7564L, 96L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7229L, 96L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7769L, 116L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 7553L, 104L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7589L, 112L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7225L, 108L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 11412L, 168L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 7577L, 112L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 9885L, 180L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7985L, 124L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6946L, 88L)}));
    }

    /**
     * Builder for code 11, the save-done message.
     */
    private final Object groupCollageRecapSaveDoneMessage() {
        // Japanese at 93 and Korean at 85 are wider than the default's 61 here. The default
        // entry's path uses the values folder with no language suffix, matching the
        // DefaultLocale.code qualifier it is paired with.
        return new StringResource("string:group_collage_recap_save_done_message", "group_collage_recap_save_done_message", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10567L, 61L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11271L, 69L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10823L, 65L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11283L, 69L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11419L, 61L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10571L, 65L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10763L, 65L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12359L, 93L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18659L, 109L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11066L, 85L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10619L, 61L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11343L, 65L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11023L, 61L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11147L, 61L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10663L, 69L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16506L, 101L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11163L, 69L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14361L, 85L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11787L, 65L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10266L, 61L)}));
    }

    /**
     * Builder for code 12, the save-to-camera-roll label.
     */
    private final Object groupCollageRecapSaveToCamroll() {
        // Danish and Turkish match the default size of 63, while French reaches 79. Danish offset
        // 10629 follows code 11's Danish entry at 10567 + 61 + 1.
        return new StringResource("string:group_collage_recap_save_to_camroll", "group_collage_recap_save_to_camroll", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10629L, 63L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11341L, 71L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10889L, 71L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11353L, 79L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11481L, 71L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10637L, 67L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10829L, 71L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12453L, 79L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18769L, 111L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11152L, 71L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10681L, 71L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11409L, 67L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11085L, 67L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11209L, 71L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10733L, 67L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16608L, 107L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11233L, 63L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14447L, 91L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11853L, 71L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10328L, 63L)}));
    }

    /**
     * Builder for code 13, the send-separately option.
     */
    private final Object groupCollageRecapSendSeparately() {
        // Thai is 67 and Georgian 111 here, against 63 for the default. Each value stays tied to
        // its own file, whatever its neighbours in the array hold.
        return new StringResource("string:group_collage_recap_send_separately", "group_collage_recap_send_separately", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10693L, 67L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11413L, 63L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10961L, 71L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11433L, 71L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11553L, 67L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10705L, 63L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10901L, 71L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12533L, 63L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18881L, 111L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11224L, 63L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10753L, 59L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11477L, 63L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11153L, 71L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11281L, 63L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10801L, 63L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16716L, 67L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11297L, 63L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14539L, 87L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11925L, 59L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10392L, 63L)}));
    }

    /**
     * Builder for code 14, the send-to label.
     */
    private final Object groupCollageRecapSendTo() {
        // Most sizes are 47 or 51, with Romanian at 55 and Georgian and Thai at 67. Danish
        // continues the run at 10761 = 10693 + 67 + 1.
        return new StringResource("string:group_collage_recap_send_to", "group_collage_recap_send_to", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10761L, 47L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11477L, 47L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11033L, 47L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11505L, 51L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11621L, 47L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10769L, 47L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10973L, 47L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12597L, 47L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 18993L, 67L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11288L, 51L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10813L, 47L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11541L, 51L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11225L, 51L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11345L, 55L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10865L, 51L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16784L, 67L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11361L, 47L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14627L, 59L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 11985L, 51L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10456L, 47L)}));
    }

    /**
     * Builder for code 26, the friends-list request subtitle.
     */
    private final Object friendsListRequestSubtitle() {
        // Korean and Romanian have the smallest size at 45, below the default's 49. A localized
        // entry is therefore not always at least as large as the default one.
        return new StringResource("string:friends_list_request_subtitle", "friends_list_request_subtitle", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7797L, 53L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 8237L, 49L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 8029L, 53L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8357L, 49L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8449L, 49L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7785L, 53L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7933L, 49L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 9161L, 57L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13837L, 77L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 8212L, 45L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7833L, 57L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8433L, 49L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 8193L, 57L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 8257L, 45L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7877L, 57L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 12284L, 53L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 8249L, 49L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10765L, 53L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8697L, 53L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7546L, 49L)}));
    }

    /**
     * Builder for code 16, the share-to-chat option.
     */
    private final Object groupCollageRecapShareToChat() {
        // Danish begins at 10809 = 10761 + 47 + 1, continuing right after code 14's Danish entry.
        return new StringResource("string:group_collage_recap_share_to_chat", "group_collage_recap_share_to_chat", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10809L, 57L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11525L, 61L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11081L, 65L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11557L, 69L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11669L, 69L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10817L, 61L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11021L, 69L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12645L, 69L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19061L, 101L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11340L, 65L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10861L, 61L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11593L, 69L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11277L, 69L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11401L, 69L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10917L, 61L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16852L, 89L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11409L, 65L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14687L, 85L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12037L, 69L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10504L, 61L)}));
    }

    /**
     * Builder for code 17, the start-adding prompt.
     */
    private final Object groupCollageRecapStartAdding() {
        // German here is 64, the same as the default, while Georgian reaches 132. Danish starts at
        // 10867 = 10809 + 57 + 1.
        return new StringResource("string:group_collage_recap_start_adding", "group_collage_recap_start_adding", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10867L, 76L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11587L, 64L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11147L, 72L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11627L, 80L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11739L, 80L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10879L, 68L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11091L, 76L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12715L, 72L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19163L, 132L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11406L, 68L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10923L, 76L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11663L, 76L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11347L, 72L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11471L, 72L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10979L, 76L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 16942L, 104L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11475L, 76L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14773L, 88L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12107L, 72L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10566L, 64L)}));
    }

    /**
     * Builder for code 18, the background tab.
     */
    private final Object groupCollageRecapTabBackground() {
        // Spanish, Italian, Japanese, Korean, Polish, Portuguese, Romanian, Ukrainian and
        // Vietnamese all use size 50 here, below the default's 58.
        return new StringResource("string:group_collage_recap_tab_background", "group_collage_recap_tab_background", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10944L, 54L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11652L, 58L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11220L, 50L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11708L, 62L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11820L, 54L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10948L, 62L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11168L, 50L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12788L, 50L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19296L, 58L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11475L, 50L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11000L, 54L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11740L, 50L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11420L, 50L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11544L, 50L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11056L, 54L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17047L, 74L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11552L, 54L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14862L, 50L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12180L, 50L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10631L, 58L)}));
    }

    /**
     * Builder for code 19, the pictures tab.
     */
    private final Object groupCollageRecapTabPics() {
        // Most sizes are 44, the same as the default. Danish, Polish and Ukrainian use 48, Turkish
        // 52, Thai 60 and Georgian 64.
        return new StringResource("string:group_collage_recap_tab_pics", "group_collage_recap_tab_pics", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10999L, 48L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11711L, 44L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11271L, 44L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11771L, 44L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11875L, 44L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11011L, 44L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11219L, 44L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12839L, 44L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19355L, 64L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11526L, 44L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11055L, 44L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11791L, 48L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11471L, 44L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11595L, 44L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11111L, 44L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17122L, 60L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11607L, 52L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14913L, 48L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12231L, 44L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10690L, 44L)}));
    }

    /**
     * Builder for code 20, the recap title.
     */
    private final Object groupCollageRecapTitle() {
        // Danish starts at 11048 = 10999 + 48 + 1, directly after code 19's Danish entry.
        return new StringResource("string:group_collage_recap_title", "group_collage_recap_title", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11048L, 53L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11756L, 53L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11316L, 53L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11816L, 53L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11920L, 61L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11056L, 49L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11264L, 53L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12884L, 53L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19420L, 73L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11571L, 49L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11100L, 57L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11840L, 57L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11516L, 53L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11640L, 57L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11156L, 53L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17183L, 57L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11660L, 49L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 14962L, 61L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12276L, 53L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10735L, 49L)}));
    }

    /**
     * Builder for code 21, the first of the group-info keys.
     */
    private final Object groupInfoActionRecap() {
        // Indonesian matches the default size of 47, while French, Japanese, Portuguese, Thai and
        // Ukrainian reach 67.
        return new StringResource("string:group_info_action_recap", "group_info_action_recap", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11102L, 51L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11810L, 63L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11370L, 59L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11870L, 67L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 11982L, 63L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11106L, 47L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11318L, 59L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 12938L, 67L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19494L, 91L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11621L, 51L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11158L, 55L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11898L, 59L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11570L, 67L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11698L, 55L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11210L, 51L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17241L, 67L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11710L, 51L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15024L, 67L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12330L, 55L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10785L, 47L)}));
    }

    /**
     * Builder for code 22, the share-link title.
     */
    private final Object friendsDiscoveryShareLinkTitle() {
        // Danish begins at 7270 = 7177 + 92 + 1, right after the Danish description built for code
        // 10.
        return new StringResource("string:friends_discovery_share_link_title", "friends_discovery_share_link_title", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7270L, 62L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7674L, 66L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7506L, 62L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7830L, 66L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7882L, 70L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7254L, 58L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7410L, 58L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 8606L, 70L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 12970L, 114L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 7661L, 62L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7326L, 62L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7886L, 66L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 7658L, 62L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7702L, 66L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7334L, 62L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 11581L, 82L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 7690L, 66L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10066L, 86L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8110L, 62L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7035L, 62L)}));
    }

    /**
     * Builder for code 23, the avatar camera-roll option.
     */
    private final Object groupInfoAvatarFromCameraRoll() {
        // Danish and Indonesian both have offset 11154 and size 66, each inside its own file.
        // Their paths and qualifiers differ, so they remain two separate items in the resulting
        // set.
        return new StringResource("string:group_info_avatar_from_camera_roll", "group_info_avatar_from_camera_roll", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11154L, 66L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11874L, 70L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11430L, 66L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 11938L, 78L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12046L, 78L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11154L, 66L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11378L, 74L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13006L, 82L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19586L, 110L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11673L, 78L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11214L, 70L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 11958L, 78L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11638L, 78L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11754L, 74L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11262L, 70L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17309L, 102L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11762L, 74L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15092L, 86L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12386L, 78L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10833L, 74L)}));
    }

    /**
     * Builder for code 24, the avatar remove option.
     */
    private final Object groupInfoAvatarRemove() {
        // Danish again follows on at 11221 = 11154 + 66 + 1, after code 23's Danish entry.
        return new StringResource("string:group_info_avatar_remove", "group_info_avatar_remove", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11221L, 48L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11945L, 52L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11497L, 48L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12017L, 56L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12125L, 60L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11221L, 48L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11453L, 48L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13089L, 52L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19697L, 76L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11752L, 52L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11285L, 48L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12037L, 52L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11717L, 48L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11829L, 52L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11333L, 52L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17412L, 52L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11837L, 60L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15179L, 68L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12465L, 48L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10908L, 52L)}));
    }

    /**
     * Builder for code 25, the avatar save option.
     */
    private final Object groupInfoAvatarSave() {
        // French at 58 and Turkish at 54 exceed the default's 46. Danish continues at 11270 =
        // 11221 + 48 + 1.
        return new StringResource("string:group_info_avatar_save", "group_info_avatar_save", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11270L, 46L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 11998L, 50L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11546L, 46L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12074L, 58L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12186L, 50L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11270L, 46L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11502L, 46L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13142L, 50L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19774L, 82L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11805L, 50L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11334L, 46L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12090L, 50L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11766L, 46L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11882L, 50L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11386L, 46L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17465L, 66L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11898L, 54L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15248L, 66L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12514L, 46L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10961L, 46L)}));
    }

    /**
     * Builder for code 27, the change-background option.
     */
    private final Object groupInfoChangeBackground() {
        // French and Hungarian both reach 84, well above the default's 68. Danish continues at
        // 11317 = 11270 + 46 + 1.
        return new StringResource("string:group_info_change_background", "group_info_change_background", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11317L, 60L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12049L, 68L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11593L, 68L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12133L, 84L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12237L, 84L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11317L, 60L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11549L, 68L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13193L, 76L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19857L, 104L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11856L, 64L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11381L, 72L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12141L, 60L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11813L, 64L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 11933L, 72L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11433L, 60L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17532L, 108L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 11953L, 80L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15315L, 76L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12561L, 72L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11008L, 68L)}));
    }

    /**
     * Builder for code 28, the today-date label.
     */
    private final Object groupInfoDateToday() {
        // Spanish and Hungarian have the smallest size at 33, below the default's 37. The default
        // entry ends at 11077 + 37 = 11114, one before the default branch's entry at 11115.
        return new StringResource("string:group_info_date_today", "group_info_date_today", ArraysKt.toSet(new ResourceItem[]{new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11378L, 37L), new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12118L, 37L), new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11662L, 33L), new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12218L, 45L), new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12322L, 33L), new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11378L, 41L), new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11618L, 37L), new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13270L, 37L), new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 19962L, 45L), new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 11921L, 37L), new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11454L, 37L), new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12202L, 41L), new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11878L, 37L), new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12006L, 41L), new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11494L, 37L), new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17641L, 53L), new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12034L, 37L), new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15392L, 53L), new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12634L, 41L), new ResourceItem(DefaultLocale.code, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11077L, 37L)}));
    }
}
