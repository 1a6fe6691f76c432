/*
 * View model that exposes six observable values and starts four API requests whose results go to
 * handlers built with this view model and a fixed index. Each refresh method asks ApiClient for
 * one request and observes it with the given lifecycle owner; refresh runs all four. Home info is
 * not requested here and changes only through setHomeInfo.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import inc.selsaren.passicon.models.api.HomeInfoRes;

import org.jetbrains.annotations.NotNull;

public final class HomeViewModel extends ViewModelBase {
    public final MutableObservableValue contents;
    public final MutableObservableValue contentsData = new MutableObservableValue();
    public final MutableObservableValue eventVoteInfo;
    public final MutableObservableValue eventVoteInfoData = new MutableObservableValue();
    public final MutableObservableValue hasMyStar;
    public final MutableObservableValue hasMyStarData = new MutableObservableValue();
    public final MutableObservableValue homeInfo;
    public final MutableObservableValue homeInfoData = new MutableObservableValue();
    public final MutableObservableValue starInfo;
    public final MutableObservableValue starInfoData = new MutableObservableValue();
    public final MutableObservableValue welcomeStarInfo;
    public final MutableObservableValue welcomeStarInfoData = new MutableObservableValue();

    public HomeViewModel() {
        // Each public field and its Data twin are the same object, so a value set through either
        // is seen through both.
        this.homeInfo = this.homeInfoData;
        this.starInfo = this.starInfoData;
        this.hasMyStar = this.hasMyStarData;
        this.eventVoteInfo = this.eventVoteInfoData;
        this.contents = this.contentsData;
        this.welcomeStarInfo = this.welcomeStarInfoData;
    }

    /**
     * Getters hand out those same objects typed as ObservableValue.
     */
    @NotNull
    public final ObservableValue getContents() {
        return this.contents;
    }

    @NotNull
    public final ObservableValue getEventVoteInfo() {
        return this.eventVoteInfo;
    }

    @NotNull
    public final ObservableValue getHasMyStar() {
        return this.hasMyStar;
    }

    @NotNull
    public final ObservableValue getHomeInfo() {
        return this.homeInfo;
    }

    @NotNull
    public final ObservableValue getStarInfo() {
        return this.starInfo;
    }

    @NotNull
    public final ObservableValue getWelcomeStarInfo() {
        return this.welcomeStarInfo;
    }

    public final void refresh(@NotNull LifecycleOwner lifecycleOwner) {
        // Every call registers four new observers, one per request; earlier ones are not removed
        // here.
        this.refreshStarInfo(lifecycleOwner);
        this.refreshWelcomeStarInfo(lifecycleOwner);
        this.refreshEventVoteInfo(lifecycleOwner);
        this.refreshContents(lifecycleOwner);
    }

    public final void refreshContents(@NotNull LifecycleOwner lifecycleOwner) {
        // Handler indexes are fixed per request: contents 0, event vote 1, welcome star 2, star
        // info 3.
        ApiClient.getInstance().getContentsGetList().observe(lifecycleOwner, new FunctionObserverAdapter(new StarInfoResponseHandler(this, 0)));
    }

    public final void refreshEventVoteInfo(@NotNull LifecycleOwner lifecycleOwner) {
        ApiClient.getInstance().getEventVoteInfo().observe(lifecycleOwner, new FunctionObserverAdapter(new StarInfoResponseHandler(this, 1)));
    }

    public final void refreshStarInfo(@NotNull LifecycleOwner lifecycleOwner) {
        ApiClient.getInstance().getStarInfo().observe(lifecycleOwner, new FunctionObserverAdapter(new StarInfoResponseHandler(this, 3)));
    }

    public final void refreshWelcomeStarInfo(@NotNull LifecycleOwner lifecycleOwner) {
        ApiClient.getInstance().getWelcomeStarInfo(Boolean.TRUE, null).observe(lifecycleOwner, new FunctionObserverAdapter(new StarInfoResponseHandler(this, 2)));
    }

    public final void setHomeInfo(@NotNull HomeInfoRes response) {
        // Writes the response into the shared homeInfo object, which observers of homeInfo then
        // see.
        this.homeInfoData.setValue(response);
    }
}
