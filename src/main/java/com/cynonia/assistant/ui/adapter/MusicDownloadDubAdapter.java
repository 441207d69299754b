/*
 * Lists downloadable audio items with their name and formatted length, and marks items already
 * saved locally. Download taps reach the injected callback only for items not yet saved. The saved
 * state comes from each entity's savePath, read on every bind and again at tap time.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.MusicDbEntity;
import com.cynonia.assistant.utils.VTBStringUtils;

import java.util.List;

public class MusicDownloadDubAdapter extends BaseRecylerAdapter<MusicDbEntity> {

    private Context context;
    private BaseAdapterOnClick onClick;
    public MusicDownloadDubAdapter(Context context, List<MusicDbEntity> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        holder.setText(R.id.ad_name,mDatas.get(position).getChaper());
        holder.setText(R.id.ad_duration, VTBStringUtils.durationToString(mDatas.get(position).getTime()));
        // StringUtils.isEmpty treats null and "" alike, so either one means not downloaded.
        if (StringUtils.isEmpty(mDatas.get(position).getSavePath())){
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.GONE);
        }else{
            holder.getImageView(R.id.iv_down_ok).setVisibility(View.VISIBLE);
        }
        holder.getImageView(R.id.iv_down).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked at tap time, so if savePath was set after binding, the tap does
                // nothing even before the row redraws.
                if (StringUtils.isEmpty(mDatas.get(position).getSavePath())){
                    if (onClick!=null){
                        onClick.baseOnClick(v,position,mDatas.get(position));
                    }
                }
            }
        });
    }
}
