/*
 * Terms agreement screen. onCreate loads the terms list for code TS02 through TermsListObserver,
 * and the adapter reports each checkbox change to checkSelectedCallback. That callback recomputes
 * the check-all box and enables the next button only when every required term is agreed.
 * insertUserTermsList turns the list into agreement records and launches UserJoinActivity with the
 * incoming intent extras; JoinResultForwardCallback receives its result. Both methods read the
 * addFlag values held in termsList.
 */
package inc.selsaren.passicon.ui.intro;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import inc.selsaren.passicon.core.CoreActivity;
import inc.selsaren.passicon.models.api.TermsInfoRes;
import inc.selsaren.passicon.models.api.model.TermsAgreeInfo;
import inc.selsaren.passicon.ui.navigation.adapter.TermsActivityAdapter;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.AppLog;
import unnamed.CheckAllClickListener;
import unnamed.CommonUtils;
import unnamed.TermsNextClickListener;
import unnamed.JoinResultForwardCallback;
import unnamed.LayoutResources2;
import unnamed.TermsListObserver;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import unnamed.StringResources;
import unnamed.TermsBinding;

public class TermsActivity extends CoreActivity implements TermsActivityAdapter.TermsCheckInterface {
    public static final int DEFAULT_PAGE = 0;

    public ActivityResultLauncher userJoinLauncher;

    public TermsBinding binding;
    public TermsActivityAdapter termsAdapter;
    /**
     * Final and filled in place. Each entry's addFlag holds its checked state, and a null flag
     * counts as unchecked.
     */
    public final ArrayList<TermsInfoRes.TermsInfo> termsList = new ArrayList<>();
    public final ArrayList<TermsAgreeInfo> agreedTermsList = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutResources2.activity_terms);
        userJoinLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new JoinResultForwardCallback(this));

        CommonUtils.changeLocaleCode(this);

        setTitle(StringResources.agree_terms);
        setLeftButtonListener();

        // Defaults to -1 when absent. Only type 4, the type for which OAuthLoginActivity also
        // passes a nickname, shows requiredAgreeTerms.
        int emailType = getIntent().getIntExtra("key_email_type", -1);
        if (emailType == 4) {
            binding.requiredAgreeTerms.setVisibility(View.VISIBLE);
        }

        binding.checkAll.setOnClickListener(new CheckAllClickListener(this));

        binding.btnNext.setOnClickListener(new TermsNextClickListener(this));

        termsAdapter = new TermsActivityAdapter(this);
        binding.recyclerView.setAdapter(termsAdapter);

        getTermsList();
    }

    @Override
    public void checkSelectedCallback(TermsInfoRes.TermsInfo item, Boolean newCheckedVal) {

        AppLog.d("checkSelectedCallback //// " + item.commCode);
        // Check-all needs every entry flagged true; an empty list leaves it checked.
        boolean isAllChecked = true;
        for (TermsInfoRes.TermsInfo ti : termsList) {
            if (ti.addFlag == null || !ti.addFlag) {
                isAllChecked = false;
                break;
            }
        }
        binding.checkAll.setChecked(isAllChecked);

        // Only entries whose requireYn is Y count here, so with none required the button stays
        // enabled. Example: with three terms and only the first required, flagging that one true
        // enables next even if the other two stay unchecked.
        boolean isChecked = true;
        for (TermsInfoRes.TermsInfo ti : termsList) {
            if (TextUtils.equals("Y", ti.requireYn)) {
                if (ti.addFlag == null || !ti.addFlag) {
                    isChecked = false;
                    break;
                }
            }
        }
        binding.btnNext.setEnabled(isChecked);
    }


    public void getTermsList() {
        showProgress();
        ApiClient.getInstance().getTermsList("TS02").observe(this, new TermsListObserver(this));
    }

    public void insertUserTermsList() {
        // Cleared first so that repeated presses do not pile up duplicate records.
        agreedTermsList.clear();
        // Starts at index 1, so termsList.get(0) is not included. Every other entry becomes Y when
        // its flag is TRUE, and N otherwise, including null.
        for (int i = 1; i < termsList.size(); i++) {
            String chkStr = "N";
            if (Boolean.TRUE.equals(termsList.get(i).addFlag)) {
                chkStr = "Y";
            }

            TermsAgreeInfo item = new TermsAgreeInfo(termsList.get(i).seq, termsList.get(i).grpCode, termsList.get(i).commCode, chkStr);
            agreedTermsList.add(item);
        }

        Intent intent = new Intent(this, UserJoinActivity.class);
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                // Copies every incoming extra, such as key_email_type and key_nick when the screen
                // was opened from OAuthLoginActivity, before termsList is added.
                intent.putExtras(getIntent().getExtras());
            }
        }

        intent.putParcelableArrayListExtra("termsList", agreedTermsList);
        // Started through userJoinLauncher so that the join result reaches
        // JoinResultForwardCallback.
        userJoinLauncher.launch(intent);
    }
}
