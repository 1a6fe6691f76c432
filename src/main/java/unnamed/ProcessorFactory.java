package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class ProcessorFactory {
    /**
     * Every call builds a new ProcessorImpl; nothing is cached.
     */
    @NotNull
    public static final Processor create(@NotNull ProcessorInput input) {
        return new ProcessorImpl(input);
    }
}
