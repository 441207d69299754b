/*
 * Exposes the two text views of activity_vip_pay as final fields and provides static factories
 * that inflate that layout or bind an existing view to it. The non-deprecated overloads pass
 * DataBindingUtil's default component to the deprecated ones. Those call inflateInternal or bind
 * with the fixed layout id and cast the result to this type.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityVipPayBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * The local field count goes to ViewDataBinding, which sizes its observed-field slots from it.
     * Both view arguments are expected to be non-null.
     */
    protected ActivityVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPay
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPay = tvPay;
        this.tvPrice = tvPrice;
    }

    //static methods
    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Unlike the four-argument form, viewGroup is marked non-null here.
        return ActivityVipPayBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipPayBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated hierarchy is added to viewGroup.
        return (ActivityVipPayBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip_pay, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityVipPayBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityVipPayBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipPayBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // With no parent, the root keeps no layout params from a container and is not attached
        // anywhere.
        return (ActivityVipPayBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_vip_pay, null, false, component);
    }
    @NonNull
    public static ActivityVipPayBinding bind(@NonNull android.view.View view) {
        return ActivityVipPayBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVipPayBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_vip_pay hierarchy.
        return (ActivityVipPayBinding)bind(component, view, R.layout.activity_vip_pay);
    }
}
