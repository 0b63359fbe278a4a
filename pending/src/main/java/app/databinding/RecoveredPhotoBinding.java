package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.recovered.photo.RecoveredPhotoViewModel;

/**
 * Holds the recovered photo grid with selectCheckBox, emptyText and a divider. viewModel is a
 * plain field that this class never reads.
 */
public abstract class RecoveredPhotoBinding extends ViewDataBinding {

  public RecoveredPhotoViewModel viewModel;

  public final CheckBox selectCheckBox;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public final View divider;

  public RecoveredPhotoBinding(View root, CheckBox selectCheckBox, RecyclerView recyclerView,
      TextView emptyText, View divider) {
    super(root, 1, null);
    this.selectCheckBox = selectCheckBox;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.divider = divider;
  }
}
