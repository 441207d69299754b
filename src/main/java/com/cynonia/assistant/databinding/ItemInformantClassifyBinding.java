/*
 * Binds the item_informant_classify layout, whose ConstraintLayout root holds a single TextView.
 * The inflate overloads both end in bind.
 */
package com.cynonia.assistant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cynonia.assistant.R;

public final class ItemInformantClassifyBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    public final TextView tvName;

    private ItemInformantClassifyBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.tvName = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemInformantClassifyBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Passing attachToParent true with a null viewGroup fails at addView.
     */
    public static ItemInformantClassifyBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.item_informant_classify, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemInformantClassifyBinding bind(View view) {
        // With only one child there is no ID to track, so the failure message below uses
        // R.id.tv_name directly.
        TextView textView = (TextView) view.findViewById(R.id.tv_name);
        if (textView != null) {
            return new ItemInformantClassifyBinding((ConstraintLayout) view, textView);
        }
        // Thrown when tv_name is absent. The message carries the resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tv_name)));
    }
}
