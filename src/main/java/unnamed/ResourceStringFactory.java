/*
 * Builds the Compose string-resource descriptor chosen by a small byte index, anew each time the
 * object is invoked. The index is fixed in the constructor. The Kotlin Function0 entry point
 * switches on it: cases 0 to 11 and the default branch assemble their StringResource inline, and
 * cases 12 to 28 call private helpers that each build exactly one resource. Each descriptor pairs
 * an id, made of "string:" followed by its key, with a set of ResourceItem rows, one per language
 * file plus one for the plain values file. Nothing is cached, so repeated calls produce separate
 * objects.
 */
package unnamed;

import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

/**
 * Creates the string resource selected by its index.
 */
public final class ResourceStringFactory implements Function0 {

    /**
     * Decides which of the thirty resources invoke builds. As a byte it can hold any value from
     * -128 to 127, but only 0 through 28 have their own case. Every other value, negative ones
     * included, ends in the default branch and yields friends_lock_default_title rather than an
     * error. Because the field is final, one instance always produces the same resource. Because
     * it is public, callers can read which resource an instance stands for without invoking it.
     */
    public final byte resourceIndex;

    /**
     * Only stores the index. No range check happens here, so an index with no matching case is
     * accepted silently and only shows its effect once invoke runs. For example, (byte) 7 later
     * yields friends_list_title, while (byte) 40 and (byte) -3 both yield
     * friends_lock_default_title. Construction is therefore cheap: all array and object building
     * is deferred to invoke.
     */
    public ResourceStringFactory(byte resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    /**
     * Reached only from case 18 of invoke, even though it is declared first among the helpers. The
     * number in the switch, not the order of these methods in the class, decides which index
     * selects which resource, so moving helpers around is harmless, but editing a case label is
     * not. The return type is Object so that invoke can hand the result straight back through the
     * raw Function0 signature; the object itself is a StringResource.
     */
    private Object stringResourceYUIfriends_list_view_all_action() {

        // Packs nineteen language rows, ordered da through vi by code, and then the
        // DefaultLocale.QUALIFIERS row for the plain values file into one array. ArraySets.toSet
        // turns that array into the item set that StringResource takes. Each row's path must name
        // the same language as its qualifier. The two long arguments are the offset and size that
        // ResourceItem uses inside that file, here 7635 and 48 for the default file. They belong
        // to that file's current contents and must change with it.
        return new StringResource("string:friends_list_view_all_action", "friends_list_view_all_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7886L, 48L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 8326L, 56L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 8118L, 48L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8442L, 56L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8538L, 64L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7874L, 52L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 8018L, 60L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 9262L, 56L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13978L, 84L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 8293L, 56L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7926L, 48L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8522L, 60L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 8286L, 48L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 8342L, 48L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7974L, 48L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 12389L, 72L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 8342L, 68L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10862L, 68L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8790L, 56L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7635L, 48L)}));
    }

    /**
     * Reached from case 12, the first index that invoke delegates instead of building inline. From
     * here up to case 28, every index maps to one helper of this shape. Each of them returns a new
     * StringResource on every call, exactly like the inline cases, so callers cannot tell from the
     * result which style produced it.
     */
    private Object stringResourceYUIgroup_info_wall_empty_title() {

        // Follows the same twenty-row layout as the other localized resources: the full id, the
        // bare key, nineteen language rows, and the default row last. Sizes differ from language
        // to language, for example 131 in the default file against 235 for ka and 243 for th. A
        // row therefore cannot be made by copying a neighbour and changing only the language code.
        // Both numbers have to come from the file that the row's own path names.
        return new StringResource("string:group_info_wall_empty_title", "group_info_wall_empty_title", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11858L, 139L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12582L, 159L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12118L, 143L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12706L, 143L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12790L, 143L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11842L, 143L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12086L, 139L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13786L, 171L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20710L, 235L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12401L, 159L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11906L, 139L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12650L, 147L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12338L, 147L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12482L, 147L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11974L, 147L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18309L, 243L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12510L, 135L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15968L, 183L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13114L, 147L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11727L, 131L)}));
    }

    /**
     * Reached from case 13. It is the first of three helpers for the contacts popup: 13 builds the
     * action, 14 the description and 15 the title. They are separate methods, so editing or
     * re-indexing one popup string leaves the other two untouched. Only the switch links them as a
     * group.
     */
    private Object stringResourceYUIgroup_lock_contacts_popup_action() {

        // Many rows here share the size 56 while every offset differs, for example da at 11998, de
        // at 12742 and the default file at 11859. Offsets are positions within each language's own
        // file, not one shared value. Two rows with equal sizes still cannot swap offsets, because
        // each pair is read against a different path.
        return new StringResource("string:group_lock_contacts_popup_action", "group_lock_contacts_popup_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11998L, 56L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12742L, 56L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12262L, 56L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12850L, 56L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12934L, 60L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11986L, 60L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12226L, 52L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13958L, 56L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20946L, 92L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12561L, 56L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12046L, 56L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12798L, 56L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12486L, 56L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12630L, 52L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12122L, 56L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18553L, 80L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12646L, 64L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16152L, 72L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13262L, 56L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11859L, 56L)}));
    }

    /**
     * Reached from case 14 and builds group_lock_contacts_popup_description. Like every helper, it
     * takes no arguments and reads no fields, not even resourceIndex. Its output depends only on
     * the literals written inside it, which is why invoke can call it without passing anything
     * along.
     */
    private Object stringResourceYUIgroup_lock_contacts_popup_description() {

        // The key is spelled out twice, once after the "string:" prefix in the id and once bare as
        // the second argument. Renaming the resource means editing both in the same call, since
        // nothing derives one from the other. In the rows, ka again carries the largest size (181)
        // and the default file one of the smallest (93), so per-language sizes cannot be inferred
        // from the default row.
        return new StringResource("string:group_lock_contacts_popup_description", "group_lock_contacts_popup_description", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12055L, 105L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12799L, 97L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12319L, 105L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12907L, 105L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12995L, 109L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12047L, 105L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12279L, 109L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14015L, 105L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 21039L, 181L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12618L, 121L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12103L, 105L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12855L, 113L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12543L, 105L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12683L, 113L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12179L, 117L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18634L, 161L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12711L, 109L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16225L, 149L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13319L, 109L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11916L, 93L)}));
    }

    /**
     * Reached from case 15 and completes the contacts-popup trio. Its title lives in the same
     * twenty files as the action and description. Only the offsets and sizes tell the three apart
     * within each file, so they are not interchangeable between the three helpers.
     */
    private Object stringResourceYUIgroup_lock_contacts_popup_title() {

        // The hu row has offset 13105 and size 63, while the default row has 12010 and 79. The
        // order of the two numbers matters: ResourceItem takes the offset first and the size
        // second, and swapping them would point at a different stretch of the file. The nineteen
        // language rows keep the same da-to-vi order as in every other multi-language resource
        // here.
        return new StringResource("string:group_lock_contacts_popup_title", "group_lock_contacts_popup_title", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12161L, 83L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12897L, 87L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12425L, 79L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13013L, 75L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13105L, 63L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12153L, 75L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12389L, 79L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14121L, 87L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 21221L, 139L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12740L, 87L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12209L, 83L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12969L, 71L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12649L, 83L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12797L, 87L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12297L, 87L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18796L, 123L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12821L, 71L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16375L, 103L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13429L, 75L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12010L, 79L)}));
    }

    /**
     * Reached from case 16. It is declared between the contacts-popup and group-lock helpers but
     * builds friends_discovery_title. The "friends" and "group" resources are interleaved across
     * both helper order and index order, so a key's prefix says nothing about where its case sits
     * in the switch.
     */
    private Object stringResourceYUIfriends_discovery_title() {

        // Offsets for this resource are lower than those of the group helpers around it: the
        // default row starts at 7172 against roughly 11000 to 12000 for the group strings. The
        // friends rows point at an earlier stretch of each file. The da row reads 7407 with size
        // 39, and each pair is specific to its own path.
        return new StringResource("string:friends_discovery_title", "friends_discovery_title", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7407L, 39L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7823L, 43L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7643L, 39L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7967L, 39L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8027L, 43L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7391L, 39L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7539L, 39L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 8763L, 47L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13231L, 67L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 7794L, 39L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7463L, 39L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8027L, 43L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 7795L, 39L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7843L, 43L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7475L, 43L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 11758L, 55L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 7835L, 47L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10255L, 47L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8267L, 43L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7172L, 43L)}));
    }

    /**
     * Reached from case 17 and builds group_lock_description. Case 18 goes to the friends view-all
     * helper declared at the top of the class, and case 19 comes back to the group-lock family.
     * Anyone adding a group-lock string has to pick an index without assuming the family occupies
     * one continuous range.
     */
    private Object stringResourceYUIgroup_lock_description() {

        // Sizes spread widely here, from 58 for da and id up to 138 for ka, with 66 for the
        // default file. The set still holds exactly one row per qualifier: nineteen language
        // codes, each used once, plus the default. Adding a language means adding one row with a
        // code not already present.
        return new StringResource("string:group_lock_description", "group_lock_description", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12245L, 58L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12985L, 62L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12505L, 70L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13089L, 70L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13169L, 62L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12229L, 58L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12469L, 66L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14209L, 98L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 21361L, 138L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12828L, 78L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12293L, 74L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13041L, 78L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12733L, 70L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12885L, 70L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12385L, 74L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18920L, 102L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12893L, 74L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16479L, 90L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13505L, 86L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12090L, 66L)}));
    }

    /**
     * Reached from case 19, directly after the view-all helper at 18, and builds
     * group_lock_invite_action. It is a standalone label that follows the same construction as its
     * neighbours, and it returns a fresh descriptor each time invoke selects index 19.
     */
    private Object stringResourceYUIgroup_lock_invite_action() {

        // Most rows fall between 40 and 48 in size, with ka at 60 and uk at 56. The default row is
        // 12157 and 40. Because every row is written out in full, no value is shared between rows.
        // A change to one language's file calls for editing only the rows whose path names that
        // file.
        return new StringResource("string:group_lock_invite_action", "group_lock_invite_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12304L, 44L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13048L, 44L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12576L, 44L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13160L, 44L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13232L, 48L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12288L, 40L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12536L, 40L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14308L, 40L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 21500L, 60L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12907L, 48L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12368L, 40L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13120L, 44L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12804L, 44L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12956L, 48L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12460L, 44L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 19023L, 48L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12968L, 44L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16570L, 56L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13592L, 40L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12157L, 40L)}));
    }

    /**
     * Reached from case 20. It is the first of the alert-popup trio: 20 builds the action, 21 the
     * description and 22 the title. As with the contacts popup, the three are independent methods
     * tied together only by their consecutive case labels.
     */
    private Object stringResourceYUIgroup_lock_popup_alert_action() {

        // The default row is 12198 and 57. The th and tr rows both have size 77, and ka has 105.
        // The path prefix is identical across all twenty rows up to the values folder. Only the
        // folder suffix and the two numbers change, and the default row alone has no suffix on its
        // folder.
        return new StringResource("string:group_lock_popup_alert_action", "group_lock_popup_alert_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12349L, 57L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13093L, 61L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12621L, 65L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13205L, 61L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13281L, 65L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12329L, 53L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12577L, 53L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14349L, 65L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 21561L, 105L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12956L, 57L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12409L, 57L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13165L, 61L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12849L, 57L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13005L, 61L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12505L, 57L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 19072L, 77L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13013L, 77L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16627L, 81L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13633L, 57L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12198L, 57L)}));
    }

    /**
     * Reached from case 21 and builds group_lock_popup_alert_description. The item set is built
     * inline on each call, like everywhere else in this class, so calling invoke on an index-21
     * instance repeatedly produces equal-looking but separately allocated descriptors.
     */
    private Object stringResourceYUIgroup_lock_popup_alert_description() {

        // This resource carries some of the largest sizes in the class, 414 for ka, 366 for th and
        // 250 for ja, against 146 for the default file. Size is given per row and has no fixed
        // relation to the default row, so each number has to be read from its own file rather than
        // scaled.
        return new StringResource("string:group_lock_popup_alert_description", "group_lock_popup_alert_description", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12407L, 162L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13155L, 158L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12687L, 150L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13267L, 194L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13347L, 162L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12383L, 150L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12631L, 154L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14415L, 250L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 21667L, 414L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13014L, 158L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12467L, 154L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13227L, 162L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12907L, 162L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13067L, 174L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12563L, 162L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 19150L, 366L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13091L, 182L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16709L, 210L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13691L, 202L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12256L, 146L)}));
    }

    /**
     * Reached from case 22 and closes the alert-popup trio. Its title sits in the same files as
     * the alert action and description, and it is selected by the index directly after them.
     */
    private Object stringResourceYUIgroup_lock_popup_alert_title() {

        // The default row is 12403 and 92, and the th row is 19517 and 236. Across the trio, each
        // file's offsets for action, description and title grow in that order, as with the default
        // file's 12198, 12256 and 12403. This reflects how the strings lie in each file. The code
        // itself does not require that order.
        return new StringResource("string:group_lock_popup_alert_title", "group_lock_popup_alert_title", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12570L, 96L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13314L, 116L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12838L, 108L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13462L, 120L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13510L, 88L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12534L, 100L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12786L, 92L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14666L, 140L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 22082L, 216L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13173L, 108L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12622L, 100L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13390L, 120L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 13070L, 88L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13242L, 100L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12726L, 100L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 19517L, 236L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13274L, 108L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 16920L, 128L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13894L, 116L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12403L, 92L)}));
    }

    /**
     * Reached from case 23. It is the first of the all-popup trio: 23 builds the action, 24 the
     * description and 25 the title. The layout matches the alert-popup trio just before it,
     * shifted by three indexes.
     */
    private Object stringResourceYUIgroup_lock_popup_all_action() {

        // The default row is 12496 and 51. The hu row (13599) and the fr row (13583) lie close
        // together in different files, which shows again that offsets are only comparable within a
        // single path, never across languages.
        return new StringResource("string:group_lock_popup_all_action", "group_lock_popup_all_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12667L, 55L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13431L, 63L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12947L, 55L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13583L, 59L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13599L, 63L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12635L, 51L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12879L, 55L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14807L, 63L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 22299L, 107L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13282L, 55L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12723L, 55L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13511L, 55L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 13159L, 59L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13343L, 59L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12827L, 59L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 19754L, 79L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13383L, 59L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 17049L, 71L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 14011L, 55L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12496L, 51L)}));
    }

    /**
     * Reached from case 24 and builds group_lock_popup_all_description. Like its siblings, it
     * builds one descriptor and is selected by only one index. No two cases in the switch reach
     * the same helper.
     */
    private Object stringResourceYUIgroup_lock_popup_all_description() {

        // ka has size 312 here and th 264, while the default file has 124. The rows keep the fixed
        // da-to-vi order followed by the default row. Because the collection is a set, that order
        // is a convention that makes rows easy to compare between helpers, not something
        // StringResource is shown to depend on.
        return new StringResource("string:group_lock_popup_all_description", "group_lock_popup_all_description", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12723L, 116L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13495L, 116L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 13003L, 132L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13643L, 140L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13663L, 108L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12687L, 116L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12935L, 136L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 14871L, 136L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 22407L, 312L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13338L, 120L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12779L, 112L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13567L, 148L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 13219L, 144L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13403L, 136L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 12887L, 112L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 19834L, 264L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13443L, 148L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 17121L, 208L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 14067L, 156L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12548L, 124L)}));
    }

    /**
     * Reached from case 25 and closes the all-popup trio. The title's rows sit just past the
     * description rows in each file, for example at 12673 in the default file, after the
     * description's 12548.
     */
    private Object stringResourceYUIgroup_lock_popup_all_title() {

        // Here de has a smaller size (58) than several other languages, for instance da at 86 and
        // fr at 86. Sizes differ by language for the same resource, so a size copied from another
        // language is not a valid value.
        return new StringResource("string:group_lock_popup_all_title", "group_lock_popup_all_title", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12840L, 86L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13612L, 58L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 13136L, 82L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13784L, 86L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13772L, 66L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12804L, 54L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 13072L, 82L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 15008L, 90L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 22720L, 154L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13459L, 90L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12892L, 78L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13716L, 82L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 13364L, 70L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13540L, 82L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 13000L, 86L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 20099L, 118L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13592L, 90L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 17330L, 102L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 14224L, 74L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12673L, 70L)}));
    }

    /**
     * Reached from case 26. It is the first of the minimum-count pair: 26 builds the action and 27
     * the description. Unlike the popup trios, this family has no title helper, so no index is set
     * aside for one.
     */
    private Object stringResourceYUIgroup_lock_popup_min_count_action() {

        // The default row is 12744 and 61, and tr at 81 matches th at 81. Each row pairs a
        // LanguageQualifier.of call with the matching values-xx folder. A typo in either half
        // would tie a language to another language's file.
        return new StringResource("string:group_lock_popup_min_count_action", "group_lock_popup_min_count_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12927L, 61L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13671L, 65L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 13219L, 61L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13871L, 65L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13839L, 69L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12859L, 57L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 13155L, 57L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 15099L, 69L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 22875L, 109L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13550L, 61L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 12971L, 61L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13799L, 65L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 13435L, 61L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13623L, 65L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 13087L, 61L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 20218L, 81L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13683L, 81L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 17433L, 85L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 14299L, 61L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12744L, 61L)}));
    }

    /**
     * Reached from case 27 and builds group_lock_popup_min_count_description, the last group-lock
     * string in index order. Only case 28 follows it before the default branch.
     */
    private Object stringResourceYUIgroup_lock_popup_min_count_description() {

        // This description has large sizes too: th at 406, ka at 350 and ja at 218, against 150
        // for the default file. With nineteen language rows and one default row, the array holds
        // twenty items, the same count as every other localized resource in this class.
        return new StringResource("string:group_lock_popup_min_count_description", "group_lock_popup_min_count_description", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 12989L, 158L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 13737L, 178L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 13281L, 142L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 13937L, 154L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 13909L, 158L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 12917L, 182L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 13213L, 150L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 15169L, 218L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 22985L, 350L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 13612L, 186L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 13033L, 170L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 13865L, 166L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 13497L, 154L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 13689L, 142L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 13149L, 154L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 20300L, 406L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 13765L, 198L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 17519L, 214L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 14361L, 190L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 12806L, 150L)}));
    }

    /**
     * Reached from case 28, the highest index that has its own case. Any index above 28 falls to
     * the default branch. A new resource added at index 29 would therefore stop that value from
     * producing friends_lock_default_title, which matters to any caller that relies on an
     * out-of-range index.
     */
    private Object stringResourceYUIfriends_list_accept_action() {

        // The default row is 7216 and 42, close to friends_discovery_title's 7172. The friends
        // strings again sit in the lower part of each file. The de row (7867, 50) and the fr row
        // (8007, 46) follow the same order as everywhere else in the class.
        return new StringResource("string:friends_list_accept_action", "friends_list_accept_action", ArraySets.toSet(new ResourceItem[]{new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7447L, 46L), new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7867L, 50L), new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7683L, 46L), new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8007L, 46L), new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8071L, 50L), new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7431L, 42L), new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7579L, 46L), new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 8811L, 42L), new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13299L, 58L), new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 7834L, 42L), new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7503L, 42L), new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8071L, 46L), new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 7835L, 46L), new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7887L, 42L), new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7519L, 46L), new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 11814L, 58L), new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 7883L, 46L), new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10303L, 58L), new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8311L, 54L), new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7216L, 42L)}));
    }

    /**
     * Called by code that holds this object as a Kotlin Function0. It reads resourceIndex on every
     * call and returns a newly built StringResource, declared as Object because the interface is
     * used raw. Every branch returns a StringResource, so a caller may cast the result, but
     * nothing is memoized: a caller that needs one shared descriptor has to keep the first result
     * itself.
     */
    @Override
    public final Object invoke() {

        // Java widens the byte to int for the switch, so a negative index is compared as a
        // negative int and matches no label. Indexes 0 to 11 build their rows inline, 12 to 28
        // delegate to helpers, and everything else goes to the default branch. Any index without a
        // case is quietly served the default resource, so a new resource needs both a free index
        // and its own case.
        switch (resourceIndex) {
            // Index 0 builds group_info_invite_more_friends. The inline cases up to 11 do not call
            // any helper, and each returns straight from its own block, so no case falls through
            // into the next.
            case 0:
                // The array is sized to twenty and then filled slot by slot, slots 0 to 18 for
                // languages and slot 19 for the default file. Every slot must be assigned before
                // toSet runs, because an unassigned slot of a Java object array still holds null.
                ResourceItem[] resourceItemArr = new ResourceItem[20];
                // Slot 0 pairs the da qualifier with the values-da file, offset 11458 and size 66.
                // The code passed to LanguageQualifier.of and the folder suffix in the path always
                // agree here. Keeping them in step is what ties each row to the right language.
                resourceItemArr[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11458L, 66L);
                resourceItemArr[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12202L, 70L);
                resourceItemArr[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11738L, 66L);
                resourceItemArr[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12306L, 66L);
                resourceItemArr[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12398L, 74L);
                resourceItemArr[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11466L, 74L);
                resourceItemArr[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11698L, 66L);
                resourceItemArr[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13350L, 70L);
                resourceItemArr[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20062L, 122L);
                resourceItemArr[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12001L, 62L);
                resourceItemArr[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11534L, 66L);
                resourceItemArr[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12290L, 70L);
                resourceItemArr[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 11958L, 66L);
                resourceItemArr[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12090L, 74L);
                resourceItemArr[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11574L, 70L);
                resourceItemArr[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17773L, 110L);
                resourceItemArr[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12114L, 70L);
                resourceItemArr[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15496L, 90L);
                resourceItemArr[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12722L, 78L);
                // The last slot carries DefaultLocale.QUALIFIERS instead of a language qualifier.
                // Its path names the plain values folder with no language suffix, which sets it
                // apart from the nineteen rows before it. For this resource it points at offset
                // 11161, size 62.
                resourceItemArr[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11161L, 62L);
                // The id is the key with the "string:" prefix, so group_info_invite_more_friends
                // becomes string:group_info_invite_more_friends. ArraySets.toSet turns the twenty
                // filled slots into the item set that the StringResource constructor takes.
                return new StringResource("string:group_info_invite_more_friends", "group_info_invite_more_friends", ArraySets.toSet(resourceItemArr));
            // Index 1 builds group_info_lock_action with the same slot-by-slot layout as index 0.
            // Only the numbers and the key change. The array variable gets a fresh name in each
            // case because all the cases share one switch scope.
            case 1:
                ResourceItem[] resourceItemArr2 = new ResourceItem[20];
                resourceItemArr2[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11525L, 50L);
                resourceItemArr2[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12273L, 54L);
                resourceItemArr2[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11805L, 58L);
                resourceItemArr2[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12373L, 62L);
                resourceItemArr2[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12473L, 54L);
                resourceItemArr2[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11541L, 50L);
                resourceItemArr2[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11765L, 54L);
                resourceItemArr2[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13421L, 70L);
                resourceItemArr2[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20185L, 94L);
                resourceItemArr2[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12064L, 58L);
                resourceItemArr2[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11601L, 54L);
                resourceItemArr2[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12361L, 50L);
                resourceItemArr2[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12025L, 58L);
                resourceItemArr2[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12165L, 58L);
                resourceItemArr2[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11645L, 54L);
                resourceItemArr2[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17884L, 78L);
                resourceItemArr2[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12185L, 62L);
                resourceItemArr2[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15587L, 78L);
                resourceItemArr2[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12801L, 54L);
                // The default row for group_info_lock_action is 11224 and 54. In index order, the
                // default-file offsets of the group_info strings increase: 11161 at index 0, 11224
                // at 1 and 11279 at 2. This matches how the strings lie in that file rather than
                // any rule the switch enforces.
                resourceItemArr2[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11224L, 54L);
                // This returns the assembled descriptor. Nothing after the return in this block
                // runs, so case 1 never falls into case 2.
                return new StringResource("string:group_info_lock_action", "group_info_lock_action", ArraySets.toSet(resourceItemArr2));
            // Index 2 builds group_info_members. Its rows are among the smallest in the class, for
            // example size 34 for es, fr and hu, though the layout is identical to the larger
            // resources.
            case 2:
                ResourceItem[] resourceItemArr3 = new ResourceItem[20];
                resourceItemArr3[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11576L, 38L);
                resourceItemArr3[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12328L, 42L);
                resourceItemArr3[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11864L, 34L);
                resourceItemArr3[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12436L, 34L);
                resourceItemArr3[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12528L, 34L);
                resourceItemArr3[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11592L, 38L);
                resourceItemArr3[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11820L, 34L);
                resourceItemArr3[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13492L, 42L);
                resourceItemArr3[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20280L, 54L);
                resourceItemArr3[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12123L, 34L);
                resourceItemArr3[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11656L, 38L);
                resourceItemArr3[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12412L, 38L);
                resourceItemArr3[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12084L, 34L);
                resourceItemArr3[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12224L, 34L);
                resourceItemArr3[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11700L, 38L);
                resourceItemArr3[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 17963L, 50L);
                resourceItemArr3[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12248L, 42L);
                resourceItemArr3[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15666L, 50L);
                resourceItemArr3[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12856L, 42L);
                resourceItemArr3[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11279L, 38L);
                // The id and key pair is string:group_info_members and group_info_members. The set
                // holds twenty rows, with the default row at 11279 and 38.
                return new StringResource("string:group_info_members", "group_info_members", ArraySets.toSet(resourceItemArr3));
            // Index 3 builds group_info_pics_add_pics. The ka row has size 100, about twice most
            // other rows of this resource, and every row still uses the same positional
            // ResourceItem arguments.
            case 3:
                ResourceItem[] resourceItemArr4 = new ResourceItem[20];
                resourceItemArr4[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11615L, 56L);
                resourceItemArr4[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12371L, 56L);
                resourceItemArr4[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11899L, 52L);
                resourceItemArr4[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12471L, 56L);
                resourceItemArr4[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12563L, 60L);
                resourceItemArr4[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11631L, 48L);
                resourceItemArr4[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11855L, 52L);
                resourceItemArr4[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13535L, 52L);
                resourceItemArr4[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20335L, 100L);
                resourceItemArr4[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12158L, 52L);
                resourceItemArr4[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11695L, 52L);
                resourceItemArr4[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12451L, 52L);
                resourceItemArr4[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12119L, 52L);
                resourceItemArr4[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12259L, 48L);
                resourceItemArr4[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11739L, 56L);
                resourceItemArr4[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18014L, 64L);
                resourceItemArr4[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12291L, 52L);
                resourceItemArr4[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15717L, 60L);
                resourceItemArr4[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12899L, 48L);
                resourceItemArr4[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11318L, 44L);
                // This returns the descriptor for group_info_pics_add_pics. Its default row is
                // 11318 and 44.
                return new StringResource("string:group_info_pics_add_pics", "group_info_pics_add_pics", ArraySets.toSet(resourceItemArr4));
            // Index 4 builds friends_discovery_suggested_friends_title. Its offsets are lower,
            // with the default at 7098, because like the other friends strings its rows point to
            // the earlier part of each file.
            case 4:
                ResourceItem[] resourceItemArr5 = new ResourceItem[20];
                resourceItemArr5[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7333L, 73L);
                resourceItemArr5[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 7741L, 81L);
                resourceItemArr5[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 7569L, 73L);
                resourceItemArr5[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 7897L, 69L);
                resourceItemArr5[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 7953L, 73L);
                resourceItemArr5[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7313L, 77L);
                resourceItemArr5[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7469L, 69L);
                resourceItemArr5[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 8677L, 85L);
                resourceItemArr5[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13085L, 145L);
                resourceItemArr5[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 7724L, 69L);
                resourceItemArr5[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7389L, 73L);
                resourceItemArr5[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 7953L, 73L);
                resourceItemArr5[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 7721L, 73L);
                resourceItemArr5[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 7769L, 73L);
                resourceItemArr5[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7397L, 77L);
                resourceItemArr5[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 11664L, 93L);
                resourceItemArr5[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 7757L, 77L);
                resourceItemArr5[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10153L, 101L);
                resourceItemArr5[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8173L, 93L);
                resourceItemArr5[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7098L, 73L);
                // The resulting id is string:friends_discovery_suggested_friends_title. Its uk row
                // has size 101 and its ka row 145, so sizes for this resource range from 69 up to
                // 145.
                return new StringResource("string:friends_discovery_suggested_friends_title", "friends_discovery_suggested_friends_title", ArraySets.toSet(resourceItemArr5));
            // Index 5 builds group_info_pics_empty_title. The da row has size 115 while de has 83,
            // another case where languages differ noticeably for the same key.
            case 5:
                ResourceItem[] resourceItemArr6 = new ResourceItem[20];
                resourceItemArr6[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11672L, 115L);
                resourceItemArr6[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12428L, 83L);
                resourceItemArr6[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 11952L, 103L);
                resourceItemArr6[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12528L, 107L);
                resourceItemArr6[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12624L, 95L);
                resourceItemArr6[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11680L, 91L);
                resourceItemArr6[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 11908L, 111L);
                resourceItemArr6[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13588L, 127L);
                resourceItemArr6[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20436L, 163L);
                resourceItemArr6[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12211L, 119L);
                resourceItemArr6[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11748L, 91L);
                resourceItemArr6[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12504L, 79L);
                resourceItemArr6[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12172L, 99L);
                resourceItemArr6[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12308L, 103L);
                resourceItemArr6[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11796L, 107L);
                resourceItemArr6[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18079L, 147L);
                resourceItemArr6[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12344L, 91L);
                resourceItemArr6[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15778L, 103L);
                resourceItemArr6[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 12948L, 111L);
                resourceItemArr6[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11363L, 91L);
                // This returns group_info_pics_empty_title. Its default row is at 11363 with size
                // 91, next to the pics_add_pics row at 11318 in the same file.
                return new StringResource("string:group_info_pics_empty_title", "group_info_pics_empty_title", ArraySets.toSet(resourceItemArr6));
            // Index 6 is one of four resources, at indexes 6, 8, 9 and 10, that exist only in the
            // default values file. They have no language rows, just one ResourceItem wrapped by
            // ResourceCollections.singleton. With one row, there is nothing else to select from
            // for any locale. Localizing one of them means replacing the singleton with the
            // twenty-row form used elsewhere.
            case 6:
                // The single row points at the default file, offset 11455 and size 41. Because no
                // array is built, this branch allocates far less than the localized cases.
                return new StringResource("string:group_info_preview_author", "group_info_preview_author", ResourceCollections.singleton(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11455L, 41L)));
            // Index 7 builds friends_list_title with the twenty-row layout. It sits between the
            // default-only preview strings at 6 and 8, so index order follows neither key prefix
            // nor how many languages a resource has.
            case 7:
                ResourceItem[] resourceItemArr7 = new ResourceItem[20];
                resourceItemArr7[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7851L, 34L);
                resourceItemArr7[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 8287L, 38L);
                resourceItemArr7[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 8083L, 34L);
                resourceItemArr7[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8407L, 34L);
                resourceItemArr7[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8499L, 38L);
                resourceItemArr7[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7839L, 34L);
                resourceItemArr7[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 7983L, 34L);
                resourceItemArr7[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 9219L, 42L);
                resourceItemArr7[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 13915L, 62L);
                resourceItemArr7[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 8258L, 34L);
                resourceItemArr7[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7891L, 34L);
                resourceItemArr7[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8483L, 38L);
                resourceItemArr7[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 8251L, 34L);
                resourceItemArr7[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 8303L, 38L);
                resourceItemArr7[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 7935L, 38L);
                resourceItemArr7[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 12338L, 50L);
                resourceItemArr7[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 8299L, 42L);
                resourceItemArr7[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10819L, 42L);
                resourceItemArr7[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8751L, 38L);
                resourceItemArr7[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7596L, 38L);
                // This returns friends_list_title. Its default row is 7596 and 38, and its ka row
                // 13915 and 62.
                return new StringResource("string:friends_list_title", "friends_list_title", ArraySets.toSet(resourceItemArr7));
            // Index 8 is default-only like index 6. Its single row, offset 11497 and size 64,
            // points at the plain values file.
            case 8:
                return new StringResource("string:group_info_preview_message_first", "group_info_preview_message_first", ResourceCollections.singleton(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11497L, 64L)));
            // Index 9 is the third default-only resource. Its single row is offset 11562 and size
            // 69 in the default file, just after index 8's row.
            case 9:
                return new StringResource("string:group_info_preview_message_second", "group_info_preview_message_second", ResourceCollections.singleton(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11562L, 69L)));
            // Index 10 is the last default-only resource. Its single row is offset 11632 and size
            // 36. Indexes 6, 8, 9 and 10 are the only cases whose item set does not come from
            // ArraySets.toSet.
            case 10:
                return new StringResource("string:group_info_preview_reply", "group_info_preview_reply", ResourceCollections.singleton(new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11632L, 36L)));
            // Index 11 builds group_info_wall_add_more_pics and is the last inline case. From
            // index 12 upward, every numbered case delegates to a helper.
            case 11:
                ResourceItem[] resourceItemArr8 = new ResourceItem[20];
                resourceItemArr8[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 11788L, 69L);
                resourceItemArr8[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 12512L, 69L);
                resourceItemArr8[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 12056L, 61L);
                resourceItemArr8[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 12636L, 69L);
                resourceItemArr8[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 12720L, 69L);
                resourceItemArr8[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 11772L, 69L);
                resourceItemArr8[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 12020L, 65L);
                resourceItemArr8[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 13716L, 69L);
                resourceItemArr8[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 20600L, 109L);
                resourceItemArr8[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 12331L, 69L);
                resourceItemArr8[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 11840L, 65L);
                resourceItemArr8[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 12584L, 65L);
                resourceItemArr8[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 12272L, 65L);
                resourceItemArr8[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 12412L, 69L);
                resourceItemArr8[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 11904L, 69L);
                resourceItemArr8[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 18227L, 81L);
                resourceItemArr8[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 12436L, 73L);
                resourceItemArr8[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 15882L, 85L);
                resourceItemArr8[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 13060L, 53L);
                // The default row for group_info_wall_add_more_pics is 11669 and 57. The vi row
                // (13060, 53) is one of the few language rows smaller than the default row.
                resourceItemArr8[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 11669L, 57L);
                // This returns the descriptor for string:group_info_wall_add_more_pics. It closes
                // the inline block of cases 0 to 11.
                return new StringResource("string:group_info_wall_add_more_pics", "group_info_wall_add_more_pics", ArraySets.toSet(resourceItemArr8));
            // Indexes 12 to 28 each return the result of one private helper and build nothing
            // here. Case 12, for example, returns group_info_wall_empty_title. Each label maps to
            // a different helper, so the mapping from index to resource is one to one across this
            // range.
            case 12:
                return stringResourceYUIgroup_info_wall_empty_title();
            case 13:
                return stringResourceYUIgroup_lock_contacts_popup_action();
            case 14:
                return stringResourceYUIgroup_lock_contacts_popup_description();
            case 15:
                return stringResourceYUIgroup_lock_contacts_popup_title();
            case 16:
                return stringResourceYUIfriends_discovery_title();
            case 17:
                return stringResourceYUIgroup_lock_description();
            // Index 18 jumps out of the group-lock run to friends_list_view_all_action, the helper
            // declared first in the class. This is the spot where helper order and case order
            // differ most.
            case 18:
                return stringResourceYUIfriends_list_view_all_action();
            case 19:
                return stringResourceYUIgroup_lock_invite_action();
            case 20:
                return stringResourceYUIgroup_lock_popup_alert_action();
            case 21:
                return stringResourceYUIgroup_lock_popup_alert_description();
            case 22:
                return stringResourceYUIgroup_lock_popup_alert_title();
            case 23:
                return stringResourceYUIgroup_lock_popup_all_action();
            case 24:
                return stringResourceYUIgroup_lock_popup_all_description();
            case 25:
                return stringResourceYUIgroup_lock_popup_all_title();
            case 26:
                return stringResourceYUIgroup_lock_popup_min_count_action();
            case 27:
                return stringResourceYUIgroup_lock_popup_min_count_description();
            // Index 28 is the highest index with its own case, reaching
            // friends_list_accept_action. Any value above it lands in the default branch below.
            case 28:
                return stringResourceYUIfriends_list_accept_action();
            // This branch handles every index with no case: 29 to 127, and -128 to -1 after the
            // byte is widened. They all build friends_lock_default_title instead of failing, so a
            // mistyped index shows up as the wrong text rather than an exception.
            default:
                // The default branch builds its twenty rows inline, exactly like cases 0 to 11, so
                // reaching it costs the same as any localized case.
                ResourceItem[] resourceItemArr9 = new ResourceItem[20];
                resourceItemArr9[0] = new ResourceItem(LanguageQualifier.of("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 7935L, 82L);
                resourceItemArr9[1] = new ResourceItem(LanguageQualifier.of("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 8383L, 90L);
                resourceItemArr9[2] = new ResourceItem(LanguageQualifier.of("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 8167L, 78L);
                resourceItemArr9[3] = new ResourceItem(LanguageQualifier.of("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 8499L, 90L);
                resourceItemArr9[4] = new ResourceItem(LanguageQualifier.of("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 8603L, 98L);
                resourceItemArr9[5] = new ResourceItem(LanguageQualifier.of("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 7927L, 90L);
                resourceItemArr9[6] = new ResourceItem(LanguageQualifier.of("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 8079L, 86L);
                resourceItemArr9[7] = new ResourceItem(LanguageQualifier.of("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 9319L, 94L);
                // The ka row for friends_lock_default_title has size 210, more than twice the
                // default file's 82. Each row's size has to match its own file.
                resourceItemArr9[8] = new ResourceItem(LanguageQualifier.of("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 14063L, 210L);
                resourceItemArr9[9] = new ResourceItem(LanguageQualifier.of("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 8350L, 78L);
                resourceItemArr9[10] = new ResourceItem(LanguageQualifier.of("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 7975L, 86L);
                resourceItemArr9[11] = new ResourceItem(LanguageQualifier.of("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 8583L, 86L);
                resourceItemArr9[12] = new ResourceItem(LanguageQualifier.of("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 8335L, 82L);
                resourceItemArr9[13] = new ResourceItem(LanguageQualifier.of("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 8391L, 86L);
                resourceItemArr9[14] = new ResourceItem(LanguageQualifier.of("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 8023L, 82L);
                resourceItemArr9[15] = new ResourceItem(LanguageQualifier.of("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 12462L, 146L);
                resourceItemArr9[16] = new ResourceItem(LanguageQualifier.of("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 8411L, 94L);
                resourceItemArr9[17] = new ResourceItem(LanguageQualifier.of("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10931L, 118L);
                resourceItemArr9[18] = new ResourceItem(LanguageQualifier.of("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 8847L, 106L);
                // The default-file row is offset 7684 and size 82, placed last as in every other
                // twenty-row array here.
                resourceItemArr9[19] = new ResourceItem(DefaultLocale.QUALIFIERS, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 7684L, 82L);
                // This returns string:friends_lock_default_title, the descriptor that any index
                // without its own case resolves to.
                return new StringResource("string:friends_lock_default_title", "friends_lock_default_title", ArraySets.toSet(resourceItemArr9));
        }
    }
}
