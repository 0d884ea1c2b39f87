/*
 * Dismiss action for a context menu: it closes the menu builder, then sets the menu state's status
 * to HIDDEN so anything observing the status sees the menu as gone.
 */
package unnamed;

public final class ContextMenuDismissAction extends LambdaBase implements Function0 {
    final MenuState state;
    final ManagerHolder contextMenuBuilder;

    public ContextMenuDismissAction(MenuState state, ManagerHolder contextMenuBuilder) {
        super(0);
        this.state = state;
        this.contextMenuBuilder = contextMenuBuilder;
    }

    @Override
    public final Object invoke() {
        this.contextMenuBuilder.close();
        MenuState menuState = this.state;
        MenuStatus status = MenuStatus.HIDDEN;
        menuState.status.setValue(status);
        return UnitValue.UNIT;
    }
}
