/*
 * Parent row for the expandable list library. The library reads its children through getChildList
 * and decides whether to start opened through isInitiallyExpanded, which returns isExpand.
 */
package inc.selsaren.passicon.models;

import java.util.List;

import com.bignerdranch.expandablerecyclerview.model.Parent;

public class BoardTitleData implements Parent<BoardContestsData> {
    public String boardTitle;   //부모 제목
    public List<BoardContestsData> boardContentsList;   //하위 항목 목록
    public boolean isExpand = false;
    public Long updDt;

    /**
     * The given list reference is stored as is.
     */
    public BoardTitleData(List<BoardContestsData> boardContentsList) {
        this.boardContentsList = boardContentsList;
    }

    @Override
    public List<BoardContestsData> getChildList() {
        return boardContentsList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return isExpand;
    }
}
