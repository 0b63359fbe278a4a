/*
 * Base binding that holds a MainViewModel and lets the subclass supply the local field count and
 * the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melbenex.dumpster.wondershare.easeus.activity.main.MainViewModel;

public abstract class BaseItemBinding extends androidx.databinding.ViewDataBinding {

    protected MainViewModel viewModel;

    public MainViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(MainViewModel viewModel);

    public BaseItemBinding(View view, int localFieldCount, Object bindingComponent) {
        // The component arrives as Object and is cast here, so anything other than null or a
        // DataBindingComponent throws ClassCastException.
        super((DataBindingComponent) bindingComponent, view, localFieldCount);
    }
}
