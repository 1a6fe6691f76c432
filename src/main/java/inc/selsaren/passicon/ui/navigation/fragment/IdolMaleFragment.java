/*
 * Idol list filtered by the gender code "m", which IdolFragment reads in onCreate and sends with
 * its group-star list request.
 */
package inc.selsaren.passicon.ui.navigation.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdolMaleFragment extends IdolFragment {

    @Override
    public final String getGender() {
        return "m";
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

}
