package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbenex.dumpster.wondershare.easeus.activity.language.LanguageViewModel;

public abstract class LanguageBaseBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final View footerView;

    public final View headerView;

    public final RecyclerView list;

    public LanguageViewModel viewModel;

    /**
     * Positional: headerView comes first and footerView last, with the container and
     * list between. Swapping the two Views still compiles.
     */
    public LanguageBaseBinding(View view, View headerView, FrameLayout container, RecyclerView list, View footerView) {
        super(null, view, 0);
        this.headerView = headerView;
        this.container = container;
        this.list = list;
        this.footerView = footerView;
    }
}
