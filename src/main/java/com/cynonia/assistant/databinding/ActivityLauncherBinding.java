/*
 * Typed handle on the activity_launcher layout, exposing its icon ImageView and name TextView as
 * fields with no bindable variables. Static inflate and bind methods build or attach an instance
 * and cast what ViewDataBinding returns for this layout id.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityLauncherBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final android.widget.TextView tvName;

    /**
     * Stores the two views the subclass passes in; _localFieldCount goes to the base unchanged.
     */
    protected ActivityLauncherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivIcon
        , android.widget.TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvName = tvName;
    }

    //static methods
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the root joins
        // viewGroup.
        return ActivityLauncherBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * All inflate overloads reach inflateInternal with R.layout.activity_launcher, and the cast
     * depends on that id.
     */
    @NonNull
    @Deprecated
    public static ActivityLauncherBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLauncherBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_launcher, viewGroup, attachToRoot, component);
    }
    /**
     * No parent: the returned root stays detached until the caller adds it.
     */
    @NonNull
    public static ActivityLauncherBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityLauncherBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false attach to inflateInternal with the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityLauncherBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityLauncherBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_launcher, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout with the default component.
     */
    @NonNull
    public static ActivityLauncherBinding bind(@NonNull android.view.View view) {
        return ActivityLauncherBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLauncherBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityLauncherBinding)bind(component, view, R.layout.activity_launcher);
    }
}
