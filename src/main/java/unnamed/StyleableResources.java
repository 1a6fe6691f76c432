/*
 * Two seek-bar attribute sets sit beside their indexes, followed by KeyCycle indexes. Fields run
 * in code-point order of their names, and '_' sorts after letters, so an index can sit apart from
 * its array: CustomSeekBar_seekbar_rotation comes after every CustomSeekBarView entry.
 */
package unnamed;

/**
 * Holds the styleable arrays and attribute indexes that its callers read, each taken from the
 * app's R class. The fields are static and not final, so callers read them through the class name.
 */
public abstract class StyleableResources {
    /**
     * Its only index here is CustomSeekBar_seekbar_rotation, which sits further down; read it from
     * the TypedArray obtained with this set.
     */
    public static int[] CustomSeekBar = inc.selsaren.passicon.R.styleable.CustomSeekBar;
    /**
     * The six CustomSeekBarView_seekbarv_ indexes below are positions in the TypedArray obtained
     * with this set; using them against the CustomSeekBar set's TypedArray would read the wrong
     * slots.
     */
    public static int[] CustomSeekBarView = inc.selsaren.passicon.R.styleable.CustomSeekBarView;
    public static int CustomSeekBarView_seekbarv_infoBackgroundColor = inc.selsaren.passicon.R.styleable.CustomSeekBarView_seekbarv_infoBackgroundColor;
    public static int CustomSeekBarView_seekbarv_infoRadius = inc.selsaren.passicon.R.styleable.CustomSeekBarView_seekbarv_infoRadius;
    public static int CustomSeekBarView_seekbarv_isHideInfo = inc.selsaren.passicon.R.styleable.CustomSeekBarView_seekbarv_isHideInfo;
    public static int CustomSeekBarView_seekbarv_max = inc.selsaren.passicon.R.styleable.CustomSeekBarView_seekbarv_max;
    public static int CustomSeekBarView_seekbarv_progress = inc.selsaren.passicon.R.styleable.CustomSeekBarView_seekbarv_progress;
    public static int CustomSeekBarView_seekbarv_progressDrawable = inc.selsaren.passicon.R.styleable.CustomSeekBarView_seekbarv_progressDrawable;
    public static int CustomSeekBar_seekbar_rotation = inc.selsaren.passicon.R.styleable.CustomSeekBar_seekbar_rotation;
    /**
     * Unlike the seek-bar entries, the KeyCycle indexes are paired with no array in this class;
     * they apply only to a TypedArray obtained with the KeyCycle attribute set, and used with
     * another set's TypedArray they read unrelated slots.
     */
    public static int KeyCycle_android_alpha = inc.selsaren.passicon.R.styleable.KeyCycle_android_alpha;
    public static int KeyCycle_android_elevation = inc.selsaren.passicon.R.styleable.KeyCycle_android_elevation;
    public static int KeyCycle_android_rotation = inc.selsaren.passicon.R.styleable.KeyCycle_android_rotation;
    public static int KeyCycle_android_rotationX = inc.selsaren.passicon.R.styleable.KeyCycle_android_rotationX;
    public static int KeyCycle_android_rotationY = inc.selsaren.passicon.R.styleable.KeyCycle_android_rotationY;
    public static int KeyCycle_android_scaleX = inc.selsaren.passicon.R.styleable.KeyCycle_android_scaleX;
    public static int KeyCycle_android_scaleY = inc.selsaren.passicon.R.styleable.KeyCycle_android_scaleY;
    public static int KeyCycle_android_translationX = inc.selsaren.passicon.R.styleable.KeyCycle_android_translationX;
    public static int KeyCycle_android_translationY = inc.selsaren.passicon.R.styleable.KeyCycle_android_translationY;
    public static int KeyCycle_android_translationZ = inc.selsaren.passicon.R.styleable.KeyCycle_android_translationZ;
    public static int KeyCycle_curveFit = inc.selsaren.passicon.R.styleable.KeyCycle_curveFit;
    public static int KeyCycle_framePosition = inc.selsaren.passicon.R.styleable.KeyCycle_framePosition;
    public static int KeyCycle_motionProgress = inc.selsaren.passicon.R.styleable.KeyCycle_motionProgress;
    public static int KeyCycle_motionTarget = inc.selsaren.passicon.R.styleable.KeyCycle_motionTarget;
    public static int KeyCycle_transitionEasing = inc.selsaren.passicon.R.styleable.KeyCycle_transitionEasing;
    public static int KeyCycle_transitionPathRotate = inc.selsaren.passicon.R.styleable.KeyCycle_transitionPathRotate;
    public static int KeyCycle_waveOffset = inc.selsaren.passicon.R.styleable.KeyCycle_waveOffset;
    public static int KeyCycle_wavePeriod = inc.selsaren.passicon.R.styleable.KeyCycle_wavePeriod;
    public static int KeyCycle_wavePhase = inc.selsaren.passicon.R.styleable.KeyCycle_wavePhase;
    public static int KeyCycle_waveShape = inc.selsaren.passicon.R.styleable.KeyCycle_waveShape;
    public static int KeyCycle_waveVariesBy = inc.selsaren.passicon.R.styleable.KeyCycle_waveVariesBy;
}
