/*
 * View model that holds a screen's state as LiveData values: the current service domain, the URL
 * path, a back-page URL, ticket user information, a saved brightness and whether the title is
 * shown. Every field except titleVisibility can be replaced through its setter, and observers
 * attached to a replaced LiveData stop receiving its updates.
 */
package unnamed;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import inc.selsaren.passicon.ui.mediagram.ticket.Domain;

import org.jetbrains.annotations.NotNull;

public final class WebViewModel extends AndroidViewModel {
    public MutableLiveData backPageUrl;
    public MutableLiveData previousBrightness;
    public MutableLiveData runningServiceDomain;
    public MutableLiveData ticketUserInformation;
    public final MutableLiveData titleVisibility;
    public MutableLiveData urlPath;

    @NotNull
    public MutableLiveData getBackPageUrl() {
        return this.backPageUrl;
    }

    @NotNull
    public MutableLiveData getPreviousBrightness() {
        return this.previousBrightness;
    }

    @NotNull
    public MutableLiveData getRunningServiceDomain() {
        return this.runningServiceDomain;
    }

    @NotNull
    public MutableLiveData getTicketUserInformation() {
        return this.ticketUserInformation;
    }

    @NotNull
    public MutableLiveData getTitleVisibility() {
        return this.titleVisibility;
    }

    @NotNull
    public MutableLiveData getUrlPath() {
        return this.urlPath;
    }

    public void setBackPageUrl(@NotNull MutableLiveData backPageUrl) {
        this.backPageUrl = backPageUrl;
    }

    public void setPreviousBrightness(@NotNull MutableLiveData previousBrightness) {
        this.previousBrightness = previousBrightness;
    }

    public void setRunningServiceDomain(@NotNull MutableLiveData runningServiceDomain) {
        this.runningServiceDomain = runningServiceDomain;
    }

    public void setTicketUserInformation(@NotNull MutableLiveData ticketUserInformation) {
        this.ticketUserInformation = ticketUserInformation;
    }

    public void setUrlPath(@NotNull MutableLiveData urlPath) {
        this.urlPath = urlPath;
    }

    /** Once the user is known: the home page when no path was given, and the current domain again so its page loads. */
    public void initUrlPath() {
        // Only a missing value is replaced; an existing path, including the empty string, is kept.
        if (urlPath.getValue() == null) {
            urlPath.setValue("");
        }
        // Setting the value it already holds still notifies active observers, which re-sends the
        // current domain; like every setValue call, this must run on the main thread.
        runningServiceDomain.setValue(runningServiceDomain.getValue());
    }

    public WebViewModel(@NotNull Application application) {
        super(application);
        // Starts on the ticket domain, while urlPath and ticketUserInformation start with no
        // value, so their getValue returns null until they are set.
        this.runningServiceDomain = new MutableLiveData(Domain.TICKET.getValue());
        this.backPageUrl = new MutableLiveData(null);
        this.urlPath = new MutableLiveData();
        this.ticketUserInformation = new MutableLiveData();
        // Brightness starts at 0.0f and title visibility at false; titleVisibility has no setter,
        // so its LiveData object stays fixed for the model's life.
        this.previousBrightness = new MutableLiveData(0.0f);
        this.titleVisibility = new MutableLiveData(false);
    }
}
