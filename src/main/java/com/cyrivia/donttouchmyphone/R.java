package com.cyrivia.donttouchmyphone;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int dialog_slide_down = 2130771996;
        public static int dialog_slide_up = 2130771997;
        public static int item_animation_from_left = 2130771999;
        public static int layout_animation_recycleview = 2130772000;
        public static int splash_slide_up = 2130772016;

        private anim() {
        }
    }

    public static final class attr {
        public static int animationDuration = 2130903098;
        public static int blurQuality = 2130903158;
        public static int blurRadius = 2130903159;
        public static int cornerRadius = 2130903405;
        public static int gnt_template_type = 2130903602;
        public static int gridLayoutManagerColumns = 2130903604;
        public static int layoutAnimation = 2130903699;
        public static int layoutManagerOrientation = 2130903703;
        public static int layoutManagerReverse = 2130903704;
        public static int layoutManagerType = 2130903705;
        public static int m_corner_radius = 2130903822;
        public static int m_stroke_color = 2130903823;
        public static int m_stroke_width = 2130903824;
        public static int sl_shadow_auto_darken = 2130904109;
        public static int sl_shadow_blur = 2130904110;
        public static int sl_shadow_color = 2130904111;
        public static int sl_shadow_offset_bottom = 2130904112;
        public static int sl_shadow_offset_dx = 2130904113;
        public static int sl_shadow_offset_dy = 2130904114;
        public static int sl_shadow_offset_left = 2130904115;
        public static int sl_shadow_offset_right = 2130904116;
        public static int sl_shadow_offset_top = 2130904117;
        public static int sl_shadow_round = 2130904118;

        private attr() {
        }
    }

    public static final class color {
        public static int av_red = 2131034141;
        public static int black = 2131034146;
        public static int color_button_mode = 2131034163;
        public static int color_gray_menu_details = 2131034164;
        public static int color_primary = 2131034165;
        public static int color_secondary = 2131034166;
        public static int color_transparent_white = 2131034167;
        public static int gnt_black = 2131034248;
        public static int gnt_white = 2131034249;
        public static int green = 2131034250;
        public static int light_gray = 2131034253;
        public static int purple_500 = 2131034946;
        public static int purple_700 = 2131034947;
        public static int teal_200 = 2131034960;
        public static int teal_700 = 2131034961;
        public static int text_color_button_mode = 2131034962;
        public static int text_color_switch_mode = 2131034963;
        public static int white = 2131035020;

        private color() {
        }
    }

    public static final class dimen {
        public static int dialog_margin = 2131100571;
        public static int dialog_padding = 2131100572;
        public static int gnt_default_margin = 2131100578;
        public static int gnt_no_margin = 2131100579;
        public static int gnt_no_size = 2131100580;
        public static int gnt_text_size_large = 2131100581;
        public static int gnt_text_size_small = 2131100582;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bg_bound_warning = 2131165310;
        public static int bg_btn_get_started = 2131165311;
        public static int bg_btn_goto_store = 2131165312;
        public static int bg_btn_nav = 2131165313;
        public static int bg_btn_subscribe = 2131165314;
        public static int bg_btn_subscribe_language = 2131165315;
        public static int bg_button_mode = 2131165316;
        public static int bg_has_stroke_color_primary = 2131165317;
        public static int bg_intro = 2131165318;
        public static int bg_item_fill = 2131165319;
        public static int bg_item_language = 2131165320;
        public static int bg_item_sound_type = 2131165321;
        public static int bg_item_sound_type_selected = 2131165322;
        public static int bg_item_sub = 2131165323;
        public static int bg_item_title_sub = 2131165324;
        public static int bg_onboarding_1 = 2131165325;
        public static int bg_onboarding_2 = 2131165326;
        public static int bg_onboarding_3 = 2131165327;
        public static int bg_permission = 2131165328;
        public static int bg_premium = 2131165329;
        public static int bg_shimer = 2131165330;
        public static int bg_sound_success = 2131165331;
        public static int bg_text_ad = 2131165332;
        public static int bg_text_ad_full_intro_2 = 2131165333;
        public static int bg_text_ads_dialog = 2131165334;
        public static int bg_text_duration = 2131165335;
        public static int bg_toolbar = 2131165336;
        public static int bg_top_item_sub = 2131165337;
        public static int border_shadow = 2131165338;
        public static int circle_white = 2131165347;
        public static int corner_16 = 2131165395;
        public static int corner_8 = 2131165396;
        public static int custom_thumb_setting = 2131165397;
        public static int dot_indicator_shape = 2131165405;
        public static int gnt_outline_shape = 2131165406;
        public static int gnt_outline_shape_intro = 2131165407;
        public static int gnt_outline_shape_language = 2131165408;
        public static int ic_app = 2131165411;
        public static int ic_arrow_back = 2131165412;
        public static int ic_arrow_next = 2131165414;
        public static int ic_arrow_next_gradient = 2131165415;
        public static int ic_baseline_clear_24 = 2131165416;
        public static int ic_basic = 2131165417;
        public static int ic_best_offer = 2131165418;
        public static int ic_cancel_record = 2131165419;
        public static int ic_circle_clap = 2131165420;
        public static int ic_circle_turn_off = 2131165421;
        public static int ic_circle_vibration = 2131165422;
        public static int ic_close = 2131165425;
        public static int ic_close_2 = 2131165426;
        public static int ic_close_native = 2131165427;
        public static int ic_crown = 2131165428;
        public static int ic_done = 2131165429;
        public static int ic_done_record = 2131165430;
        public static int ic_extensions = 2131165431;
        public static int ic_flag_africa = 2131165432;
        public static int ic_flag_chinese = 2131165433;
        public static int ic_flag_english = 2131165434;
        public static int ic_flag_france = 2131165435;
        public static int ic_flag_germany = 2131165436;
        public static int ic_flag_india = 2131165437;
        public static int ic_flag_portugal = 2131165438;
        public static int ic_flag_spain = 2131165439;
        public static int ic_flag_uae = 2131165440;
        public static int ic_flag_vietnam = 2131165441;
        public static int ic_flash = 2131165442;
        public static int ic_flash_selected = 2131165443;
        public static int ic_flash_unselect = 2131165444;
        public static int ic_global = 2131165445;
        public static int ic_heart = 2131165446;
        public static int ic_home = 2131165447;
        public static int ic_home_selected = 2131165448;
        public static int ic_home_unselect = 2131165449;
        public static int ic_mic_custom_sound = 2131165454;
        public static int ic_pause = 2131165459;
        public static int ic_pause_record = 2131165460;
        public static int ic_play = 2131165461;
        public static int ic_play_record = 2131165462;
        public static int ic_popular = 2131165463;
        public static int ic_question = 2131165464;
        public static int ic_record = 2131165465;
        public static int ic_record_sound = 2131165466;
        public static int ic_record_sound_custom = 2131165467;
        public static int ic_remove_ads = 2131165468;
        public static int ic_sensitivity = 2131165470;
        public static int ic_setting = 2131165471;
        public static int ic_tick_language = 2131165472;
        public static int ic_unlimited = 2131165473;
        public static int ic_unlock = 2131165474;
        public static int ic_unlock_all = 2131165475;
        public static int ic_vibration = 2131165476;
        public static int ic_vibration_selected = 2131165477;
        public static int ic_vibration_unselect = 2131165478;
        public static int ic_warning = 2131165479;
        public static int ic_watch_ads = 2131165480;
        public static int icon_flag_hausa = 2131165481;
        public static int img_alarm_clock = 2131165482;
        public static int img_doorbell = 2131165483;
        public static int img_guide = 2131165484;
        public static int img_harp = 2131165485;
        public static int img_hello = 2131165486;
        public static int img_laughing = 2131165487;
        public static int img_piano = 2131165488;
        public static int img_police = 2131165489;
        public static int img_rooster = 2131165490;
        public static int img_sneeze = 2131165491;
        public static int img_train = 2131165492;
        public static int img_whistle = 2131165493;
        public static int img_wind_chimes = 2131165494;
        public static int language_animation = 2131165495;
        public static int logo_dialog_success = 2131165496;
        public static int logo_permission = 2131165497;
        public static int logo_premium = 2131165498;
        public static int logo_welcome = 2131165499;
        public static int permission_thumb_switch = 2131165735;
        public static int permission_track_switch = 2131165736;
        public static int seekbar_progress = 2131165737;
        public static int seekbar_style_drawable = 2131165738;
        public static int switch_thumb_checked = 2131165741;
        public static int switch_thumb_permission_checked = 2131165742;
        public static int switch_thumb_permission_unchecked = 2131165743;
        public static int switch_thumb_unchecked = 2131165744;
        public static int thumb_switch = 2131165746;
        public static int toggle_outline = 2131165747;
        public static int toggle_widget = 2131165748;
        public static int track_switch = 2131165751;

        private drawable() {
        }
    }

    public static final class font {
        public static int bebas_neue_bold = 2131230720;
        public static int bee_medium = 2131230721;
        public static int nunito_bold = 2131230722;
        public static int nunito_extra_bold = 2131230723;
        public static int nunito_regular = 2131230724;
        public static int nunito_semibold = 2131230725;
        public static int poppins_bold = 2131230726;
        public static int poppins_medium = 2131230727;
        public static int poppins_regular = 2131230728;

        private font() {
        }
    }

    public static final class id {
        public static int animGuide = 2131296350;
        public static int animSound = 2131296351;
        public static int animSoundType = 2131296352;
        public static int background = 2131296365;
        public static int body = 2131296372;
        public static int bottom = 2131296373;
        public static int bottomNav = 2131296374;
        public static int btnApply = 2131296386;
        public static int btnApplySound = 2131296387;
        public static int btnBack = 2131296388;
        public static int btnBuySub = 2131296389;
        public static int btnCancel = 2131296390;
        public static int btnCancelDialog = 2131296391;
        public static int btnClose = 2131296392;
        public static int btnCloseAds = 2131296393;
        public static int btnContinue = 2131296394;
        public static int btnControlPlayer = 2131296395;
        public static int btnDefaultModeFlash = 2131296396;
        public static int btnDefaultModeVibration = 2131296397;
        public static int btnDeleteCustomSound = 2131296398;
        public static int btnDisco = 2131296399;
        public static int btnDoLater = 2131296400;
        public static int btnDone = 2131296401;
        public static int btnFeedback = 2131296402;
        public static int btnFlash = 2131296403;
        public static int btnGetStarted = 2131296404;
        public static int btnGoToLanguage = 2131296405;
        public static int btnGoToSettings = 2131296406;
        public static int btnGotoPremium = 2131296407;
        public static int btnGotoStore = 2131296408;
        public static int btnHeartBeat = 2131296409;
        public static int btnHome = 2131296410;
        public static int btnHowToUse = 2131296411;
        public static int btnMaybeLater = 2131296412;
        public static int btnNext = 2131296413;
        public static int btnNext2 = 2131296414;
        public static int btnOK = 2131296415;
        public static int btnPlayPause = 2131296416;
        public static int btnPlayPausePreview = 2131296417;
        public static int btnRecord = 2131296418;
        public static int btnSOS = 2131296419;
        public static int btnSave = 2131296420;
        public static int btnSaveFile = 2131296421;
        public static int btnStart = 2131296422;
        public static int btnStrong = 2131296423;
        public static int btnTap = 2131296424;
        public static int btnTickLanguage = 2131296425;
        public static int btnTickTock = 2131296426;
        public static int btnUnlock = 2131296427;
        public static int btnVibration = 2131296428;
        public static int btnViewAll = 2131296429;
        public static int btnWatchAds = 2131296430;
        public static int chronometerTimeRun = 2131296449;
        public static int circleProgress = 2131296450;
        public static int clItemAudioLayout = 2131296452;
        public static int container = 2131296473;
        public static int content = 2131296474;
        public static int contentPremium = 2131296476;
        public static int csMain = 2131296483;
        public static int cta = 2131296484;
        public static int cvImgPath = 2131296492;
        public static int dot1 = 2131296517;
        public static int dot2 = 2131296518;
        public static int dot3 = 2131296519;
        public static int edFileName = 2131296533;
        public static int frSound = 2131296561;
        public static int grid = 2131296575;
        public static int headline = 2131296581;
        public static int horizontal = 2131296586;
        public static int icon = 2131296588;
        public static int imageView = 2131296595;
        public static int img = 2131296596;
        public static int imv_cancle = 2131296598;
        public static int itemLanguage = 2131296607;
        public static int ivBasic = 2131296609;
        public static int ivBest = 2131296610;
        public static int ivFlag = 2131296611;
        public static int ivFlash = 2131296612;
        public static int ivHome = 2131296613;
        public static int ivItemSoundTypeHome = 2131296614;
        public static int ivItemSoundTypeInSet = 2131296615;
        public static int ivOption = 2131296616;
        public static int ivPopular = 2131296617;
        public static int ivSound = 2131296618;
        public static int ivTop = 2131296619;
        public static int ivVibration = 2131296620;
        public static int layoutAds = 2131296626;
        public static int layoutAllowPermissionNotifications = 2131296627;
        public static int layoutAllowPermissionRecord = 2131296628;
        public static int layoutApp = 2131296629;
        public static int layoutApply = 2131296630;
        public static int layoutContent = 2131296631;
        public static int layoutControlRecord = 2131296632;
        public static int layoutDotsIndicator = 2131296633;
        public static int layoutGuide = 2131296634;
        public static int layoutIndicator = 2131296635;
        public static int layoutItem = 2131296636;
        public static int layoutLeft = 2131296637;
        public static int layoutLoading = 2131296638;
        public static int layoutLoadingAds = 2131296639;
        public static int layoutLoadingLanguage = 2131296640;
        public static int layoutPermissions = 2131296641;
        public static int layoutPreviewPlay = 2131296642;
        public static int layoutRight = 2131296643;
        public static int layoutShow = 2131296644;
        public static int layoutSoundEffects = 2131296645;
        public static int layoutSubMonth = 2131296646;
        public static int layoutSubWeek = 2131296647;
        public static int layoutSubYear = 2131296648;
        public static int layoutTop = 2131296649;
        public static int linear = 2131296657;
        public static int linear_layout = 2131296658;
        public static int llNative = 2131296661;
        public static int lnFlashMode = 2131296662;
        public static int lnInfo = 2131296663;
        public static int lnVibrationMode = 2131296664;
        public static int loaderMediaView = 2131296665;
        public static int loadingLanguageContainer = 2131296666;
        public static int lottieCustomSoundAnimation = 2131296667;
        public static int lottieView = 2131296668;
        public static int lottieViewRecord = 2131296669;
        public static int ltCenter = 2131296671;
        public static int ltClickGuide = 2131296672;
        public static int ltGuide = 2131296673;
        public static int media_view = 2131296881;
        public static int message = 2131296882;
        public static int middle = 2131296884;
        public static int myTemplate = 2131296917;
        public static int myTemplate1 = 2131296918;
        public static int myTemplateFull = 2131296919;
        public static int myTemplateIntro = 2131296920;
        public static int native_ad_view = 2131296921;
        public static int playerControlView = 2131296964;
        public static int pr = 2131296967;
        public static int primary = 2131296969;
        public static int rateus = 2131296976;
        public static int rbCheck = 2131296978;
        public static int rvLanguage = 2131296990;
        public static int rvSoundEffects = 2131296991;
        public static int rvSoundType = 2131296992;
        public static int sbAudio = 2131296996;
        public static int sbSensitivity = 2131296997;
        public static int sbVolume = 2131296998;
        public static int secondary = 2131297030;
        public static int shimmerAdsBanner = 2131297036;
        public static int spin_kit = 2131297054;
        public static int swFlash = 2131297078;
        public static int swLightUp = 2131297079;
        public static int swPermissionNotifications = 2131297080;
        public static int swPermissionRecord = 2131297081;
        public static int swSound = 2131297082;
        public static int swVibration = 2131297083;
        public static int swipeView = 2131297084;
        public static int title = 2131297116;
        public static int toggleMode = 2131297120;
        public static int toggleOff = 2131297121;
        public static int toggleOn = 2131297122;
        public static int toolbar = 2131297123;
        public static int top = 2131297124;
        public static int topMonth = 2131297125;
        public static int topWeek = 2131297127;
        public static int topYear = 2131297128;
        public static int tv120s = 2131297141;
        public static int tv15s = 2131297142;
        public static int tv30s = 2131297143;
        public static int tv60s = 2131297144;
        public static int tvBasic = 2131297145;
        public static int tvBest = 2131297146;
        public static int tvContentIntro = 2131297147;
        public static int tvContinueInterest = 2131297148;
        public static int tvDuration = 2131297149;
        public static int tvFlash = 2131297150;
        public static int tvGuide = 2131297151;
        public static int tvHome = 2131297152;
        public static int tvLanguage = 2131297153;
        public static int tvLanguageName = 2131297154;
        public static int tvMode = 2131297155;
        public static int tvMonthPlan = 2131297156;
        public static int tvNameSound = 2131297157;
        public static int tvPopular = 2131297158;
        public static int tvPriceMonth = 2131297159;
        public static int tvPriceMonthPerWeek = 2131297160;
        public static int tvPriceWeek = 2131297161;
        public static int tvPriceYear = 2131297162;
        public static int tvPriceYearPerWeek = 2131297163;
        public static int tvStatus = 2131297164;
        public static int tvTap = 2131297165;
        public static int tvTitleIntro = 2131297166;
        public static int tvTitleToolbar = 2131297167;
        public static int tvVibration = 2131297168;
        public static int tvVolume = 2131297169;
        public static int tvWeekPlan = 2131297170;
        public static int tvYearPlan = 2131297171;
        public static int tv_title = 2131297172;
        public static int txtAds = 2131297173;
        public static int txtAppName = 2131297174;
        public static int txtFull = 2131297175;
        public static int txtTitle = 2131297176;
        public static int vertical = 2131297183;
        public static int viewBlur = 2131297185;
        public static int vpIntro = 2131297194;
        public static int vpMain = 2131297195;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_apply_sound = 2131492892;
        public static int activity_apply_success = 2131492893;
        public static int activity_custom_sound = 2131492894;
        public static int activity_first_settings = 2131492895;
        public static int activity_home2 = 2131492896;
        public static int activity_how_to_use = 2131492897;
        public static int activity_intro = 2131492898;
        public static int activity_language = 2131492899;
        public static int activity_list_sound = 2131492900;
        public static int activity_permission = 2131492901;
        public static int activity_premium = 2131492902;
        public static int activity_setting = 2131492903;
        public static int activity_splash = 2131492904;
        public static int activity_welcome_back = 2131492905;
        public static int content_ads_loading = 2131492914;
        public static int dialog_rateus = 2131492932;
        public static int dialog_update_version = 2131492933;
        public static int fragment_home = 2131492936;
        public static int fragment_onboarding = 2131492937;
        public static int fragment_select_mode = 2131492938;
        public static int gnt_full_template_view = 2131492939;
        public static int gnt_intro_small_template_view = 2131492940;
        public static int gnt_medium_template_view = 2131492941;
        public static int gnt_medium_template_view_new_format_language_1 = 2131492942;
        public static int gnt_medium_template_view_new_format_language_2 = 2131492943;
        public static int gnt_small_template_view = 2131492944;
        public static int item_shimmer_loading_data = 2131492945;
        public static int layout_dialog_active_success = 2131492946;
        public static int layout_dialog_load_ads = 2131492947;
        public static int layout_dialog_save_file = 2131492948;
        public static int layout_dialog_unlock = 2131492949;
        public static int layout_item_full_native = 2131492950;
        public static int layout_item_language = 2131492951;
        public static int layout_item_preview_home = 2131492952;
        public static int layout_item_sound_type = 2131492953;
        public static int layout_loading = 2131492954;
        public static int layout_loading_data = 2131492955;
        public static int layout_loading_language = 2131492956;
        public static int layout_nav_bottom_home = 2131492957;
        public static int layout_preview_sound_effect = 2131492958;
        public static int layout_toolbar = 2131492959;
        public static int notification = 2131493061;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static int anim_alarm_clock = 2131755008;
        public static int anim_center = 2131755009;
        public static int anim_click = 2131755010;
        public static int anim_custom_sound = 2131755011;
        public static int anim_doorbell = 2131755012;
        public static int anim_harp = 2131755013;
        public static int anim_hello = 2131755014;
        public static int anim_laughing = 2131755015;
        public static int anim_piano = 2131755016;
        public static int anim_police = 2131755017;
        public static int anim_rooster = 2131755018;
        public static int anim_sneeze = 2131755019;
        public static int anim_success = 2131755020;
        public static int anim_train = 2131755021;
        public static int anim_wave = 2131755022;
        public static int anim_whistle = 2131755023;
        public static int anim_wind_chime = 2131755024;
        public static int hand_click_animation = 2131755026;
        public static int language_animation = 2131755027;
        public static int recording = 2131755028;
        public static int sound_alarm_clock = 2131755029;
        public static int sound_doorbell = 2131755030;
        public static int sound_harp = 2131755031;
        public static int sound_hello = 2131755032;
        public static int sound_laughing = 2131755033;
        public static int sound_piano = 2131755034;
        public static int sound_police = 2131755035;
        public static int sound_rooster = 2131755036;
        public static int sound_sneeze = 2131755037;
        public static int sound_train = 2131755038;
        public static int sound_whistle = 2131755039;
        public static int sound_wind_chimes = 2131755040;
        public static int success_json = 2131755041;

        private raw() {
        }
    }

    public static final class string {
        public static int ads_app_id = 2131820571;
        public static int app_name = 2131820573;
        public static int chinese = 2131820587;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131820589;
        public static int dont_touch_apply_sound_native_id = 2131820643;
        public static int dont_touch_apply_success_native_id = 2131820644;
        public static int dont_touch_custom_sound_native_id = 2131820645;
        public static int dont_touch_flash_native_id = 2131820646;
        public static int dont_touch_full_native_id = 2131820647;
        public static int dont_touch_home_banner_id = 2131820648;
        public static int dont_touch_inters_id = 2131820649;
        public static int dont_touch_inters_id_1 = 2131820650;
        public static int dont_touch_inters_splash_id = 2131820651;
        public static int dont_touch_inters_splash_id_1 = 2131820652;
        public static int dont_touch_intro_native_id = 2131820653;
        public static int dont_touch_intro_native_id_1 = 2131820654;
        public static int dont_touch_intro_native_id_3 = 2131820655;
        public static int dont_touch_item_sound_type_native_id = 2131820656;
        public static int dont_touch_language_native_id = 2131820657;
        public static int dont_touch_language_native_id_1_1 = 2131820658;
        public static int dont_touch_language_native_id_1_2 = 2131820659;
        public static int dont_touch_language_native_id_2_1 = 2131820660;
        public static int dont_touch_language_native_id_2_2 = 2131820661;
        public static int dont_touch_list_sound_native_id = 2131820662;
        public static int dont_touch_open_id = 2131820663;
        public static int dont_touch_permission_native_id = 2131820664;
        public static int dont_touch_reward_ads_id = 2131820665;
        public static int dont_touch_reward_ads_id_1 = 2131820666;
        public static int dont_touch_reward_ads_id_new = 2131820667;
        public static int dont_touch_set_sound_type_banner_id = 2131820668;
        public static int dont_touch_setting_banner_id = 2131820669;
        public static int dont_touch_splash_banner_id = 2131820670;
        public static int dont_touch_splash_banner_id_1 = 2131820671;
        public static int dont_touch_vibration_native_id = 2131820672;
        public static int english = 2131820690;
        public static int facebook_app_id = 2131820696;
        public static int fb_login_protocol_scheme = 2131820700;
        public static int french = 2131820702;
        public static int gcm_defaultSenderId = 2131820703;
        public static int germany = 2131820704;
        public static int google_api_key = 2131820705;
        public static int google_app_id = 2131820706;
        public static int google_crash_reporting_api_key = 2131820707;
        public static int google_storage_bucket = 2131820708;
        public static int hausa = 2131820709;
        public static int india = 2131820712;
        public static int portugal = 2131820865;
        public static int project_id = 2131820866;
        public static int sounth_african = 2131820880;
        public static int spain = 2131820881;
        public static int title_warning_version = 2131820886;
        public static int txt_15_seconds = 2131821038;
        public static int txt_1_minutes = 2131821039;
        public static int txt_2_minutes = 2131821040;
        public static int txt_30_seconds = 2131821041;
        public static int txt_active_successfully = 2131821042;
        public static int txt_alarm_clock = 2131821043;
        public static int txt_apply = 2131821044;
        public static int txt_apply_successfully = 2131821045;
        public static int txt_basic = 2131821046;
        public static int txt_best_offer = 2131821047;
        public static int txt_cancel = 2131821048;
        public static int txt_close = 2131821049;
        public static int txt_content_how_to_use = 2131821050;
        public static int txt_content_intro_1 = 2131821051;
        public static int txt_content_intro_2 = 2131821052;
        public static int txt_content_intro_3 = 2131821053;
        public static int txt_content_loading_language = 2131821054;
        public static int txt_content_permission_2 = 2131821055;
        public static int txt_content_premium = 2131821056;
        public static int txt_continue = 2131821057;
        public static int txt_custom_sound = 2131821058;
        public static int txt_customize_the_flash = 2131821059;
        public static int txt_default = 2131821060;
        public static int txt_disco_mode = 2131821061;
        public static int txt_do_later = 2131821062;
        public static int txt_doorbell = 2131821063;
        public static int txt_duration = 2131821064;
        public static int txt_enjoying_the_app = 2131821065;
        public static int txt_enter_name = 2131821066;
        public static int txt_extension = 2131821067;
        public static int txt_feedback = 2131821068;
        public static int txt_feedback_app = 2131821069;
        public static int txt_flash = 2131821070;
        public static int txt_flash_light = 2131821071;
        public static int txt_get_it_now = 2131821073;
        public static int txt_get_premium = 2131821074;
        public static int txt_get_started = 2131821075;
        public static int txt_goto_store = 2131821076;
        public static int txt_harp = 2131821077;
        public static int txt_heartbeat = 2131821078;
        public static int txt_hello = 2131821079;
        public static int txt_home = 2131821080;
        public static int txt_how_to_use = 2131821081;
        public static int txt_how_to_use_content_1 = 2131821082;
        public static int txt_how_to_use_content_2 = 2131821083;
        public static int txt_how_to_use_content_3 = 2131821084;
        public static int txt_invalid_name = 2131821085;
        public static int txt_language = 2131821086;
        public static int txt_laughing = 2131821087;
        public static int txt_light_up_the_screen_when_searching = 2131821088;
        public static int txt_loading_ads = 2131821089;
        public static int txt_maybe_later = 2131821090;
        public static int txt_monthly_plan = 2131821091;
        public static int txt_next = 2131821092;
        public static int txt_off = 2131821093;
        public static int txt_on = 2131821094;
        public static int txt_other_sounds = 2131821095;
        public static int txt_permission = 2131821096;
        public static int txt_piano = 2131821097;
        public static int txt_police = 2131821098;
        public static int txt_popular = 2131821099;
        public static int txt_post_notifications = 2131821100;
        public static int txt_premium = 2131821101;
        public static int txt_record_audio_permission = 2131821103;
        public static int txt_recording = 2131821104;
        public static int txt_remove_ads = 2131821105;
        public static int txt_rooster = 2131821106;
        public static int txt_save = 2131821107;
        public static int txt_save_file = 2131821108;
        public static int txt_select_mode = 2131821109;
        public static int txt_sensitivity = 2131821110;
        public static int txt_settings = 2131821111;
        public static int txt_share_app = 2131821112;
        public static int txt_sneeze = 2131821113;
        public static int txt_sos_mode = 2131821114;
        public static int txt_sound = 2131821115;
        public static int txt_sound_effects = 2131821116;
        public static int txt_sounds = 2131821117;
        public static int txt_start = 2131821118;
        public static int txt_strong_vibration = 2131821119;
        public static int txt_subscribe_now = 2131821120;
        public static int txt_tap_to_active = 2131821121;
        public static int txt_tap_to_deactive = 2131821122;
        public static int txt_tap_to_record = 2131821123;
        public static int txt_ticktock = 2131821124;
        public static int txt_title_intro_1 = 2131821125;
        public static int txt_title_intro_2 = 2131821126;
        public static int txt_title_intro_3 = 2131821127;
        public static int txt_toast_ads = 2131821128;
        public static int txt_train = 2131821129;
        public static int txt_unlimited_feature = 2131821130;
        public static int txt_unlock = 2131821131;
        public static int txt_unlock_all_sound_effect = 2131821132;
        public static int txt_vibration = 2131821133;
        public static int txt_vibration_level_option = 2131821134;
        public static int txt_view_all = 2131821136;
        public static int txt_volume = 2131821137;
        public static int txt_watch_an_ads = 2131821138;
        public static int txt_weekly_plan = 2131821139;
        public static int txt_welcome_to = 2131821140;
        public static int txt_welcome_to_back = 2131821141;
        public static int txt_whistle = 2131821142;
        public static int txt_wind_chimes = 2131821143;
        public static int txt_write_your_feedback_here = 2131821144;
        public static int txt_year_plan = 2131821145;
        public static int uae = 2131821146;
        public static int vietnamese = 2131821147;

        private string() {
        }
    }

    public static final class style {
        public static int ButtonSelectModeStyle = 2131886362;
        public static int ButtonToolBarStyle = 2131886363;
        public static int ContainerItemSubPremium = 2131886367;
        public static int ContainerTitleSubPremium = 2131886368;
        public static int CustomTextViewAds = 2131886369;
        public static int DialogTheme = 2131886370;
        public static int IconItemSoundTypeInHome = 2131886371;
        public static int IconItemSoundTypeInSetScreen = 2131886372;
        public static int IconSettingScreenStyle = 2131886373;
        public static int IconTitleSubPremium = 2131886374;
        public static int ResizeTextStyle = 2131886424;
        public static int TextBold = 2131886674;
        public static int TextContentSettingScreen = 2131886675;
        public static int TextDuration = 2131886676;
        public static int TextExtraBold = 2131886677;
        public static int TextItemSubPremium = 2131886678;
        public static int TextMedium = 2131886679;
        public static int TextRegular = 2131886680;
        public static int TextSemiBold = 2131886681;
        public static int TextTitleSettingScreen = 2131886682;
        public static int TextTitleSubPremium = 2131886683;
        public static int Theme_DontTouchMyPhone = 2131886712;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AnimatedRecyclerView = {2130903098, 2130903604, 2130903699, 2130903703, 2130903704, 2130903705};
        public static int AnimatedRecyclerView_animationDuration = 0;
        public static int AnimatedRecyclerView_gridLayoutManagerColumns = 1;
        public static int AnimatedRecyclerView_layoutAnimation = 2;
        public static int AnimatedRecyclerView_layoutManagerOrientation = 3;
        public static int AnimatedRecyclerView_layoutManagerReverse = 4;
        public static int AnimatedRecyclerView_layoutManagerType = 5;
        public static int[] BlurLayout = {2130903158, 2130903159, 2130903405};
        public static int BlurLayout_blurQuality = 0;
        public static int BlurLayout_blurRadius = 1;
        public static int BlurLayout_cornerRadius = 2;
        public static int[] MyRoundedImageView = {2130903822, 2130903823, 2130903824};
        public static int MyRoundedImageView_m_corner_radius = 0;
        public static int MyRoundedImageView_m_stroke_color = 1;
        public static int MyRoundedImageView_m_stroke_width = 2;
        public static int[] ShadowLayout = {2130904109, 2130904110, 2130904111, 2130904112, 2130904113, 2130904114, 2130904115, 2130904116, 2130904117, 2130904118};
        public static int ShadowLayout_sl_shadow_auto_darken = 0;
        public static int ShadowLayout_sl_shadow_blur = 1;
        public static int ShadowLayout_sl_shadow_color = 2;
        public static int ShadowLayout_sl_shadow_offset_bottom = 3;
        public static int ShadowLayout_sl_shadow_offset_dx = 4;
        public static int ShadowLayout_sl_shadow_offset_dy = 5;
        public static int ShadowLayout_sl_shadow_offset_left = 6;
        public static int ShadowLayout_sl_shadow_offset_right = 7;
        public static int ShadowLayout_sl_shadow_offset_top = 8;
        public static int ShadowLayout_sl_shadow_round = 9;
        public static int[] TemplateView = {2130903602};
        public static int TemplateView_gnt_template_type = 0;

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;
        public static int remote_config_defaults = 2132017156;

        private xml() {
        }
    }
}
