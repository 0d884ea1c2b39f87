/*
 * Shows a list of language choices in a RecyclerView through the multitype item binder.
 * onCreateViewHolder inflates the item layout and wraps its root and its language text view in a
 * binding. onBindViewHolder puts the bean's name in the title and styles the row from the bean's
 * own selection flag. It then attaches a click listener built from this adapter, the bean and the
 * binding. A selected row gets white text and the select background, and any other row gets dark
 * text and the normal background.
 */
package unnamed;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bw.anchor.mine.language.pojo.LanguageBean;
import com.cLive.video.R;

public final class LanguageAdapter extends com.drakeet.multitype.ItemViewBinder {
   public final DelegatingCallback2 listener;
   public int selectedPosition;

   public LanguageAdapter(DelegatingCallback2 listener) {
      this.listener = listener;
   }

   /**
    * Both branches always set both the text color and the background, so a recycled row never
    * keeps the look of the row it showed before.
    */
   public static void applyItemStyle(boolean selected, LayoutBinding binding) {
      if (selected) {
         binding.titleView.setTextColor(Color.parseColor("#FFFFFF"));
         binding.root.setBackgroundResource(R.drawable.shape_bg_language_select);
      } else {
         binding.titleView.setTextColor(Color.parseColor("#333333"));
         binding.root.setBackgroundResource(R.drawable.shape_bg_language_normal);
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, Object bean) {
      BindingViewHolder vh = (BindingViewHolder) holder;
      LanguageBean item = (LanguageBean) bean;
      // These getClass calls work as null checks: a null holder or bean throws
      // NullPointerException before anything is bound.
      vh.getClass();
      item.getClass();
      LayoutBinding binding = (LayoutBinding) vh.binding;
      binding.titleView.setText(item.getName());
      boolean misSelect = item.getMisSelect();
      // The style comes from the bean's flag, not from selectedPosition.
      applyItemStyle(misSelect, binding);
      // Each bind sets a new listener on the recycled root, replacing the old one, so a click
      // always refers to the bean now shown.
      ActionClickListener listener = new ActionClickListener(this, item, binding, 9);
      binding.root.setOnClickListener(listener);
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
      parent.getClass();
      int resId = R.layout.item_register_language_list;
      // attachToRoot is false because the RecyclerView adds the item view to itself.
      View rootView = inflater.inflate(resId, parent, false);
      int tvId = R.id.tvLanguage;
      AppCompatTextView titleView = (AppCompatTextView) ViewUtils.findChildViewById(tvId, rootView);
      // If the layout lacks the tvLanguage view, the resource name is logged and null is returned
      // instead of throwing.
      if (titleView != null) {
         ConstraintLayout root = (ConstraintLayout) rootView;
         LayoutBinding binding = new LayoutBinding(root, titleView);
         return new BindingViewHolder(binding);
      }
      String name = rootView.getResources().getResourceName(tvId);
      Logger2.error("Missing required view with ID: ".concat(name));
      return null;
   }
}
