/*
 * Declares the binding type for fra_main_two, which exposes no view fields and only a bindable
 * click listener. The static inflate and bind methods create or attach an instance for that
 * layout. The concrete subclass implements the setter that records the listener and schedules a
 * rebind.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class FraMainTwoBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * No views are passed in, since the layout exposes none.
     */
    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    //getters and abstract setters
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns null until a listener has been set.
        return mOnClickListener;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    //static methods
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return FraMainTwoBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal for R.layout.fra_main_two, and the root is attached
        // to viewGroup only when attachToRoot is true.
        return (FraMainTwoBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_main_two, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return FraMainTwoBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainTwoBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // The parent is null and attach is false, so the caller must add the returned root to a
        // hierarchy.
        return (FraMainTwoBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_main_two, null, false, component);
    }
    @NonNull
    public static FraMainTwoBinding bind(@NonNull android.view.View view) {
        return FraMainTwoBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainTwoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an fra_main_two layout inflated earlier.
        return (FraMainTwoBinding)bind(component, view, R.layout.fra_main_two);
    }
}
