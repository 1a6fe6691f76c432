package unnamed;

import org.jetbrains.annotations.NotNull;

public interface VectorizeProvider {
    /**
     * Returns the vectorized form built with the given converter.
     */
    @NotNull
    <V extends AnimVector> VectorizedSpec vectorize(@NotNull VectorConverter converter);

}
