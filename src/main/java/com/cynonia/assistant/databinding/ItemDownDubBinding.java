/*
 * Binds the item_down_dub layout: two TextViews and three ImageViews are found under a
 * ConstraintLayout root and kept in final public fields. inflate creates the tree and always goes
 * through bind. bind checks the children in a fixed order and stops at the first one that is
 * absent.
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

public final class ItemDownDubBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. The cast in bind requires the passed view to be a
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView adDuration;
    public final ImageView adImage;
    public final TextView adName;
    public final ImageView ivDown;
    public final ImageView ivDownOk;

    private ItemDownDubBinding(ConstraintLayout constraintLayout, TextView textView, ImageView imageView, TextView textView2, ImageView imageView2, ImageView imageView3) {
        this.rootView = constraintLayout;
        this.adDuration = textView;
        this.adImage = imageView;
        this.adName = textView2;
        this.ivDown = imageView2;
        this.ivDownOk = imageView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemDownDubBinding inflate(LayoutInflater layoutInflater) {
        // Convenience overload for a detached item view. It passes a null parent, so
        // attachToParent must stay false, as it does here.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemDownDubBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView keeps bind's argument the
        // item root itself. Had the inflater attached, it would return the parent instead.
        View inflate = layoutInflater.inflate(R.layout.item_down_dub, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemDownDubBinding bind(View view) {
        // Each nested check sets i before its lookup. A null at any level falls through to the
        // single throw below with that level's ID. If ad_duration through ad_name exist but
        // iv_down is missing, the message names iv_down, and iv_down_ok is never searched.
        int i = R.id.ad_duration;
        TextView textView = (TextView) view.findViewById(R.id.ad_duration);
        if (textView != null) {
            i = R.id.ad_image;
            ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
            if (imageView != null) {
                i = R.id.ad_name;
                TextView textView2 = (TextView) view.findViewById(R.id.ad_name);
                if (textView2 != null) {
                    i = R.id.iv_down;
                    ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_down);
                    if (imageView2 != null) {
                        i = R.id.iv_down_ok;
                        ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_down_ok);
                        if (imageView3 != null) {
                            return new ItemDownDubBinding((ConstraintLayout) view, textView, imageView, textView2, imageView2, imageView3);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. It throws Resources.NotFoundException instead if the ID is not a known
        // resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
