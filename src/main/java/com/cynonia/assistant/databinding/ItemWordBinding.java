/*
 * Binds the item_word layout: three TextViews and one ImageView under a ConstraintLayout root. The
 * inflate overloads create the tree and hand it to bind, which resolves the children in a fixed
 * order and builds an immutable binding only when all four exist.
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

public final class ItemWordBinding implements ViewBinding {

    /**
     * The bound root, returned by getRoot. bind's cast ties this to the layout's top element being
     * a ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final TextView adArtist;
    public final TextView adDuration;
    public final ImageView adImage;
    public final TextView adName;

    /**
     * Arguments arrive in lookup order, ad_artist, ad_duration, ad_image, ad_name, and are stored
     * under matching field names.
     */
    private ItemWordBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, ImageView imageView, TextView textView3) {
        this.rootView = constraintLayout;
        this.adArtist = textView;
        this.adDuration = textView2;
        this.adImage = imageView;
        this.adName = textView3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemWordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemWordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so LayoutParams can be built; attaching is a separate step
        // controlled by attachToParent.
        View inflate = layoutInflater.inflate(R.layout.item_word, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemWordBinding bind(View view) {
        // The lookup stops at the first null. With ad_artist and ad_duration present and ad_image
        // absent, i is R.id.ad_image when control reaches the throw.
        int i = R.id.ad_artist;
        TextView textView = (TextView) view.findViewById(R.id.ad_artist);
        if (textView != null) {
            i = R.id.ad_duration;
            TextView textView2 = (TextView) view.findViewById(R.id.ad_duration);
            if (textView2 != null) {
                i = R.id.ad_image;
                ImageView imageView = (ImageView) view.findViewById(R.id.ad_image);
                if (imageView != null) {
                    i = R.id.ad_name;
                    TextView textView3 = (TextView) view.findViewById(R.id.ad_name);
                    if (textView3 != null) {
                        return new ItemWordBinding((ConstraintLayout) view, textView, textView2, imageView, textView3);
                    }
                }
            }
        }
        // The message uses the resource name for i, which identifies the first child not found in
        // the order above.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
