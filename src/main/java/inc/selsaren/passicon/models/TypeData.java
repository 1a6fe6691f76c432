/*
 * Wraps one type string, which starts empty rather than null.
 */
package inc.selsaren.passicon.models;

public class TypeData {
    public String mType = "";
}
