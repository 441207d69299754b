/*
 * Binds the item_translate layout, whose root is a LinearLayout rather than a ConstraintLayout.
 * inflate creates the tree from the layout and passes the root to bind. bind resolves ten
 * descendants in a fixed order: one ConstraintLayout, four ImageViews, two LinearLayouts, two
 * TextViews and one plain View. It stores them with the root in final public fields. Callers get
 * either a fully populated binding or a NullPointerException naming the first ID that is absent.
 */
package com.cynonia.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynonia.assistant.R;

public final class ItemTranslateBinding implements ViewBinding {

    /**
     * Unlike the other item bindings here, the root type is LinearLayout, so bind casts to
     * LinearLayout and getRoot returns that type.
     */
    private final LinearLayout rootView;
    public final ConstraintLayout con02;
    public final ImageView iv01;
    public final ImageView iv02;
    public final ImageView ivCopy01;
    public final ImageView ivCopy02;
    public final LinearLayout ll01;
    public final LinearLayout ll03;
    public final TextView tv01;
    public final TextView tv02;
    /**
     * Filled from R.id.view2. In the constructor this value arrives as the parameter named view,
     * not view2.
     */
    public final View view2;

    /**
     * Parameter order must match the argument order in bind: linearLayout2 and linearLayout3
     * become ll01 and ll03, and the trailing View becomes view2. Swapping two arguments of the
     * same type would compile but bind the wrong views.
     */
    private ItemTranslateBinding(LinearLayout linearLayout, ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView, TextView textView2, View view) {
        this.rootView = linearLayout;
        this.con02 = constraintLayout;
        this.iv01 = imageView;
        this.iv02 = imageView2;
        this.ivCopy01 = imageView3;
        this.ivCopy02 = imageView4;
        this.ll01 = linearLayout2;
        this.ll03 = linearLayout3;
        this.tv01 = textView;
        this.tv02 = textView2;
        this.view2 = view;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ItemTranslateBinding inflate(LayoutInflater layoutInflater) {
        // Gives a detached view with no parent LayoutParams, for callers that attach it
        // themselves.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static ItemTranslateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflating with attachToRoot false and adding afterwards means bind always receives the
        // item_translate root, not the parent.
        View inflate = layoutInflater.inflate(R.layout.item_translate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemTranslateBinding bind(View view) {
        // i is updated before each of the ten lookups. For example, if con_02 through ll_01 are
        // found but ll_03 is not, i equals R.id.ll_03 at the throw, and tv_01, tv_02 and view2 are
        // never searched.
        int i = R.id.con_02;
        ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(R.id.con_02);
        if (constraintLayout != null) {
            i = R.id.iv_01;
            ImageView imageView = (ImageView) view.findViewById(R.id.iv_01);
            if (imageView != null) {
                i = R.id.iv_02;
                ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_02);
                if (imageView2 != null) {
                    i = R.id.iv_copy_01;
                    ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_copy_01);
                    if (imageView3 != null) {
                        i = R.id.iv_copy_02;
                        ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_copy_02);
                        if (imageView4 != null) {
                            i = R.id.ll_01;
                            // The ll_01 and ll_03 containers are plain LinearLayouts, separate
                            // from the root, even though the root has the same type.
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_01);
                            if (linearLayout != null) {
                                i = R.id.ll_03;
                                LinearLayout linearLayout2 = (LinearLayout) view.findViewById(R.id.ll_03);
                                if (linearLayout2 != null) {
                                    i = R.id.tv_01;
                                    TextView textView = (TextView) view.findViewById(R.id.tv_01);
                                    if (textView != null) {
                                        i = R.id.tv_02;
                                        TextView textView2 = (TextView) view.findViewById(R.id.tv_02);
                                        if (textView2 != null) {
                                            i = R.id.view2;
                                            // No cast is made, so any View subclass with this ID
                                            // satisfies the check.
                                            View findViewById = view.findViewById(R.id.view2);
                                            if (findViewById != null) {
                                                return new ItemTranslateBinding((LinearLayout) view, constraintLayout, imageView, imageView2, imageView3, imageView4, linearLayout, linearLayout2, textView, textView2, findViewById);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // One exit point for every failed lookup; the message is built from whichever ID i holds.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
