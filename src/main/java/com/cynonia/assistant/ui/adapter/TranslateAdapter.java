/*
 * Shows translation records, with getForm text in tv_01 and getTo text in tv_02. The entry's type
 * picks the layout: type 1 hides ll_01, shows ll_03 and uses a pink background. Type 2 does the
 * reverse with a blue background. The four buttons iv_01, iv_02, iv_copy_01 and iv_copy_02 all
 * report to the same callback. That callback receives the clicked view, so it can tell them apart
 * by id.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.TranslateEntity;

import java.util.List;

public class TranslateAdapter extends BaseRecylerAdapter<TranslateEntity> {

    /**
     * May be null. Every listener checks for null first, so with no callback all four buttons do
     * nothing.
     */
    private BaseAdapterOnClick onClick;

    public TranslateAdapter(Context context, List<TranslateEntity> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.onClick = onClick;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_01, mDatas.get(position).getForm());
        holder.setText(R.id.tv_02, mDatas.get(position).getTo());

        // Only types 1 and 2 set these views.
        if (mDatas.get(position).getType() == 1) {
            holder.getView(R.id.ll_01).setVisibility(View.GONE);
            holder.getView(R.id.ll_03).setVisibility(View.VISIBLE);
            holder.getView(R.id.con_02).setBackgroundResource(R.drawable.shape_bg_pink_16);
        } else if (mDatas.get(position).getType() == 2) {
            holder.getView(R.id.ll_01).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_03).setVisibility(View.GONE);
            holder.getView(R.id.con_02).setBackgroundResource(R.drawable.shape_bg_blue_16);
        }


        // Listeners are reassigned on every bind. Each captures the position bound at that time
        // and passes it back with the entity.
        holder.getView(R.id.iv_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });


        holder.getView(R.id.iv_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });

        holder.getView(R.id.iv_copy_01).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });


        holder.getView(R.id.iv_copy_02).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick != null) {
                    onClick.baseOnClick(v, position, mDatas.get(position));
                }
            }
        });
    }
}
