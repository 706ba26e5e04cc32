/*
 * Turns a one-byte selector into a string descriptor for the Compose resources library. The
 * selector is fixed when an instance is built, and each invoke call switches on it to build a new
 * StringResource for one key. That StringResource holds a set of ResourceItems, and each item
 * pairs a qualifier set with a path into a per-language values directory, plus an offset and a
 * size inside that file. Selectors 0 to 28 each have their own case, some built inline and some
 * through private helpers, and every other byte value reaches the default case. Nothing is cached,
 * so every call allocates fresh objects.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import org.jetbrains.compose.resources.LanguageQualifier;
import org.jetbrains.compose.resources.ResourceItem;
import org.jetbrains.compose.resources.StringResource;
import kotlin.jvm.functions.Function0;

/**
 * Implementing the raw Function0 interface lets an instance stand in wherever a no-argument Kotlin
 * function is expected, and the caller decides when invoke runs and how often. Because the
 * interface is used raw, invoke is declared to return Object. Every branch below returns a
 * StringResource, though, so casting the result to StringResource succeeds for any caseIndex. Two
 * instances built with the same byte produce descriptors with the same key and entries, but never
 * the same object, since each call allocates anew.
 */
public final class StringResourceSupplier9 implements Function0 {
   /**
    * Selects which key invoke builds. As a byte it holds -128 to 127, but only 0 through 28 reach
    * a dedicated case, and the other 227 values all yield matching_hint_template_9. For example,
    * caseIndex 12 yields matching_age_dialog_title, while 29 and -5 both give template 9. The
    * field is final and written only by the constructor, so an instance keeps one selector for its
    * whole life. Being public, it also lets other code read which key an instance stands for
    * without calling invoke.
    */
   public final byte caseIndex;

   /**
    * Accepts any byte without a range check, so out-of-range values are not rejected but routed to
    * the default branch. A caller that narrows an int with a (byte) cast keeps only the low eight
    * bits. For example, 265 becomes 9 and selects matching_hint_template_2, and 300 becomes 44 and
    * falls to template 9. A cast that yields a negative value, such as 200 turning into -56, also
    * lands in the default case.
    */
   public StringResourceSupplier9(byte caseIndex) {
      // This is the only write to caseIndex. Because the field is final and the constructor does
      // not let the instance escape before this assignment, Java's final-field rules make the
      // value visible to any thread that later receives the instance. That is why invoke can
      // switch on the field without any guard.
      this.caseIndex = caseIndex;
   }

   /**
    * Reached only from invoke with caseIndex 12. Like every helper below, it returns a g6h built
    * from a 20-element cne array. That array holds 19 language codes in alphabetical order from da
    * to vi, and then the DefaultQualifiers.NONE entry, which points at the plain values directory rather than a
    * values-<code> one. All 20 entries name the same strings.commonMain.cvr file name, one per
    * directory.
    */
   private final Object matchingAgeDialogTitle() {
      // The first g6h argument is always the second one with a "string:" prefix. Here that is
      // "string:matching_age_dialog_title" and "matching_age_dialog_title", and both must change
      // together when a key is renamed. In every entry, the code given to ResourceQualifiers.language matches the
      // values-<code> directory in the path; for example, "da" goes with values-da. An entry whose
      // code and directory disagree would tie one language to another language's file. The two
      // long values differ from file to file even for the same key. An entry therefore has to be
      // edited as a whole, never by swapping only its code or its path.
      return new StringResource("string:matching_age_dialog_title", "matching_age_dialog_title", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 26097L, 105L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 27313L, 113L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 26697L, 121L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 27597L, 125L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 27489L, 121L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 25769L, 117L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 26361L, 117L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 30237L, 121L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 45309L, 277L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 27668L, 109L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 25793L, 101L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 27501L, 133L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 26897L, 141L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 27145L, 125L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 26269L, 117L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 40956L, 233L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 27281L, 133L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 34647L, 165L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 28853L, 129L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 25511L, 105L)}));
   }

   /**
    * Builds matching_hint_template_2, and within this class its only caller is case 9. The return
    * type is Object to match invoke, though the value is always a StringResource. In values-da the
    * record begins at 28412 and is 64 bytes long, so it covers 28412 through 28475. The template 3
    * record that case 21 builds starts at 28477, one byte past 28476, which shows how closely
    * neighbouring records in one file sit together.
    */
   private final Object matchingHintTemplate2() {
      // The qualifier-free entry sits at 27788 with 56 bytes, ending before 27844, and the next
      // record in the plain file, template 3, starts at 27845. Raising this size to 60, for
      // instance, would stretch the range over the bytes that begin the template 3 record. Offsets
      // and sizes should therefore change only together with the file they point into. The ka
      // entry, 104 bytes at 49176, is the largest size in this list, followed by th at 92.
      return new StringResource("string:matching_hint_template_2", "matching_hint_template_2", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28412L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29704L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29132L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30112L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29884L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28108L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28676L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32908L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49176L, 104L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30055L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28012L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29900L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29396L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29604L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28584L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44999L, 92L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29636L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37822L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31456L, 68L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27788L, 56L)}));
   }

   /**
    * Reached only from invoke with caseIndex 10. Its 20 entries follow the same language order as
    * every other list in this class, with DefaultQualifiers.NONE last.
    */
   private final Object matchingHintTemplate20() {
      // Case 10's descriptor. In values-da the record runs from 27722 for 73 bytes, ending before
      // 27795, and the template 21 record from case 11 begins at 27796. The plain file shows the
      // same one-byte step: 27142 plus 61 gives 27203, and template 21's plain entry starts at
      // 27204. The th entry is the largest here at 145 bytes, more than twice the 61 of the plain
      // entry, so a size cannot be copied from one language to another.
      return new StringResource("string:matching_hint_template_20", "matching_hint_template_20", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27722L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29030L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28442L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29410L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29202L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27454L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28010L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32198L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48290L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29389L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27390L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29246L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28698L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28910L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27910L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43769L, 145L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29002L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36916L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30726L, 85L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27142L, 61L)}));
   }

   /**
    * Builds matching_hint_template_21 for case 11. Each of its twenty entries is a ResourceItem
    * holding a qualifier set, a path, an offset and a size. The nineteen language entries wrap a
    * single LanguageQualifier in SetsKt.setOf, while the last entry passes SetsKt.emptySet() and
    * so carries no qualifier. The library can fall back to that qualifier-free entry when the
    * requested language has no entry of its own.
    */
   private final Object matchingHintTemplate21() {
      // Offsets for this key: the da record starts at 27796 and spans 65 bytes, ending before
      // 27861, and template 22 from case 13 begins at 27862. In the plain file 27204 plus 61 is
      // 27265, and template 22 begins at 27266. A record's place depends on every record before it
      // in the same file, so inserting or lengthening an earlier string shifts these offsets. The
      // whole list then has to be rebuilt from the new files rather than patched one number at a
      // time.
      return new StringResource("string:matching_hint_template_21", "matching_hint_template_21", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27796L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29096L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28508L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29476L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29276L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27520L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28072L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32280L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48360L, 97L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29471L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27456L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29312L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28760L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28976L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27980L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43915L, 105L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29072L, 57L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36994L, 89L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30812L, 77L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27204L, 61L)}));
   }

   /**
    * Builds matching_age_restricted_description for case 23. The constructor call is spread over
    * several lines, but its arguments come in the same order as every other descriptor here: the
    * prefixed id, the bare key, then the item set. In both values-da and the plain file this
    * record follows matching_age_dialog_title directly. The da title at 26097 plus 105 is 26202,
    * and this record starts at 26203; the plain title at 25511 plus 105 is 25616, and this record
    * starts at 25617.
    */
   private final Object matchingAgeRestrictedDescription() {
      // The ka entry, 211 bytes at 45587, and the th entry, 195 bytes at 41190, are the two
      // largest sizes in this list, against 99 for the qualifier-free entry. Each entry's path
      // names a single language's file. So a change to one of those files affects only the entries
      // whose path names it, and their offsets are the ones to recheck.
      return new StringResource(
         "string:matching_age_restricted_description",
         "matching_age_restricted_description",
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 26203L, 87L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 27427L, 103L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 26819L, 103L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 27723L, 107L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 27611L, 107L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 25887L, 103L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 26479L, 103L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 30359L, 127L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 45587L, 211L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 27778L, 107L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 25895L, 87L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 27635L, 111L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 27039L, 95L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 27271L, 99L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 26387L, 91L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 41190L, 195L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 27415L, 107L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 34813L, 139L),
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 28983L, 147L),
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 25617L, 99L)
         })
      );
   }

   /**
    * Builds matching_hint_template_22 for case 13. Kotlin's toSet on an array of more than one
    * element collects into a set that keeps insertion order. The entries therefore stay in the
    * same order, da to vi followed by the qualifier-free one, which makes the lists in this class
    * easy to compare row by row.
    */
   private final Object matchingHintTemplate22() {
      // Offsets for this key: da 27862 plus 81 is 27943, and template 23 from case 14 starts at
      // 27944. In the plain file 27266 plus 69 is 27335, right before template 23's plain entry at
      // 27336. The sv entry, at 89 bytes, is larger than the de, fr and hu entries at 69, which
      // shows that a size belongs to one language's text and cannot be reused for another.
      return new StringResource("string:matching_hint_template_22", "matching_hint_template_22", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27862L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29162L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28586L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29558L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29342L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27586L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28138L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32362L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48458L, 121L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29537L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27518L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29382L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28830L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29054L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28046L, 89L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44021L, 145L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29130L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37084L, 113L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30890L, 85L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27266L, 69L)
         })
      );
   }

   /**
    * Builds matching_hint_template_23 for case 14. Ten of its twenty entries, the qualifier-free
    * one among them, have a size of 53, yet each still has its own offset because its path
    * differs. For example, de is at 29232 and hu at 29412, both 53 bytes long. An entry has to be
    * matched to its file by the whole group of qualifier, path, offset and size, never by the size
    * alone.
    */
   private final Object matchingHintTemplate23() {
      // Worked offsets: da 27944 plus 61 is 28005, and template 24 from case 15 starts at 28006.
      // In the plain file 27336 plus 53 is 27389, and template 24's plain entry is at 27390. The
      // th entry, at 125 bytes, is nearly twice the next largest sizes in the list, which are 65
      // for es and uk.
      return new StringResource("string:matching_hint_template_23", "matching_hint_template_23", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27944L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29232L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28668L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29628L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29412L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27660L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28212L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32444L, 57L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48580L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29615L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27588L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29448L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28912L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29128L, 57L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28136L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44167L, 125L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29208L, 53L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37198L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30976L, 61L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27336L, 53L)
         })
      );
   }

   /**
    * Builds matching_hint_template_24, and case 15 is its only caller here. Like the other
    * helpers, it takes no arguments and reads no field, so its result depends only on the literals
    * in its body. Two calls give two separate StringResource objects with the same content.
    */
   private final Object matchingHintTemplate24() {
      // Worked offsets: da 28006 plus 69 is 28075, and template 25 from case 17 is at 28076. In
      // the plain file 27390 plus 61 is 27451, with template 25 at 27452. Case 16 sits between 15
      // and 17 and builds a caption instead, so the case numbers do not follow the order of the
      // records in the files.
      return new StringResource("string:matching_hint_template_24", "matching_hint_template_24", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28006L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29286L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28734L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29690L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29466L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27714L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28266L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32502L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48634L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29677L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27642L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29502L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28974L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29186L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28190L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44293L, 129L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29262L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37264L, 105L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31038L, 65L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27390L, 61L)
         })
      );
   }

   /**
    * Builds matching_hint_template_25 for case 17, the first case after the single-entry branch at
    * 16. The da and qualifier-free entries are both 89 bytes here, while th at 157 and ka at 133
    * are the largest. Each language's size therefore has to come from its own file.
    */
   private final Object matchingHintTemplate25() {
      // Worked offsets: da 28076 plus 89 is 28165, and template 26 from case 18 starts at 28166.
      // In the plain file 27452 plus 89 is 27541, and template 26's plain entry is at 27542. Both
      // sums follow the pattern seen across this class: the next record in a file starts one byte
      // after the end of the previous one.
      return new StringResource("string:matching_hint_template_25", "matching_hint_template_25", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28076L, 89L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29348L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28804L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29756L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29536L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27780L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28332L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32576L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48708L, 133L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29763L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27704L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29568L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29044L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29252L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28260L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44423L, 157L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29328L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37370L, 121L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31104L, 77L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27452L, 89L)
         })
      );
   }

   /**
    * Builds matching_hint_template_26 for case 18. Here the pt entry is 105 bytes and the vi entry
    * 101, against 85 for the qualifier-free entry. A language entry can therefore be larger than
    * the fallback text for the same key.
    */
   private final Object matchingHintTemplate26() {
      // Worked offsets: da 28166 plus 85 is 28251, and template 27 from case 19 begins at 28252.
      // In the plain file 27542 plus 85 is 27627, right before template 27 at 27628. In values-ka
      // this record sits at 48842 for 137 bytes, far beyond the da offsets, since each language
      // file has its own layout.
      return new StringResource("string:matching_hint_template_26", "matching_hint_template_26", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28166L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29442L, 89L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28886L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29842L, 97L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29622L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27874L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28418L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32650L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48842L, 137L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29837L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27790L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29662L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29130L, 105L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29338L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28346L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44581L, 153L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29414L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37492L, 137L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31182L, 101L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27542L, 85L)
         })
      );
   }

   /**
    * Builds matching_hint_template_27 for case 19. In this list the hu entry, at 105 bytes, is
    * larger than the ka entry at 97, whereas in template 25 ka is 133 and hu only 85. No fixed
    * size order across languages can be assumed when checking an entry.
    */
   private final Object matchingHintTemplate27() {
      // Worked offsets: da 28252 plus 81 is 28333, and template 28 from case 20 starts at 28334.
      // In the plain file 27628 plus 81 is 27709, and template 28's plain entry is at 27710. These
      // neighbouring records let one list be checked against the next: if a size here were off,
      // the sum would no longer land one byte before the next key's offset.
      return new StringResource("string:matching_hint_template_27", "matching_hint_template_27", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28252L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29532L, 93L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28980L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29940L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29708L, 105L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27956L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28512L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32736L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48980L, 97L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29919L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27868L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29756L, 73L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29236L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29432L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28424L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44735L, 145L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29492L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37630L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31284L, 97L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27628L, 81L)
         })
      );
   }

   /**
    * Builds matching_hint_template_28 for case 20, the last helper in the run covering templates
    * 20 to 28. The case after it, 21, returns template 3.
    */
   private final Object matchingHintTemplate28() {
      // Worked offsets: da 28334 plus 77 is 28411, and the next da record is
      // matching_hint_template_2 at 28412, built by case 9. The plain file agrees: 27710 plus 77
      // is 27787, and template 2's plain entry starts at 27788. So in these files template 2 comes
      // right after template 28, and template 3 follows template 2, while the cases number them in
      // yet another order.
      return new StringResource("string:matching_hint_template_28", "matching_hint_template_28", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28334L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29626L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29062L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30026L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29814L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28042L, 65L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28590L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32822L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49078L, 97L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29993L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27950L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29830L, 69L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29318L, 77L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29518L, 85L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28502L, 81L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 44881L, 117L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29574L, 61L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37712L, 109L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31382L, 73L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27710L, 77L)
         })
      );
   }

   /**
    * Builds matching_hint_template_3 for case 21. In values-da it follows template 2 directly:
    * 28412 plus 64 is 28476, and this record begins at 28477.
    */
   private final Object matchingHintTemplate3() {
      // Worked offsets: da 28477 plus 64 is 28541, and template 4 from case 22 begins at 28542. In
      // the plain file 27845 plus 56 is 27901, and template 4's plain entry is at 27902. The tr
      // entry is the smallest here at 52 bytes and the ka entry the largest at 104.
      return new StringResource("string:matching_hint_template_3", "matching_hint_template_3", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28477L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29765L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29209L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30189L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29945L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28169L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28741L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32985L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49281L, 104L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30108L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28069L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29965L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29461L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29681L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28645L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45092L, 100L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29693L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37891L, 84L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31525L, 72L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27845L, 56L)
         })
      );
   }

   /**
    * Builds matching_hint_template_4 for case 22. Its ro and tr entries share the offset 29746,
    * yet they point at different files, values-ro and values-tr. An offset therefore has meaning
    * only together with the path beside it. Moving one of these paths without its offset would
    * point the entry at an unrelated part of the other file.
    */
   private final Object matchingHintTemplate4() {
      // Worked offsets: da 28542 plus 56 is 28598, and template 5 from case 24 starts at 28599. In
      // the plain file 27902 plus 52 is 27954, and template 5's plain entry begins at 27955. Case
      // 23, between 22 and 24, builds an age-related key instead, another place where the case
      // numbers leave the file order.
      return new StringResource("string:matching_hint_template_4", "matching_hint_template_4", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28542L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29830L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29282L, 80L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30262L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 30006L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28234L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28806L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 33062L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49386L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30169L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28130L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 30038L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29534L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29746L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28710L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45193L, 116L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29746L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 37976L, 80L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31598L, 76L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27902L, 52L)
         })
      );
   }

   /**
    * Builds matching_hint_template_5 for case 24. The hu, nb and qualifier-free entries are the
    * smallest here at 48 bytes, and ka is the largest at 96.
    */
   private final Object matchingHintTemplate5() {
      // Worked offsets: da 28599 plus 72 is 28671, and template 6 from case 25 begins at 28672. In
      // the plain file 27955 plus 48 is 28003, and template 6's plain entry is at 28004.
      return new StringResource("string:matching_hint_template_5", "matching_hint_template_5", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28599L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29883L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29363L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30327L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 30059L, 48L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28295L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28879L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 33127L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49447L, 96L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30226L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28183L, 48L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 30115L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29607L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29807L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28767L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45310L, 84L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29803L, 52L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 38057L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31675L, 56L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27955L, 48L)
         })
      );
   }

   /**
    * Builds matching_hint_template_6 for case 25. Its qualifier-free entry is 56 bytes, while fr
    * is 80 and ka 116, so the fallback entry is no guide to the sizes of the rest.
    */
   private final Object matchingHintTemplate6() {
      // Worked offsets: da 28672 plus 64 is 28736, and template 7 from case 26 starts at 28737. In
      // the plain file 28004 plus 56 is 28060, and template 7's plain entry is at 28061.
      return new StringResource("string:matching_hint_template_6", "matching_hint_template_6", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28672L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 29940L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29432L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30384L, 80L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 30108L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28348L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 28936L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 33196L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49544L, 116L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30283L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28232L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 30176L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29660L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29864L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28820L, 76L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45395L, 104L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29856L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 38130L, 92L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31732L, 72L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 28004L, 56L)
         })
      );
   }

   /**
    * Builds matching_hint_template_7 for case 26. It is a different key from
    * live_activity_template7_caption at case 16, which has only one entry; this key has all
    * twenty.
    */
   private final Object matchingHintTemplate7() {
      // Worked offsets: da 28737 plus 72 is 28809, and template 8 from case 27 begins at 28810. In
      // the plain file 28061 plus 60 is 28121, and template 8's plain entry is at 28122. The th
      // entry, 136 bytes at 45500, is the largest in the list, ahead of ka at 120.
      return new StringResource("string:matching_hint_template_7", "matching_hint_template_7", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28737L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 30001L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29505L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30465L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 30173L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28413L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 29005L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 33273L, 92L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49661L, 120L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30360L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28293L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 30245L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29729L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 29937L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28897L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45500L, 136L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29921L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 38223L, 80L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31805L, 84L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 28061L, 60L)
         })
      );
   }

   /**
    * Builds matching_hint_template_8 for case 27, the last template helper before the caption at
    * case 28.
    */
   private final Object matchingHintTemplate8() {
      // Worked offsets: da 28810 plus 68 is 28878, and in values-da template 9 from the default
      // branch begins at 28879. In the plain file 28122 plus 56 is 28178, and template 9's plain
      // entry is at 28179. So the key that any unmatched caseIndex yields sits in the files right
      // after the key of case 27.
      return new StringResource("string:matching_hint_template_8", "matching_hint_template_8", 
         ArraysKt.toSet(new ResourceItem[]{
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28810L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 30066L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29578L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30538L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 30246L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28478L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 29078L, 68L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 33366L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49782L, 108L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30429L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28354L, 60L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 30310L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29802L, 64L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 30006L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 28962L, 72L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45637L, 108L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 29986L, 56L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 38304L, 88L), 
            new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31890L, 80L), 
            new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 28122L, 56L)
         })
      );
   }

   /**
    * Reached only from invoke with caseIndex 28, the highest explicit label. Unlike the template 7
    * caption at case 16, this key has the full set of 19 language entries plus the DefaultQualifiers.NONE entry.
    * Any index above 28 does not come here; it goes to the default branch.
    */
   private final Object liveActivityTemplate8Caption() {
      // In values-da this record follows the template 6 caption from case 4: 25595 plus 107 is
      // 25702, and this record starts at 25703. That one-byte step leaves no room for a template 7
      // caption record in values-da, which agrees with case 16 having only the qualifier-free
      // entry. In the plain file the three captions sit in sequence. Template 6 at 24949 with 87
      // bytes ends before 25036, and template 7 starts at 25037 with 55 bytes, ending before
      // 25092. This record then starts at 25093.
      return new StringResource("string:live_activity_template8_caption", "live_activity_template8_caption", 
         ArraysKt.toSet(new ResourceItem[]{new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 25703L, 67L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 26871L, 63L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 26267L, 67L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 27171L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 27051L, 63L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 25367L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 25943L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 29727L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 44495L, 143L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 27222L, 71L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 25395L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 27051L, 71L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 26467L, 67L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 26711L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 25891L, 59L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 40222L, 95L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 26859L, 67L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 34053L, 103L), new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 28399L, 71L), new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 25093L, 59L)})
      );
   }

   // Builds the string resource selected by caseIndex.
   @Override
   public final Object invoke() {
      // Java widens the byte to int for the switch, so the labels compare against the signed
      // value; a byte such as (byte) 0x80 arrives as -128 and goes to default. Every branch
      // returns, so no case falls through into the next. The default branch is what gives the
      // method a return for the remaining 227 values, and without it the method would no longer
      // compile.
      switch (caseIndex) {
         // Case 0 yields matching_hint_template_13. Its da record starts at 27191 with 57 bytes,
         // ending before 27248, and template 14 from case 2 begins at 27249. In the plain file
         // 26643 plus 57 gives 26700, and template 14's plain entry is at 26701.
         case 0:
            // Case 0 builds its descriptor inline instead of through a helper. The result has the
            // same shape: a "string:"-prefixed key, the plain name, and 20 entries with DefaultQualifiers.NONE
            // last.
            return new StringResource("string:matching_hint_template_13", "matching_hint_template_13",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27191L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28463L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 27871L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 28831L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 28663L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 26915L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27459L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 31515L, 89L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 47535L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 28830L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 26879L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 28699L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28127L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28367L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27375L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 42914L, 113L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28455L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36237L, 73L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30175L, 57L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 26643L, 57L)
               })
            );
         // Case 1 yields matching_age_dialog_action, one of three age-related keys; the other two
         // are the dialog title at case 12 and the restricted description at case 23. The three
         // case numbers lie far apart, yet in the da and plain files the three records sit back to
         // back.
         case 1:
            // Worked offsets: da 26042 plus 54 is 26096, and the title's da record begins at
            // 26097. In the plain file 25460 plus 50 is 25510, and the title's plain entry is at
            // 25511. The pl entry is the smallest here at 46 bytes, and ka and th share the
            // largest size at 94.
            return new StringResource("string:matching_age_dialog_action", "matching_age_dialog_action",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 26042L, 54L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 27258L, 54L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 26642L, 54L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 27546L, 50L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 27438L, 50L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 25714L, 54L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 26310L, 50L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 30170L, 66L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 45214L, 94L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 27609L, 58L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 25738L, 54L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 27454L, 46L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 26846L, 50L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 27086L, 58L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 26218L, 50L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 40861L, 94L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 27226L, 54L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 34580L, 66L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 28798L, 54L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 25460L, 50L)
               })
            );
         // Case 2 yields matching_hint_template_14, which in the da and plain files comes right
         // after template 13 from case 0.
         case 2:
            // Worked offsets: da 27249 plus 69 is 27318, and template 15 from case 3 starts at
            // 27319. In the plain file 26701 plus 73 is 26774, and template 15's plain entry is at
            // 26775. Here the qualifier-free entry, at 73 bytes, is larger than the da entry at
            // 69, so the fallback text is not the shortest in every list.
            return new StringResource("string:matching_hint_template_14", "matching_hint_template_14",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27249L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28521L, 77L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 27941L, 73L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 28893L, 77L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 28721L, 73L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 26973L, 77L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27521L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 31605L, 101L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 47593L, 101L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 28896L, 73L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 26937L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 28765L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28197L, 81L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28425L, 81L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27433L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43028L, 137L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28517L, 73L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36311L, 97L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30233L, 69L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 26701L, 73L)
               })
            );
         // Case 3 yields matching_hint_template_15. Cases 0, 2, 3, 5, 6, 7 and 8 return templates
         // 13 to 19 in order, and cases 1 and 4 break that run for two other keys.
         case 3:
            // Worked offsets: da 27319 plus 57 is 27376, and template 16 from case 5 begins at
            // 27377. In the plain file 26775 plus 53 is 26828, and template 16's plain entry is at
            // 26829.
            return new StringResource("string:matching_hint_template_15", "matching_hint_template_15",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27319L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28599L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28015L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 28971L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 28795L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27051L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27591L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 31707L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 47695L, 85L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 28970L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27007L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 28835L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28279L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28507L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27503L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43166L, 89L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28591L, 53L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36409L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30303L, 61L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 26775L, 53L)
               })
            );
         // Case 4 yields the template 6 caption. Its plain record, 87 bytes at 24949, ends before
         // 25036, and the template 7 caption of case 16 begins at 25037. Its da record, 107 bytes
         // at 25595, ends before 25702, and the template 8 caption of case 28 starts at 25703. The
         // ka entry is the largest here at 203 bytes.
         case 4:
            // Case 4 is the live activity template 6 caption. It has all 19 language entries plus
            // DefaultQualifiers.NONE, unlike the template 7 caption at case 16, which has only the DefaultQualifiers.NONE entry.
            return new StringResource("string:live_activity_template6_caption", "live_activity_template6_caption",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 25595L, 107L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 26763L, 107L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 26171L, 95L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 27075L, 95L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 26939L, 111L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 25271L, 95L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 25855L, 87L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 29627L, 99L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 44291L, 203L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 27122L, 99L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 25299L, 95L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 26959L, 91L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 26363L, 103L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 26611L, 99L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 25791L, 99L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 40062L, 159L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 26755L, 103L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 33905L, 147L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 28295L, 103L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 24949L, 87L)
               })
            );
         // Case 5 yields matching_hint_template_16. Sixteen of its twenty entries are 65 or 69
         // bytes; the other four are ka at 97, uk at 93, th at 85 and ko at 77.
         case 5:
            // Worked offsets: da 27377 plus 65 is 27442, and template 17 from case 6 begins at
            // 27443. In the plain file 26829 plus 65 is 26894, and template 17's plain entry is at
            // 26895.
            return new StringResource("string:matching_hint_template_16", "matching_hint_template_16",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27377L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28665L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28077L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29037L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 28853L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27109L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27649L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 31777L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 47781L, 97L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29032L, 77L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27065L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 28893L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28337L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28569L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27565L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43256L, 85L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28645L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36471L, 93L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30365L, 69L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 26829L, 65L)
               })
            );
         // Case 6 yields matching_hint_template_17. Here the ka entry is only 57 bytes, the same
         // as da and the qualifier-free entry, whereas in template 18 at case 7 the ka entry is
         // 137. A size pattern seen in one key does not carry over to the next.
         case 6:
            // Worked offsets: da 27443 plus 57 is 27500, and template 18 from case 7 starts at
            // 27501. In the plain file 26895 plus 57 is 26952, and template 18's plain entry is at
            // 26953.
            return new StringResource("string:matching_hint_template_17", "matching_hint_template_17",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27443L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28735L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28147L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29103L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 28923L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27179L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27719L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 31847L, 85L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 47879L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29110L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27131L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 28959L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28407L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28639L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27631L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43342L, 97L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28715L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36565L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30435L, 57L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 26895L, 57L)
               })
            );
         // Case 7 yields matching_hint_template_18. Among its entries ka is the largest at 137,
         // and th and uk follow at 125 and 121.
         case 7:
            // Worked offsets: da 27501 plus 73 is 27574, and template 19 from case 8 begins at
            // 27575. In the plain file 26953 plus 61 is 27014, and template 19's plain entry is at
            // 27015.
            return new StringResource("string:matching_hint_template_18", "matching_hint_template_18",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27501L, 73L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28793L, 97L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28217L, 81L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29169L, 93L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 28981L, 85L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27237L, 93L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27781L, 85L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 31933L, 89L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 47937L, 137L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29172L, 81L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27189L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29017L, 97L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28469L, 101L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28697L, 81L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27689L, 89L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43440L, 125L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28777L, 85L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36635L, 121L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30493L, 89L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 26953L, 61L)
               })
            );
         // Case 8 yields matching_hint_template_19, the last of the templates 13 to 19 built
         // inline in invoke; the cases after it call helpers.
         case 8:
            // Worked offsets: da 27575 plus 65 is 27640, but template 20 of case 10 starts at
            // 27722 in values-da. In the plain file 27015 plus 61 is 27076, while template 20's
            // plain entry is at 27142. Unlike the other neighbouring keys in this class, these two
            // records are not adjacent in either file.
            return new StringResource("string:matching_hint_template_19", "matching_hint_template_19",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 27575L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 28891L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 28299L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 29263L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 29067L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 27331L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 27867L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 32023L, 89L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 48075L, 97L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 29254L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 27255L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 29115L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 28571L, 57L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 28779L, 61L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 27779L, 65L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 43566L, 117L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 28863L, 69L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 36757L, 77L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 30583L, 73L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 27015L, 61L)
               })
            );
         // From here on, every case from 9 to 28 except 16 delegates to a private helper. The
         // helper returns the same StringResource shape as the inline cases above it.
         case 9:
            // Template 2 comes here at case 9, although in the files its record follows template
            // 28 from case 20 and precedes template 3 from case 21.
            return matchingHintTemplate2();
         // Cases 10, 11, 13, 14, 15 and 17 to 20 return templates 20 to 28 in key order. Case 12
         // interrupts that run with the age dialog title, and case 16 with the single-entry
         // caption.
         case 10:
            return matchingHintTemplate20();
         // Case 11 returns template 21, whose da record begins at 27796, right after template 20's
         // record, which ends before 27795.
         case 11:
            return matchingHintTemplate21();
         // Case 12 returns the age dialog title. In the da and plain files its record lies between
         // the dialog action of case 1 and the restricted description of case 23.
         case 12:
            return matchingAgeDialogTitle();
         // Case 13 resumes the template run with template 22 after the interruption at 12.
         case 13:
            return matchingHintTemplate22();
         // Case 14 returns template 23, the list in which ten entries share the size 53.
         case 14:
            return matchingHintTemplate23();
         // Case 15 returns template 24. In the files its record is followed directly by template
         // 25, which is reached from case 17 rather than case 16.
         case 15:
            return matchingHintTemplate24();
         // Case 16 yields the template 7 caption. Whatever language the library is asked for, the
         // only item in this set has no qualifier. Every locale is therefore served the 55 bytes
         // at offset 25037 of the plain values file.
         case 16:
            // This is the only case built from SetsKt.setOf with a single cne instead of the ArraysKt.toSet
            // array. Its one entry carries DefaultQualifiers.NONE and the unqualified values directory. It has no
            // per-language entries, unlike live_activity_template6_caption at case 4 and
            // live_activity_template8_caption at case 28.
            return new StringResource("string:live_activity_template7_caption", "live_activity_template7_caption",
               SetsKt.setOf(
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 25037L, 55L)
               )
            );
         // Case 17 returns template 25, continuing the run of twenties after the single-entry
         // branch.
         case 17:
            return matchingHintTemplate25();
         // Case 18 returns template 26, whose da record begins at 28166.
         case 18:
            return matchingHintTemplate26();
         // Case 19 returns template 27.
         case 19:
            return matchingHintTemplate27();
         // Case 20 returns template 28, whose record in each of the da and plain files is followed
         // by template 2 from case 9.
         case 20:
            return matchingHintTemplate28();
         // Cases 21, 22, 24, 25, 26 and 27 return templates 3 to 8 in order, and case 23 is set
         // aside for the age description.
         case 21:
            return matchingHintTemplate3();
         case 22:
            return matchingHintTemplate4();
         // Case 23 returns the restricted description, the last of the three age keys. Its da
         // record starts at 26203, one byte past the end of the title's record.
         case 23:
            return matchingAgeRestrictedDescription();
         // Case 24 returns template 5, picking up the run from template 4 at case 22.
         case 24:
            return matchingHintTemplate5();
         // Case 25 returns template 6.
         case 25:
            return matchingHintTemplate6();
         // Case 26 returns matching_hint_template_7, the full twenty-entry key, not the caption of
         // case 16.
         case 26:
            return matchingHintTemplate7();
         // Case 27 returns template 8, whose records in the da and plain files are followed
         // directly by template 9 from the default branch.
         case 27:
            return matchingHintTemplate8();
         // Case 28 is the highest label, so any index above it goes to the default branch.
         case 28:
            return liveActivityTemplate8Caption();
         // Every byte not matched above arrives here: 29 through 127 and -128 through -1, 227
         // values in all. The result is matching_hint_template_9, whose da record at 28879 follows
         // template 8's, since 28810 plus 68 is 28878. An unmatched selector still yields a
         // complete descriptor rather than an exception. The result alone does not show whether
         // caseIndex was 29 or some other unmatched value.
         default:
            // The template 9 descriptor has the same shape as the others. The key is "string:"
            // plus the name, followed by 19 language entries from da to vi and the DefaultQualifiers.NONE entry
            // last.
            return new StringResource(
               "string:matching_hint_template_9",
               "matching_hint_template_9",
               ArraysKt.toSet(new ResourceItem[]{
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("da")), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 28879L, 84L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("de")), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 30127L, 64L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("es")), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 29647L, 76L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("fr")), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 30607L, 72L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("hu")), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 30311L, 64L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("id")), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 28539L, 60L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("it")), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 29147L, 68L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ja")), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 33439L, 72L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ka")), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 49891L, 120L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ko")), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 30494L, 64L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("nb")), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 28415L, 72L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pl")), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 30375L, 64L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("pt")), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 29867L, 68L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("ro")), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 30079L, 72L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("sv")), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 29035L, 64L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("th")), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 45746L, 100L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("tr")), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 30043L, 68L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("uk")), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 38393L, 96L),
                  new ResourceItem(SetsKt.setOf(new LanguageQualifier("vi")), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 31971L, 72L),
                  new ResourceItem(SetsKt.emptySet(), "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 28179L, 64L)
               })
            );
      }
   }
}
