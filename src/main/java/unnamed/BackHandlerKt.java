/*
 * Composable back handler that picks a dispatcher owner from composition locals, preferring a
 * navigation event dispatcher owner over an on-back-pressed one, and remembers a router built over
 * it. It then remembers a handler keyed by that owner and the current composite key hash. Effects
 * keep the handler's callback and enabled flag current and connect it to the router.
 * BackHandlerFlags.isOnBackPressedLifecycleOrderMaintained chooses between two effect
 * arrangements. The restart group is given a scope that reruns the call with the same arguments
 * and flags.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BackHandlerKt {
    /**
     * $changed carries caller change state per parameter: mask 0xe for enable and mask 0x70 for
     * onBack, with bit 0 forcing execution; bit 0 of $default set means enable was omitted.
     */
    public static final void BackHandler(boolean enable, @NotNull Function0 onBack, @Nullable Composer composer, int $changed, int $default) {
        Composer startRestartGroup = composer.startRestartGroup(-361453782);
        int enableDefault = $default & 1;
        int dirty;
        if (enableDefault != 0) {
            // An omitted enable sets bits 0x6, so its comparison below is skipped.
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = $changed | (startRestartGroup.changed(enable) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(onBack) ? 32 : 16;
        }
        // (dirty & 0x13) equals 18 only when enable reports unchanged (2), onBack reports
        // unchanged (16) and bit 0 is clear; only then is the body skipped.
        if (startRestartGroup.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (enableDefault != 0) {
                enable = true;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-361453782, dirty, -1, "androidx.activity.compose.BackHandler (BackHandler.kt:107)");
            }
            Object current = LocalNavigationEventDispatcherOwner.INSTANCE.getCurrent(startRestartGroup, LocalNavigationEventDispatcherOwner.$stable);
            if (current == null) {
                // The two replace groups use different keys, so the slots read on the fallback
                // path stay apart from those of the primary path.
                startRestartGroup.startReplaceGroup(535274673);
                current = LocalOnBackPressedDispatcherOwner.INSTANCE.getCurrent(startRestartGroup, 6);
            } else {
                startRestartGroup.startReplaceGroup(535271790);
            }
            startRestartGroup.endReplaceGroup();
            if (current == null) {
                MultiRoleAdapter.throwIllegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
                return;
            }
            boolean changed = startRestartGroup.changed(current);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            // The router is rebuilt only when the resolved owner changed or nothing is remembered
            // yet; whichever owner type is absent contributes a null dispatcher.
            if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                NavigationEventDispatcherOwner eventDispatcherOwner = current instanceof NavigationEventDispatcherOwner ? (NavigationEventDispatcherOwner) current : null;
                NavigationEventDispatcher navigationEventDispatcher = eventDispatcherOwner != null ? eventDispatcherOwner.getNavigationEventDispatcher() : null;
                BackPressLifecycleOwner backPressedDispatcherOwner = current instanceof BackPressLifecycleOwner ? (BackPressLifecycleOwner) current : null;
                OnBackPressedDispatcher onBackPressedDispatcher = backPressedDispatcherOwner != null ? backPressedDispatcherOwner.getOnBackPressedDispatcher() : null;
                rememberedValue4 = new NavigationEventRouter(navigationEventDispatcher, onBackPressedDispatcher);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            NavigationEventRouter router = (NavigationEventRouter) rememberedValue4;
            long currentCompositeKeyHash = CompositeKeys.getCurrentCompositeKeyHashCode(startRestartGroup, 0);
            // Keying by the composite key hash gives a new handler when this call moves to another
            // position in the composition, as well as when the router changes.
            boolean changed2 = startRestartGroup.changed(router) | startRestartGroup.changed(currentCompositeKeyHash);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = new ComposeBackHandler(new BackHandlerKey(current, currentCompositeKeyHash));
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            ComposeBackHandler handler = (ComposeBackHandler) rememberedValue5;
            if (BackHandlerFlags.isOnBackPressedLifecycleOrderMaintained) {
                startRestartGroup.startReplaceGroup(-585307852);
                // (dirty & 0x70) == 32 means onBack was reported changed, so the callback update
                // is rebuilt; SideEffect applies it after each successful composition.
                boolean callbackChanged = startRestartGroup.changedInstance(handler) | (dirty & 0x70) == 32;
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (callbackChanged || rememberedValue6 == Composer.Companion.getEmpty()) {
                    rememberedValue6 = new BackHandlerCallbackUpdate(0, handler, onBack);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }
                EffectsKt.SideEffect((Function0) rememberedValue6, startRestartGroup, 0);
                Boolean isEnabled = enable;
                int enableBits = dirty & 0xe;
                // enableBits == 4 means enable changed, so the start effect is recreated with the
                // new value.
                boolean enableChanged = startRestartGroup.changedInstance(handler) | enableBits == 4;
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (enableChanged || rememberedValue7 == Composer.Companion.getEmpty()) {
                    rememberedValue7 = new BackHandlerStartEffect(handler, enable, 0);
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }
                // The start effect restarts whenever enable or the handler changes, because both
                // serve as its keys.
                LifecycleEffectsKt.LifecycleStartEffect(isEnabled, handler, null, (Function1) rememberedValue7, startRestartGroup, enableBits, 4);
                boolean changedInstance = startRestartGroup.changedInstance(router) | startRestartGroup.changedInstance(handler);
                Object rememberedValue8 = startRestartGroup.rememberedValue();
                if (changedInstance || rememberedValue8 == Composer.Companion.getEmpty()) {
                    rememberedValue8 = new BackHandlerRegistration(router, handler, 0);
                    startRestartGroup.updateRememberedValue(rememberedValue8);
                }
                // In this branch registration follows composition: the effect is keyed by router
                // and handler and rebuilt when either instance changes.
                EffectsKt.DisposableEffect(router, handler, (Function1) rememberedValue8, startRestartGroup, 0);
                startRestartGroup.endReplaceGroup();
            } else {
                startRestartGroup.startReplaceGroup(-584634160);
                // Here a single side effect pushes both the enabled flag and the callback; it is
                // rebuilt if the handler, enable (4) or onBack (32) changed.
                boolean changedInstance2 = startRestartGroup.changedInstance(handler) | (dirty & 0xe) == 4 | (dirty & 0x70) == 32;
                Object rememberedValue10 = startRestartGroup.rememberedValue();
                if (changedInstance2 || rememberedValue10 == Composer.Companion.getEmpty()) {
                    rememberedValue10 = new BackHandlerStateUpdate(handler, enable, onBack);
                    startRestartGroup.updateRememberedValue(rememberedValue10);
                }
                EffectsKt.SideEffect((Function0) rememberedValue10, startRestartGroup, 0);
                boolean changedInstance3 = startRestartGroup.changedInstance(router) | startRestartGroup.changedInstance(handler);
                Object rememberedValue11 = startRestartGroup.rememberedValue();
                if (changedInstance3 || rememberedValue11 == Composer.Companion.getEmpty()) {
                    rememberedValue11 = new BackHandlerRegistration(router, handler, 1);
                    startRestartGroup.updateRememberedValue(rememberedValue11);
                }
                // Registration in this branch is tied to lifecycle start rather than to entering
                // composition, again keyed by router and handler.
                LifecycleEffectsKt.LifecycleStartEffect(router, handler, null, (Function1) rememberedValue11, startRestartGroup, 0, 4);
                startRestartGroup.endReplaceGroup();
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        // When a scope is returned, it gets a lambda that recomposes this call with the same
        // enable, onBack, $changed and $default.
        ScopeUpdatable endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new BackHandlerRecompose(enable, onBack, $changed, $default, 0));
        }
    }
}
