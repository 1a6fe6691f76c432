/*
 * Builds composite SequenceableLoaders in three ways: from varargs (deprecated), from a loader
 * list paired with lists of integers, or as an empty loader.
 */
package unnamed;

import java.util.List;
import androidx.media3.exoplayer.source.SequenceableLoader;

public interface SequenceableLoaderFactory {
     @Deprecated
     SequenceableLoader createCompositeSequenceableLoader(SequenceableLoader... sequenceableLoaders);

     SequenceableLoader create(
             List<? extends SequenceableLoader> list,
             List<List<Integer>> list2);

     SequenceableLoader empty();
}
