/*
 * ViewModel holding twelve separate MutableLiveData holders for a vote card's name, rating, badge,
 * vote, candidate, totals, date and colors. Each getter returns the field itself, so writers and
 * observers share one instance per value. As a ViewModel it is kept by its owner's ViewModelStore,
 * across configuration changes, until cleared.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import org.jetbrains.annotations.NotNull;

public final class VoteCardState extends androidx.lifecycle.ViewModel {
    /**
     * Raw MutableLiveData created with no value, so getValue returns null until something is set
     * or posted. Nothing here fixes the stored type, so writers and readers must agree on it and
     * cast.
     */
    public final MutableLiveData nickName = new MutableLiveData();
    public final MutableLiveData ratingTitle = new MutableLiveData();
    public final MutableLiveData ratingDesc = new MutableLiveData();
    public final MutableLiveData badgeRes = new MutableLiveData();
    public final MutableLiveData voteTitle = new MutableLiveData();
    public final MutableLiveData candidateName = new MutableLiveData();
    public final MutableLiveData candidateDesc = new MutableLiveData();
    public final MutableLiveData totalVotes = new MutableLiveData();
    public final MutableLiveData totalJellies = new MutableLiveData();
    public final MutableLiveData lastVoteDate = new MutableLiveData();
    public final MutableLiveData textColor = new MutableLiveData();
    public final MutableLiveData backgroundColor = new MutableLiveData();
    
    /**
     * Returns the same holder every time, not a copy; setValue on it reaches every active
     * observer.
     */
    @NotNull
    public final MutableLiveData getBackgroundColor() {
        return backgroundColor;
    }
    
    @NotNull
    public final MutableLiveData getBadgeRes() {
        return badgeRes;
    }
    
    @NotNull
    public final MutableLiveData getCandidateDesc() {
        return candidateDesc;
    }
    
    @NotNull
    public final MutableLiveData getCandidateName() {
        return candidateName;
    }
    
    @NotNull
    public final MutableLiveData getLastVoteDate() {
        return lastVoteDate;
    }
    
    @NotNull
    public final MutableLiveData getNickName() {
        return nickName;
    }
    
    @NotNull
    public final MutableLiveData getRatingDesc() {
        return ratingDesc;
    }
    
    @NotNull
    public final MutableLiveData getRatingTitle() {
        return ratingTitle;
    }
    
    @NotNull
    public final MutableLiveData getTextColor() {
        return textColor;
    }
    
    @NotNull
    public final MutableLiveData getTotalJellies() {
        return totalJellies;
    }
    
    @NotNull
    public final MutableLiveData getTotalVotes() {
        return totalVotes;
    }
    
    @NotNull
    public final MutableLiveData getVoteTitle() {
        return voteTitle;
    }
}
