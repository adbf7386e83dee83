package com.selroza.resources;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int dialog_anim_in = 2130772013;
        public static final int dialog_anim_out = 2130772014;
        public static final int nav_slide_enter_anim = 2130772033;
        public static final int nav_slide_exit_anim = 2130772034;
        public static final int slide_in_left = 2130772041;
        public static final int slide_in_right = 2130772042;
        public static final int slide_out_left = 2130772043;
        public static final int slide_out_right = 2130772044;

        private anim() {
        }
    }

    public static final class attr {
        public static final int currency = 2130903410;
        public static final int itemCount = 2130903657;
        public static final int totalPrice = 2130904324;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int black_a50 = 2131034146;
        public static final int button_bg_tint = 2131034157;
        public static final int button_bg_tint_light = 2131034158;
        public static final int button_text_color_light = 2131034161;
        public static final int category_tab_color_selector = 2131034166;
        public static final int lem_concrete_grey = 2131034229;
        public static final int lem_dark_gray = 2131034230;
        public static final int lem_dark_text = 2131034231;
        public static final int lem_error = 2131034232;
        public static final int lem_gold = 2131034233;
        public static final int lem_gray = 2131034234;
        public static final int lem_gray_text = 2131034235;
        public static final int lem_green = 2131034236;
        public static final int lem_green_light = 2131034237;
        public static final int lem_light_gray = 2131034238;
        public static final int lem_light_text = 2131034239;
        public static final int lem_mid_gray = 2131034240;
        public static final int lem_purple = 2131034241;
        public static final int lem_red = 2131034242;
        public static final int lem_success = 2131034243;
        public static final int lem_warning = 2131034244;
        public static final int lem_warning_text = 2131034245;
        public static final int lem_yellow = 2131034246;
        public static final int lem_yellow_accent = 2131034247;
        public static final int light_gray = 2131034248;
        public static final int mid_dark_gray = 2131034714;
        public static final int order_tab_color = 2131034774;
        public static final int purple_700 = 2131034802;
        public static final int state_accent_color = 2131035152;
        public static final int teal_200 = 2131035161;
        public static final int teal_700 = 2131035162;
        public static final int text_button_color = 2131035163;
        public static final int white = 2131035168;

        private color() {
        }
    }

    public static final class dimen {
        public static final int corner_radius_10 = 2131099743;
        public static final int corner_radius_25 = 2131099744;
        public static final int corner_radius_5 = 2131099745;
        public static final int corner_radius_6 = 2131099746;
        public static final int height_48 = 2131099801;
        public static final int margin_10 = 2131100106;
        public static final int margin_12 = 2131100107;
        public static final int margin_14 = 2131100108;
        public static final int margin_16 = 2131100109;
        public static final int margin_18 = 2131100110;
        public static final int margin_20 = 2131100111;
        public static final int margin_24 = 2131100112;
        public static final int margin_26 = 2131100113;
        public static final int margin_30 = 2131100114;
        public static final int margin_4 = 2131100115;
        public static final int margin_40 = 2131100116;
        public static final int margin_6 = 2131100117;
        public static final int margin_60 = 2131100118;
        public static final int margin_8 = 2131100119;
        public static final int padding_10 = 2131100367;
        public static final int padding_12 = 2131100368;
        public static final int padding_16 = 2131100369;
        public static final int padding_18 = 2131100370;
        public static final int padding_20 = 2131100371;
        public static final int padding_24 = 2131100372;
        public static final int padding_30 = 2131100373;
        public static final int padding_4 = 2131100374;
        public static final int padding_40 = 2131100375;
        public static final int padding_6 = 2131100376;
        public static final int padding_8 = 2131100377;
        public static final int text_size_10sp = 2131100393;
        public static final int text_size_12sp = 2131100394;
        public static final int text_size_14sp = 2131100395;
        public static final int text_size_16sp = 2131100396;
        public static final int text_size_18sp = 2131100397;
        public static final int text_size_20sp = 2131100398;
        public static final int text_size_24sp = 2131100399;
        public static final int text_size_48sp = 2131100400;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int banana_img = 2131166596;
        public static final int bg_category_border = 2131166603;
        public static final int bg_discount_label = 2131166615;
        public static final int bg_image_placeholder = 2131166617;
        public static final int bg_multiline_field = 2131166620;
        public static final int bg_oneline_field = 2131166621;
        public static final int bg_round_purple = 2131166624;
        public static final int bg_rounded_dialog = 2131166625;
        public static final int bg_snackbar_offline = 2131166626;
        public static final int bg_thumbnail = 2131166628;
        public static final int edittext_box = 2131166710;
        public static final int ic_arrow_back_dark = 2131166765;
        public static final int ic_arrow_back_light = 2131166766;
        public static final int ic_bin = 2131166774;
        public static final int ic_bin_outlined = 2131166775;
        public static final int ic_bottom_rounded_border = 2131166776;
        public static final int ic_chevron_right = 2131166785;
        public static final int ic_close = 2131166791;
        public static final int ic_cross_gray = 2131166793;
        public static final int ic_dialog_dismiss = 2131166794;
        public static final int ic_error_icon = 2131166801;
        public static final int ic_failure = 2131166805;
        public static final int ic_favourite = 2131166811;
        public static final int ic_favourite_filled = 2131166812;
        public static final int ic_launcher_background = 2131166824;
        public static final int ic_launcher_foreground = 2131166825;
        public static final int ic_location_pin = 2131166828;
        public static final int ic_logo_light = 2131166829;
        public static final int ic_map_pin = 2131166833;
        public static final int ic_pen = 2131166851;
        public static final int ic_phone = 2131166852;
        public static final int ic_pin_2 = 2131166855;
        public static final int ic_placeholder = 2131166857;
        public static final int ic_plus_sign = 2131166859;
        public static final int ic_rounded_border = 2131166871;
        public static final int ic_shopping_bag = 2131166877;
        public static final int ic_success = 2131166882;
        public static final int ic_toolbar_back = 2131166883;
        public static final int ic_unservice_location = 2131166886;
        public static final int round_corner_button_bg = 2131167072;
        public static final int round_corner_button_light_bg = 2131167073;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter_bold_source = 2131230720;
        public static final int inter_regular_source = 2131230721;
        public static final int lemune_arabic = 2131230722;
        public static final int lemune_english = 2131230723;
        public static final int tajawal_bold = 2131230724;
        public static final int tajawal_medium = 2131230725;
        public static final int tajawal_regular = 2131230726;

        private font() {
        }
    }

    public static final class string {
        public static final int cart_item_price = 2131951666;
        public static final int err_adding_3kgs = 2131951737;
        public static final int error_no_internet = 2131951748;
        public static final int gen_msg_skip_error_subtitle = 2131951761;
        public static final int general_internet_status_action_retry = 2131951762;
        public static final int general_internet_status_online = 2131951763;
        public static final int general_popup_android_permission_navigate_to_device_settings_description = 2131951764;
        public static final int general_popup_android_permission_navigate_to_device_settings_negative_action = 2131951765;
        public static final int general_popup_android_permission_navigate_to_device_settings_positive_action = 2131951766;
        public static final int general_popup_android_permission_navigate_to_device_settings_title = 2131951767;
        public static final int general_subtitle_please_wait = 2131951768;
        public static final int general_title_loading = 2131951769;
        public static final int msg_adding_more_than_one = 2131951824;
        public static final int popup_permission_action_negative = 2131951941;
        public static final int popup_permission_action_positive = 2131951942;
        public static final int popup_permission_title = 2131951943;
        public static final int scr_2_2_b_location_btn_other_location = 2131951971;
        public static final int scr_2_2_b_location_header_coming_soon = 2131951972;
        public static final int scr_2_2_b_location_link_cont_browsing = 2131951973;
        public static final int scr_3_1_shopping_bar_checkout_text = 2131952023;
        public static final int scr_4_1_e_checkout_btn_clear_cart = 2131952055;
        public static final int scr_4_1_e_checkout_subtitle_change_location = 2131952056;
        public static final int scr_4_1_e_checkout_title_change_location = 2131952059;
        public static final int scr_5_2_tracking_btn_contact_us = 2131952078;
        public static final int scr_5_2_tracking_btn_home_screen = 2131952079;
        public static final int scr_5_2_tracking_link_view_items = 2131952083;
        public static final int timeout_error = 2131952205;
        public static final int unavailable_product_button = 2131952216;
        public static final int unavailable_product_message_primary = 2131952217;
        public static final int unavailable_product_message_secondary = 2131952218;

        private string() {
        }
    }

    public static final class style {
        public static final int BottomSheetDialog = 2132017438;
        public static final int BottomSheetDialogStyle = 2132017439;
        public static final int ButtonStyle = 2132017440;
        public static final int ButtonTextStyle = 2132017441;
        public static final int DarkTextStyle = 2132017445;
        public static final int DarkTextStyle_10sp = 2132017446;
        public static final int DarkTextStyle_12sp = 2132017447;
        public static final int DarkTextStyle_14sp = 2132017448;
        public static final int DarkTextStyle_16sp = 2132017449;
        public static final int DarkTextStyle_18sp = 2132017450;
        public static final int DarkTextStyle_20sp = 2132017451;
        public static final int DarkTextStyle_24sp = 2132017452;
        public static final int DiscountLabelStyle = 2132017454;
        public static final int EditFieldHint = 2132017455;
        public static final int FullScreenDialogAnim = 2132017458;
        public static final int FullScreenDialogTheme = 2132017459;
        public static final int LightButtonStyle = 2132017460;
        public static final int LightHeaderText = 2132017461;
        public static final int LightTextStyle = 2132017462;
        public static final int LightTextStyle_10 = 2132017463;
        public static final int LightTextStyle_12 = 2132017464;
        public static final int LightTextStyle_14 = 2132017465;
        public static final int LightTextStyle_16 = 2132017466;
        public static final int LightTextStyle_18 = 2132017467;
        public static final int LightTextStyle_24sp = 2132017468;
        public static final int NormalTextStyle = 2132017489;
        public static final int RegularButtonStyle = 2132017509;
        public static final int SubTextStyle = 2132017580;
        public static final int TabLayoutStyle = 2132017581;
        public static final int TabLayoutStyle_14 = 2132017582;
        public static final int Theme_App_Translucent = 2132017703;
        public static final int Theme_Base = 2132017726;
        public static final int Theme_Splash = 2132017809;
        public static final int TitleTextStyle = 2132017921;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CartBarView_currency = 0;
        public static final int CartBarView_itemCount = 1;
        public static final int CartBarView_totalPrice = 2;
        public static final int[] CartBarView = {2130903410, 2130903657, 2130904324};

        private styleable() {
        }
    }
}
