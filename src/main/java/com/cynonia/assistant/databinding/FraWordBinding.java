/*
 * Holds the views of the fra_word layout: a list plus a warning text view, both exposed as public
 * final fields. Instances come from inflating the layout or from binding an existing view. The
 * overloads without a component fill in the default one, and every path ends in the data binding
 * runtime, which constructs the generated subclass for R.layout.fra_word.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class FraWordBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvWarn;

    /**
     * Both view references are supplied by the subclass after it has mapped the layout, and
     * neither can be reassigned later.
     */
    protected FraWordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView tvWarn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.tvWarn = tvWarn;
    }

    //static methods
    @NonNull
    public static FraWordBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // viewGroup supplies the layout params; with attachToRoot true, the root is also added to
        // it during inflation.
        return FraWordBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraWordBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (FraWordBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_word, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static FraWordBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return FraWordBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraWordBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent is given, so no layout params are applied and nothing is attached; the caller
        // places the root view.
        return (FraWordBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_word, null, false, component);
    }
    @NonNull
    public static FraWordBinding bind(@NonNull android.view.View view) {
        return FraWordBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraWordBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast relies on the runtime returning the binding type generated for fra_word.
        return (FraWordBinding)bind(component, view, R.layout.fra_word);
    }
}
