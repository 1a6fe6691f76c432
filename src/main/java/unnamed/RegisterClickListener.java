package unnamed;

import android.text.TextUtils;
import android.view.View;

import inc.selsaren.passicon.ui.navigation.fragment.InquiryFragment;

/**
 * The register button of the inquiry form: a category must be chosen and the title and content filled
 * in (else a message); then the inquiry is sent at once without images, or after its images are
 * uploaded (as InquiryReplyActivity's register button).
 */
public final class RegisterClickListener extends ClickListener {
    public final FragmentInquiryBinding binding;
    public final InquiryFragment fragment;

    public RegisterClickListener(FragmentInquiryBinding binding, InquiryFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onOneClick(View view) {
        if (fragment.isUnavailable()) return;
        if (fragment.getCategorySeq() == -1) {
            CommonUtils.showDialog(fragment.requireActivity(), fragment.getString(StringResources.popup_inquiry_category),
                    fragment.getString(StringResources.btn_ok), null);
            return;
        }
        if (TextUtils.isEmpty(binding.questionTitle.getText()) || TextUtils.isEmpty(binding.questionContent.getText())) {
            CommonUtils.showDialog(fragment.requireActivity(), fragment.getString(StringResources.popup_inquiry_content),
                    fragment.getString(StringResources.btn_ok), null);
            return;
        }
        if (fragment.checkImage()) {
            fragment.uploadImages();
        } else {
            fragment.requestInstInquiry(new java.util.ArrayList<>());
        }
    }
}
