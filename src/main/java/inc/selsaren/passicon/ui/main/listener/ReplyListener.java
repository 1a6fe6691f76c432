/*
 * Reports, by list position, taps on a reply row or its block control.
 */
package inc.selsaren.passicon.ui.main.listener;

public interface ReplyListener {
    void onItemClick(final int position);
    void onBlockClick(final int position);
}
