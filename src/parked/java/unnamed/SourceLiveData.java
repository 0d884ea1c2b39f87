package unnamed;

public final class SourceLiveData extends ObjectWrapper {
    public BaseWrapper source;
    public Object value;
    public final SourceObserver observer = new SourceObserver(1, this);

    @Override
    public final void onStart() {
        try {
            BaseWrapper baseWrapper = this.source;
            if (baseWrapper != null) {
                baseWrapper.addObserver(this.observer);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void onStop() {
        BaseWrapper baseWrapper = this.source;
        if (baseWrapper != null) {
            baseWrapper.removeObserver(this.observer);
        }
    }

    public final void setSource(BaseWrapper newSource) {
        BaseWrapper baseWrapper = this.source;
        if (baseWrapper == newSource) {
            return;
        }
        SourceObserver observer = this.observer;
        if (baseWrapper != null) {
            baseWrapper.removeObserver(observer);
        }
        this.source = newSource;
        if (this.activeCount > 0) {
            newSource.addObserver(observer);
        }
    }
}
