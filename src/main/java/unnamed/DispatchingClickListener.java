/*
 * One View.OnClickListener class serves many unrelated screens: the constructor stores an integer
 * kind plus two objects, and onClick switches on kind, casts target and payload to the types that
 * branch expects and runs its action. Branches forward to a static helper, open a browser or
 * activity, show a popup or dialog, or invoke a stored callback. Kinds 0 to 17 have their own
 * cases and every other value falls to the default branch, so the casts only succeed when the
 * creator pairs each kind with matching target and payload types.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.loader.AHsspInterstitialHouseLoader;
import com.zenrovel.adcash.platform.provider.adhouse.interstitialad.loader.AHsspInterstitialHouseLoader$requestLoad$2$1$1;
import com.zenvitec.buzzad.benefit.core.models.Product;
import com.zenvitec.buzzad.benefit.presentation.interstitial.dialog.BuzzInterstitialDialog;
import com.zenvitec.buzzad.benefit.presentation.interstitial.sheet.BuzzInterstitialBottomSheet;
import com.zenvitec.buzzad.browser.R;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.inmobi.media.N8;
import com.ironsource.J8;

import droom.daro.ad.nativead.DaroNativeAdView;
import droom.daro.loader.DaroLightPopupAdImpl;

import inc.selsaren.passicon.models.api.GetWelcomeStarInfoRes;
import inc.selsaren.passicon.models.api.GroupStarInfoDetailRes;
import inc.selsaren.passicon.models.api.model.BannerVO;
import inc.selsaren.passicon.models.api.model.ChartVO;
import inc.selsaren.passicon.models.api.model.InquiryInfoVO;
import inc.selsaren.passicon.models.api.model.VoteListInfoVO;
import inc.selsaren.passicon.ui.main.community.CommunityDialogFragment;
import inc.selsaren.passicon.ui.main.dialogfragment.WelcomeStarListFragment;
import inc.selsaren.passicon.ui.main.fragment.ChartFragment;
import inc.selsaren.passicon.ui.main.fragment.home.TopBannerFragment;
import inc.selsaren.passicon.ui.main.view.RoundBannerLayout;
import inc.selsaren.passicon.ui.navigation.InquiryDetailActivity;
import inc.selsaren.passicon.ui.navigation.NaviDetailActivity;
import inc.selsaren.passicon.ui.navigation.fragment.InquiryListFragment;
import inc.selsaren.passicon.ui.navigation.fragment.SimpleWebViewDialogFragment;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** Click listener whose behaviour is selected by {@code kind}, acting on {@code target} with {@code payload}. */
public final class DispatchingClickListener implements View.OnClickListener{
	/**
	 * Selects the branch in onClick; any value outside 0..17 goes to the default branch.
	 */
	public final int kind;
	/**
	 * Object acted on; its runtime type must match what the branch for kind casts it to, or
	 * onClick throws ClassCastException.
	 */
	public final Object target;
	/**
	 * Second argument for the branch, cast per kind in the same way as target.
	 */
	public final Object payload;

	public DispatchingClickListener(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	@Override
	public final void onClick(View view) {
		int kind = this.kind;
		Object payload = this.payload;
		Object target = this.target;
		switch(kind) {
			case 0: {
				// Kinds 0, 5, 6, 8, 10 and the default branch only pass target, payload and the
				// clicked view on to a static helper.
				AHsspInterstitialHouseLoader$requestLoad$2$1$1.a((AHsspInterstitialHouseLoader)target, (Activity)payload, view);
				return;
			}
			case 1: {
				BuzzInterstitialBottomSheet sheet = (BuzzInterstitialBottomSheet) target;
				Product product = (Product) payload;
				// Opens the product's price-check URL with any app that can view it; NEW_TASK lets
				// the start work even when the context is not an activity.
				Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getPriceCheckUrl()));
				browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					sheet.startActivity(browser);
				} catch (ActivityNotFoundException e) {
					BuzzLog.e("InterstitialAdBottomSheet", "updateCpsLayout", e);
					Toast.makeText(
						sheet, sheet.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT
					).show();
				}
				return;
			}
			case 2: {
				// Same browser flow as kind 1 for the dialog variant, differing only in its log
				// tag.
				BuzzInterstitialDialog dialog = (BuzzInterstitialDialog) target;
				Product product = (Product) payload;
				Intent browser = new Intent(Intent.ACTION_VIEW, Uri.parse(product.getPriceCheckUrl()));
				browser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try {
					dialog.startActivity(browser);
				} catch (ActivityNotFoundException e) {
					BuzzLog.e("InterstitialAdDialog", "comparePriceButton.setOnClickListener", e);
					Toast.makeText(
						dialog, dialog.getString(R.string.bz_browser_error_browser), Toast.LENGTH_SHORT
					).show();
				}
				return;
			}
			case 3: {
				ChartFragment me = (ChartFragment)target;
				ChartFragment.ChartAdapter.HeaderViewHolder holder = (ChartFragment.ChartAdapter.HeaderViewHolder)payload;

				PopupWindow p = me.popupWindow;
				// Reading the late-initialized popup before it is set throws here, so the next
				// line only runs with a real popup.
				if (p == null) {
					Intrinsics.throwUninitializedPropertyAccessException("popupWindow");
					p = null;
				}

				// Places the drop-down so a 220 dp span is centered under the header: x offset =
				// header width / 2 - 220 dp in px / 2, e.g. a 600 px header at 3 px per dp gives
				// 300 - 330 = -30.
				p.showAsDropDown(holder.layerHeader, (holder.layerHeader.getWidth() / 2) - CommonUtils.dpToPx(me.getContext(), 220.0) / 2, 0);
				return;
			}
			case 4: {
				ChartFragment me = (ChartFragment)target;
				ChartVO item = (ChartVO)payload;

				// Copies the chart row into a vote item so the fragment's vote click handling can
				// be reused; the numeric star code becomes a String.
				VoteListInfoVO voteItem = new VoteListInfoVO();
				voteItem.starCd = (String.valueOf(item.getStarCd()));
				voteItem.starNm = (item.getStarName());
				voteItem.grpCd = (item.getGrpCd());
				voteItem.grpNm = (item.getGrpNm()) ;
				voteItem.rank = (item.getRanking()) ;
				voteItem.totalCnt = (item.getVoteTotalCnt()) ;
				voteItem.thumImgFullPath = (item.getImgPath()) ;
				
				me.onItemClick(voteItem, false);
				return;
			}
			case 5: {
				DaroLightPopupAdImpl.a((DaroLightPopupAdImpl)target, (Dialog)payload, view);
				return;
			}
			case 6: {
				DaroNativeAdView.a((DaroNativeAdView)target, (Context)payload, view);
				return;
			}
			case 7: {
				InquiryListFragment f = (InquiryListFragment)target;
				InquiryInfoVO item = (InquiryInfoVO)payload;

				// Opens the inquiry detail screen for the clicked item's sequence number.
				f.startActivity(InquiryDetailActivity.Companion.getIntent(f.getContext(), item.getCsSeq()));
				return;
			}
			case 8: {
				J8.b((J8)target, (J8.b)payload, view);
				return;
			}
			case 9: {
				MaterialTimePicker picker = (MaterialTimePicker)target;
				ViewGroup dialogView = (ViewGroup)payload;
				// When the picker's presenter is the text-entry kind and the hour or minute field
				// has an error, the click is not confirmed: the erroneous field, minute checked
				// before hour, gets the accessibility event and its error text is announced, and
				// the picker stays open.
				TimePresenter timePickerInputHelper = picker.j;
				
				if (timePickerInputHelper instanceof com.google.android.material.timepicker.l) {
					com.google.android.material.timepicker.l h = (com.google.android.material.timepicker.l)timePickerInputHelper;
					ChipTextInputComboView hourEditTextInputHelper = h.f;
					ChipTextInputComboView minuteEditTextInputHelper = h.g;

					if (hourEditTextInputHelper.hasError() || minuteEditTextInputHelper.hasError()) {
						com.google.android.material.timepicker.l.e(dialogView);
						if (minuteEditTextInputHelper.hasError()) {
							TextView errorTextView = h.l;
							View editTextView = minuteEditTextInputHelper.d;

							// The event goes to the field's d view when it is visible, otherwise
							// to its b view.
							if (editTextView.getVisibility() == View.VISIBLE) {
								editTextView.sendAccessibilityEvent(8);
							} else {
								minuteEditTextInputHelper.b.sendAccessibilityEvent(8);
							}
							
							errorTextView.announceForAccessibility(errorTextView.getText());
							return;
						} else if (hourEditTextInputHelper.hasError()) {
							TextView errorTextView = h.k;
							View editTextView = hourEditTextInputHelper.d;
							if (editTextView.getVisibility() == View.VISIBLE) {
								editTextView.sendAccessibilityEvent(8);
							} else {
								hourEditTextInputHelper.b.sendAccessibilityEvent(8);
							}
							errorTextView.announceForAccessibility(errorTextView.getText());
							return;
						} else {
							return;
						}
					}
				}
				// With no input errors, every listener in the picker's b list receives the click,
				// and only then is the picker dismissed.
				Iterator i = picker.b.iterator();
				while(i.hasNext()) {
					((View.OnClickListener)i.next()).onClick(view);
				}
				picker.dismiss();
				return;
			}
			case 10: {
				N8.a((N8)target, (com.inmobi.media.n8)payload, view);
				return;
			}
			case 11: {
				RoundBannerLayout.BannerAdapter adapter = (RoundBannerLayout.BannerAdapter) target;
				RoundBannerLayout.BannerAdapter.BannerViewHolder holder = (RoundBannerLayout.BannerAdapter.BannerViewHolder)payload;
				
				List<RoundBannerLayout.BannerItem> list = adapter.getBannerList();
				// Unbound holders report a negative position and getOrNull returns null past the
				// list end, so clicks during list changes do nothing.
				if(list == null || holder.getBindingAdapterPosition() < 0) return;
				RoundBannerLayout.BannerItem item = CollectionsKt.getOrNull(list, holder.getBindingAdapterPosition());
				if(item == null) return;

				Function1 function = adapter.getItemClickListener();
				// Without a registered item listener the click is ignored.
				if(function == null) return;
				function.invoke(item);
				return;
			}
			case 12: {
				TransientBar bar = (ActionTransientBar) target;
				View.OnClickListener listener = (View.OnClickListener) payload;
				
				// The caller's action runs first, then the bar is dismissed through the shared
				// manager using its callback.
				listener.onClick(view);
				TransientBarManager.getInstance().dismiss(bar.managerCallback, 1);
				
				return;
			}
			case 13: {
				MyStarAdapter adapter = (MyStarAdapter) target;
				GroupStarInfoDetailRes.Star star = (GroupStarInfoDetailRes.Star)payload;

				// Opens the star's home page in a community dialog shown on the adapter's host,
				// then records the screen entry.
				CommunityDialogFragment communityDialogFragment = CommunityDialogFragment.newInstance(WebUrls.getUrlStarHome(String.valueOf(star.starCd)));
				communityDialogFragment.show(adapter.host);
				AnalyticsTracker.logScreenEntered("star_home", "star_group_detail");
				return;
			}
			case 14: {
				TermsAdapter adapter = (TermsAdapter)target;
				TermsAdapter.TermsViewHolder holder = (TermsAdapter.TermsViewHolder)payload;
				// Ignores clicks on holders that are no longer bound to a position.
				if(holder.getBindingAdapterPosition() < 0) return;
				
				Bundle args = new Bundle();
				// Arguments for the web-view screen: type 99, with the clicked term's name as
				// title and its file path as URL.
				args.putInt("key_type", 99);
				args.putString("key_title", adapter.termsList.get(holder.getBindingAdapterPosition()).termName);
				args.putString("key_url", adapter.termsList.get(holder.getBindingAdapterPosition()).filePath);

				Activity activity = adapter.activity;
				Intent intent = NaviDetailActivity.getIntent(activity, SimpleWebViewDialogFragment.class);
				intent.putExtras(args);
				activity.startActivity(intent);
				return;
			}
			case 15: {
				TopBannerFragment.BannerAdapter.BannerViewHolder holder = (TopBannerFragment.BannerAdapter.BannerViewHolder)target;
				TopBannerFragment.BannerAdapter adapter = (TopBannerFragment.BannerAdapter)payload;
				
				List<BannerVO> banners = adapter.getBannerList();
				// A missing or empty list or a negative position stops early; the modulo maps
				// positions beyond the list back into it, e.g. position 7 with 3 banners selects
				// banner 1.
				if (banners == null || banners.isEmpty() || holder.getBindingAdapterPosition() < 0) return;
				int pos = holder.getBindingAdapterPosition() % banners.size();
				BannerVO item = banners != null ? banners.get(pos) : null;
				
				if (item != null) {
					// Every banner click is logged, even when the banner has no link action.
					AdAnalytics.click(
						"banner",
						"ad_home_top",
						item.bnrSeq,
						item.bnrTitleKo
					);

					// Action type "1" is skipped; any other type is passed with its value to
					// moveLinkAction.
					if (!Intrinsics.areEqual(item.actionType, "1")) {
						CommonUtils.moveLinkAction(holder.binding.getRoot().getContext(), item.actionType, item.actionVal, "home_top_banner");
					}
				}
				
				return;
			}
			case 16: {
				Function1 callback = (Function1)target;
				VoteAdapter.VoteViewHolder holder = (VoteAdapter.VoteViewHolder)payload;
				
				// Passes the raw binding position to the callback, which may be negative for a
				// holder that is no longer bound.
				callback.invoke(holder.getBindingAdapterPosition());
				return;
			}
			case 17: {
				WelcomeStarListFragment.StarListAdapter.StarViewHolder holder = (WelcomeStarListFragment.StarListAdapter.StarViewHolder)target;
				StarListener listener = (StarListener)payload;

				// The adapter is read from the holder itself, so the lookup uses whichever adapter
				// bound that holder.
				WelcomeStarListFragment.StarListAdapter adapter = (WelcomeStarListFragment.StarListAdapter)holder.getBindingAdapter();
				List<GetWelcomeStarInfoRes.Star> list = adapter.getList();
				if (list == null) return;
				GetWelcomeStarInfoRes.Star item = CollectionsKt.getOrNull(list, holder.getBindingAdapterPosition());
				if (item == null) return;
				
				// The star code is turned into a String, and the listener must also be a
				// ClickCallback or the cast fails.
				String starCd = String.valueOf(item.getStarCd());
				((ClickCallback)listener).onClick(starCd);
				return;
			}
			default: {
				// Any negative kind or kind above 17 lands here.
				com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f.a((com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.f)target,
					(String)payload, view);
				return;
			}
		}
	}
}
