/*
 * Binds the pop_music layout, a ConstraintLayout holding four TextViews. inflate builds the tree
 * and delegates to bind. bind looks up the views in the order textView3, tv_01, tv_02, tv_03 and
 * builds the binding only when every lookup succeeds.
 */
package com.cynonia.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynonia.assistant.R;

public final class PopMusicBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Holds the view with ID textView3. The constructor receives it as its first TextView
     * parameter, named textView, not through the parameter named textView3.
     */
    public final TextView textView3;
    public final TextView tv01;
    public final TextView tv02;
    public final TextView tv03;

    /**
     * Positional mapping: textView to field textView3, textView2 to tv01, textView3 to tv02,
     * textView4 to tv03. Parameter names do not match field names, so reordering the arguments in
     * bind would silently attach views to the wrong fields.
     */
    private PopMusicBinding(ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = constraintLayout;
        this.textView3 = textView;
        this.tv01 = textView2;
        this.tv02 = textView3;
        this.tv03 = textView4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static PopMusicBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    public static PopMusicBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the pop_music root, which is what bind
        // expects to cast.
        View inflate = layoutInflater.inflate(R.layout.pop_music, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static PopMusicBinding bind(View view) {
        // i tracks the lookup in progress. If textView3 and tv_01 exist but tv_02 does not, the
        // exception names tv_02.
        int i = R.id.textView3;
        TextView textView = (TextView) view.findViewById(R.id.textView3);
        if (textView != null) {
            i = R.id.tv_01;
            TextView textView2 = (TextView) view.findViewById(R.id.tv_01);
            if (textView2 != null) {
                i = R.id.tv_02;
                TextView textView3 = (TextView) view.findViewById(R.id.tv_02);
                if (textView3 != null) {
                    i = R.id.tv_03;
                    TextView textView4 = (TextView) view.findViewById(R.id.tv_03);
                    if (textView4 != null) {
                        return new PopMusicBinding((ConstraintLayout) view, textView, textView2, textView3, textView4);
                    }
                }
            }
        }
        // Every failed lookup ends here, reporting the full resource name of the ID that i holds.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
