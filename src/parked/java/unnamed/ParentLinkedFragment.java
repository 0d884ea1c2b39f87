/*
 * Layout node that remembers the handle it was last positioned in and reports that handle to the
 * nearest ancestor HostPresenter. onPositioned writes the handle field on every call but only
 * talks to the presenter while the node is attached. getHostPresenter looks the presenter up
 * through NodeTraversal on each call rather than caching it.
 */
package unnamed;

public final class ParentLinkedFragment extends LayoutModifierNode implements PointerInputModifier, GlobalPositionListener {
    public static final NodeKey ID_KEY = new NodeKey(9);
    public LayoutHandle parentFragment ;

    public boolean attached;
    @Override
    public void onPositioned(LayoutHandle parentFragment ) {
        // Stored before the attached check, so a detached node still keeps the latest handle.
        this.parentFragment = parentFragment ;
        if(!attached){
            return;
        }

        // If the handle's tail node is attached, the presenter gets the handle; if not, it gets
        // null.
        if(parentFragment.getTailNode().isAttached){
            if(this.parentFragment!=null && this.parentFragment.getTailNode().isAttached){
                HostPresenter presenter = this.getHostPresenter();
                if(presenter != null){
                    presenter.onBoundsChanged(this.parentFragment);
                }
            }

        }else{
            HostPresenter presenter = this.getHostPresenter();
            if(presenter != null){
                presenter.onBoundsChanged(null);
            }
        }

    }

    @Override
    public boolean shouldAutoInvalidate(){
        return false ;
    }

    // Nearest ancestor node registered under the presenter key, if this node is attached.
    public final HostPresenter getHostPresenter() {
        // A detached node returns null without searching, as does an ancestor found under the key
        // that is not a HostPresenter.
        if(isAttached){
            PointerInputModifier outerWrapper = NodeTraversal.findAncestor(this, HostPresenter.KEY);
            if(outerWrapper instanceof HostPresenter){
                return (HostPresenter)(outerWrapper);
            }
        }
        return null ;

    }


    @Override
    public Object getTraverseKey() {
        return ID_KEY;
    }
}
