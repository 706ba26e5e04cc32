/*
 * Implements a Kotlin no-argument function whose single byte tag, fixed at construction, picks one
 * of thirty fixed results each time invoke runs. Tags 0 to 10 build serialization descriptors for
 * two sealed hierarchies, a sign-up step with six subtypes and an SMS send status with five, plus
 * standalone copies of several of their object-entry descriptors. Tags 11 to 20 return small
 * constants, a wrapped provider or the result of a delegated call, or throw an exception. Tags 21
 * to 28, and every tag not listed, build a localized string resource from nineteen
 * language-qualified items plus one default item. The tag is the only state, no call order is
 * needed, and nothing is cached, so each invoke rebuilds its result apart from the constants it
 * hands back directly.
 */
package unnamed;

import io.ktor.util.StatelessHmacNonceManager;

import java.lang.annotation.Annotation;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Supplies serializers, default values and localized string resources, chosen by {@link #kind}.
 */
public final class SerialDescriptorSupplier implements Function0 {
    /**
     * Selects the branch of invoke. It is set once in the constructor and never changed, so one
     * instance always yields the same kind of result. As a byte it ranges from -128 to 127, and
     * any value outside 0 to 28 lands in the default branch.
     */
    public final byte kind;

    /**
     * Stores the tag without checking it, so no value is rejected here and a wrong tag shows only
     * in what invoke later returns. For example, a tag of 29 or -1 constructs normally and then
     * yields the action_rename resource.
     */
    public SerialDescriptorSupplier(byte b) {
        this.kind = b;
    }

    /**
     * Runs the branch picked by kind and returns its result typed as a plain Object, so a caller
     * must cast to the type that branch builds. Each call runs the branch again and builds new
     * descriptors or resources, and no result is kept between calls, so two calls give separate
     * objects with the same contents.
     */
    @Override
    public final Object invoke() {
        // Every case ends in a return or a throw, so control never falls from one case into the
        // next. Reordering the cases leaves the results unchanged, but renumbering a case changes
        // what an existing tag produces.
        switch (this.kind) {
            // Tag 0 describes the sign-up step hierarchy as a whole: a serial name, the base
            // class, six subtype class references and one serializer for each subtype.
            case 0:
                // Reads the shared factory once into a local, so all seven class references in
                // this branch come from the same factory object.
                ClassRefFactory factory = ReflectionHolder.factory;
                // The base class reference for the hierarchy. The subtypes are passed separately
                // in the array below.
                ClassRef baseClass = factory.classRef(LazyHolder.class);
                // Both arrays hold six entries in matching order: AddWidgetStep with the AddWidget
                // entry, Completed with SignUpStepDescriptorA, JoinPreview with
                // SignUpStepDescriptorB, NotificationsPermission and OnboardingStep with their
                // entries, and SignUpStepSerializerC with SignUpStepDescriptorC. Keep the two
                // arrays the same length and order when adding or removing a subtype. The three
                // entries built inline carry the same names and singletons as the ones tags 1, 3
                // and 4 return, but they are separate objects.
                return new ContactsBodyDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep", baseClass, new ClassRef[]{factory.classRef(AddWidgetStep.class), factory.classRef(Completed.class), factory.classRef(JoinPreview.class), factory.classRef(NotificationsPermission.class), factory.classRef(OnboardingStep.class), factory.classRef(SignUpStepSerializerC.class)}, new ElementSerializer[]{new EnumEntryDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep.AddWidget", AddWidgetStep.INSTANCE, new Annotation[0]), SignUpStepDescriptorA.INSTANCE, SignUpStepDescriptorB.INSTANCE, new EnumEntryDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep.NotificationsPermission", NotificationsPermission.INSTANCE, new Annotation[0]), new EnumEntryDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep.Onboarding", OnboardingStep.INSTANCE, new Annotation[0]), SignUpStepDescriptorC.INSTANCE}, new Annotation[0]);
            // Tag 1 rebuilds, on its own, the AddWidget entry that tag 0 builds inline. The serial
            // name and the singleton are repeated rather than shared, so changing one copy without
            // the other leaves the two descriptions different.
            case 1:
                return new EnumEntryDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep.AddWidget", AddWidgetStep.INSTANCE, new Annotation[0]);
            // Tag 2 returns whatever the ScreenData companion's serializer() gives. Tag 5 does
            // exactly the same, so as written the two tags give the same result.
            case 2:
                return ScreenData.Companion.serializer();
            // Tag 3 is the standalone copy of the NotificationsPermission entry from tag 0, with
            // the same serial name and singleton.
            case 3:
                return new EnumEntryDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep.NotificationsPermission", NotificationsPermission.INSTANCE, new Annotation[0]);
            // Tag 4 is the standalone copy of the Onboarding entry from tag 0. It is paired with
            // the OnboardingStep singleton there too.
            case 4:
                return new EnumEntryDescriptor("app.salo.interactors.account.management.SignUpAccount.SignUpStep.Onboarding", OnboardingStep.INSTANCE, new Annotation[0]);
            // Tag 5 repeats tag 2.
            case 5:
                return ScreenData.Companion.serializer();
            // Tag 6 describes the SMS send status hierarchy with five subtypes and five
            // serializers in matching order. Four subtypes use short snake-case serial names
            // (blocked, success, unknown, wrong_number) rather than fully qualified names as in
            // tag 0, so renaming them changes the names these descriptors report.
            case 6:
                // Same factory lookup as tag 0, kept in a new local because all cases of a Java
                // switch share one scope and the name factory is already declared above.
                ClassRefFactory factory2 = ReflectionHolder.factory;
                // Base class reference for the status hierarchy.
                ClassRef baseClass2 = factory2.classRef(SmsSendStatusRef.class);
                // The fourth position pairs SmsStatusSerializerA with SmsStatusDescriptor, the
                // only subtype here without an inline entry. Each other class sits beside the
                // entry that tags 7 to 10 rebuild. Example: the first class reference,
                // BlockedStatus2, sits beside the entry named blocked.
                return new ContactsBodyDescriptor("app.salo.domain.auth.SmsSendStatus", baseClass2, new ClassRef[]{factory2.classRef(BlockedStatus2.class), factory2.classRef(SuccessStatus.class), factory2.classRef(UnknownStatus.class), factory2.classRef(SmsStatusSerializerA.class), factory2.classRef(WrongNumber.class)}, new ElementSerializer[]{new EnumEntryDescriptor("blocked", BlockedStatus2.INSTANCE, new Annotation[0]), new EnumEntryDescriptor("success", SuccessStatus.INSTANCE, new Annotation[0]), new EnumEntryDescriptor("unknown", UnknownStatus.INSTANCE, new Annotation[0]), SmsStatusDescriptor.INSTANCE, new EnumEntryDescriptor("wrong_number", WrongNumber.INSTANCE, new Annotation[0])}, new Annotation[0]);
            // Tags 7 to 10 each rebuild one status entry from tag 6 on its own, in that array's
            // order with SmsStatusDescriptor left out: 7 is blocked, 8 is success, 9 is unknown
            // and 10 is wrong_number.
            case 7:
                return new EnumEntryDescriptor("blocked", BlockedStatus2.INSTANCE, new Annotation[0]);
            // Tag 8 pairs the name success with SuccessStatus, the same pair as in the tag 6
            // array.
            case 8:
                return new EnumEntryDescriptor("success", SuccessStatus.INSTANCE, new Annotation[0]);
            // Tag 9 pairs unknown with UnknownStatus. A name changed in tag 6 is not carried over
            // to this copy.
            case 9:
                return new EnumEntryDescriptor("unknown", UnknownStatus.INSTANCE, new Annotation[0]);
            // Tag 10 pairs wrong_number with WrongNumber, the last position in the tag 6 array.
            case 10:
                return new EnumEntryDescriptor("wrong_number", WrongNumber.INSTANCE, new Annotation[0]);
            // Tag 11 returns the constant Boolean.FALSE, the same instance on every call.
            case 11:
                return Boolean.FALSE;
            // Tag 12 wraps the no-argument provider singleton together with a byte tag of 0. What
            // that tag selects is decided inside WrappedProvider.
            case 12:
                NoArgProvider provider = NoArgProvider.INSTANCE;
                return new WrappedProvider(provider, (byte) 0);
            // Tags 13 and 16 to 19 all return the Kotlin Unit singleton, so these five tags give
            // no value beyond the call having run.
            case 13:
                return Unit.INSTANCE;
            // Tag 14 delegates to a static call on StatelessHmacNonceManager and returns its
            // result unchanged. The call runs again on every invoke, and this class does not keep
            // what it returns.
            case 14:
                return StatelessHmacNonceManager.a();
            // Tag 15 never returns. It always throws the Throwable that LanguageQualifier.error
            // builds from this fixed message, so any caller that invokes a tag-15 instance must
            // expect that exception.
            case 15:
                throw LanguageQualifier.error("Unexpected call to default provider");
            // Tags 16 to 19 repeat the result of tag 13, one case each.
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            case 18:
                return Unit.INSTANCE;
            case 19:
                return Unit.INSTANCE;
            // Tag 20 returns the int 2, boxed to an Integer because invoke returns Object. A
            // caller that unboxes it gets 2.
            case 20:
                return 2;
            // Tags 21 to 28 and the default branch share one pattern. For one resource key they
            // build nineteen items, each pairing a one-language qualifier set with that language's
            // strings file, then add a twentieth item for the unqualified values file under
            // DefaultLocale. The languages always come in the same order: da, de, es, fr, hu, id,
            // it, ja, ka, ko, nb, pl, pt, ro, sv, th, tr, uk, vi.
            case 21:
                // Each qualifier set is built from one two-letter code and passed straight to the
                // item on the next line. The values-xx folder in the path uses the same code, so
                // the code and the path change together.
                Set of2 = LanguageQualifier.of("da");
                // The two long arguments differ for every language and every key, so each pair
                // belongs only to its own path and key. Copying an item to another key means
                // taking that key's numbers, not these. Here da gets 1437 and 33 for
                // action_accept, while the da item in tag 22 gets 2088 and 28.
                ResourceItem stringItem = new ResourceItem(of2, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1437L, 33L);
                Set of3 = LanguageQualifier.of("de");
                // The de item follows the same shape. Across the string branches its first long
                // value is 1581 here, 2292 for action_later and 1667 for action_add, so none of
                // these pairs can be reused from another branch.
                ResourceItem stringItem2 = new ResourceItem(of3, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1581L, 37L);
                Set of4 = LanguageQualifier.of("es");
                ResourceItem stringItem3 = new ResourceItem(of4, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1533L, 33L);
                Set of5 = LanguageQualifier.of("fr");
                ResourceItem stringItem4 = new ResourceItem(of5, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1605L, 33L);
                Set of6 = LanguageQualifier.of("hu");
                ResourceItem stringItem5 = new ResourceItem(of6, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1521L, 37L);
                Set of7 = LanguageQualifier.of("id");
                ResourceItem stringItem6 = new ResourceItem(of7, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1525L, 29L);
                Set of8 = LanguageQualifier.of("it");
                ResourceItem stringItem7 = new ResourceItem(of8, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1537L, 33L);
                Set of9 = LanguageQualifier.of("ja");
                // The ja item has the same shape as its neighbours. From one language to the next,
                // only the code, the folder in the path and the long pair change, and that is all
                // the variation inside a string branch.
                ResourceItem stringItem8 = new ResourceItem(of9, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1885L, 29L);
                Set of10 = LanguageQualifier.of("ka");
                ResourceItem stringItem9 = new ResourceItem(of10, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 2341L, 45L);
                Set of11 = LanguageQualifier.of("ko");
                ResourceItem stringItem10 = new ResourceItem(of11, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1484L, 29L);
                Set of12 = LanguageQualifier.of("nb");
                ResourceItem stringItem11 = new ResourceItem(of12, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1469L, 29L);
                Set of13 = LanguageQualifier.of("pl");
                ResourceItem stringItem12 = new ResourceItem(of13, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1793L, 37L);
                Set of14 = LanguageQualifier.of("pt");
                ResourceItem stringItem13 = new ResourceItem(of14, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1669L, 33L);
                Set of15 = LanguageQualifier.of("ro");
                ResourceItem stringItem14 = new ResourceItem(of15, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1537L, 33L);
                Set of16 = LanguageQualifier.of("sv");
                ResourceItem stringItem15 = new ResourceItem(of16, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1469L, 33L);
                Set of17 = LanguageQualifier.of("th");
                ResourceItem stringItem16 = new ResourceItem(of17, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2060L, 45L);
                Set of18 = LanguageQualifier.of("tr");
                ResourceItem stringItem17 = new ResourceItem(of18, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1521L, 33L);
                Set of19 = LanguageQualifier.of("uk");
                ResourceItem stringItem18 = new ResourceItem(of19, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1852L, 45L);
                Set of20 = LanguageQualifier.of("vi");
                // vi is the last qualified item. Each item reaches the resource only by naming its
                // local variable in the array below, so a new language needs both a new local here
                // and a new slot in that array before the default item.
                ResourceItem stringItem19 = new ResourceItem(of20, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1585L, 41L);
                // Builds the action_accept resource. The id is the key with a string: prefix, so
                // the first two arguments change together: action_accept becomes
                // string:action_accept. The set receives all nineteen language items in array
                // order and then the default item, which is built inline with
                // DefaultLocale.INSTANCE and the pair 1429 and 29.
                return new StringResource("string:action_accept", "action_accept", ArrayUtils.toSet(new ResourceItem[]{stringItem, stringItem2, stringItem3, stringItem4, stringItem5, stringItem6, stringItem7, stringItem8, stringItem9, stringItem10, stringItem11, stringItem12, stringItem13, stringItem14, stringItem15, stringItem16, stringItem17, stringItem18, stringItem19, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1429L, 29L)}));
            // Tag 22 builds action_later with the same nineteen languages in the same order. Only
            // the key and the long pairs differ from tag 21, since the paths are the same.
            case 22:
                Set of21 = LanguageQualifier.of("da");
                ResourceItem stringItem20 = new ResourceItem(of21, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2088L, 28L);
                Set of22 = LanguageQualifier.of("de");
                ResourceItem stringItem21 = new ResourceItem(of22, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2292L, 32L);
                Set of23 = LanguageQualifier.of("es");
                ResourceItem stringItem22 = new ResourceItem(of23, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2180L, 36L);
                Set of24 = LanguageQualifier.of("fr");
                ResourceItem stringItem23 = new ResourceItem(of24, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2280L, 32L);
                Set of25 = LanguageQualifier.of("hu");
                ResourceItem stringItem24 = new ResourceItem(of25, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2276L, 32L);
                Set of26 = LanguageQualifier.of("id");
                ResourceItem stringItem25 = new ResourceItem(of26, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2160L, 28L);
                Set of27 = LanguageQualifier.of("it");
                ResourceItem stringItem26 = new ResourceItem(of27, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2192L, 36L);
                Set of28 = LanguageQualifier.of("ja");
                ResourceItem stringItem27 = new ResourceItem(of28, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2576L, 28L);
                Set of29 = LanguageQualifier.of("ka");
                // The ka item here gets 3416 and 64, well above the other languages in this
                // branch. These values are specific to this file and key and must be kept as they
                // are.
                ResourceItem stringItem28 = new ResourceItem(of29, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3416L, 64L);
                Set of30 = LanguageQualifier.of("ko");
                ResourceItem stringItem29 = new ResourceItem(of30, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2131L, 32L);
                Set of31 = LanguageQualifier.of("nb");
                ResourceItem stringItem30 = new ResourceItem(of31, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2116L, 28L);
                Set of32 = LanguageQualifier.of("pl");
                ResourceItem stringItem31 = new ResourceItem(of32, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2476L, 32L);
                Set of33 = LanguageQualifier.of("pt");
                ResourceItem stringItem32 = new ResourceItem(of33, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2332L, 36L);
                Set of34 = LanguageQualifier.of("ro");
                ResourceItem stringItem33 = new ResourceItem(of34, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2232L, 36L);
                Set of35 = LanguageQualifier.of("sv");
                ResourceItem stringItem34 = new ResourceItem(of35, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2120L, 28L);
                Set of36 = LanguageQualifier.of("th");
                ResourceItem stringItem35 = new ResourceItem(of36, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3043L, 48L);
                Set of37 = LanguageQualifier.of("tr");
                ResourceItem stringItem36 = new ResourceItem(of37, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2180L, 36L);
                Set of38 = LanguageQualifier.of("uk");
                ResourceItem stringItem37 = new ResourceItem(of38, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2771L, 40L);
                Set of39 = LanguageQualifier.of("vi");
                ResourceItem stringItem38 = new ResourceItem(of39, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2272L, 24L);
                // The default item uses 2032 and 28 for action_later, against 1429 and 29 in tag
                // 21, so the default numbers are also set per key like all the others.
                return new StringResource("string:action_later", "action_later", ArrayUtils.toSet(new ResourceItem[]{stringItem20, stringItem21, stringItem22, stringItem23, stringItem24, stringItem25, stringItem26, stringItem27, stringItem28, stringItem29, stringItem30, stringItem31, stringItem32, stringItem33, stringItem34, stringItem35, stringItem36, stringItem37, stringItem38, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2032L, 28L)}));
            // Tag 23 builds action_add from the same nineteen language files plus the default
            // file.
            case 23:
                Set of40 = LanguageQualifier.of("da");
                ResourceItem stringItem39 = new ResourceItem(of40, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1515L, 30L);
                Set of41 = LanguageQualifier.of("de");
                ResourceItem stringItem40 = new ResourceItem(of41, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1667L, 34L);
                Set of42 = LanguageQualifier.of("es");
                ResourceItem stringItem41 = new ResourceItem(of42, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1607L, 30L);
                Set of43 = LanguageQualifier.of("fr");
                ResourceItem stringItem42 = new ResourceItem(of43, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1679L, 30L);
                Set of44 = LanguageQualifier.of("hu");
                ResourceItem stringItem43 = new ResourceItem(of44, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1615L, 34L);
                Set of45 = LanguageQualifier.of("id");
                ResourceItem stringItem44 = new ResourceItem(of45, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1595L, 26L);
                Set of46 = LanguageQualifier.of("it");
                ResourceItem stringItem45 = new ResourceItem(of46, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1615L, 30L);
                Set of47 = LanguageQualifier.of("ja");
                ResourceItem stringItem46 = new ResourceItem(of47, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1959L, 26L);
                Set of48 = LanguageQualifier.of("ka");
                // The ka item for action_add gets 2427 and 50. As in every branch, ka has its own
                // pair, not one derived from a neighbouring language.
                ResourceItem stringItem47 = new ResourceItem(of48, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 2427L, 50L);
                Set of49 = LanguageQualifier.of("ko");
                ResourceItem stringItem48 = new ResourceItem(of49, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1562L, 26L);
                Set of50 = LanguageQualifier.of("nb");
                ResourceItem stringItem49 = new ResourceItem(of50, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1539L, 30L);
                Set of51 = LanguageQualifier.of("pl");
                ResourceItem stringItem50 = new ResourceItem(of51, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1875L, 26L);
                Set of52 = LanguageQualifier.of("pt");
                ResourceItem stringItem51 = new ResourceItem(of52, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1747L, 30L);
                Set of53 = LanguageQualifier.of("ro");
                ResourceItem stringItem52 = new ResourceItem(of53, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1623L, 34L);
                Set of54 = LanguageQualifier.of("sv");
                ResourceItem stringItem53 = new ResourceItem(of54, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1547L, 34L);
                Set of55 = LanguageQualifier.of("th");
                ResourceItem stringItem54 = new ResourceItem(of55, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 2186L, 38L);
                Set of56 = LanguageQualifier.of("tr");
                ResourceItem stringItem55 = new ResourceItem(of56, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1599L, 26L);
                Set of57 = LanguageQualifier.of("uk");
                ResourceItem stringItem56 = new ResourceItem(of57, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1958L, 34L);
                Set of58 = LanguageQualifier.of("vi");
                ResourceItem stringItem57 = new ResourceItem(of58, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1667L, 26L);
                // As in every string branch, the default item comes last in the array and is the
                // only one built with DefaultLocale.INSTANCE instead of a qualifier set. For
                // action_add it gets 1495 and 22.
                return new StringResource("string:action_add", "action_add", ArrayUtils.toSet(new ResourceItem[]{stringItem39, stringItem40, stringItem41, stringItem42, stringItem43, stringItem44, stringItem45, stringItem46, stringItem47, stringItem48, stringItem49, stringItem50, stringItem51, stringItem52, stringItem53, stringItem54, stringItem55, stringItem56, stringItem57, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1495L, 22L)}));
            // Tag 24 builds action_more. The structure matches tag 21 item for item. Only the key
            // and the numbers change, for example 2117 and 27 for da.
            case 24:
                Set of59 = LanguageQualifier.of("da");
                ResourceItem stringItem58 = new ResourceItem(of59, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2117L, 27L);
                Set of60 = LanguageQualifier.of("de");
                ResourceItem stringItem59 = new ResourceItem(of60, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2325L, 27L);
                Set of61 = LanguageQualifier.of("es");
                ResourceItem stringItem60 = new ResourceItem(of61, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2217L, 27L);
                Set of62 = LanguageQualifier.of("fr");
                ResourceItem stringItem61 = new ResourceItem(of62, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2313L, 27L);
                Set of63 = LanguageQualifier.of("hu");
                ResourceItem stringItem62 = new ResourceItem(of63, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2309L, 27L);
                Set of64 = LanguageQualifier.of("id");
                ResourceItem stringItem63 = new ResourceItem(of64, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2189L, 31L);
                Set of65 = LanguageQualifier.of("it");
                ResourceItem stringItem64 = new ResourceItem(of65, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2229L, 27L);
                Set of66 = LanguageQualifier.of("ja");
                ResourceItem stringItem65 = new ResourceItem(of66, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2605L, 39L);
                Set of67 = LanguageQualifier.of("ka");
                ResourceItem stringItem66 = new ResourceItem(of67, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3481L, 35L);
                Set of68 = LanguageQualifier.of("ko");
                ResourceItem stringItem67 = new ResourceItem(of68, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2164L, 31L);
                Set of69 = LanguageQualifier.of("nb");
                ResourceItem stringItem68 = new ResourceItem(of69, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2145L, 23L);
                Set of70 = LanguageQualifier.of("pl");
                ResourceItem stringItem69 = new ResourceItem(of70, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2509L, 31L);
                Set of71 = LanguageQualifier.of("pt");
                ResourceItem stringItem70 = new ResourceItem(of71, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2369L, 27L);
                Set of72 = LanguageQualifier.of("ro");
                ResourceItem stringItem71 = new ResourceItem(of72, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2269L, 31L);
                Set of73 = LanguageQualifier.of("sv");
                ResourceItem stringItem72 = new ResourceItem(of73, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2149L, 23L);
                Set of74 = LanguageQualifier.of("th");
                ResourceItem stringItem73 = new ResourceItem(of74, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3092L, 55L);
                Set of75 = LanguageQualifier.of("tr");
                ResourceItem stringItem74 = new ResourceItem(of75, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2217L, 35L);
                Set of76 = LanguageQualifier.of("uk");
                ResourceItem stringItem75 = new ResourceItem(of76, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2812L, 35L);
                Set of77 = LanguageQualifier.of("vi");
                ResourceItem stringItem76 = new ResourceItem(of77, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2297L, 27L);
                // The id and key are string:action_more and action_more, and the default item gets
                // 2061 and 27.
                return new StringResource("string:action_more", "action_more", ArrayUtils.toSet(new ResourceItem[]{stringItem58, stringItem59, stringItem60, stringItem61, stringItem62, stringItem63, stringItem64, stringItem65, stringItem66, stringItem67, stringItem68, stringItem69, stringItem70, stringItem71, stringItem72, stringItem73, stringItem74, stringItem75, stringItem76, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2061L, 27L)}));
            // Tag 25 builds action_next. The da item gets 2145 and 27 and the ka item gets 3517
            // and 47, both specific to this key.
            case 25:
                Set of78 = LanguageQualifier.of("da");
                ResourceItem stringItem77 = new ResourceItem(of78, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2145L, 27L);
                Set of79 = LanguageQualifier.of("de");
                ResourceItem stringItem78 = new ResourceItem(of79, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2353L, 27L);
                Set of80 = LanguageQualifier.of("es");
                ResourceItem stringItem79 = new ResourceItem(of80, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2245L, 31L);
                Set of81 = LanguageQualifier.of("fr");
                ResourceItem stringItem80 = new ResourceItem(of81, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2341L, 31L);
                Set of82 = LanguageQualifier.of("hu");
                ResourceItem stringItem81 = new ResourceItem(of82, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2337L, 31L);
                Set of83 = LanguageQualifier.of("id");
                ResourceItem stringItem82 = new ResourceItem(of83, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2221L, 27L);
                Set of84 = LanguageQualifier.of("it");
                ResourceItem stringItem83 = new ResourceItem(of84, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2257L, 27L);
                Set of85 = LanguageQualifier.of("ja");
                ResourceItem stringItem84 = new ResourceItem(of85, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2645L, 27L);
                Set of86 = LanguageQualifier.of("ka");
                ResourceItem stringItem85 = new ResourceItem(of86, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3517L, 47L);
                Set of87 = LanguageQualifier.of("ko");
                ResourceItem stringItem86 = new ResourceItem(of87, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2196L, 27L);
                Set of88 = LanguageQualifier.of("nb");
                ResourceItem stringItem87 = new ResourceItem(of88, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2169L, 27L);
                Set of89 = LanguageQualifier.of("pl");
                ResourceItem stringItem88 = new ResourceItem(of89, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2541L, 31L);
                Set of90 = LanguageQualifier.of("pt");
                ResourceItem stringItem89 = new ResourceItem(of90, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2397L, 31L);
                Set of91 = LanguageQualifier.of("ro");
                ResourceItem stringItem90 = new ResourceItem(of91, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2301L, 35L);
                Set of92 = LanguageQualifier.of("sv");
                ResourceItem stringItem91 = new ResourceItem(of92, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2173L, 27L);
                Set of93 = LanguageQualifier.of("th");
                ResourceItem stringItem92 = new ResourceItem(of93, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3148L, 39L);
                Set of94 = LanguageQualifier.of("tr");
                ResourceItem stringItem93 = new ResourceItem(of94, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2253L, 31L);
                Set of95 = LanguageQualifier.of("uk");
                ResourceItem stringItem94 = new ResourceItem(of95, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2848L, 31L);
                Set of96 = LanguageQualifier.of("vi");
                ResourceItem stringItem95 = new ResourceItem(of96, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2325L, 35L);
                // The id and key are string:action_next and action_next, with the default item at
                // 2089 and 27. The nineteen locals stringItem77 to stringItem95 are listed in
                // language order.
                return new StringResource("string:action_next", "action_next", ArrayUtils.toSet(new ResourceItem[]{stringItem77, stringItem78, stringItem79, stringItem80, stringItem81, stringItem82, stringItem83, stringItem84, stringItem85, stringItem86, stringItem87, stringItem88, stringItem89, stringItem90, stringItem91, stringItem92, stringItem93, stringItem94, stringItem95, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2089L, 27L)}));
            // Tag 26 builds action_not_now. Its th item carries the largest second value of any
            // branch, 70, which again is fixed for this file and key only.
            case 26:
                Set of97 = LanguageQualifier.of("da");
                ResourceItem stringItem96 = new ResourceItem(of97, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2173L, 34L);
                Set of98 = LanguageQualifier.of("de");
                ResourceItem stringItem97 = new ResourceItem(of98, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2381L, 38L);
                Set of99 = LanguageQualifier.of("es");
                ResourceItem stringItem98 = new ResourceItem(of99, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2277L, 34L);
                Set of100 = LanguageQualifier.of("fr");
                ResourceItem stringItem99 = new ResourceItem(of100, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2373L, 42L);
                Set of101 = LanguageQualifier.of("hu");
                ResourceItem stringItem100 = new ResourceItem(of101, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2369L, 34L);
                Set of102 = LanguageQualifier.of("id");
                ResourceItem stringItem101 = new ResourceItem(of102, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2249L, 38L);
                Set of103 = LanguageQualifier.of("it");
                ResourceItem stringItem102 = new ResourceItem(of103, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2285L, 34L);
                Set of104 = LanguageQualifier.of("ja");
                ResourceItem stringItem103 = new ResourceItem(of104, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2673L, 30L);
                Set of105 = LanguageQualifier.of("ka");
                ResourceItem stringItem104 = new ResourceItem(of105, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3565L, 54L);
                Set of106 = LanguageQualifier.of("ko");
                ResourceItem stringItem105 = new ResourceItem(of106, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2224L, 50L);
                Set of107 = LanguageQualifier.of("nb");
                ResourceItem stringItem106 = new ResourceItem(of107, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2197L, 34L);
                Set of108 = LanguageQualifier.of("pl");
                ResourceItem stringItem107 = new ResourceItem(of108, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2573L, 34L);
                Set of109 = LanguageQualifier.of("pt");
                ResourceItem stringItem108 = new ResourceItem(of109, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2429L, 38L);
                Set of110 = LanguageQualifier.of("ro");
                ResourceItem stringItem109 = new ResourceItem(of110, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2337L, 34L);
                Set of111 = LanguageQualifier.of("sv");
                ResourceItem stringItem110 = new ResourceItem(of111, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2201L, 34L);
                Set of112 = LanguageQualifier.of("th");
                ResourceItem stringItem111 = new ResourceItem(of112, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3188L, 70L);
                Set of113 = LanguageQualifier.of("tr");
                ResourceItem stringItem112 = new ResourceItem(of113, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2285L, 42L);
                Set of114 = LanguageQualifier.of("uk");
                ResourceItem stringItem113 = new ResourceItem(of114, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2880L, 42L);
                Set of115 = LanguageQualifier.of("vi");
                ResourceItem stringItem114 = new ResourceItem(of115, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2361L, 54L);
                // The id and key are string:action_not_now and action_not_now. The default item
                // gets 2117 and 34, the same first value the da item uses in tag 24. The numbers
                // repeat across keys and languages, so a lookup by number alone is never enough to
                // find the right entry.
                return new StringResource("string:action_not_now", "action_not_now", ArrayUtils.toSet(new ResourceItem[]{stringItem96, stringItem97, stringItem98, stringItem99, stringItem100, stringItem101, stringItem102, stringItem103, stringItem104, stringItem105, stringItem106, stringItem107, stringItem108, stringItem109, stringItem110, stringItem111, stringItem112, stringItem113, stringItem114, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2117L, 34L)}));
            // Tag 27 builds action_ok. Most of its items have a second value of 21, with larger
            // values for es (29), ka (37), ko and tr (25), and th and uk (33).
            case 27:
                Set of116 = LanguageQualifier.of("da");
                ResourceItem stringItem115 = new ResourceItem(of116, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2208L, 21L);
                Set of117 = LanguageQualifier.of("de");
                ResourceItem stringItem116 = new ResourceItem(of117, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2420L, 21L);
                Set of118 = LanguageQualifier.of("es");
                ResourceItem stringItem117 = new ResourceItem(of118, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2312L, 29L);
                Set of119 = LanguageQualifier.of("fr");
                ResourceItem stringItem118 = new ResourceItem(of119, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2416L, 21L);
                Set of120 = LanguageQualifier.of("hu");
                ResourceItem stringItem119 = new ResourceItem(of120, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2404L, 21L);
                Set of121 = LanguageQualifier.of("id");
                ResourceItem stringItem120 = new ResourceItem(of121, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2288L, 21L);
                Set of122 = LanguageQualifier.of("it");
                ResourceItem stringItem121 = new ResourceItem(of122, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2320L, 21L);
                Set of123 = LanguageQualifier.of("ja");
                ResourceItem stringItem122 = new ResourceItem(of123, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2704L, 21L);
                Set of124 = LanguageQualifier.of("ka");
                ResourceItem stringItem123 = new ResourceItem(of124, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3620L, 37L);
                Set of125 = LanguageQualifier.of("ko");
                ResourceItem stringItem124 = new ResourceItem(of125, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2275L, 25L);
                Set of126 = LanguageQualifier.of("nb");
                ResourceItem stringItem125 = new ResourceItem(of126, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2232L, 21L);
                Set of127 = LanguageQualifier.of("pl");
                ResourceItem stringItem126 = new ResourceItem(of127, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2608L, 21L);
                Set of128 = LanguageQualifier.of("pt");
                ResourceItem stringItem127 = new ResourceItem(of128, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2468L, 21L);
                Set of129 = LanguageQualifier.of("ro");
                ResourceItem stringItem128 = new ResourceItem(of129, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2372L, 21L);
                Set of130 = LanguageQualifier.of("sv");
                ResourceItem stringItem129 = new ResourceItem(of130, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2236L, 21L);
                Set of131 = LanguageQualifier.of("th");
                ResourceItem stringItem130 = new ResourceItem(of131, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3259L, 33L);
                Set of132 = LanguageQualifier.of("tr");
                ResourceItem stringItem131 = new ResourceItem(of132, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2328L, 25L);
                Set of133 = LanguageQualifier.of("uk");
                ResourceItem stringItem132 = new ResourceItem(of133, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2923L, 33L);
                Set of134 = LanguageQualifier.of("vi");
                ResourceItem stringItem133 = new ResourceItem(of134, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2416L, 21L);
                // The id and key are string:action_ok and action_ok. The default item gets 2152
                // and 21, matching the common second value of this branch.
                return new StringResource("string:action_ok", "action_ok", ArrayUtils.toSet(new ResourceItem[]{stringItem115, stringItem116, stringItem117, stringItem118, stringItem119, stringItem120, stringItem121, stringItem122, stringItem123, stringItem124, stringItem125, stringItem126, stringItem127, stringItem128, stringItem129, stringItem130, stringItem131, stringItem132, stringItem133, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2152L, 21L)}));
            // Tag 28 builds action_reload, starting with da at 2230 and 37.
            case 28:
                Set of135 = LanguageQualifier.of("da");
                ResourceItem stringItem134 = new ResourceItem(of135, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2230L, 37L);
                Set of136 = LanguageQualifier.of("de");
                ResourceItem stringItem135 = new ResourceItem(of136, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2442L, 33L);
                Set of137 = LanguageQualifier.of("es");
                ResourceItem stringItem136 = new ResourceItem(of137, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2342L, 33L);
                Set of138 = LanguageQualifier.of("fr");
                ResourceItem stringItem137 = new ResourceItem(of138, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2438L, 33L);
                Set of139 = LanguageQualifier.of("hu");
                ResourceItem stringItem138 = new ResourceItem(of139, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2426L, 41L);
                Set of140 = LanguageQualifier.of("id");
                ResourceItem stringItem139 = new ResourceItem(of140, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2310L, 37L);
                Set of141 = LanguageQualifier.of("it");
                ResourceItem stringItem140 = new ResourceItem(of141, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2342L, 33L);
                Set of142 = LanguageQualifier.of("ja");
                ResourceItem stringItem141 = new ResourceItem(of142, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2726L, 41L);
                Set of143 = LanguageQualifier.of("ka");
                ResourceItem stringItem142 = new ResourceItem(of143, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3658L, 65L);
                Set of144 = LanguageQualifier.of("ko");
                ResourceItem stringItem143 = new ResourceItem(of144, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2301L, 37L);
                Set of145 = LanguageQualifier.of("nb");
                ResourceItem stringItem144 = new ResourceItem(of145, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2254L, 45L);
                Set of146 = LanguageQualifier.of("pl");
                ResourceItem stringItem145 = new ResourceItem(of146, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2630L, 37L);
                Set of147 = LanguageQualifier.of("pt");
                ResourceItem stringItem146 = new ResourceItem(of147, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2490L, 37L);
                Set of148 = LanguageQualifier.of("ro");
                ResourceItem stringItem147 = new ResourceItem(of148, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2394L, 37L);
                Set of149 = LanguageQualifier.of("sv");
                ResourceItem stringItem148 = new ResourceItem(of149, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2258L, 33L);
                Set of150 = LanguageQualifier.of("th");
                ResourceItem stringItem149 = new ResourceItem(of150, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3293L, 49L);
                Set of151 = LanguageQualifier.of("tr");
                ResourceItem stringItem150 = new ResourceItem(of151, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2354L, 41L);
                Set of152 = LanguageQualifier.of("uk");
                ResourceItem stringItem151 = new ResourceItem(of152, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 2957L, 61L);
                Set of153 = LanguageQualifier.of("vi");
                ResourceItem stringItem152 = new ResourceItem(of153, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2438L, 37L);
                // The id and key are string:action_reload and action_reload. The default item gets
                // 2174 and 29, and the nineteen language items come first in the fixed order.
                return new StringResource("string:action_reload", "action_reload", ArrayUtils.toSet(new ResourceItem[]{stringItem134, stringItem135, stringItem136, stringItem137, stringItem138, stringItem139, stringItem140, stringItem141, stringItem142, stringItem143, stringItem144, stringItem145, stringItem146, stringItem147, stringItem148, stringItem149, stringItem150, stringItem151, stringItem152, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2174L, 29L)}));
            // Any tag not listed ends here and builds action_rename, including 29 to 127 and every
            // negative byte, so a mistyped tag still gets a resource instead of an error. Example:
            // a kind of -5 or 40 returns the resource whose key is action_rename.
            default:
                // The rename items follow the same language order as every other string branch.
                // This branch starts with da at 2268 and 29.
                Set of154 = LanguageQualifier.of("da");
                ResourceItem stringItem153 = new ResourceItem(of154, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 2268L, 29L);
                Set of155 = LanguageQualifier.of("de");
                ResourceItem stringItem154 = new ResourceItem(of155, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 2476L, 37L);
                Set of156 = LanguageQualifier.of("es");
                ResourceItem stringItem155 = new ResourceItem(of156, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 2376L, 33L);
                Set of157 = LanguageQualifier.of("fr");
                ResourceItem stringItem156 = new ResourceItem(of157, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 2472L, 33L);
                Set of158 = LanguageQualifier.of("hu");
                ResourceItem stringItem157 = new ResourceItem(of158, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 2468L, 37L);
                Set of159 = LanguageQualifier.of("id");
                ResourceItem stringItem158 = new ResourceItem(of159, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 2348L, 37L);
                Set of160 = LanguageQualifier.of("it");
                ResourceItem stringItem159 = new ResourceItem(of160, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 2376L, 33L);
                Set of161 = LanguageQualifier.of("ja");
                ResourceItem stringItem160 = new ResourceItem(of161, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 2768L, 41L);
                Set of162 = LanguageQualifier.of("ka");
                // The ka item for action_rename gets 3724 and 77, the largest pair in the whole
                // switch. Like the others, it is tied to this key alone.
                ResourceItem stringItem161 = new ResourceItem(of162, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 3724L, 77L);
                Set of163 = LanguageQualifier.of("ko");
                ResourceItem stringItem162 = new ResourceItem(of163, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 2339L, 45L);
                Set of164 = LanguageQualifier.of("nb");
                ResourceItem stringItem163 = new ResourceItem(of164, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 2300L, 37L);
                Set of165 = LanguageQualifier.of("pl");
                ResourceItem stringItem164 = new ResourceItem(of165, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 2668L, 41L);
                Set of166 = LanguageQualifier.of("pt");
                ResourceItem stringItem165 = new ResourceItem(of166, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 2528L, 33L);
                Set of167 = LanguageQualifier.of("ro");
                ResourceItem stringItem166 = new ResourceItem(of167, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 2432L, 37L);
                Set of168 = LanguageQualifier.of("sv");
                ResourceItem stringItem167 = new ResourceItem(of168, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 2292L, 33L);
                Set of169 = LanguageQualifier.of("th");
                ResourceItem stringItem168 = new ResourceItem(of169, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 3343L, 65L);
                Set of170 = LanguageQualifier.of("tr");
                ResourceItem stringItem169 = new ResourceItem(of170, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 2396L, 45L);
                Set of171 = LanguageQualifier.of("uk");
                ResourceItem stringItem170 = new ResourceItem(of171, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 3019L, 57L);
                Set of172 = LanguageQualifier.of("vi");
                ResourceItem stringItem171 = new ResourceItem(of172, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 2476L, 37L);
                // The id and key are string:action_rename and action_rename. The default item gets
                // 2204 and 29, and the nineteen qualified items come before it in array order.
                return new StringResource("string:action_rename", "action_rename", ArrayUtils.toSet(new ResourceItem[]{stringItem153, stringItem154, stringItem155, stringItem156, stringItem157, stringItem158, stringItem159, stringItem160, stringItem161, stringItem162, stringItem163, stringItem164, stringItem165, stringItem166, stringItem167, stringItem168, stringItem169, stringItem170, stringItem171, new ResourceItem(DefaultLocale.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 2204L, 29L)}));
        }
    }
}
