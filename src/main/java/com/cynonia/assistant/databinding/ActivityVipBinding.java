/*
 * Declares the binding type for the activity_vip layout, which exposes no view fields and no
 * bindable variables. The static inflate and bind methods create or attach an instance for that
 * layout, and the shorter overloads supply DataBindingUtil's default component.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityVipBinding extends ViewDataBinding {


    /**
     * Passes straight to ViewDataBinding, because there are no views for a subclass to supply.
     */
    protected ActivityVipBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivityVipBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Casts the result of inflateInternal, which builds the binding tied to
        // R.layout.activity_vip.
        return (ActivityVipBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityVipBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // The parent is null and attach is false, so the returned root is not yet in any view
        // hierarchy.
        return (ActivityVipBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip, null, false, component);
    }
    @NonNull
    public static ActivityVipBinding bind(@NonNull android.view.View view) {
        return ActivityVipBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Expects the root view of an activity_vip layout that was inflated elsewhere.
        return (ActivityVipBinding)bind(component, view, R.layout.activity_vip);
    }
}
