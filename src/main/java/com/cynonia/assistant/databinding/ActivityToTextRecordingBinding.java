/*
 * Declares the binding type for the activity_to_text_recording layout. It holds typed references
 * to eight views of that layout, one of them a nested toolbar binding, and one bindable click
 * listener. The static inflate and bind methods create or attach an instance. The concrete
 * subclass for the layout supplies the views through the protected constructor and implements the
 * setter that pushes the listener into the views.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityToTextRecordingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView animationView;
    /**
     * This is the binding object of an included toolbar layout, not a View, so the toolbar's own
     * views are reached through its fields.
     */
    @NonNull
    public final com.viterbi.common.databinding.ViewToolbarBinding include;
    @NonNull
    public final android.widget.ImageView ivButton;
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView textView;
    @NonNull
    public final android.widget.TextView tvRq;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Only subclasses call this, after they have located the views. _localFieldCount tells
     * ViewDataBinding how many observable fields to track for change listeners.
     */
    protected ActivityToTextRecordingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView animationView
        , com.viterbi.common.databinding.ViewToolbarBinding include
        , android.widget.ImageView ivButton
        , android.widget.ImageView ivCamera
        , androidx.recyclerview.widget.RecyclerView recycler
        , android.widget.TextView textView
        , android.widget.TextView tvRq
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.include = include;
        this.ivButton = ivButton;
        this.ivCamera = ivCamera;
        this.recycler = recycler;
        this.textView = textView;
        this.tvRq = tvRq;
        this.tvTime = tvTime;
    }

    /**
     * Returns whatever the setter last stored, or null until a listener is set.
     */
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Abstract so that the concrete subclass decides which views receive the listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @NonNull
    public static ActivityToTextRecordingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        // Uses the application-wide default binding component held by DataBindingUtil, which may
        // be null.
        return ActivityToTextRecordingBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToTextRecordingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout against viewGroup and attaches it only when
        // attachToRoot is true. The cast relies on the layout id being mapped to this binding
        // type.
        return (ActivityToTextRecordingBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_to_text_recording, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityToTextRecordingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityToTextRecordingBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToTextRecordingBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // Inflates with no parent and never attaches, so the caller must add the root view to a
        // hierarchy.
        return (ActivityToTextRecordingBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_to_text_recording, null, false, component);
    }
    @NonNull
    public static ActivityToTextRecordingBinding bind(@NonNull android.view.View view) {
        return ActivityToTextRecordingBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToTextRecordingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // view must be the root of an activity_to_text_recording layout that is already inflated,
        // and bind looks up the binding registered for that layout id.
        return (ActivityToTextRecordingBinding)bind(component, view, R.layout.activity_to_text_recording);
    }
}
