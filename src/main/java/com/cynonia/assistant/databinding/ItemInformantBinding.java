/*
 * Binds the item_informant layout: a ConstraintLayout root holding two ImageViews and one
 * TextView. inflate always routes through bind, which needs all three children present and
 * otherwise throws with the name of the first one missing.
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

public final class ItemInformantBinding implements ViewBinding {

    /**
     * Set once in the constructor from bind's argument and returned unchanged by getRoot.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivHead;
    public final ImageView ivPlay;
    public final TextView tvName;

    private ItemInformantBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, TextView textView) {
        this.rootView = constraintLayout;
        this.ivHead = imageView;
        this.ivPlay = imageView2;
        this.tvName = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInformantBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemInformantBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent passed here shapes the root's LayoutParams even when attachToParent is false.
        View inflate = layoutInflater.inflate(R.layout.item_informant, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemInformantBinding bind(View view) {
        // Lookups run in the order iv_head, iv_play, tv_name. findViewById searches the root and
        // all its descendants, so the IDs may sit at any depth but must be unique enough that the
        // first match is the intended view.
        int i = R.id.iv_head;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_head);
        if (imageView != null) {
            i = R.id.iv_play;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_play);
            if (imageView2 != null) {
                i = R.id.tv_name;
                TextView textView = (TextView) view.findViewById(R.id.tv_name);
                if (textView != null) {
                    return new ItemInformantBinding((ConstraintLayout) view, imageView, imageView2, textView);
                }
            }
        }
        // Reached only when a lookup returned null; i then names the view that was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
