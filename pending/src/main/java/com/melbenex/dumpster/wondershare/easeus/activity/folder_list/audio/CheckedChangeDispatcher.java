package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio;

import android.widget.CompoundButton;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesFragment;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoFragment;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoFragment;
import com.google.android.material.chip.Chip;

/**
 * One listener class serves several screens. The index picks the handler, and the target must be
 * of the type that case casts to.
 */
public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int index;
    public final Object target;

    /**
     * The pairing of target and index is not checked here. A mismatch fails with
     * ClassCastException only on the first checked change.
     */
    public CheckedChangeDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int index = this.index;
        Object target = this.target;
        // index selects which owner receives the checked change
        switch (index) {
            case 0:
                // Renumbering or reordering these cases changes which handler every existing index
                // reaches.
                AudioListActivity.onSelectAllChanged((AudioListActivity) target, compoundButton, isChecked);
                return;
            case 1:
                DocumentListActivity.onSelectAllChanged((DocumentListActivity) target, compoundButton, isChecked);
                return;
            case 2:
                PhotoListActivity.onSelectAllChecked((PhotoListActivity) target, compoundButton, isChecked);
                return;
            case 3:
                VideoListActivity.onSelectAllChanged((VideoListActivity) target, compoundButton, isChecked);
                return;
            case 4:
                RecoveredFilesFragment.onSelectAllChanged((RecoveredFilesFragment) target, compoundButton, isChecked);
                return;
            case 5:
                RecoveredPhotoFragment.onSelectAllToggled((RecoveredPhotoFragment) target, compoundButton, isChecked);
                return;
            case 6:
                RecoveredVideoFragment.onSelectAllToggled((RecoveredVideoFragment) target, compoundButton, isChecked);
                return;
            default:
                // Any index outside 0 to 6, including a negative one, treats target as a Chip and
                // forwards the change to the listener held in k.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = ((Chip) target).k;
                // When k is null the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }
}
