// Stand-in for the maker's base library (com.viterbi.common): an equal gap in dp around every RecyclerView item.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int dp;

    public ItemDecorationPading(int dp) {
        this.dp = dp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int px = Math.round(dp * view.getResources().getDisplayMetrics().density);
        outRect.set(px, px, px, px);
    }
}
