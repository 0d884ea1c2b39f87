/*
 * A zero-argument callback that closes a context menu. It first marks the holder inactive, then
 * sets the state's status to the closed marker, and returns unit.
 */
package unnamed;

public final class ContextMenuStateLambda extends LambdaBase implements wd2 {
    final ContextMenuState state;
    final ManagerHolder contextMenuBuilder;

    public ContextMenuStateLambda(ContextMenuState state, ManagerHolder contextMenuBuilder) {
        super(0);
        this.state = state;
        this.contextMenuBuilder = contextMenuBuilder;
    }

    @Override
    public final Object invoke() {
        ManagerHolder managerHolder = this.contextMenuBuilder;
        managerHolder.setActive(false);
        this.state.status.setValue(ContextMenuClosed.instance);
        return UnitValue.UNIT;
    }
}
