/*
 * Binds the pop_play_regulate layout. A ConstraintLayout root holds two ImageViews, two SeekBars
 * and five TextViews. The inflate overloads create the tree and pass its root to bind. bind
 * resolves the nine children in a fixed order and builds one immutable binding only when all of
 * them exist. Field names follow the view IDs, but the constructor's parameter names are shifted,
 * so the link between a lookup and its field is kept purely by argument position.
 */
package com.cynonia.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynonia.assistant.R;

public final class PopPlayRegulateBinding implements ViewBinding {

    /**
     * Cast from bind's argument, so the layout's top element must be a ConstraintLayout. getRoot
     * returns it as that type.
     */
    private final ConstraintLayout rootView;
    public final ImageView ivCancle;
    public final ImageView ivOk;
    public final SeekBar seekBar;
    public final SeekBar seekBar02;
    public final TextView textView;
    public final TextView textView3;
    public final TextView textView5;
    public final TextView textView8;
    public final TextView tvSize02;

    /**
     * Positional mapping from bind: textView2 goes to field textView (R.id.textView), textView3 to
     * textView3, textView4 to textView5, textView5 to textView8, and textView6 to tvSize02.
     * Likewise seekBar2 goes to seekBar and seekBar3 to seekBar02. Keep this order in step with
     * bind when adding or removing views.
     */
    private PopPlayRegulateBinding(ConstraintLayout constraintLayout, ImageView imageView, ImageView imageView2, SeekBar seekBar2, SeekBar seekBar3, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        this.rootView = constraintLayout;
        this.ivCancle = imageView;
        this.ivOk = imageView2;
        this.seekBar = seekBar2;
        this.seekBar02 = seekBar3;
        this.textView = textView2;
        this.textView3 = textView3;
        this.textView5 = textView4;
        this.textView8 = textView5;
        this.tvSize02 = textView6;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PopPlayRegulateBinding inflate(LayoutInflater layoutInflater) {
        // Builds a detached tree with no parent LayoutParams. Attaching is left to the caller.
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PopPlayRegulateBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The inflater never attaches here. addView is called only when attachToParent is true,
        // and then viewGroup must be non-null.
        View inflate = layoutInflater.inflate(R.layout.pop_play_regulate, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PopPlayRegulateBinding bind(View view) {
        // i is set before each lookup, so the throw names the first missing ID. For example, if
        // the two ImageViews and both SeekBars are found but textView is missing, i is
        // R.id.textView, and the four TextViews after it are never searched.
        int i = R.id.iv_cancle;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_cancle);
        if (imageView != null) {
            i = R.id.iv_ok;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_ok);
            if (imageView2 != null) {
                i = R.id.seekBar;
                // Each cast assumes the XML element with this ID is a SeekBar. A different widget
                // type with the same ID would raise ClassCastException here instead of the
                // missing-view exception.
                SeekBar seekBar2 = (SeekBar) view.findViewById(R.id.seekBar);
                if (seekBar2 != null) {
                    i = R.id.seekBar_02;
                    SeekBar seekBar3 = (SeekBar) view.findViewById(R.id.seekBar_02);
                    if (seekBar3 != null) {
                        i = R.id.textView;
                        TextView textView2 = (TextView) view.findViewById(R.id.textView);
                        if (textView2 != null) {
                            i = R.id.textView3;
                            TextView textView3 = (TextView) view.findViewById(R.id.textView3);
                            if (textView3 != null) {
                                i = R.id.textView5;
                                TextView textView4 = (TextView) view.findViewById(R.id.textView5);
                                if (textView4 != null) {
                                    i = R.id.textView8;
                                    TextView textView5 = (TextView) view.findViewById(R.id.textView8);
                                    if (textView5 != null) {
                                        i = R.id.tv_size_02;
                                        // Last lookup. Only when it succeeds are all nine
                                        // references non-null and passed to the constructor.
                                        TextView textView6 = (TextView) view.findViewById(R.id.tv_size_02);
                                        if (textView6 != null) {
                                            return new PopPlayRegulateBinding((ConstraintLayout) view, imageView, imageView2, seekBar2, seekBar3, textView2, textView3, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Shared failure exit. getResourceName resolves i to its full resource name for the
        // message, and throws Resources.NotFoundException if that ID is not a known resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
