/*
 * Builds a reactive-streams Processor by wrapping the given input in ProcessorImpl.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.reactivestreams.Processor;

public abstract class ProcessorFactory {
    @NotNull
    public static final Processor create(@NotNull ProcessorInput input) {
        return new ProcessorImpl(input);
    }
}
