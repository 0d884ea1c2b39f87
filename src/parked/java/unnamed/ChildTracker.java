/*
 * A child node that forwards composition calls to its owner's parent and moves the owner's
 * childCount up or down on increment and decrement. It tracks child owners in insertion order,
 * along with a lazily created set of registered sets. When a child is removed, or when all
 * children are cleared, that child's table is removed from every registered set, so the sets stay
 * in step with the children.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ChildTracker extends ChildNode {
   /**
    * Stays null until the first addSet call, and both removal paths skip the set loop while it is
    * null.
    */
   public HashSet sets;
   public final ChildNodeOwner owner;
   public final int level;
   public final boolean sticky;
   public final boolean cancelable;
   /**
    * Keeps children in insertion order and ignores a duplicate add.
    */
   public final LinkedHashSet children;
   public final LazyContext context;

   public ChildTracker(ChildNodeOwner owner, int level, boolean sticky, boolean cancelable, EventCallback callback) {
      super();
      this.owner = owner;
      this.level = level;
      this.sticky = sticky;
      this.cancelable = cancelable;
      this.children = new LinkedHashSet();
      // Created from default scope and policy values, and resolved only when getContext first
      // reads it.
      this.context = LazyFactory.create(ScopeContext.DEFAULT, StatePolicy.DEFAULT);
   }

   @Override
   public final void compose(TrackedComposition composition, Config config) {
      ChildNodeOwner owner = this.owner;
      owner.parent.compose(composition, config);
   }

   @Override
   public final void decrement() {
      ChildNodeOwner owner = this.owner;
      --owner.childCount;
   }

   @Override
   public final boolean isCollecting() {
      ChildNodeOwner owner = this.owner;
      return owner.parent.isCollecting();
   }

   @Override
   public final ScopeContext getContext() {
      return (ScopeContext)this.context.getValue();
   }

   @Override
   public final int getLevel() {
      return this.level;
   }

   @Override
   public final CoroutineContextNode getNode() {
      ChildNodeOwner owner = this.owner;
      return owner.parent.getNode();
   }

   /**
    * Attaches the owner's own composition to the parent before the one passed in.
    */
   @Override
   public final void attach(TrackedComposition composition) {
      ChildNodeOwner owner = this.owner;
      owner.parent.attach(owner.composition);
      owner.parent.attach(composition);
   }

   @Override
   public final void addSet(Set set) {
      HashSet sets = this.sets;
      if (sets == null) {
         sets = new HashSet();
         this.sets = sets;
      }

      sets.add(set);
   }

   @Override
   public final void addChild(ChildNodeOwner child) {
      this.children.add(child);
   }

   @Override
   public final void release(TrackedComposition composition) {
      ChildNodeOwner owner = this.owner;
      owner.parent.release(composition);
   }

   @Override
   public final void increment() {
      ChildNodeOwner owner = this.owner;
      ++owner.childCount;
   }

   @Override
   public final boolean isSticky() {
      return this.sticky;
   }

   @Override
   public final boolean isCancelable() {
      return this.cancelable;
   }

   /**
    * The child is cast to ChildNodeOwner to reach its table, so a Composer of any other kind
    * throws ClassCastException.
    */
   @Override
   public final void removeChild(Composer child) {
      HashSet sets = this.sets;
      if (sets != null) {
         Iterator iterator = ((Iterable)sets).iterator();

         while(iterator.hasNext()) {
            Set set = (Set)iterator.next();
            set.remove(((ChildNodeOwner)child).table);
         }
      }

      FunctionTypeHelper.asMutable(this.children).remove(child);
   }

   @Override
   public final void dispose(TrackedComposition composition) {
      ChildNodeOwner owner = this.owner;
      owner.parent.dispose(composition);
   }

   /**
    * Does nothing when there are no children. When there are children but no registered sets, only
    * the children set is emptied.
    */
   public final void clearChildren() {
      LinkedHashSet children = this.children;
      if (!children.isEmpty()) {
         HashSet sets = this.sets;
         if (sets != null) {
            Iterator childIterator = ((Iterable)children).iterator();

            while(childIterator.hasNext()) {
               ChildNodeOwner child = (ChildNodeOwner)childIterator.next();
               Iterator setIterator = ((Iterable)sets).iterator();

               while(setIterator.hasNext()) {
                  Set set = (Set)setIterator.next();
                  set.remove(child.table);
               }
            }
         }

         children.clear();
      }

   }
}
