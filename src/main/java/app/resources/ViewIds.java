package app.resources;

/**
 * The fields are not final, so readers see the current value, and any assignment affects every
 * later reader.
 */
public abstract class ViewIds {

    /**
     * The four "0" ids continue right after viewIdZ. For example, viewIdZ = 2131362414 is followed
     * by A0 = 2131362415 through D0 = 2131362418.
     */
    public static int viewIdLowerA0 = 2131362415;

    public static int viewIdLowerA = 2131361961;

    public static int viewIdLowerB0 = 2131362416;

    public static int viewIdLowerB = 2131361962;

    public static int viewIdLowerC0 = 2131362417;

    /**
     * Values increase with the letter but leave gaps, so an id cannot be derived from its
     * neighbour. For example, viewIdLowerB = 2131361962 but viewIdLowerC = 2131362061.
     */
    public static int viewIdLowerC = 2131362061;

    public static int viewIdLowerD0 = 2131362418;

    public static int viewIdLowerD = 2131362062;

    public static int viewIdLowerE = 2131362063;

    public static int viewIdLowerF = 2131362076;

    public static int viewIdLowerG = 2131362077;

    public static int viewIdLowerH = 2131362078;

    public static int viewIdLowerI = 2131362126;

    public static int viewIdLowerJ = 2131362189;

    public static int viewIdLowerK = 2131362198;

    public static int viewIdLowerL = 2131362244;

    /**
     * ImageLoaderProvider.create passes this id.
     */
    public static int viewIdLowerM = 2131362248;

    public static int viewIdLowerN = 2131362249;

    public static int viewIdLowerO = 2131362250;

    public static int viewIdLowerP = 2131362252;

    public static int viewIdLowerQ = 2131362253;

    public static int viewIdLowerR = 2131362254;

    public static int viewIdLowerS = 2131362255;

    public static int viewIdLowerT = 2131362256;

    public static int viewIdLowerU = 2131362274;

    public static int viewIdLowerV = 2131362275;

    public static int viewIdLowerW = 2131362276;

    public static int viewIdLowerX = 2131362277;

    public static int viewIdLowerY = 2131362279;

    public static int viewIdLowerZ = 2131362280;

    public static int viewIdA = 2131362282;

    public static int viewIdB = 2131362283;

    public static int viewIdC = 2131362285;

    public static int viewIdD = 2131362286;

    public static int viewIdE = 2131362288;

    public static int viewIdF = 2131362290;

    public static int viewIdG = 2131362291;

    public static int viewIdH = 2131362293;

    public static int viewIdI = 2131362294;

    public static int viewIdJ = 2131362296;

    public static int viewIdK = 2131362297;

    public static int viewIdL = 2131362298;

    public static int viewIdM = 2131362302;

    public static int viewIdN = 2131362303;

    public static int viewIdO = 2131362305;

    public static int viewIdP = 2131362307;

    public static int viewIdQ = 2131362308;

    public static int viewIdR = 2131362310;

    public static int viewIdS = 2131362311;

    public static int viewIdT = 2131362313;

    public static int viewIdU = 2131362314;

    public static int viewIdV = 2131362315;

    public static int viewIdW = 2131362341;

    public static int viewIdX = 2131362342;

    public static int viewIdY = 2131362343;

    public static int viewIdZ = 2131362414;

    public static int navHostFragment = R.id.nav_host_fragment;

    public static int constraintFrameLockFrameLayout = R.id.constraint_frame_lock_frame_layout;

    public static int constraintFrameLockTitleText = R.id.constraint_frame_lock_title_text;

    public static int constraintLockPatternLeftLayout = R.id.constraint_lock_pattern_left_layout;

    public static int constraintLockPatternRightLayout = R.id.constraint_lock_pattern_right_layout;

    public static int constraintLockPatternLeftText = R.id.constraint_lock_pattern_left_text;

    public static int constraintLockPatternRightText = R.id.constraint_lock_pattern_right_text;

    public static int constraintLockPatternLockPattern = R.id.constraint_lock_pattern_lock_pattern;

    public static int constraintLockPatternFirstButton = R.id.constraint_lock_pattern_first_button;

    public static int constraintLockPatternSecondButton = R.id.constraint_lock_pattern_second_button;

    public static int linearImageFirstIcon = R.id.linear_image_first_icon;

    public static int linearImageSecondIcon = R.id.linear_image_second_icon;

    public static int linearImageFirstLabel = R.id.linear_image_first_label;

    public static int linearImageThirdIcon = R.id.linear_image_third_icon;

    public static int linearImageSecondLabel = R.id.linear_image_second_label;

    public static int linearImageSecondRow = R.id.linear_image_second_row;

    public static int linearImageFourthIcon = R.id.linear_image_fourth_icon;

    public static int coordinatorComposeSingleFirst = R.id.coordinator_compose_single_first;

    public static int coordinatorComposeFirst = R.id.coordinator_compose_first;

    public static int coordinatorComposeSecond = R.id.coordinator_compose_second;

    public static int composeTop = R.id.compose_top;

    public static int composeBottom = R.id.compose_bottom;

    public static int checkedIconLayer = R.id.checked_icon_layer;

    public static int coordinatorComposeTertiaryFirst = R.id.coordinator_compose_tertiary_first;

    public static int coordinatorComposeTertiarySecond = R.id.coordinator_compose_tertiary_second;

    public static int coordinatorComposeExtraFirst = R.id.coordinator_compose_extra_first;

    public static int coordinatorComposeExtraSecond = R.id.coordinator_compose_extra_second;

    public static int sheetFirst = R.id.sheet_first;

    public static int sheetSecond = R.id.sheet_second;
    public static int coordinatorComposeFifthFirst = R.id.coordinator_compose_fifth_first;

    public static int coordinatorComposeFifthSecond = R.id.coordinator_compose_fifth_second;

    public static int coordinatorComposeSixthFirst = R.id.coordinator_compose_sixth_first;

    public static int coordinatorComposeSixthSecond = R.id.coordinator_compose_sixth_second;

    public static int coordinatorComposeSeventhFirst = R.id.coordinator_compose_seventh_first;

    public static int coordinatorComposeSeventhSecond = R.id.coordinator_compose_seventh_second;

    public static int coordinatorComposeEighthFirst = R.id.coordinator_compose_eighth_first;

    public static int coordinatorComposeEighthSecond = R.id.coordinator_compose_eighth_second;

    public static int compose = R.id.single_compose;

    public static int listFirst = R.id.compose_list_first;

    public static int listSecond = R.id.compose_list_second;

    public static int coordinatorComposeSecondaryFirst = R.id.coordinator_compose_secondary_first;

    public static int coordinatorComposeSecondarySecond = R.id.coordinator_compose_secondary_second;

    public static int constraintLottieIcon = R.id.constraint_lottie_icon;

    public static int constraintLottieAnimation = R.id.constraint_lottie_animation;

}
