/*
 * Starts the pre-cache loads of ad assets and reports completion or failure through the two
 * listeners. loadAds collects the cache file of each asset whose shouldPreCache flag is set. With
 * none, it signals completion at once. Otherwise it starts a timeout timer and attaches one
 * LoadContext, given the file count, to every collected file.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ResourceLoader {
    public static void loadAds(TimerScheduler timeoutTimer, ArrayList iconImageAssetList, AssetCacheIndex adAssetCacheFileMap, com.five_corp.ad.internal.context.j onCompleteListener, com.five_corp.ad.internal.context.k onErrorListener) {
        ArrayList<LocalCacheFile> preCacheLocalFiles = new ArrayList<>();
        for (Object item : iconImageAssetList) {
            AdAsset it = (AdAsset) item;
            if (!it.shouldPreCache) continue;
            LocalCacheFile localCacheFile2 = (LocalCacheFile) adAssetCacheFileMap.cacheFiles.get(it);
            preCacheLocalFiles.add(localCacheFile2);
        }
        // No asset needs pre-caching, so completion is signaled synchronously and no timer is
        // started.
        if (preCacheLocalFiles.isEmpty()) {
            onCompleteListener.a();
            return;
        }
        ClickCallback clickCallback = new ClickCallback(onErrorListener, 21);
        TimeoutTimer timeoutTimer2 = new TimeoutTimer(timeoutTimer, clickCallback);
        timeoutTimer2.start();
        LoadContext loadContext = new LoadContext(preCacheLocalFiles.size(), onCompleteListener, onErrorListener, timeoutTimer2);
        for (LocalCacheFile localCacheFile : preCacheLocalFiles) {
            localCacheFile.addListener(loadContext);
        }
    }

    public static void reportLoadTimeout(com.five_corp.ad.internal.context.k onErrorListener) {
        // The timeout is reported as a resource-load error with no further detail attached.
        ErrorInfo3 errorInfo = new ErrorInfo3(CacheErrorCode.LOAD_AD_ERROR_RESOURCE_LOAD_TIMEOUT_ERROR, null, null);
        onErrorListener.a(errorInfo);
    }
}
