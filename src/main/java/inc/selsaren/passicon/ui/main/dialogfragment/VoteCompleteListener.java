package inc.selsaren.passicon.ui.main.dialogfragment;

import inc.selsaren.passicon.models.api.model.VotePointInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * VoteCompleteListener.
 */
public interface VoteCompleteListener {

	/**
	 * 투표 완료
	 * @param resultList List&lt;VotePointInfo&gt;
	 */
	void onVoteComplete(@NotNull List<VotePointInfo> resultList, int heartJelly, int starJelly);
}
