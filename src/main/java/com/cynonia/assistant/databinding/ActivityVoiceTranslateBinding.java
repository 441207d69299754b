/*
 * Gives typed access to the thirteen views of activity_voice_translate and holds one bindable
 * click listener. The listener's setter is abstract, so the concrete binding decides which views
 * receive it and when. The static factories mirror one another: the default-component overloads
 * delegate to the deprecated ones, which inflate or bind with the fixed layout id and cast the
 * result.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityVoiceTranslateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivButton;
    @NonNull
    public final android.widget.ImageView ivCopyOne;
    @NonNull
    public final android.widget.ImageView ivCopyTwo;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final com.skydoves.powerspinner.PowerSpinnerView spinnerOne;
    @NonNull
    public final com.skydoves.powerspinner.PowerSpinnerView spinnerTwo;
    @NonNull
    public final com.viterbi.common.widget.view.StatusBarView statusBarView;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView tvFrom;
    @NonNull
    public final android.widget.TextView tvTo;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Several parameters share a type, for example four ImageViews in a row and four TextViews in
     * a row. A subclass that passes them in the wrong order still compiles but wires the wrong
     * views.
     */
    protected ActivityVoiceTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivButton
        , android.widget.ImageView ivCopyOne
        , android.widget.ImageView ivCopyTwo
        , android.widget.ImageView ivSwitch
        , com.skydoves.powerspinner.PowerSpinnerView spinnerOne
        , com.skydoves.powerspinner.PowerSpinnerView spinnerTwo
        , com.viterbi.common.widget.view.StatusBarView statusBarView
        , android.widget.TextView textView
        , android.widget.TextView textView2
        , android.widget.TextView tvFrom
        , android.widget.TextView tvTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.ivBack = ivBack;
        this.ivButton = ivButton;
        this.ivCopyOne = ivCopyOne;
        this.ivCopyTwo = ivCopyTwo;
        this.ivSwitch = ivSwitch;
        this.spinnerOne = spinnerOne;
        this.spinnerTwo = spinnerTwo;
        this.statusBarView = statusBarView;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvFrom = tvFrom;
        this.tvTo = tvTo;
    }
    //getters and abstract setters
    public android.view.View.OnClickListener getOnClickListener() {
        // Returns whatever the subclass's setter last stored, or null before any call.
        return mOnClickListener;
    }
    /**
     * The implementation stores the listener in mOnClickListener, marks it dirty and requests a
     * rebind, so the views pick it up on the next binding pass.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    //static methods
    @NonNull
    public static ActivityVoiceTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return ActivityVoiceTranslateBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_voice_translate into viewGroup, honouring
        // attachToRoot, and returns its binding.
        return (ActivityVoiceTranslateBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_voice_translate, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityVoiceTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        // Delegates to the parentless overload below using the default component.
        return ActivityVoiceTranslateBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceTranslateBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates without a parent and without attaching the result.
        return (ActivityVoiceTranslateBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_voice_translate, null, false, component);
    }
    @NonNull
    public static ActivityVoiceTranslateBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated view using the default component.
        return ActivityVoiceTranslateBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVoiceTranslateBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes view is the root of an activity_voice_translate hierarchy.
        return (ActivityVoiceTranslateBinding)bind(component, view, R.layout.activity_voice_translate);
    }
}
