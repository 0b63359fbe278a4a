/*
 * Routes a compound button's checked change to a screen chosen by an index that is fixed at
 * construction. Indexes 0 to 6 cast target to a specific list activity or recovered-items
 * fragment. They pass the new state to that screen's ViewModel selectedAll, so one toggle selects
 * or clears all items. Any other index forwards the event to the listener that a Chip keeps
 * internally, which is read through reflection.
 */
package com.melbenex.dumpster.wondershare.easeus.activity.folder_list.audio;

import android.widget.CompoundButton;

import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.document.DocumentListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.photo.PhotoListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.folder_list.video.VideoListActivity;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.files.RecoveredFilesFragment;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoFragment;
import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoFragment;
import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    /**
     * index and target must agree: index 2 needs a PhotoListActivity, for example, or the cast in
     * onCheckedChanged throws ClassCastException.
     */
    public final int index;
    public final Object target;

    public CheckedChangeDispatcher(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // index selects which owner receives the checked change
        switch (index) {
            case 0:
                ((AudioListActivity) target).getViewModel().selectedAll(isChecked);
                return;
            case 1:
                ((DocumentListActivity) target).getViewModel().selectedAll(isChecked);
                return;
            case 2:
                ((PhotoListActivity) target).getViewModel().selectedAll(isChecked);
                return;
            case 3:
                ((VideoListActivity) target).getViewModel().selectedAll(isChecked);
                return;
            case 4:
                ((RecoveredFilesFragment) target).getViewModel().selectedAll(isChecked);
                return;
            case 5:
                ((RecoveredPhotoFragment) target).getViewModel().selectedAll(isChecked);
                return;
            case 6:
                ((RecoveredVideoFragment) target).getViewModel().selectedAll(isChecked);
                return;
            default:
                // Any index outside 0 to 6, including a negative one, treats target as a Chip and
                // forwards the change to the chip's own listener.
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chipListener((Chip) target);
                // When the chip has no listener the change is dropped.
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, isChecked);
                    return;
                }
                return;
        }
    }

    /** The chip keeps that listener in a private field, which material offers no getter for. */
    private static CompoundButton.OnCheckedChangeListener chipListener(Chip chip) {
        try {
            // The lookup runs on Chip.class itself, so it finds only a field declared in Chip, not
            // one declared in a subclass.
            Field field = Chip.class.getDeclaredField("onCheckedChangeListenerInternal");
            field.setAccessible(true);
            // Reads the listener stored on this chip instance; a chip that has none set gives
            // null.
            return (CompoundButton.OnCheckedChangeListener) field.get(chip);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field also yields null, which the caller treats as no
            // listener, and the change is dropped.
            return null;
        }
    }
}
