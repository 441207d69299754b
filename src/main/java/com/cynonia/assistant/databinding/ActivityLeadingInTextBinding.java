/*
 * Typed handle on the activity_leading_in_text layout: an included toolbar as a
 * ViewToolbarBinding, a TabLayout and a ViewPager2, with no bindable variables. Static inflate and
 * bind methods create or attach an instance through inflateInternal or the inherited bind, keyed
 * by this layout's id.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityLeadingInTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.viterbi.common.databinding.ViewToolbarBinding include;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewpager;

    /**
     * include is a nested binding; its views are reached through its own fields rather than
     * directly here.
     */
    protected ActivityLeadingInTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.viterbi.common.databinding.ViewToolbarBinding include
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager2.widget.ViewPager2 viewpager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.tabLayout = tabLayout;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityLeadingInTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the default component and lets attachToRoot choose whether the root joins
        // viewGroup.
        return ActivityLeadingInTextBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Parent-aware inflation ends here; the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static ActivityLeadingInTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityLeadingInTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_leading_in_text, viewGroup, attachToRoot, component);
    }
    /**
     * Parentless form with the default component.
     */
    @NonNull
    public static ActivityLeadingInTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityLeadingInTextBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false attach leave the root detached for the caller to place.
     */
    @NonNull
    @Deprecated
    public static ActivityLeadingInTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityLeadingInTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_leading_in_text, null, false, component);
    }
    /**
     * Binds an already inflated view of this layout with the default component.
     */
    @NonNull
    public static ActivityLeadingInTextBinding bind(@NonNull android.view.View view) {
        return ActivityLeadingInTextBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to the inherited bind and casts the result.
     */
    @NonNull
    @Deprecated
    public static ActivityLeadingInTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityLeadingInTextBinding)bind(component, view, R.layout.activity_leading_in_text);
    }
}
