/*
 * Binds the item_speaker_emotion layout: an ImageView and a TextView under a ConstraintLayout
 * root. inflate builds the tree and bind resolves both children before the constructor runs, so a
 * returned binding never holds a null reference.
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

public final class ItemSpeakerEmotionBinding implements ViewBinding {

    /**
     * getRoot returns this field typed as ConstraintLayout. bind's cast requires the layout's top
     * element to be one.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivHead;
    public final TextView tvName;

    private ItemSpeakerEmotionBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.ivHead = imageView;
        this.tvName = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSpeakerEmotionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemSpeakerEmotionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the item root; attaching, when asked
        // for, happens on the next line.
        View inflate = layoutInflater.inflate(R.layout.item_speaker_emotion, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemSpeakerEmotionBinding bind(View view) {
        // iv_head is checked before tv_name. If iv_head is missing, the throw names iv_head even
        // if tv_name is also missing.
        int i = R.id.iv_head;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_head);
        if (imageView != null) {
            i = R.id.tv_name;
            TextView textView = (TextView) view.findViewById(R.id.tv_name);
            if (textView != null) {
                return new ItemSpeakerEmotionBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
