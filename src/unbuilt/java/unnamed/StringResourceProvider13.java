package unnamed;

import kotlin.jvm.functions.Function0;

// Builds one of the localized string resources, chosen by index.
public final class StringResourceProvider13 implements Function0 {
   /**
    * This is set once in the constructor and is final, so an instance resolves to the same key for
    * its whole life. As a byte it can hold -128 to 127, while invoke names only 0 to 28. Any other
    * value is kept without complaint and later falls to the default branch.
    */
   public final byte index;

   /**
    * Stores any byte with no range check. This number alone decides which key invoke later builds.
    * For example, 20 yields onboarding_invite_to_group_circle_2, and 99 or -1 yields
    * onboarding_invite_to_group_share_action.
    */
   public StringResourceProvider13(byte index) {
      this.index = index;
   }

   /**
    * Only case 17 of invoke reaches this helper, for the key menu_report_reason_fake. Its id and
    * nb entries carry the same pair of numbers but name different files and different language
    * codes. They are separate entries, not one repeated.
    */
   private final Object menuReportReasonFake() {
      // In every entry, the code passed to u73.s matches the values-xx suffix of that entry's
      // path, as with "da" and values-da. Keep the code and the path in step whenever a language
      // is edited or added. The final entry is the only one that uses m05.a instead of a u73.s
      // call, and the only one whose path has no language suffix. The two numbers in an entry
      // belong with that entry's path and vary from file to file, so they are not copied from one
      // language to another.
      return new g6h("string:menu_report_reason_fake", "menu_report_reason_fake", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 37031L, 63L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 38323L, 67L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 38183L, 67L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 39591L, 67L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 38547L, 59L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 36435L, 71L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 37447L, 75L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 42815L, 75L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 67515L, 91L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 39134L, 55L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 36435L, 71L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 38891L, 71L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 38143L, 63L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 38855L, 59L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 37107L, 59L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 61294L, 107L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 38487L, 63L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 50847L, 107L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 41743L, 75L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 35773L, 63L)}));
   }

   /**
    * Only case 9 reaches this helper, for
    * onboarding_invite_to_group_already_on_yope_loading_title. The method name drops the
    * onboarding_invite_to_group_ prefix, so search by the key string rather than the method name
    * when tracing a string to its case.
    */
   private final Object alreadyOnYopeLoadingTitle() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_title", "onboarding_invite_to_group_already_on_yope_loading_title", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41748L, 92L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43124L, 84L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43064L, 88L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44680L, 96L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43448L, 96L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41012L, 84L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42184L, 92L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48016L, 100L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 76120L, 148L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44083L, 92L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40972L, 92L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43852L, 96L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43060L, 92L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43776L, 100L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41864L, 88L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 69051L, 128L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43368L, 100L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57276L, 120L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47112L, 96L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40218L, 88L)}));
   }

   /**
    * Only case 10 reaches this helper, for
    * onboarding_invite_to_group_already_on_yope_permission_action. The es and pt entries here
    * carry the same pair of numbers under different paths. They are still two distinct entries.
    */
   private final Object alreadyOnYopePermissionAction() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_permission_action", "onboarding_invite_to_group_already_on_yope_permission_action", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41841L, 92L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43209L, 96L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43153L, 96L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44777L, 84L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43545L, 96L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41097L, 100L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42277L, 84L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48117L, 88L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 76269L, 116L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44176L, 84L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41065L, 92L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43949L, 88L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43153L, 96L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43877L, 92L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41953L, 80L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 69180L, 120L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43469L, 96L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57397L, 116L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47209L, 96L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40307L, 92L)}));
   }

   /**
    * Only case 11 reaches this helper, for the permission_invites_action key. Its es and pt
    * entries share the same first number but differ in the second. A pair must therefore be
    * compared as a whole, never by one number alone.
    */
   private final Object alreadyOnYopePermissionInvitesAction() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_permission_invites_action", "onboarding_invite_to_group_already_on_yope_permission_invites_action", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41934L, 108L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43306L, 120L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43250L, 100L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44862L, 116L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43642L, 120L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41198L, 108L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42362L, 112L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48206L, 108L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 76386L, 152L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44261L, 104L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41158L, 108L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44038L, 108L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43250L, 112L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43970L, 108L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42034L, 112L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 69301L, 140L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43566L, 96L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57514L, 140L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47306L, 108L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40400L, 104L)}));
   }

   /**
    * Only case 12 reaches this helper, for the permission_invites_subtitle key. Like every helper,
    * it builds the same twenty-entry layout as the inline branches.
    */
   private final Object alreadyOnYopePermissionInvitesSubtitle() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_permission_invites_subtitle", "onboarding_invite_to_group_already_on_yope_permission_invites_subtitle", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42043L, 126L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43427L, 134L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43351L, 126L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44979L, 138L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43763L, 130L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41307L, 134L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42475L, 122L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48315L, 182L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 76539L, 190L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44366L, 190L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41267L, 126L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44147L, 126L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43363L, 138L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44079L, 122L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42147L, 126L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 69442L, 202L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43663L, 150L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57655L, 178L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47415L, 150L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40505L, 126L)}));
   }

   /**
    * Only case 13 reaches this helper, for the permission_invites_title key. Case 15 holds the
    * permission subtitle without "invites", so these near-identical names must not be swapped
    * between indices.
    */
   private final Object alreadyOnYopePermissionInvitesTitle() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_permission_invites_title", "onboarding_invite_to_group_already_on_yope_permission_invites_title", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42170L, 103L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43562L, 107L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43478L, 103L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45118L, 107L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43894L, 107L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41442L, 107L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42598L, 115L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48498L, 115L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 76730L, 171L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44557L, 119L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41394L, 111L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44274L, 115L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43502L, 103L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44202L, 107L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42274L, 103L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 69645L, 159L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43814L, 99L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57834L, 139L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47566L, 119L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40632L, 107L)}));
   }

   /**
    * Only case 14 reaches this helper, for menu_delete_photo. This is a menu key placed among the
    * onboarding permission keys in the numbering.
    */
   private final Object menuDeletePhoto() {
      return new g6h("string:menu_delete_photo", "menu_delete_photo", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 36446L, 41L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 37670L, 45L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 37622L, 45L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 38950L, 49L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 37930L, 45L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 35870L, 41L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 36838L, 41L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 42110L, 45L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 66362L, 69L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 38493L, 45L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 35834L, 41L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 38266L, 45L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 37598L, 41L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 38194L, 53L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 36518L, 45L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 60201L, 57L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 37898L, 45L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 49974L, 61L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 41066L, 41L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 35212L, 41L)}));
   }

   /**
    * Only case 15 reaches this helper, for
    * onboarding_invite_to_group_already_on_yope_permission_subtitle. Do not confuse it with case
    * 12, which adds "invites" to the same key.
    */
   private final Object alreadyOnYopePermissionSubtitle() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_permission_subtitle", "onboarding_invite_to_group_already_on_yope_permission_subtitle", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42274L, 138L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43670L, 150L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43582L, 146L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45226L, 142L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44002L, 146L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41550L, 146L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42714L, 146L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48614L, 150L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 76902L, 254L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44677L, 162L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41506L, 138L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44390L, 142L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43606L, 146L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44310L, 142L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42378L, 134L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 69805L, 322L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43914L, 150L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57974L, 202L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47686L, 198L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40740L, 138L)}));
   }

   /**
    * Only case 16 reaches this helper, for onboarding_invite_to_group_already_on_yope_title. Case
    * 9 holds loading_title, a different key with a similar name.
    */
   private final Object alreadyOnYopeTitle() {
      return new g6h("string:onboarding_invite_to_group_already_on_yope_title", "onboarding_invite_to_group_already_on_yope_title", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42413L, 152L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43821L, 148L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43729L, 140L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45369L, 136L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44149L, 148L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41697L, 136L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42861L, 144L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48765L, 176L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77157L, 212L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44840L, 156L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41645L, 144L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44533L, 140L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43753L, 148L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44453L, 144L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42513L, 148L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70128L, 228L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44065L, 140L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58177L, 148L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 47885L, 160L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40879L, 140L)}));
   }

   /**
    * Only case 28, the highest explicit index, reaches this helper, for menu_report_reason_nsfw.
    * Its id and nb entries share the first number but differ in the second.
    */
   private final Object menuReportReasonNsfw() {
      return new g6h("string:menu_report_reason_nsfw", "menu_report_reason_nsfw", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 37095L, 71L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 38391L, 67L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 38251L, 79L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 39659L, 75L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 38607L, 75L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 36507L, 79L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 37523L, 71L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 42891L, 75L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 67607L, 135L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 39190L, 67L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 36507L, 63L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 38963L, 79L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 38207L, 79L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 38915L, 79L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 37167L, 75L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 61402L, 131L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 38551L, 71L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 50955L, 71L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 41819L, 83L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 35837L, 71L)}));
   }

   /**
    * Only case 18 reaches this helper, for onboarding_invite_to_group_circle_0. It is the first of
    * six circle helpers reached by consecutive cases 18 to 23.
    */
   private final Object inviteCircle0() {
      return new g6h("string:onboarding_invite_to_group_circle_0", "onboarding_invite_to_group_circle_0", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42566L, 71L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43970L, 75L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43870L, 71L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45506L, 71L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44298L, 75L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41834L, 71L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43006L, 71L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 48942L, 91L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77370L, 83L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 44997L, 71L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41790L, 67L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44674L, 71L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43902L, 67L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44598L, 67L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42662L, 67L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70357L, 79L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44206L, 71L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58326L, 83L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48046L, 71L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41020L, 67L)}));
   }

   /**
    * Only case 19 reaches this helper, for circle_1.
    */
   private final Object inviteCircle1() {
      return new g6h("string:onboarding_invite_to_group_circle_1", "onboarding_invite_to_group_circle_1", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42638L, 75L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44046L, 79L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 43942L, 71L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45578L, 75L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44374L, 75L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41906L, 71L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43078L, 75L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49034L, 71L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77454L, 119L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45069L, 75L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41858L, 75L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44746L, 75L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 43970L, 75L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44666L, 75L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42730L, 79L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70437L, 115L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44278L, 67L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58410L, 95L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48118L, 87L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41088L, 75L)}));
   }

   /**
    * Only case 20 reaches this helper, for circle_2.
    */
   private final Object inviteCircle2() {
      return new g6h("string:onboarding_invite_to_group_circle_2", "onboarding_invite_to_group_circle_2", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42714L, 67L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44126L, 71L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44014L, 67L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45654L, 71L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44450L, 71L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 41978L, 67L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43154L, 71L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49106L, 103L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77574L, 95L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45145L, 75L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 41934L, 67L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44822L, 71L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44046L, 67L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44742L, 71L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42810L, 67L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70553L, 119L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44346L, 63L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58506L, 83L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48206L, 83L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41164L, 67L)}));
   }

   /**
    * Only case 21 reaches this helper, for circle_3.
    */
   private final Object inviteCircle3() {
      return new g6h("string:onboarding_invite_to_group_circle_3", "onboarding_invite_to_group_circle_3", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42782L, 71L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44198L, 75L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44082L, 71L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45726L, 71L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44522L, 71L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42046L, 67L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43226L, 71L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49210L, 71L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77670L, 111L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45221L, 79L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42002L, 67L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44894L, 71L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44114L, 71L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44814L, 71L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42878L, 75L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70673L, 103L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44410L, 75L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58590L, 83L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48290L, 67L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41232L, 75L)}));
   }

   /**
    * Only case 22 reaches this helper, for circle_4.
    */
   private final Object inviteCircle4() {
      return new g6h("string:onboarding_invite_to_group_circle_4", "onboarding_invite_to_group_circle_4", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42854L, 71L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44274L, 71L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44154L, 71L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45798L, 67L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44594L, 71L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42114L, 67L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43298L, 71L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49282L, 111L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77782L, 111L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45301L, 87L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42070L, 75L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 44966L, 71L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44186L, 71L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44886L, 75L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 42954L, 71L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70777L, 103L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44486L, 71L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58674L, 87L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48358L, 79L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41308L, 71L)}));
   }

   /**
    * Only case 23 reaches this helper, for circle_5, the last of the circle run.
    */
   private final Object inviteCircle5() {
      return new g6h("string:onboarding_invite_to_group_circle_5", "onboarding_invite_to_group_circle_5", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 42926L, 79L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44346L, 75L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44226L, 75L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45866L, 75L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44666L, 79L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42182L, 87L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43370L, 75L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49394L, 95L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 77894L, 131L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45389L, 75L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42146L, 71L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 45038L, 79L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44258L, 75L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 44962L, 75L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 43026L, 67L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70881L, 115L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44558L, 79L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58762L, 83L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48438L, 83L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41380L, 71L)}));
   }

   /**
    * Only case 24 reaches this helper, for onboarding_invite_to_group_extra_share_action. This is
    * a different key from the plain share_action that the default branch returns.
    */
   private final Object extraShareAction() {
      return new g6h("string:onboarding_invite_to_group_extra_share_action", "onboarding_invite_to_group_extra_share_action", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 43006L, 93L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44422L, 93L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44302L, 97L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 45942L, 97L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44746L, 97L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42270L, 89L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43446L, 97L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49490L, 101L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 78026L, 165L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45465L, 101L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42218L, 89L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 45118L, 101L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44334L, 97L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 45038L, 101L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 43094L, 97L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 70997L, 157L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44638L, 105L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58846L, 141L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48522L, 109L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41452L, 85L)}));
   }

   /**
    * Only case 25 reaches this helper, for onboarding_invite_to_group_extra_share_title.
    */
   private final Object extraShareTitle() {
      return new g6h("string:onboarding_invite_to_group_extra_share_title", "onboarding_invite_to_group_extra_share_title", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 43100L, 92L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44516L, 96L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44400L, 92L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 46040L, 108L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44844L, 112L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42360L, 96L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43544L, 88L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49592L, 100L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 78192L, 184L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45567L, 100L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42308L, 92L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 45220L, 100L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44432L, 92L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 45140L, 100L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 43192L, 96L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 71155L, 128L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44744L, 116L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 58988L, 132L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48632L, 112L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41538L, 92L)}));
   }

   /**
    * Only case 26 reaches this helper, for menu_download_album.
    */
   private final Object menuDownloadAlbum() {
      return new g6h("string:menu_download_album", "menu_download_album", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 36488L, 47L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 37716L, 55L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 37668L, 47L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 39000L, 59L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 37976L, 55L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 35912L, 43L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 36880L, 47L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 42156L, 71L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 66432L, 99L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 38539L, 55L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 35876L, 47L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 38312L, 47L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 37640L, 43L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 38248L, 55L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 36564L, 51L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 60259L, 83L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 37944L, 43L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 50036L, 71L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 41108L, 55L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 35254L, 47L)}));
   }

   /**
    * Only case 27 reaches this helper, for onboarding_invite_to_group_invite_sent.
    */
   private final Object inviteSent() {
      return new g6h("string:onboarding_invite_to_group_invite_sent", "onboarding_invite_to_group_invite_sent", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 43193L, 70L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44613L, 70L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44493L, 74L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 46149L, 74L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 44957L, 74L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42457L, 70L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43633L, 66L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49693L, 82L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 78377L, 114L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45668L, 70L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42401L, 70L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 45321L, 74L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44525L, 66L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 45241L, 74L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 43289L, 70L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 71284L, 98L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44861L, 70L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 59121L, 98L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48745L, 78L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41631L, 62L)}));
   }

   /**
    * Each call builds a new object with new from literal arguments and caches nothing. Two calls
    * on the same instance therefore return distinct objects built from identical inputs. The raw
    * Function0 declares the result only as Object, so callers must cast it to the type they
    * expect.
    */
   @Override
   public final Object invoke() {
      // Every value of the signed byte index outside 0 to 28 lands in the default branch. That
      // includes all negative values and 29 to 127. Nothing here rejects such a value: it still
      // returns an object, the one for onboarding_invite_to_group_share_action, and no exception
      // is thrown. A caller that passes a wrong index gets the share action text without any
      // signal.
      switch(this.index) {
      // The case numbers are what ties a caller to a string. They follow neither the order the
      // helpers are declared in nor the alphabetical order of the keys, so a number cannot be
      // worked out from a key. Reassigning a number silently changes the text shown by every
      // caller that constructs this class with it.
      case 0:
         // This branch shows the layout every branch and helper repeats. The first argument is
         // always the second argument with "string:" in front, and the two must change together.
         // The array holds twenty entries: nineteen language directories in alphabetical order of
         // their code, from da to vi, then one entry for the unsuffixed values directory.
         return new g6h("string:onboarding_invite_to_group_already_on_yope_action_skip", "onboarding_invite_to_group_already_on_yope_action_skip", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41042L, 106L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 42398L, 114L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42334L, 102L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 43906L, 102L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 42698L, 118L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40306L, 106L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 41462L, 106L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47282L, 106L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 74914L, 206L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43333L, 106L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40274L, 106L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43106L, 106L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42326L, 102L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43022L, 110L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41142L, 114L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 67925L, 178L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 42606L, 98L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 56410L, 146L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46330L, 114L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 39556L, 106L)}));
      // Index 1 gives loading_item_1, but index 3 gives loading_item_2 and index 4 gives
      // loading_item_4. The digit in these keys is therefore not the case number and cannot be
      // computed from it. Look up the exact key string before changing either side.
      case 1:
         return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_item_1", "onboarding_invite_to_group_already_on_yope_loading_item_1", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41149L, 89L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 42513L, 85L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42437L, 93L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44009L, 101L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 42817L, 97L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40413L, 89L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 41569L, 89L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47389L, 93L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 75121L, 149L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43440L, 93L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40381L, 89L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43213L, 97L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42429L, 93L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43133L, 97L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41257L, 89L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 68104L, 141L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 42705L, 101L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 56557L, 117L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46445L, 101L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 39663L, 89L)}));
      // This menu key sits between the onboarding loading keys, because the numbering does not
      // group keys by prefix. Index 2 must keep returning menu_delete_memory_info even if the
      // branches are rearranged for readability.
      case 2:
         return new g6h("string:menu_delete_memory_info", "menu_delete_memory_info", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 36330L, 115L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 37534L, 135L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 37498L, 123L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 38810L, 139L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 37814L, 115L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 35750L, 119L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 36694L, 143L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 41978L, 131L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 66114L, 247L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 38381L, 111L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 35698L, 135L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 38130L, 135L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 37470L, 127L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 38062L, 131L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 36410L, 107L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 59925L, 275L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 37778L, 119L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 49790L, 183L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 40910L, 155L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 35076L, 135L)}));
      case 3:
         return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_item_2", "onboarding_invite_to_group_already_on_yope_loading_item_2", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41239L, 97L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 42599L, 101L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42531L, 105L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44111L, 109L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 42915L, 105L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40503L, 97L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 41659L, 101L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47483L, 101L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 75271L, 169L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43534L, 109L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40471L, 93L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43311L, 109L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42523L, 101L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43231L, 105L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41347L, 101L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 68246L, 165L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 42807L, 113L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 56675L, 113L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46547L, 105L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 39753L, 89L)}));
      case 4:
         return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_item_4", "onboarding_invite_to_group_already_on_yope_loading_item_4", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41337L, 97L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 42701L, 101L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42637L, 101L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44221L, 121L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43021L, 97L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40601L, 97L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 41761L, 97L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47585L, 97L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 75441L, 153L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43644L, 97L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40565L, 97L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43421L, 105L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42625L, 105L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43337L, 109L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41449L, 97L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 68412L, 157L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 42921L, 105L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 56789L, 113L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46653L, 113L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 39843L, 85L)}));
      // The finished keys use indices 5, 7 and 8 for finished_1, finished_2 and finished_4. Index
      // 6 between them is a menu key, so these keys do not form a contiguous run either.
      case 5:
         return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_item_finished_1", "onboarding_invite_to_group_already_on_yope_loading_item_finished_1", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41435L, 98L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 42803L, 98L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42739L, 102L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44343L, 102L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43119L, 106L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40699L, 98L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 41859L, 102L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47683L, 106L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 75595L, 166L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43742L, 106L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40663L, 98L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43527L, 102L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42731L, 102L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43447L, 102L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41547L, 98L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 68570L, 146L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43027L, 106L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 56903L, 126L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46767L, 110L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 39929L, 98L)}));
      // Index 6 gives menu_report_reason_description. It is the second menu key handled inline;
      // the other report-reason keys, fake and nsfw, are built in helpers reached at 17 and 28.
      case 6:
         return new g6h("string:menu_report_reason_description", "menu_report_reason_description", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 36832L, 198L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 38108L, 214L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 38004L, 178L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 39392L, 198L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 38356L, 190L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 36260L, 174L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 37212L, 234L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 42592L, 222L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 67132L, 382L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 38919L, 214L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 36228L, 206L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 38672L, 218L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 37980L, 162L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 38628L, 226L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 36912L, 194L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 60883L, 410L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 38312L, 174L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 50528L, 318L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 41504L, 238L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 35590L, 182L)}));
      case 7:
         return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_item_finished_2", "onboarding_invite_to_group_already_on_yope_loading_item_finished_2", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41534L, 106L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 42902L, 110L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42842L, 114L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44446L, 110L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43226L, 114L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40798L, 106L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 41962L, 110L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47790L, 114L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 75762L, 186L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43849L, 122L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40762L, 102L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43630L, 110L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42834L, 110L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43550L, 110L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41646L, 110L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 68717L, 170L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43134L, 118L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57030L, 118L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46878L, 110L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40028L, 94L)}));
      // This is the last inline branch. From 9 upward every explicit case hands off to a helper,
      // and only the default builds inline again.
      case 8:
         return new g6h("string:onboarding_invite_to_group_already_on_yope_loading_item_finished_4", "onboarding_invite_to_group_already_on_yope_loading_item_finished_4", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 41641L, 106L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 43013L, 110L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 42957L, 106L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 44557L, 122L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 43341L, 106L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 40905L, 106L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 42073L, 110L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 47905L, 110L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 75949L, 170L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 43972L, 110L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 40865L, 106L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 43741L, 110L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 42945L, 114L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 43661L, 114L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 41757L, 106L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 68888L, 162L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 43253L, 114L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 57149L, 126L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 46989L, 122L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 40123L, 94L)}));
      // Cases 9 to 28 delegate to private helpers. Each helper serves exactly one case and is
      // called from nowhere else in this class. Cases 0 to 8 and the default build their object
      // inline. Both forms pass the same shape of arguments, so moving a case from one form to the
      // other changes nothing a caller can see.
      case 9:
         return this.alreadyOnYopeLoadingTitle();
      case 10:
         return this.alreadyOnYopePermissionAction();
      case 11:
         return this.alreadyOnYopePermissionInvitesAction();
      case 12:
         return this.alreadyOnYopePermissionInvitesSubtitle();
      case 13:
         return this.alreadyOnYopePermissionInvitesTitle();
      case 14:
         return this.menuDeletePhoto();
      case 15:
         return this.alreadyOnYopePermissionSubtitle();
      case 16:
         return this.alreadyOnYopeTitle();
      // Index 17 reaches the helper that is declared first in this class. The order in which the
      // helpers are declared tells nothing about their case numbers.
      case 17:
         return this.menuReportReasonFake();
      // Cases 18 to 23 reach circle_0 through circle_5 in order. The digit in the key is the case
      // number minus 18: case 21 gives onboarding_invite_to_group_circle_3, and case 23 gives
      // circle_5.
      case 18:
         return this.inviteCircle0();
      case 19:
         return this.inviteCircle1();
      case 20:
         return this.inviteCircle2();
      case 21:
         return this.inviteCircle3();
      case 22:
         return this.inviteCircle4();
      case 23:
         return this.inviteCircle5();
      case 24:
         return this.extraShareAction();
      case 25:
         return this.extraShareTitle();
      case 26:
         return this.menuDownloadAlbum();
      case 27:
         return this.inviteSent();
      // 28 is the highest explicit case. Anything above it, and anything below 0, goes to the
      // default branch below.
      case 28:
         return this.menuReportReasonNsfw();
      // Reached for any index other than 0 to 28. Adding or renumbering a case changes which
      // values fall through to here. A value that used to reach the share action key could then
      // resolve to a different string, with no error at either end.
      default:
         return new g6h("string:onboarding_invite_to_group_share_action", "onboarding_invite_to_group_share_action", lq0.b0(new cne[]{new cne(u73.s("da"), "composeResources/yope.ui.generated.resources/values-da/strings.commonMain.cvr", 43264L, 75L), new cne(u73.s("de"), "composeResources/yope.ui.generated.resources/values-de/strings.commonMain.cvr", 44684L, 83L), new cne(u73.s("es"), "composeResources/yope.ui.generated.resources/values-es/strings.commonMain.cvr", 44568L, 87L),
              new cne(u73.s("fr"), "composeResources/yope.ui.generated.resources/values-fr/strings.commonMain.cvr", 46224L, 83L), new cne(u73.s("hu"), "composeResources/yope.ui.generated.resources/values-hu/strings.commonMain.cvr", 45032L, 87L), new cne(u73.s("id"), "composeResources/yope.ui.generated.resources/values-id/strings.commonMain.cvr", 42528L, 79L),
              new cne(u73.s("it"), "composeResources/yope.ui.generated.resources/values-it/strings.commonMain.cvr", 43700L, 91L), new cne(u73.s("ja"), "composeResources/yope.ui.generated.resources/values-ja/strings.commonMain.cvr", 49776L, 99L), new cne(u73.s("ka"), "composeResources/yope.ui.generated.resources/values-ka/strings.commonMain.cvr", 78492L, 139L),
              new cne(u73.s("ko"), "composeResources/yope.ui.generated.resources/values-ko/strings.commonMain.cvr", 45739L, 87L), new cne(u73.s("nb"), "composeResources/yope.ui.generated.resources/values-nb/strings.commonMain.cvr", 42472L, 79L), new cne(u73.s("pl"), "composeResources/yope.ui.generated.resources/values-pl/strings.commonMain.cvr", 45396L, 87L),
              new cne(u73.s("pt"), "composeResources/yope.ui.generated.resources/values-pt/strings.commonMain.cvr", 44592L, 87L), new cne(u73.s("ro"), "composeResources/yope.ui.generated.resources/values-ro/strings.commonMain.cvr", 45316L, 91L), new cne(u73.s("sv"), "composeResources/yope.ui.generated.resources/values-sv/strings.commonMain.cvr", 43360L, 75L),
              new cne(u73.s("th"), "composeResources/yope.ui.generated.resources/values-th/strings.commonMain.cvr", 71383L, 115L), new cne(u73.s("tr"), "composeResources/yope.ui.generated.resources/values-tr/strings.commonMain.cvr", 44932L, 91L), new cne(u73.s("uk"), "composeResources/yope.ui.generated.resources/values-uk/strings.commonMain.cvr", 59220L, 131L),
              new cne(u73.s("vi"), "composeResources/yope.ui.generated.resources/values-vi/strings.commonMain.cvr", 48824L, 91L), new cne(m05.a, "composeResources/yope.ui.generated.resources/values/strings.commonMain.cvr", 41694L, 75L)}));
      }
   }
}
