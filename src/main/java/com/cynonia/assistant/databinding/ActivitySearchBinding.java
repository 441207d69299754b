/*
 * Abstract binding type for the activity_search layout: an EditText, an ImageView, a RecyclerView
 * and two TextViews, plus one bindable OnClickListener variable. A subclass fills the views
 * through the protected constructor. It implements setOnClickListener so that setting the listener
 * schedules a rebind, while getOnClickListener reads back the stored value. The static inflate and
 * bind factories all resolve through R.layout.activity_search and cast the returned binding.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivitySearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvEmpty;
    @NonNull
    public final android.widget.TextView tvSearch;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView tvEmpty
        , android.widget.TextView tvSearch
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.recycler = recycler;
        this.tvEmpty = tvEmpty;
        this.tvSearch = tvSearch;
    }
    //getters and abstract setters
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns null until a listener has been set. The subclass hands this one object to both
        // ivBack and tvSearch, so the listener must tell clicks apart by the View it receives.
        return mOnClickListener;
    }
    /**
     * Implementations must also mark the listener dirty and request a rebind. Storing the field
     * alone leaves the views unchanged.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    //static methods
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivitySearchBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivitySearchBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and attachToRoot false give a detached tree that the caller must attach.
        return (ActivitySearchBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_search, null, false, component);
    }
    @NonNull
    public static ActivitySearchBinding bind(@NonNull android.view.View view) {
        return ActivitySearchBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySearchBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Does not inflate: view must already be the root of an activity_search tree.
        return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
    }
}
