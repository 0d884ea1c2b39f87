package unnamed;

// The first commit's name for MultiCallback where it is created: kind 7, the agency settings' confirmed logout
// (ClickActionListener 5); kind 6, the agency record list's status choice; kind 21, the photo editor's title bar.
public final class WorkHolder extends MultiCallback implements StatusSelectionListener, OnTitleBarClickListener {
    public WorkHolder(int kind, Object target) {
        super(kind, target);
    }

    @Override
    public void finishActivity() {
        onFinish();
    }
}
