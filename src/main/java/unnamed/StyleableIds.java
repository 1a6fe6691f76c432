/*
 * Each int[] field is an attribute set to pass to obtainStyledAttributes, and each int field is a
 * position in the TypedArray that call returns for the set whose name prefixes it. A reader first
 * obtains the TypedArray with the view's set, then reads values at these positions.
 */
package unnamed;

/**
 * Holds the styleable arrays and attribute indexes that its callers read, each taken from the
 * app's R class. The fields are static and not final, so callers read them through the class name.
 */
public abstract class StyleableIds {
    /**
     * An index only: it means something against a TypedArray obtained with the AppCompatTextView
     * attribute set, not against any array held here. Because it is not final, it is not a
     * constant expression and cannot serve as a switch case label.
     */
    public static int AppCompatTextView_android_textAppearance = inc.selsaren.passicon.R.styleable.AppCompatTextView_android_textAppearance;
    /**
     * Assigning an array copies only the reference, so this field and the R class share one array;
     * changing an element through either changes it for every reader.
     */
    public static int[] CheckedStateTextView = inc.selsaren.passicon.R.styleable.CheckedStateTextView;
    public static int CheckedStateTextView_checkedTextAppearance = inc.selsaren.passicon.R.styleable.CheckedStateTextView_checkedTextAppearance;
    public static int[] ChipLabelTextView = inc.selsaren.passicon.R.styleable.ChipLabelTextView;
    public static int ChipLabelTextView_category = inc.selsaren.passicon.R.styleable.ChipLabelTextView_category;
    /**
     * Pairs with the twelve IconTextView_ indexes below; for example
     * getInt(IconTextView_android_maxLines, 1) on the TypedArray obtained with this set reads
     * maxLines, giving 1 when the attribute is unset.
     */
    public static int[] IconTextView = inc.selsaren.passicon.R.styleable.IconTextView;
    public static int IconTextView_android_ellipsize = inc.selsaren.passicon.R.styleable.IconTextView_android_ellipsize;
    public static int IconTextView_android_maxLines = inc.selsaren.passicon.R.styleable.IconTextView_android_maxLines;
    public static int IconTextView_android_text = inc.selsaren.passicon.R.styleable.IconTextView_android_text;
    public static int IconTextView_android_textColor = inc.selsaren.passicon.R.styleable.IconTextView_android_textColor;
    public static int IconTextView_android_textSize = inc.selsaren.passicon.R.styleable.IconTextView_android_textSize;
    public static int IconTextView_icon = inc.selsaren.passicon.R.styleable.IconTextView_icon;
    public static int IconTextView_iconHeight = inc.selsaren.passicon.R.styleable.IconTextView_iconHeight;
    public static int IconTextView_iconPadding = inc.selsaren.passicon.R.styleable.IconTextView_iconPadding;
    public static int IconTextView_iconPosition = inc.selsaren.passicon.R.styleable.IconTextView_iconPosition;
    public static int IconTextView_iconScaleType = inc.selsaren.passicon.R.styleable.IconTextView_iconScaleType;
    public static int IconTextView_iconSize = inc.selsaren.passicon.R.styleable.IconTextView_iconSize;
    public static int IconTextView_iconWidth = inc.selsaren.passicon.R.styleable.IconTextView_iconWidth;
    public static int[] ItemMyStarLabelView = inc.selsaren.passicon.R.styleable.ItemMyStarLabelView;
    public static int ItemMyStarLabelView_itemMyStarLabelView_cornerBottomLeft = inc.selsaren.passicon.R.styleable.ItemMyStarLabelView_itemMyStarLabelView_cornerBottomLeft;
}
