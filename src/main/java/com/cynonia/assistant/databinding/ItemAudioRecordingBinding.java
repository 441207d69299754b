/*
 * Binds the item_audio_recording layout to typed view references. The inflate overloads build the
 * view tree and pass its root to bind. bind looks up five children by ID and stores them, with the
 * root, in one object whose fields never change. A layout edit that removes or retypes one of
 * these IDs is caught only at runtime, when bind runs.
 */
package com.cynonia.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynonia.assistant.R;
import com.cynonia.assistant.widget.view.CicleView;

public final class ItemAudioRecordingBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so the layout's
     * top element must be a ConstraintLayout or binding fails with a ClassCastException.
     */
    private final ConstraintLayout rootView;
    public final CicleView cicleView;
    public final ImageView ivBitmap;
    public final TextView tvText;
    public final TextView tvTime;
    public final View view;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null once one
     * exists.
     */
    private ItemAudioRecordingBinding(ConstraintLayout constraintLayout, CicleView cicleView2, ImageView imageView, TextView textView, TextView textView2, View view2) {
        this.rootView = constraintLayout;
        this.cicleView = cicleView2;
        this.ivBitmap = imageView;
        this.tvText = textView;
        this.tvTime = textView2;
        this.view = view2;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemAudioRecordingBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout_* attributes are not turned into LayoutParams, and the
        // view is left detached.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemAudioRecordingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies LayoutParams. Attaching
        // is done by hand below, which means viewGroup must be non-null when attachToParent is
        // true.
        View inflate = layoutInflater.inflate(R.layout.item_audio_recording, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemAudioRecordingBinding bind(View view2) {
        // i always holds the ID currently being searched, so the exception names the first missing
        // child. For example, if cicleView and iv_bitmap are found but tv_text is not, i is
        // R.id.tv_text when the throw is reached.
        int i = R.id.cicleView;
        CicleView cicleView2 = (CicleView) view2.findViewById(R.id.cicleView);
        if (cicleView2 != null) {
            i = R.id.iv_bitmap;
            ImageView imageView = (ImageView) view2.findViewById(R.id.iv_bitmap);
            if (imageView != null) {
                i = R.id.tv_text;
                TextView textView = (TextView) view2.findViewById(R.id.tv_text);
                if (textView != null) {
                    i = R.id.tv_time;
                    TextView textView2 = (TextView) view2.findViewById(R.id.tv_time);
                    if (textView2 != null) {
                        i = R.id.view;
                        View findViewById = view2.findViewById(R.id.view);
                        if (findViewById != null) {
                            return new ItemAudioRecordingBinding((ConstraintLayout) view2, cicleView2, imageView, textView, textView2, findViewById);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i)));
    }
}
