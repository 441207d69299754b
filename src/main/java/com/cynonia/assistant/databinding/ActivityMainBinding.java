/*
 * Typed handle on the activity_main layout, exposing its TabLayout and ViewPager2 as fields with
 * no bindable variables. Static inflate and bind methods build or attach an instance and cast what
 * ViewDataBinding returns for this layout id.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * Keeps the two views the subclass supplies; the local field count goes to the base unchanged.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    //static methods
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; attachToRoot decides whether the root joins
        // viewGroup.
        return ActivityMainBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent-aware inflation ends in inflateInternal with R.layout.activity_main, which the cast
     * relies on.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, viewGroup, attachToRoot, component);
    }
    /**
     * Parentless form using the default component.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityMainBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false attach return a root the caller must add itself.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_main, null, false, component);
    }
    /**
     * Binds a view already inflated from activity_main with the default component.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return ActivityMainBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands component, view and layout id to the inherited bind, then casts.
     */
    @NonNull
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
