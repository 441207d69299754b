/*
 * Renders history entries of recognition and synthesis results. It picks icon and title from the
 * entry's type string and shows the entry's text, duration and formatted creation time. setShowSe
 * turns on a selection mode that shows a marker on each row. Tapping a marker flips the entry's
 * isSe flag in the backing list and redraws that row, so selection state lives in the entities.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;
import android.view.View;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.AudioToTextEntity;
import com.cynonia.assistant.utils.VTBTimeUtils;

import java.util.List;

public class AudioToTextHistoryAdapter extends BaseRecylerAdapter<AudioToTextEntity> {

    private Context context;
    /**
     * Starts false, so rows bind with the marker hidden until setShowSe(true).
     */
    private boolean showSe;

    public AudioToTextHistoryAdapter(Context context, List<AudioToTextEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_text, mDatas.get(position).getText());

        // getType() must be non-null here, because equals is called on it.
        if (mDatas.get(position).getType().equals("type_text_audio_short")) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_04);
            holder.setText(R.id.tv_title, "短语音识别");

        } else if (mDatas.get(position).getType().equals("type_text_audio_recording")) {
            holder.setText(R.id.tv_title, "实时语音识别");
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_06);
        } else if (mDatas.get(position).getType().equals("type_text_audio_zhubo_long")) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_02);
            holder.setText(R.id.tv_title, "长文本合成");
            // Replaces the raw text set at the top. Markers such as "#{停顿X@}" become "(停顿X)", and
            // "#[发音X@]" becomes "(发音X)".
            holder.setText(R.id.tv_text, mDatas.get(position).getText().replaceAll("#\\{停顿", "(停顿").replaceAll("\\@\\}", ")").replaceAll("#\\[发音", "(发音").replaceAll("\\@\\]", ")"));
        } else if (mDatas.get(position).getType().equals("type_text_audio_zhubo_short")) {
            holder.setImageResource(R.id.iv_icon, R.mipmap.ic_03);
            holder.setText(R.id.tv_title, "短文本合成");
            holder.setText(R.id.tv_text, mDatas.get(position).getText().replaceAll("#\\{停顿", "(停顿").replaceAll("\\@\\}", ")").replaceAll("#\\[发音", "(发音").replaceAll("\\@\\]", ")"));
        }

        // Image entries have no duration, so the label is blanked but keeps its visibility.
        if ("type_bitmap".equals(mDatas.get(position).getFileType())) {
            holder.setText(R.id.tv_time, "");
        } else {
            holder.setText(R.id.tv_time, mDatas.get(position).getDuration());
        }
        holder.setText(R.id.tv_date, VTBTimeUtils.formatDateTime(mDatas.get(position).getCreateTime()));

        if (showSe) {
            holder.getView(R.id.iv_se).setVisibility(View.VISIBLE);
            if (mDatas.get(position).isSe()) {
                holder.setImageResource(R.id.iv_se, R.mipmap.ic_se);
            } else {
                holder.setImageResource(R.id.iv_se, R.mipmap.ic_se_un);
            }
        } else {
            // INVISIBLE keeps the marker's space, so rows do not shift when selection mode
            // toggles.
            holder.getView(R.id.iv_se).setVisibility(View.INVISIBLE);
        }


        // Captures the bound position; a tap mutates that entity and rebinds only that row.
        holder.getView(R.id.iv_se).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDatas.get(position).setSe(!mDatas.get(position).isSe());
                notifyItemChanged(position);
            }
        });
    }

    public void setShowSe(boolean showSe) {
        // Returns early on an unchanged value to skip a full redraw. Otherwise every row rebinds
        // to show or hide its marker.
        if (this.showSe == showSe) {
            return;
        }
        this.showSe = showSe;
        notifyDataSetChanged();

    }
}
