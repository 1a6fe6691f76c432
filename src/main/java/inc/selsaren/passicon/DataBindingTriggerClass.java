package inc.selsaren.passicon;

import androidx.databinding.BindingBuildInfo;

/**
 * This class is to trigger data binding processing
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
