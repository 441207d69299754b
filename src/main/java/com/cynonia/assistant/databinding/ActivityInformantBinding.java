/*
 * Typed handle on the activity_informant layout: exposes the included toolbar as its own
 * ViewToolbarBinding plus five RecyclerViews, and binds no variables. The static inflate and bind
 * methods create or attach an instance through DataBindingUtil's default component, and the
 * concrete subclass fills the fields.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityInformantBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.viterbi.common.databinding.ViewToolbarBinding include;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler01;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler02;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler03;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler04;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerZhubo;

    /**
     * The include field is a nested binding, not a view, so callers reach the toolbar's views
     * through it.
     */
    protected ActivityInformantBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.viterbi.common.databinding.ViewToolbarBinding include
        , androidx.recyclerview.widget.RecyclerView recycler01
        , androidx.recyclerview.widget.RecyclerView recycler02
        , androidx.recyclerview.widget.RecyclerView recycler03
        , androidx.recyclerview.widget.RecyclerView recycler04
        , androidx.recyclerview.widget.RecyclerView recyclerZhubo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.recycler01 = recycler01;
        this.recycler02 = recycler02;
        this.recycler03 = recycler03;
        this.recycler04 = recycler04;
        this.recyclerZhubo = recyclerZhubo;
    }

    /**
     * Inflates into viewGroup with the default component; attachToRoot decides whether the root is
     * added to it.
     */
    @NonNull
    public static ActivityInformantBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivityInformantBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every parent-aware inflate ends here, passing this layout's id to inflateInternal and
     * casting the result.
     */
    @NonNull
    @Deprecated
    public static ActivityInformantBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityInformantBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_informant, viewGroup, attachToRoot, component);
    }
    /**
     * Parentless inflate using the default component; the caller attaches the root.
     */
    @NonNull
    public static ActivityInformantBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityInformantBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent and attachToRoot false, so no parent supplies layout params for the root.
     */
    @NonNull
    @Deprecated
    public static ActivityInformantBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityInformantBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_informant, null, false, component);
    }
    /**
     * For a view already inflated from activity_informant, the default component is used.
     */
    @NonNull
    public static ActivityInformantBinding bind(@NonNull android.view.View view) {
        return ActivityInformantBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes component, view and layout id to the inherited bind and casts the result to this
     * type.
     */
    @NonNull
    @Deprecated
    public static ActivityInformantBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityInformantBinding)bind(component, view, R.layout.activity_informant);
    }
}
