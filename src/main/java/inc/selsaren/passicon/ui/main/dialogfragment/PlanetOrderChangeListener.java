package inc.selsaren.passicon.ui.main.dialogfragment;

import org.jetbrains.annotations.NotNull;

/**
 * PlanetOrderChangeListener.
 */
public interface PlanetOrderChangeListener {
	/**
	 * 행성 순서 변경 결과
	 * @param result SiteDisplayType
	 */
	void onChanged(@NotNull PlanetOrderSettingDialogFragment.SiteDisplayType result);
}
