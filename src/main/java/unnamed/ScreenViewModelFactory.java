/*
 * Builds ScreenViewModelImpl instances, passing this factory to each one.
 */
package unnamed;

import com.zenvitec.buzzlib.dagger.base.ViewModelFactory;

public final class ScreenViewModelFactory extends ViewModelFactory {
    @Override
    public final ScreenViewModel createViewModel() {
        return new ScreenViewModelImpl(this);
    }
}
