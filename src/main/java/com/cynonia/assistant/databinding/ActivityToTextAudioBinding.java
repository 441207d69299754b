/*
 * Abstract binding type for the activity_to_text_audio layout. It exposes the included toolbar
 * binding, an ImageView, a SeekBar and six TextViews as public final fields, plus one bindable
 * OnClickListener. The subclass supplies all of them through the protected constructor and
 * implements setOnClickListener, so a new listener is pushed to the clickable views on the next
 * rebind. The static inflate and bind factories all go through R.layout.activity_to_text_audio and
 * cast the result.
 */
package com.cynonia.assistant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cynonia.assistant.R;

public abstract class ActivityToTextAudioBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.viterbi.common.databinding.ViewToolbarBinding include;
    /**
     * ivPlay is one of the views the subclass wires to the shared click listener.
     */
    @NonNull
    public final android.widget.ImageView ivPlay;
    /**
     * The subclass binds no listener to the SeekBar, so any change listener must be set by the
     * caller.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvAudioTime;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvCurrentTotal;
    @NonNull
    public final android.widget.TextView tvDurationTotal;
    /**
     * tvSpeed is the only public TextView the subclass wires to the click listener.
     */
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvTime;
    // variables
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Parameters follow field-name order, and the subclass maps each one to the right binding
     * slot.
     */
    protected ActivityToTextAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.viterbi.common.databinding.ViewToolbarBinding include
        , android.widget.ImageView ivPlay
        , android.widget.SeekBar seekBar
        , android.widget.TextView tvAudioTime
        , android.widget.TextView tvContent
        , android.widget.TextView tvCurrentTotal
        , android.widget.TextView tvDurationTotal
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.include = include;
        this.ivPlay = ivPlay;
        this.seekBar = seekBar;
        this.tvAudioTime = tvAudioTime;
        this.tvContent = tvContent;
        this.tvCurrentTotal = tvCurrentTotal;
        this.tvDurationTotal = tvDurationTotal;
        this.tvSpeed = tvSpeed;
        this.tvTime = tvTime;
    }

    /**
     * Returns null until set. The subclass shares this one listener across four views, so it must
     * tell clicks apart by the View it receives.
     */
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Implementations must flag the listener dirty and request a rebind, or the views keep the
     * previous listener.
     */
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    @NonNull
    public static ActivityToTextAudioBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @NonNull android.view.ViewGroup viewGroup, boolean attachToRoot) {
        return ActivityToTextAudioBinding.inflate(layoutInflater, viewGroup, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToTextAudioBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable android.view.ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityToTextAudioBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_to_text_audio, viewGroup, attachToRoot, component);
    }
    @NonNull
    public static ActivityToTextAudioBinding inflate(@NonNull android.view.LayoutInflater layoutInflater) {
        return ActivityToTextAudioBinding.inflate(layoutInflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToTextAudioBinding inflate(@NonNull android.view.LayoutInflater layoutInflater, @Nullable Object component) {
        // A null parent and false give a detached tree that the caller must attach.
        return (ActivityToTextAudioBinding)androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_to_text_audio, null, false, component);
    }
    @NonNull
    public static ActivityToTextAudioBinding bind(@NonNull android.view.View view) {
        return ActivityToTextAudioBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityToTextAudioBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Does not inflate: view must already be the root of an activity_to_text_audio tree.
        return (ActivityToTextAudioBinding)bind(component, view, R.layout.activity_to_text_audio);
    }
}
