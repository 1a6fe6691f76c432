/*
 * Finds the notification settings views when the binding is built, and wraps each of four topic
 * rows in its own ViewItemNotificationSettingBinding. Three Boolean values are only held for
 * callers to set and read: no view reads them, setVariable accepts no id, and the bind step is
 * empty. Callers therefore update the switches themselves.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import inc.selsaren.passicon.ui.main.view.ResizableSwitch;

/**
 * Binding of fragment_notification_settings (NotificationSettingsFragment), written from the fields and
 * variables its callers use: the device-settings link, the service / event / night switches, the four
 * topic rows, and the term-check variables the fragment sets.
 */
public class FragmentNotificationSettingsBinding extends ViewDataBinding {
    @NonNull
    public final View deviceNotiSettings;
    @NonNull
    public final ResizableSwitch swService;
    @NonNull
    public final ResizableSwitch swEvent;
    @NonNull
    public final ResizableSwitch swNight;
    @NonNull
    public final ViewItemNotificationSettingBinding vote;
    @NonNull
    public final ViewItemNotificationSettingBinding community;
    @NonNull
    public final ViewItemNotificationSettingBinding starTalkTalk;
    @NonNull
    public final ViewItemNotificationSettingBinding ticket;

    @Nullable
    private Boolean isCheckedNotificationTerm;
    @Nullable
    private Boolean isCheckedNotificationNightTerm;
    @Nullable
    private Boolean isCheckedEvent;

    public FragmentNotificationSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // There are no observed fields, so nothing here reacts to data changes.
        super(component, root, 0);
        this.deviceNotiSettings = root.findViewById(ResourceIds.deviceNotiSettings);
        this.swService = root.findViewById(ResourceIds.swService);
        this.swEvent = root.findViewById(ResourceIds.swEvent);
        this.swNight = root.findViewById(ResourceIds.swNight);
        // Each row binding wraps the view found by its id, so the layout must contain that id;
        // otherwise the row binding is handed a null root.
        this.vote = new ViewItemNotificationSettingBinding(component, root.findViewById(ResourceIds.vote));
        this.community = new ViewItemNotificationSettingBinding(component, root.findViewById(ResourceIds.community));
        this.starTalkTalk = new ViewItemNotificationSettingBinding(component, root.findViewById(ResourceIds.starTalkTalk));
        this.ticket = new ViewItemNotificationSettingBinding(component, root.findViewById(ResourceIds.ticket));
    }

    @NonNull
    public static FragmentNotificationSettingsBinding bind(@NonNull View view) {
        // Each call builds a new binding and repeats every lookup.
        return new FragmentNotificationSettingsBinding(DataBindingUtil.getDefaultComponent(), view);
    }

    /**
     * Only stores the value; no rebind follows, so a value set here changes no view by itself. The
     * other two setters behave the same way.
     */
    public void setIsCheckedNotificationTerm(@Nullable Boolean isCheckedNotificationTerm) {
        this.isCheckedNotificationTerm = isCheckedNotificationTerm;
    }

    @Nullable
    public Boolean getIsCheckedNotificationTerm() {
        return isCheckedNotificationTerm;
    }

    public void setIsCheckedNotificationNightTerm(@Nullable Boolean isCheckedNotificationNightTerm) {
        this.isCheckedNotificationNightTerm = isCheckedNotificationNightTerm;
    }

    @Nullable
    public Boolean getIsCheckedNotificationNightTerm() {
        return isCheckedNotificationNightTerm;
    }

    public void setIsCheckedEvent(@Nullable Boolean isCheckedEvent) {
        this.isCheckedEvent = isCheckedEvent;
    }

    @Nullable
    public Boolean getIsCheckedEvent() {
        return isCheckedEvent;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is refused, so these values cannot be set by variable id; use the setters
        // instead.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
