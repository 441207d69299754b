/*
 * Typed handle on the activity_audio_translate layout: it exposes the list, the two
 * PowerSpinnerView dropdowns and two text views as fields, and carries one bindable click
 * listener. The static inflate and bind methods create or attach an instance, and the concrete
 * subclass fills the fields and pushes the listener onto views when bindings run.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityAudioTranslateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.skydoves.powerspinner.PowerSpinnerView spinnerOne;
    @NonNull
    public final com.skydoves.powerspinner.PowerSpinnerView spinnerTwo;
    @NonNull
    public final android.widget.TextView tv01;
    @NonNull
    public final android.widget.TextView tv02;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    protected ActivityAudioTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recycler
        , com.skydoves.powerspinner.PowerSpinnerView spinnerOne
        , com.skydoves.powerspinner.PowerSpinnerView spinnerTwo
        , android.widget.TextView tv01
        , android.widget.TextView tv02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.tv01 = tv01;
        this.tv02 = tv02;
    }

    /**
     * Returns whatever setOnClickListener last stored, or null until it is called.
     */
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations store the listener and schedule a rebind; passing null clears the click
     * handlers on the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    /**
     * Inflates into viewGroup using DataBindingUtil's default component; attachToRoot decides
     * whether the root is added to viewGroup.
     */
    @NonNull
    public static ActivityAudioTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivityAudioTranslateBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the component and this layout's id to inflateInternal and casts the result, so the
     * layout id must stay activity_audio_translate.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityAudioTranslateBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_audio_translate, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityAudioTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityAudioTranslateBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root to
     * a hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        return (ActivityAudioTranslateBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_audio_translate, null, false, component);
    }
    /**
     * Attaches to an already inflated view of this layout using the default component.
     */
    @NonNull
    public static ActivityAudioTranslateBinding bind(@NonNull android.view.View view) {
        return ActivityAudioTranslateBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to the inherited bind with the layout id, then casts the result.
     */
    @NonNull
    @Deprecated
    public static ActivityAudioTranslateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityAudioTranslateBinding)bind(component, view, R.layout.activity_audio_translate);
    }
}
