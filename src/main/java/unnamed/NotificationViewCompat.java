/*
 * Gathers static helpers over newer Android framework APIs so callers reach them through one
 * class. These cover notification channels, groups and builders, remote input and remote actions,
 * menu item shortcuts and tints, text auto-sizing, scroll factors and receiver registration. Most
 * methods forward their arguments unchanged and return the framework result. A few hold logic:
 * clickable and tooltip state for a checkable image button, tinting a trailing icon against merged
 * drawable states, compositing two colors, mapping an int to a scale type, choosing a
 * receiver-registration path by flags, and ORing color-mode bits between configurations.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.app.RemoteInput;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Abstract and without fields, so it only holds the static helpers and keeps no state between
 * calls.
 */
public abstract class NotificationViewCompat {

    /**
     * Returns the step size used by uniform auto-sizing. The framework getter exists from API 26,
     * like the other auto-size getters here.
     */
    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    /**
     * Derives every interaction flag from two facts: whether the button already has a click
     * listener, and whether a long-click listener is given. Focusable is true if either holds,
     * while clickable and pressable follow the click listener alone. Example: no click listener
     * and a non-null long-click listener give focusable true, clickable false and long-clickable
     * true.
     */
    public static void updateClickableState(CheckableImageButton imageButton,
            View.OnLongClickListener onLongClickListener) {
        boolean isLongClickable;
        boolean isClickable = imageButton.hasOnClickListeners();
        // Only the presence of the listener counts; this method never attaches the listener to the
        // button.
        if (onLongClickListener != null) {
            isLongClickable = true;
        } else {
            isLongClickable = false;
        }
        boolean isFocusable = isClickable || isLongClickable;
        imageButton.setFocusable(isFocusable);
        imageButton.setClickable(isClickable);
        imageButton.setPressable(isClickable);
        if (Build.VERSION.SDK_INT < 26) {
            // Below API 26, skipped for a focusable button without a long-click listener.
            if (!isFocusable || isLongClickable) {
                imageButton.setLongClickable(isLongClickable);
            }
        } else {
            imageButton.setLongClickable(isLongClickable);
        }

        // Accessibility importance mirrors focusability, so a button with neither listener is
        // marked not important for accessibility.
        imageButton.setImportantForAccessibility(isFocusable ?
                View.IMPORTANT_FOR_ACCESSIBILITY_YES : View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }

    public static int[] getAutoSizeTextAvailableSizes(TextView textView) {
        return textView.getAutoSizeTextAvailableSizes();
    }

    public static void setMenuItemIconTintList(
            MenuItem item,
            ColorStateList list) {
        item.setIconTintList(list);
    }

    public static int getAutoSizeTextType(TextView textView) {
        return textView.getAutoSizeTextType();
    }

    public static void setMenuItemIconTintMode(MenuItem item, PorterDuff.Mode mode) {
        item.setIconTintMode(mode);
    }

    public static int getBadgeIconType(Notification notification) {
        return notification.getBadgeIconType();
    }

    public static void setChannelLightColor(NotificationChannel channel, int lightColor) {
        channel.setLightColor(lightColor);
    }

    public static String getNotificationChannelId(Notification notification) {
        return notification.getChannelId();
    }

    /**
     * Sets the numeric shortcut character together with its modifier mask i.
     */
    public static void setMenuItemNumericShortcut(MenuItem item, char c, int i) {
        item.setNumericShortcut(c, i);
    }

    public static List getGroupChannels(NotificationChannelGroup group) {
        return group.getChannels();
    }

    public static void setBuilderSettingsText(Notification.Builder builder, CharSequence charSequence) {
        builder.setSettingsText(charSequence);
    }

    public static CharSequence getRemoteActionDescription(RemoteAction action) {
        return action.getContentDescription();
    }

    /**
     * Sets both shortcuts in one call: c with modifiers i is the numeric one, and c2 with
     * modifiers i2 is the alphabetic one.
     */
    public static void setMenuItemShortcut(MenuItem item, char c, char c2, int i, int i2) {
        item.setShortcut(c, c2, i, i2);
    }

    public static CharSequence getMenuItemDescription(MenuItem item) {
        return item.getContentDescription();
    }

    public static void setBuilderShortcutId(Notification.Builder builder, String str) {
        builder.setShortcutId(str);
    }

    /**
     * Returns the framework's map of data results stored in the intent for the remote input whose
     * key is str.
     */
    public static Map getRemoteInputDataResults(Intent intent, String str) {
        return RemoteInput.getDataResultsFromIntent(intent, str);
    }

    public static void setChannelShowBadge(NotificationChannel channel, boolean showBadge) {
        channel.setShowBadge(showBadge);
    }

    public static String getChannelDescription(NotificationChannel channel) {
        return channel.getDescription();
    }

    public static void setChannelSound(
            NotificationChannel channel,
            Uri uri,
            AudioAttributes audioAttributes) {
        channel.setSound(uri, audioAttributes);
    }

    public static String getChannelGroup(NotificationChannel channel) {
        return channel.getGroup();
    }

    /**
     * j is a duration in milliseconds after which the posted notification is cancelled.
     */
    public static void setBuilderTimeoutAfter(Notification.Builder builder, long j) {
        builder.setTimeoutAfter(j);
    }

    public static int getGroupAlertBehavior(Notification notification) {
        return notification.getGroupAlertBehavior();
    }

    public static void setMenuItemTooltipText(MenuItem item, CharSequence charSequence) {
        item.setTooltipText(charSequence);
    }

    public static Icon getRemoteActionIcon(RemoteAction action) {
        return action.getIcon();
    }

    public static void setChannelVibrationPattern(
            NotificationChannel channel,
            long[] jArr) {
        channel.setVibrationPattern(jArr);
    }

    public static ColorStateList getMenuItemIconTintList(MenuItem item) {
        return item.getIconTintList();
    }

    public static boolean shouldShowChannelLights(NotificationChannel channel) {
        return channel.shouldShowLights();
    }

    public static PorterDuff.Mode getMenuItemIconTintMode(MenuItem item) {
        return item.getIconTintMode();
    }

    public static boolean shouldVibrateChannel(NotificationChannel channel) {
        return channel.shouldVibrate();
    }

    public static String getChannelId(NotificationChannel channel) {
        return channel.getId();
    }

    /**
     * Uses the API 26 foreground-service start. The started service is expected to call
     * startForeground soon after.
     */
    public static void startForegroundServiceCompat(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static String getGroupId(NotificationChannelGroup group) {
        return group.getId();
    }

    public static void setTooltipCompat(
            CheckableImageButton button,
            View.OnLongClickListener onLongClickListener,
            CharSequence tooltip) {
        // Tooltip text is used only while the button is focusable; otherwise null is passed, which
        // removes any tooltip. Call this after updateClickableState, because that call is what
        // sets focusability from the listeners.
        CharSequence tooltipContentDescription = button.isFocusable() ? tooltip : null;
        // From API 26 the platform tooltip is set whether or not a long-click listener exists.
        if (Build.VERSION.SDK_INT >= 26) {
            button.setTooltipText(tooltipContentDescription);
        } else {
            // The compat tooltip is only set when no long-click listener is given.
            if (onLongClickListener == null) {
                TooltipCompat.setTooltipText(button, tooltipContentDescription);
            }
        }
    }

    public static int getImportance(NotificationChannel channel) {
        return channel.getImportance();
    }

    public static int getChannelLightColor(NotificationChannel channel) {
        return channel.getLightColor();
    }

    public static int getChannelLockscreenVisibility(NotificationChannel channel) {
        return channel.getLockscreenVisibility();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static CharSequence getGroupName(NotificationChannelGroup group) {
        return group.getName();
    }

    /**
     * Returns null when no channel with id str has been created.
     */
    public static NotificationChannel getNotificationChannel(
            NotificationManager notificationManager,
            String str) {
        return notificationManager.getNotificationChannel(str);
    }

    public static List getNotificationChannelGroups(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannelGroups();
    }

    public static List getNotificationChannels(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannels();
    }

    public static int getMenuItemNumericModifiers(MenuItem item) {
        return item.getNumericModifiers();
    }

    /**
     * Converts the compat remote-input description into a framework RemoteInput through
     * RemoteDataConverter, then attaches map's data results to intent under it.
     */
    public static void addRemoteInputDataResult(
            CompatRemoteData compatRemoteData,
            Intent intent,
            Map map) {
        RemoteInput.addDataResultToIntent(
                RemoteDataConverter.fromCompat(compatRemoteData),
                intent,
                map);
    }

    public static float getScaledHorizontalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHorizontalScrollFactor();
    }

    /**
     * Tints a checkable button's trailing icon. A stateful tint list is collapsed to one color
     * chosen for the layout's and button's combined states. Any other list, including null, is
     * applied as given. The tint mode changes only when one is supplied.
     */
    public static void applyIconTint(
            TextInputLayout input,
            CheckableImageButton trailingView,
            ColorStateList iconTintList,
            PorterDuff.Mode iconTintMode) {
        Drawable trailingIcon = trailingView.getDrawable();
        if (trailingIcon != null) {
            // The drawable is wrapped and then mutated so the tint applies to this instance and
            // not to a constant state it may share.
            trailingIcon = DrawableWrapHelper.wrap(trailingIcon).mutate();

            // Resolving a stateful list here fixes the color for the current states; later state
            // changes need another call.
            if (iconTintList != null && iconTintList.isStateful()) {
                int[] currentState = input.getDrawableState();
                int[] enabledState = trailingView.getDrawableState();
                final int N = currentState.length;
                // Merged states hold the layout's states first, then the button's. Example:
                // {focused} and {checked} give [focused, checked].
                int[] mergedState = new int[N + enabledState.length];
                System.arraycopy(currentState, 0, mergedState, 0, N);
                System.arraycopy(enabledState, 0, mergedState, N, enabledState.length);

                // getColorForState returns the default color when no state spec in the list
                // matches the merged set.
                int color = iconTintList.getColorForState(mergedState,
                        iconTintList.getDefaultColor());
                trailingIcon.setTintList(ColorStateList.valueOf(color));
            } else {
                trailingIcon.setTintList(iconTintList);
            }

            // A null mode leaves whatever tint mode the drawable already had.
            if (iconTintMode != null) {
                trailingIcon.setTintMode(iconTintMode);
            }
        }
        // This is an identity check. The drawable is installed only when wrapping produced a new
        // instance. It is skipped when the same instance came back or when the button had no
        // drawable.
        if (trailingView.getDrawable() != trailingIcon) {
            trailingView.setImageDrawable(trailingIcon);
        }
    }

    public static float getScaledVerticalScrollFactor(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledVerticalScrollFactor();
    }

    public static boolean canBypassChannelDnd(NotificationChannel channel) {
        return channel.canBypassDnd();
    }

    public static CharSequence getSettingsText(Notification notification) {
        return notification.getSettingsText();
    }

    public static boolean canShowChannelBadge(NotificationChannel channel) {
        return channel.canShowBadge();
    }

    public static String getShortcutId(Notification notification) {
        return notification.getShortcutId();
    }

    /**
     * Composites {@code color1} over {@code color2}; both must share a color model.
     */
    public static Color compositeColors(Color color1, Color color2) {
        // Only the models are compared, for example RGB against LAB. A mismatch throws before any
        // conversion is tried.
        if (!Objects.equals(color1.getModel(), color2.getModel())) {
            throw new IllegalArgumentException("Color models must match (" + color1.getModel()
                + " vs. " + color2.getModel() + ")");
        }

        // Same model but a different space: color1 is converted into color2's space, so the result
        // is expressed in color2's space.
        if (!Objects.equals(color2.getColorSpace(), color1.getColorSpace())) {
            color1 = color1.convert(color2.getColorSpace());
        }

        // components2 is written in place and becomes the result's components; its last element is
        // alpha.
        float[] components1 = color1.getComponents();
        float[] components2 = color2.getComponents();
        float a1 = color1.alpha();
        // Source-over blending: a2 is color2's alpha scaled by what color1 leaves uncovered.
        // Example: a1 = 0.5 over alpha 0.5 gives a2 = 0.25 and a result alpha of 0.75.
        float a2 = color2.alpha() * (1f - a1);

        // N is the index of the alpha component, so the loop below touches only color channels;
        // for RGB, N is 3.
        int N = color2.getComponentCount() - 1;
        components2[N] = a1 + a2;
        // Dividing by the result alpha turns the two weights into fractions that sum to 1.
        // Continuing the example, 0.5 and 0.25 become about 0.667 and 0.333. When both alphas are
        // 0 the division is skipped, and every channel becomes 0.
        if (components2[N] > 0.0f) {
            a1 /= components2[N];
            a2 /= components2[N];
        }
        // Example: red 1.0 at alpha 0.5 over red 0.0 at alpha 1.0 gives weights 0.5 and 0.5, so
        // the result is red 0.5 at alpha 1.0.
        for (int i = 0; i < N; i++) {
            components2[i] = components1[i] * a1 + components2[i] * a2;
        }
        return Color.valueOf(components2, color2.getColorSpace());
    }

    public static Uri getChannelSound(NotificationChannel channel) {
        return channel.getSound();
    }

    /**
     * Maps 0 to 6 onto scale types. Input 4, and any value outside 0 to 6 such as -1 or 7, yields
     * CENTER.
     */
    public static ImageView.ScaleType scaleTypeFromInt(int i) {
        switch (i) {
            case 0:
                return ImageView.ScaleType.FIT_XY;
            case 1:
                return ImageView.ScaleType.FIT_START;
            case 2:
                return ImageView.ScaleType.FIT_CENTER;
            case 3:
                return ImageView.ScaleType.FIT_END;
            case 4:
                // Falls back to CENTER.
                break;
            case 5:
                return ImageView.ScaleType.CENTER_CROP;
            case 6:
                return ImageView.ScaleType.CENTER_INSIDE;
            default:
                break;
        }
        return ImageView.ScaleType.CENTER;
    }

    public static long getTimeoutAfter(Notification notification) {
        return notification.getTimeoutAfter();
    }

    /**
     * str is the channel id that notifications built by this builder are posted to.
     */
    public static Notification.Builder createNotificationBuilder(
            Context context,
            String str) {
        return new Notification.Builder(context, str);
    }

    public static CharSequence getRemoteActionTitle(RemoteAction action) {
        return action.getTitle();
    }

    /**
     * Passes on the id str, the user-visible name and the importance i, in the framework
     * constructor's order.
     */
    public static NotificationChannel newNotificationChannel(
            String str,
            CharSequence charSequence,
            int i) {
        return new NotificationChannel(str, charSequence, i);
    }

    public static CharSequence getMenuItemTooltipText(MenuItem item) {
        return item.getTooltipText();
    }

    /**
     * Setters such as setChannelSound or enableChannelVibration are meant to be applied to a
     * channel before it is created here.
     */
    public static void createChannel(NotificationManager notificationManager, NotificationChannel channel) {
        notificationManager.createNotificationChannel(channel);
    }

    public static long[] getChannelVibrationPattern(NotificationChannel channel) {
        return channel.getVibrationPattern();
    }

    /**
     * Takes the name first and the id second, but the framework constructor takes the id first, so
     * the two are swapped when passed on.
     */
    public static NotificationChannelGroup newChannelGroup(CharSequence charSequence, String str) {
        return new NotificationChannelGroup(str, charSequence);
    }

    public static boolean isRemoteActionEnabled(RemoteAction action) {
        return action.isEnabled();
    }

    public static void createChannelGroup(NotificationManager notificationManager, NotificationChannelGroup group) {
        notificationManager.createNotificationChannelGroup(group);
    }

    public static boolean isWindowInPictureInPicture(AccessibilityWindowInfo accessibilityWindowInfo) {
        return accessibilityWindowInfo.isInPictureInPictureMode();
    }

    public static void createChannelGroups(
            NotificationManager notificationManager,
            List list) {
        notificationManager.createNotificationChannelGroups(list);
    }

    /**
     * Unlike applyIconTint, this does nothing unless the button has a drawable and the tint list
     * is stateful. In that case it always installs the wrapped drawable, and it never touches the
     * tint mode.
     */
    public static void applyTintToDrawable(
            TextInputLayout textInputLayout,
            CheckableImageButton trailingView,
            ColorStateList iconTintList) {
        Drawable trailingIcon = trailingView.getDrawable();
        if (trailingView.getDrawable() != null && iconTintList != null && iconTintList.isStateful()) {
            int[] currentState = textInputLayout.getDrawableState();
            int[] enabledState = trailingView.getDrawableState();
            final int N = currentState.length;
            // States are merged as in applyIconTint: the layout's states first, then the button's.
            int[] mergedState = new int[N + enabledState.length];
            System.arraycopy(currentState, 0, mergedState, 0, N);
            System.arraycopy(enabledState, 0, mergedState, N, enabledState.length);

            int color = iconTintList.getColorForState(mergedState, iconTintList.getDefaultColor());
            trailingIcon = DrawableWrapHelper.wrap(trailingIcon).mutate();
            trailingIcon.setTintList(ColorStateList.valueOf(color));
            trailingView.setImageDrawable(trailingIcon);
        }
    }

    public static void createChannels(
            NotificationManager notificationManager,
            List list) {
        notificationManager.createNotificationChannels(list);
    }

    /**
     * Chooses a registration path from the flags and the permission. Example: flags 4 with str
     * null takes the permission path. Flags 5 with a non-null str registers with flags & 1 = 1,
     * and flags 4 with a non-null str registers with 0.
     */
    public static Intent registerReceiverCompat(
            Context context,
            BroadcastReceiver broadcastReceiver,
            IntentFilter intentFilter,
            String str,
            Handler handler,
            int flags) {
        // Flag 4 marks a non-exported receiver; without a permission one is supplied instead.
        if ((flags & 4) != 0
                && str == null) {
            // Uses the four-argument overload, which takes no flags, and guards the receiver with
            // the permission ContextColors.receiverPermission returns for this context.
            return context.registerReceiver(broadcastReceiver,
                    intentFilter,
                    ContextColors.receiverPermission(context),
                    handler);
        }
        // Only flag 1 is passed on here.
        return context.registerReceiver(
                broadcastReceiver,
                intentFilter,
                str,
                handler,
                flags & 1);
    }

    public static RemoteAction newRemoteAction(
            Icon icon,
            CharSequence charSequence,
            CharSequence charSequence2,
            PendingIntent pendingIntent) {
        return new RemoteAction(icon, charSequence, charSequence2, pendingIntent);
    }

    /**
     * Unlike registerReceiverCompat, passes the permission str and every flag bit in i through
     * unchanged.
     */
    public static Intent registerReceiverWithFlags(
            Context context,
            BroadcastReceiver broadcastReceiver,
            IntentFilter intentFilter,
            String str,
            Handler handler,
            int i) {
        return context.registerReceiver(
                broadcastReceiver,
                intentFilter,
                str,
                handler,
                i);
    }

    public static Icon createAdaptiveIcon(Bitmap bitmap) {
        return Icon.createWithAdaptiveBitmap(bitmap);
    }

    /**
     * Always enables the MIME type str; this helper cannot disable one.
     */
    public static void setBuilderAllowDataType(RemoteInput.Builder builder, String str) {
        builder.setAllowDataType(str, true);
    }

    public static void deleteChannel(NotificationManager notificationManager, String str) {
        notificationManager.deleteNotificationChannel(str);
    }

    public static void setMenuItemAlphabeticShortcut(MenuItem item, char c, int i) {
        item.setAlphabeticShortcut(c, i);
    }

    public static void deleteChannelGroup(NotificationManager notificationManager, String str) {
        notificationManager.deleteNotificationChannelGroup(str);
    }

    /**
     * The arguments are the minimum size, maximum size, step granularity and TypedValue unit, in
     * the framework's order.
     */
    public static void setAutoSizeTextUniformConfig(
            TextView textView,
            int i,
            int i2,
            int i3,
            int i4) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, i4);
    }

    public static void enableChannelLights(NotificationChannel channel, boolean enableLights) {
        channel.enableLights(enableLights);
    }

    /**
     * iArr holds the preset sizes, read in unit i.
     */
    public static void setAutoSizeTextPresetSizes(
            TextView textView,
            int[] iArr,
            int i) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(iArr, i);
    }

    public static void enableChannelVibration(
            NotificationChannel channel,
            boolean enableVibration) {
        channel.enableVibration(enableVibration);
    }

    public static void setAutoSizeTextDefaults(TextView textView, int i) {
        textView.setAutoSizeTextTypeWithDefaults(i);
    }

    /**
     * Compares each field separately and only ever ORs into configuration3, so its set bits are
     * never cleared. Example: 0b0101 against 0b1001 gives equal gamut fields (1 and 1) and
     * different HDR fields (4 and 8), so 8 is ORed in.
     */
    public static void mergeConfigurationFlags(
            Configuration configuration,
            Configuration configuration2,
            Configuration configuration3) {
        // Bits 0-1: wide color gamut; bits 2-3: HDR. Differing bits of configuration2 go into configuration3.
        int wideGamut = DispatchAdapter.getColorMode(configuration) & 3;
        // When configuration2's field is 0 and differs, the OR adds nothing.
        int wideGamut2 = DispatchAdapter.getColorMode(configuration2) & 3;
        if (wideGamut != wideGamut2) {
            DispatchAdapter.setColorMode(
                    configuration3,
                    DispatchAdapter.getColorMode(configuration3) | wideGamut2);
        }

        int hdr = DispatchAdapter.getColorMode(configuration) & 0xc;
        int hdr2 = DispatchAdapter.getColorMode(configuration2) & 0xc;
        // configuration3's mode is read again here, so the gamut bits ORed in above are kept.
        if (hdr != hdr2) {
            DispatchAdapter.setColorMode(
                    configuration3,
                    DispatchAdapter.getColorMode(configuration3) | hdr2);
        }
    }

    public static void setBuilderBadgeIconType(Notification.Builder builder, int i) {
        builder.setBadgeIconType(i);
    }

    public static PendingIntent getRemoteActionIntent(RemoteAction action) {
        return action.getActionIntent();
    }

    public static void setBuilderColorized(Notification.Builder builder, boolean colorize) {
        builder.setColorized(colorize);
    }

    public static Set getAllowedDataTypes(RemoteInput remoteInput) {
        return remoteInput.getAllowedDataTypes();
    }

    public static void setMenuItemDescription(MenuItem item, CharSequence charSequence) {
        item.setContentDescription(charSequence);
    }

    public static int getMenuItemAlphabeticModifiers(MenuItem item) {
        return item.getAlphabeticModifiers();
    }

    public static void setChannelDescription(
            NotificationChannel channel,
            String str) {
        channel.setDescription(str);
    }

    public static AudioAttributes getChannelAudioAttributes(NotificationChannel channel) {
        return channel.getAudioAttributes();
    }

    public static void setRemoteActionEnabled(RemoteAction action, boolean z) {
        action.setEnabled(z);
    }

    /**
     * Returns the maximum auto-size text size in pixels.
     */
    public static int getAutoSizeMaxTextSize(TextView textView) {
        return textView.getAutoSizeMaxTextSize();
    }

    public static void setChannelGroup(
            NotificationChannel channel,
            String str) {
        channel.setGroup(str);
    }

    public static int getAutoSizeMinTextSize(TextView textView) {
        return textView.getAutoSizeMinTextSize();
    }

    /**
     * behavior is one of Notification's GROUP_ALERT constants and selects whether the summary, the
     * children or all of them alert.
     */
    public static void setBuilderGroupAlertBehavior(Notification.Builder builder, int behavior) {
        builder.setGroupAlertBehavior(behavior);
    }
}
