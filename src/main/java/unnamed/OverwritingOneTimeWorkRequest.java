/*
 * A one-time background work request whose builder sets the input merger to OverwritingInputMerger
 * by default. The base builder holds the worker class, id, work spec and tags. buildInternal
 * rejects backoff criteria combined with a device-idle constraint, and otherwise creates a request
 * from the builder's id, spec and tags. The static and Companion from methods build one request
 * per worker class, with default settings.
 */
package unnamed;

import androidx.work.OverwritingInputMerger;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class OverwritingOneTimeWorkRequest extends WorkRequestBase {
    @NotNull
    public static final Companion Companion = new Companion(null);

    public static final class Builder extends WorkRequestBase.BaseBuilder {
        public Builder(@NotNull Class<? extends BackgroundWorker> cls) {
            super(cls);
            // Set in the constructor, so it stays unless setInputMerger replaces it.
            getWorkSpec$work_runtime_release().inputMergerClassName = OverwritingInputMerger.class.getName();
        }

        @Override
        @NotNull
        public OverwritingOneTimeWorkRequest buildInternal$work_runtime_release() {
            // Backoff criteria combined with a device-idle constraint cannot be built: an error is
            // logged and IllegalArgumentException is thrown.
            if (getBackoffCriteriaSet$work_runtime_release() && getWorkSpec$work_runtime_release().constraints.requiresDeviceIdle()) {
                // Logged first, then the same message is thrown, so build fails for this builder.
                Logger.error("Cannot set backoff criteria on an idle mode job");
                throw new IllegalArgumentException("Cannot set backoff criteria on an idle mode job");
            }
            return new OverwritingOneTimeWorkRequest(this);
        }

        @NotNull
        public final Builder setInputMerger(@NotNull Class<? extends InputMergerBase> cls) {
            // Stores only the class name in the work spec; the merger class is not instantiated
            // here.
            getWorkSpec$work_runtime_release().inputMergerClassName = cls.getName();
            return this;
        }

        @Override
        @NotNull
        public Builder getThisObject$work_runtime_release() {
            // Lets the base builder's chained setters return this concrete Builder type.
            return this;
        }
    }

    public OverwritingOneTimeWorkRequest(@NotNull Builder builder) {
        // The request takes the builder's id, work spec and tags as they are when build runs.
        super(builder.getId$work_runtime_release(), builder.getWorkSpec$work_runtime_release(), builder.getTags$work_runtime_release());
    }

    @NotNull
    public static final OverwritingOneTimeWorkRequest from(@NotNull Class<? extends BackgroundWorker> cls) {
        return Companion.from(cls);
    }

    @NotNull
    public static final List<OverwritingOneTimeWorkRequest> from(@NotNull List<? extends Class<? extends BackgroundWorker>> list) {
        return Companion.from(list);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }

        @NotNull
        public final OverwritingOneTimeWorkRequest from(@NotNull Class<? extends BackgroundWorker> cls) {
            // The result of build is cast to this request type.
            return (OverwritingOneTimeWorkRequest) new Builder(cls).build();
        }

        @NotNull
        public final List<OverwritingOneTimeWorkRequest> from(@NotNull List<? extends Class<? extends BackgroundWorker>> list) {
            Iterable<Class> iterable = (Iterable) list;
            // Initial capacity comes from collectionSizeOrDefault, with 10 as its default.
            ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
            for (Class cls : iterable) {
                // Each class gets its own Builder, so results keep the input order; an empty list
                // yields an empty list.
                arrayList.add((OverwritingOneTimeWorkRequest) new Builder(cls).build());
            }
            return arrayList;
        }
    }
}
