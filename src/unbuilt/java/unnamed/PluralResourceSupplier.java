/*
 * Builds one of many fixed values on demand, picked by a single byte given at construction. invoke
 * switches on that byte and returns a newly built object, a shared singleton, or null. Twelve
 * branches build a NamedSetHolder. Each holder pairs a "plurals:"-prefixed id and its bare name
 * with a set of twenty ResourceFileEntry records: one per language code plus one default, each
 * naming a strings file and two long values. Other branches build gw7, EventQuery or
 * ConsumerStateCodec wrappers, a spring, a field set or the screenshots directory, or return Unit.
 * The kind byte is the only state and never changes, so one instance always takes the same branch,
 * and invoke may run any number of times.
 */
package unnamed;

import android.os.Environment;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Implements Kotlin's zero-argument Function0, so an instance can be passed wherever a
 * no-parameter lambda is expected and run through invoke. The result is typed as plain Object, so
 * a caller must know which kind it created and cast the result to the matching type. A wrong guess
 * fails only at the caller's cast, not here.
 */
public final class PluralResourceSupplier implements Function0 {
   /**
    * Selects the branch that invoke takes. It is set once in the constructor and never reassigned,
    * so every call on one instance takes the same path. Because it is a byte, only the values 0 to
    * 28 reach a named case. Every other value, including negatives such as -1 and large values
    * such as 100, reaches the default branch.
    */
   public final byte kind;

   /**
    * Stores the kind without any range check, so an out-of-range byte is not rejected here; it
    * maps to the default branch when invoke runs. No entries, serializers or files are touched
    * until invoke is called, so building an instance is cheap even for kinds whose branch
    * allocates twenty entries.
    */
   public PluralResourceSupplier(byte kind) {
      this.kind = kind;
   }

   /**
    * Backs kind 19 and has the same shape as the inline plural cases in invoke: a NamedSetHolder
    * whose id is the name with a "plurals:" prefix, plus a set of twenty entries. Here the entries
    * are written as one array literal instead of named locals, so the array size follows from the
    * literal itself. A new holder and new entries are created on each call.
    */
   private final Object buildOnboardingInviteCircle3Count() {
      // Entries run through the nineteen language codes from "da" to "vi" and end with the
      // DefaultQualifiers entry, whose path uses the plain values folder with no language suffix.
      // Each entry carries two long values, for example 1118 and 201 for "ka" against 634 and 133
      // for the default. Adding a language here means adding one more constructor call to this
      // literal, with its own folder suffix and values.
      return new NamedSetHolder("plurals:onboarding_invite_to_group_circle_3_count", "onboarding_invite_to_group_circle_3_count", ArrayUtils2.toSet(new ResourceFileEntry[]{new ResourceFileEntry(LanguageQualifier.setOf("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 678L, 121L), new ResourceFileEntry(LanguageQualifier.setOf("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 738L, 137L), new ResourceFileEntry(LanguageQualifier.setOf("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 678L, 129L), new ResourceFileEntry(LanguageQualifier.setOf("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 718L, 121L), new ResourceFileEntry(LanguageQualifier.setOf("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 710L, 121L), new ResourceFileEntry(LanguageQualifier.setOf("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 686L, 121L), new ResourceFileEntry(LanguageQualifier.setOf("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 686L, 129L), new ResourceFileEntry(LanguageQualifier.setOf("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 910L, 137L), new ResourceFileEntry(LanguageQualifier.setOf("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 1118L, 201L), new ResourceFileEntry(LanguageQualifier.setOf("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 671L, 129L), new ResourceFileEntry(LanguageQualifier.setOf("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 670L, 129L), new ResourceFileEntry(LanguageQualifier.setOf("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 824L, 133L), new ResourceFileEntry(LanguageQualifier.setOf("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 750L, 125L), new ResourceFileEntry(LanguageQualifier.setOf("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 702L, 133L), new ResourceFileEntry(LanguageQualifier.setOf("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 690L, 133L), new ResourceFileEntry(LanguageQualifier.setOf("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 851L, 209L), new ResourceFileEntry(LanguageQualifier.setOf("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 678L, 121L), new ResourceFileEntry(LanguageQualifier.setOf("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 909L, 161L), new ResourceFileEntry(LanguageQualifier.setOf("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 726L, 129L), new ResourceFileEntry(DefaultQualifiers.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 634L, 133L)}));
   }

   /**
    * Backs kind 20 and builds the holder for "plurals:profile_friends_title". It differs from the
    * kind 19 helper only in the two key strings and in the long values of each entry; the language
    * list, paths and order are identical.
    */
   private final Object buildProfileFriendsTitle() {
      // Values for the same file differ from key to key. For instance, "de" gets 876 and 73 here
      // but 738 and 137 in the kind 19 helper. Each key must therefore keep its own pairs, and
      // copying one key's entries to another would attach the wrong values to every language.
      return new NamedSetHolder("plurals:profile_friends_title", "profile_friends_title", ArrayUtils2.toSet(new ResourceFileEntry[]{new ResourceFileEntry(LanguageQualifier.setOf("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 800L, 69L), new ResourceFileEntry(LanguageQualifier.setOf("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 876L, 73L), new ResourceFileEntry(LanguageQualifier.setOf("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 808L, 73L), new ResourceFileEntry(LanguageQualifier.setOf("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 840L, 87L), new ResourceFileEntry(LanguageQualifier.setOf("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 832L, 73L), new ResourceFileEntry(LanguageQualifier.setOf("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 808L, 73L), new ResourceFileEntry(LanguageQualifier.setOf("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 816L, 73L), new ResourceFileEntry(LanguageQualifier.setOf("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1048L, 105L), new ResourceFileEntry(LanguageQualifier.setOf("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 1320L, 121L), new ResourceFileEntry(LanguageQualifier.setOf("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 801L, 56L), new ResourceFileEntry(LanguageQualifier.setOf("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 800L, 69L), new ResourceFileEntry(LanguageQualifier.setOf("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 958L, 124L), new ResourceFileEntry(LanguageQualifier.setOf("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 876L, 99L), new ResourceFileEntry(LanguageQualifier.setOf("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 836L, 77L), new ResourceFileEntry(LanguageQualifier.setOf("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 824L, 69L), new ResourceFileEntry(LanguageQualifier.setOf("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 1061L, 68L), new ResourceFileEntry(LanguageQualifier.setOf("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 800L, 81L), new ResourceFileEntry(LanguageQualifier.setOf("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1071L, 85L), new ResourceFileEntry(LanguageQualifier.setOf("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 856L, 81L), new ResourceFileEntry(DefaultQualifiers.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 768L, 73L)}));
   }

   /**
    * Backs kind 21 and builds the holder for "plurals:thread_album_title" with the same
    * twenty-entry layout as the other two helpers, again as a single expression that allocates new
    * objects on each call.
    */
   private final Object buildThreadAlbumTitle() {
      // Values vary widely across languages within one key: "pl" carries 1083 and 201 while "ko"
      // carries 858 and 73. The default entry is again the last element, with 842 and 102, and is
      // the only one built with DefaultQualifiers.INSTANCE instead of a language set.
      return new NamedSetHolder("plurals:thread_album_title", "thread_album_title", ArrayUtils2.toSet(new ResourceFileEntry[]{new ResourceFileEntry(LanguageQualifier.setOf("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 870L, 106L), new ResourceFileEntry(LanguageQualifier.setOf("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 950L, 106L), new ResourceFileEntry(LanguageQualifier.setOf("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 882L, 102L), new ResourceFileEntry(LanguageQualifier.setOf("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 928L, 140L), new ResourceFileEntry(LanguageQualifier.setOf("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 906L, 102L), new ResourceFileEntry(LanguageQualifier.setOf("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 882L, 94L), new ResourceFileEntry(LanguageQualifier.setOf("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 890L, 94L), new ResourceFileEntry(LanguageQualifier.setOf("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1154L, 134L), new ResourceFileEntry(LanguageQualifier.setOf("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 1442L, 182L), new ResourceFileEntry(LanguageQualifier.setOf("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 858L, 73L), new ResourceFileEntry(LanguageQualifier.setOf("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 870L, 102L), new ResourceFileEntry(LanguageQualifier.setOf("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1083L, 201L), new ResourceFileEntry(LanguageQualifier.setOf("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 976L, 144L), new ResourceFileEntry(LanguageQualifier.setOf("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 914L, 102L), new ResourceFileEntry(LanguageQualifier.setOf("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 894L, 106L), new ResourceFileEntry(LanguageQualifier.setOf("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 1130L, 97L), new ResourceFileEntry(LanguageQualifier.setOf("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 882L, 110L), new ResourceFileEntry(LanguageQualifier.setOf("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1157L, 122L), new ResourceFileEntry(LanguageQualifier.setOf("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 938L, 110L), new ResourceFileEntry(DefaultQualifiers.INSTANCE, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 842L, 102L)}));
   }

   /**
    * Returns the value for this instance's kind. Nothing is cached between calls. Branches that
    * call a constructor return a new object each time, while branches that return Unit.INSTANCE,
    * Dispatcher2.INSTANCE or null give back the same reference every time, so identity comparisons
    * behave differently depending on kind.
    */
   @Override
   public final Object invoke() {
      // Java widens the byte to an int for the switch, so kind 5 selects case 5 directly. A byte
      // such as 100 or -3 matches no case label and runs the default branch at the end.
      switch (this.kind) {
         // Kind 0 builds a gw7 from k6h.a on one side and, on the other, a nullable wrapper around
         // an EnumEntryDescriptor made from the class info of Object with no type arguments. Kind
         // 24 builds a gw7 from the same k6h.a and the same flag, but wraps k6h.a itself as the
         // nullable side.
         case 0: {
            k6h serializer = k6h.a;
            // Looks up the ClassInfo for Object through cce.a.b. This is the only class lookup in
            // the file, and its result feeds straight into the descriptor two lines below.
            ClassInfo objectClass = cce.a.b(Object.class);
            // An empty array rather than null is handed to the descriptor, so it receives zero
            // type arguments.
            ec9[] typeArguments = new ec9[0];
            // The descriptor goes through NullableSerializerWrapper.nullable before it becomes the
            // second gw7 argument. Kind 24 applies the same wrapping step to k6h.a.
            ec9 valueSerializer = NullableSerializerWrapper.nullable(new EnumEntryDescriptor(objectClass, typeArguments));
            // The trailing byte 1 is the same flag value used for the gw7 in kind 24. Here the gw7
            // is returned directly, whereas kind 24 wraps its gw7 in an EventQuery.
            return new gw7(serializer, valueSerializer, (byte)1);
         }
         // Kinds 1, 3 and 7 return null. Any caller that creates one of these kinds must expect
         // null instead of an object.
         case 1:
            return null;
         case 2:
            // Kind 2 asks SpringFactory for a new spring on every call, configured with the fixed
            // arguments 1, 2 and 0.05F. Two calls therefore yield two distinct objects with equal
            // settings.
            return SpringFactory.create(new SpringConfig(1, 2, 0.05F));
         case 3:
            return null;
         // Kinds 4 and 22 both return Kotlin's Unit singleton, so the result carries no data and
         // is the same object on every call.
         case 4:
            return Unit.INSTANCE;
         case 5:
            // Kind 5 asks Android for the shared public screenshots directory as a File. The
            // lookup runs on every call and only returns a path; it does not create the directory,
            // so a caller that writes there must check for it or create it first.
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_SCREENSHOTS);
         // Kind 6 returns the Dispatcher2 singleton, the same reference on every call.
         case 6: {
            v84 dispatcher = DefaultDispatchers.DEFAULT;
            return Dispatcher2.INSTANCE;
         }
         // Kind 7 returns null, like kinds 1 and 3.
         case 7:
            return null;
         // Kinds 8 and 9 each return a constant string literal and build nothing.
         case 8:
            return "";
         case 9:
            return "";
         // Kind 10 builds the holder for "plurals:find_friends_added_count". Each entry pairs a
         // language set with that language's strings file and two long values. In this case every
         // entry, the default included, has 10 as its first long, while the second varies: 96 for
         // "da", 212 for "ka", 92 for the default.
         case 10: {
            // Every language entry gets its own set from LanguageQualifier.setOf with a single
            // code. The code must agree with the folder suffix in the path next to it, as "da"
            // does with values-da; a mismatch would tie one language's qualifier to another
            // language's file.
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 10L, 96L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 10L, 112L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 10L, 100L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 10L, 126L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 10L, 108L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 10L, 108L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 10L, 100L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 10L, 148L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 10L, 212L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 10L, 71L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 10L, 96L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 10L, 179L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 10L, 146L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 10L, 104L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 10L, 96L);
            // The array holds exactly twenty slots: nineteen language entries from "da" to "vi"
            // plus one default. Adding or removing a language means changing this size and the
            // index assignments together. Otherwise a slot stays null, or an assignment runs past
            // the end and throws ArrayIndexOutOfBoundsException.
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            // Slots 0 to 7 are filled with the first eight languages before the remaining entries
            // are built. The split does not change the result, because every slot is set before
            // the array is turned into a set.
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            // The last four language entries and the default entry are constructed only after the
            // first eight slots are filled. Construction order has no effect on the values, since
            // each entry depends only on its own literals and its own qualifier set.
            Set thLocales = LanguageQualifier.setOf("th");
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 10L, 115L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 10L, 100L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 10L, 215L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 10L, 116L);
            // The default entry is the only one whose qualifier is DefaultQualifiers.INSTANCE
            // instead of a language set. Its path uses the values folder with no language suffix.
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 10L, 92L);
            // Slots 8 to 19 continue in the same alphabetical order of language codes, with the
            // default entry last at index 19.
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            // All twenty slots are set by this point, so the array passed to ArrayUtils2.toSet
            // holds no null element.
            Set entrySet = ArrayUtils2.toSet(entries);
            // The id repeats the name with the "plurals:" prefix, so "find_friends_added_count"
            // becomes "plurals:find_friends_added_count". Both strings must change together if the
            // key is renamed.
            return new NamedSetHolder("plurals:find_friends_added_count", "find_friends_added_count", entrySet);
         }
         // Kind 11 builds the holder for "plurals:thread_event_pick_photo" with the same
         // twenty-entry layout as kind 10. Here the first long differs by language: 977 for "da",
         // 1057 for "de", 1625 for "ka". The default entry uses 945 and 91.
         case 11: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 977L, 83L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1057L, 103L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 985L, 111L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1069L, 103L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1009L, 107L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 977L, 115L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 985L, 111L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            // The "ja" entry for this key carries 1289 and 147, against 1048 and 105 for the same
            // language and file under kind 20. This shows again that values are tied to the key,
            // not to the file.
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1289L, 147L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 1625L, 183L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 932L, 115L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 973L, 103L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1285L, 111L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1121L, 111L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1017L, 103L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1001L, 83L);
            // Twenty slots again, one per language code plus the default, filled in the same two
            // passes as kind 10.
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            // The "th" entry uses 1228 and 179 here. Like every language entry, it shares its path
            // pattern with the other keys and differs only in its two long values.
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 1228L, 179L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 993L, 115L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1280L, 143L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1049L, 115L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 945L, 91L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            // Id and name again differ only by the "plurals:" prefix. A fresh holder is returned
            // each time an instance of this kind is invoked.
            return new NamedSetHolder("plurals:thread_event_pick_photo", "thread_event_pick_photo", entrySet);
         }
         // Kind 12 builds the holder for "plurals:thread_event_recording_voice" with the usual
         // twenty entries. Examples: "ka" with 1809 and 140, "ja" with 1437 and 120, and the
         // default with 1037 and 96.
         case 12: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1061L, 80L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1161L, 112L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1097L, 112L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1173L, 116L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1117L, 108L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1093L, 120L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1097L, 124L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1437L, 120L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 1809L, 140L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1048L, 112L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1077L, 96L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1397L, 100L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1233L, 112L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1121L, 120L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1085L, 88L);
            // Same twenty-slot array as the previous plural kinds. Because the size and the index
            // order are copied by hand into each case, a language change has to be repeated in
            // every one of them and in the three helpers.
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 1408L, 192L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1109L, 104L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1424L, 136L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1165L, 96L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry is built last here too, after all nineteen language entries, and
            // is stored at index 19.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1037L, 96L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            // The holder's id is "plurals:" followed by the name passed as its second argument.
            return new NamedSetHolder("plurals:thread_event_recording_voice", "thread_event_recording_voice", entrySet);
         }
         // Kind 13 builds the holder for "plurals:thread_event_typing". Several languages share
         // the same pair of longs: "nb" and "sv" both use 1174 and 71. They are still built as
         // separate entries, each with its own qualifier set and its own path.
         case 13: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1142L, 71L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1274L, 71L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1210L, 103L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1290L, 75L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1226L, 75L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1214L, 95L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1222L, 91L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1558L, 87L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 1950L, 91L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1161L, 79L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1174L, 71L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1498L, 71L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1346L, 95L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1242L, 71L);
            Set svLocales = LanguageQualifier.setOf("sv");
            // The "sv" entry repeats the nb pair 1174 and 71. Only its qualifier code and folder
            // suffix set it apart.
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1174L, 71L);
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 1601L, 135L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1214L, 79L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1561L, 91L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1262L, 87L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry for this key is 1134 and 79, below most language values; "ka"
            // reaches 1950 and 91.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1134L, 79L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            // Returns the typing holder. Each call builds all twenty entries again, since nothing
            // is kept between calls.
            return new NamedSetHolder("plurals:thread_event_typing", "thread_event_typing", entrySet);
         }
         // Kind 14 builds the holder named by the two strings passed at the end of this case,
         // using the usual language order. Its second longs are among the larger ones, for example
         // 238 for "fr" and 322 for "th".
         case 14: {
            Set daLocales = LanguageQualifier.setOf("da");
            // The "da" entry starts at 1214, the same first long as the default entry at the end
            // of this case. The two still differ in second value (222 against 214) and in path.
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 1214L, 222L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 1346L, 234L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 1314L, 218L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 1366L, 238L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 1302L, 218L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 1310L, 214L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 1314L, 222L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 1646L, 238L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            // The "ka" entry carries 2042 and 298, the largest first long of any entry built in
            // this class.
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 2042L, 298L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 1241L, 242L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 1246L, 222L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 1570L, 222L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 1442L, 226L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 1314L, 222L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 1246L, 222L);
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            // The "th" entry carries 1737 and 322, the largest second value in this case.
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 1737L, 322L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 1294L, 226L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 1653L, 198L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 1350L, 234L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry for this key is 1214 and 214, set at index 19 like every other
            // default.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 1214L, 214L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            return new NamedSetHolder("plurals:thread_not_on_yope_popup_title", "thread_not_on_yope_popup_title", entrySet);
         }
         // Kind 15 builds the holder for "plurals:group_info_members_description". Its first longs
         // are low compared with most keys, from 82 for "ko" up to 226 for "uk", and the default
         // entry uses 103 and 82.
         case 15: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 107L, 86L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 123L, 90L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 111L, 86L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 137L, 82L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 119L, 74L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 119L, 82L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 111L, 82L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 159L, 106L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 223L, 106L);
            Set koLocales = LanguageQualifier.setOf("ko");
            // The "ko" entry uses 82 and 65, lower than the default's 103 and 82. Entries are not
            // ordered by these values, only by language code.
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 82L, 65L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 107L, 86L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 190L, 90L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 157L, 82L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 115L, 82L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 107L, 86L);
            // Twenty slots as before. The order in which slots are filled is fixed by hand, not
            // derived from the values.
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 126L, 77L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 111L, 74L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 226L, 110L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 127L, 98L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry here uses the plain values folder like all defaults, with 103 and
            // 82.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 103L, 82L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            return new NamedSetHolder("plurals:group_info_members_description", "group_info_members_description", entrySet);
         }
         // Kind 16 builds the holder for "plurals:group_info_recap_progress_hint". Its second
         // longs are the largest in the class, ranging from 242 for the default up to 434 for
         // "ka".
         case 16: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 194L, 274L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 214L, 298L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 198L, 266L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 220L, 274L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 194L, 290L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 202L, 274L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 194L, 274L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 266L, 378L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            // The "ka" entry carries 330 and 434. Its second value of 434 is the highest of any
            // entry built in this class.
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 330L, 434L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 148L, 306L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 194L, 266L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 281L, 274L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 240L, 266L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 198L, 282L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 194L, 278L);
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 204L, 370L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 186L, 274L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 337L, 322L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 226L, 258L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry uses 186 and 242, which is also the smallest second value within
            // this key.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 186L, 242L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            // Returns a new holder whose id and name follow the "plurals:" prefix rule.
            return new NamedSetHolder("plurals:group_info_recap_progress_hint", "group_info_recap_progress_hint", entrySet);
         }
         // Kind 17 builds the holder for "plurals:memory_picker_album_friends_title". Examples:
         // "ja" with 645 and 117, "ka" with 765 and 133, and the default with 429 and 85.
         case 17: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 469L, 81L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 513L, 85L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 465L, 85L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 495L, 99L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 485L, 85L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 477L, 85L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 469L, 85L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            // "ja" again carries larger values than most European languages in this key, following
            // the pattern seen in the other plural cases.
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 645L, 117L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 765L, 133L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 455L, 68L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 461L, 81L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 556L, 136L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 507L, 111L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 481L, 89L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 473L, 81L);
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 575L, 80L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 461L, 93L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 660L, 97L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 485L, 93L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry, 429 and 85, completes the twenty slots before the conversion to a
            // set.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 429L, 85L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            // Name and id must stay in step. Renaming only one would leave the holder with an id
            // that no longer matches its name.
            return new NamedSetHolder("plurals:memory_picker_album_friends_title", "memory_picker_album_friends_title", entrySet);
         }
         // Kind 18 builds the holder for
         // "plurals:onboarding_invite_to_group_already_on_yope_action_next". Examples: "th" with
         // 656 and 194, "ka" with 899 and 218, and the default with 515 and 118.
         case 18: {
            Set daLocales = LanguageQualifier.setOf("da");
            ResourceFileEntry daEntry = new ResourceFileEntry(daLocales, "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 551L, 126L);
            Set deLocales = LanguageQualifier.setOf("de");
            ResourceFileEntry deEntry = new ResourceFileEntry(deLocales, "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 599L, 138L);
            Set esLocales = LanguageQualifier.setOf("es");
            ResourceFileEntry esEntry = new ResourceFileEntry(esLocales, "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 551L, 126L);
            Set frLocales = LanguageQualifier.setOf("fr");
            ResourceFileEntry frEntry = new ResourceFileEntry(frLocales, "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 595L, 122L);
            Set huLocales = LanguageQualifier.setOf("hu");
            ResourceFileEntry huEntry = new ResourceFileEntry(huLocales, "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 571L, 138L);
            Set idLocales = LanguageQualifier.setOf("id");
            ResourceFileEntry idEntry = new ResourceFileEntry(idLocales, "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 563L, 122L);
            Set itLocales = LanguageQualifier.setOf("it");
            ResourceFileEntry itEntry = new ResourceFileEntry(itLocales, "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 555L, 130L);
            Set jaLocales = LanguageQualifier.setOf("ja");
            // The "ja" entry carries 763 and 146. Every entry keeps the same file path pattern as
            // in the other keys.
            ResourceFileEntry jaEntry = new ResourceFileEntry(jaLocales, "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 763L, 146L);
            Set kaLocales = LanguageQualifier.setOf("ka");
            ResourceFileEntry kaEntry = new ResourceFileEntry(kaLocales, "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 899L, 218L);
            Set koLocales = LanguageQualifier.setOf("ko");
            ResourceFileEntry koEntry = new ResourceFileEntry(koLocales, "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 524L, 146L);
            Set nbLocales = LanguageQualifier.setOf("nb");
            ResourceFileEntry nbEntry = new ResourceFileEntry(nbLocales, "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 543L, 126L);
            Set plLocales = LanguageQualifier.setOf("pl");
            ResourceFileEntry plEntry = new ResourceFileEntry(plLocales, "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 693L, 130L);
            Set ptLocales = LanguageQualifier.setOf("pt");
            ResourceFileEntry ptEntry = new ResourceFileEntry(ptLocales, "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 619L, 130L);
            Set roLocales = LanguageQualifier.setOf("ro");
            ResourceFileEntry roEntry = new ResourceFileEntry(roLocales, "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 571L, 130L);
            Set svLocales = LanguageQualifier.setOf("sv");
            ResourceFileEntry svEntry = new ResourceFileEntry(svLocales, "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 555L, 134L);
            ResourceFileEntry[] entries = new ResourceFileEntry[20];
            entries[0] = daEntry;
            entries[1] = deEntry;
            entries[2] = esEntry;
            entries[3] = frEntry;
            entries[4] = huEntry;
            entries[5] = idEntry;
            entries[6] = itEntry;
            entries[7] = jaEntry;
            Set thLocales = LanguageQualifier.setOf("th");
            // The "th" entry, built after the first eight slots are filled, carries 656 and 194
            // and goes into slot 15.
            ResourceFileEntry thEntry = new ResourceFileEntry(thLocales, "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 656L, 194L);
            Set trLocales = LanguageQualifier.setOf("tr");
            ResourceFileEntry trEntry = new ResourceFileEntry(trLocales, "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 555L, 122L);
            Set ukLocales = LanguageQualifier.setOf("uk");
            ResourceFileEntry ukEntry = new ResourceFileEntry(ukLocales, "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 758L, 150L);
            Set viLocales = LanguageQualifier.setOf("vi");
            ResourceFileEntry viEntry = new ResourceFileEntry(viLocales, "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 579L, 146L);
            DefaultQualifiers defaultLocales = DefaultQualifiers.INSTANCE;
            // The default entry for this key uses 515 and 118 and is stored in slot 19.
            ResourceFileEntry defaultEntry = new ResourceFileEntry(defaultLocales, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 515L, 118L);
            entries[8] = kaEntry;
            entries[9] = koEntry;
            entries[10] = nbEntry;
            entries[11] = plEntry;
            entries[12] = ptEntry;
            entries[13] = roEntry;
            entries[14] = svEntry;
            entries[15] = thEntry;
            entries[16] = trEntry;
            entries[17] = ukEntry;
            entries[18] = viEntry;
            entries[19] = defaultEntry;
            Set entrySet = ArrayUtils2.toSet(entries);
            // Returns the last inline plural holder. The three remaining plural kinds are built in
            // the private helpers above.
            return new NamedSetHolder("plurals:onboarding_invite_to_group_already_on_yope_action_next", "onboarding_invite_to_group_already_on_yope_action_next", entrySet);
         }
         // Kinds 19 to 21 delegate to the private helpers. Each helper builds the same kind of
         // holder as the inline cases, just written as one expression.
         case 19:
            return this.buildOnboardingInviteCircle3Count();
         case 20:
            return this.buildProfileFriendsTitle();
         case 21:
            return this.buildThreadAlbumTitle();
         // Kind 22 returns the Unit singleton, exactly as kind 4 does.
         case 22:
            return Unit.INSTANCE;
         // Kind 23 wraps nwc.a in a new EventQuery with flag 0. Every EventQuery built in this
         // switch (kinds 23, 24, 25, 28 and the default) passes this same flag.
         case 23: {
            nwc serializer = nwc.a;
            return new EventQuery(serializer, (byte)0);
         }
         // Kind 24 nests wrappers: it first builds a gw7 and then hands that gw7 to a new
         // EventQuery.
         case 24: {
            k6h serializer = k6h.a;
            // k6h.a is used twice, as the first gw7 argument and, after the nullable wrapping, as
            // the second. Both sides therefore come from the same object.
            ec9 valueSerializer = NullableSerializerWrapper.nullable(serializer);
            // The gw7 gets flag 1, as in kind 0. The only difference from kind 0 is the value
            // side, which here is nullable k6h.a rather than an EnumEntryDescriptor.
            gw7 pairSerializer = new gw7(serializer, valueSerializer, (byte)1);
            // The nested gw7 is then wrapped with flag 0, so this kind returns an EventQuery
            // rather than the gw7 itself.
            return new EventQuery(pairSerializer, (byte)0);
         }
         // Kind 25 passes k6h.a straight to EventQuery without the gw7 pairing. Kinds 24 and 25
         // thus yield EventQuery objects over different inputs built from the same k6h.a.
         case 25: {
            k6h serializer = k6h.a;
            return new EventQuery(serializer, (byte)0);
         }
         case 26:
            // Kind 26 returns a set of two fields: PRIMARY's typedField, cast to ColumnField, and
            // SECONDARY's field. The cast requires typedField to hold a ColumnField at run time;
            // any other type would raise ClassCastException at this call.
            return ArrayUtils2.toSet(new FieldBase[]{(ColumnField)ContactsColumns.PRIMARY.typedField, ContactsColumns.SECONDARY.field});
         case 27: {
            // Kind 27 pairs the StringAdapter held in cpd.p with ConsumerStateMessage.ADAPTER.
            // They are passed to a new ConsumerStateCodec in that order: adapter first, codec
            // second.
            StringAdapter keyAdapter = cpd.p;
            ProtoCodec valueCodec = ConsumerStateMessage.ADAPTER;
            // A new codec object is created on each call, even though both of its inputs are
            // static values.
            return new ConsumerStateCodec(keyAdapter, valueCodec);
         }
         case 28: {
            // Kind 28 wraps d5c.a in a new EventQuery with flag 0, like kinds 23 and 25.
            d5c serializer = d5c.a;
            return new EventQuery(serializer, (byte)0);
         }
         // Handles every kind outside 0 to 28, such as 29 or -1. A mistyped kind therefore quietly
         // yields this EventQuery instead of failing.
         default: {
            // The default branch wraps the OutboundAudioStreamStatsSerializer singleton in a new
            // EventQuery with flag 0.
            OutboundAudioStreamStatsSerializer serializer = OutboundAudioStreamStatsSerializer.INSTANCE;
            return new EventQuery(serializer, (byte)0);
         }
      }
   }
}
