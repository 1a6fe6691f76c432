/*
 * Finishes a freshly decoded resource for the decode job it holds. It transforms the resource
 * unless the data came from the resource disk cache, and recycles the input when the
 * transformation produced a different resource. It then looks up a result encoder and an encode
 * strategy in the Glide registry. The job's n decides whether the result is cacheable. If it is, a
 * cache key matching the strategy, the encoder and a pooled holder around the resource are stored
 * on the job's g, and the holder is returned in place of the resource.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;

public final class DecodeCallbackImpl implements ev3 {
    public final cv3 decodeJob;
    public final DataSource dataSource;

    public DecodeCallbackImpl(cv3 decodeJob, DataSource dataSource) {
        this.decodeJob = decodeJob;
        this.dataSource = dataSource;
    }

    @Override
    @NonNull
    public Resource<Object> onResourceDecoded(@NonNull Resource<Object> resource) {
        Resource resource2;
        ResourceEncoder resourceEncoder;
        EncodeStrategy encodeStrategy;
        Resource result;
        cv3 decodeJob = this.decodeJob;
        mu3 helper = decodeJob.b;
        Class<?> cls = resource.get().getClass();
        Transformation appliedTransformation = null;
        // Resources read back from the resource disk cache are already transformed.
        if (this.dataSource != DataSource.RESOURCE_DISK_CACHE) {
            Transformation transformation = helper.c(cls);
            // Per Glide's Transformation contract, the last two arguments are the target width and
            // height, taken here from the job's l and m.
            resource2 = transformation.transform(decodeJob.i, resource, decodeJob.l, decodeJob.m);
            appliedTransformation = transformation;
        } else {
            resource2 = resource;
        }
        // Recycling only when the instances differ keeps an untouched resource alive, since that
        // same object is still returned.
        if (!resource.equals(resource2)) {
            resource.recycle();
        }
        if (helper.c.getRegistry().isResourceEncoderAvailable(resource2)) {
            resourceEncoder = helper.c.getRegistry().getResultEncoder(resource2);
            encodeStrategy = resourceEncoder.getEncodeStrategy(decodeJob.o);
        } else {
            encodeStrategy = EncodeStrategy.NONE;
            resourceEncoder = null;
        }
        cv3 decodeJob2 = decodeJob;
        Key key = decodeJob2.w;
        // Scans the current load data for an entry whose source key equals the job's key w. The
        // negated result is passed on, so a key absent from every entry counts as an alternate key
        // when caching is decided.
        ArrayList loadDataList = helper.b();
        int size = loadDataList.size();
        boolean sourceKeyFound = false;
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            } else if (((ModelLoader.LoadData) loadDataList.get(i)).sourceKey.equals(key)) {
                sourceKeyFound = true;
                break;
            } else {
                i++;
            }
        }
        if (decodeJob2.n.isResourceCacheable(!sourceKeyFound, this.dataSource, encodeStrategy)) {
            if (resourceEncoder != null) {
                if (encodeStrategy == EncodeStrategy.SOURCE) {
                    key = new zp3(decodeJob2.w, decodeJob2.j);
                } else if (encodeStrategy == EncodeStrategy.TRANSFORMED) {
                    key = new ycd(helper.c.getArrayPool(), decodeJob2.w, decodeJob2.j, decodeJob2.l, decodeJob2.m, appliedTransformation, cls, decodeJob2.o);
                } else {
                    ErrorHelper.fail(encodeStrategy, "Unknown strategy: ");
                    return null;
                }
                o79 lockedResource = (o79) o79.f.acquire();
                Preconditions.checkNotNull(lockedResource);
                lockedResource.e = false;
                lockedResource.d = true;
                lockedResource.c = resource2;
                uu3 encodeManager = decodeJob2.g;
                encodeManager.a = key;
                encodeManager.b = resourceEncoder;
                encodeManager.c = lockedResource;
                result = lockedResource;
            } else {
                // Caching was requested but no encoder exists for this resource class, so the
                // decode fails instead of skipping the write.
                throw new Registry.NoResultEncoderAvailableException(resource2.get().getClass());
            }
        } else {
            result = resource2;
        }
        return result;
    }
}
