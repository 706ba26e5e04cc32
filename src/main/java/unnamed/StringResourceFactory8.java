/*
 * Maps a small byte id to one of thirty Compose string resources. Each resource records where the
 * text of one key sits inside the generated strings file of every listed language and of the plain
 * values directory. A caller creates the factory with an id and later calls invoke. invoke
 * switches on that id: ids 0 to 8 and any unmatched id build their resource inline, while ids 9 to
 * 28 each hand off to one private helper. No state is shared beyond the id, so calls may come in
 * any order, may repeat, and never affect one another.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

/**
 * Builds the string resource picked by {@code id}, listing for each locale where its
 * text lies (offset and size) in the generated strings file.
 */
public final class StringResourceFactory8 implements Function0 {
    /**
     * Read only by invoke's switch. As a byte it can hold -128 to 127, but only 0 through 28 have
     * cases, so the other 227 values, negatives included, all yield action_copy. Being public and
     * final, it can be read by callers but never reassigned after construction, so one factory
     * always maps to one key.
     */
    public final byte id;

    /**
     * Performs no range check. A factory for 100 or -1 is built without complaint, and its choice
     * only shows when invoke falls to the default branch. Construction costs nothing beyond
     * storing the byte, because every StringResource is allocated later, on each invoke, and never
     * here.
     */
    public StringResourceFactory8(byte b) {
        // Stored as given, with no widening or masking. The switch later compares the signed
        // value, so a byte cast from 200 arrives as -56 and selects the default case rather than
        // any numbered one. A maintainer who adds ids above 127 would need a wider field, since a
        // byte cannot reach them.
        this.id = b;
    }

    /**
     * Builds a new StringResource on every call; nothing is stored on this object. Two calls with
     * the same id give two separate instances with the same key and the same 20 items. The return
     * type is Object because the class implements the raw Function0, so callers must cast the
     * result. Each resource lists 19 entries keyed by ResourceQualifiers.language with a two-letter code, always in the
     * order da, de, es, fr, hu, id, it, ja, ka, ko, nb, pl, pt, ro, sv, th, tr, uk, vi. These are
     * followed by one entry carrying DefaultQualifiers.NONE, whose path uses the plain values directory with no
     * suffix.
     */
    @Override
    public final Object invoke() {
        // The switch promotes the byte to int and keeps its sign. Every case returns at once, so
        // branches never fall through and nothing runs after the switch. Case order follows no
        // order in the files: id 5 reads near byte 1634 of the plain values file, while id 4 reads
        // near 5107. Reordering cases therefore changes no lookup, but renumbering them changes
        // which key every existing id selects.
        switch (this.id) {
            // Id 0 selects chat_matching_info_title. In the plain values file its span starts at
            // 4778 and 4778 + 64 = 4842, while id 1 starts at 4843. Entries that sit next to each
            // other in a file keep this one-byte step throughout the class, so a changed size with
            // unchanged later offsets would make two spans overlap.
            case 0:
                // The first argument is the key with a string: prefix, and the second is the bare
                // key; here both spell chat_matching_info_title. Each ResourceItem pairs one
                // locale with one file path, a start offset and a byte count. The offset and count
                // are written as long literals, so later file growth past the int range would
                // still fit in them.
                return new StringResource("string:chat_matching_info_title",
                                "chat_matching_info_title",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 4969L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5221L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5117L, 72L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5321L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5385L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 4929L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5057L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 5745L, 76L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 8545L, 116L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5108L, 80L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 4989L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5401L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5245L, 76L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5237L, 76L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5013L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 7560L, 96L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5149L, 76L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 6733L, 84L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5409L, 72L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 4778L, 64L)
                                }));
            // Id 1, chat_request_card_description, has the longest plain-values text among ids 0
            // to 8, at 117 bytes. 4843 + 117 = 4960, and id 2 starts at 4961, which keeps the same
            // one-byte step seen after id 0.
            case 1:
                // The same key takes 225 bytes in ka against 133 in da, so sizes belong to a
                // single file and cannot be copied across languages. The ka offset 8662 is id 0's
                // ka end plus one: 8545 + 116 = 8661. Every localized offset here chains from the
                // same key one id earlier in its own file.
                return new StringResource("string:chat_request_card_description",
                                "chat_request_card_description",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5038L, 133L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5278L, 121L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5190L, 105L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5386L, 121L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5450L, 125L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 4998L, 109L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5126L, 113L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 5822L, 145L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 8662L, 225L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5189L, 121L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5046L, 105L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5466L, 117L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5322L, 109L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5314L, 101L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5082L, 117L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 7657L, 233L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5226L, 121L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 6818L, 157L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5482L, 125L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 4843L, 117L)
                                }));
            // Id 2 selects chat_request_card_question. In the da file its 78 bytes start at 5172,
            // just after id 1's da span ends at 5038 + 133 = 5171. This is the same one-byte step
            // seen between these ids in the plain values file, so the per-language files share a
            // layout rule even though their numbers differ.
            case 2:
                // The ja entry shows that a localized size need not follow the default: 122 bytes
                // here, against 74 for the default and 78 for da. Each ResourceItem therefore
                // carries its own size, and no length is shared between languages.
                return new StringResource("string:chat_request_card_question",
                                "chat_request_card_question",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5172L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5400L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5296L, 82L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5508L, 86L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5576L, 86L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5108L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5240L, 86L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 5968L, 122L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 8888L, 134L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5311L, 94L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5152L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5584L, 86L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5432L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5416L, 82L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5200L, 86L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 7891L, 122L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5348L, 106L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 6976L, 106L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5608L, 102L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 4961L, 74L)
                                }));
            // Id 3 is chat_request_card_vibing_title. Its default span begins at 5036 because id
            // 2's ends at 4961 + 74 = 5035. At 106 bytes, ro is the largest size for this key
            // outside ka (126) and th (118), so no single language is reliably the shortest or
            // longest.
            case 3:
                // The same key starts at 5251 in da, at 5479 in de and at 9023 in ka, because each
                // file lays out its own bytes. A lookup has to take the offset and size from the
                // same item whose path it opens. Mixing one item's path with another item's offset
                // would read the wrong bytes.
                return new StringResource("string:chat_request_card_vibing_title",
                                "chat_request_card_vibing_title",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5251L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5479L, 62L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5379L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5595L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5663L, 90L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5187L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5327L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6091L, 98L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9023L, 126L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5406L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5231L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5671L, 94L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5511L, 82L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5499L, 106L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5287L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8014L, 118L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5455L, 86L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7083L, 90L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5711L, 82L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5036L, 70L)
                                }));
            // Id 4 builds contacts_groups_title. It closes the run of ids 0 through 4 that sit in
            // order in the plain file: 5036 + 70 = 5106 and this span starts at 5107. Then 5107 +
            // 49 = 5156 and id 6 starts at 5157, so id 5 does not sit between ids 4 and 6 in the
            // file.
            case 4:
                // The de and tr items both start at 5542 but point at different files, so equal
                // numbers across items imply no link between them. Only the path gives an offset
                // its meaning, and editing one language's file moves only that language's offsets.
                return new StringResource("string:contacts_groups_title",
                                "contacts_groups_title",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5326L, 53L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5542L, 49L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5458L, 61L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5670L, 61L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5754L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5262L, 49L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5402L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6190L, 53L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9150L, 109L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5481L, 53L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5310L, 53L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5766L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5594L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5606L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5362L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8133L, 97L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5542L, 53L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7174L, 77L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5794L, 65L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5107L, 49L)
                                }));
            // Id 5 breaks from its neighbours' byte order. action_contact_support sits at 1634 in
            // the plain values file, far before id 4 at 5107. The switch order therefore says
            // nothing about file layout, and ids 5, 8, 17 and 19, together with the default
            // branch, all read from this lower block.
            case 5:
                // In the plain file this span ends at 1634 + 50 = 1684, and action_continue, built
                // for id 17, starts at 1685. action_copy, the default branch, starts at 1721,
                // right after continue's 1685 + 35 = 1720. Three ids far apart in the switch thus
                // read adjacent bytes.
                return new StringResource("string:action_contact_support",
                                "action_contact_support",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1666L, 50L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1838L, 58L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1762L, 58L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1834L, 58L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1782L, 78L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1746L, 54L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1774L, 58L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2126L, 74L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 2666L, 126L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1705L, 58L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1690L, 58L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2026L, 82L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1902L, 54L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1790L, 62L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1706L, 54L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2401L, 102L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1750L, 66L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2161L, 90L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1822L, 58L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1634L, 50L)
                                }));
            // Id 6, country_picker_action_choose, resumes the run that id 5 broke. Its default
            // offset 5157 is id 4's end, 5156, plus one. Its da offset 5380 is likewise one past
            // id 4's da end, 5326 + 53 = 5379.
            case 6:
                // hu takes 72 bytes where da and es take 56, so even short labels differ in size
                // per language. The ka item at 9260 follows id 4's ka end, 9150 + 109 = 9259, plus
                // one.
                return new StringResource("string:country_picker_action_choose",
                                "country_picker_action_choose",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5380L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5592L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5520L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5732L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5812L, 72L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5312L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5460L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6244L, 76L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9260L, 120L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5535L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5364L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5824L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5652L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5664L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5420L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8231L, 104L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5596L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7252L, 72L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5860L, 76L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5157L, 64L)
                                }));
            // Id 7 reads country_picker_action_search. Its default span starts at 5222, after id
            // 6's 5157 + 64 = 5221, and ends at 5222 + 64 = 5286. Id 9's helper starts at 5287, so
            // id 8 does not sit between ids 7 and 9 in the file.
            case 7:
                // fr takes 76 bytes from 5797, just after id 6's fr span, 5732 + 64 = 5796. Any
                // edit can be checked the same way: add the size to the offset and compare the sum
                // with the next key's start in the same file.
                return new StringResource("string:country_picker_action_search",
                                "country_picker_action_search",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5437L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5657L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5577L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5797L, 76L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5885L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5373L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5525L, 68L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6321L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9381L, 124L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5592L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5425L, 56L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5885L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5713L, 72L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5721L, 72L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5477L, 60L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8336L, 96L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5657L, 64L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7325L, 80L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 5937L, 72L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5222L, 64L)
                                }));
            // Id 8 builds action_got_it, another action_ key that lies low in each file: its
            // default offset is 1942, far below id 7's 5222 and id 9's 5287. Its 29-byte default
            // span is the shortest among ids 0 to 8; only the fallback's 27 is smaller.
            case 8:
                // In the plain file 1942 + 29 = 1971, and action_ignore, built for id 19, starts
                // at 1972. In da, 1986 + 33 = 2019, and ignore starts at 2020. Ids 8 and 19 are
                // neighbours in every file checked, while far apart in the switch.
                return new StringResource("string:action_got_it",
                                "action_got_it",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1986L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2186L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2082L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2170L, 41L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2146L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2062L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2102L, 29L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2462L, 45L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3246L, 57L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2025L, 37L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2014L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2374L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2230L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2126L, 37L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2022L, 29L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2897L, 61L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2082L, 33L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2629L, 45L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2170L, 37L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1942L, 29L)
                                }));
            // From id 9 on, each numbered case returns a private helper's result instead of
            // building inline. The outcome is the same kind of object: each helper builds and
            // returns a new resource, takes no arguments and reads no field, so moving a body
            // inline or out changes no behaviour.
            case 9:
                // createNewGroupAction's default span starts at 5287, one past id 7's end at 5286,
                // so the group keys continue the run that breaks off after id 7. The helper's
                // result goes back through invoke unchanged.
                return createNewGroupAction();
            // Id 10 follows id 9 in both the switch and the file. Id 9's default span ends at 5287
            // + 47 = 5334, and the description starts at 5335.
            case 10:
                // Returned still typed as Object. The raw Function0 gives no compile-time check
                // that a StringResource comes back, so a mistake in a helper's return would only
                // surface where the caller casts the result.
                return createNewGroupEmptyFriendsDescription();
            // Id 11: 5335 + 90 = 5425 in the plain file, and the empty-friends title starts at
            // 5426. In ka the same step holds, 9590 + 154 = 9744 and then 9745, so ids 10 and 11
            // are adjacent in every file checked.
            case 11:
                return createNewGroupEmptyFriendsTitle();
            // Id 12: the invites label starts at 5503, one past the title's 5426 + 76 = 5502. Ids
            // 9 through 16 form one uninterrupted run in the plain values file.
            case 12:
                return createNewGroupInvitesLabel();
            // Id 13: 5503 + 74 = 5577, and the name placeholder starts at 5578.
            case 13:
                return createNewGroupNamePlaceholder();
            // Id 14: 5578 + 69 = 5647, and the group title starts at 5648, still one byte after
            // the previous span.
            case 14:
                return createNewGroupTitle();
            // Id 15: 5648 + 42 = 5690, and the sticker label starts at 5691.
            case 15:
                return createStickerLabel();
            // Id 16: 5691 + 48 = 5739, and delete_personal_data_description starts at 5740. Id 17
            // does not continue this run.
            case 16:
                return deletePersonalDataDescription();
            // Id 17 jumps back to the low block of action_ keys: action_continue starts at 1685,
            // not at 5821, which is where id 16's 5740 + 80 = 5820 would lead.
            case 17:
                return actionContinue();
            // Id 18 continues from id 16 rather than from id 17: 5740 + 80 = 5820, and
            // delete_personal_data_title starts at 5821.
            case 18:
                return deletePersonalDataTitle();
            // Id 19 is the other low-offset action key. It starts at 1972 in the plain file, right
            // after id 8's action_got_it ends at 1971.
            case 19:
                return actionIgnore();
            // Id 20: 5821 + 86 = 5907, and the download title starts at 5908. Its spans are the
            // largest in the class, 176 bytes for the default and 440 for ka.
            case 20:
                return downloadPersonalDataTitle();
            // Id 21: 5908 + 176 = 6084, and error_blocked starts at 6085.
            case 21:
                return errorBlocked();
            // Id 22: 6085 + 29 = 6114, and error_restart_description starts at 6115.
            case 22:
                return errorRestartDescription();
            // Id 23: 6115 + 93 = 6208, and error_unknown starts at 6209.
            case 23:
                return errorUnknown();
            // Id 24: 6209 + 41 = 6250, and find_friends_create_group starts at 6251.
            case 24:
                return findFriendsCreateGroup();
            // Id 25: 6251 + 49 = 6300, and the search placeholder starts at 6301.
            case 25:
                return findFriendsSearchPlaceholder();
            // Id 26: 6301 + 47 = 6348, and find_friends_suggested starts at 6349.
            case 26:
                return findFriendsSuggested();
            // Id 27: 6349 + 54 = 6403, and find_friends_title starts at 6404.
            case 27:
                return findFriendsTitle();
            // Id 28: 6404 + 66 = 6470, and the promo title starts at 6471, the highest default
            // offset in the class. Its span ends at 6471 + 63 = 6534.
            case 28:
                return friendRequestPromoAcceptedTitle();
            // Catches every id not matched above, which means 29 through 127 and every negative
            // byte. Any out-of-range id therefore yields action_copy with no exception, and the
            // result alone cannot show whether the id was in range or not.
            default:
                // In the plain values file action_copy starts at 1721, right after continue's 1685
                // + 35 = 1720. In da it starts at 1753, after continue's 1717 + 35 = 1752. Its
                // 27-byte default span is the smallest in the class.
                return new StringResource("string:action_copy",
                                "action_copy",
                                ArraysKt.toSet(new ResourceItem[]{
                                                new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1753L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1937L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1857L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1929L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1901L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1837L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1869L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2237L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 2857L, 51L),
                                                new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1804L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1785L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2145L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1993L, 27L),
                                                new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1889L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1797L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2576L, 43L),
                                                new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1853L, 31L),
                                                new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2304L, 43L),
                                                new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1921L, 31L),
                                                new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1721L, 27L)
                                }));
        }
    }

    /**
     * Called only from invoke, for id 19. Builds action_ignore afresh on each call. The method
     * reads no field, so every factory instance would get an equal resource from it, and being
     * private, it has no other caller.
     */
    private final Object actionIgnore() {
        // In hu the text takes 57 bytes from 2180, against 33 for da and 37 for de. The hu offset
        // also follows id 8's hu span, 2146 + 33 = 2179, plus one, matching the one-byte step in
        // the plain file.
        return new StringResource("string:action_ignore",
                        "action_ignore",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2020L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2220L, 37L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2116L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2212L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2180L, 57L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2096L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2132L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2508L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3304L, 61L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2063L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2048L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2408L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2264L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2164L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2052L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2959L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2116L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2675L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2208L, 33L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1972L, 29L)
                        }));
    }

    /**
     * Called only for id 9. Like every helper it is declared to return Object, though the value it
     * builds is a StringResource, so invoke can return it as is without a cast.
     */
    private final Object createNewGroupAction() {
        // In ka the span starts at 9506, right after id 7's 9381 + 124 = 9505. In uk it starts at
        // 7406, after 7325 + 80 = 7405, so id 9 follows id 7 in each of these files.
        return new StringResource("string:create_new_group_action",
                        "create_new_group_action",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5502L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5722L, 55L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5646L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5874L, 55L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 5954L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5434L, 43L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5594L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6386L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9506L, 83L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5657L, 55L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5482L, 51L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 5950L, 51L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5786L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5794L, 51L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5538L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8433L, 71L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5722L, 51L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7406L, 67L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6010L, 47L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5287L, 47L)
                        }));
    }

    /**
     * Called only for id 10. The localized sizes run from 86 bytes for sv to 158 for uk, so uk's
     * is longer even than ka's 154. The default entry takes 90 bytes.
     */
    private final Object createNewGroupEmptyFriendsDescription() {
        // da: id 9's span ends at 5502 + 47 = 5549, and this one starts at 5550. ja: 6386 + 59 =
        // 6445, and this one starts at 6446.
        return new StringResource("string:create_new_group_empty_friends_description",
                        "create_new_group_empty_friends_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5550L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5778L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5694L, 94L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 5930L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6014L, 94L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5478L, 110L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5642L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6446L, 106L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9590L, 154L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5713L, 114L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5534L, 94L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6002L, 94L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5834L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5846L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5586L, 86L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8505L, 138L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5774L, 102L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7474L, 158L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6058L, 106L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5335L, 90L)
                        }));
    }

    /**
     * Called only for id 11. Its 76-byte default span is shorter than every localized size for
     * this key, which range from 80 for id to 164 for ka.
     */
    private final Object createNewGroupEmptyFriendsTitle() {
        // Chains on from id 10 in each file checked: in th, 8505 + 138 = 8643 and this starts at
        // 8644; in vi, 6058 + 106 = 6164 and this starts at 6165.
        return new StringResource("string:create_new_group_empty_friends_title",
                        "create_new_group_empty_friends_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5641L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5877L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5789L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6021L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6109L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5589L, 80L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5733L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6553L, 100L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9745L, 164L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5828L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5629L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6097L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 5933L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 5945L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5673L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8644L, 144L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5877L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7633L, 108L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6165L, 92L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5426L, 76L)
                        }));
    }

    /**
     * Called only for id 12. Sizes for this key lie between 66 bytes (da, pl) and 110 (ka, th,
     * equal to each other), and the default takes 74.
     */
    private final Object createNewGroupInvitesLabel() {
        // pl: id 11's span ends at 6097 + 88 = 6185, and this one starts at 6186. ko: 5828 + 92 =
        // 5920, and this one starts at 5921.
        return new StringResource("string:create_new_group_invites_label",
                        "create_new_group_invites_label",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5726L, 66L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 5970L, 78L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5878L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6110L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6202L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5670L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5822L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6654L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 9910L, 110L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 5921L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5714L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6186L, 66L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6026L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6038L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5758L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8789L, 110L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 5962L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7742L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6258L, 70L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5503L, 74L)
                        }));
    }

    /**
     * Called only for id 13. Eleven of the twenty items use a size of 77, so equal sizes across
     * languages are common here, while ka stands apart at 153.
     */
    private final Object createNewGroupNamePlaceholder() {
        // ka: 9910 + 110 = 10020, and this one starts at 10021. Offsets are long literals, so
        // larger files would still fit, though the highest offset in the class is 11918.
        return new StringResource("string:create_new_group_name_placeholder",
                        "create_new_group_name_placeholder",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5793L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6049L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 5961L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6185L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6277L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5753L, 69L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5893L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6729L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10021L, 153L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6004L, 81L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5785L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6253L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6109L, 73L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6113L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5829L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 8900L, 117L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6033L, 85L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7841L, 105L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6329L, 93L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5578L, 69L)
                        }));
    }

    /**
     * Called only for id 14. Its spans are short, from 42 to 74 bytes, with ka the longest at 74
     * and th next at 66.
     */
    private final Object createNewGroupTitle() {
        // sv: id 13's 5829 + 77 = 5906, and this one starts at 5907. ro: 6113 + 77 = 6190, and
        // this one starts at 6191.
        return new StringResource("string:create_new_group_title",
                        "create_new_group_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5871L, 42L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6127L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6039L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6263L, 50L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6355L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5823L, 42L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 5971L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6807L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10175L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6086L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5863L, 42L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6331L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6183L, 46L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6191L, 42L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5907L, 42L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9018L, 66L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6119L, 42L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 7947L, 58L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6423L, 46L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5648L, 42L)
                        }));
    }

    /**
     * Called only for id 15. The default span covers bytes 5691 through 5738, that is 48 bytes,
     * and the localized sizes stay between 44 and 88.
     */
    private final Object createStickerLabel() {
        // it: id 14's 5971 + 46 = 6017, so this one starts at 6018. uk: 7947 + 58 = 8005, and this
        // one starts at 8006.
        return new StringResource("string:create_sticker_label",
                        "create_sticker_label",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5914L, 48L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6174L, 52L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6086L, 48L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6314L, 56L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6402L, 56L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5866L, 44L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6018L, 44L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6862L, 60L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10250L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6133L, 56L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5906L, 52L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6378L, 52L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6230L, 48L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6234L, 52L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5950L, 48L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9085L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6162L, 56L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8006L, 68L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6470L, 52L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5691L, 48L)
                        }));
    }

    /**
     * Called only for id 16. de and uk both take 108 bytes, while th takes 180 and ka 168, the two
     * largest for this key.
     */
    private final Object deletePersonalDataDescription() {
        // id: 5866 + 44 = 5910, leading to 5911. hu: 6402 + 56 = 6458, leading to 6459. Both
        // follow id 15's span in the same file.
        return new StringResource("string:delete_personal_data_description",
                        "delete_personal_data_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 5963L, 72L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6227L, 108L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6135L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6371L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6459L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 5911L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6063L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 6923L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10339L, 168L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6190L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 5959L, 84L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6431L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6279L, 88L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6287L, 92L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 5999L, 80L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9170L, 180L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6219L, 72L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8075L, 108L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6523L, 96L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5740L, 80L)
                        }));
    }

    /**
     * Called only for id 17, though its bytes lie with the other action_ keys low in each file
     * rather than after id 16's span.
     */
    private final Object actionContinue() {
        // ro: action_contact_support ends at 1790 + 62 = 1852, and continue starts at 1853. th:
        // 2401 + 102 = 2503, and continue starts at 2504.
        return new StringResource("string:action_continue",
                        "action_continue",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1717L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1897L, 39L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1821L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1893L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1861L, 39L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1801L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1833L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2201L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 2793L, 63L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1764L, 39L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1749L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2109L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1957L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1853L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1761L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2504L, 71L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1817L, 35L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2252L, 51L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1881L, 39L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1685L, 35L)
                        }));
    }

    /**
     * Called only for id 18. Its spans continue from id 16 and skip id 17: in the default file
     * 5740 + 80 = 5820, and this one starts at 5821.
     */
    private final Object deletePersonalDataTitle() {
        // fr: 6371 + 92 = 6463, and this one starts at 6464. es: 6135 + 84 = 6219, and this one
        // starts at 6220. vi takes 118 bytes against the default's 86.
        return new StringResource("string:delete_personal_data_title",
                        "delete_personal_data_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6036L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6336L, 86L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6220L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6464L, 110L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6544L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6000L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6156L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7012L, 106L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10508L, 186L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6283L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6044L, 86L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6520L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6368L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6380L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6080L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9351L, 162L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6292L, 86L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8184L, 154L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6620L, 118L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5821L, 86L)
                        }));
    }

    /**
     * Called only for id 20. Its spans run from 176 to 440 bytes, the largest in the class, so
     * this key reads the most bytes per lookup.
     */
    private final Object downloadPersonalDataTitle() {
        // ka: id 18's 10508 + 186 = 10694, and this one starts at 10695. uk: 8184 + 154 = 8338,
        // and this one starts at 8339.
        return new StringResource("string:download_personal_data_title",
                        "download_personal_data_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6119L, 188L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6423L, 224L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6319L, 224L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6575L, 240L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6627L, 224L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6083L, 204L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6255L, 192L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7119L, 244L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10695L, 440L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6382L, 204L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6131L, 188L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6619L, 224L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6467L, 204L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6471L, 220L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6171L, 184L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9514L, 420L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6379L, 240L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8339L, 380L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6739L, 252L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 5908L, 176L)
                        }));
    }

    /**
     * Called only for id 21. Its spans are short, 29 to 61 bytes, with ka the longest and fr, ja,
     * pt and the default the shortest at 29.
     */
    private final Object errorBlocked() {
        // These spans follow id 20's, the longest in the class. In da, 6119 + 188 = 6307, and this
        // one starts at 6308. In th, 9514 + 420 = 9934, and this one starts at 9935.
        return new StringResource("string:error_blocked",
                        "error_blocked",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6308L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6648L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6544L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6816L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6852L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6288L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6448L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7364L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11136L, 61L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6587L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6320L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6844L, 37L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6672L, 29L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6692L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6356L, 33L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9935L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6620L, 37L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8720L, 53L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 6992L, 37L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6085L, 29L)
                        }));
    }

    /**
     * Called only for id 22. th at 213 bytes and ka at 189 lead, while the default takes 93.
     */
    private final Object errorRestartDescription() {
        // ja: id 21's 7364 + 29 = 7393, and this one starts at 7394. tr: 6620 + 37 = 6657, and
        // this one starts at 6658.
        return new StringResource("string:error_restart_description",
                        "error_restart_description",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6342L, 97L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6682L, 121L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6578L, 93L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6846L, 105L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6886L, 105L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6322L, 101L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6482L, 89L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7394L, 153L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11198L, 189L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6621L, 125L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6354L, 113L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6882L, 101L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6702L, 93L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6726L, 89L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6390L, 93L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 9981L, 213L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6658L, 113L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8774L, 149L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7030L, 125L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6115L, 93L)
                        }));
    }

    /**
     * Called only for id 23. The th entry takes 109 bytes against the default's 41, the widest gap
     * between a language and the default for this key.
     */
    private final Object errorUnknown() {
        // nb: 6354 + 113 = 6467, and this one starts at 6468. de: 6682 + 121 = 6803, and this one
        // starts at 6804.
        return new StringResource("string:error_unknown",
                        "error_unknown",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6440L, 37L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6804L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6672L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6952L, 41L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 6992L, 41L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6424L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6572L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7548L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11388L, 77L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6747L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6468L, 37L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 6984L, 41L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6796L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6816L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6484L, 37L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10195L, 109L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6772L, 41L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8924L, 65L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7156L, 57L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6209L, 41L)
                        }));
    }

    /**
     * Called only for id 24. Sizes range from 45 for id to 85 for ka, with 49 for the default.
     */
    private final Object findFriendsCreateGroup() {
        // pt: 6796 + 45 = 6841, and this one starts at 6842. vi: 7156 + 57 = 7213, and this one
        // starts at 7214.
        return new StringResource("string:find_friends_create_group",
                        "find_friends_create_group",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6478L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6850L, 57L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6718L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 6994L, 57L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7034L, 61L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6470L, 45L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6618L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7594L, 61L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11466L, 85L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6797L, 57L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6506L, 53L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7026L, 53L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6842L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6866L, 53L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6522L, 49L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10305L, 73L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6814L, 53L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 8990L, 69L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7214L, 49L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6251L, 49L)
                        }));
    }

    /**
     * Called only for id 25. Thirteen of the twenty items use a size of 47, the default included,
     * and tr is the smallest at 43.
     */
    private final Object findFriendsSearchPlaceholder() {
        // hu: 7034 + 61 = 7095, and this one starts at 7096. ka: 11466 + 85 = 11551, and this one
        // starts at 11552.
        return new StringResource("string:find_friends_search_placeholder",
                        "find_friends_search_placeholder",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6528L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6908L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6768L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7052L, 55L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7096L, 51L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6516L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6668L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7656L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11552L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6855L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6560L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7080L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6892L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6920L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6572L, 47L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10379L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6868L, 43L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 9060L, 55L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7264L, 55L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6301L, 47L)
                        }));
    }

    /**
     * Called only for id 26. Its sizes stay between 50 and 86, except ka at 126.
     */
    private final Object findFriendsSuggested() {
        // sv: 6572 + 47 = 6619, and this one starts at 6620. it: 6668 + 47 = 6715, and this one
        // starts at 6716.
        return new StringResource("string:find_friends_suggested",
                        "find_friends_suggested",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6576L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 6956L, 62L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6816L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7108L, 50L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7148L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6564L, 58L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6716L, 50L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7704L, 58L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11612L, 126L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6903L, 50L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6608L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7128L, 58L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6940L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 6968L, 54L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6620L, 58L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10439L, 86L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6912L, 58L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 9116L, 82L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7320L, 54L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6349L, 54L)
                        }));
    }

    /**
     * Called only for id 27. tr and uk both take 98 bytes, and ka takes 178.
     */
    private final Object findFriendsTitle() {
        // ko: 6903 + 50 = 6953, and this one starts at 6954. pl: 7128 + 58 = 7186, and this one
        // starts at 7187.
        return new StringResource("string:find_friends_title",
                        "find_friends_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6631L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7019L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6871L, 78L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7159L, 78L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7203L, 86L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6623L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6767L, 78L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7763L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11739L, 178L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 6954L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6663L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7187L, 90L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 6995L, 78L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7023L, 74L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6679L, 70L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10526L, 110L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 6971L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 9199L, 98L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7375L, 70L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6404L, 66L)
                        }));
    }

    /**
     * Called only for id 28, the highest numbered case. Its default span starts at 6471, the
     * largest default offset in the class.
     */
    private final Object friendRequestPromoAcceptedTitle() {
        // The ka offset 11918 is the highest in the class, and its span ends at 11918 + 119 =
        // 12037. It chains on from id 27 like the rest: in uk, 9199 + 98 = 9297 and this one
        // starts at 9298; in fr, 7159 + 78 = 7237 and this one starts at 7238.
        return new StringResource("string:friend_request_promo_accepted_title",
                        "friend_request_promo_accepted_title",
                        ArraysKt.toSet(new ResourceItem[]{
                                        new ResourceItem(ResourceQualifiers.language("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 6706L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7090L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 6950L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7238L, 63L),
                                        new ResourceItem(ResourceQualifiers.language("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7290L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 6694L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 6846L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 7854L, 83L),
                                        new ResourceItem(ResourceQualifiers.language("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 11918L, 119L),
                                        new ResourceItem(ResourceQualifiers.language("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 7045L, 71L),
                                        new ResourceItem(ResourceQualifiers.language("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 6734L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7278L, 67L),
                                        new ResourceItem(ResourceQualifiers.language("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 7074L, 59L),
                                        new ResourceItem(ResourceQualifiers.language("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7098L, 71L),
                                        new ResourceItem(ResourceQualifiers.language("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 6750L, 63L),
                                        new ResourceItem(ResourceQualifiers.language("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10637L, 107L),
                                        new ResourceItem(ResourceQualifiers.language("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 7070L, 67L),
                                        new ResourceItem(ResourceQualifiers.language("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 9298L, 63L),
                                        new ResourceItem(ResourceQualifiers.language("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 7446L, 79L),
                                        new ResourceItem(DefaultQualifiers.NONE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 6471L, 63L)
                        }));
    }
}
