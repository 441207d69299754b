/*
 * Gives typed access to the views of the fra_music layout, which here is a single RecyclerView. A
 * caller gets an instance in one of two ways: by inflating the layout through an inflate overload,
 * or by binding a view that was already inflated. Each short overload forwards to a longer one,
 * passing the app-wide default binding component. The longer overloads give the layout id to the
 * data binding runtime, which builds the concrete subclass.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class FraMusicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;

    /**
     * Receives views the subclass has already found; recycler then stays fixed for the life of the
     * binding.
     */
    protected FraMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    //static methods
    @NonNull
    public static FraMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return FraMusicBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // A null viewGroup is allowed: the layout is then inflated without parent layout params,
        // and attachToRoot has no effect.
        return (FraMusicBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_music, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static FraMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return FraMusicBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return (FraMusicBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_music, null, false, component);
    }
    @NonNull
    public static FraMusicBinding bind(@NonNull android.view.View view) {
        return FraMusicBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMusicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds because the runtime creates the binding class registered for
        // R.layout.fra_music.
        return (FraMusicBinding)bind(component, view, R.layout.fra_music);
    }
}
