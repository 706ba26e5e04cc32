/*
 * Maps a byte chosen at construction to one of thirty Compose Multiplatform StringResource
 * descriptors, and builds that descriptor each time invoke is called. The constructor stores the
 * byte in selector. invoke switches on it: it builds ten resources inline (cases 0 to 8 and the
 * default) and hands cases 9 to 28 to one private factory method each. Every resource pairs an id,
 * "string:" followed by its key, with a set of ResourceItem entries. Nineteen entries are tied to
 * a single language and one has no qualifier, and each names a strings.commonMain.cvr path, an
 * offset and a size. Nothing is cached and the byte is the only state, so constructing once and
 * then calling invoke any number of times is the whole protocol.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

// Builds the localized string resource entry picked by the selector byte.
public final class StringResourceSupplier3 implements Function0 {
    /**
     * Set once in the constructor and never reassigned, so one instance always yields the same
     * key. A byte spans -128 to 127. invoke names only 0 to 28, so every other value, negatives
     * included, goes to the default branch and produces profile_widget_list_preset_icks_title. The
     * field is public but final, so outside code can read the choice but cannot redirect an
     * existing instance to another resource.
     */
    public final byte selector;

    /**
     * Accepts any byte without a range check. An id such as 40 or -1 is stored as given and only
     * shows its effect when invoke runs, where it resolves through the default branch rather than
     * raising an error.
     */
    public StringResourceSupplier3(byte id) {
        // Copying the id into the final field is the only setup. invoke reads it on each call, so
        // the one ordering rule is that construction finishes before the first invoke, which Java
        // already guarantees for a final field seen through the constructed reference.
        this.selector = id;
    }

    /**
     * Implements the raw Function0 contract, which is why the declared return type is Object: the
     * value is always a StringResource, but callers must cast it themselves. Each call allocates a
     * new StringResource plus twenty new ResourceItem and qualifier-set objects. Two calls on one
     * instance therefore return the same data in separate objects, and callers that want one
     * shared instance must keep it themselves.
     */
    @Override
    public final Object invoke() {
        // Java widens the byte to int before matching. The number-to-key mapping follows neither
        // alphabetical nor file order, so renumbering a case changes which text any existing
        // selector value produces. For example, selector 13 reaches createReportReasonTitle, while
        // 29 or -5 reach the default branch at the bottom.
        switch (this.selector) {
            // Selector 0 builds report_reason_illegal_content. The two longs in each item fill
            // ResourceItem's offset and size, a byte span inside the named .cvr file. For da that
            // span starts at 61629 and runs 61 bytes, ending before 61690. The next key,
            // report_reason_inappropriate_account_info in case 1, starts at 61691, one byte later.
            // The unqualified item points at the plain values directory and carries no language,
            // so it is the entry left when none of the nineteen languages applies.
            case 0: return new StringResource("string:report_reason_illegal_content",
                    "report_reason_illegal_content",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            61629L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            63665L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63521L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            65689L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64465L, 65L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            60797L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            62689L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71501L, 69L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            113745L, 101L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65452L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60413L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            64589L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63549L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64569L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            61733L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103272L, 101L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64297L, 65L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            84905L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            69821L, 77L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59139L, 57L)}));
            // Selector 1 builds report_reason_inappropriate_account_info, whose spans sit right
            // after case 0. In the unqualified file, 59139 + 57 = 59196 and this key starts at
            // 59197. In the ka file, 113745 + 101 = 113846 and this key starts at 113847. Because
            // keys are packed back to back, a length change in one translation shifts the offsets
            // of every later key in that file. These numbers must be regenerated together with the
            // .cvr files, not edited one item at a time.
            case 1: return new StringResource("string:report_reason_inappropriate_account_info",
                    "report_reason_inappropriate_account_info",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            61691L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            63727L, 80L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63583L, 96L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            65751L, 88L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64531L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            60855L, 80L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            62751L, 100L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71571L, 92L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            113847L, 164L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65514L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60471L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            64651L, 96L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63611L, 96L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64631L, 92L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            61795L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103374L, 132L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64363L, 80L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            84991L, 128L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            69899L, 104L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59197L, 84L)}));
            // Selector 2 builds report_reason_nudity. Its spans continue the packed run: the uk
            // item of case 1 ends at 84991 + 128 = 85119, and this one starts at 85120. Lengths
            // for one key differ by language (da 72, ka 144, th 132, unqualified 60 bytes), so the
            // same key starts at very different offsets in different files. Each language's
            // numbers have to be checked against that language's own file.
            case 2: return new StringResource("string:report_reason_nudity", "report_reason_nudity",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            61776L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            63808L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63680L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            65840L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64616L, 80L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            60936L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            62852L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71664L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            114012L, 144L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65599L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60556L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            64748L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63708L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64724L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            61880L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103507L, 132L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64444L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            85120L, 116L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            70004L, 84L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59282L, 60L)}));
            // Selector 3 builds report_reason_other, one of the shortest spans in the class: most
            // languages use 35 bytes, while de uses 39, ka 43 and th 51. The unqualified item
            // starts at 59343, right after nudity (59282 + 60 = 59342, plus one byte). The key
            // that follows it in the files is report_reason_posting_inappropriate_content, handled
            // by case 5.
            case 3: return new StringResource("string:report_reason_other", "report_reason_other",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            61849L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            63881L, 39L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63745L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            65905L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64697L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            61009L, 39L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            62921L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71749L, 39L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            114157L, 43L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65672L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60629L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            64817L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63773L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64793L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            61953L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103640L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64517L, 35L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            85237L, 39L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            70089L, 35L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59343L, 35L)}));
            // Selector 4 builds profile_widget_list_preset_green_flags_items. Its offsets are far
            // lower than the report_reason keys (da 54517 against about 61600), so the file
            // position is unrelated to the case number. Its spans are also among the longest here:
            // da 360, ka 920, th 748 and unqualified 328 bytes. The da span ends at 54877, and the
            // next byte range, starting at 54878, belongs to the green_flags_title key that case
            // 16 reaches.
            case 4: return new StringResource("string:profile_widget_list_preset_green_flags_items",
                    "profile_widget_list_preset_green_flags_items",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            54517L, 360L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            56373L, 368L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            56133L, 352L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            58073L, 384L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            56905L, 432L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            53649L, 344L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            55257L, 372L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            63333L, 456L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            99641L, 920L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            57900L, 384L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            53457L, 324L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            57141L, 392L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            56217L, 356L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            57077L, 372L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            54621L, 312L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            90516L, 748L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            56865L, 408L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            74557L, 576L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            61641L, 404L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            52471L, 328L)}));
            // Selector 5 builds report_reason_posting_inappropriate_content, the key stored right
            // after report_reason_other. For da, 61849 + 35 = 61884, and this key starts at 61885.
            // For ka, 114157 + 43 = 114200, and this key starts at 114201. Its own ka span of 175
            // bytes ends at 114375, and the next key in that file begins at 114377.
            case 5: return new StringResource("string:report_reason_posting_inappropriate_content",
                    "report_reason_posting_inappropriate_content",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            61885L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            63921L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63781L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            65941L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64733L, 95L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            61049L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            62957L, 95L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71789L, 99L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            114201L, 175L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65708L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60665L, 87L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            64853L, 99L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63809L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64829L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            61989L, 95L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103692L, 139L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64553L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            85277L, 127L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            70125L, 99L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59379L, 91L)}));
            // Selector 6 builds report_reason_pretending, which continues directly from case 5:
            // the ka span starts at 114377 and the unqualified span at 59471 (59379 + 91 = 59470,
            // plus one). The ja length here is 52 bytes, shorter than its 69 to 99 byte
            // neighbours, which shows that no language's length can be assumed from another key.
            case 6: return new StringResource("string:report_reason_pretending", "report_reason_pretending",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            61969L, 76L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            64013L, 76L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63873L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            66033L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64829L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            61141L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            63053L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71889L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            114377L, 116L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65800L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60753L, 76L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            64953L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63901L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64921L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            62085L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103832L, 100L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64645L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            85405L, 96L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            70225L, 68L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59471L, 72L)}));
            // Selector 7 builds profile_widget_list_preset_hyperfixations_title. The da and sv
            // items carry the identical pair 56363 and 83. This is not shared data, because each
            // item names its own path, so the numbers are read from two different files. The da
            // span ends at 56445, and the next key in that file,
            // profile_widget_list_preset_icks_items, starts at 56447, as createProfileIcksItems
            // shows.
            case 7: return new StringResource("string:profile_widget_list_preset_hyperfixations_title",
                    "profile_widget_list_preset_hyperfixations_title",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            56363L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            58227L, 87L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            58039L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            60051L, 79L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            58791L, 79L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            55483L, 79L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            57231L, 79L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            65419L, 95L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            103763L, 111L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            59890L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            55179L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            59115L, 79L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            58095L, 87L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            58999L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            56363L, 83L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            94242L, 131L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            58807L, 75L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            77459L, 99L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            63755L, 91L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            54161L, 79L)}));
            // Selector 8 builds report_reason_send, the last inline case before delegation begins.
            // Its da span starts at 62046, right after pretending (61969 + 76 = 62045, plus one
            // byte). It ends at 62091, and report_reason_spam, reached by selector 9, starts at
            // 62093. Inline and delegated cases share one file layout, so moving a case between
            // the two styles does not change any offset.
            case 8: return new StringResource("string:report_reason_send", "report_reason_send",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            62046L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            64090L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            63946L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            66098L, 58L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            64894L, 54L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            61214L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            63122L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            71942L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            114494L, 110L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            65869L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            60830L, 42L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            65022L, 54L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            63966L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            64986L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            62154L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            103933L, 62L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            64714L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            85502L, 70L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            70294L, 46L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            59544L, 42L)}));
            // From here to case 28 each branch only delegates. Each private helper has exactly one
            // call site in this switch, so a helper can be rewritten freely as long as the pairing
            // of selector value to key stays fixed.
            case 9: return createReportReasonSpam();
            // Selector 10 yields report_reason_suicide, whose span in each file follows spam from
            // selector 9, so the two numbers here happen to match file order.
            case 10: return createReportReasonSuicide();
            // Selector 11 yields report_reason_thanks_description, which sits in the files before
            // report_reason_thanks_title from selector 12 (da 62190 + 136 = 62326, then 62327).
            case 11: return createReportReasonThanksDescription();
            // Selector 12 yields report_reason_thanks_title. Its helper returns the same
            // StringResource type as every other branch, which keeps the raw Object return of
            // invoke consistent.
            case 12: return createReportReasonThanksTitle();
            // Selector 13 yields report_reason_title, whose da span (62394, 51 bytes) ends one
            // byte before report_reason_violence from selector 14 starts.
            case 13: return createReportReasonTitle();
            // Selector 14 yields report_reason_violence, whose span is followed in each file by
            // rooms_feedback_quiz_action from selector 15.
            case 14: return createReportReasonViolence();
            // Selector 15 yields rooms_feedback_quiz_action. The next key in file order,
            // rooms_feedback_quiz_built_subtitle, is selector 17, not 16.
            case 15: return createRoomsFeedbackQuizAction();
            // Selector 16 breaks the file order: profile_widget_list_preset_green_flags_title
            // lives near offset 54878 in da, about eight thousand bytes before its numeric
            // neighbours 15 and 17.
            case 16: return createProfileGreenFlagsTitle();
            // Selector 17 yields rooms_feedback_quiz_built_subtitle, which in the files is
            // followed by rooms_feedback_quiz_built_title from selector 19, not 18.
            case 17: return createRoomsFeedbackQuizBuiltSubtitle();
            // Selector 18 yields profile_widget_list_preset_icks_items, whose span is followed in
            // each file by the default branch's icks_title key rather than by any numbered case.
            case 18: return createProfileIcksItems();
            // Selector 19 yields rooms_feedback_quiz_built_title. Its span is followed by
            // rooms_feedback_quiz_empty_subtitle from selector 20.
            case 19: return createRoomsFeedbackQuizBuiltTitle();
            // Selector 20 yields rooms_feedback_quiz_empty_subtitle, which in the files precedes
            // the empty title of selector 21.
            case 20: return createRoomsFeedbackQuizEmptySubtitle();
            // Selector 21 yields rooms_feedback_quiz_empty_title. Its da span ends at 63048, and
            // selector 22's rooms_intro_beta starts at 63050.
            case 21: return createRoomsFeedbackQuizEmptyTitle();
            // Selector 22 yields rooms_intro_beta, the only resource here whose twenty spans all
            // have the same 32-byte length.
            case 22: return createRoomsIntroBeta();
            // Selector 23 yields rooms_intro_create_my_room, stored right after rooms_intro_beta
            // in each file (da 63050 + 32 = 63082, then 63083).
            case 23: return createRoomsIntroCreateMyRoom();
            // Selector 24 yields rooms_intro_open_my_room, which in the files follows
            // create_my_room and precedes rooms_intro_rooms.
            case 24: return createRoomsIntroOpenMyRoom();
            // Selector 25 yields rooms_intro_rooms, whose spans are 33 bytes except for da and sv
            // at 29.
            case 25: return createRoomsIntroRooms();
            // Selector 26 yields rooms_intro_your_rules, stored between rooms_intro_rooms and
            // rooms_person_add_friend.
            case 26: return createRoomsIntroYourRules();
            // Selector 27 yields rooms_person_add_friend, the highest-offset key of the rooms run
            // (da 63264 to 63310).
            case 27: return createRoomsPersonAddFriend();
            // Selector 28 is the largest handled value. profile_widget_list_preset_hate_items
            // follows green_flags_title from selector 16 in each file.
            case 28: return createProfileHateItems();
            // Every selector other than 0 to 28 lands here, including negative bytes and values
            // from 29 to 127. This branch therefore both serves one real key,
            // profile_widget_list_preset_icks_title, and catches unknown ids without throwing. Its
            // da span starts at 56805, right after icks_items (56447 + 357 = 56804, plus one
            // byte). The sv item repeats the da pair 56805 and 57, which is read from the separate
            // sv file.
            default: return new StringResource("string:profile_widget_list_preset_icks_title",
                    "profile_widget_list_preset_icks_title",
                    ArraysKt.toSet(new ResourceItem[]{
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                            "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                            56805L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                            "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                            58697L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                            "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                            58509L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                            "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                            60545L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                            "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                            59269L, 77L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                            "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                            55957L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                            "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                            57697L, 61L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                            "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                            65997L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                            "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                            104769L, 89L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                            "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                            60380L, 81L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                            "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                            55609L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                            "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                            59553L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                            "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                            58577L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                            "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                            59473L, 65L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                            "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                            56805L, 57L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                            "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                            95148L, 101L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                            "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                            59301L, 73L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                            "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                            78213L, 93L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                            "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                            64321L, 85L),
                        new ResourceItem(SetsKt.emptySet(),
                            "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                            54551L, 57L)}));
        }
    }

    /**
     * Builds the resource that selector 28 returns. It is declared to return Object so its value
     * can flow straight out of invoke, and, like every helper here, it keeps no state and
     * allocates new objects on each call.
     */
    private final Object createProfileHateItems() {
        // The split literals such as "values-da" + "/strings.commonMain.cvr" are compile-time
        // constants that Java joins into the same path string the inline cases spell out whole.
        // This key continues right after green_flags_title: da 54878 + 76 = 54954, then 54955, and
        // unqualified 52800 + 72 = 52872, then 52873. The ka span is the largest at 657 bytes,
        // against 257 unqualified.
        return new StringResource("string:profile_widget_list_preset_hate_items",
                "profile_widget_list_preset_hate_items",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 54955L, 309L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 56819L, 285L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 56559L, 309L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 58531L, 333L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 57411L, 269L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 54067L, 289L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 55707L, 349L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 63887L, 285L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 100659L, 657L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 58366L, 297L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 53859L, 297L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 57611L, 297L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 56651L, 281L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 57531L, 321L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 55011L, 273L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 91374L, 525L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 57351L, 297L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 75223L, 481L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 62127L, 321L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 52873L, 257L)
                        }));
    }

    /**
     * Builds the resource that selector 27 returns, with the key rooms_person_add_friend and the
     * id "string:rooms_person_add_friend".
     */
    private final Object createRoomsPersonAddFriend() {
        // This key starts right after rooms_intro_your_rules in each file checked: da 63217 + 46 =
        // 63263, then 63264, and unqualified 60699 + 46 = 60745, then 60746. The spans range from
        // 47 bytes (da, fr, id, vi, unqualified) to 99 for ka, so the end of this key, 63310 for
        // da, differs per file.
        return new StringResource("string:rooms_person_add_friend", "rooms_person_add_friend",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 63264L, 47L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65348L, 55L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 65168L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67404L, 47L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 66204L, 59L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62436L, 47L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64348L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 73312L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116736L, 99L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 67183L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 62028L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 66312L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 65224L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 66256L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63388L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 106107L, 75L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65956L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 87176L, 63L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71712L, 47L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60746L, 47L)
                        }));
    }

    /**
     * Builds the resource that selector 26 returns, with the key rooms_intro_your_rules. Its items
     * follow the same language order, ending with the unqualified entry.
     */
    private final Object createRoomsIntroYourRules() {
        // Array.toSet keeps the array's iteration order, so the resulting set lists da first and
        // the unqualified item last. The span traces from rooms_intro_rooms: da 63187 + 29 =
        // 63216, then 63217, and th 106010 + 33 = 106043, then 106044. The da span of 46 bytes
        // ends at 63262, one byte before rooms_person_add_friend begins at 63264.
        return new StringResource("string:rooms_intro_your_rules", "rooms_intro_your_rules",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 63217L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65301L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 65121L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67357L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 66149L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62393L, 42L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64297L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 73249L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116661L, 74L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 67132L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61981L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 66265L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 65177L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 66205L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63341L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 106044L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65901L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 87113L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71657L, 54L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60699L, 46L)
                        }));
    }

    /**
     * Builds the resource that selector 25 returns, with the key rooms_intro_rooms and the id
     * "string:rooms_intro_rooms".
     */
    private final Object createRoomsIntroRooms() {
        // Seventeen of the twenty spans are 33 bytes long, but da and sv are 29, so offsets cannot
        // be copied between languages even for uniform-looking text. The key follows
        // rooms_intro_open_my_room: da 63138 + 48 = 63186, then 63187, and unqualified 60616 + 48
        // = 60664, then 60665.
        return new StringResource("string:rooms_intro_rooms", "rooms_intro_rooms",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 63187L, 29L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65267L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 65087L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67323L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 66115L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62359L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64263L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 73215L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116627L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 67098L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61947L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 66231L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 65143L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 66171L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63311L, 29L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 106010L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65867L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 87079L, 33L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71623L, 33L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60665L, 33L)
                        }));
    }

    /**
     * Builds the resource that selector 24 returns, with the key rooms_intro_open_my_room.
     */
    private final Object createRoomsIntroOpenMyRoom() {
        // The spans continue from rooms_intro_create_my_room: da 63083 + 54 = 63137, then 63138,
        // and ka 116423 + 102 = 116525, then 116526. Lengths here run from 48 bytes (da, id, tr,
        // unqualified) to 100 for ka. The next key in each file, rooms_intro_rooms, starts one
        // byte after this span ends.
        return new StringResource("string:rooms_intro_open_my_room", "rooms_intro_open_my_room",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 63138L, 48L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65206L, 60L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 65034L, 52L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67266L, 56L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 66054L, 60L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62310L, 48L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64206L, 56L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 73146L, 68L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116526L, 100L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 67045L, 52L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61890L, 56L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 66170L, 60L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 65086L, 56L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 66114L, 56L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63258L, 52L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 105921L, 88L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65818L, 48L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86994L, 84L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71558L, 64L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60616L, 48L)
                        }));
    }

    /**
     * Builds the resource that selector 23 returns, with the key rooms_intro_create_my_room.
     */
    private final Object createRoomsIntroCreateMyRoom() {
        // This key directly follows rooms_intro_beta, whose spans are all 32 bytes: da 63050 + 32
        // = 63082, then 63083, and ka 116390 + 32 = 116422, then 116423. Its own spans vary from
        // 50 bytes for id to 102 for ka, which is why rooms_intro_open_my_room starts at different
        // offsets in each file.
        return new StringResource("string:rooms_intro_create_my_room", "rooms_intro_create_my_room",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 63083L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65143L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64979L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67207L, 58L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65991L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62259L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64147L, 58L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 73075L, 70L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116423L, 102L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66986L, 58L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61835L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 66107L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 65027L, 58L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 66055L, 58L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63203L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 105826L, 94L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65763L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86907L, 86L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71491L, 66L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60561L, 54L)
                        }));
    }

    /**
     * Builds the resource that selector 22 returns, with the key rooms_intro_beta.
     */
    private final Object createRoomsIntroBeta() {
        // Every item here has size 32, but the offsets still differ per language because earlier
        // keys have different lengths in each file. For example, da starts at 63050, ka at 116390
        // and the unqualified file at 60528. That last value follows
        // rooms_feedback_quiz_empty_title (60448 + 79 = 60527, plus one byte).
        return new StringResource("string:rooms_intro_beta", "rooms_intro_beta",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 63050L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65110L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64946L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67174L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65958L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62226L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64114L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 73042L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116390L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66953L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61802L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 66074L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64994L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 66022L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63170L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 105793L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65730L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86874L, 32L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71458L, 32L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60528L, 32L)
                        }));
    }

    /**
     * Builds the resource that selector 21 returns, with the key rooms_feedback_quiz_empty_title.
     */
    private final Object createRoomsFeedbackQuizEmptyTitle() {
        // The span follows rooms_feedback_quiz_empty_subtitle: da 62831 + 142 = 62973, then 62974,
        // and unqualified 60321 + 126 = 60447, then 60448. Sizes range from 67 bytes for tr to 147
        // for ka. The da span ends at 63048, and rooms_intro_beta begins at 63050.
        return new StringResource("string:rooms_feedback_quiz_empty_title",
                "rooms_feedback_quiz_empty_title",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62974L, 75L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 65030L, 79L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64862L, 83L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 67090L, 83L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65882L, 75L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62150L, 75L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 64026L, 87L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72958L, 83L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 116242L, 147L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66865L, 87L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61718L, 83L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65986L, 87L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64910L, 83L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65942L, 79L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 63082L, 87L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 105661L, 131L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65662L, 67L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86770L, 103L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71362L, 95L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60448L, 79L)
                        }));
    }

    /**
     * Builds the resource that selector 20 returns, with the key
     * rooms_feedback_quiz_empty_subtitle.
     */
    private final Object createRoomsFeedbackQuizEmptySubtitle() {
        // This key follows rooms_feedback_quiz_built_title: da 62739 + 91 = 62830, then 62831, and
        // unqualified 60225 + 95 = 60320, then 60321. Its spans are among the longer ones (ka 246,
        // th 254, uk 198). A translation edit here would move the offsets of empty_title,
        // intro_beta and the later rooms keys in that language's file.
        return new StringResource("string:rooms_feedback_quiz_empty_subtitle",
                "rooms_feedback_quiz_empty_subtitle",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62831L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64895L, 134L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64723L, 138L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66947L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65739L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 62007L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63895L, 130L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72799L, 158L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115995L, 246L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66722L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61583L, 134L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65851L, 134L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64763L, 146L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65799L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62943L, 138L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 105406L, 254L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65527L, 134L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86571L, 198L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71207L, 154L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60321L, 126L)
                        }));
    }

    /**
     * Builds the resource that selector 19 returns, with the key rooms_feedback_quiz_built_title.
     */
    private final Object createRoomsFeedbackQuizBuiltTitle() {
        // The spans start right after rooms_feedback_quiz_built_subtitle: da 62580 + 158 = 62738,
        // then 62739, and ka 115508 + 298 = 115806, then 115807. Sizes run from 87 bytes for tr to
        // 187 for ka. The da span ends at 62829, just before empty_subtitle starts at 62831.
        return new StringResource("string:rooms_feedback_quiz_built_title",
                "rooms_feedback_quiz_built_title",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62739L, 91L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64791L, 103L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64623L, 99L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66835L, 111L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65631L, 107L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61907L, 99L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63799L, 95L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72699L, 99L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115807L, 187L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66614L, 107L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61491L, 91L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65755L, 95L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64663L, 99L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65707L, 91L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62847L, 95L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 105246L, 159L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65439L, 87L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86443L, 127L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 71075L, 131L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60225L, 95L)
                        }));
    }

    /**
     * Builds the resource that selector 17 returns, with the key
     * rooms_feedback_quiz_built_subtitle.
     */
    private final Object createRoomsFeedbackQuizBuiltSubtitle() {
        // This key follows rooms_feedback_quiz_action: da 62529 + 50 = 62578, then 62580 after the
        // one-byte step, and unqualified 60027 + 54 = 60081, then 60082. The th span is the
        // longest at 338 bytes and ka follows at 298, so those files drift furthest from the
        // unqualified layout for every later key.
        return new StringResource("string:rooms_feedback_quiz_built_subtitle",
                "rooms_feedback_quiz_built_subtitle",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62580L, 158L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64640L, 150L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64476L, 146L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66656L, 178L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65488L, 142L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61748L, 158L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63648L, 150L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72536L, 162L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115508L, 298L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66451L, 162L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61336L, 154L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65596L, 158L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64508L, 154L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65548L, 158L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62700L, 146L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104907L, 338L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65272L, 166L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86220L, 222L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70892L, 182L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60082L, 142L)
                        }));
    }

    /**
     * Builds the resource that selector 18 returns, with the key
     * profile_widget_list_preset_icks_items.
     */
    private final Object createProfileIcksItems() {
        // The da and sv items both read 56447 for 357 bytes from their own files. The key follows
        // hyperfixations_title (56363 + 83 = 56446, then 56447) and is followed by the default
        // branch's icks_title at 56805 (56447 + 357 = 56804, plus one). The unqualified item
        // starts at 54241, after 54161 + 79 = 54240.
        return new StringResource("string:profile_widget_list_preset_icks_items",
                "profile_widget_list_preset_icks_items",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 56447L, 357L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 58315L, 381L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 58123L, 385L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 60131L, 413L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 58871L, 397L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 55563L, 393L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 57311L, 385L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 65515L, 481L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 103875L, 893L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 59974L, 405L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 55263L, 345L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 59195L, 357L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 58183L, 393L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 59083L, 389L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 56447L, 357L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 94374L, 773L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 58883L, 417L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 77559L, 653L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 63847L, 473L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 54241L, 309L)
                        }));
    }

    /**
     * Builds the resource that selector 14 returns, with the key report_reason_violence.
     */
    private final Object createReportReasonViolence() {
        // The spans follow report_reason_title: da 62394 + 51 = 62445, then 62446, and unqualified
        // 59888 + 55 = 59943, then 59944. hu needs 114 bytes and ka 182, against 82 for da and the
        // unqualified file. The unqualified span ends at 60025, and rooms_feedback_quiz_action
        // starts at 60027.
        return new StringResource("string:report_reason_violence", "report_reason_violence",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62446L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64506L, 86L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64334L, 86L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66518L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65310L, 114L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61614L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63510L, 86L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72374L, 98L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115242L, 182L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66297L, 98L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61206L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65450L, 90L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64366L, 90L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65402L, 94L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62562L, 86L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104641L, 190L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65134L, 86L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86018L, 138L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70738L, 106L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 59944L, 82L)
                        }));
    }

    /**
     * Builds the resource that selector 13 returns, with the key report_reason_title.
     */
    private final Object createReportReasonTitle() {
        // This key follows report_reason_thanks_title: da 62327 + 66 = 62393, then 62394, and
        // unqualified 59825 + 62 = 59887, then 59888. Sizes run from 43 bytes (hu, tr) to 83 for
        // th. The da span of 51 bytes ends at 62444, one step before violence begins at 62446.
        return new StringResource("string:report_reason_title", "report_reason_title",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62394L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64454L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64278L, 55L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66458L, 59L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65266L, 43L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61566L, 47L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63458L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72314L, 59L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115162L, 79L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66225L, 71L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61158L, 47L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65398L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64314L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65350L, 51L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62506L, 55L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104557L, 83L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65090L, 43L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 85958L, 59L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70690L, 47L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 59888L, 55L)
                        }));
    }

    /**
     * Builds the resource that selector 12 returns, with the key report_reason_thanks_title.
     */
    private final Object createReportReasonThanksTitle() {
        // The spans follow report_reason_thanks_description: da 62190 + 136 = 62326, then 62327,
        // and unqualified 59680 + 144 = 59824, then 59825. Sizes range from 58 bytes for nb to 134
        // for ka. The unqualified span ends at 59886, right before report_reason_title at 59888.
        return new StringResource("string:report_reason_thanks_title",
                "report_reason_thanks_title",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62327L, 66L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64387L, 66L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64215L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66387L, 70L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65195L, 70L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61491L, 74L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63387L, 70L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72231L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115027L, 134L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66142L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61099L, 58L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65327L, 70L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64247L, 66L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65279L, 70L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62439L, 66L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104438L, 118L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65011L, 78L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 85879L, 78L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70615L, 74L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 59825L, 62L)
                        }));
    }

    /**
     * Builds the resource that selector 11 returns, with the key report_reason_thanks_description.
     */
    private final Object createReportReasonThanksDescription() {
        // This key sits right after report_reason_suicide: da 62128 + 61 = 62189, then 62190, and
        // ka 114652 + 121 = 114773, then 114774. The unqualified span of 144 bytes is longer than
        // several translations (es, id, nb and pt use 124), so no language can be assumed to fit
        // inside the unqualified length.
        return new StringResource("string:report_reason_thanks_description",
                "report_reason_thanks_description",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62190L, 136L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64242L, 144L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64090L, 124L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66258L, 128L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65062L, 132L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61366L, 124L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63274L, 112L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72094L, 136L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 114774L, 252L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66013L, 128L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 60974L, 124L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65186L, 140L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64122L, 124L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65138L, 140L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62306L, 132L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104193L, 244L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 64874L, 136L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 85706L, 172L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70466L, 148L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 59680L, 144L)
                        }));
    }

    /**
     * Builds the resource that selector 10 returns, with the key report_reason_suicide.
     */
    private final Object createReportReasonSuicide() {
        // The spans follow report_reason_spam: da 62093 + 34 = 62127, then 62128, and unqualified
        // 59587 + 34 = 59621, then 59622. Sizes run from 57 bytes (ko and unqualified) to 153 for
        // th. The da span ends at 62188, one step before thanks_description starts at 62190.
        return new StringResource("string:report_reason_suicide", "report_reason_suicide",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62128L, 61L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64172L, 69L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64028L, 61L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66192L, 65L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 64984L, 77L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61296L, 69L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63208L, 65L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72028L, 65L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 114652L, 121L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 65955L, 57L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 60908L, 65L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65112L, 73L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64052L, 69L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65072L, 65L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62236L, 69L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104039L, 153L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 64800L, 73L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 85612L, 93L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70376L, 89L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 59622L, 57L)
                        }));
    }

    /**
     * Builds the resource that selector 9 returns, with the key report_reason_spam, the first key
     * handled by a helper rather than inline.
     */
    private final Object createReportReasonSpam() {
        // This key follows report_reason_send from case 8: da 62046 + 46 = 62092, then 62093, and
        // unqualified 59544 + 42 = 59586, then 59587. Sixteen of the twenty spans are 34 bytes;
        // the others are ja and uk at 38, th at 42 and ka at 46. The da span ends at 62126, before
        // suicide at 62128.
        return new StringResource("string:report_reason_spam", "report_reason_spam",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62093L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64137L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 63993L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66157L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 64949L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61261L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63173L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 71989L, 38L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 114605L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 65920L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 60873L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65077L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64017L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65037L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62201L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 103996L, 42L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 64765L, 34L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 85573L, 38L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70341L, 34L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 59587L, 34L)
                        }));
    }

    /**
     * Builds the resource that selector 15 returns, with the key rooms_feedback_quiz_action. It is
     * the first rooms key in file order even though its selector falls among the report_reason
     * keys.
     */
    private final Object createRoomsFeedbackQuizAction() {
        // The spans follow report_reason_violence: da 62446 + 82 = 62528, then 62529, and
        // unqualified 59944 + 82 = 60026, then 60027. Sizes range from 46 bytes (de, nb, vi) to 82
        // for ka. The da span ends at 62578, and rooms_feedback_quiz_built_subtitle starts at
        // 62580.
        return new StringResource("string:rooms_feedback_quiz_action",
                "rooms_feedback_quiz_action",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 62529L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 64593L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 64421L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 66601L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 65425L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 61697L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 63597L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 72473L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 115425L, 82L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 66396L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 61289L, 46L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 65541L, 54L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 64457L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 65497L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 62649L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 104832L, 74L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 65221L, 50L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 86157L, 62L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 70845L, 46L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 60027L, 54L)
                        }));
    }

    /**
     * Builds the resource that selector 16 returns, with the key
     * profile_widget_list_preset_green_flags_title. In file position it sits with the other
     * profile keys, not next to selectors 15 and 17.
     */
    private final Object createProfileGreenFlagsTitle() {
        // This key follows green_flags_items from case 4: da 54517 + 360 = 54877, then 54878, and
        // unqualified 52471 + 328 = 52799, then 52800. Its da span of 76 bytes ends at 54953, and
        // createProfileHateItems begins at 54955. A resize of green_flags_items in one language
        // would shift both this key and the hate items in that file.
        return new StringResource("string:profile_widget_list_preset_green_flags_title",
                "profile_widget_list_preset_green_flags_title",
                ArraysKt.toSet(
                        new ResourceItem[]{
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                                        "composeResources/yope.ui.generated.resources/values-da"
                                        + "/strings.commonMain.cvr", 54878L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                                        "composeResources/yope.ui.generated.resources/values-de"
                                        + "/strings.commonMain.cvr", 56742L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                                        "composeResources/yope.ui.generated.resources/values-es"
                                        + "/strings.commonMain.cvr", 56486L, 72L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                                        "composeResources/yope.ui.generated.resources/values-fr"
                                        + "/strings.commonMain.cvr", 58458L, 72L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                                        "composeResources/yope.ui.generated.resources/values-hu"
                                        + "/strings.commonMain.cvr", 57338L, 72L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                                        "composeResources/yope.ui.generated.resources/values-id"
                                        + "/strings.commonMain.cvr", 53994L, 72L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                                        "composeResources/yope.ui.generated.resources/values-it"
                                        + "/strings.commonMain.cvr", 55630L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                                        "composeResources/yope.ui.generated.resources/values-ja"
                                        + "/strings.commonMain.cvr", 63790L, 96L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                                        "composeResources/yope.ui.generated.resources/values-ka"
                                        + "/strings.commonMain.cvr", 100562L, 96L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                                        "composeResources/yope.ui.generated.resources/values-ko"
                                        + "/strings.commonMain.cvr", 58285L, 80L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                                        "composeResources/yope.ui.generated.resources/values-nb"
                                        + "/strings.commonMain.cvr", 53782L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                                        "composeResources/yope.ui.generated.resources/values-pl"
                                        + "/strings.commonMain.cvr", 57534L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                                        "composeResources/yope.ui.generated.resources/values-pt"
                                        + "/strings.commonMain.cvr", 56574L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                                        "composeResources/yope.ui.generated.resources/values-ro"
                                        + "/strings.commonMain.cvr", 57450L, 80L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                                        "composeResources/yope.ui.generated.resources/values-sv"
                                        + "/strings.commonMain.cvr", 54934L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                                        "composeResources/yope.ui.generated.resources/values-th"
                                        + "/strings.commonMain.cvr", 91265L, 108L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                                        "composeResources/yope.ui.generated.resources/values-tr"
                                        + "/strings.commonMain.cvr", 57274L, 76L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                                        "composeResources/yope.ui.generated.resources/values-uk"
                                        + "/strings.commonMain.cvr", 75134L, 88L),
                                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                                        "composeResources/yope.ui.generated.resources/values-vi"
                                        + "/strings.commonMain.cvr", 62046L, 80L),
                                new ResourceItem(SetsKt.emptySet(),
                                        "composeResources/yope.ui.generated.resources/values"
                                        + "/strings.commonMain.cvr", 52800L, 72L)
                        }));
    }
}
