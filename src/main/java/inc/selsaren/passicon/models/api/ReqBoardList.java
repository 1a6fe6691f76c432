package inc.selsaren.passicon.models.api;

import unnamed.dhe;

public class ReqBoardList extends ReqAuth {
    @dhe("pageIndex")
    public int pageIndex;
    /**
     * Defaults to 48 records per page. pageIndex defaults to 0.
     */
    @dhe("recordCountPerPage")
    public int recordCountPerPage = 48;
    @dhe("star_cd")
    public String starCd;
}
