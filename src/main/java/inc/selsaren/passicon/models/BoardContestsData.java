/*
 * Holds the text of one child row under a board title.
 */
package inc.selsaren.passicon.models;

public class BoardContestsData{
    public String contents;     //아이템 제목
}
