/*
 * Declares the binding type for fra_main_one. It holds the container5 frame, the recycler list and
 * the tvWarn text view, plus one bindable click listener. The concrete subclass locates those
 * views, passes them through the protected constructor and implements the setter that distributes
 * the listener. The static inflate and bind methods create or attach an instance for the layout.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class FraMainOneBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout container5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvWarn;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Subclasses pass the views already located in the layout, and the final fields keep those
     * references fixed afterwards.
     */
    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container5
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView tvWarn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.recycler = recycler;
        this.tvWarn = tvWarn;
    }
    //getters and abstract setters
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }
    /**
     * Abstract so that the subclass chooses which views receive the listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    //static methods
    @NonNull
    public static FraMainOneBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return FraMainOneBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainOneBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on inflateInternal mapping fra_main_one to this binding type.
        return (FraMainOneBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_main_one, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static FraMainOneBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return FraMainOneBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainOneBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller adds the root to a
        // hierarchy.
        return (FraMainOneBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_main_one, null, false, component);
    }
    @NonNull
    public static FraMainOneBinding bind(@NonNull android.view.View view) {
        return FraMainOneBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainOneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must already be the root of an inflated fra_main_one layout.
        return (FraMainOneBinding)bind(component, view, R.layout.fra_main_one);
    }
}
