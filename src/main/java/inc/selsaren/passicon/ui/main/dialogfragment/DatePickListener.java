package inc.selsaren.passicon.ui.main.dialogfragment;

import org.jetbrains.annotations.NotNull;

/**
 * DatePickListener.
 */
public interface DatePickListener {

	/**
	 * 날짜 선택
	 * @param result DatePickerResult
	 */
	void onPicked(@NotNull DatePickerDialogFragment.DatePickerResult result);
}
