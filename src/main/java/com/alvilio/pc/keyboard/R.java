package com.alvilio.pc.keyboard;

public final class R
{
    public static final class anim
    {

        public static final int key_preview_fadein = 2130968576;
        public static final int key_preview_fadeout = 2130968577;
        public static final int mini_keyboard_fadein = 2130968578;
        public static final int mini_keyboard_fadeout = 2130968579;

        public anim()
        {
        }
    }

    public static final class array
    {

        public static final int chording_alt_key_entries = 2131230723;
        public static final int chording_alt_key_values = 2131230724;
        public static final int chording_ctrl_key_entries = 2131230725;
        public static final int chording_ctrl_key_values = 2131230726;
        public static final int hint_modes = 2131230727;
        public static final int hint_modes_values = 2131230728;
        public static final int keyboard_height_entries = 2131230729;
        public static final int keyboard_layout_modes = 2131230730;
        public static final int keyboard_layout_modes_values = 2131230731;
        public static final int keyboard_mode_entries = 2131230732;
        public static final int keyboard_mode_values = 2131230733;
        public static final int label_scale_entries = 2131230734;
        public static final int label_scale_values = 2131230735;
        public static final int languages_list_array = 2131230736;
        public static final int long_press_duration_entries = 2131230737;
        public static final int popup_content_entries = 2131230738;
        public static final int popup_content_values = 2131230739;
        public static final int prediction_modes = 2131230720;
        public static final int prediction_modes_values = 2131230740;
        public static final int render_mode_entries = 2131230741;
        public static final int render_mode_values = 2131230742;
        public static final int settings_key_modes = 2131230743;
        public static final int settings_key_modes_values = 2131230744;
        public static final int slide_keys_entries = 2131230745;
        public static final int slide_keys_values = 2131230746;
        public static final int swipe_action_entries = 2131230747;
        public static final int swipe_action_values = 2131230748;
        public static final int top_row_scale_entries = 2131230749;
        public static final int top_row_scale_values = 2131230750;
        public static final int vibrate_duration_entries = 2131230751;
        public static final int voice_input_modes = 2131230721;
        public static final int voice_input_modes_summary = 2131230722;
        public static final int voice_input_modes_values = 2131230752;

        public array()
        {
        }
    }

    public static final class attr
    {

        public static final int adSize = 2130771968;
        public static final int adSizes = 2130771969;
        public static final int adUnitId = 2130771970;
        public static final int backgroundAlpha = 2130772007;
        public static final int backgroundDimAmount = 2130772016;
        public static final int capsLabel = 2130771992;
        public static final int circleCrop = 2130772021;
        public static final int codes = 2130771979;
        public static final int extension = 2130771996;
        public static final int horizontalGap = 2130771973;
        public static final int horizontalPad = 2130771975;
        public static final int iconPreview = 2130771988;
        public static final int imageAspectRatio = 2130772020;
        public static final int imageAspectRatioAdjust = 2130772019;
        public static final int isCursor = 2130771986;
        public static final int isEmoji = 2130771984;
        public static final int isModifier = 2130771983;
        public static final int isRepeatable = 2130771987;
        public static final int isSticky = 2130771985;
        public static final int keyBackground = 2130771998;
        public static final int keyCursorColor = 2130772005;
        public static final int keyEdgeFlags = 2130771982;
        public static final int keyHeight = 2130771972;
        public static final int keyHintColor = 2130772004;
        public static final int keyHysteresisDistance = 2130772011;
        public static final int keyIcon = 2130771993;
        public static final int keyLabel = 2130771990;
        public static final int keyOutputText = 2130771989;
        public static final int keyPreviewHeight = 2130772010;
        public static final int keyPreviewLayout = 2130772008;
        public static final int keyPreviewOffset = 2130772009;
        public static final int keyTextColor = 2130772002;
        public static final int keyTextColor1 = 2130772003;
        public static final int keyTextSize = 2130771999;
        public static final int keyTextStyle = 2130772017;
        public static final int keyWidth = 2130771971;
        public static final int keyboardMode = 2130771995;
        public static final int keyboardViewStyle = 2130771997;
        public static final int labelEmojiSize = 2130772001;
        public static final int labelTextSize = 2130772000;
        public static final int layoutColumns = 2130771978;
        public static final int layoutRows = 2130771977;
        public static final int popupCharacters = 2130771981;
        public static final int popupKeyboard = 2130771980;
        public static final int popupLayout = 2130772013;
        public static final int recolorSymbols = 2130772006;
        public static final int rowEdgeFlags = 2130771994;
        public static final int shadowColor = 2130772014;
        public static final int shadowRadius = 2130772015;
        public static final int shiftLabel = 2130771991;
        public static final int symbolColorScheme = 2130772018;
        public static final int verticalCorrection = 2130772012;
        public static final int verticalGap = 2130771974;
        public static final int verticalPad = 2130771976;

        public attr()
        {
        }
    }

    public static final class bool
    {

        public static final int config_long_press_comma_for_settings_enabled = 2131427329;
        public static final int config_swipeDisambiguation = 2131427330;
        public static final int default_add_shift_to_popup = 2131427331;
        public static final int default_auto_cap = 2131427332;
        public static final int default_compact_mode_enabled = 2131427333;
        public static final int default_connectbot_tab_hack = 2131427334;
        public static final int default_force_keyboard_on = 2131427335;
        public static final int default_fullscreen_override = 2131427336;
        public static final int default_keyboard_notification = 2131427337;
        public static final int default_popup_preview = 2131427328;
        public static final int default_quick_fixes = 2131427338;
        public static final int default_recorrection_enabled = 2131427339;
        public static final int default_suggestions = 2131427340;
        public static final int default_suggestions_in_landscape = 2131427341;
        public static final int enable_autocorrect = 2131427342;
        public static final int im_is_default = 2131427343;
        public static final int voice_input_default = 2131427344;

        public bool()
        {
        }
    }

    public static final class color
    {

        public static final int candidate_normal = 2131492864;
        public static final int candidate_other = 2131492865;
        public static final int candidate_recommended = 2131492866;
        public static final int checkbox_font_color = 2131492867;
        public static final int dialog_ok_font_color = 2131492868;
        public static final int feedback_font_color = 2131492869;
        public static final int instruction_button_text_color = 2131492870;
        public static final int instructions_dialog_font_color = 2131492871;
        public static final int languages_font_color = 2131492872;
        public static final int latinkeyboard_bar_language_shadow_black = 2131492873;
        public static final int latinkeyboard_dim_color_black = 2131492874;
        public static final int latinkeyboard_dim_color_white = 2131492875;
        public static final int latinkeyboard_extension_background = 2131492876;
        public static final int latinkeyboard_feedback_language_text = 2131492877;
        public static final int latinkeyboard_key_color_black = 2131492878;
        public static final int latinkeyboard_key_color_white = 2131492879;
        public static final int latinkeyboard_transparent = 2131492880;
        public static final int main_buttons_font_color = 2131492881;
        public static final int popup_background = 2131492882;
        public static final int popup_key_background = 2131492883;
        public static final int popup_key_font_color = 2131492884;
        public static final int popup_key_layoyt_font_color = 2131492885;
        public static final int popup_key_lower_background = 2131492886;
        public static final int promo_font_color = 2131492887;
        public static final int set_the_kb_font_color = 2131492888;
        public static final int strings_for_numbers_font_color = 2131492889;
        public static final int test_the_kb_font_color = 2131492890;
        public static final int theme_1_font_color = 2131492891;
        public static final int theme_1_font_color_modifier = 2131492892;
        public static final int theme_2_font_color = 2131492893;
        public static final int theme_2_font_color_modifier = 2131492894;
        public static final int theme_3_font_color = 2131492895;
        public static final int theme_3_font_color_modifier = 2131492896;
        public static final int theme_4_font_color = 2131492897;
        public static final int theme_4_font_color_modifier = 2131492898;
        public static final int theme_5_font_color = 2131492899;
        public static final int theme_5_font_color_modifier = 2131492900;
        public static final int theme_6_font_color = 2131492901;
        public static final int theme_6_font_color_modifier = 2131492902;

        public color()
        {
        }
    }

    public static final class dimen
    {

        public static final int activity_campaign_close_btn_size = 2131296272;
        public static final int activity_campaign_close_padding = 2131296273;
        public static final int activity_campaign_padding = 2131296274;
        public static final int activity_horizontal_margin = 2131296268;
        public static final int activity_vertical_margin = 2131296275;
        public static final int bubble_pointer_offset = 2131296276;
        public static final int candidate_min_touchable_width = 2131296277;
        public static final int candidate_strip_fading_edge_length = 2131296256;
        public static final int candidate_strip_height = 2131296257;
        public static final int key_bottom_gap = 2131296278;
        public static final int key_height = 2131296258;
        public static final int key_horizontal_pad = 2131296269;
        public static final int key_hysteresis_distance = 2131296279;
        public static final int key_label_emoji_size = 2131296270;
        public static final int key_label_text_size = 2131296259;
        public static final int key_preview_height = 2131296280;
        public static final int key_preview_offset = 2131296281;
        public static final int key_preview_text_size_large = 2131296260;
        public static final int key_text_size = 2131296261;
        public static final int key_vertical_pad = 2131296262;
        public static final int key_vertical_pad_compact = 2131296271;
        public static final int keyboard_bottom_padding = 2131296263;
        public static final int keyboard_vertical_correction = 2131296282;
        public static final int max_height_for_fullscreen = 2131296283;
        public static final int mini_keyboard_slide_allowance = 2131296264;
        public static final int mini_keyboard_vertical_correction = 2131296265;
        public static final int popup_key_height = 2131296266;
        public static final int spacebar_vertical_correction = 2131296267;

        public dimen()
        {
        }
    }

    public static final class drawable
    {

        public static final int abc = 2130837504;
        public static final int back = 2130837505;
        public static final int back_button_click = 2130837506;
        public static final int back_sel = 2130837507;
        public static final int bg1 = 2130837508;
        public static final int bg1pattern = 2130837509;
        public static final int bg2 = 2130837510;
        public static final int bg2pattern = 2130837511;
        public static final int bg3 = 2130837512;
        public static final int bg3pattern = 2130837513;
        public static final int bg4 = 2130837514;
        public static final int bg4pattern = 2130837515;
        public static final int bg5 = 2130837516;
        public static final int bg5pattern = 2130837517;
        public static final int bg6 = 2130837518;
        public static final int bg6pattern = 2130837519;
        public static final int bg_app = 2130837520;
        public static final int btn_glavno = 2130837521;
        public static final int btn_glavno_click = 2130837522;
        public static final int btn_glavno_sel = 2130837523;
        public static final int btn_keyboard_key_popup_theme_1 = 2130837524;
        public static final int btn_keyboard_key_popup_theme_2 = 2130837525;
        public static final int btn_keyboard_key_popup_theme_3 = 2130837526;
        public static final int btn_keyboard_key_popup_theme_4 = 2130837527;
        public static final int btn_keyboard_key_popup_theme_5 = 2130837528;
        public static final int btn_keyboard_key_popup_theme_6 = 2130837529;
        public static final int btn_keyboard_key_theme_1 = 2130837530;
        public static final int btn_keyboard_key_theme_2 = 2130837531;
        public static final int btn_keyboard_key_theme_3 = 2130837532;
        public static final int btn_keyboard_key_theme_4 = 2130837533;
        public static final int btn_keyboard_key_theme_5 = 2130837534;
        public static final int btn_keyboard_key_theme_6 = 2130837535;
        public static final int btn_ok = 2130837536;
        public static final int btn_ok_sel = 2130837537;
        public static final int btn_position = 2130837538;
        public static final int btn_position_sel = 2130837539;
        public static final int button1 = 2130837540;
        public static final int button1a = 2130837541;
        public static final int button1b = 2130837542;
        public static final int button2 = 2130837543;
        public static final int button2a = 2130837544;
        public static final int button2b = 2130837545;
        public static final int button3 = 2130837546;
        public static final int button3a = 2130837547;
        public static final int button3b = 2130837548;
        public static final int button4 = 2130837549;
        public static final int button4a = 2130837550;
        public static final int button4b = 2130837551;
        public static final int button5 = 2130837552;
        public static final int button5a = 2130837553;
        public static final int button5b = 2130837554;
        public static final int button6 = 2130837555;
        public static final int button6a = 2130837556;
        public static final int button6b = 2130837557;
        public static final int button_off = 2130837558;
        public static final int button_on = 2130837559;
        public static final int check_box = 2130837560;
        public static final int check_box_sel = 2130837561;
        public static final int close_button_wams = 2130837562;
        public static final int comma = 2130837563;
        public static final int custom_checkbox = 2130837564;
        public static final int custom_checkbox_theme = 2130837565;
        public static final int custom_toggle_button = 2130837566;
        public static final int dot = 2130837567;
        public static final int dugme_no_press = 2130837568;
        public static final int dugme_normal = 2130837569;
        public static final int dugme_normal_click = 2130837570;
        public static final int dugme_ok = 2130837571;
        public static final int dugme_ok_click = 2130837572;
        public static final int dugme_sel = 2130837573;
        public static final int hint_popup = 2130837574;
        public static final int ic_launcher = 2130837575;
        public static final int info = 2130837576;
        public static final int info_dialog_bg = 2130837577;
        public static final int info_sel = 2130837578;
        public static final int instructions_button_click = 2130837579;
        public static final int keyboard1 = 2130837580;
        public static final int keyboard2 = 2130837581;
        public static final int keyboard3 = 2130837582;
        public static final int keyboard4 = 2130837583;
        public static final int keyboard5 = 2130837584;
        public static final int keyboard6 = 2130837585;
        public static final int keyboard_background = 2130837586;
        public static final int keyboard_dark_background = 2130837587;
        public static final int keyboard_key_feedback_background = 2130837588;
        public static final int keyboard_key_feedback_more_background = 2130837589;
        public static final int keyboard_popup_panel_background = 2130837590;
        public static final int logo = 2130837591;
        public static final int promo_not_loaded = 2130837592;
        public static final int set_keyboard = 2130837593;
        public static final int set_keyboard_sel = 2130837594;
        public static final int set_the_keyboard_click = 2130837595;
        public static final int sym_1_2 = 2130837596;
        public static final int sym_2_2 = 2130837597;
        public static final int sym_keyboard_123_mic = 2130837598;
        public static final int sym_keyboard_delete = 2130837599;
        public static final int sym_keyboard_emoji = 2130837600;
        public static final int sym_keyboard_feedback_123_mic = 2130837601;
        public static final int sym_keyboard_feedback_delete = 2130837602;
        public static final int sym_keyboard_feedback_done = 2130837603;
        public static final int sym_keyboard_feedback_emoji = 2130837604;
        public static final int sym_keyboard_feedback_language_arrows_left = 2130837605;
        public static final int sym_keyboard_feedback_language_arrows_right = 2130837606;
        public static final int sym_keyboard_feedback_mic = 2130837607;
        public static final int sym_keyboard_feedback_numalt = 2130837608;
        public static final int sym_keyboard_feedback_return = 2130837609;
        public static final int sym_keyboard_feedback_search = 2130837610;
        public static final int sym_keyboard_feedback_settings = 2130837611;
        public static final int sym_keyboard_feedback_shift = 2130837612;
        public static final int sym_keyboard_feedback_shift_locked = 2130837613;
        public static final int sym_keyboard_feedback_space = 2130837614;
        public static final int sym_keyboard_feedback_tab = 2130837615;
        public static final int sym_keyboard_language_arrows_left = 2130837616;
        public static final int sym_keyboard_language_arrows_right = 2130837617;
        public static final int sym_keyboard_mic = 2130837618;
        public static final int sym_keyboard_num0 = 2130837619;
        public static final int sym_keyboard_num1 = 2130837620;
        public static final int sym_keyboard_num2 = 2130837621;
        public static final int sym_keyboard_num3 = 2130837622;
        public static final int sym_keyboard_num4 = 2130837623;
        public static final int sym_keyboard_num5 = 2130837624;
        public static final int sym_keyboard_num6 = 2130837625;
        public static final int sym_keyboard_num7 = 2130837626;
        public static final int sym_keyboard_num8 = 2130837627;
        public static final int sym_keyboard_num9 = 2130837628;
        public static final int sym_keyboard_numalt = 2130837629;
        public static final int sym_keyboard_numpound = 2130837630;
        public static final int sym_keyboard_numstar = 2130837631;
        public static final int sym_keyboard_return = 2130837632;
        public static final int sym_keyboard_search = 2130837633;
        public static final int sym_keyboard_settings = 2130837634;
        public static final int sym_keyboard_shift = 2130837635;
        public static final int sym_keyboard_shift_locked = 2130837636;
        public static final int sym_keyboard_space = 2130837637;
        public static final int sym_keyboard_space_led = 2130837638;
        public static final int sym_keyboard_tab = 2130837639;
        public static final int symbol_keyboard = 2130837640;
        public static final int symbol_language = 2130837641;
        public static final int symbol_strings = 2130837642;
        public static final int symbols = 2130837643;
        public static final int test_the_keyboard = 2130837644;
        public static final int unityads_background_button_pause = 2130837645;
        public static final int unityads_icon_play = 2130837646;
        public static final int unityads_icon_speaker_base = 2130837647;
        public static final int unityads_icon_speaker_triangle = 2130837648;
        public static final int unityads_icon_speaker_waves = 2130837649;
        public static final int vibration = 2130837650;

        public drawable()
        {
        }
    }

    public static final class id
    {

        public static final int LatinKeyboardBaseView = 2131623990;
        public static final int LatinkeyboardBaseView = 2131623987;
        public static final int adjust_height = 2131623945;
        public static final int adjust_width = 2131623946;
        public static final int adsdkContent = 2131623950;
        public static final int back_button_layout = 2131623951;
        public static final int black = 2131623943;
        public static final int bold = 2131623940;
        public static final int bottom = 2131623938;
        public static final int btnClose = 2131623949;
        public static final int checkbox_theme_1 = 2131624005;
        public static final int checkbox_theme_2 = 2131624007;
        public static final int checkbox_theme_3 = 2131624009;
        public static final int checkbox_theme_4 = 2131624011;
        public static final int checkbox_theme_5 = 2131624013;
        public static final int checkbox_theme_6 = 2131624015;
        public static final int customize_kb_image = 2131623999;
        public static final int customize_kb_layout = 2131623998;
        public static final int customize_kb_text = 2131624000;
        public static final int default_kb_image = 2131623996;
        public static final int default_kb_layout = 2131623995;
        public static final int default_kb_text = 2131623997;
        public static final int dialog_button = 2131623984;
        public static final int dialog_button_no = 2131623986;
        public static final int dialog_button_yes = 2131623985;
        public static final int dialog_text = 2131623983;
        public static final int dialog_text_caption = 2131623982;
        public static final int emptyListText = 2131623968;
        public static final int enable_kb_image = 2131623993;
        public static final int enable_kb_layout = 2131623992;
        public static final int enable_kb_text = 2131623994;
        public static final int header = 2131623965;
        public static final int image = 2131623948;
        public static final int img_lan_sym = 2131623956;
        public static final int img_str_sym = 2131623958;
        public static final int instructions_layout = 2131624003;
        public static final int italic = 2131623941;
        public static final int keyboard_list_view = 2131623967;
        public static final int lang_checkbox_item = 2131623991;
        public static final int language_selection_layout = 2131623955;
        public static final int languages_recycler_view = 2131623953;
        public static final int latestAppIcon = 2131623988;
        public static final int latestAppTitle = 2131623989;
        public static final int left = 2131623936;
        public static final int main_settings_back = 2131623952;
        public static final int mode_email = 2131624033;
        public static final int mode_email_with_settings_key = 2131624038;
        public static final int mode_emoji = 2131624029;
        public static final int mode_emoji_with_settings_key = 2131624030;
        public static final int mode_im = 2131624034;
        public static final int mode_im_with_settings_key = 2131624039;
        public static final int mode_normal = 2131624031;
        public static final int mode_normal_with_settings_key = 2131624036;
        public static final int mode_symbols = 2131624041;
        public static final int mode_symbols_with_settings_key = 2131624042;
        public static final int mode_url = 2131624032;
        public static final int mode_url_with_settings_key = 2131624037;
        public static final int mode_webentry = 2131624035;
        public static final int mode_webentry_with_settings_key = 2131624040;
        public static final int more_apps_back = 2131623966;
        public static final int more_keyboards = 2131624001;
        public static final int more_keyboards_text = 2131624002;
        public static final int none = 2131623947;
        public static final int normal = 2131623942;
        public static final int number_0_text = 2131623969;
        public static final int number_1_text = 2131623970;
        public static final int number_2_text = 2131623971;
        public static final int number_3_text = 2131623972;
        public static final int number_4_text = 2131623973;
        public static final int number_5_text = 2131623974;
        public static final int number_6_text = 2131623975;
        public static final int number_7_text = 2131623976;
        public static final int number_8_text = 2131623977;
        public static final int number_9_text = 2131623978;
        public static final int previewn_onoff = 2131623961;
        public static final int right = 2131623937;
        public static final int row_checkbox = 2131624016;
        public static final int row_image = 2131624017;
        public static final int save_languages = 2131623954;
        public static final int save_strings = 2131623979;
        public static final int scrollView = 2131623980;
        public static final int set_the_keyboard_button = 2131623963;
        public static final int sound_onoff = 2131623960;
        public static final int string_selection_layout = 2131623957;
        public static final int test_edit_text = 2131623964;
        public static final int theme_1 = 2131624004;
        public static final int theme_2 = 2131624006;
        public static final int theme_3 = 2131624008;
        public static final int theme_4 = 2131624010;
        public static final int theme_5 = 2131624012;
        public static final int theme_6 = 2131624014;
        public static final int theme_list = 2131623981;
        public static final int theme_selection_layout = 2131623962;
        public static final int top = 2131623939;
        public static final int unityAdsAudioToggleView = 2131624028;
        public static final int unityAdsMuteButtonSpeakerWaves = 2131624018;
        public static final int unityAdsMuteButtonSpeakerX = 2131624019;
        public static final int unityAdsPauseButton = 2131624020;
        public static final int unityAdsVideoBufferingText = 2131624023;
        public static final int unityAdsVideoCountDown = 2131624024;
        public static final int unityAdsVideoSkipText = 2131624022;
        public static final int unityAdsVideoTimeLeftPrefix = 2131624025;
        public static final int unityAdsVideoTimeLeftSuffix = 2131624027;
        public static final int unityAdsVideoTimeLeftText = 2131624026;
        public static final int unityAdsVideoView = 2131624021;
        public static final int vibration_onoff = 2131623959;
        public static final int white = 2131623944;

        public id()
        {
        }
    }

    public static final class integer
    {

        public static final int config_delay_after_preview = 2131558400;
        public static final int config_delay_before_key_repeat_start = 2131558401;
        public static final int config_delay_before_preview = 2131558402;
        public static final int config_delay_before_space_preview = 2131558403;
        public static final int config_key_repeat_interval = 2131558404;
        public static final int config_mini_keyboard_fadein_anim_time = 2131558405;
        public static final int config_mini_keyboard_fadeout_anim_time = 2131558406;
        public static final int config_multi_tap_key_timeout = 2131558407;
        public static final int config_preview_fadein_anim_time = 2131558408;
        public static final int config_preview_fadeout_anim_time = 2131558409;
        public static final int emoji_code_1 = 2131558410;
        public static final int emoji_code_10 = 2131558411;
        public static final int emoji_code_100 = 2131558412;
        public static final int emoji_code_101 = 2131558413;
        public static final int emoji_code_102 = 2131558414;
        public static final int emoji_code_103 = 2131558415;
        public static final int emoji_code_104 = 2131558416;
        public static final int emoji_code_105 = 2131558417;
        public static final int emoji_code_106 = 2131558418;
        public static final int emoji_code_107 = 2131558419;
        public static final int emoji_code_108 = 2131558420;
        public static final int emoji_code_109 = 2131558421;
        public static final int emoji_code_11 = 2131558422;
        public static final int emoji_code_110 = 2131558423;
        public static final int emoji_code_111 = 2131558424;
        public static final int emoji_code_112 = 2131558425;
        public static final int emoji_code_113 = 2131558426;
        public static final int emoji_code_114 = 2131558427;
        public static final int emoji_code_115 = 2131558428;
        public static final int emoji_code_116 = 2131558429;
        public static final int emoji_code_117 = 2131558430;
        public static final int emoji_code_12 = 2131558431;
        public static final int emoji_code_13 = 2131558432;
        public static final int emoji_code_14 = 2131558433;
        public static final int emoji_code_15 = 2131558434;
        public static final int emoji_code_16 = 2131558435;
        public static final int emoji_code_17 = 2131558436;
        public static final int emoji_code_18 = 2131558437;
        public static final int emoji_code_19 = 2131558438;
        public static final int emoji_code_2 = 2131558439;
        public static final int emoji_code_20 = 2131558440;
        public static final int emoji_code_21 = 2131558441;
        public static final int emoji_code_22 = 2131558442;
        public static final int emoji_code_23 = 2131558443;
        public static final int emoji_code_24 = 2131558444;
        public static final int emoji_code_25 = 2131558445;
        public static final int emoji_code_26 = 2131558446;
        public static final int emoji_code_27 = 2131558447;
        public static final int emoji_code_28 = 2131558448;
        public static final int emoji_code_29 = 2131558449;
        public static final int emoji_code_3 = 2131558450;
        public static final int emoji_code_30 = 2131558451;
        public static final int emoji_code_31 = 2131558452;
        public static final int emoji_code_32 = 2131558453;
        public static final int emoji_code_33 = 2131558454;
        public static final int emoji_code_34 = 2131558455;
        public static final int emoji_code_35 = 2131558456;
        public static final int emoji_code_36 = 2131558457;
        public static final int emoji_code_37 = 2131558458;
        public static final int emoji_code_38 = 2131558459;
        public static final int emoji_code_39 = 2131558460;
        public static final int emoji_code_4 = 2131558461;
        public static final int emoji_code_40 = 2131558462;
        public static final int emoji_code_41 = 2131558463;
        public static final int emoji_code_42 = 2131558464;
        public static final int emoji_code_43 = 2131558465;
        public static final int emoji_code_44 = 2131558466;
        public static final int emoji_code_45 = 2131558467;
        public static final int emoji_code_46 = 2131558468;
        public static final int emoji_code_47 = 2131558469;
        public static final int emoji_code_48 = 2131558470;
        public static final int emoji_code_49 = 2131558471;
        public static final int emoji_code_5 = 2131558472;
        public static final int emoji_code_50 = 2131558473;
        public static final int emoji_code_51 = 2131558474;
        public static final int emoji_code_52 = 2131558475;
        public static final int emoji_code_53 = 2131558476;
        public static final int emoji_code_54 = 2131558477;
        public static final int emoji_code_55 = 2131558478;
        public static final int emoji_code_56 = 2131558479;
        public static final int emoji_code_57 = 2131558480;
        public static final int emoji_code_58 = 2131558481;
        public static final int emoji_code_59 = 2131558482;
        public static final int emoji_code_6 = 2131558483;
        public static final int emoji_code_60 = 2131558484;
        public static final int emoji_code_61 = 2131558485;
        public static final int emoji_code_62 = 2131558486;
        public static final int emoji_code_63 = 2131558487;
        public static final int emoji_code_64 = 2131558488;
        public static final int emoji_code_65 = 2131558489;
        public static final int emoji_code_66 = 2131558490;
        public static final int emoji_code_67 = 2131558491;
        public static final int emoji_code_68 = 2131558492;
        public static final int emoji_code_69 = 2131558493;
        public static final int emoji_code_7 = 2131558494;
        public static final int emoji_code_70 = 2131558495;
        public static final int emoji_code_71 = 2131558496;
        public static final int emoji_code_72 = 2131558497;
        public static final int emoji_code_73 = 2131558498;
        public static final int emoji_code_74 = 2131558499;
        public static final int emoji_code_75 = 2131558500;
        public static final int emoji_code_76 = 2131558501;
        public static final int emoji_code_77 = 2131558502;
        public static final int emoji_code_78 = 2131558503;
        public static final int emoji_code_79 = 2131558504;
        public static final int emoji_code_8 = 2131558505;
        public static final int emoji_code_80 = 2131558506;
        public static final int emoji_code_81 = 2131558507;
        public static final int emoji_code_82 = 2131558508;
        public static final int emoji_code_83 = 2131558509;
        public static final int emoji_code_84 = 2131558510;
        public static final int emoji_code_85 = 2131558511;
        public static final int emoji_code_86 = 2131558512;
        public static final int emoji_code_87 = 2131558513;
        public static final int emoji_code_88 = 2131558514;
        public static final int emoji_code_89 = 2131558515;
        public static final int emoji_code_9 = 2131558516;
        public static final int emoji_code_90 = 2131558517;
        public static final int emoji_code_91 = 2131558518;
        public static final int emoji_code_92 = 2131558519;
        public static final int emoji_code_93 = 2131558520;
        public static final int emoji_code_94 = 2131558521;
        public static final int emoji_code_95 = 2131558522;
        public static final int emoji_code_96 = 2131558523;
        public static final int emoji_code_97 = 2131558524;
        public static final int emoji_code_98 = 2131558525;
        public static final int emoji_code_99 = 2131558526;
        public static final int google_play_services_version = 2131558527;
        public static final int key_alt_left = 2131558528;
        public static final int key_break = 2131558529;
        public static final int key_caps_lock = 2131558530;
        public static final int key_ctrl_left = 2131558531;
        public static final int key_delete = 2131558532;
        public static final int key_dpad_center = 2131558533;
        public static final int key_dpad_down = 2131558534;
        public static final int key_dpad_left = 2131558535;
        public static final int key_dpad_right = 2131558536;
        public static final int key_dpad_up = 2131558537;
        public static final int key_end = 2131558538;
        public static final int key_escape = 2131558539;
        public static final int key_f1 = 2131558540;
        public static final int key_fkey_f1 = 2131558541;
        public static final int key_fkey_f10 = 2131558542;
        public static final int key_fkey_f11 = 2131558543;
        public static final int key_fkey_f12 = 2131558544;
        public static final int key_fkey_f2 = 2131558545;
        public static final int key_fkey_f3 = 2131558546;
        public static final int key_fkey_f4 = 2131558547;
        public static final int key_fkey_f5 = 2131558548;
        public static final int key_fkey_f6 = 2131558549;
        public static final int key_fkey_f7 = 2131558550;
        public static final int key_fkey_f8 = 2131558551;
        public static final int key_fkey_f9 = 2131558552;
        public static final int key_fn = 2131558553;
        public static final int key_forward_del = 2131558554;
        public static final int key_home = 2131558555;
        public static final int key_insert = 2131558556;
        public static final int key_num_lock = 2131558557;
        public static final int key_page_down = 2131558558;
        public static final int key_page_up = 2131558559;
        public static final int key_return = 2131558560;
        public static final int key_scroll_lock = 2131558561;
        public static final int key_settings = 2131558562;
        public static final int key_shift = 2131558563;
        public static final int key_space = 2131558564;
        public static final int key_symbol = 2131558565;
        public static final int key_sysrq = 2131558566;
        public static final int key_tab = 2131558567;
        public static final int key_voice = 2131558568;

        public integer()
        {
        }
    }

    public static final class layout
    {

        public static final int activity_campaign = 2130903040;
        public static final int activity_language_selection = 2130903041;
        public static final int activity_main_settings = 2130903042;
        public static final int activity_more_keyboards = 2130903043;
        public static final int activity_strings_for_numbers = 2130903044;
        public static final int activity_theme_selection = 2130903045;
        public static final int bubble_text = 2130903046;
        public static final int dialog_layout = 2130903047;
        public static final int dialog_layout_yn = 2130903048;
        public static final int input_theme_1 = 2130903049;
        public static final int input_theme_2 = 2130903050;
        public static final int input_theme_3 = 2130903051;
        public static final int input_theme_4 = 2130903052;
        public static final int input_theme_5 = 2130903053;
        public static final int input_theme_6 = 2130903054;
        public static final int input_trans = 2130903055;
        public static final int key_preview = 2130903056;
        public static final int key_preview_theme_1 = 2130903057;
        public static final int key_preview_theme_2 = 2130903058;
        public static final int key_preview_theme_3 = 2130903059;
        public static final int key_preview_theme_4 = 2130903060;
        public static final int key_preview_theme_5 = 2130903061;
        public static final int key_preview_theme_6 = 2130903062;
        public static final int keyboard_list_item = 2130903063;
        public static final int keyboard_popup_theme_1 = 2130903064;
        public static final int keyboard_popup_theme_2 = 2130903065;
        public static final int keyboard_popup_theme_3 = 2130903066;
        public static final int keyboard_popup_theme_4 = 2130903067;
        public static final int keyboard_popup_theme_5 = 2130903068;
        public static final int keyboard_popup_theme_6 = 2130903069;
        public static final int language_recycler_item = 2130903070;
        public static final int main = 2130903071;
        public static final int null_layout = 2130903072;
        public static final int theme_layout = 2130903073;
        public static final int theme_list_item = 2130903074;
        public static final int unityads_button_audio_toggle = 2130903075;
        public static final int unityads_button_pause = 2130903076;
        public static final int unityads_view_video_paused = 2130903077;
        public static final int unityads_view_video_play = 2130903078;

        public layout()
        {
        }
    }

    public static final class raw
    {

        public static final int dummy = 2131099648;
        public static final int main = 2131099649;
        public static final int type3 = 2131099650;

        public raw()
        {
        }
    }

    public static final class string
    {

        public static final int Banner = 2131165448;
        public static final int CustomizeKbBack = 2131165449;
        public static final int EnableKbBack = 2131165450;
        public static final int Exit = 2131165451;
        public static final int OtherBack = 2131165452;
        public static final int Start = 2131165453;
        public static final int accept = 2131165454;
        public static final int action_settings = 2131165455;
        public static final int addMobNum = 2131165456;
        public static final int added_word = 2131165185;
        public static final int admob_banner = 2131165457;
        public static final int admob_interstitial = 2131165458;
        public static final int alternates_for_a = 2131165186;
        public static final int alternates_for_b = 2131165459;
        public static final int alternates_for_c = 2131165437;
        public static final int alternates_for_d = 2131165443;
        public static final int alternates_for_e = 2131165434;
        public static final int alternates_for_f = 2131165460;
        public static final int alternates_for_g = 2131165442;
        public static final int alternates_for_h = 2131165461;
        public static final int alternates_for_i = 2131165435;
        public static final int alternates_for_j = 2131165462;
        public static final int alternates_for_k = 2131165463;
        public static final int alternates_for_l = 2131165464;
        public static final int alternates_for_m = 2131165465;
        public static final int alternates_for_n = 2131165436;
        public static final int alternates_for_o = 2131165187;
        public static final int alternates_for_p = 2131165466;
        public static final int alternates_for_q = 2131165467;
        public static final int alternates_for_r = 2131165468;
        public static final int alternates_for_s = 2131165188;
        public static final int alternates_for_t = 2131165441;
        public static final int alternates_for_u = 2131165189;
        public static final int alternates_for_v = 2131165469;
        public static final int alternates_for_w = 2131165470;
        public static final int alternates_for_x = 2131165471;
        public static final int alternates_for_y = 2131165444;
        public static final int alternates_for_z = 2131165440;
        public static final int app_name = 2131165472;
        public static final int auth_google_play_services_client_facebook_display_name = 2131165473;
        public static final int auth_google_play_services_client_google_display_name = 2131165474;
        public static final int auto_cap = 2131165190;
        public static final int auto_cap_summary = 2131165191;
        public static final int auto_complete = 2131165192;
        public static final int auto_complete_dialog_title = 2131165193;
        public static final int auto_complete_summary = 2131165194;
        public static final int auto_correction = 2131165195;
        public static final int auto_correction_summary = 2131165196;
        public static final int auto_punctuate = 2131165197;
        public static final int auto_punctuate_summary = 2131165198;
        public static final int auto_submit = 2131165199;
        public static final int auto_submit_summary = 2131165200;
        public static final int auto_version = 2131165475;
        public static final int bigram_suggestion = 2131165201;
        public static final int bigram_suggestion_summary = 2131165202;
        public static final int cancel = 2131165203;
        public static final int close_the_keyboard = 2131165204;
        public static final int common_google_play_services_unknown_issue = 2131165184;
        public static final int create_calendar_message = 2131165476;
        public static final int create_calendar_title = 2131165477;
        public static final int cross_promotion_directory = 2131165478;
        public static final int cross_promotion_xml = 2131165479;
        public static final int customize_the_keyboard_text = 2131165480;
        public static final int decline = 2131165481;
        public static final int default_chording_alt_key = 2131165482;
        public static final int default_chording_ctrl_key = 2131165483;
        public static final int default_height_landscape = 2131165445;
        public static final int default_height_portrait = 2131165446;
        public static final int default_hint_mode = 2131165484;
        public static final int default_keyboard_mode_landscape = 2131165485;
        public static final int default_keyboard_mode_portrait = 2131165447;
        public static final int default_long_press_duration = 2131165486;
        public static final int default_popup_content = 2131165487;
        public static final int default_render_mode = 2131165488;
        public static final int default_swipe_down = 2131165489;
        public static final int default_swipe_left = 2131165490;
        public static final int default_swipe_right = 2131165491;
        public static final int default_swipe_up = 2131165492;
        public static final int default_vol_down = 2131165493;
        public static final int default_vol_up = 2131165494;
        public static final int different_font_collor_for_modifiers = 2131165495;
        public static final int enable_the_keyboard_text = 2131165496;
        public static final int english_ime_debug_settings = 2131165497;
        public static final int english_ime_input_options = 2131165205;
        public static final int english_ime_name = 2131165498;
        public static final int english_ime_settings = 2131165499;
        public static final int flurry_app_key = 2131165500;
        public static final int has_dictionary = 2131165206;
        public static final int hello_world = 2131165501;
        public static final int hint_add_to_dictionary = 2131165207;
        public static final int hit_correction = 2131165208;
        public static final int hit_correction_land = 2131165209;
        public static final int hit_correction_land_summary = 2131165210;
        public static final int hit_correction_summary = 2131165211;
        public static final int how_to_set_the_kb_text = 2131165502;
        public static final int key_ab01_alt = 2131165212;
        public static final int key_ab01_main = 2131165213;
        public static final int key_ab01_shift = 2131165214;
        public static final int key_ab02_alt = 2131165359;
        public static final int key_ab02_main = 2131165360;
        public static final int key_ab02_shift = 2131165361;
        public static final int key_ab03_alt = 2131165362;
        public static final int key_ab03_main = 2131165363;
        public static final int key_ab03_shift = 2131165364;
        public static final int key_ab04_alt = 2131165365;
        public static final int key_ab04_main = 2131165366;
        public static final int key_ab04_shift = 2131165367;
        public static final int key_ab05_alt = 2131165368;
        public static final int key_ab05_main = 2131165369;
        public static final int key_ab05_shift = 2131165370;
        public static final int key_ab06_alt = 2131165371;
        public static final int key_ab06_main = 2131165372;
        public static final int key_ab06_shift = 2131165373;
        public static final int key_ab07_alt = 2131165374;
        public static final int key_ab07_main = 2131165375;
        public static final int key_ab07_shift = 2131165376;
        public static final int key_ab08_alt = 2131165215;
        public static final int key_ab08_main = 2131165216;
        public static final int key_ab08_shift = 2131165217;
        public static final int key_ab09_alt = 2131165218;
        public static final int key_ab09_main = 2131165219;
        public static final int key_ab09_shift = 2131165220;
        public static final int key_ab10_alt = 2131165221;
        public static final int key_ab10_main = 2131165222;
        public static final int key_ab10_shift = 2131165223;
        public static final int key_ac01_alt = 2131165377;
        public static final int key_ac01_main = 2131165378;
        public static final int key_ac01_shift = 2131165379;
        public static final int key_ac02_alt = 2131165380;
        public static final int key_ac02_main = 2131165381;
        public static final int key_ac02_shift = 2131165382;
        public static final int key_ac03_alt = 2131165383;
        public static final int key_ac03_main = 2131165384;
        public static final int key_ac03_shift = 2131165385;
        public static final int key_ac04_alt = 2131165386;
        public static final int key_ac04_main = 2131165387;
        public static final int key_ac04_shift = 2131165388;
        public static final int key_ac05_alt = 2131165389;
        public static final int key_ac05_main = 2131165390;
        public static final int key_ac05_shift = 2131165391;
        public static final int key_ac06_alt = 2131165392;
        public static final int key_ac06_main = 2131165393;
        public static final int key_ac06_shift = 2131165394;
        public static final int key_ac07_alt = 2131165395;
        public static final int key_ac07_main = 2131165396;
        public static final int key_ac07_shift = 2131165397;
        public static final int key_ac08_alt = 2131165398;
        public static final int key_ac08_main = 2131165399;
        public static final int key_ac08_shift = 2131165400;
        public static final int key_ac09_alt = 2131165401;
        public static final int key_ac09_main = 2131165402;
        public static final int key_ac09_shift = 2131165403;
        public static final int key_ac10_alt = 2131165224;
        public static final int key_ac10_main = 2131165225;
        public static final int key_ac10_shift = 2131165226;
        public static final int key_ac11_alt = 2131165227;
        public static final int key_ac11_main = 2131165228;
        public static final int key_ac11_shift = 2131165229;
        public static final int key_ad01_alt = 2131165404;
        public static final int key_ad01_main = 2131165405;
        public static final int key_ad01_shift = 2131165406;
        public static final int key_ad02_alt = 2131165407;
        public static final int key_ad02_main = 2131165408;
        public static final int key_ad02_shift = 2131165409;
        public static final int key_ad03_alt = 2131165410;
        public static final int key_ad03_main = 2131165411;
        public static final int key_ad03_shift = 2131165412;
        public static final int key_ad04_alt = 2131165413;
        public static final int key_ad04_main = 2131165414;
        public static final int key_ad04_shift = 2131165415;
        public static final int key_ad05_alt = 2131165416;
        public static final int key_ad05_main = 2131165417;
        public static final int key_ad05_shift = 2131165418;
        public static final int key_ad06_alt = 2131165230;
        public static final int key_ad06_main = 2131165231;
        public static final int key_ad06_shift = 2131165232;
        public static final int key_ad07_alt = 2131165419;
        public static final int key_ad07_main = 2131165420;
        public static final int key_ad07_shift = 2131165421;
        public static final int key_ad08_alt = 2131165422;
        public static final int key_ad08_main = 2131165423;
        public static final int key_ad08_shift = 2131165424;
        public static final int key_ad09_alt = 2131165425;
        public static final int key_ad09_main = 2131165426;
        public static final int key_ad09_shift = 2131165427;
        public static final int key_ad10_alt = 2131165428;
        public static final int key_ad10_main = 2131165429;
        public static final int key_ad10_shift = 2131165430;
        public static final int key_ad11_alt = 2131165233;
        public static final int key_ad11_main = 2131165234;
        public static final int key_ad11_shift = 2131165235;
        public static final int key_ad12_alt = 2131165236;
        public static final int key_ad12_main = 2131165237;
        public static final int key_ad12_shift = 2131165238;
        public static final int key_ae01_alt = 2131165239;
        public static final int key_ae01_main = 2131165240;
        public static final int key_ae01_shift = 2131165241;
        public static final int key_ae02_alt = 2131165242;
        public static final int key_ae02_main = 2131165243;
        public static final int key_ae02_shift = 2131165244;
        public static final int key_ae03_alt = 2131165245;
        public static final int key_ae03_main = 2131165246;
        public static final int key_ae03_shift = 2131165247;
        public static final int key_ae04_alt = 2131165248;
        public static final int key_ae04_main = 2131165249;
        public static final int key_ae04_shift = 2131165250;
        public static final int key_ae05_alt = 2131165251;
        public static final int key_ae05_main = 2131165252;
        public static final int key_ae05_shift = 2131165253;
        public static final int key_ae06_alt = 2131165254;
        public static final int key_ae06_main = 2131165255;
        public static final int key_ae06_shift = 2131165256;
        public static final int key_ae07_alt = 2131165257;
        public static final int key_ae07_main = 2131165258;
        public static final int key_ae07_shift = 2131165259;
        public static final int key_ae08_alt = 2131165260;
        public static final int key_ae08_main = 2131165261;
        public static final int key_ae08_shift = 2131165262;
        public static final int key_ae09_alt = 2131165263;
        public static final int key_ae09_main = 2131165264;
        public static final int key_ae09_shift = 2131165265;
        public static final int key_ae10_alt = 2131165266;
        public static final int key_ae10_main = 2131165267;
        public static final int key_ae10_shift = 2131165268;
        public static final int key_ae11_alt = 2131165269;
        public static final int key_ae11_main = 2131165270;
        public static final int key_ae11_shift = 2131165271;
        public static final int key_ae12_alt = 2131165272;
        public static final int key_ae12_main = 2131165273;
        public static final int key_ae12_shift = 2131165274;
        public static final int key_bksl_alt = 2131165275;
        public static final int key_bksl_main = 2131165276;
        public static final int key_bksl_shift = 2131165277;
        public static final int key_lsgt_alt = 2131165278;
        public static final int key_lsgt_main = 2131165279;
        public static final int key_lsgt_shift = 2131165280;
        public static final int key_tlde_alt = 2131165281;
        public static final int key_tlde_main = 2131165282;
        public static final int key_tlde_shift = 2131165283;
        public static final int keyboard_layout = 2131165284;
        public static final int keyboard_settings = 2131165285;
        public static final int label_alpha_key = 2131165286;
        public static final int label_alt_key = 2131165287;
        public static final int label_alt_key_second = 2131165288;
        public static final int label_done_key = 2131165289;
        public static final int label_go_key = 2131165290;
        public static final int label_next_key = 2131165291;
        public static final int label_phone_key = 2131165292;
        public static final int label_send_key = 2131165293;
        public static final int label_shift_emoji_key = 2131165503;
        public static final int label_shift_emoji_key_second = 2131165504;
        public static final int label_shift_emoji_key_third = 2131165505;
        public static final int label_symbol_key = 2131165294;
        public static final int language_selection_summary = 2131165295;
        public static final int language_selection_title = 2131165296;
        public static final int layout_basic = 2131165506;
        public static final int layout_gingerbread = 2131165507;
        public static final int layout_high_contrast = 2131165508;
        public static final int layout_ics = 2131165509;
        public static final int layout_stone_bold = 2131165510;
        public static final int layout_stone_normal = 2131165511;
        public static final int layout_trans = 2131165512;
        public static final int layout_trans_neon = 2131165513;
        public static final int log_action_id_and_ad_type_distinction = 2131165514;
        public static final int log_init = 2131165515;
        public static final int log_loading = 2131165516;
        public static final int log_no_action_id = 2131165517;
        public static final int log_no_actions = 2131165518;
        public static final int log_no_providers = 2131165519;
        public static final int log_start_loading_ads = 2131165520;
        public static final int log_wams_not_initialized = 2131165521;
        public static final int log_wams_not_ready = 2131165522;
        public static final int log_wams_ready = 2131165523;
        public static final int main_body = 2131165524;
        public static final int main_setup_configure_imes = 2131165525;
        public static final int main_setup_get_dicts = 2131165526;
        public static final int main_setup_input_lang = 2131165527;
        public static final int main_setup_set_ime = 2131165528;
        public static final int more_keyboards_text = 2131165529;
        public static final int no_market_warning = 2131165530;
        public static final int notification_caption = 2131165531;
        public static final int notification_warning = 2131165532;
        public static final int ok = 2131165297;
        public static final int open_the_keyboard = 2131165298;
        public static final int percent = 2131165533;
        public static final int popular_domain_0 = 2131165299;
        public static final int popular_domain_1 = 2131165300;
        public static final int popular_domain_2 = 2131165301;
        public static final int popular_domain_3 = 2131165302;
        public static final int popular_domain_4 = 2131165303;
        public static final int popup_on_keypress = 2131165304;
        public static final int prediction = 2131165305;
        public static final int prediction_basic = 2131165534;
        public static final int prediction_category = 2131165306;
        public static final int prediction_full = 2131165535;
        public static final int prediction_landscape = 2131165307;
        public static final int prediction_landscape_summary = 2131165308;
        public static final int prediction_none = 2131165536;
        public static final int prediction_summary = 2131165309;
        public static final int pref_screen_actions_title = 2131165537;
        public static final int pref_screen_feedback_title = 2131165538;
        public static final int pref_screen_view_title = 2131165539;
        public static final int prefs_debug_mode = 2131165540;
        public static final int prefs_description_log = 2131165310;
        public static final int prefs_enable_log = 2131165311;
        public static final int prefs_enable_recorrection = 2131165312;
        public static final int prefs_enable_recorrection_summary = 2131165313;
        public static final int prefs_settings_key = 2131165314;
        public static final int preview_text = 2131165541;
        public static final int quick_fixes = 2131165315;
        public static final int quick_fixes_summary = 2131165316;
        public static final int rate_on = 2131165542;
        public static final int rate_text = 2131165543;
        public static final int recorrect_warning = 2131165544;
        public static final int render_mode_unavailable = 2131165545;
        public static final int selectInputMethod = 2131165317;
        public static final int select_max_4_lang = 2131165546;
        public static final int sentence_separators = 2131165438;
        public static final int set_the_keyboard_text = 2131165547;
        public static final int settings_key_mode_always_hide = 2131165548;
        public static final int settings_key_mode_always_hide_name = 2131165318;
        public static final int settings_key_mode_always_show = 2131165549;
        public static final int settings_key_mode_always_show_name = 2131165319;
        public static final int settings_key_mode_auto = 2131165550;
        public static final int settings_key_mode_auto_name = 2131165320;
        public static final int show_suggestions = 2131165321;
        public static final int show_suggestions_summary = 2131165322;
        public static final int sound_on_keypress = 2131165323;
        public static final int sound_text = 2131165551;
        public static final int store_picture_message = 2131165552;
        public static final int store_picture_title = 2131165553;
        public static final int subtype_mode_keyboard = 2131165324;
        public static final int subtype_mode_voice = 2131165325;
        public static final int suggested_punctuations = 2131165554;
        public static final int summary_compact_mode_enabled = 2131165555;
        public static final int summary_connectbot_tab_hack_false = 2131165556;
        public static final int summary_connectbot_tab_hack_true = 2131165557;
        public static final int summary_force_keyboard_on_false = 2131165558;
        public static final int summary_force_keyboard_on_true = 2131165559;
        public static final int summary_fullscreen_override_false = 2131165560;
        public static final int summary_fullscreen_override_true = 2131165561;
        public static final int summary_keyboard_notification_false = 2131165562;
        public static final int summary_keyboard_notification_true = 2131165563;
        public static final int summary_suggestions_in_landscape_false = 2131165564;
        public static final int summary_suggestions_in_landscape_true = 2131165565;
        public static final int summary_touch_pos_false = 2131165566;
        public static final int summary_touch_pos_true = 2131165567;
        public static final int text_test = 2131165568;
        public static final int tip_access_symbols = 2131165326;
        public static final int tip_add_to_dictionary = 2131165327;
        public static final int tip_dismiss = 2131165328;
        public static final int tip_long_press = 2131165329;
        public static final int tip_to_close_symbols = 2131165330;
        public static final int tip_to_launch_settings = 2131165331;
        public static final int tip_to_open_keyboard = 2131165332;
        public static final int tip_to_open_symbols = 2131165333;
        public static final int tip_to_start_typing = 2131165334;
        public static final int tip_to_view_accents = 2131165335;
        public static final int title_activity_language_selection = 2131165569;
        public static final int title_activity_main_settings = 2131165570;
        public static final int title_activity_strings_for_numbers = 2131165571;
        public static final int title_activity_theme_selection = 2131165572;
        public static final int title_application_category = 2131165573;
        public static final int title_candidate_scale = 2131165574;
        public static final int title_chording_alt_key = 2131165575;
        public static final int title_chording_ctrl_key = 2131165576;
        public static final int title_compact_mode_enabled = 2131165577;
        public static final int title_connectbot_tab_hack = 2131165578;
        public static final int title_debugging = 2131165579;
        public static final int title_force_keyboard_on = 2131165580;
        public static final int title_fullscreen_override = 2131165581;
        public static final int title_hardware_key_actions = 2131165582;
        public static final int title_hint_mode = 2131165431;
        public static final int title_input_connection_details = 2131165583;
        public static final int title_input_mode_settings = 2131165584;
        public static final int title_key_behavior_settings = 2131165432;
        public static final int title_key_layout_options = 2131165585;
        public static final int title_keyboard_height_landscape = 2131165586;
        public static final int title_keyboard_height_portrait = 2131165587;
        public static final int title_keyboard_mode_landscape = 2131165588;
        public static final int title_keyboard_mode_portrait = 2131165589;
        public static final int title_keyboard_notification = 2131165590;
        public static final int title_keyboard_view_settings = 2131165591;
        public static final int title_label_scale = 2131165592;
        public static final int title_long_press_alternate_keys = 2131165433;
        public static final int title_long_press_duration = 2131165593;
        public static final int title_popup_content = 2131165594;
        public static final int title_render_mode = 2131165595;
        public static final int title_slide_keys = 2131165596;
        public static final int title_suggested_punctuation = 2131165597;
        public static final int title_suggestions_in_landscape = 2131165598;
        public static final int title_swipe_down = 2131165599;
        public static final int title_swipe_gestures = 2131165600;
        public static final int title_swipe_left = 2131165601;
        public static final int title_swipe_right = 2131165602;
        public static final int title_swipe_up = 2131165603;
        public static final int title_top_row_scale = 2131165604;
        public static final int title_touch_pos = 2131165605;
        public static final int title_version = 2131165606;
        public static final int title_vibrate_len = 2131165607;
        public static final int title_vol_down = 2131165608;
        public static final int title_vol_up = 2131165609;
        public static final int touch_and_hold = 2131165336;
        public static final int touch_to_continue = 2131165337;
        public static final int touch_to_finish = 2131165338;
        public static final int tutorial_caption = 2131165610;
        public static final int tutorial_text_1 = 2131165611;
        public static final int tutorial_text_2 = 2131165612;
        public static final int tutorial_text_3 = 2131165613;
        public static final int unityads_buffering_text = 2131165614;
        public static final int unityads_default_video_length_text = 2131165615;
        public static final int unityads_lib_name = 2131165616;
        public static final int unityads_mute_character = 2131165617;
        public static final int unityads_skip_video_prefix = 2131165618;
        public static final int unityads_skip_video_suffix = 2131165619;
        public static final int unityads_skip_video_text = 2131165620;
        public static final int unityads_tap_to_continue = 2131165621;
        public static final int unityads_video_end_prefix = 2131165622;
        public static final int unityads_video_end_suffix = 2131165623;
        public static final int vibrate_duration_ms = 2131165624;
        public static final int vibrate_on_keypress = 2131165339;
        public static final int vibration_text = 2131165625;
        public static final int voice_audio_error = 2131165340;
        public static final int voice_error = 2131165341;
        public static final int voice_hint_dialog_message = 2131165342;
        public static final int voice_initializing = 2131165343;
        public static final int voice_input = 2131165344;
        public static final int voice_listening = 2131165345;
        public static final int voice_mode_main = 2131165626;
        public static final int voice_mode_off = 2131165627;
        public static final int voice_mode_symbols = 2131165628;
        public static final int voice_network_error = 2131165346;
        public static final int voice_no_match = 2131165347;
        public static final int voice_not_enabled_warning = 2131165629;
        public static final int voice_not_installed = 2131165348;
        public static final int voice_punctuation_hint = 2131165349;
        public static final int voice_server_error = 2131165350;
        public static final int voice_speech_timeout = 2131165351;
        public static final int voice_swipe_hint = 2131165352;
        public static final int voice_too_much_speech = 2131165353;
        public static final int voice_warning_how_to_turn_off = 2131165354;
        public static final int voice_warning_locale_not_supported = 2131165355;
        public static final int voice_warning_may_not_understand = 2131165356;
        public static final int voice_warning_title = 2131165357;
        public static final int voice_working = 2131165358;
        public static final int word_separators = 2131165439;

        public string()
        {
        }
    }

    public static final class style
    {

        public static final int CustomTheme = 2131361792;
        public static final int KeyPreviewAnimation = 2131361793;
        public static final int LatinKeyboardBaseView = 2131361794;
        public static final int MiniKeyboardAnimation = 2131361795;
        public static final int Theme_IAPTheme = 2131361796;
        public static final int Theme_Transparent = 2131361797;
        public static final int Transparent = 2131361798;

        public style()
        {
        }
    }

    public static final class styleable
    {

        public static final int AdsAttrs[] = {
            0x7f010000, 0x7f010001, 0x7f010002
        };
        public static final int AdsAttrs_adSize = 0;
        public static final int AdsAttrs_adSizes = 1;
        public static final int AdsAttrs_adUnitId = 2;
        public static final int Keyboard[] = {
            0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a
        };
        public static final int Keyboard_Key[] = {
            0x7f01000b, 0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012, 
            0x7f010013, 0x7f010014, 0x7f010015, 0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019, 0x7f01001b
        };
        public static final int Keyboard_Key_capsLabel = 13;
        public static final int Keyboard_Key_codes = 0;
        public static final int Keyboard_Key_iconPreview = 9;
        public static final int Keyboard_Key_isCursor = 7;
        public static final int Keyboard_Key_isEmoji = 5;
        public static final int Keyboard_Key_isModifier = 4;
        public static final int Keyboard_Key_isRepeatable = 8;
        public static final int Keyboard_Key_isSticky = 6;
        public static final int Keyboard_Key_keyEdgeFlags = 3;
        public static final int Keyboard_Key_keyIcon = 14;
        public static final int Keyboard_Key_keyLabel = 11;
        public static final int Keyboard_Key_keyOutputText = 10;
        public static final int Keyboard_Key_keyboardMode = 15;
        public static final int Keyboard_Key_popupCharacters = 2;
        public static final int Keyboard_Key_popupKeyboard = 1;
        public static final int Keyboard_Key_shiftLabel = 12;
        public static final int Keyboard_Row[] = {
            0x7f01001a, 0x7f01001b, 0x7f01001c
        };
        public static final int Keyboard_Row_extension = 2;
        public static final int Keyboard_Row_keyboardMode = 1;
        public static final int Keyboard_Row_rowEdgeFlags = 0;
        public static final int Keyboard_horizontalGap = 2;
        public static final int Keyboard_horizontalPad = 4;
        public static final int Keyboard_keyHeight = 1;
        public static final int Keyboard_keyWidth = 0;
        public static final int Keyboard_layoutColumns = 7;
        public static final int Keyboard_layoutRows = 6;
        public static final int Keyboard_verticalGap = 3;
        public static final int Keyboard_verticalPad = 5;
        public static final int LatinKeyboardBaseView[] = {
            0x7f01001d, 0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021, 0x7f010022, 0x7f010023, 0x7f010024, 
            0x7f010025, 0x7f010026, 0x7f010027, 0x7f010028, 0x7f010029, 0x7f01002a, 0x7f01002b, 0x7f01002c, 
            0x7f01002d, 0x7f01002e, 0x7f01002f, 0x7f010030, 0x7f010031, 0x7f010032
        };
        public static final int LatinKeyboardBaseView_backgroundAlpha = 10;
        public static final int LatinKeyboardBaseView_backgroundDimAmount = 19;
        public static final int LatinKeyboardBaseView_keyBackground = 1;
        public static final int LatinKeyboardBaseView_keyCursorColor = 8;
        public static final int LatinKeyboardBaseView_keyHintColor = 7;
        public static final int LatinKeyboardBaseView_keyHysteresisDistance = 14;
        public static final int LatinKeyboardBaseView_keyPreviewHeight = 13;
        public static final int LatinKeyboardBaseView_keyPreviewLayout = 11;
        public static final int LatinKeyboardBaseView_keyPreviewOffset = 12;
        public static final int LatinKeyboardBaseView_keyTextColor = 5;
        public static final int LatinKeyboardBaseView_keyTextColor1 = 6;
        public static final int LatinKeyboardBaseView_keyTextSize = 2;
        public static final int LatinKeyboardBaseView_keyTextStyle = 20;
        public static final int LatinKeyboardBaseView_keyboardViewStyle = 0;
        public static final int LatinKeyboardBaseView_labelEmojiSize = 4;
        public static final int LatinKeyboardBaseView_labelTextSize = 3;
        public static final int LatinKeyboardBaseView_popupLayout = 16;
        public static final int LatinKeyboardBaseView_recolorSymbols = 9;
        public static final int LatinKeyboardBaseView_shadowColor = 17;
        public static final int LatinKeyboardBaseView_shadowRadius = 18;
        public static final int LatinKeyboardBaseView_symbolColorScheme = 21;
        public static final int LatinKeyboardBaseView_verticalCorrection = 15;
        public static final int LoadingImageView[] = {
            0x7f010033, 0x7f010034, 0x7f010035
        };
        public static final int LoadingImageView_circleCrop = 2;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 0;

        public styleable()
        {
        }
    }

    public static final class xml
    {

        public static final int dictionary = 2131034112;
        public static final int kbd_compact = 2131034113;
        public static final int kbd_compact_fn = 2131034114;
        public static final int kbd_emoji = 2131034115;
        public static final int kbd_emoji_shift = 2131034116;
        public static final int kbd_emoji_shift_1 = 2131034117;
        public static final int kbd_extension = 2131034118;
        public static final int kbd_extension_full = 2131034119;
        public static final int kbd_full = 2131034120;
        public static final int kbd_full_fn = 2131034121;
        public static final int kbd_phone = 2131034122;
        public static final int kbd_phone_symbols = 2131034123;
        public static final int kbd_popup_narrow_template = 2131034124;
        public static final int kbd_popup_template = 2131034125;
        public static final int kbd_qwerty_5_line = 2131034126;
        public static final int kbd_qwerty_6_line = 2131034127;
        public static final int kbd_symbols = 2131034128;
        public static final int kbd_symbols_shift = 2131034129;
        public static final int language_prefs = 2131034130;
        public static final int method = 2131034131;
        public static final int popup_at = 2131034132;
        public static final int popup_comma = 2131034133;
        public static final int popup_domains = 2131034134;
        public static final int popup_mic = 2131034135;
        public static final int popup_punctuation = 2131034136;
        public static final int popup_slash = 2131034137;
        public static final int popup_smileys = 2131034138;
        public static final int prefs = 2131034139;
        public static final int prefs_actions = 2131034140;
        public static final int prefs_feedback = 2131034141;
        public static final int prefs_for_debug = 2131034142;
        public static final int prefs_view = 2131034143;

        public xml()
        {
        }
    }


    public R()
    {
    }
}
