/*
 * Click listener for one photo cell in a ReportCallAdapter list, where action picks the behavior.
 * Action 0 deletes the cell's photo, and any other value opens a full-screen PictureSelector
 * preview of the list. Deletion keeps three lists on the owning VerificationActivity in step with
 * the adapter and recomputes whether submitting is allowed. Both paths reach the activity through
 * the adapter's PhotoProvider and skip all activity work when that provider is null.
 */
package unnamed;

import android.view.View;

import com.bw.anchor.verification.VerificationActivity;
import com.luck.picture.lib.basic.PictureSelectionPreviewModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class VerificationPhotoClickListener implements View.OnClickListener {
    public final int action;
    public final ReportCallAdapter.Holder holder;
    public final ReportCallAdapter adapter;

    public VerificationPhotoClickListener(ReportCallAdapter.Holder photoViewHolder, ReportCallAdapter reportCallAdapter, int i) {
        this.action = i;
        this.holder = photoViewHolder;
        this.adapter = reportCallAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ReportCallAdapter adapter = this.adapter;
        switch (this.action) {
            case 0: {
                // Remove the tapped photo from the list and from the activity's selections
                int adapterPosition = this.holder.getAbsoluteAdapterPosition();
                // -1 is RecyclerView.NO_POSITION, which is returned while the holder is detached
                // or pending removal. The size check below also rejects a stale position.
                if (adapterPosition != -1) {
                    ArrayList items = (ArrayList) adapter.items;
                    if (items.size() > adapterPosition) {
                        PhotoProvider provider = (PhotoProvider) adapter.provider;
                        if (provider != null) {
                            LocalMedia mediaItem = (LocalMedia) items.get(adapterPosition);
                            VerificationActivity verificationActivity = (VerificationActivity) provider.activity;
                            ArrayList selectedPaths = verificationActivity.selectedPaths;
                            ArrayList selectedMediaItems = verificationActivity.selectedMediaItems;
                            Iterator it;
                            // Every path equal to the tapped item's path is removed, so duplicates
                            // all go. A null mediaItem is compared against null, which
                            // String.equals never matches.
                            if (selectedPaths != null) {
                                it = selectedPaths.iterator();
                            } else {
                                it = null;
                            }
                            while (it != null && it.hasNext()) {
                                if (((String) it.next()).equals(mediaItem != null ? mediaItem.getPath() : null)) {
                                    it.remove();
                                }
                            }
                            Iterator it3 = selectedMediaItems.iterator();
                            while (it3.hasNext()) {
                                // Intrinsics.areEqual treats two nulls as equal, so a null item
                                // here does remove selections whose path is null.
                                if (Intrinsics.areEqual(((LocalMedia) it3.next()).getPath(), mediaItem != null ? mediaItem.getPath() : null)) {
                                    it3.remove();
                                }
                            }
                            // Preview items are matched by LocalMedia.equals rather than by path.
                            Iterator it5 = verificationActivity.previewMediaItems.iterator();
                            while (it5.hasNext()) {
                                if (((LocalMedia) it5.next()).equals(mediaItem)) {
                                    it5.remove();
                                }
                            }
                            VerificationBinding verificationBinding = verificationActivity.binding;
                            // binding is lateinit: reading it before it is set throws
                            // UninitializedPropertyAccessException, and the following throw null
                            // is never reached.
                            if (verificationBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View submitButton = verificationBinding.submitButton;
                            // Submitting needs at least four photos across previews and
                            // selections. For example, 2 previews plus 1 selection gives 3, so the
                            // button is disabled.
                            submitButton.setEnabled(verificationActivity.previewMediaItems.size() + selectedMediaItems.size() >= 4);
                        }
                        // The row is removed even when the provider is null. The range notice
                        // rebinds the rows that shifted up so they pick up their new positions.
                        items.remove(adapterPosition);
                        adapter.notifyItemRemoved(adapterPosition);
                        adapter.notifyItemRangeChanged(adapterPosition, items.size());
                    }
                }
                return;
            }
            default: {
                int adapterPosition2 = this.holder.getAbsoluteAdapterPosition();
                PhotoProvider provider2 = (PhotoProvider) adapter.provider;
                if (provider2 != null) {
                    VerificationActivity verificationActivity2 = (VerificationActivity) provider2.activity;
                    // The preview is configured with language -1, the shared PickerImageEngine,
                    // full-screen mode, a zoom effect from the photoList view, and the activity's
                    // previewListener for preview events.
                    PictureSelector mediaUtils = PictureSelector.create(verificationActivity2);
                    PictureSelectionPreviewModel fullScreenModel = new PictureSelectionPreviewModel(mediaUtils)
                            .setLanguage(-1).setImageEngine(PickerImageEngine.INSTANCE).isPreviewFullScreenMode(true);
                    VerificationBinding verificationBinding2 = verificationActivity2.binding;
                    if (verificationBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    PictureSelectionPreviewModel externalPreviewEventListener = fullScreenModel
                            .isPreviewZoomEffect(true, verificationBinding2.photoList)
                            .setExternalPreviewEventListener(verificationActivity2.previewListener);
                    ReportCallAdapter reportCallAdapter = verificationActivity2.photoAdapter;
                    // The preview opens at the tapped position. Its list comes from the activity's
                    // photoAdapter rather than this listener's adapter, and is null when
                    // photoAdapter is unset.
                    externalPreviewEventListener.startActivityPreview(adapterPosition2, true,
                            reportCallAdapter != null ? (ArrayList) reportCallAdapter.items : null);
                }
                return;
            }
        }
    }
}
