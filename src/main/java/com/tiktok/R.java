package com.tiktok;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 2130968619;
        public static int ttcIndex = 2130968971;
        public static int fontProviderAuthority = 2130968780;
        public static int fontProviderCerts = 2130968781;
        public static int fontProviderFetchStrategy = 2130968783;
        public static int fontProviderFetchTimeout = 2130968784;
        public static int fontProviderPackage = 2130968785;
        public static int fontProviderQuery = 2130968786;
        public static int fontStyle = 2130968788;
        public static int fontVariationSettings = 2130968789;
        public static int fontWeight = 2130968790;
        public static int font = 2130968778;
        public static int circleCrop = 2130968673;
        public static int imageAspectRatio = 2130968802;
        public static int imageAspectRatioAdjust = 2130968803;
        public static int buttonSize = 2130968649;
        public static int colorScheme = 2130968689;
        public static int scopeUris = 2130968882;

        private attr() {}
    }

    public static final class color {
        public static int ripple_material_light = 2131099802;
        public static int secondary_text_default_material_light = 2131099804;
        public static int common_google_signin_btn_text_dark = 2131099712;
        public static int common_google_signin_btn_text_light = 2131099717;
        public static int common_google_signin_btn_text_dark_default = 2131099713;
        public static int common_google_signin_btn_text_light_default = 2131099718;
        public static int common_google_signin_btn_text_dark_pressed = 2131099716;
        public static int common_google_signin_btn_text_light_pressed = 2131099721;
        public static int common_google_signin_btn_text_dark_focused = 2131099715;
        public static int common_google_signin_btn_text_light_focused = 2131099720;
        public static int common_google_signin_btn_text_dark_disabled = 2131099714;
        public static int common_google_signin_btn_text_light_disabled = 2131099719;
        public static int common_google_signin_btn_tint = 2131099722;
        public static int notification_icon_bg_color = 2131099791;
        public static int notification_action_color_filter = 2131099790;

        private color() {}
    }

    public static final class dimen {
        public static int notification_large_icon_width = 2131165333;
        public static int compat_button_inset_horizontal_material = 2131165286;
        public static int compat_button_inset_vertical_material = 2131165287;
        public static int compat_button_padding_horizontal_material = 2131165288;
        public static int compat_button_padding_vertical_material = 2131165289;
        public static int compat_control_corner_material = 2131165290;
        public static int notification_large_icon_height = 2131165332;
        public static int compat_notification_large_icon_max_width = 2131165292;
        public static int compat_notification_large_icon_max_height = 2131165291;
        public static int notification_subtext_size = 2131165340;
        public static int notification_big_circle_margin = 2131165330;
        public static int notification_small_icon_size_as_large = 2131165339;
        public static int notification_small_icon_background_padding = 2131165338;
        public static int notification_right_icon_size = 2131165336;
        public static int notification_main_column_padding_top = 2131165334;
        public static int notification_media_narrow_margin = 2131165335;
        public static int notification_right_side_padding_top = 2131165337;
        public static int notification_action_text_size = 2131165329;
        public static int notification_action_icon_size = 2131165328;
        public static int notification_top_pad_large_text = 2131165342;
        public static int notification_top_pad = 2131165341;
        public static int notification_content_margin_start = 2131165331;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 2131231114;
        public static int notification_template_icon_bg = 2131231123;
        public static int notification_bg_low = 2131231116;
        public static int notification_bg_low_normal = 2131231117;
        public static int notification_bg_low_pressed = 2131231118;
        public static int notification_bg = 2131231115;
        public static int notification_bg_normal = 2131231119;
        public static int notification_bg_normal_pressed = 2131231120;
        public static int notification_icon_background = 2131231121;
        public static int notification_template_icon_low_bg = 2131231124;
        public static int notification_tile_bg = 2131231125;
        public static int notify_panel_notification_icon_bg = 2131231126;
        public static int common_full_open_on_phone = 2131230970;
        public static int common_google_signin_btn_icon_dark = 2131230971;
        public static int common_google_signin_btn_icon_light = 2131230976;
        public static int common_google_signin_btn_icon_dark_normal = 2131230973;
        public static int common_google_signin_btn_icon_dark_focused = 2131230972;
        public static int common_google_signin_btn_icon_light_normal_background = 2131230979;
        public static int common_google_signin_btn_icon_light_normal = 2131230978;
        public static int common_google_signin_btn_icon_light_focused = 2131230977;
        public static int common_google_signin_btn_icon_dark_normal_background = 2131230974;
        public static int common_google_signin_btn_text_dark = 2131230980;
        public static int common_google_signin_btn_text_light = 2131230985;
        public static int common_google_signin_btn_text_dark_normal = 2131230982;
        public static int common_google_signin_btn_text_dark_focused = 2131230981;
        public static int common_google_signin_btn_text_light_normal_background = 2131230988;
        public static int common_google_signin_btn_text_light_normal = 2131230987;
        public static int common_google_signin_btn_text_light_focused = 2131230986;
        public static int common_google_signin_btn_text_dark_normal_background = 2131230983;
        public static int common_google_signin_btn_icon_disabled = 2131230975;
        public static int common_google_signin_btn_text_disabled = 2131230984;
        public static int googleg_standard_color_18 = 2131231040;
        public static int googleg_disabled_color_18 = 2131231039;

        private drawable() {}
    }

    public static final class id {
        public static int tag_transition_group = 2131362801;
        public static int tag_unhandled_key_event_manager = 2131362802;
        public static int tag_unhandled_key_listeners = 2131362803;
        public static int tag_accessibility_clickable_spans = 2131362791;
        public static int tag_accessibility_actions = 2131362790;
        public static int tag_accessibility_heading = 2131362792;
        public static int tag_screen_reader_focusable = 2131362798;
        public static int tag_accessibility_pane_title = 2131362793;
        public static int action_container = 2131361840;
        public static int action_divider = 2131361842;
        public static int action_image = 2131361843;
        public static int action_text = 2131361849;
        public static int actions = 2131361850;
        public static int async = 2131361865;
        public static int blocking = 2131361879;
        public static int chronometer = 2131361991;
        public static int forever = 2131362084;
        public static int icon = 2131362595;
        public static int icon_group = 2131362596;
        public static int info = 2131362605;
        public static int italic = 2131362609;
        public static int line1 = 2131362619;
        public static int line3 = 2131362620;
        public static int normal = 2131362656;
        public static int notification_background = 2131362662;
        public static int notification_main_column = 2131362674;
        public static int notification_main_column_container = 2131362675;
        public static int right_icon = 2131362702;
        public static int right_side = 2131362703;
        public static int text = 2131362806;
        public static int text2 = 2131362807;
        public static int time = 2131362810;
        public static int title = 2131362811;
        public static int accessibility_custom_action_0 = 2131361799;
        public static int accessibility_custom_action_1 = 2131361800;
        public static int accessibility_custom_action_2 = 2131361811;
        public static int accessibility_custom_action_3 = 2131361822;
        public static int accessibility_custom_action_4 = 2131361825;
        public static int accessibility_custom_action_5 = 2131361826;
        public static int accessibility_custom_action_6 = 2131361827;
        public static int accessibility_custom_action_7 = 2131361828;
        public static int accessibility_custom_action_8 = 2131361829;
        public static int accessibility_custom_action_9 = 2131361830;
        public static int accessibility_custom_action_10 = 2131361801;
        public static int accessibility_custom_action_11 = 2131361802;
        public static int accessibility_custom_action_12 = 2131361803;
        public static int accessibility_custom_action_13 = 2131361804;
        public static int accessibility_custom_action_14 = 2131361805;
        public static int accessibility_custom_action_15 = 2131361806;
        public static int accessibility_custom_action_16 = 2131361807;
        public static int accessibility_custom_action_17 = 2131361808;
        public static int accessibility_custom_action_18 = 2131361809;
        public static int accessibility_custom_action_19 = 2131361810;
        public static int accessibility_custom_action_20 = 2131361812;
        public static int accessibility_custom_action_21 = 2131361813;
        public static int accessibility_custom_action_22 = 2131361814;
        public static int accessibility_custom_action_23 = 2131361815;
        public static int accessibility_custom_action_24 = 2131361816;
        public static int accessibility_custom_action_25 = 2131361817;
        public static int accessibility_custom_action_26 = 2131361818;
        public static int accessibility_custom_action_27 = 2131361819;
        public static int accessibility_custom_action_28 = 2131361820;
        public static int accessibility_custom_action_29 = 2131361821;
        public static int accessibility_custom_action_30 = 2131361823;
        public static int accessibility_custom_action_31 = 2131361824;
        public static int dialog_button = 2131362059;
        public static int accessibility_action_clickable_span = 2131361798;
        public static int auto = 2131361866;
        public static int view_tree_lifecycle_owner = 2131362828;
        public static int view_tree_view_model_store_owner = 2131362832;
        public static int view_tree_saved_state_registry_owner = 2131362831;
        public static int standard = 2131362779;
        public static int dark = 2131362053;
        public static int none = 2131362655;
        public static int wide = 2131362835;
        public static int light = 2131362618;
        public static int icon_only = 2131362597;
        public static int adjust_width = 2131361855;
        public static int adjust_height = 2131361854;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 2131427334;
        public static int google_play_services_version = 2131427333;

        private integer() {}
    }

    public static final class layout {
        public static int custom_dialog = 2131558727;
        public static int notification_template_custom_big = 2131559116;
        public static int notification_action = 2131559108;
        public static int notification_template_icon_group = 2131559117;
        public static int notification_template_part_chronometer = 2131559121;
        public static int notification_template_part_time = 2131559122;
        public static int notification_action_tombstone = 2131559109;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 2131820786;
        public static int common_google_play_services_updating_text = 2131820629;
        public static int common_google_play_services_update_text = 2131820627;
        public static int common_google_play_services_unsupported_text = 2131820625;
        public static int common_google_play_services_enable_button = 2131820616;
        public static int common_google_play_services_install_button = 2131820619;
        public static int common_google_play_services_update_button = 2131820626;
        public static int common_google_play_services_enable_text = 2131820617;
        public static int common_google_play_services_install_text = 2131820620;
        public static int common_google_play_services_update_title = 2131820628;
        public static int common_google_play_services_enable_title = 2131820618;
        public static int common_google_play_services_install_title = 2131820621;
        public static int common_google_play_services_wear_update_text = 2131820630;
        public static int common_google_play_services_unknown_issue = 2131820624;
        public static int common_google_play_services_notification_channel_name = 2131820622;
        public static int common_google_play_services_notification_ticker = 2131820623;
        public static int common_open_on_phone = 2131820631;
        public static int common_signin_button_text = 2131820632;
        public static int common_signin_button_text_long = 2131820633;

        private string() {}
    }

    public static final class style {
        public static int Widget_Compat_NotificationActionContainer = 2131886492;
        public static int Widget_Compat_NotificationActionText = 2131886493;
        public static int TextAppearance_Compat_Notification = 2131886366;
        public static int TextAppearance_Compat_Notification_Line2 = 2131886369;
        public static int TextAppearance_Compat_Notification_Time = 2131886372;
        public static int TextAppearance_Compat_Notification_Title = 2131886374;
        public static int TextAppearance_Compat_Notification_Info = 2131886367;

        private style() {}
    }

    public static final class styleable {
        public static int[] ColorStateListItem = new int[]{
            16843173,
            16843551,
            16844359,
            2130968619,
            2130968811
        };
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_lStar = 4;
        public static int[] FontFamily = new int[]{
            2130968780,
            2130968781,
            2130968782,
            2130968783,
            2130968784,
            2130968785,
            2130968786,
            2130968787
        };
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int[] FontFamilyFont = new int[]{
            16844082,
            16844083,
            16844095,
            16844143,
            16844144,
            2130968778,
            2130968788,
            2130968789,
            2130968790,
            2130968971
        };
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int[] GradientColor = new int[]{
            16843165,
            16843166,
            16843169,
            16843170,
            16843171,
            16843172,
            16843265,
            16843275,
            16844048,
            16844049,
            16844050,
            16844051
        };
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_type = 2;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int[] GradientColorItem = new int[]{
            16843173,
            16844052
        };
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int[] LoadingImageView = new int[]{
            2130968673,
            2130968802,
            2130968803
        };
        public static int LoadingImageView_circleCrop = 0;
        public static int LoadingImageView_imageAspectRatio = 1;
        public static int LoadingImageView_imageAspectRatioAdjust = 2;
        public static int[] SignInButton = new int[]{
            2130968649,
            2130968689,
            2130968882
        };
        public static int SignInButton_buttonSize = 0;
        public static int SignInButton_colorScheme = 1;
        public static int SignInButton_scopeUris = 2;

        private styleable() {}
    }
}
