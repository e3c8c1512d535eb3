package app.resids;

import app.resources.R;

/**
 * The attributes of CornerLabelView (res/values/design.xml, declare-styleable CornerLabelView) and
 * the index of each in the array.
 */
public abstract class Styleable {
    public static int[] CornerLabelView = R.styleable.CornerLabelView;

    public static int inset = R.styleable.CornerLabelView_clv_inset;

    public static int topPadding = R.styleable.CornerLabelView_clv_topPadding;

    public static int gap = R.styleable.CornerLabelView_clv_gap;

    public static int primaryText = R.styleable.CornerLabelView_clv_primaryText;

    public static int primarySize = R.styleable.CornerLabelView_clv_primarySize;

    public static int primaryColor = R.styleable.CornerLabelView_clv_primaryColor;

    public static int secondaryText = R.styleable.CornerLabelView_clv_secondaryText;

    public static int secondarySize = R.styleable.CornerLabelView_clv_secondarySize;

    public static int secondaryColor = R.styleable.CornerLabelView_clv_secondaryColor;

    public static int backgroundColor = R.styleable.CornerLabelView_clv_backgroundColor;

    public static int flags = R.styleable.CornerLabelView_clv_flags;
}
