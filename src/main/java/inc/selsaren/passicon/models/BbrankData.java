/*
 * Holds one row's data: a type code starting at 0, its group, and up to two group items, which
 * stay null until set.
 */
package inc.selsaren.passicon.models;

import inc.selsaren.passicon.models.api.BbrankDetailRes;

public class BbrankData {

    public int type = 0;
    public BbrankDetailRes.GroupItem item = null;
    public BbrankDetailRes.GroupItem item2 = null;
    public BbrankDetailRes.Group group;

    @Override
    public String toString() {
        return "BbrankData{" +
                "type=" + type +
                ", group=" + group +
                ", item=" + item +
                ", item2=" + item2 +
                '}';
    }

}
