package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.recovered.video.RecoveredVideoViewModel;

public abstract class RecoveredVideoBaseBinding extends n_2 {

    public final CheckBox checkbox;

    public final TextView emptyText;

    public final RecyclerView list;

    /**
     * Not final and null until assigned. RecoveredVideoBinding's c() treats a null view model as
     * having data (hasData true).
     */
    public RecoveredVideoViewModel viewModel;

    public RecoveredVideoBaseBinding(View view, CheckBox checkBox, RecyclerView recyclerView, TextView textView) {
        super(view, 1, null);
        this.checkbox = checkBox;
        this.list = recyclerView;
        this.emptyText = textView;
    }
}
