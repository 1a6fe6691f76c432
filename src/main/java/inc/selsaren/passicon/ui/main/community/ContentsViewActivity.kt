package inc.selsaren.passicon.ui.main.community

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(private val producer: (() -> CreationExtras)?, private val activity: ComponentActivity)
    : () -> CreationExtras {
    /**
     * A supplied producer takes precedence; otherwise the activity's default extras are used.
     */
    override fun invoke(): CreationExtras = producer?.invoke() ?: activity.defaultViewModelCreationExtras
}
