/*
 * Builds, on each invoke() call, a new Compose StringResource picked by the byte index fixed at
 * construction. Cases 0 to 28 each call one factory method, and every other value falls to the
 * live_activity_editor_border factory. Each factory has the same shape: an id made of "string:"
 * plus the key, the key itself, and twenty ResourceItems. Nineteen are built with
 * ResourceQualifiers.language and a two-letter code, and one uses DefaultQualifiers.NONE; each
 * gives a strings.commonMain.cvr path under its own values folder plus an offset and a size. Only
 * the final index is shared, and nothing is cached.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

// Builds one localized string resource, chosen by index, when invoked.
public final class StringResourceSupplier7 implements Function0 {
   /**
    * Picks which of the thirty factories invoke() runs. It is final, so one object always yields
    * the same key, and public, so callers can read it. As a byte it ranges from -128 to 127, but
    * only 0 through 28 have their own case; 29, 100 or -1 all reach the default branch and yield
    * live_activity_editor_border.
    */
   public final byte index;

   /**
    * Stores the index with no range check, so an out-of-range value is accepted here and only
    * shows up later as the default branch's resource. No resource is built at construction; all
    * the work waits until invoke() runs.
    */
   public StringResourceSupplier7(byte index) {
      this.index = index;
   }

   /**
    * Builds inbox_presets_title, which invoke() returns for index 16. Every call allocates a new
    * StringResource, a new array of twenty ResourceItems and a new items collection, so a caller
    * that wants one shared instance must keep the result. The item with DefaultQualifiers.NONE
    * points into the plain values folder at offset 19809 with size 51, covering offsets 19809
    * through 19859 of that file.
    */
   private final Object createInboxPresetsTitle() {
      // The id repeats the key with a "string:" prefix, and the array goes through
      // ArrayUtils.toSet before StringResource takes the result as its items. Offsets compare only
      // within one file: ka sits at 35197 with size 111 in values-ka. In the default file this
      // key's range ends at 19859 and inbox_split_add_first_yope's begins at 19861, so the two
      // ranges stay apart.
      return new StringResource("string:inbox_presets_title", "inbox_presets_title", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 20397L, 47L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 21497L, 51L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 20857L, 55L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 21597L, 55L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 21629L, 51L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 20181L, 43L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 20697L, 59L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 23873L, 63L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 35197L, 111L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 21676L, 47L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 20301L, 47L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 21513L, 47L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 21025L, 55L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 21281L, 51L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 20553L, 47L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 31896L, 87L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 21293L, 47L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 27079L, 75L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 22445L, 47L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 19809L, 51L)}));
   }

   /**
    * Builds label_saved_group_subtitle, reached through index 9. The default item, the one with
    * DefaultQualifiers.NONE and the plain values folder, starts at 23022 with size 58, so it
    * covers 23022 through 23079. The th item is 122 long at 37373, which shows that sizes are set
    * per language and are not derived from the default entry.
    */
   private final Object createLabelSavedGroupSubtitle() {
      // Id and key follow the same pattern as every factory here, the key prefixed with "string:".
      // In the default file this range ends at 23079 and label_saved_group_title_picker_wall's
      // default entry begins at 23081. Raising the 58 to 60 without moving later offsets would
      // make the range reach 23081 and run into that neighbour.
      return new StringResource("string:label_saved_group_subtitle", "label_saved_group_subtitle", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23770L, 54L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24930L, 58L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24322L, 58L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25214L, 62L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25122L, 58L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23474L, 50L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24030L, 58L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27610L, 50L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41482L, 118L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25269L, 54L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23526L, 54L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25106L, 62L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24534L, 54L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24786L, 62L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23974L, 58L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37373L, 122L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24914L, 66L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31660L, 78L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26334L, 70L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23022L, 58L)}));
   }

   /**
    * Builds label_saved_group_title for index 10. Its default entry is offset 23192, size 39,
    * covering 23192 through 23230. label_streak_restore's default entry starts at 23232, one past
    * the 23231 just after this range. Ten of the twenty items use size 39 while th uses 83 at
    * 37675, so equal sizes across languages come from the data, not from any rule in the code.
    */
   private final Object createLabelSavedGroupTitle() {
      // Each language item pairs the code passed to ResourceQualifiers.language with the folder of
      // the same suffix. For example, ja goes with values-ja at 27796, size 47. A code and folder
      // that disagree would tag one language's slice with another language's code, and nothing
      // here checks that they match.
      return new StringResource("string:label_saved_group_title", "label_saved_group_title", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23940L, 39L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25108L, 39L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24492L, 39L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25388L, 35L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25288L, 35L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23640L, 43L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24208L, 39L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27796L, 47L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41784L, 55L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25447L, 35L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23700L, 39L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25284L, 43L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24704L, 39L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24968L, 39L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24148L, 39L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37675L, 83L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25088L, 39L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31874L, 47L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26552L, 55L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23192L, 39L)}));
   }

   /**
    * Builds label_saved_group_title_picker, returned for index 11. The default entry starts at
    * 23137 with size 54, ends at 23190, and is followed by label_saved_group_title's default entry
    * at 23192. This factory comes after the title factory both in the class and in the switch, yet
    * its default offset is lower. Neither declaration order nor case numbers track file position.
    */
   private final Object createLabelSavedGroupTitlePicker() {
      // ka and th share size 94 here, at 41689 and 37580 in their own files. Equal sizes in two
      // languages say nothing about their offsets, which are counted separately inside each
      // folder's file.
      return new StringResource("string:label_saved_group_title_picker", "label_saved_group_title_picker", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23881L, 58L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25049L, 58L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24437L, 54L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25333L, 54L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25233L, 54L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23585L, 54L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24149L, 58L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27729L, 66L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41689L, 94L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25384L, 62L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23641L, 58L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25229L, 54L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24645L, 58L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24909L, 58L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24089L, 58L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37580L, 94L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25037L, 50L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31807L, 66L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26477L, 74L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23137L, 54L)}));
   }

   /**
    * Builds inbox_last_message_music, the resource for index 12. It sits between the
    * label_saved_group cases in the switch, though its default offset, 19222, is far below theirs.
    * The default entry spans 19222 through 19261 with size 40, and
    * inbox_last_message_name_changed's default entry starts right after, at 19263.
    */
   private final Object createInboxLastMessageMusic() {
      // Thirteen of the twenty items use size 40, es, fr, pt and ro use 44, and ka, th and uk are
      // longer. Each offset and size pair is read only against the path in its own item, so ka's
      // 56 at 34154 refers to values-ka alone.
      return new StringResource("string:inbox_last_message_music", "inbox_last_message_music", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 19790L, 40L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 20934L, 40L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 20206L, 44L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 20994L, 44L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 21046L, 40L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 19618L, 40L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 20106L, 40L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 23162L, 40L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 34154L, 56L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 20985L, 40L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 19758L, 40L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 20858L, 40L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 20386L, 44L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 20714L, 44L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 19938L, 40L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 30913L, 48L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 20646L, 40L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 26360L, 48L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 21822L, 40L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 19222L, 40L)}));
   }

   /**
    * Builds label_saved_group_title_picker_wall for index 13. The default entry starts at 23081
    * with size 55 and ends at 23135. That places it between label_saved_group_subtitle, ending at
    * 23079, and label_saved_group_title_picker, starting at 23137. Like every factory here it
    * takes no arguments and reads no field, so its result depends only on these literals.
    */
   private final Object createLabelSavedGroupTitlePickerWall() {
      // Sizes range from 51 for hu to 87 for ka. For instance, the vi item covers 26405 through
      // 26475 of the values-vi file, and the default item, also 55 long like da, es and fr, covers
      // 23081 through 23135.
      return new StringResource("string:label_saved_group_title_picker_wall", "label_saved_group_title_picker_wall", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23825L, 55L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24989L, 59L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24381L, 55L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25277L, 55L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25181L, 51L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23525L, 59L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24089L, 59L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27661L, 67L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41601L, 87L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25324L, 59L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23581L, 59L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25169L, 59L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24589L, 55L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24849L, 59L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24033L, 55L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37496L, 83L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24981L, 55L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31739L, 67L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26405L, 71L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23081L, 55L)}));
   }

   /**
    * Builds label_streak_restore, returned when the index is 14. Its default entry begins at
    * 23232, one after label_saved_group_title's range ends at 23230, and with size 44 it covers
    * 23232 through 23275. label_to's default entry follows at 23277.
    */
   private final Object createLabelStreakRestore() {
      // The default size of 44 is matched only by the ko item, at 25483 in values-ko. The other
      // languages run from 48 up to 64, for example ka at 41840 and uk at 31922, both 64 long.
      return new StringResource("string:label_streak_restore", "label_streak_restore", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23980L, 48L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25148L, 56L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24532L, 56L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25424L, 52L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25324L, 60L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23684L, 48L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24248L, 52L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27844L, 48L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41840L, 64L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25483L, 44L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23740L, 52L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25328L, 48L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24744L, 56L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25008L, 48L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24188L, 52L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37759L, 60L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25128L, 52L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31922L, 64L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26608L, 52L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23232L, 44L)}));
   }

   /**
    * Builds label_to for index 15, one of the shortest keys. The default item is offset 23277,
    * size 20, covering 23277 through 23296, after which label_your's default entry starts at
    * 23298. ka, ko, pt, ro, sv, tr, uk and vi use 24, th uses 28, and the rest share the default's
    * 20.
    */
   private final Object createLabelTo() {
      // The da item's offset, 24029, is larger than the default's 23277. Offsets count positions
      // inside each language's own file, so comparing them across folders means nothing.
      return new StringResource("string:label_to", "label_to", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24029L, 20L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25205L, 20L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24589L, 20L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25477L, 20L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25385L, 20L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23733L, 20L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24301L, 20L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27893L, 20L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41905L, 24L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25528L, 24L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23793L, 20L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25377L, 20L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24801L, 24L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25057L, 24L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24241L, 24L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37820L, 28L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25181L, 24L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31987L, 24L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26661L, 24L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23277L, 20L)}));
   }

   /**
    * Builds inbox_split_add_first_yope, the resource for index 27. In the switch it sits between
    * the live_activity_destination and live_activity_editor cases, though its default offset is
    * 19861. That default entry, size 62, covers 19861 through 19922. It starts one past 19860, the
    * first offset after inbox_presets_title's range ends at 19859.
    */
   private final Object createInboxSplitAddFirstYope() {
      // Sizes span from 58 for ko up to 118 for ka. The uk item, for example, begins at 27155 and
      // covers 94 offsets, through 27248 of values-uk.
      return new StringResource("string:inbox_split_add_first_yope", "inbox_split_add_first_yope", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 20445L, 66L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 21549L, 66L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 20913L, 62L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 21653L, 66L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 21681L, 70L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 20225L, 66L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 20757L, 70L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 23937L, 66L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 35309L, 118L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 21724L, 58L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 20349L, 66L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 21561L, 70L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 21081L, 66L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 21333L, 70L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 20601L, 70L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 31984L, 98L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 21341L, 62L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 27155L, 94L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 22493L, 66L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 19861L, 62L)}));
   }

   /**
    * Builds label_you for index 17. The default entry is 23325 with size 21, covering 23325
    * through 23345. It comes after label_your's default range, which ends at 23323, even though
    * label_you is index 17 and label_your index 18. link_copied_alert_label's default entry then
    * starts at 23347.
    */
   private final Object createLabelYou() {
      // Thirteen items use 21. id, pt, uk and vi use 25, and ja, ka and th use 29; ja, for
      // instance, starts at 27949 and covers through 27977.
      return new StringResource("string:label_you", "label_you", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24073L, 21L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25253L, 21L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24633L, 21L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25521L, 21L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25433L, 21L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23785L, 25L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24345L, 21L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27949L, 29L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41965L, 29L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25580L, 21L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23837L, 21L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25425L, 21L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24849L, 25L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25109L, 21L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24289L, 21L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37892L, 29L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25233L, 21L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32043L, 25L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26721L, 25L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23325L, 21L)}));
   }

   /**
    * Builds label_your, chosen by index 18. Its default entry spans 23298 through 23323 at size
    * 26, between label_to, which ends at 23296, and label_you, which starts at 23325. In the
    * default file label_your therefore comes before label_you, the reverse of their case numbers.
    */
   private final Object createLabelYour() {
      // Sizes range from 22 up to 42 for th at 37849. The id and uk items both use 30, at 23754
      // and 32012, each counted within its own folder's file.
      return new StringResource("string:label_your", "label_your", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24050L, 22L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25226L, 26L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24610L, 22L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25498L, 22L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25406L, 26L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23754L, 30L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24322L, 22L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27914L, 34L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41930L, 34L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25553L, 26L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23814L, 22L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25398L, 26L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24826L, 22L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25082L, 26L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24266L, 22L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37849L, 42L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25206L, 26L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32012L, 30L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26686L, 34L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23298L, 26L)}));
   }

   /**
    * Builds link_copied_alert_label for index 19, the first key in the switch whose name starts
    * with neither inbox nor label. Its default item is 23347 with size 47, covering 23347 through
    * 23393. live_activity_customize_hint's default entry begins at 23395.
    */
   private final Object createLinkCopiedAlertLabel() {
      // The default and ro items share size 47, and the other languages run from 51 to 95. th, for
      // example, covers 37922 through 38016 of values-th.
      return new StringResource("string:link_copied_alert_label", "link_copied_alert_label", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24095L, 51L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25275L, 51L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24655L, 55L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25543L, 51L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25455L, 55L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23811L, 51L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24367L, 51L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27979L, 79L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41995L, 91L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25602L, 55L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23859L, 51L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25447L, 55L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24875L, 51L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25131L, 47L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24311L, 55L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37922L, 95L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25255L, 63L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32069L, 87L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26747L, 67L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23347L, 47L)}));
   }

   /**
    * Builds live_activity_customize for index 20. The default entry starts at 23468 with size 55
    * and ends at 23522. That places it after live_activity_customize_hint's default range, 23395
    * through 23466, even though the hint has the higher index, 21.
    * live_activity_delete_template_message's default entry begins at 23524.
    */
   private final Object createLiveActivityCustomize() {
      // Sizes run from 51 for da, nb and sv up to 75 for th. The ka item, for instance, sits at
      // 42232 with size 71 in values-ka.
      return new StringResource("string:live_activity_customize", "live_activity_customize", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24224L, 51L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25404L, 55L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24800L, 59L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25672L, 59L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25592L, 59L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23940L, 59L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24496L, 59L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28156L, 67L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42232L, 71L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25759L, 55L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23992L, 51L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25596L, 55L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25016L, 59L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25260L, 63L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24448L, 51L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38139L, 75L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25408L, 59L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32250L, 71L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26904L, 59L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23468L, 55L)}));
   }

   /**
    * Builds live_activity_customize_hint, returned for index 21. Its default entry covers 23395
    * through 23466 at size 72. It starts one past link_copied_alert_label's range end at 23393 and
    * ends one before live_activity_customize begins at 23468.
    */
   private final Object createLiveActivityCustomizeHint() {
      // The ka item is the largest in this factory, size 144 at 42087, exactly twice the default's
      // 72. Sizes are per language, and nothing in this code checks them against the default.
      return new StringResource("string:live_activity_customize_hint", "live_activity_customize_hint", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24147L, 76L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25327L, 76L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24711L, 88L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25595L, 76L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25511L, 80L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23863L, 76L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24419L, 76L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28059L, 96L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42087L, 144L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25658L, 100L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23911L, 80L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25503L, 92L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24927L, 88L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25179L, 80L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24367L, 80L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38018L, 120L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25319L, 88L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32157L, 92L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26815L, 88L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23395L, 72L)}));
   }

   /**
    * Builds live_activity_delete_template_message for index 22. With size 101 the default entry
    * covers 23524 through 23624, and live_activity_delete_template_title's default entry starts at
    * 23626. Sizes here run from 81 for sv to 165 for ka; 165 is the largest size anywhere in this
    * class.
    */
   private final Object createLiveActivityDeleteTemplateMessage() {
      // The ka item reads 42304 through 42468 of values-ka. A size that disagrees with the stored
      // entry would select a slice ending before or after it, and nothing here detects that.
      return new StringResource("string:live_activity_delete_template_message", "live_activity_delete_template_message", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24276L, 97L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25460L, 97L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24860L, 105L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25732L, 105L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25652L, 93L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 24000L, 97L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24556L, 109L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28224L, 121L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42304L, 165L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25815L, 105L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 24044L, 89L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25652L, 101L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25076L, 105L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25324L, 97L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24500L, 81L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38215L, 161L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25468L, 93L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32322L, 133L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26964L, 109L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23524L, 101L)}));
   }

   /**
    * Builds live_activity_delete_template_title for index 23. The default entry is offset 23626,
    * size 67, covering 23626 through 23692. That is one past the message key's range and one
    * before live_activity_destination_in_chat starts at 23694. Here the message factory, index 22,
    * also comes first in file position, unlike the customize pair.
    */
   private final Object createLiveActivityDeleteTemplateTitle() {
      // The vi item, 59 at 27074, is the smallest here. ka, 107 at 42470, is the largest, so one
      // key's length can vary widely between languages.
      return new StringResource("string:live_activity_delete_template_title", "live_activity_delete_template_title", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24374L, 63L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25558L, 67L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24966L, 71L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25838L, 75L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25746L, 71L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 24098L, 63L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24666L, 71L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28346L, 99L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42470L, 107L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25921L, 83L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 24134L, 63L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25754L, 67L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25182L, 63L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25422L, 67L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24582L, 63L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38377L, 95L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25562L, 71L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32456L, 83L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 27074L, 59L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23626L, 67L)}));
   }

   /**
    * Builds inbox_last_message_name_changed for index 24, which sits among the live_activity cases
    * in the switch. Its default entry covers 19263 through 19313 with size 51. It begins right
    * after inbox_last_message_music's range, which ends at 19261 in the default file.
    */
   private final Object createInboxLastMessageNameChanged() {
      // tr has size 71 at 20687, while ka and th both use 99. The smallest items, at 51, are da,
      // de, fr, ro, sv and the default.
      return new StringResource("string:inbox_last_message_name_changed", "inbox_last_message_name_changed", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 19831L, 51L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 20975L, 51L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 20251L, 59L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 21039L, 51L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 21087L, 55L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 19659L, 55L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 20147L, 55L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 23203L, 55L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 34211L, 99L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 21026L, 63L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 19799L, 55L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 20899L, 63L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 20431L, 59L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 20759L, 51L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 19979L, 51L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 30962L, 99L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 20687L, 71L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 26409L, 75L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 21863L, 63L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 19263L, 51L)}));
   }

   /**
    * Builds live_activity_destination_in_chat, returned for index 25. The default entry covers
    * 23694 through 23746 at size 53, and live_activity_destination_lock_screen's default entry
    * starts at 23748. Sizes vary little here: twelve items use 53 and none exceeds 61.
    */
   private final Object createLiveActivityDestinationInChat() {
      // For instance, the ka item reads 42578 through 42638 of values-ka, and the hu item reads
      // 25818 through 25878 of values-hu.
      return new StringResource("string:live_activity_destination_in_chat", "live_activity_destination_in_chat", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24438L, 53L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25626L, 53L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 25038L, 57L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25914L, 57L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25818L, 61L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 24162L, 53L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24738L, 53L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28446L, 57L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42578L, 61L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 26005L, 53L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 24198L, 53L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25822L, 53L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25246L, 53L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25490L, 53L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24646L, 53L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38473L, 61L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25634L, 53L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32540L, 57L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 27134L, 57L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23694L, 53L)}));
   }

   /**
    * Builds live_activity_destination_lock_screen for index 26. Its default entry, size 65, covers
    * 23748 through 23812, and live_activity_editor_background's default entry begins at 23814. The
    * ka item at 42640 follows live_activity_destination_in_chat's ka range, which ends at 42638,
    * so these two keys are also neighbours within values-ka.
    */
   private final Object createLiveActivityDestinationLockScreen() {
      // The uk item is 97 long at 32598 and covers through 32694. ja and id share the default's
      // size of 65.
      return new StringResource("string:live_activity_destination_lock_screen", "live_activity_destination_lock_screen", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24492L, 69L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25680L, 77L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 25096L, 81L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25972L, 81L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25880L, 77L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 24216L, 65L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24792L, 81L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28504L, 65L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42640L, 105L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 26059L, 69L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 24252L, 69L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25876L, 69L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25300L, 73L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25544L, 69L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24700L, 69L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38535L, 93L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25688L, 69L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32598L, 97L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 27192L, 77L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23748L, 65L)}));
   }

   /**
    * Builds live_activity_editor_background, the resource for index 28, the highest explicit case.
    * Its default entry covers 23814 through 23856 at size 43. live_activity_editor_border's
    * default entry, the one every unmatched index reaches, starts at 23858.
    */
   private final Object createLiveActivityEditorBackground() {
      // The de and tr items carry the same offset and size, 25758 and 51, yet they point to
      // different files, values-de and values-tr. Identical numbers in two items do not make them
      // duplicates, because their qualifier and path differ.
      return new StringResource("string:live_activity_editor_background", "live_activity_editor_background", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24562L, 51L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25758L, 51L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 25178L, 47L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 26054L, 47L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25958L, 51L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 24282L, 47L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24874L, 47L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28570L, 47L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42746L, 55L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 26129L, 47L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 24322L, 51L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25946L, 47L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25374L, 47L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25614L, 47L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24770L, 51L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38629L, 71L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25758L, 51L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32696L, 47L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 27270L, 47L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23814L, 43L)}));
   }

   /**
    * Builds inbox_last_message_memories_recap_initial, which invoke() returns for index 0. Its
    * default entry has the lowest default offset in this class, 19086, and with size 69 covers
    * 19086 through 19154.
    */
   private final Object createInboxLastMessageMemoriesRecapInitial() {
      // The default size of 69 is shared only with tr, at 20510. ja, 97 long at 22970, is among
      // the longer items, and ka and th go above 100.
      return new StringResource("string:inbox_last_message_memories_recap_initial", "inbox_last_message_memories_recap_initial", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 19642L, 73L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 20786L, 73L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 20054L, 81L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 20838L, 77L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 20894L, 77L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 19478L, 73L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 19946L, 77L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 22970L, 97L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 33926L, 101L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 20813L, 89L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 19614L, 73L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 20710L, 73L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 20238L, 77L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 20570L, 73L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 19790L, 73L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 30701L, 105L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 20510L, 69L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 26168L, 85L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 21654L, 81L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 19086L, 69L)}));
   }

   /**
    * Builds label_in for index 1. The default entry covers 22790 through 22809 at size 20, and
    * label_new starts at 22811. From here the default entries of all twenty-four label, link and
    * live_activity keys in this class follow one another in the default file. One offset separates
    * each range from the next, ending with live_activity_editor_border at 23900.
    */
   private final Object createLabelIn() {
      // Fourteen of the twenty items use size 20. fr, ka, ko, th and vi use 24, and tr uses 28, at
      // 24642 in values-tr.
      return new StringResource("string:label_in", "label_in", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23526L, 20L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24686L, 20L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24070L, 20L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 24942L, 24L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 24870L, 20L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23222L, 20L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23786L, 20L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27338L, 20L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41086L, 24L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25009L, 24L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23278L, 20L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 24854L, 20L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24290L, 20L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24538L, 20L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23726L, 20L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37009L, 24L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24642L, 28L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31344L, 20L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26054L, 24L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22790L, 20L)}));
   }

   /**
    * Builds label_new for index 2. The default entry covers 22811 through 22831 at size 21, and
    * label_now follows from 22833. That matches the chain of default ranges that begins with
    * label_in.
    */
   private final Object createLabelNew() {
      // Sizes go from 21 up to 37 for ka at 41111. fr and ko use 29, so fr covers 24967 through
      // 24995 of values-fr.
      return new StringResource("string:label_new", "label_new", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23547L, 21L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24707L, 21L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24091L, 25L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 24967L, 29L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 24891L, 21L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23243L, 25L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23807L, 25L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27359L, 25L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41111L, 37L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25034L, 29L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23299L, 21L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 24875L, 25L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24311L, 25L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24559L, 21L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23747L, 21L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37034L, 33L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24671L, 25L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31365L, 33L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26079L, 25L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22811L, 21L)}));
   }

   /**
    * Builds label_now for index 3. Its default entry covers 22833 through 22853 at size 21, and
    * label_online's default entry starts at 22855.
    */
   private final Object createLabelNow() {
      // The th item, size 41 at 37068, is the longest here, almost twice the default's 21. da, it,
      // ja, nb and sv keep 21.
      return new StringResource("string:label_now", "label_now", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23569L, 21L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24729L, 25L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24117L, 25L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 24997L, 33L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 24913L, 25L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23269L, 29L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23833L, 21L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27385L, 21L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41149L, 33L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25064L, 25L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23321L, 21L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 24901L, 25L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24337L, 25L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24581L, 25L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23769L, 21L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37068L, 41L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24697L, 25L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31399L, 33L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26105L, 33L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22833L, 21L)}));
   }

   /**
    * Builds label_online for index 4. The default entry covers 22855 through 22882 at size 28. The
    * next default range, label_or's at 22884, belongs to index 6, because index 5 points to an
    * inbox key stored much earlier in the file, at 19767.
    */
   private final Object createLabelOnline() {
      // th is 48 at 37110, and ja and vi share 40, at 27407 and 26139. Fourteen of the twenty
      // items use 28 or 32.
      return new StringResource("string:label_online", "label_online", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23591L, 28L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24755L, 28L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24143L, 32L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25031L, 32L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 24939L, 28L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23299L, 28L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23855L, 28L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27407L, 40L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41183L, 44L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25090L, 32L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23343L, 32L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 24927L, 28L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24363L, 28L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24607L, 28L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23791L, 28L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37110L, 48L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24723L, 36L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31433L, 36L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26139L, 40L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22855L, 28L)}));
   }

   /**
    * Builds inbox_presets_action_hide for index 5. Its default entry covers 19767 through 19807 at
    * size 41, just before inbox_presets_title at 19809. The two inbox_presets keys sit side by
    * side in the default file even though their indexes are 5 and 16.
    */
   private final Object createInboxPresetsActionHide() {
      // Sizes run from 41 up to 61 for ka at 35135. uk uses 53 at 27025, covering through 27077.
      return new StringResource("string:inbox_presets_action_hide", "inbox_presets_action_hide", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 20355L, 41L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 21447L, 49L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 20811L, 45L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 21551L, 45L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 21583L, 45L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 20131L, 49L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 20651L, 45L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 23827L, 45L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 35135L, 61L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 21630L, 45L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 20259L, 41L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 21471L, 41L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 20979L, 45L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 21235L, 45L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 20511L, 41L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 31846L, 49L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 21251L, 41L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 27025L, 53L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 22403L, 41L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 19767L, 41L)}));
   }

   /**
    * Builds label_or for index 6. The default entry covers 22884 through 22903 at size 20, and
    * label_saved_group_friends_only's default entry starts at 22905.
    */
   private final Object createLabelOr() {
      // The default's 20 is shared with es, fr, it, pl, pt and ro. th is 32 at 37159, ja 28 at
      // 27448, and the rest use 24.
      return new StringResource("string:label_or", "label_or", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23620L, 24L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24784L, 24L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24176L, 20L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25064L, 20L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 24968L, 24L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23328L, 24L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23884L, 20L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27448L, 28L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41228L, 24L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25123L, 24L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23376L, 24L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 24956L, 20L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24392L, 20L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24636L, 20L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23820L, 24L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37159L, 32L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24760L, 24L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31470L, 24L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26180L, 24L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22884L, 20L)}));
   }

   /**
    * Builds label_saved_group_friends_only for index 7, the first of the label_saved_group keys,
    * which take indexes 7 to 11 and 13. Its default entry covers 22905 through 22958 at size 54.
    */
   private final Object createLabelSavedGroupFriendsOnly() {
      // The ka item is 102 at 41253, almost double the default's 54. ko is the shortest at 50,
      // covering 25148 through 25197.
      return new StringResource("string:label_saved_group_friends_only", "label_saved_group_friends_only", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23645L, 54L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24809L, 54L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24197L, 54L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25085L, 58L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 24993L, 58L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23353L, 54L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23905L, 54L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27477L, 54L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41253L, 102L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25148L, 50L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23401L, 54L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 24977L, 58L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24413L, 54L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24657L, 58L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23845L, 54L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37192L, 82L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24785L, 62L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31495L, 66L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26205L, 58L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22905L, 54L)}));
   }

   /**
    * Builds label_saved_group_post_to_profile for index 8. Its default entry covers 22960 through
    * 23020 at size 61. label_saved_group_subtitle's default range continues the chain at 23022.
    */
   private final Object createLabelSavedGroupPostToProfile() {
      // The default's 61 is the smallest size here. Fourteen items use 65 or 69, ka reaches 125,
      // th and uk are 97, and sv is 73 at 23900 in values-sv.
      return new StringResource("string:label_saved_group_post_to_profile", "label_saved_group_post_to_profile", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 23700L, 69L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 24864L, 65L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 24252L, 69L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 25144L, 69L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 25052L, 69L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 23408L, 65L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 23960L, 69L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 27532L, 77L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 41356L, 125L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 25199L, 69L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 23456L, 69L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25036L, 69L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 24468L, 65L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 24716L, 69L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 23900L, 73L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 37275L, 97L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 24848L, 65L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 31562L, 97L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 26264L, 69L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 22960L, 61L)}));
   }

   /**
    * Builds live_activity_editor_border, which has no case number of its own. invoke() reaches it
    * through the default branch, so it answers for 29 and every other index outside 0 to 28. Its
    * default entry, size 43, covers 23858 through 23900, the highest default offset in this class.
    */
   private final Object createLiveActivityEditorBorder() {
      // Sizes stay between 43 and 55, with ka at 42802 the longest. fr at 26102 and ko at 26177
      // use 47.
      return new StringResource("string:live_activity_editor_border", "live_activity_editor_border", ArrayUtils.toSet(new ResourceItem[]{
            new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 24614L, 43L),
            new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 25810L, 43L),
            new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 25226L, 43L),
            new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 26102L, 47L),
            new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 26010L, 43L),
            new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 24330L, 47L),
            new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 24922L, 43L),
            new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 28618L, 43L),
            new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 42802L, 55L),
            new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 26177L, 47L),
            new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 24374L, 43L),
            new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 25994L, 43L),
            new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 25422L, 43L),
            new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 25662L, 47L),
            new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 24822L, 43L),
            new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 38701L, 51L),
            new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 25810L, 47L),
            new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 32744L, 51L),
            new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 27318L, 43L),
            new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 23858L, 43L)}));
   }

   /**
    * Runs the factory chosen by index and returns its StringResource as Object, the return type of
    * the raw Function0 interface. The byte is widened to int for the switch, so case labels
    * compare directly with values from -128 to 127. The cases follow neither the order of the
    * factory methods in the class nor their offsets: index 0 picks
    * inbox_last_message_memories_recap_initial, and index 16 picks inbox_presets_title.
    */
   @Override
   public final Object invoke() {
      // Holds the chosen factory's result. Each branch assigns it once before the single return,
      // and the default branch ensures it is definitely assigned.
      Object resource;
      // Each of cases 0 through 28 calls one factory and then breaks, so nothing falls through.
      // Removing a break would run the next case's factory too and overwrite the result with the
      // wrong resource. For example, index 9 reaches the label_saved_group_subtitle factory and
      // stops there.
      switch (this.index) {
         // Index 0 is the lowest case. Because the field is a signed byte, any negative index
         // skips every case and lands in default rather than here.
         case 0:
            resource = this.createInboxLastMessageMemoriesRecapInitial();
            break;
         case 1:
            resource = this.createLabelIn();
            break;
         case 2:
            resource = this.createLabelNew();
            break;
         case 3:
            resource = this.createLabelNow();
            break;
         case 4:
            resource = this.createLabelOnline();
            break;
         case 5:
            resource = this.createInboxPresetsActionHide();
            break;
         case 6:
            resource = this.createLabelOr();
            break;
         case 7:
            resource = this.createLabelSavedGroupFriendsOnly();
            break;
         case 8:
            resource = this.createLabelSavedGroupPostToProfile();
            break;
         case 9:
            resource = this.createLabelSavedGroupSubtitle();
            break;
         case 10:
            resource = this.createLabelSavedGroupTitle();
            break;
         case 11:
            resource = this.createLabelSavedGroupTitlePicker();
            break;
         case 12:
            resource = this.createInboxLastMessageMusic();
            break;
         case 13:
            resource = this.createLabelSavedGroupTitlePickerWall();
            break;
         case 14:
            resource = this.createLabelStreakRestore();
            break;
         case 15:
            resource = this.createLabelTo();
            break;
         // Index 16 selects inbox_presets_title, whose factory is the first method in the class,
         // so a method's position in the class says nothing about which index selects it.
         case 16:
            resource = this.createInboxPresetsTitle();
            break;
         case 17:
            resource = this.createLabelYou();
            break;
         case 18:
            resource = this.createLabelYour();
            break;
         case 19:
            resource = this.createLinkCopiedAlertLabel();
            break;
         case 20:
            resource = this.createLiveActivityCustomize();
            break;
         case 21:
            resource = this.createLiveActivityCustomizeHint();
            break;
         case 22:
            resource = this.createLiveActivityDeleteTemplateMessage();
            break;
         case 23:
            resource = this.createLiveActivityDeleteTemplateTitle();
            break;
         case 24:
            resource = this.createInboxLastMessageNameChanged();
            break;
         case 25:
            resource = this.createLiveActivityDestinationInChat();
            break;
         case 26:
            resource = this.createLiveActivityDestinationLockScreen();
            break;
         case 27:
            resource = this.createInboxSplitAddFirstYope();
            break;
         case 28:
            resource = this.createLiveActivityEditorBackground();
            break;
         // Catches every value without its own case, including 29 through 127 and all negatives.
         // invoke() therefore never rejects an index; an index such as 29 quietly returns
         // live_activity_editor_border. A new factory meant for index 29 would need its own case
         // label, or this branch would keep answering for it.
         default:
            resource = this.createLiveActivityEditorBorder();
      }

      // Returns what the chosen factory built. The result is never null on these paths, because
      // every branch assigns the result of a constructor call.
      return resource;
   }
}
