/*
 * A collection that can also turn its contents into an s1c through build().
 */
package unnamed;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface ImmutableCollectionBuilder extends Collection, fo8 {

    @NotNull
    s1c build();

}
