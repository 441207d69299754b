/*
 * Exposes the nine views of fra_main_my, including a Switch and several LinearLayout rows, as
 * final fields. It also holds one bindable click listener whose setter is left to the concrete
 * binding, which decides the views it is applied to. Static factories inflate the layout or bind
 * an existing view. The default-component overloads delegate to the deprecated ones, which pass
 * the fixed layout id to inflateInternal or bind and cast the result.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class FraMainMyBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.LinearLayout linearLayout4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llGxh;
    @NonNull
    public final android.widget.LinearLayout llMineAboutUs;
    @NonNull
    public final android.widget.LinearLayout llMineMessage;
    @NonNull
    public final android.widget.LinearLayout llMineTiaokuan;
    @NonNull
    public final android.widget.LinearLayout llMineYinsi;
    @NonNull
    public final android.widget.Switch stGxh;
    @NonNull
    public final com.viterbi.common.widget.view.StatusBarView statusBarView3;
    @NonNull
    public final android.widget.TextView textView10;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * The local field count sizes ViewDataBinding's observed-field slots. The view arguments must
     * arrive in this parameter order, because several share the LinearLayout type and a swap still
     * compiles.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout linearLayout4
        , androidx.constraintlayout.widget.ConstraintLayout llGxh
        , android.widget.LinearLayout llMineAboutUs
        , android.widget.LinearLayout llMineMessage
        , android.widget.LinearLayout llMineTiaokuan
        , android.widget.LinearLayout llMineYinsi
        , android.widget.Switch stGxh
        , com.viterbi.common.widget.view.StatusBarView statusBarView3
        , android.widget.TextView textView10
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearLayout4 = linearLayout4;
        this.llGxh = llGxh;
        this.llMineAboutUs = llMineAboutUs;
        this.llMineMessage = llMineMessage;
        this.llMineTiaokuan = llMineTiaokuan;
        this.llMineYinsi = llMineYinsi;
        this.stGxh = stGxh;
        this.statusBarView3 = statusBarView3;
        this.textView10 = textView10;
    }
    //getters and abstract setters
    public android.view.View.OnClickListener getOnClickListener() {
        // Null until the subclass's setter has stored a listener.
        return mOnClickListener;
    }
    /**
     * The implementation stores the listener in mOnClickListener and schedules a rebind so the
     * affected views receive it.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    //static methods
    @NonNull
    public static FraMainMyBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return FraMainMyBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainMyBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // Inflates fra_main_my into viewGroup, honouring attachToRoot, and returns its binding.
        return (FraMainMyBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_main_my, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static FraMainMyBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Delegates to the parentless overload with the default component.
        return FraMainMyBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainMyBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // No parent, so the root is not attached and gets no container layout params.
        return (FraMainMyBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fra_main_my, null, false, component);
    }
    @NonNull
    public static FraMainMyBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return FraMainMyBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FraMainMyBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of a fra_main_my hierarchy.
        return (FraMainMyBinding)bind(component, view, R.layout.fra_main_my);
    }
}
