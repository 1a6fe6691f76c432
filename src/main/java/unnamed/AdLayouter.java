/*
 * Renders a configured ad layout into a frame container laid over the main ad view, and routes
 * taps on it to ad actions. layoutElements builds one view per element the first time it is needed
 * and keeps it in viewsByElement. On each pass it detaches elements whose visibility condition
 * fails, scales every element box from base units to the container size, and keeps the container's
 * children in sorted element order. handleClick uses findClickArea to pick the highest-priority
 * visible click area under the tap and dispatches its action to listeners, actionHandler or
 * clickHandler. isVisible serves both paths, testing playback progress, sound and full-screen
 * state. attach installs touch handling and moves the main ad view into the container;
 * setLayoutConfig swaps the config and drops cached views so the next pass rebuilds them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdLayouter implements com.five_corp.ad.internal.layouter.LayoutVisibilityListener {
    public int contentWidth;
    public int contentHeight;
    /**
     * Views built by layoutElements, keyed by element, so later passes reuse them instead of
     * rebuilding; an element that turns invisible keeps its entry while its view is detached, and
     * setLayoutConfig detaches and clears every entry.
     */
    public final HashMap<LayoutElement, View> viewsByElement = new HashMap<>();
    public final AdContainerLayout container;
    public final Context context;
    public final Handler handler;
    public final AdSession2 clickHandler;
    public final AdRequest2 adRequestContainer;
    public final com.five_corp.ad.internal.layouter.ActionHandler actionHandler;
    public final AdError3 adSession;
    public final ViewTracker viewTracker;
    /**
     * Config read by layoutElements and findClickArea; its baseWidth and baseHeight are the units
     * that element and click area boxes use, scaled to the container's pixel size on each use.
     */
    public LayoutConfig layout;
    /**
     * Playback, sound and full-screen state that isVisible tests every condition against; taken
     * from the notifier at construction.
     */
    public VisibilityState visibilityState;

    public AdLayouter(AdRequestLayoutView2 adRequestLayoutView, Context context, AdSession2 clickHandler,
            AdRequest2 adRequestContainer, com.five_corp.ad.internal.layouter.ActionHandler actionHandler,
            AdError3 adSession, String backgroundImage, ViewTracker viewTracker, LayoutConfig layout,
            LayoutNotifier layoutNotifier) {
        this.container = new AdContainerLayout(this, context);
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper());
        this.clickHandler = clickHandler;
        this.adRequestContainer = adRequestContainer;
        this.actionHandler = actionHandler;
        this.adSession = adSession;
        this.viewTracker = viewTracker;
        this.layout = layout;
        // Registers with the notifier before copying its current state, so the first layout pass
        // already has a state to test conditions against.
        layoutNotifier.visibilityListeners.add(this);
        this.visibilityState = layoutNotifier.visibilityState;
        // The container is added first so the optional background view below can be inserted at
        // the container's index.
        adRequestLayoutView.addView(container);
        // A null drawable means no background view is added at all.
        BitmapDrawable bitmapDrawable = BitmapLoader.loadDrawable(backgroundImage, context.getResources(), clickHandler);
        if (bitmapDrawable != null) {
            View view = new FrameLayout(context);
            view.setClickable(false);
            view.setFocusable(false);
            view.setBackground(bitmapDrawable);
            // Inserted just below the container, so it draws behind it. It neither takes clicks nor focus.
            adRequestLayoutView.addView(view, adRequestLayoutView.indexOfChild(container));
        }
    }

    // Element positions and sizes are given in layout units and scaled to the container size.
    public final void layoutElements(int width, int height) {
        // A zero width or height, as before the container has been measured, skips the pass
        // entirely, so nothing is removed, built or moved.
        if (width != 0 && height != 0) {
            LayoutConfig config = layout;
            // Sorts the config's own list in place; that order is the child order the container is
            // brought to, so later elements draw on top of earlier ones.
            Collections.sort(config.elements, new ElementComparator());
            ArrayList elements = config.elements;
            int size = elements.size();
            // Position the next placed view should have among the container's children; only views
            // that are actually placed advance it.
            int childIndex = 0;
            boolean reorder = false;
            int index = 0;
            while (index < size) {
                Object item = elements.get(index);
                index++;
                LayoutElement element = (LayoutElement) item;
                View view = viewsByElement.get(element);
                // A failing element is detached, but its cached view stays in the map, so it is
                // re-added without being rebuilt once its condition holds again.
                if (!isVisible(visibilityState, element.visibilityCondition)) {
                    ViewUtils.removeFromParent(view);
                } else {
                    if (view == null) {
                        // The raw content type is mapped through ClockTypeTable.ordinal; a case
                        // that finds its content null leaves view null, and the element is skipped
                        // for this pass.
                        switch (ClockTypeTable.ordinal(element.content.type)) {
                            case 0: {
                                TextContent textContent = element.content.text;
                                if (textContent == null) {
                                    break;
                                }
                                // Literal <br> markers become newlines; any other markup in the
                                // text is shown as plain characters.
                                String text = textContent.text.replace("<br>", "\n");
                                int gravityType = ClockTypeTable.ordinal(textContent.gravity);
                                int gravity;
                                if (gravityType != 0) {
                                    if (gravityType != 1) {
                                        if (gravityType != 2) {
                                            int rawGravity = textContent.gravity;
                                            // Any other mapped gravity aborts the whole layout
                                            // pass with an exception; its message names raw
                                            // gravity 1, 2 and 3 as CENTER, START and END.
                                            throw new RuntimeException("Unsupported gravity "
                                                    .concat(rawGravity != 1
                                                    ? rawGravity != 2 ? rawGravity != 3 ? "null" : "END" : "START" : "CENTER"));
                                        }
                                        // Gravity.END
                                        gravity = 8388613;
                                    } else {
                                        // Gravity.START
                                        gravity = 8388611;
                                    }
                                } else {
                                    // Gravity.CENTER
                                    gravity = 17;
                                }
                                String textColor = textContent.textColor;
                                String backgroundColor = textContent.backgroundColor;
                                boolean hasBorder = textContent.hasBorder;
                                boolean bold = textContent.bold;
                                TextView textView = new TextView(context);
                                textView.setText(text);
                                textView.setTextColor(ViewUtils.parseColor(textColor));
                                if (bold) {
                                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                                }
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setColor(ViewUtils.parseColor(backgroundColor));
                                // Corner radius 5 and stroke width 1 are raw pixels and do not
                                // scale with the layout; the border reuses the text color.
                                gradientDrawable.setCornerRadius(5.0f);
                                if (hasBorder) {
                                    gradientDrawable.setStroke(1, ViewUtils.parseColor(textColor));
                                }
                                ViewUtils.setBackground(textView, gradientDrawable);
                                textView.setGravity(gravity);
                                view = textView;
                                break;
                            }
                            case 1: {
                                Target image = element.content.image;
                                if (image == null) {
                                    break;
                                }
                                ResourceImageView imageView = adSession.imageLoader.createImageView(context, image);
                                view = imageView;
                                // FIT_XY stretches the image to its scaled box, so the image's
                                // aspect ratio is not kept.
                                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                                break;
                            }
                            case 2:
                                // The main ad view is only reused once attach() has put it into the container.
                                if (adRequestContainer.getParent() == container) {
                                    view = adRequestContainer;
                                }
                                break;
                            case 3: {
                                HtmlContent html = element.content.html;
                                if (html == null) {
                                    break;
                                }
                                WebView webView = new WebView(context);
                                view = webView;
                                HtmlContentLoader.load(webView, adSession.webViewConfig, html, this);
                                webView.setVerticalScrollBarEnabled(false);
                                webView.setHorizontalScrollBarEnabled(false);
                                // Color 0 is fully transparent, so whatever lies behind the web
                                // view shows through the page.
                                webView.setBackgroundColor(0);
                                webView.setVisibility(View.VISIBLE);
                                break;
                            }
                            case 4: {
                                GroupContent group = element.content.group;
                                if (group == null) {
                                    break;
                                }
                                // An empty group yields no view, so nothing is placed for it.
                                if (group.children.size() == 0) {
                                    view = null;
                                    break;
                                }
                                FrameLayout frameLayout = new FrameLayout(context);
                                view = frameLayout;
                                // ContainerRenderer is run directly on this thread to fill the
                                // frame with the group's children before the frame is placed.
                                new ContainerRenderer(this, group, frameLayout).run();
                                break;
                            }
                            case 5:
                                if (element.content.video == null) {
                                    break;
                                }
                                view = new VideoContent(context, adSession.imageLoader, element.content.video);
                                break;
                            case 6:
                                if (element.content.button == null) {
                                    break;
                                }
                                view = new ButtonContent(context, element.content.button, adSession.ad.buttonSettings, clickHandler);
                                break;
                            case 7: {
                                ImageListContent imageList = element.content.imageList;
                                if (imageList == null) {
                                    break;
                                }
                                HorizontalScrollView scrollView = new HorizontalScrollView(context);
                                view = scrollView;
                                String backgroundColor = imageList.backgroundColor;
                                if (backgroundColor != null) {
                                    scrollView.setBackgroundColor(ViewUtils.parseColor(backgroundColor));
                                }
                                LinearLayout linearLayout = new LinearLayout(context);
                                // Orientation 0 is horizontal; the row wraps its content width and
                                // matches the scroll view's height, so a wide row scrolls
                                // sideways.
                                linearLayout.setOrientation(0);
                                scrollView.addView(linearLayout, new ViewGroup.LayoutParams(-2, -1));
                                ArrayList images = imageList.images;
                                int imageCount = images.size();
                                int imageIndex = 0;
                                boolean first = true;
                                while (imageIndex < imageCount) {
                                    Object imageItem = images.get(imageIndex);
                                    imageIndex++;
                                    Target image = (Target) imageItem;
                                    ImageView imageView = adSession.imageLoader.createImageView(context, image);
                                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    imageView.setAdjustViewBounds(true);
                                    // Each image matches the row height and, with adjustViewBounds
                                    // on, takes a width that keeps its aspect ratio.
                                    LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(-2, -1);
                                    if (first) {
                                        first = false;
                                    } else {
                                        // A 16 px gap goes before every image except the first;
                                        // for example, three images get gaps only before the
                                        // second and third.
                                        marginParams.leftMargin = 16;
                                    }
                                    linearLayout.addView(imageView, marginParams);
                                }
                                break;
                            }
                            case 8: {
                                AdError3 assets = adSession;
                                Target coverImage = assets.ad.coverImage;
                                if (coverImage == null) {
                                    break;
                                }
                                view = assets.imageLoader.createImageView(context, coverImage);
                                break;
                            }
                            default:
                                break;
                        }
                        // Views for raw type 3 are neither cached nor tracked, so the map lookup
                        // finds nothing for them on later passes; all other new views are stored
                        // and registered with viewTracker once.
                        if (view != null && element.content.type != 3) {
                            viewsByElement.put(element, view);
                            viewTracker.track(view);
                        }
                    }
                    if (view != null) {
                        // Integer math multiplies before dividing; for example, width 160 on base
                        // 320 in a 1080 px container gives 160 * 1080 / 320 = 540 px.
                        int viewWidth = element.width * width / config.baseWidth;
                        ElementContent content = element.content;
                        // Raw content type 1 is treated as text, and its size is rescaled on every
                        // pass; missing text content skips placement and leaves childIndex
                        // unchanged.
                        if (content.type == 1) {
                            TextView textView = (TextView) view;
                            TextContent textContent = content.text;
                            if (textContent == null) {
                                continue;
                            }
                            Integer baseTextSize = textContent.textSize;
                            Float textSize;
                            if (baseTextSize != null) {
                                // For example, size 12 on base 320 at width 1080 gives 12 * 1080 /
                                // 320 = 40.5.
                                textSize = (float) baseTextSize.intValue() * width / config.baseWidth;
                            } else {
                                textSize = null;
                            }
                            if (textSize != null) {
                                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the scaled value is
                                // applied as raw pixels.
                                textView.setTextSize(0, textSize.floatValue());
                            }
                        }
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(viewWidth, element.height * height / config.baseHeight);
                        params.leftMargin = element.left * width / config.baseWidth;
                        // Heights and top offsets scale by container height over baseHeight,
                        // independently of the width ratio.
                        params.topMargin = element.top * height / config.baseHeight;
                        placement: {
                            // A view not yet in the container is added with the new params and
                            // skips the order check; raw type 3 never takes this branch and always
                            // goes through the update path.
                            if (element.content.type != 3) {
                                ViewParent parent = view.getParent();
                                ViewGroup containerGroup = container;
                                if (parent != containerGroup) {
                                    containerGroup.addView(view, params);
                                    break placement;
                                }
                            }
                            FrameLayout.LayoutParams currentParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                            // Params are reset only when a value changed, since setLayoutParams
                            // requests a new layout every time it is called.
                            if (params.width != currentParams.width || params.height != currentParams.height
                                    || params.leftMargin != currentParams.leftMargin
                                    || params.topMargin != currentParams.topMargin) {
                                view.setLayoutParams(params);
                            }
                            // Once one child is out of order, every following child is moved to the front.
                            if (!reorder && container.indexOfChild(view) != childIndex) {
                                reorder = true;
                            }
                            if (reorder) {
                                container.bringChildToFront(view);
                            }
                        }
                        // Counts the view whether it was newly added or only updated.
                        childIndex++;
                    }
                }
            }
        }
    }

    public final void handleClick(float x, float y) {
        ClickArea clickArea = findClickArea(x, y);
        if (clickArea != null) {
            // When no area is hit nothing happens; otherwise the area's action is mapped through
            // ClockTypeTable.ordinal and dispatched.
            switch (ClockTypeTable.ordinal(clickArea.action)) {
                case 1:
                    // Every registered action listener is cast to AdController, and its view
                    // controller handles the action.
                    for (com.five_corp.ad.internal.hub.ad_instance.ActionListener listener : (CopyOnWriteArrayList<com.five_corp.ad.internal.hub.ad_instance.ActionListener>) clickHandler.actionListeners) {
                        ((com.five_corp.ad.AdController) listener).viewController.handleAction();
                    }
                    break;
                case 2:
                    actionHandler.close();
                    return;
                case 3:
                    actionHandler.replay();
                    return;
                case 4:
                    for (com.five_corp.ad.internal.hub.ad_instance.SoundToggleListener listener : (CopyOnWriteArrayList<com.five_corp.ad.internal.hub.ad_instance.SoundToggleListener>) clickHandler.soundToggleListeners) {
                        SoundStateManager manager = ((com.five_corp.ad.AdController) listener).soundStateManager;
                        // The muted flag is read before locking; the new state type is 2 when the
                        // config is not muted and 3 when it is, with device mute, volume and audio
                        // focus copied from the current state.
                        boolean muted = manager.getSoundConfig().isMuted();
                        SoundState newState;
                        ArrayList stateListeners;
                        // The state is replaced and the listener list copied under the manager
                        // lock, so listeners are then notified outside the lock from that
                        // snapshot.
                        synchronized (manager.lock) {
                            SoundState current = manager.state;
                            int stateType = !muted ? 2 : 3;
                            newState = manager.state = new SoundState(stateType, current.deviceMuted, current.volume, current.audioFocus);
                            stateListeners = new ArrayList<>(manager.listeners);
                        }
                        int count = stateListeners.size();
                        int listenerIndex = 0;
                        while (listenerIndex < count) {
                            Object stateListener = stateListeners.get(listenerIndex);
                            listenerIndex++;
                            ((com.five_corp.ad.AdController) stateListener).onSoundStateChanged(newState);
                        }
                    }
                    break;
                case 5:
                    actionHandler.skip();
                    return;
                case 6:
                    clickHandler.onAdClick();
                    return;
                case 7: {
                    String url = clickArea.url;
                    // A click area without a URL does nothing.
                    if (url != null) {
                        clickHandler.openUrl(url);
                        return;
                    }
                    break;
                }
                case 8:
                    actionHandler.expand();
                    return;
                default:
                    break;
            }
        }
    }

    // Returns the visible click area under the point with the highest priority.
    public final ClickArea findClickArea(float x, float y) {
        // Scale factors are doubles, so edges compare without integer rounding; for example, a
        // 1080 px container on base 320 gives 3.375, and an area with left 100 and width 50 spans
        // x 337.5 to 506.25, both ends included.
        double scaleX = (double) container.getWidth() / layout.baseWidth;
        double containerHeight = container.getHeight();
        LayoutConfig config = layout;
        double scaleY = containerHeight / config.baseHeight;
        ArrayList clickAreas = config.clickAreas;
        int size = clickAreas.size();
        ClickArea found = null;
        int index = 0;
        while (index < size) {
            Object item = clickAreas.get(index);
            index++;
            ClickArea clickArea = (ClickArea) item;
            if (isVisible(visibilityState, clickArea.visibilityCondition)) {
                int left = clickArea.left;
                double pointX = x;
                if (left * scaleX <= pointX && pointX <= (left + clickArea.width) * scaleX) {
                    int top = clickArea.top;
                    double pointY = y;
                    // Only a strictly higher priority replaces the current match, so on a tie the
                    // area listed first wins.
                    if (top * scaleY <= pointY && pointY <= (top + clickArea.height) * scaleY && (found == null || found.priority < clickArea.priority)) {
                        found = clickArea;
                    }
                }
            }
        }
        return found;
    }

    /**
     * A null condition is always visible; otherwise the playback part must match first, then the
     * sound and screen requirements, and any unrecognized ordinal fails the check.
     */
    public static boolean isVisible(VisibilityState state, VisibilityCondition condition) {
        if (condition == null) {
            return true;
        }
        PlaybackCondition playback = condition.playback;
        int playbackType = ClockTypeTable.ordinal(playback.type);
        boolean matches;
        // Ordinal 0 always matches, 1 matches only after completion, and 2 only before completion.
        if (playbackType != 0) {
            if (playbackType != 1) {
                if (playbackType != 2) {
                    if (playbackType != 3) {
                        Integer from;
                        // Ordinal 4 shows from playback.from onward until completion; a missing
                        // from never matches.
                        if (playbackType == 4 && (from = playback.from) != null && from.intValue() <= state.progress && !state.completed) {
                            matches = true;
                        } else {
                            matches = false;
                        }
                    } else {
                        Integer from = playback.from;
                        if (from != null) {
                            // With both bounds, from is inclusive, until exclusive, and nothing
                            // shows after completion; for example, from 5 until 10 shows at
                            // progress 5 through 9.
                            if (playback.until != null) {
                                int start = from;
                                int progress = state.progress;
                                if (start <= progress && progress < playback.until.intValue() && !state.completed) {
                                    matches = true;
                                } else {
                                    matches = false;
                                }
                            } else if (from.intValue() <= state.progress || state.completed) {
                                matches = true;
                            } else {
                                matches = false;
                            }
                        } else {
                            matches = false;
                        }
                    }
                } else {
                    matches = !state.completed;
                }
            } else {
                matches = state.completed;
            }
        } else {
            matches = true;
        }
        if (matches) {
            int soundRequirement = ClockTypeTable.ordinal(condition.soundRequirement);
            // Sound ordinal 0 accepts any state, 1 needs sound enabled, 2 needs it disabled and
            // others fail; the screen check below follows the same pattern with fullScreen.
            if (soundRequirement != 0 ? soundRequirement != 1 ? soundRequirement != 2 ? false : !state.soundEnabled : state.soundEnabled : true) {
                int screenRequirement = ClockTypeTable.ordinal(condition.screenRequirement);
                if (screenRequirement != 0 ? screenRequirement != 1 ? screenRequirement != 2 ? false : !state.fullScreen : state.fullScreen : true) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void attach() {
        container.getParent();
        // Taps only reach handleClick once this runs: the container becomes clickable and gets a
        // touch listener built from a TapCallback on this layouter and the click handler.
        container.setClickable(true);
        TapCallback tapCallback = new TapCallback(this, 15);
        container.setOnTouchListener(new AdTouchListener(this.context, tapCallback, this.clickHandler));
        // A transparent container lets the main ad view and the background image beneath it show
        // through.
        container.setBackgroundColor(0);
        // The main ad view is moved into the container only once; the layout pass that follows can
        // then reuse it for its element, because element case 2 checks its parent.
        if (this.adRequestContainer.getParent() != container) {
            ViewUtils.removeFromParent(this.adRequestContainer);
            container.addView(this.adRequestContainer);
            layoutElements(container.getWidth(), container.getHeight());
        }
    }

    /**
     * Detaches and forgets every cached view, so the next layoutElements call builds views for the
     * new config; this method does not run a layout pass itself.
     */
    public final void setLayoutConfig(LayoutConfig newLayout) {
        container.isInLayout();
        this.layout = newLayout;
        for (View view : viewsByElement.values()) {
            ViewUtils.removeFromParent(view);
        }
        viewsByElement.clear();
    }
}
