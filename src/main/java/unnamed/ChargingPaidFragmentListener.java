/*
 * Handles two callbacks for the paid charging fragment: a fragment result that carries a chosen
 * product, and a pull-to-refresh gesture. A valid product shows progress and starts a server
 * health check, and the response goes to a ResponseDispatcher built from 3, the fragment and the
 * product. A refresh clears the indicator and reloads the product list.
 */
package unnamed;

import android.os.Bundle;

import inc.selsaren.passicon.models.api.model.CashProductVO;
import inc.selsaren.passicon.ui.navigation.fragment.ChargingPaidFragment;

import java.io.Serializable;

import kotlin.reflect.KProperty;

public final class ChargingPaidFragmentListener implements FragmentResultCallback, RefreshListener {

	public final ChargingPaidFragment fragment;

	public ChargingPaidFragmentListener(ChargingPaidFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFragmentResult(String requestKey, Bundle result) {

		KProperty[] properties = ChargingPaidFragment.bindingProperties;
		AppLog.d("parentFragmentManager purchase Result");
		Serializable serializable = result.getSerializable("product");

		CashProductVO cashProductVo;
		// A missing key, or a value of another type, leaves the product null, so the result is
		// dropped without any request.
		if (serializable instanceof CashProductVO) {
			cashProductVo = (CashProductVO) serializable;
		} else {
			cashProductVo = null;
		}

		if (cashProductVo != null) {
			fragment.showProgress();
			ApiClient.getInstance()
					.checkServerHealth(new ResponseDispatcher(3, fragment, cashProductVo));
		}
	}

	@Override
	public void onRefresh() {
		KProperty[] properties = ChargingPaidFragment.bindingProperties;
		fragment.getBinding().srRefresh.setRefreshing(false);
		fragment.loadProducts();
	}
}
