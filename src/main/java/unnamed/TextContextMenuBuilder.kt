/*
 * Adds Copy and Select All items to a context menu scope. Copy is enabled only when the view has a
 * non-empty selection, and Select All is disabled once the whole container is selected. Each click
 * action runs the view operation first and then closes the menu through the shared menuState.
 */
package unnamed

class TextContextMenuBuilder(
    private val menuState: MenuState,
    private val view: FocusableView
) : (ContextMenuBuilderScope) -> Unit {
    override fun invoke(scope: ContextMenuBuilderScope) {
        listOf(
            scope.item(
                label = ItemLabel(ContextMenuItem.Copy),
                enabled = view.isNonEmptySelection(),
                onClick = CopyAction(menuState, view)
            ),
            scope.item(
                label = ItemLabel(ContextMenuItem.SelectAll),
                enabled = !(view.isEntireContainerSelected()),
                onClick = SelectAllAction(menuState, view)
            )
        )
    }

    class CopyAction(
        private val menuState: MenuState,
        private val view: FocusableView
    ) : () -> Unit {
        /**
         * The copy runs while the selection is still there, and the menu closes afterwards.
         */
        override fun invoke() {
            view.copy()
            ContextMenus.close(menuState)
        }
    }

    class SelectAllAction(
        private val menuState: MenuState,
        private val view: FocusableView,
    ) : () -> Unit {
        /**
         * The whole container is selected first, then the menu state is closed.
         */
        override fun invoke() {
            view.selectAll()
            ContextMenus.close(menuState)
        }
    }
}
