/*
 * Holds the views of one video row and the MediaVideo bound to it; getVideo returns whatever a
 * subclass's setVideo last stored in mVideo.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melbenex.dumpster.wondershare.easeus.data.model.MediaVideo;

/**
 * Views of one video-list row (item_video_list); VideoItemBindingImpl binds the video's thumbnail
 * and duration.
 */
public abstract class VideoItemBinding extends ViewDataBinding {

    public final CheckBox checkBox;

    public final ShapeableImageView thumbnail;

    public final ConstraintLayout layout;

    public final TextView durationText;

    protected MediaVideo mVideo;

    public MediaVideo getVideo() {
        return mVideo;
    }

    public abstract void setVideo(MediaVideo video);

    public VideoItemBinding(View view, CheckBox checkBox, ShapeableImageView thumbnail,
            ConstraintLayout layout, TextView durationText) {
        // The 0 means the row has no local observable fields, so nothing here watches LiveData or
        // flows.
        super(null, view, 0);
        this.checkBox = checkBox;
        this.thumbnail = thumbnail;
        this.layout = layout;
        this.durationText = durationText;
    }
}
