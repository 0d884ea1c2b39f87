/*
 * Item lambda for a lazy list of QABean entries owned by AgencyQAActivity. For each index it
 * decides from change bits whether to skip. If not skipped, it renders the QA entry through the
 * activity, followed by a 12-unit spacer.
 */
package unnamed;

import com.bw.anchor.agency.AgencyQAActivity;
import com.bw.anchor.agency.model.QABean;

import java.util.ArrayList;
import java.util.List;

public final class QaItemLambda extends Lambda implements Function4 {
   final List items;
   final AgencyQAActivity owner;

   public QaItemLambda(ArrayList items, AgencyQAActivity owner) {
      super(4);
      this.items = items;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      LazyItemScope scope = (LazyItemScope) scopeArg;
      int index = ((Number) indexArg).intValue();
      Composer composer = (Composer) composerArg;
      int changed = ((Number) changedArg).intValue();
      int dirty;
      // The scope and the index each get two change bits: 4 or 2 for the scope, 32 or 16 for the
      // index.
      if ((changed & 6) == 0) {
         dirty = (((ChildNodeOwner) composer).changed(scope) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ((ChildNodeOwner) composer).changed(index) ? 32 : 16;
      }

      // Skipping also needs bit 128, which only the caller can set. For example, with changed 0
      // and both arguments unchanged, dirty is 18, so the item is still composed.
      if ((dirty & 147) == 146 && ((ChildNodeOwner) composer).skipping()) {
         ((ChildNodeOwner) composer).skipToGroupEnd();
      } else {
         // index must fall within items, or get throws IndexOutOfBoundsException.
         QABean bean = (QABean) this.items.get(index);
         ChildNodeOwner composerImpl = (ChildNodeOwner) composer;
         composerImpl.startGroup(-1778861821);
         this.owner.renderQa(bean, composerImpl, 0);
         AppSpacer.show(composerImpl, androidx.compose.foundation.layout.a.b(NoOpModifier.INSTANCE, 12.0F));
         composerImpl.endGroup(false);
      }

      return Unit.INSTANCE;
   }
}
