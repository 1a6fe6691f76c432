// Stand-in for the Hover floating-menu library's HoverViewStateType (io.mattcarroll.hover, not served by any registry),
// written from its callers PopActionIntentUseCase and HoverViewInteractor: the state the floating view is in when the
// user taps it (COLLAPSED: the icon alone; PREVIEWED: the icon with its preview message; HIDDEN: while the pop's
// content is open; CLOSED: removed).
package io.mattcarroll.hover;

public enum HoverViewStateType {
    CLOSED,
    COLLAPSED,
    PREVIEWED,
    HIDDEN
}
