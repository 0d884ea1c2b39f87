package unnamed;

public final class InnerCallback extends LambdaBase implements Function1 {
    final ConversationListHost this$0;

    public InnerCallback(ConversationListHost host) {
        super(1);
        this.this$0 = host;
    }

    @Override
    public final Object invoke(Object obj) {
        ConversationItem it = (ConversationItem) obj;
        // The host handles the item before the optional callback runs. A null callback is skipped.
        this.this$0.handleItem(it);
        Function1 callback = this.this$0.callback;
        if (callback != null) {
            callback.invoke(it);
        }
        return UnitValue.UNIT;
    }
}
