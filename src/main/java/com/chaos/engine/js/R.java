package com.chaos.engine.js;

public final class R {
    public static final class attr {
        public static final int font = 2130903437;
        public static final int fontProviderAuthority = 2130903439;
        public static final int fontProviderCerts = 2130903440;
        public static final int fontProviderFetchStrategy = 2130903441;
        public static final int fontProviderFetchTimeout = 2130903442;
        public static final int fontProviderPackage = 2130903443;
        public static final int fontProviderQuery = 2130903444;
        public static final int fontStyle = 2130903446;
        public static final int fontWeight = 2130903448;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2130968576;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131034604;
        public static final int notification_icon_bg_color = 2131034605;
        public static final int ripple_material_light = 2131034664;
        public static final int secondary_text_default_material_light = 2131034666;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131100175;
        public static final int compat_button_inset_vertical_material = 2131100176;
        public static final int compat_button_padding_horizontal_material = 2131100177;
        public static final int compat_button_padding_vertical_material = 2131100178;
        public static final int compat_control_corner_material = 2131100179;
        public static final int notification_action_icon_size = 2131100781;
        public static final int notification_action_text_size = 2131100782;
        public static final int notification_big_circle_margin = 2131100783;
        public static final int notification_content_margin_start = 2131100784;
        public static final int notification_large_icon_height = 2131100785;
        public static final int notification_large_icon_width = 2131100786;
        public static final int notification_main_column_padding_top = 2131100787;
        public static final int notification_media_narrow_margin = 2131100788;
        public static final int notification_right_icon_size = 2131100789;
        public static final int notification_right_side_padding_top = 2131100790;
        public static final int notification_small_icon_background_padding = 2131100791;
        public static final int notification_small_icon_size_as_large = 2131100792;
        public static final int notification_subtext_size = 2131100793;
        public static final int notification_top_pad = 2131100794;
        public static final int notification_top_pad_large_text = 2131100795;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131165860;
        public static final int notification_bg = 2131165861;
        public static final int notification_bg_low = 2131165862;
        public static final int notification_bg_low_normal = 2131165863;
        public static final int notification_bg_low_pressed = 2131165864;
        public static final int notification_bg_normal = 2131165865;
        public static final int notification_bg_normal_pressed = 2131165866;
        public static final int notification_icon_background = 2131165867;
        public static final int notification_template_icon_bg = 2131165868;
        public static final int notification_template_icon_low_bg = 2131165869;
        public static final int notification_tile_bg = 2131165870;
        public static final int notify_panel_notification_icon_bg = 2131165871;
    }

    public static final class id {
        public static final int action_container = 2131230785;
        public static final int action_divider = 2131230787;
        public static final int action_image = 2131230788;
        public static final int action_text = 2131230794;
        public static final int actions = 2131230795;
        public static final int async = 2131230827;
        public static final int blocking = 2131230847;
        public static final int chronometer = 2131230886;
        public static final int forever = 2131231023;
        public static final int icon = 2131231064;
        public static final int icon_group = 2131231065;
        public static final int info = 2131231077;
        public static final int italic = 2131231079;
        public static final int line1 = 2131231207;
        public static final int line3 = 2131231208;
        public static final int normal = 2131231299;
        public static final int notification_background = 2131231300;
        public static final int notification_main_column = 2131231301;
        public static final int notification_main_column_container = 2131231302;
        public static final int right_icon = 2131231385;
        public static final int right_side = 2131231386;
        public static final int text = 2131231531;
        public static final int text2 = 2131231532;
        public static final int time = 2131231547;
        public static final int title = 2131231551;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131296310;
    }

    public static final class layout {
        public static final int notification_action = 2131427559;
        public static final int notification_action_tombstone = 2131427560;
        public static final int notification_template_custom_big = 2131427567;
        public static final int notification_template_icon_group = 2131427568;
        public static final int notification_template_part_chronometer = 2131427572;
        public static final int notification_template_part_time = 2131427573;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131690228;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755447;
        public static final int TextAppearance_Compat_Notification_Info = 2131755448;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755450;
        public static final int TextAppearance_Compat_Notification_Time = 2131755453;
        public static final int TextAppearance_Compat_Notification_Title = 2131755455;
        public static final int Widget_Compat_NotificationActionContainer = 2131755689;
        public static final int Widget_Compat_NotificationActionText = 2131755690;
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int FontFamily_fontProviderSystemFontFamily = 6;
        public static final int[] FontFamily = {2130903439, 2130903440, 2130903441, 2130903442, 2130903443, 2130903444, 2130903445};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130903437, 2130903446, 2130903447, 2130903448, 2130904422};
    }

    public static final class xml {
        public static final int ind_file_paths = 2131886081;
    }
}
