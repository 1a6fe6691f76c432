/*
 * Routes a PlayerControlView's callbacks back into the view, reading and writing the view's public
 * fields directly; these are time-bar scrubbing, popup dismissal, player events and button clicks.
 * Scrubbing runs as start, any moves, then stop. Start sets the scrubbing flag, halts auto-hide
 * and, when scrubbing is enabled, turns on the player's scrubbing mode through a reflected method.
 * Stop clears the flag, turns that mode off and restarts auto-hide. Player events refresh only the
 * parts of the UI tied to the event codes present, and clicks dispatch on which button was
 * pressed.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class PlayerControlViewListener implements VisibilityListener, TimeBarListener, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerControlView controlView;

    public PlayerControlViewListener(PlayerControlView playerControlView) {
        this.controlView = playerControlView;
    }

    @Override
    public void onDismiss() {
        PlayerControlView playerControlView = this.controlView;
        // Auto-hide timers restart after a popup closes only when hideOnDismiss is set; otherwise
        // the hide callbacks are left as they were.
        if (playerControlView.hideOnDismiss) {
            playerControlView.visibilityController.resetHideCallbacks();
        }
    }

    @Override
    public void onScrubMove(TimeBar timeBar, long j) {
        PlayerControlView playerControlView = this.controlView;
        TextView textView = playerControlView.currentTimeView;
        if (textView != null) {
            // The time label, when present, shows the scrub position j, formatted with the view's
            // shared builder and formatter.
            textView.setText(Util2.getStringForTime(playerControlView.formatBuilder, playerControlView.formatter, j));
        }
        // The player follows each move only when canSeekOnScrub allows it for the current player;
        // otherwise only the label changes until stop.
        if (playerControlView.canSeekOnScrub(playerControlView.player)) {
            PlayerControlView.seekToPosition(playerControlView, playerControlView.player, j);
        }
    }

    @Override
    public void onScrubStart(TimeBar timeBar, long j) {
        PlayerControlView playerControlView = this.controlView;
        playerControlView.scrubbing = true;
        TextView textView = playerControlView.currentTimeView;
        if (textView != null) {
            textView.setText(Util2.getStringForTime(playerControlView.formatBuilder, playerControlView.formatter, j));
        }
        // Auto-hide is cancelled for the whole scrub, and onScrubStop restarts it with
        // resetHideCallbacks.
        playerControlView.visibilityController.removeHideCallbacks();
        Player player = playerControlView.player;
        // Scrubbing mode is switched on only when a player is present and scrubbingEnabled is set;
        // the player type decides which reflected method is used.
        if (!(player == null || !playerControlView.scrubbingEnabled)) {
            if (playerControlView.isExoPlayer(player)) {
                try {
                    // Guava's checkNotNull makes a matching player without a looked-up method fail
                    // with a NullPointerException. Invocation errors go to
                    // ThrowingHelper.throwRuntime, and the return skips the seek below if that
                    // call comes back.
                    Method method = Preconditions.checkNotNull(playerControlView.exoPlayerScrubbingMethod);
                    Player player2 = playerControlView.player;
                    method.invoke(player2, new Object[]{true});
                } catch (IllegalAccessException | InvocationTargetException e) {
                    ThrowingHelper.throwRuntime(e);
                    return;
                }
            } else if (playerControlView.isCompositionPlayer(playerControlView.player)) {
                try {
                    Method method2 = Preconditions.checkNotNull(playerControlView.compositionScrubbingMethod);
                    Player player3 = playerControlView.player;
                    method2.invoke(player3, new Object[]{true});
                } catch (IllegalAccessException | InvocationTargetException e2) {
                    ThrowingHelper.throwRuntime(e2);
                    return;
                }
            } else {
                // Any other player class only logs a warning, and the start still goes on to the
                // seek check.
                Logger.warn("PlayerControlView", "Time bar scrubbing is enabled, but player is not an ExoPlayer or CompositionPlayer instance, so ignoring (because we can't enable scrubbing mode). player.class=" + ((Object) Preconditions.checkNotNull(playerControlView.player).getClass()));
            }
        }
        // The first scrub position is seeked to as well, under the same canSeekOnScrub condition
        // used for moves.
        if (playerControlView.canSeekOnScrub(playerControlView.player)) {
            PlayerControlView.seekToPosition(playerControlView, playerControlView.player, j);
        }
    }

    @Override
    public void onScrubStop(TimeBar timeBar, long j, boolean z) {
        PlayerControlView playerControlView = this.controlView;
        playerControlView.scrubbing = false;
        Player player = playerControlView.player;
        if (player != null) {
            // When z is false, the player seeks to j at stop even if canSeekOnScrub disallowed
            // seeks during moves; when z is true, no final seek is made.
            if (!z) {
                PlayerControlView.seekToPosition(playerControlView, player, j);
            }
            // Scrubbing mode is switched off for either supported player type without checking
            // scrubbingEnabled; other player types are skipped silently.
            if (playerControlView.isExoPlayer(playerControlView.player)) {
                try {
                    Method method = Preconditions.checkNotNull(playerControlView.exoPlayerScrubbingMethod);
                    Player player2 = playerControlView.player;
                    method.invoke(player2, new Object[]{false});
                } catch (IllegalAccessException | InvocationTargetException e) {
                    // A failure here returns before resetHideCallbacks, so auto-hide is not
                    // restarted on this path.
                    ThrowingHelper.throwRuntime(e);
                    return;
                }
            } else if (playerControlView.isCompositionPlayer(playerControlView.player)) {
                try {
                    Method method2 = Preconditions.checkNotNull(playerControlView.compositionScrubbingMethod);
                    Player player3 = playerControlView.player;
                    method2.invoke(player3, new Object[]{false});
                } catch (IllegalAccessException | InvocationTargetException e2) {
                    ThrowingHelper.throwRuntime(e2);
                    return;
                }
            }
        }
        // Auto-hide restarts after the scrub whether or not a player was attached.
        playerControlView.visibilityController.resetHideCallbacks();
    }

    @Override
    public void onEvents(Player player, PlayerEvents playerEvents) {
        // Each check maps event codes to one UI update. Code 13 is in every set, so an event
        // carrying it refreshes all of them; for example, an event set holding only 7 updates just
        // the time text.
        boolean containsAny = playerEvents.containsAny(4, 5, 13);
        PlayerControlView playerControlView = this.controlView;
        if (containsAny) {
            playerControlView.updateTimeline();
        }
        if (playerEvents.containsAny(4, 5, 7, 13)) {
            playerControlView.updateTimeText();
        }
        if (playerEvents.containsAny(8, 13)) {
            playerControlView.updateRepeatButton();
        }
        if (playerEvents.containsAny(9, 13)) {
            playerControlView.updateShuffleButton();
        }
        if (playerEvents.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            playerControlView.updateNavigationButtons();
        }
        if (playerEvents.containsAny(11, 0, 13)) {
            playerControlView.updateProgressBar();
        }
        if (playerEvents.containsAny(12, 13)) {
            // The speed options take the player's current speed and the settings menu's row 0
            // shows the matching text. The settings button is then updated with whether the menu
            // has anything to show; all of this is skipped without a player.
            PlayerControlView.SettingsMenu settingsMenu = playerControlView.settingsMenu;
            PlayerControlView.SpeedOptions speedOptions = playerControlView.speedOptions;
            Player player2 = playerControlView.player;
            if (player2 != null) {
                speedOptions.updateSelectedIndex(player2.getPlaybackParameters().speed);
                settingsMenu.setSubTextAtPosition(0, speedOptions.getSelectedText());
                boolean hasSettingsToShow = settingsMenu.hasSettingsToShow();
                playerControlView.updateButton(playerControlView.settingsButton, hasSettingsToShow);
            }
        }
        if (playerEvents.containsAny(2, 13)) {
            playerControlView.updateTrackSelection();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored entirely without a player. Otherwise each click first restarts
        // auto-hide, then the clicked view is matched by identity against each button in turn.
        PlayerControlView playerControlView = this.controlView;
        ImageView imageView = playerControlView.subtitleButton;
        View view2 = playerControlView.audioButton;
        View view3 = playerControlView.speedButton;
        View view4 = playerControlView.settingsButton;
        VisibilityController visibilityController = playerControlView.visibilityController;
        Player player = playerControlView.player;
        if (player != null) {
            visibilityController.resetHideCallbacks();
            if (playerControlView.nextButton == view) {
                // Each transport action runs only if the player reports its command available; for
                // example, next needs command 9 and previous needs command 7.
                if (player.isCommandAvailable(9)) {
                    player.seekToNext();
                }
            } else if (playerControlView.previousButton == view) {
                if (player.isCommandAvailable(7)) {
                    player.seekToPrevious();
                }
            } else if (playerControlView.fastForwardButton == view) {
                // Fast forward also requires a playback state other than 4.
                if (player.getPlaybackState() != 4 && player.isCommandAvailable(12)) {
                    player.seekForward();
                }
            } else if (playerControlView.rewindButton == view) {
                if (player.isCommandAvailable(11)) {
                    player.seekBack();
                }
            } else if (playerControlView.playPauseButton == view) {
                Util2.handlePlayPauseButtonAction(player, playerControlView.playPauseAction);
            } else if (playerControlView.repeatButton == view) {
                if (player.isCommandAvailable(15)) {
                    // The next repeat mode is chosen from the current one within the repeatModes
                    // set configured on the view.
                    player.setRepeatMode(RepeatModeUtil.getNextRepeatMode(player.getRepeatMode(), playerControlView.repeatModes));
                }
            } else if (playerControlView.shuffleButton == view) {
                if (player.isCommandAvailable(14)) {
                    player.setShuffleModeEnabled(!player.getShuffleModeEnabled());
                }
            } else if (view4 == view) {
                // Popup buttons cancel auto-hide instead, so the hide timers do not run while the
                // popup is open; onDismiss may restart them.
                visibilityController.removeHideCallbacks();
                playerControlView.showPopup(playerControlView.settingsMenu, view4);
            } else if (view3 == view) {
                visibilityController.removeHideCallbacks();
                playerControlView.showPopup(playerControlView.speedOptions, view3);
            } else if (view2 == view) {
                visibilityController.removeHideCallbacks();
                playerControlView.showPopup(playerControlView.audioOptions, view2);
            } else if (imageView == view) {
                visibilityController.removeHideCallbacks();
                playerControlView.showPopup(playerControlView.subtitleOptions, imageView);
            }
        }
    }
}
