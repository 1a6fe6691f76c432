/*
 * Holds the shared state of an image loader. This covers two executors taken from the
 * configuration, a distributor executor created here, atomic pause, stop and network-deny
 * switches, a lock object, and maps from image-aware targets to keys and from aware ids to URIs.
 * checkExecutors rebuilds either configured executor from the configuration's k, l and m settings
 * once it reports shutdown, unless that executor's flag in the configuration, i or j, is set.
 */
package unnamed;

import com.zenvitec.buzzlib.imageloader.universalimageloader.core.DefaultConfigurationFactory;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.ImageLoaderConfiguration;
import com.zenvitec.buzzlib.imageloader.universalimageloader.core.imageaware.ImageAware;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageLoaderEngine {

    public final ImageLoaderConfiguration configuration;

    /**
     * Weak keys let an entry drop out once its key object is no longer reachable elsewhere.
     */
    public final WeakHashMap awareKeys = new WeakHashMap();

    /**
     * The keys are boxed Integer aware ids, and getUriForAware looks URIs up here.
     */
    public final Map urlsByAwareId = StringUtils.newMap();

    public final AtomicBoolean paused = new AtomicBoolean(false);

    public final AtomicBoolean stopped = new AtomicBoolean(false);

    public final AtomicBoolean denyNetwork = new AtomicBoolean(false);

    public final Object pauseLock = new Object();
    public Executor taskExecutor;
    public Executor cachedTaskExecutor;

    public final Executor taskDistributor;

    public ImageLoaderEngine(ImageLoaderConfiguration imageLoaderConfiguration) {
        this.configuration = imageLoaderConfiguration;
        this.taskExecutor = imageLoaderConfiguration.g;
        this.cachedTaskExecutor = imageLoaderConfiguration.h;
        this.taskDistributor = DefaultConfigurationFactory.createTaskDistributor();
    }

    public final String getUriForAware(ImageAware imageAware) {
        // Boxes the id so it matches the Integer keys; the method returns null when no URI is
        // stored for that id.
        return (String) this.urlsByAwareId.get(Integer.valueOf(imageAware.getId()));
    }

    public final void checkExecutors() {
        ImageLoaderConfiguration imageLoaderConfiguration = this.configuration;
        // The cast requires the executor to be an ExecutorService; any other Executor type throws
        // ClassCastException here.
        if (!imageLoaderConfiguration.i && ((ExecutorService) this.taskExecutor).isShutdown()) {
            this.taskExecutor = DefaultConfigurationFactory.createExecutor(imageLoaderConfiguration.k, imageLoaderConfiguration.l, imageLoaderConfiguration.m);
        }
        // The cached-task executor is checked on its own, so one executor can be rebuilt while the
        // other is kept.
        if (!imageLoaderConfiguration.j && ((ExecutorService) this.cachedTaskExecutor).isShutdown()) {
            this.cachedTaskExecutor = DefaultConfigurationFactory.createExecutor(imageLoaderConfiguration.k, imageLoaderConfiguration.l, imageLoaderConfiguration.m);
        }
    }
}
