/*
 * Abstract binding type for the activity_to_audio_text layout. It exposes an EditText, an
 * ImageView, five TextViews and the included toolbar binding as public final fields, plus one
 * bindable OnClickListener. The subclass supplies every field through the protected constructor
 * and makes setOnClickListener schedule a rebind that pushes the listener onto the clickable
 * views. The static inflate and bind factories resolve through R.layout.activity_to_audio_text and
 * cast the result.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityToAudioTextBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.EditText etText;
    /**
     * A binding for the included toolbar, not a View; the subclass keeps it updated together with
     * this one.
     */
    @NonNull
    public final com.viterbi.common.databinding.ViewToolbarBinding include;
    @NonNull
    public final android.widget.ImageView ivHead;
    /**
     * Of the public TextViews, tv05 is the only one the subclass also wires to the click listener.
     */
    @NonNull
    public final android.widget.TextView tv05;
    @NonNull
    public final android.widget.TextView tvIntroduce;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPlay;
    @NonNull
    public final android.widget.TextView tvSize;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters are ordered by field name, not by position in the layout, and the subclass casts
     * each array slot to match.
     */
    protected ActivityToAudioTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etText
        , com.viterbi.common.databinding.ViewToolbarBinding include
        , android.widget.ImageView ivHead
        , android.widget.TextView tv05
        , android.widget.TextView tvIntroduce
        , android.widget.TextView tvName
        , android.widget.TextView tvPlay
        , android.widget.TextView tvSize
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etText = etText;
        this.include = include;
        this.ivHead = ivHead;
        this.tv05 = tv05;
        this.tvIntroduce = tvIntroduce;
        this.tvName = tvName;
        this.tvPlay = tvPlay;
        this.tvSize = tvSize;
    }

    /**
     * Returns null until set. The subclass gives this one listener to ten views, so the listener
     * must tell clicks apart by the View it receives.
     */
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations must flag the listener dirty and request a rebind. The getter only returns
     * the stored field.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @NonNull
    public static ActivityToAudioTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivityToAudioTextBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToAudioTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityToAudioTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_to_audio_text, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityToAudioTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityToAudioTextBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToAudioTextBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false produce a detached tree for the caller to attach.
        return (ActivityToAudioTextBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_to_audio_text, null, false, component);
    }
    @NonNull
    public static ActivityToAudioTextBinding bind(@NonNull android.view.View view) {
        return ActivityToAudioTextBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToAudioTextBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ActivityToAudioTextBinding)bind(component, view, R.layout.activity_to_audio_text);
    }
}
