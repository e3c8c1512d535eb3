package app.resources;

/**
 * The fields are not final, so values are read at run time and not inlined. Every letter, lower
 * then upper, has a plain id plus "0", "1" and "2" variants. The exceptions are stringUpperX,
 * stringUpperY and stringUpperZ, which have no "2" field.
 */
public abstract class StringIds {

    /**
     * The source order differs from the numeric order. Each suffix forms its own block. Plain ids
     * run 2131952083..2131952143, "0" ids 2131952145..2131952200, "1" ids 2131952201..2131952278
     * and "2" ids 2131952279..2131952331. Within a block, values rise from lower a to upper z.
     */
    public static int stringLowerA0 = 2131952145;

    public static int stringLowerA1 = 2131952201;

    public static int stringLowerA2 = 2131952279;

    /**
     * stringLowerA = 2131952083 is the lowest value here, even though it is declared after A0, A1
     * and A2.
     */
    public static int stringLowerA = 2131952083;

    public static int stringLowerB0 = 2131952147;

    public static int stringLowerB1 = 2131952204;

    public static int stringLowerB2 = 2131952280;

    public static int stringLowerB = 2131952085;

    public static int stringLowerC0 = 2131952148;

    public static int stringLowerC1 = 2131952205;

    public static int stringLowerC2 = 2131952281;

    public static int stringLowerC = 2131952086;

    public static int stringLowerD0 = 2131952149;

    public static int stringLowerD1 = 2131952206;

    public static int stringLowerD2 = 2131952282;

    public static int stringLowerD = 2131952088;

    public static int stringLowerE0 = 2131952150;

    public static int stringLowerE1 = 2131952207;

    public static int stringLowerE2 = 2131952284;

    public static int stringLowerE = 2131952089;

    public static int stringLowerF0 = 2131952151;

    public static int stringLowerF1 = 2131952208;

    public static int stringLowerF2 = 2131952285;

    public static int stringLowerF = 2131952090;

    public static int stringLowerG0 = 2131952152;

    public static int stringLowerG1 = 2131952209;

    public static int stringLowerG2 = 2131952286;

    public static int stringLowerG = 2131952091;

    public static int stringLowerH0 = 2131952153;

    public static int stringLowerH1 = 2131952210;

    public static int stringLowerH2 = 2131952287;

    public static int stringLowerH = 2131952092;

    public static int stringLowerI0 = 2131952154;

    public static int stringLowerI1 = 2131952212;

    public static int stringLowerI2 = 2131952288;

    public static int stringLowerI = 2131952093;

    public static int stringLowerJ0 = 2131952155;

    public static int stringLowerJ1 = 2131952214;

    public static int stringLowerJ2 = 2131952289;

    public static int stringLowerJ = 2131952094;

    public static int stringLowerK0 = 2131952156;

    public static int stringLowerK1 = 2131952215;

    public static int stringLowerK2 = 2131952290;

    /**
     * The values skip numbers, so an id cannot be computed by offset from a neighbour. For
     * example, stringLowerJ = 2131952094 but stringLowerK = 2131952097.
     */
    public static int stringLowerK = 2131952097;

    public static int stringLowerL0 = 2131952157;

    public static int stringLowerL1 = 2131952216;

    public static int stringLowerL2 = 2131952291;

    public static int stringLowerL = 2131952098;

    public static int stringLowerM0 = 2131952158;

    public static int stringLowerM1 = 2131952217;

    public static int stringLowerM2 = 2131952292;

    public static int stringLowerM = 2131952099;

    public static int stringLowerN0 = 2131952160;

    public static int stringLowerN1 = 2131952218;

    public static int stringLowerN2 = 2131952293;

    public static int stringLowerN = 2131952100;

    public static int stringLowerO0 = 2131952161;

    public static int stringLowerO1 = 2131952219;

    public static int stringLowerO2 = 2131952294;

    public static int stringLowerO = 2131952101;

    public static int stringLowerP0 = 2131952162;

    public static int stringLowerP1 = 2131952220;

    public static int stringLowerP2 = 2131952295;

    public static int stringLowerP = 2131952102;

    public static int stringLowerQ0 = 2131952163;

    public static int stringLowerQ1 = 2131952221;

    public static int stringLowerQ2 = 2131952296;

    public static int stringLowerQ = 2131952103;

    public static int stringLowerR0 = 2131952164;

    public static int stringLowerR1 = 2131952222;

    public static int stringLowerR2 = 2131952297;

    public static int stringLowerR = 2131952104;

    public static int stringLowerS0 = 2131952165;

    public static int stringLowerS1 = 2131952224;

    public static int stringLowerS2 = 2131952298;

    public static int stringLowerS = 2131952105;

    public static int stringLowerT0 = 2131952166;

    public static int stringLowerT1 = 2131952227;

    public static int stringLowerT2 = 2131952299;

    public static int stringLowerT = 2131952106;

    public static int stringLowerU0 = 2131952167;

    public static int stringLowerU1 = 2131952230;

    public static int stringLowerU2 = 2131952300;

    public static int stringLowerU = 2131952108;

    public static int stringLowerV0 = 2131952168;

    public static int stringLowerV1 = 2131952231;

    public static int stringLowerV2 = 2131952301;

    public static int stringLowerV = 2131952109;

    public static int stringLowerW0 = 2131952169;

    public static int stringLowerW1 = 2131952232;

    public static int stringLowerW2 = 2131952302;

    public static int stringLowerW = 2131952110;

    public static int stringLowerX0 = 2131952170;

    public static int stringLowerX1 = 2131952233;

    public static int stringLowerX2 = 2131952303;

    public static int stringLowerX = 2131952111;

    public static int stringLowerY0 = 2131952171;

    public static int stringLowerY1 = 2131952234;

    public static int stringLowerY2 = 2131952304;

    public static int stringLowerY = 2131952112;

    public static int stringLowerZ0 = 2131952173;

    public static int stringLowerZ1 = 2131952235;

    public static int stringLowerZ2 = 2131952305;

    public static int stringLowerZ = 2131952113;

    /**
     * The uppercase ids continue each block right after lowercase z. For example, stringLowerZ =
     * 2131952113 and stringUpperA = 2131952114.
     */
    public static int stringUpperA0 = 2131952174;

    public static int stringUpperA1 = 2131952236;

    public static int stringUpperA2 = 2131952306;

    public static int stringUpperA = 2131952114;

    public static int stringUpperB0 = 2131952175;

    public static int stringUpperB1 = 2131952237;

    public static int stringUpperB2 = 2131952307;

    public static int stringUpperB = 2131952115;

    public static int stringUpperC0 = 2131952176;

    public static int stringUpperC1 = 2131952238;

    public static int stringUpperC2 = 2131952308;

    public static int stringUpperC = 2131952116;

    public static int stringUpperD0 = 2131952177;

    public static int stringUpperD1 = 2131952240;

    public static int stringUpperD2 = 2131952309;

    public static int stringUpperD = 2131952117;

    public static int stringUpperE0 = 2131952178;

    public static int stringUpperE1 = 2131952241;

    public static int stringUpperE2 = 2131952310;

    public static int stringUpperE = 2131952118;

    public static int stringUpperF0 = 2131952179;

    public static int stringUpperF1 = 2131952242;

    public static int stringUpperF2 = 2131952311;

    public static int stringUpperF = 2131952120;

    public static int stringUpperG0 = 2131952180;

    public static int stringUpperG1 = 2131952243;

    public static int stringUpperG2 = 2131952312;

    public static int stringUpperG = 2131952121;

    public static int stringUpperH0 = 2131952181;

    public static int stringUpperH1 = 2131952244;

    public static int stringUpperH2 = 2131952313;

    public static int stringUpperH = 2131952122;

    public static int stringUpperI0 = 2131952182;

    public static int stringUpperI1 = 2131952245;

    public static int stringUpperI2 = 2131952314;

    public static int stringUpperI = 2131952123;

    public static int stringUpperJ0 = 2131952183;

    public static int stringUpperJ1 = 2131952246;

    public static int stringUpperJ2 = 2131952315;

    public static int stringUpperJ = 2131952124;

    public static int stringUpperK0 = 2131952184;

    public static int stringUpperK1 = 2131952247;

    public static int stringUpperK2 = 2131952316;

    public static int stringUpperK = 2131952125;

    public static int stringUpperL0 = 2131952185;

    public static int stringUpperL1 = 2131952248;

    public static int stringUpperL2 = 2131952317;

    public static int stringUpperL = 2131952126;

    public static int stringUpperM0 = 2131952187;

    public static int stringUpperM1 = 2131952249;

    public static int stringUpperM2 = 2131952318;

    public static int stringUpperM = 2131952127;

    public static int stringUpperN0 = 2131952188;

    public static int stringUpperN1 = 2131952251;

    public static int stringUpperN2 = 2131952319;

    public static int stringUpperN = 2131952128;

    public static int stringUpperO0 = 2131952189;

    public static int stringUpperO1 = 2131952252;

    public static int stringUpperO2 = 2131952322;

    public static int stringUpperO = 2131952130;

    public static int stringUpperP0 = 2131952190;

    public static int stringUpperP1 = 2131952258;

    public static int stringUpperP2 = 2131952323;

    public static int stringUpperP = 2131952131;

    public static int stringUpperQ0 = 2131952191;

    public static int stringUpperQ1 = 2131952259;

    public static int stringUpperQ2 = 2131952324;

    public static int stringUpperQ = 2131952132;

    public static int stringUpperR0 = 2131952192;

    public static int stringUpperR1 = 2131952260;

    public static int stringUpperR2 = 2131952325;

    public static int stringUpperR = 2131952134;

    public static int stringUpperS0 = 2131952193;

    public static int stringUpperS1 = 2131952261;

    public static int stringUpperS2 = 2131952326;

    public static int stringUpperS = 2131952135;

    public static int stringUpperT0 = 2131952194;

    public static int stringUpperT1 = 2131952262;

    public static int stringUpperT2 = 2131952327;

    public static int stringUpperT = 2131952136;

    public static int stringUpperU0 = 2131952195;

    public static int stringUpperU1 = 2131952263;

    public static int stringUpperU2 = 2131952329;

    public static int stringUpperU = 2131952137;

    public static int stringUpperV0 = 2131952196;

    public static int stringUpperV1 = 2131952264;

    public static int stringUpperV2 = 2131952330;

    public static int stringUpperV = 2131952138;

    public static int stringUpperW0 = 2131952197;

    public static int stringUpperW1 = 2131952274;

    public static int stringUpperW2 = 2131952331;

    public static int stringUpperW = 2131952139;

    /**
     * From here on there is no "2" variant, so stringUpperX2, stringUpperY2 and stringUpperZ2 do
     * not exist. The "2" block ends with stringUpperW2 = 2131952331.
     */
    public static int stringUpperX0 = 2131952198;

    public static int stringUpperX1 = 2131952275;

    public static int stringUpperX = 2131952140;

    public static int stringUpperY0 = 2131952199;

    public static int stringUpperY1 = 2131952276;

    public static int stringUpperY = 2131952141;

    public static int stringUpperZ0 = 2131952200;

    public static int stringUpperZ1 = 2131952278;

    public static int stringUpperZ = 2131952143;

    // File transfer: letter names the transfer code reads, and its named texts (res/values/ft.xml).
    public static int e0 = stringLowerE0;
    public static int f0 = stringLowerF0;
    public static int g0 = stringLowerG0;
    public static int h0 = stringLowerH0;
    public static int i0 = stringLowerI0;
    public static int k0 = stringLowerK0;
    public static int l0 = stringLowerL0;
    public static int m0 = stringLowerM0;
    public static int n0 = stringLowerN0;
    public static int o0 = stringLowerO0;
    public static int b2 = stringLowerB2;
    public static int c2 = stringLowerC2;
    public static int W1 = stringUpperW1;
    public static int sendComplete = stringLowerB2;
    public static int progressComplete = stringLowerB2;
    public static int waitingToSend = stringLowerC2;
    public static int progressPending = stringLowerC2;
    public static int progressFailed = R.string.ft_send_failed;
    public static int errorStatusText = stringLowerN0;
    public static int failedStatusText = R.string.ft_install_failed;
    public static int backConfirmMessage = R.string.ft_back_confirm_message;
    public static int backConfirmNegativeText = R.string.ft_back_confirm_negative;
    public static int fileTransferTitle = R.string.ft_title;
    public static int textButtonLabel = R.string.ft_text_button_label;
    public static int buttonLabel = R.string.ft_button_label;
    public static int secondButtonLabel = R.string.ft_second_button_label;
    public static int cameraPermission = R.string.ft_camera_permission;
    public static int connectFailed = R.string.ft_connect_failed;
    public static int connected = R.string.ft_connected;
    public static int connecting = R.string.ft_connecting;
    public static int connectionLost = R.string.ft_connection_lost;
    public static int deleteDescription = R.string.ft_delete;
    public static int exportApkMissing = R.string.ft_export_apk_missing;
    public static int exportDone = R.string.ft_export_done;
    public static int exportInProgress = R.string.ft_export_in_progress;
    public static int fileTranSendingTitle = R.string.ft_sending_title;
    public static int installCancelled = R.string.ft_install_cancelled;
    public static int installDone = R.string.ft_install_done;
    public static int installFailed = R.string.ft_install_failed;
    public static int installing = R.string.ft_installing;
    public static int localLoadingText = R.string.ft_local_loading;
    public static int noFilesToSend = R.string.ft_no_files_to_send;
    public static int receiveEmptyToast = R.string.ft_receive_empty;
    public static int receiveFailed = R.string.ft_receive_failed;
    public static int receiveProgress = R.string.ft_receive_progress;
    public static int receiveSecondTextButtonLabel = R.string.ft_receive_pick_file;
    public static int receiveTextButtonLabel = R.string.ft_receive;
    public static int sendingProgress = R.string.ft_sending_progress;
    public static int serverStartFailed = R.string.ft_server_start_failed;
    public static int spaceTitle = R.string.ft_space_title;
    public static int waiting = R.string.ft_waiting;
    public static int waitingReceiveText = R.string.ft_waiting_receive;

    public static int set_lock_title = R.string.set_lock_title;

    public static int set_lock_confirm = R.string.set_lock_confirm;

    public static int set_lock_message_private_space = R.string.set_lock_message_private_space;

    public static int set_lock_message_other = R.string.set_lock_message_other;

    public static int cancel = R.string.cancel;

    public static int confirm_pattern_header = R.string.confirm_pattern_header;

    public static int confirm_pattern_description = R.string.confirm_pattern_description;

    public static int wrong_pattern = R.string.wrong_pattern;

    public static int choose_pattern_header = R.string.choose_pattern_header;

    public static int choose_pattern_continue = R.string.choose_pattern_continue;

    public static int choose_pattern_too_short = R.string.choose_pattern_too_short;

    public static int choose_pattern_recorded = R.string.choose_pattern_recorded;

    public static int choose_pattern_retry = R.string.choose_pattern_retry;

    public static int choose_pattern_confirm_header = R.string.choose_pattern_confirm_header;

    public static int choose_pattern_confirm = R.string.choose_pattern_confirm;

    public static int choose_pattern_mismatch = R.string.choose_pattern_mismatch;

    public static int choose_pattern_confirmed = R.string.choose_pattern_confirmed;

    public static int private_space_education = R.string.private_space_education;

    public static int empty_text = R.string.empty_text;

    public static int privateSpaceTitle = R.string.private_space_title;

    public static int launcherError = R.string.main_launcher_error;

    public static int about_us = R.string.about_us;

    // Buy VIP, billing errors, code redeem and VIP rebind (res/values/net.xml).
    public static int billing_service_unavailable = app.resources.R.string.billing_service_unavailable;
    public static int billing_unavailable = app.resources.R.string.billing_unavailable;
    public static int billing_item_unavailable = app.resources.R.string.billing_item_unavailable;
    public static int billing_item_not_owned = app.resources.R.string.billing_item_not_owned;
    public static int billing_unknown_error = app.resources.R.string.billing_unknown_error;
    public static int buy_vip_title = app.resources.R.string.buy_vip_title;
    public static int purchaseSuccess = app.resources.R.string.purchase_success;
    public static int purchaseFailed = app.resources.R.string.purchase_failed;
    public static int redeemSuccess = app.resources.R.string.redeem_success;
    public static int redeemFailed = app.resources.R.string.redeem_failed;
    public static int CODE_HINT = app.resources.R.string.redeem_code_hint;
    public static int HELPER = app.resources.R.string.redeem_helper;
    public static int REDEEM = app.resources.R.string.redeem_button;
    public static int rebind_notes_title = app.resources.R.string.rebind_notes_title;
    public static int vip_rebind_title = app.resources.R.string.vip_rebind_title;
    public static int vip_rebind_label = app.resources.R.string.vip_rebind_label;
    public static int vip_rebind_button = app.resources.R.string.vip_rebind_button;
    public static int vip_rebind_note = app.resources.R.string.vip_rebind_note;
    public static int vip_rebind_notes = app.resources.R.string.vip_rebind_notes;
    public static int vip_rebind_order_hint = app.resources.R.string.vip_rebind_order_hint;
    public static int vip_rebind_success = app.resources.R.string.vip_rebind_success;
    public static int vip_rebind_failed = app.resources.R.string.vip_rebind_failed;

    public static int SETTINGS_VIEW_NIGHT_MODE_TITLE = R.string.settings_night_mode_title;

    public static int SETTINGS_VIEW_NIGHT_MODE_AUTO = R.string.settings_night_mode_auto;

    public static int SETTINGS_VIEW_NIGHT_MODE_LIGHT = R.string.settings_night_mode_light;

    public static int SETTINGS_VIEW_NIGHT_MODE_DARK = R.string.settings_night_mode_dark;

    public static int SETTINGS_VIEW_NIGHT_MODE_TEXT_AUTO = R.string.settings_night_mode_text_auto;

    public static int SETTINGS_VIEW_NIGHT_MODE_TEXT_LIGHT = R.string.settings_night_mode_text_light;

    public static int SETTINGS_VIEW_NIGHT_MODE_TEXT_DARK = R.string.settings_night_mode_text_dark;

    public static int SETTINGS_VIEW_MARQUEE_BORDER_TEXT = R.string.settings_marquee_border_text;

    public static int SETTINGS_VIEW_MARQUEE_BORDER_DESCRIPTION = R.string.settings_marquee_border_description;

    public static int settingsTitle = R.string.settings_title;

    // Item menus of the spaces (main screen and private space).
    public static int uninstall = R.string.uninstall;

    public static int appDetail = R.string.app_detail;

    public static int uninstallGooglePlayConfirm = R.string.uninstall_google_play_confirm;

    public static int uninstallAppConfirm = R.string.uninstall_app_confirm;

    public static int network_unavailable = R.string.network_unavailable;

    public static int textLabel = R.string.device_info_title;

    // The apps page (add an app to a space).
    public static int defaultToolbarTitle = R.string.apps_title;

    public static int drawer_section_vip = R.string.drawer_section_vip;

    public static int drawer_code_redeem = R.string.drawer_code_redeem;

    public static int drawer_vip_rebind = R.string.drawer_vip_rebind;

    public static int drawer_section_tools = R.string.drawer_section_tools;

    public static int drawer_memory = R.string.drawer_memory;

    public static int drawer_file_transfer = R.string.drawer_file_transfer;

    public static int drawer_section_more = R.string.drawer_section_more;

    public static int drawer_share = R.string.drawer_share;

    public static int drawer_about_us = R.string.drawer_about_us;

    public static int drawer_helper = R.string.drawer_helper;

    public static int buy_vip = R.string.buy_vip;

    public static int private_space = R.string.private_space;

    public static int open_link_failed = R.string.open_link_failed;

    public static int refreshTooFrequent = R.string.refresh_too_frequent;

    public static int vipType = R.string.vip_type;

    public static int vipDescription = R.string.vip_description;

    public static int cloneApp = R.string.clone_app;

    // The app detail page's export of an app's data.
    public static int exportDataSuccess = R.string.export_data_success;

    public static int exportDataFailed = R.string.export_data_failed;

    public static int result_would_have = R.string.main_empty_hint;

}
