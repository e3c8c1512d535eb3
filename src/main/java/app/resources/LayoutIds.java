package app.resources;

/**
 * The fields are not final and are read at run time. The values run one apart except at J and K.
 */
public abstract class LayoutIds {

    public static int layoutLowerA = 2131558530;

    public static int layoutLowerB = 2131558531;

    public static int layoutLowerC = 2131558532;

    public static int layoutLowerD = 2131558533;

    public static int layoutLowerE = 2131558534;

    public static int layoutLowerF = 2131558535;

    public static int layoutLowerG = 2131558536;

    public static int layoutLowerH = 2131558537;

    public static int layoutLowerI = 2131558538;

    /**
     * There is a gap here. layoutLowerI = 2131558538 but J = 2131558540 and K = 2131558542. From L
     * = 2131558543 to Y = 2131558556 the values are one apart again.
     */
    public static int layoutLowerJ = 2131558540;

    public static int layoutLowerK = 2131558542;

    public static int layoutLowerL = 2131558543;

    public static int layoutLowerM = 2131558544;

    public static int layoutLowerN = 2131558545;

    public static int layoutLowerO = 2131558546;

    public static int layoutLowerP = 2131558547;

    public static int layoutLowerQ = 2131558548;

    public static int layoutLowerR = 2131558549;

    public static int layoutLowerS = 2131558550;

    public static int layoutLowerT = 2131558551;

    public static int layoutLowerU = 2131558552;

    public static int layoutLowerV = 2131558553;

    public static int layoutLowerW = 2131558554;

    public static int layoutLowerX = 2131558555;

    public static int layoutLowerY = 2131558556;

    public static int constraintFrameLock = R.layout.constraint_frame_lock;

    public static int constraintLockPattern = R.layout.constraint_lock_pattern;

    public static int activityPrivateSpace = R.layout.activity_private_space;

    public static int linearImage = R.layout.linear_image;

    public static int coordinatorComposeSingle = R.layout.coordinator_compose_single;

    public static int activityRouter = R.layout.activity_router;

    public static int coordinatorCompose = R.layout.coordinator_compose;

    public static int layout_dual_compose = R.layout.layout_dual_compose;

    public static int coordinatorComposeTertiary = R.layout.coordinator_compose_tertiary;

    public static int coordinatorComposeExtra = R.layout.coordinator_compose_extra;

    public static int layout_compose_sheet = R.layout.layout_compose_sheet;
    public static int activityFileTransfer = R.layout.activity_file_transfer;

    public static int coordinatorComposeFifth = R.layout.coordinator_compose_fifth;

    public static int coordinatorComposeSixth = R.layout.coordinator_compose_sixth;

    public static int coordinatorComposeSeventh = R.layout.coordinator_compose_seventh;

    public static int coordinatorComposeEighth = R.layout.coordinator_compose_eighth;

    public static int layout_single_compose = R.layout.layout_single_compose;

    public static int layout_compose_list = R.layout.layout_compose_list;

    public static int coordinatorComposeSecondary = R.layout.coordinator_compose_secondary;

    public static int constraintLottie = R.layout.constraint_lottie;

    public static int constraintRoot = R.layout.constraint_root;

}
