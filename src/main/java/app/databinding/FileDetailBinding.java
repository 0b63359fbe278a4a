package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds one file detail row. fileType, fileName and restoredAt are plain fields, and nothing in
 * this class pushes them to the views.
 */
public abstract class FileDetailBinding extends ViewDataBinding {

  public int fileType;

  public String fileName;

  public String restoredAt;

  public final ImageView fileTypeIcon;

  public final TextView fileNameText;

  public final TextView restoredAtText;

  public final View divider;

  public FileDetailBinding(View root, ImageView fileTypeIcon, TextView fileNameText,
      TextView restoredAtText, View divider) {
    super(null, root, 0);
    this.fileTypeIcon = fileTypeIcon;
    this.fileNameText = fileNameText;
    this.restoredAtText = restoredAtText;
    this.divider = divider;
  }
}
