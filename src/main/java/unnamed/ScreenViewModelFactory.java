package unnamed;

public final class ScreenViewModelFactory extends ViewModelFactory {
    @Override
    public final ScreenViewModel createViewModel() {
        // Each call builds a new view model bound to this factory.
        return new ScreenViewModelImpl(this);
    }
}
