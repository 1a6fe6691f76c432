package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the observable values for one vote card. Each holder is final and created once, so
 * observers bound to a holder stay attached for the life of this state. Every getter returns that
 * same instance, never a copy, and never null.
 */
public final class VoteCardState extends ViewModelBase {
    public final ValueHolder nickName = new ValueHolder();
    public final ValueHolder ratingTitle = new ValueHolder();
    public final ValueHolder ratingDesc = new ValueHolder();
    public final ValueHolder badgeRes = new ValueHolder();
    public final ValueHolder voteTitle = new ValueHolder();
    public final ValueHolder candidateName = new ValueHolder();
    public final ValueHolder candidateDesc = new ValueHolder();
    public final ValueHolder totalVotes = new ValueHolder();
    public final ValueHolder totalJellies = new ValueHolder();
    public final ValueHolder lastVoteDate = new ValueHolder();
    public final ValueHolder textColor = new ValueHolder();
    public final ValueHolder backgroundColor = new ValueHolder();
    
    @NotNull
    public final ValueHolder getBackgroundColor() {
        return backgroundColor;
    }
    
    @NotNull
    public final ValueHolder getBadgeRes() {
        return badgeRes;
    }
    
    @NotNull
    public final ValueHolder getCandidateDesc() {
        return candidateDesc;
    }
    
    @NotNull
    public final ValueHolder getCandidateName() {
        return candidateName;
    }
    
    @NotNull
    public final ValueHolder getLastVoteDate() {
        return lastVoteDate;
    }
    
    @NotNull
    public final ValueHolder getNickName() {
        return nickName;
    }
    
    @NotNull
    public final ValueHolder getRatingDesc() {
        return ratingDesc;
    }
    
    @NotNull
    public final ValueHolder getRatingTitle() {
        return ratingTitle;
    }
    
    @NotNull
    public final ValueHolder getTextColor() {
        return textColor;
    }
    
    @NotNull
    public final ValueHolder getTotalJellies() {
        return totalJellies;
    }
    
    @NotNull
    public final ValueHolder getTotalVotes() {
        return totalVotes;
    }
    
    @NotNull
    public final ValueHolder getVoteTitle() {
        return voteTitle;
    }
}
