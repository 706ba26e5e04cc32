/*
 * Builds Compose Multiplatform StringResource descriptors, one string key per call, with the byte
 * given to the constructor choosing which key invoke returns. invoke switches on that byte: nine
 * keys are built inline in its cases, twenty come from private factory methods, and the default
 * branch builds one more, thirty keys in all. Every descriptor pairs its key with twenty
 * ResourceItem entries: nineteen each tied to one LanguageQualifier, plus one with an empty
 * qualifier set, each naming a strings.commonMain.cvr path with a byte offset and size. Nothing is
 * cached, so each invoke allocates a fresh descriptor and item set; the only state is the final
 * index.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

/**
 * Builds one localized string resource descriptor, chosen by {@code index}, with the
 * offset and size of its entry in each language's strings file.
 */
public final class StringResourceSupplier6 implements Function0 {
    /**
     * Chooses the key that invoke builds. Values 0 through 28 each have their own case; every
     * other byte value, including all negatives and 29 through 127, falls to the default branch
     * and yields sign_up_phone_sms_code_hint. Because the field is final and set only in the
     * constructor, one instance is tied to one key for its whole life. Invoking the same instance
     * twice builds two separate descriptor objects from the same literals, never a shared one.
     */
    public final byte index;

    /**
     * Accepts any byte without checking it, so an out-of-range value fails neither here nor later.
     * It silently maps to the default key inside invoke, for example 29, 100 or -1 all produce the
     * sign_up_phone_sms_code_hint descriptor.
     */
    public StringResourceSupplier6(byte index) {
        this.index = index;
    }

    /**
     * Builds the share_title_link descriptor that invoke returns for index 13. In each language
     * file its entry sits directly after share_title_instagram (case 2) and before
     * share_title_long_instagram. In the default file, 71696 + 41 = 71737 and this entry starts at
     * 71738. This entry's own 71738 + 40 = 71778 is one short of the next entry's 71779.
     */
    private final Object createShareTitleLink() {
        // The id passed to StringResource is the key with a "string:" prefix, and every descriptor
        // in the class follows that pattern. The twenty items are collected through the Kotlin
        // toSet array extension, so an item equal to another would be dropped rather than kept
        // twice. Each offset and size pair must agree with the bytes actually in the named .cvr
        // file; a pair that drifts from the file would read a neighbouring entry or a truncated
        // one.
        return new StringResource("string:share_title_link", "share_title_link",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr",
                73936L, 36L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                77036L, 40L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                77072L, 48L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                79764L, 48L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                78352L, 48L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                73084L, 44L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                75880L, 44L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                85204L, 52L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                142072L, 88L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                77927L, 44L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                72664L, 36L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                78400L, 48L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                77136L, 48L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                78104L, 44L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                74124L, 40L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                128059L, 60L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                77412L, 56L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                104948L, 80L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                85348L, 52L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 71738L,
                40L)}));
    }

    /**
     * Builds sign_up_onboarding_action_1 for index 9. Within each language file this entry is
     * followed immediately by sign_up_onboarding_action_2. Traced for the de file: 78906 + 71 =
     * 78977, and createSignUpOnboardingAction2 gives its de entry offset 78978, one byte further
     * on. The same one-byte step appears between consecutive entries throughout the files shown
     * here. Shifting one offset therefore implies every later offset in that file also moves.
     */
    private final Object createSignUpOnboardingAction1() {
        // Sizes differ per language for the same key. Here ka reserves 111 bytes while da, id and
        // sv use 59, so code reading one language's entry cannot reuse another language's size.
        // The empty-qualifier item at 73560 with size 55 points into the unqualified values
        // directory rather than a values-xx one.
        return new StringResource("string:sign_up_onboarding_action_1", "sign_up_onboarding_action_1",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75778L, 59L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                78906L, 71L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                78994L, 55L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                81750L, 63L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80350L, 71L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                74922L, 59L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                77746L, 63L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87238L, 71L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145198L, 111L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                79861L, 71L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74450L, 71L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80366L, 67L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79082L, 63L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80062L, 63L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76054L, 59L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131017L, 87L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79298L, 67L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                107494L, 75L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87454L, 55L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73560L,
                55L)}));
    }

    /**
     * Builds sign_up_onboarding_action_2 for index 10, placed between action_1 and title_1 in
     * every file. In the fr file, 81814 + 47 = 81861, and createSignUpOnboardingTitle1 starts its
     * fr entry at 81862. This confirms the entries are packed back to back with a single byte
     * between them.
     */
    private final Object createSignUpOnboardingAction2() {
        // The it and pt entries are the shortest here at 43 bytes, and ka the longest at 63. For
        // the empty-qualifier item, 73616 + 51 = 73667, followed by title_1's default offset
        // 73668. Because StringResource receives all twenty items at once, adding or removing a
        // language means editing this array in every method and case, not just one.
        return new StringResource("string:sign_up_onboarding_action_2", "sign_up_onboarding_action_2",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75838L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                78978L, 55L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79050L, 47L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                81814L, 47L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80422L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                74982L, 55L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                77810L, 43L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87310L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145310L, 63L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                79933L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74522L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80434L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79146L, 43L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80126L, 47L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76114L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131105L, 67L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79366L, 51L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                107570L, 71L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87510L, 51L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73616L,
                51L)}));
    }

    /**
     * Builds sign_up_onboarding_title_1 for index 11. Traced through the ja file: the entry at
     * 87362 spans 86 bytes, 87362 + 86 = 87448, and createSignUpOnboardingTitle2 begins its ja
     * entry at 87449. The ordering is the same in all twenty files, so title_1 always precedes
     * title_2.
     */
    private final Object createSignUpOnboardingTitle1() {
        // Among the qualified items, ro has the smallest size at 70 and ka the largest at 154,
        // more than double. The empty-qualifier item is smaller still at 66 bytes, starting at
        // 73668. The factory has no branching, so its result depends only on these literals.
        return new StringResource("string:sign_up_onboarding_title_1", "sign_up_onboarding_title_1",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75890L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79034L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79098L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                81862L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80474L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75038L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                77854L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87362L, 86L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145374L, 154L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                79985L, 86L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74574L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80486L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79190L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80174L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76166L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131173L, 110L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79418L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                107642L, 102L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87562L, 78L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73668L,
                66L)}));
    }

    /**
     * Builds sign_up_onboarding_title_2 for index 12. In the th file, 131284 + 134 = 131418, and
     * createSignUpPhoneActionGetCode opens its th entry at 131419. This makes title_2 the last
     * onboarding entry before the sign_up_phone_action block in each file.
     */
    private final Object createSignUpOnboardingTitle2() {
        // uk and vi both reserve 106 bytes, while ka reserves 182, the largest of this key. The
        // default entry 73735 with size 62 ends at 73797, and the get_code default item starts at
        // 73798. The sizes are byte counts, not character counts, which is why scripts like ka and
        // th carry much larger values for similar content.
        return new StringResource("string:sign_up_onboarding_title_2", "sign_up_onboarding_title_2",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75965L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79113L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79181L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                81945L, 86L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80557L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75113L, 66L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                77929L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87449L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145529L, 182L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80072L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74653L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80565L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79269L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80245L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76249L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131284L, 134L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79497L, 86L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                107745L, 106L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87641L, 106L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73735L,
                62L)}));
    }

    /**
     * Builds share_title_long_instagram for index 24. It comes third of the three share_title
     * entries in each file. Traced in the uk file: share_title_instagram at 104906 + 41 = 104947,
     * share_title_link starts at 104948, and 104948 + 80 = 105028. This entry then starts at
     * 105029.
     */
    private final Object createShareTitleLongInstagram() {
        // Sizes run from 66 for id, ko, nb and the default item up to 130 for ka. The default item
        // at 71779 is the last of the share_title group in the unqualified file. Its offset must
        // stay beyond share_title_link's default range, which ends at 71777.
        return new StringResource("string:share_title_long_instagram", "share_title_long_instagram",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 73973L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                77077L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                77121L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                79813L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                78401L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                73129L, 66L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                75925L, 90L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                85257L, 86L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                142161L, 130L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                77972L, 66L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                72701L, 66L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                78449L, 90L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                77185L, 78L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                78149L, 94L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                74165L, 74L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                128120L, 102L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                77469L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                105029L, 102L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                85401L, 86L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 71779L,
                66L)}));
    }

    /**
     * Builds sign_up_phone for index 14. Unlike most keys here, its offsets are not adjacent to
     * any other entry in this class. In the da file it starts at 77901, whereas the nearest entry
     * here, sign_up_phone_sms_code_hint, ends at 77285 + 47 = 77332. The bytes between belong to
     * entries this class does not describe.
     */
    private final Object createSignUpPhone() {
        // For the default item, 75675 + 45 = 75720 gives the byte just past this entry's range.
        // The largest qualified sizes are ka at 125 and th at 93, while da, nb and the default
        // item share 45. Every item names the same file name, strings.commonMain.cvr, and only the
        // values directory differs by language.
        return new StringResource("string:sign_up_phone", "sign_up_phone",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 77901L, 45L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                81365L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                81341L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                84181L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                82725L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                77101L, 49L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                79977L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                89933L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                149513L, 125L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                82264L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                76649L, 45L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                82641L, 49L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                81409L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                82497L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                78245L, 49L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                134740L, 93L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                81629L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                110461L, 89L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                89997L, 65L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 75675L,
                45L)}));
    }

    /**
     * Builds sign_up_phone_action_get_code for index 15. Its entries precede get_sms_code in every
     * file. Traced in hu: 80636 + 57 = 80693, and createSignUpPhoneActionGetSmsCode starts its hu
     * entry at 80694. Nine of the twenty items share the size 57, which shows that equal sizes
     * across languages are a coincidence of the data and not a rule.
     */
    private final Object createSignUpPhoneActionGetCode() {
        // tr, da, nb and the default item all use 49 bytes, and ka the most at 85. The default
        // item at 73798 follows onboarding_title_2's default, which ends at 73797. The descriptor
        // is returned as Object because invoke must match the erased Function0 signature.
        return new StringResource("string:sign_up_phone_action_get_code", "sign_up_phone_action_get_code",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76036L, 49L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79188L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79264L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82032L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80636L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75180L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78008L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87524L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145712L, 85L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80143L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74724L, 49L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80648L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79348L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80324L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76320L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131419L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79584L, 49L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                107852L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87748L, 53L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73798L,
                49L)}));
    }

    /**
     * Builds sign_up_phone_action_get_sms_code for index 16. In the ko file, 80201 + 65 = 80266,
     * and createSignUpPhoneDidNotReceiveSms begins its ko entry at 80267. This places the two
     * SMS-related prompts back to back in every language file.
     */
    private final Object createSignUpPhoneActionGetSmsCode() {
        // The default item at 73848 spans 57 bytes up to 73904, with 73905 the one-past value. The
        // did_not_receive_sms default entry then starts at 73906. Sizes here stay within a narrow
        // band, 57 to 93, with ka again the largest.
        return new StringResource("string:sign_up_phone_action_get_sms_code", "sign_up_phone_action_get_sms_code",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76086L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79246L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79322L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82090L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80694L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75238L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78066L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87586L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145798L, 93L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80201L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74774L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80702L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79406L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80382L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76374L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131485L, 77L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79634L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                107922L, 81L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87802L, 61L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73848L,
                57L)}));
    }

    /**
     * Builds sign_up_phone_did_not_receive_sms for index 17. Traced in vi: 87864 + 85 = 87949, and
     * createSignUpPhoneErrorNetworkUnavailable opens its vi entry at 87950. That makes this entry
     * the last one before the sign_up_phone_error group in each file.
     */
    private final Object createSignUpPhoneDidNotReceiveSms() {
        // The th item reserves 125 bytes and ka 105, against 69 for tr, the smallest of this key.
        // For the default item, 73906 + 73 = 73979. The next default entry, network_unavailable,
        // starts at 73980.
        return new StringResource("string:sign_up_phone_did_not_receive_sms", "sign_up_phone_did_not_receive_sms",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76144L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79312L, 77L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79392L, 81L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82160L, 89L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80760L, 81L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75304L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78132L, 85L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87656L, 89L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145892L, 105L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80267L, 93L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74832L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80764L, 85L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79472L, 77L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80448L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76436L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131563L, 125L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79696L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                108004L, 85L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87864L, 85L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73906L,
                73L)}));
    }

    /**
     * Builds share_music_photo for index 18. In every file it directly follows
     * share_music_change_song, which invoke builds inline for index 6. Traced in uk: 104249 + 67 =
     * 104316, and this entry starts at 104317. The two share_music keys are therefore neighbours
     * on disk even though their indices are twelve apart.
     */
    private final Object createShareMusicPhoto() {
        // Most items are exactly 33 bytes, with da, pl, th, tr and uk at 37 and ka at 41. This is
        // one of the narrowest size ranges in the class. The default entry at 71283 comes right
        // after change_song's default range: 71235 + 47 = 71282.
        return new StringResource("string:share_music_photo", "share_music_photo",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 73489L, 37L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                76541L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                76585L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                79281L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                77857L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                72625L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                75385L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                84673L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                141309L, 41L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                77424L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                72189L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                77901L, 37L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                76621L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                77617L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                73669L, 33L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                127376L, 37L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                76933L, 37L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                104317L, 37L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                84841L, 33L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 71283L,
                33L)}));
    }

    /**
     * Builds sign_up_phone_error_network_unavailable for index 19. It holds the largest sizes in
     * the class: 463 bytes for th and 443 for ka. Traced in th: 131689 + 463 = 132152, and
     * createSignUpPhoneErrorSmsExpired starts its th entry at 132153.
     */
    private final Object createSignUpPhoneErrorNetworkUnavailable() {
        // The default item spans 175 bytes from 73980, so 73980 + 175 = 74155, and the sms_expired
        // default entry begins at 74156. da happens to use the same 175 as the default item.
        // Larger sizes need no special handling here; they are plain long literals passed to
        // ResourceItem like any other.
        return new StringResource("string:sign_up_phone_error_network_unavailable", "sign_up_phone_error_network_unavailable",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76218L, 175L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79390L, 227L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79474L, 211L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82250L, 211L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                80842L, 219L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75378L, 163L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78218L, 195L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                87746L, 291L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                145998L, 443L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80361L, 195L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                74906L, 183L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                80850L, 219L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79550L, 203L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80522L, 223L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76510L, 179L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                131689L, 463L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79766L, 199L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                108090L, 259L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                87950L, 243L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 73980L,
                175L)}));
    }

    /**
     * Builds sign_up_phone_error_sms_expired for index 20. In the ka file, 146442 + 411 = 146853,
     * and createSignUpPhoneErrorTooManyRequests starts its ka entry at 146854. The error entries
     * form a contiguous run in each file, in the same order as their factory methods are called
     * from invoke.
     */
    private final Object createSignUpPhoneErrorSmsExpired() {
        // Sizes span from 135 for da to 411 for ka, with th at 295. The default item at 74156 with
        // size 143 ends one byte before too_many_requests' default offset 74300, counting the
        // single separating byte. Offsets are Long literals, so values well beyond the int range
        // would still fit.
        return new StringResource("string:sign_up_phone_error_sms_expired", "sign_up_phone_error_sms_expired",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76394L, 135L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79618L, 191L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79686L, 143L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82462L, 167L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81062L, 139L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75542L, 155L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78414L, 147L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                88038L, 247L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                146442L, 411L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80557L, 159L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75090L, 147L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81070L, 151L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79754L, 147L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80746L, 187L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76690L, 139L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                132153L, 295L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                79966L, 179L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                108350L, 211L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                88194L, 203L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74156L,
                143L)}));
    }

    /**
     * Builds sign_up_phone_error_too_many_requests for index 21. Traced in es: 79830 + 161 =
     * 79991, and createSignUpPhoneErrorUnknown begins its es entry at 79992. Because each file
     * packs entries in a fixed order, a change in this entry's size in one language shifts every
     * later offset in that language only.
     */
    private final Object createSignUpPhoneErrorTooManyRequests() {
        // ka again reserves the most at 353 bytes, while uk uses 137, fewer than several
        // Latin-script languages such as de at 177. Size therefore does not follow script alone.
        // The default item runs from 74300 for 145 bytes to 74444, and the unknown default entry
        // starts at 74446.
        return new StringResource("string:sign_up_phone_error_too_many_requests", "sign_up_phone_error_too_many_requests",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76530L, 133L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79810L, 177L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79830L, 161L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82630L, 173L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81202L, 153L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75698L, 149L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78562L, 141L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                88286L, 173L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                146854L, 353L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80717L, 133L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75238L, 145L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81222L, 145L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                79902L, 153L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                80934L, 181L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76830L, 145L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                132449L, 261L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80146L, 157L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                108562L, 137L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                88398L, 181L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74300L,
                145L)}));
    }

    /**
     * Builds sign_up_phone_error_unknown for index 22. In the pl file, 81368 + 195 = 81563, and
     * createSignUpPhoneErrorWrongPhoneNumber starts its pl entry at 81564. This entry is preceded
     * by too_many_requests in every file: for example, in the da file 76530 + 133 = 76663, and
     * this entry starts at 76664.
     */
    private final Object createSignUpPhoneErrorUnknown() {
        // Sizes range from 191 for the default item to 451 for ka, with uk at 327 and th at 371.
        // The default offset 74446 plus 191 gives 74637, and wrong_phone_number's default begins
        // at 74638. The method only constructs values; it performs no I/O, so the file is read
        // only when some caller resolves the descriptor.
        return new StringResource("string:sign_up_phone_error_unknown", "sign_up_phone_error_unknown",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76664L, 195L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                79988L, 239L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                79992L, 215L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                82804L, 235L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81356L, 231L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                75848L, 203L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78704L, 207L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                88460L, 247L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                147208L, 451L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                80851L, 227L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75384L, 203L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81368L, 195L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                80056L, 211L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                81116L, 247L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                76976L, 207L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                132711L, 371L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80304L, 195L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                108700L, 327L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                88580L, 239L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74446L,
                191L)}));
    }

    /**
     * Builds sign_up_phone_error_wrong_phone_number for index 23. Traced in sv: 77184 + 146 =
     * 77330, and createSignUpPhoneErrorWrongSmsCode starts its sv entry at 77331. The index values
     * around it are not in file order: index 24 builds a share key, and index 25 builds the entry
     * that follows this one on disk.
     */
    private final Object createSignUpPhoneErrorWrongPhoneNumber() {
        // ka at 374 and th at 358 are the largest, and the default item at 142 the smallest. For
        // the default item, 74638 + 142 = 74780, and wrong_sms_code's default sits at 74781. Sizes
        // end in even digits here, while most other keys use odd sizes; nothing in the class
        // depends on that.
        return new StringResource("string:sign_up_phone_error_wrong_phone_number", "sign_up_phone_error_wrong_phone_number",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76860L, 134L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                80228L, 178L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                80208L, 182L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                83040L, 186L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81588L, 174L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                76052L, 142L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                78912L, 158L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                88708L, 178L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                147660L, 374L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                81079L, 174L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75588L, 150L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81564L, 166L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                80268L, 178L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                81364L, 190L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                77184L, 146L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                133083L, 358L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80500L, 174L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                109028L, 194L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                88820L, 198L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74638L,
                142L)}));
    }

    /**
     * Builds sign_up_phone_error_wrong_sms_code for index 25. It is the last error entry in each
     * file. Traced in id: 76195 + 106 = 76301, and createSignUpPhoneHaveAccountAction begins its
     * id entry at 76302. Although it sits on disk right after the index 23 entry, it is reached
     * through index 25 because index 24 is share_title_long_instagram.
     */
    private final Object createSignUpPhoneErrorWrongSmsCode() {
        // Sizes here are also even: 98 for da up to 230 for ka. The default item spans 106 bytes
        // from 74781 to 74886. The have_account_action default entry then starts at 74888 after
        // the usual one-byte step.
        return new StringResource("string:sign_up_phone_error_wrong_sms_code", "sign_up_phone_error_wrong_sms_code",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 76995L, 98L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                80407L, 130L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                80391L, 126L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                83227L, 126L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81763L, 126L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                76195L, 106L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                79071L, 102L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                88887L, 134L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                148035L, 230L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                81254L, 134L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75739L, 106L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81731L, 118L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                80447L, 134L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                81555L, 134L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                77331L, 102L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                133442L, 190L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80675L, 110L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                109223L, 154L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                89019L, 118L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74781L,
                106L)}));
    }

    /**
     * Builds sign_up_phone_have_account_action for index 26. In the it file, 79174 + 61 = 79235,
     * and createSignUpPhoneRequestAgainIn starts its it entry at 79236. This differs from
     * sign_up_have_account, built inline for index 8, which lives earlier in each file near the
     * group_preview entries.
     */
    private final Object createSignUpPhoneHaveAccountAction() {
        // pl uses only 53 bytes, while ka uses 105 and uk 101. The default item at 74888 with size
        // 65 ends before request_again_in's default offset 74954, since 74888 + 65 = 74953. As
        // with every factory here, a fresh set and fresh qualifier objects are allocated on each
        // call.
        return new StringResource("string:sign_up_phone_have_account_action", "sign_up_phone_have_account_action",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 77094L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                80538L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                80518L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                83354L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81890L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                76302L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                79174L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                89022L, 81L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                148266L, 105L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                81389L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75846L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81850L, 53L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                80582L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                81690L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                77434L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                133633L, 97L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80786L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                109378L, 101L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                89138L, 77L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74888L,
                65L)}));
    }

    /**
     * Builds sign_up_phone_request_again_in for index 27. Traced in tr: 80844 + 82 = 80926, and
     * createSignUpPhoneSmsCodeAction starts its tr entry at 80927. The key name suggests a value
     * inserted into text, but the descriptor built here only records location and size, so any
     * argument handling happens wherever the string is later read.
     */
    private final Object createSignUpPhoneRequestAgainIn() {
        // Sizes here are even, from 58 for da and sv to 102 for ka. The default item covers 62
        // bytes from 74954, so 74954 + 62 = 75016. The sms_code_action default follows at 75017.
        return new StringResource("string:sign_up_phone_request_again_in", "sign_up_phone_request_again_in",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 77160L, 58L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                80604L, 66L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                80584L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                83416L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                81956L, 62L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                76364L, 62L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                79236L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                89104L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                148372L, 102L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                81459L, 86L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75912L, 62L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81904L, 66L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                80644L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                81748L, 70L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                77500L, 58L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                133731L, 90L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80844L, 82L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                109480L, 94L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                89216L, 66L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 74954L,
                62L)}));
    }

    /**
     * Builds sign_up_phone_sms_code_action for index 28, the highest index with its own case.
     * Traced in nb: 75975 + 65 = 76040, and the default branch of invoke builds
     * sign_up_phone_sms_code_hint with its nb entry at 76041. So the last explicit case and the
     * default branch describe neighbouring entries in every file.
     */
    private final Object createSignUpPhoneSmsCodeAction() {
        // pl and tr are smallest at 57 bytes and ka largest at 93. For the default item, 75017 +
        // 73 = 75090. The hint entry's default offset is 75091, closing the contiguous run of
        // sign_up entries in the unqualified file.
        return new StringResource("string:sign_up_phone_sms_code_action", "sign_up_phone_sms_code_action",
                ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 77219L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr",
                80671L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr",
                80655L, 77L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr",
                83487L, 69L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr",
                82019L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr",
                76427L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr",
                79307L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr",
                89187L, 77L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr",
                148475L, 93L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr",
                81546L, 85L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr",
                75975L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr",
                81971L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr",
                80715L, 77L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr",
                81819L, 61L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr",
                77559L, 65L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr",
                133822L, 81L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr",
                80927L, 57L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr",
                109575L, 73L),
                new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr",
                89283L, 73L),
                new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 75017L,
                73L)}));
    }

    /**
     * Implements Function0.invoke, so an instance can be handed to any Kotlin API expecting a
     * no-argument function that returns a value. The declared return type is Object because the
     * raw Function0 interface erases its type parameter. Callers need a cast to use the result as
     * a StringResource. Each call allocates a new descriptor, twenty ResourceItem objects,
     * nineteen LanguageQualifier objects and their sets, so repeated calls should be avoided or
     * cached by the caller.
     */
    @Override
    public final Object invoke() {
        // The byte is widened to int for the switch. Only 0 through 28 have labels, and there is
        // no check before the switch, so an unexpected index never throws. It silently lands in
        // the default branch instead.
        switch (index) {
            // Indices 0 through 8 build their descriptors inline, while 9 through 28 delegate to
            // the private factory methods above. The split changes where the literals live, not
            // the result. Either way, each branch returns a descriptor with the same shape: a
            // "string:" prefixed id, the bare key, and twenty items.
            case 0:
                // sign_up_get_started_info opens the contiguous run of sign_up entries in every
                // file shown. In the pt file, 78479 + 160 = 78639, and the index 1 entry,
                // sign_up_google, begins its pt entry at 78640. Sizes range from 132 for tr to 384
                // for th, with ka at 380. The default item begins at 73021.
                return new StringResource("string:sign_up_get_started_info", "sign_up_get_started_info",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75211L, 148L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78295L, 172L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78423L, 148L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81135L, 180L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 79691L, 180L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74339L, 156L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77179L, 152L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 86623L, 168L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 144163L, 380L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79234L, 160L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 73871L, 144L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 79787L, 152L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 78479L, 160L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 79435L, 188L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 75435L, 164L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 129950L, 384L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 78763L, 132L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 106699L, 256L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 86807L, 192L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73021L, 136L)}));
            // Returns sign_up_google, which follows sign_up_get_started_info on disk. Traced in
            // the default file: 73021 + 136 = 73157, and this entry's default offset is 73158.
            case 1:
                // Most languages reserve 50 bytes, with ka at 82 and th at 98. In the ka file,
                // 144544 + 82 = 144626, and the index 3 entry, sign_up_group_preview_action,
                // starts at 144627. So indices 1 and 3 are neighbours on disk, while index 2 lies
                // in the share group far earlier in each file.
                return new StringResource("string:sign_up_google", "sign_up_google",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75360L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78468L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78572L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81316L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 79872L, 58L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74496L, 54L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77332L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 86792L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 144544L, 82L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79395L, 54L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 74016L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 79940L, 46L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 78640L, 54L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 79624L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 75600L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 130335L, 98L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 78896L, 50L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 106956L, 62L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 87000L, 58L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73158L, 50L)}));
            // Returns share_title_instagram, the first entry of the share_title group in each
            // file. It is followed on disk by the key that createShareTitleLink builds for index
            // 13.
            case 2:
                // Every item reserves 41 bytes except ko, which reserves 49. This is the only key
                // here where the size is constant across almost all languages. In the da file,
                // 73894 + 41 = 73935, and share_title_link's da entry starts at 73936. Since the
                // size does not change with the offset, only the offsets vary from file to file.
                return new StringResource("string:share_title_instagram", "share_title_instagram",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 73894L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 76994L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 77030L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 79722L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 78310L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 73042L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 75838L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 85162L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 142030L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 77877L, 49L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 72622L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 78358L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 77094L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 78062L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 74082L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 128017L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 77370L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 104906L, 41L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 85306L, 41L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        71696L, 41L)}));
            // Returns sign_up_group_preview_action. In the fr file, 81367 + 88 = 81455, and the
            // index 5 entry, sign_up_group_preview_description_full, starts its fr entry at 81456.
            case 3:
                // Sizes are even, from 64 for the default item to 164 for ka. The default item at
                // 73209 follows sign_up_google's default range, since 73158 + 50 = 73208. Indices
                // 3, 5, 7 and 4 are the on-disk order of the four group_preview keys, not 3, 4, 5,
                // 7.
                return new StringResource("string:sign_up_group_preview_action", "sign_up_group_preview_action",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75411L, 72L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78519L, 88L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78623L, 80L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81367L, 88L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 79931L, 100L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74551L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77383L, 76L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 86839L, 88L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 144627L, 164L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79450L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 74067L, 88L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 79987L, 92L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 78695L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 79675L, 96L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 75651L, 92L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 130434L, 144L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 78947L, 76L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 107019L, 140L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 87059L, 72L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73209L, 64L)}));
            // Returns sign_up_group_preview_description, which sits after the short variant built
            // for index 7 rather than before the full one. In the hu file, the short entry ends at
            // 80139 + 79 = 80218, and this entry starts at 80219. It then continues 77 bytes to
            // 80295, with 80296 as the one-past value. The index 8 entry, sign_up_have_account,
            // starts its hu entry at 80297.
            case 4:
                // ka at 149 and th at 169 are the largest sizes, and tr at 69 the smallest. For
                // the default item, 73429 + 81 = 73510, and sign_up_have_account's default begins
                // at 73511.
                return new StringResource("string:sign_up_group_preview_description", "sign_up_group_preview_description",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75639L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78763L, 89L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78859L, 81L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81615L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 80219L, 77L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74795L, 77L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77615L, 81L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 87067L, 101L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 144955L, 149L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79718L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 74311L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 80239L, 85L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 78943L, 89L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 79935L, 81L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 75907L, 93L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 130762L, 169L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 79183L, 69L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 107327L, 101L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 87299L, 89L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73429L, 81L)}));
            // Returns sign_up_group_preview_description_full. On disk it comes directly after
            // group_preview_action and before the short variant. Traced in ja: 86928 + 78 = 87006,
            // and the index 7 entry starts its ja entry at 87007.
            case 5:
                // The id and key are split across two source lines only for length; they are still
                // the same two-argument prefix-plus-key pair used everywhere else. Sizes here are
                // even, 78 for ja up to 106 for hu, ko and th. The default item spans 73274 to
                // 73359.
                return new StringResource("string:sign_up_group_preview_description_full",
                        "sign_up_group_preview_description_full",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75484L, 86L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78608L, 86L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78704L, 94L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81456L, 90L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 80032L, 106L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74636L, 90L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77460L, 86L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 86928L, 78L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 144792L, 98L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79535L, 106L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 74156L, 86L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 80080L, 90L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 78780L, 90L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 79772L, 90L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 75744L, 90L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 130579L, 106L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 79024L, 94L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 107160L, 94L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 87132L, 94L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73274L, 86L)}));
            // Returns share_music_change_song, which precedes the index 18 entry,
            // share_music_photo, in every file. Traced in sv: 73625 + 43 = 73668, and
            // share_music_photo's sv entry is at 73669. This places the share_music pair earlier
            // in each file than the share_title group.
            case 6:
                // ka at 91 and th at 75 are the largest sizes, and nb and sv at 43 the smallest.
                // For the default item, 71235 + 47 = 71282. This is the lowest default-file offset
                // in the class, so no other entry described here starts before it in the
                // unqualified file.
                return new StringResource("string:share_music_change_song", "share_music_change_song",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 73441L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 76493L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 76529L, 55L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 79225L, 55L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 77809L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 72577L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 75333L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 84625L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 141217L, 91L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 77368L, 55L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 72145L, 43L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 77845L, 55L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 76569L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 77561L, 55L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 73625L, 43L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 127300L, 75L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 76873L, 59L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 104249L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 84785L, 55L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        71235L, 47L)}));
            // Returns sign_up_group_preview_description_short, sitting between the full variant
            // and the plain description on disk. In the th file, 130686 + 75 = 130761, and the
            // index 4 entry starts its th entry at 130762.
            case 7:
                // Sizes run from 59 for es and ja to 79 for hu. Here ka at 63 is smaller than
                // several Latin-script languages, so language alone does not predict size. The
                // default item at 73361 follows the full variant's default range: 73274 + 86 =
                // 73360.
                return new StringResource("string:sign_up_group_preview_description_short",
                        "sign_up_group_preview_description_short",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75571L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78695L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78799L, 59L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81547L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 80139L, 79L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74727L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77547L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 87007L, 59L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 144891L, 63L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79642L, 75L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 74243L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 80171L, 67L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 78871L, 71L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 79863L, 71L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 75835L, 71L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 130686L, 75L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 79119L, 63L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 107255L, 71L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 87227L, 71L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73361L, 67L)}));
            // Returns sign_up_have_account, the last inline case. In the pl file, 80325 + 40 =
            // 80365, and createSignUpOnboardingAction1, called for index 9, starts its pl entry at
            // 80366. That links the inline cases and the delegated ones into one contiguous run on
            // disk.
            case 8:
                // pl has the smallest size here at 40 and ka the largest at 92. The default item
                // spans 48 bytes from 73511, ending at 73558, and the onboarding_action_1 default
                // begins at 73560.
                return new StringResource("string:sign_up_have_account", "sign_up_have_account",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 75725L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 78853L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 78941L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 81701L, 48L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 80297L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 74873L, 48L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 77697L, 48L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 87169L, 68L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 145105L, 92L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 79804L, 56L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 74397L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 80325L, 40L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 79033L, 48L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 80017L, 44L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 76001L, 52L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 130932L, 84L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 79253L, 44L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 107429L, 64L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 87389L, 64L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        73511L, 48L)}));
            // Indices 9 through 12 build the two onboarding actions and two onboarding titles, in
            // the same order as they appear in each file.
            case 9:
                return createSignUpOnboardingAction1();
            case 10:
                return createSignUpOnboardingAction2();
            case 11:
                return createSignUpOnboardingTitle1();
            case 12:
                return createSignUpOnboardingTitle2();
            // Index 13 jumps back to the share_title group, between index 2's entry and index 24's
            // entry on disk.
            case 13:
                return createShareTitleLink();
            // Index 14 builds sign_up_phone, whose entries are not adjacent to any other entry
            // described in this class.
            case 14:
                return createSignUpPhone();
            // Indices 15 through 17 build the three prompts that precede the error group on disk,
            // in file order.
            case 15:
                return createSignUpPhoneActionGetCode();
            case 16:
                return createSignUpPhoneActionGetSmsCode();
            case 17:
                return createSignUpPhoneDidNotReceiveSms();
            // Index 18 builds share_music_photo, the on-disk neighbour of index 6's
            // share_music_change_song.
            case 18:
                return createShareMusicPhoto();
            // Indices 19 through 23 build five consecutive error entries. The sixth error entry,
            // wrong_sms_code, is reached at index 25.
            case 19:
                return createSignUpPhoneErrorNetworkUnavailable();
            case 20:
                return createSignUpPhoneErrorSmsExpired();
            case 21:
                return createSignUpPhoneErrorTooManyRequests();
            case 22:
                return createSignUpPhoneErrorUnknown();
            case 23:
                return createSignUpPhoneErrorWrongPhoneNumber();
            // Index 24 builds share_title_long_instagram, splitting the error group's indices even
            // though the two groups are not neighbours on disk.
            case 24:
                return createShareTitleLongInstagram();
            // Index 25 resumes the sign_up_phone run with wrong_sms_code, followed by
            // have_account_action, request_again_in and sms_code_action at 26 through 28.
            case 25:
                return createSignUpPhoneErrorWrongSmsCode();
            case 26:
                return createSignUpPhoneHaveAccountAction();
            case 27:
                return createSignUpPhoneRequestAgainIn();
            case 28:
                return createSignUpPhoneSmsCodeAction();
            // Catches 29 and every byte value not listed above, negatives included, so the switch
            // always returns a descriptor and never throws.
            default:
                // Builds sign_up_phone_sms_code_hint, the entry that follows sms_code_action in
                // every file. In the default file it runs from 75091 for 47 bytes, so 75091 + 47 =
                // 75138. This ends the contiguous sign_up run that began with
                // sign_up_get_started_info at 73021. Most sizes are 47 or 51, with ka and th at
                // 59. Because this branch serves every unmatched index, adding a thirty-first key
                // means adding a new labelled case. Inserting it here would hand that key to every
                // stray index value.
                return new StringResource("string:sign_up_phone_sms_code_hint", "sign_up_phone_sms_code_hint",
                        ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")),
                        "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 77285L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")),
                        "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 80741L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")),
                        "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 80733L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")),
                        "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 83557L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")),
                        "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 82081L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")),
                        "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 76501L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")),
                        "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 79381L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")),
                        "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 89265L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")),
                        "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 148569L, 59L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")),
                        "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 81632L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")),
                        "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 76041L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")),
                        "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 82029L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")),
                        "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 80793L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")),
                        "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 81881L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")),
                        "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 77625L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")),
                        "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 133904L, 59L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")),
                        "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 80985L, 47L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")),
                        "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 109649L, 51L),
                        new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")),
                        "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 89357L, 47L),
                        new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr",
                        75091L, 47L)}));
        }
    }
}
