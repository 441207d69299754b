/*
 * Abstract binding type for the activity_music layout. It exposes the included toolbar binding, a
 * TabLayout and a ViewPager2 as public final fields, each set once by the protected constructor.
 * Every inflate and bind factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_music and casts the result. The shorter overloads pass DataBindingUtil's
 * default component on to the deprecated ones that take it explicitly.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityMusicBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.viterbi.common.databinding.ViewToolbarBinding include;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    /**
     * _localFieldCount is how many observed fields the subclass tracks; the music subclass passes
     * 1 for the included toolbar.
     */
    protected ActivityMusicBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.viterbi.common.databinding.ViewToolbarBinding include
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // include holds a binding object for the included toolbar layout rather than a View, so
        // the toolbar's views are reached through it.
        this.include = include;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * With attachToRoot true the inflated tree is added to viewGroup; with false the parent only
     * shapes the layout params.
     */
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivityMusicBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityMusicBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_music, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityMusicBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false yield a detached tree that the caller must attach, for example
        // via setContentView(binding.getRoot()).
        return (ActivityMusicBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_music, null, false, component);
    }
    /**
     * Does not inflate: view must already be the root of an activity_music tree.
     */
    @NonNull
    public static ActivityMusicBinding bind(@NonNull android.view.View view) {
        return ActivityMusicBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMusicBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityMusicBinding)bind(component, view, R.layout.activity_music);
    }
}
