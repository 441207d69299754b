/*
 * Lists the emotion variants of a voice. Each row shows a shortened name and turns it orange when
 * its speaker equals the selected key. The head image comes from the injected map, looked up by
 * that shortened name, and falls back to a fixed default entry.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.SpeakerEmotionCacheVOListDTO;

import java.util.List;
import java.util.Map;

public class SpeakerEmotionAdapter extends BaseRecylerAdapter<SpeakerEmotionCacheVOListDTO> {

    /**
     * Must be set before binding. setKey only stores it, so callers must notify the adapter for
     * the highlight to move.
     */
    private String key;
    private Map<String,String> map;
    private Context context;
    public SpeakerEmotionAdapter(Context context, List<SpeakerEmotionCacheVOListDTO> datas, int layoutId, Map<String,String> map) {
        super(context, datas, layoutId);
        this.context = context;
        this.map = map;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        String name;
        // Shows the text after the first "|", so "a|b" shows "b" and "a|b|c" shows "b|c". A name
        // without "|" is shown whole.
        int index = mDatas.get(position).getName().indexOf("|");
        if (index>=0){
             name = mDatas.get(position).getName().substring(index+1);
        }else{
            name = mDatas.get(position).getName();
        }
        holder.setText(R.id.tv_name, name);
        if (key.equals(mDatas.get(position).getSpeaker())) {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorOrangeFC6));
        } else {
            holder.setTextColor(R.id.tv_name, ContextCompat.getColor(context, R.color.colorBlack333));
        }
        // Looks up the text just written to tv_name, so map keys must match the shortened form.
        if (map.get(holder.getTextView(R.id.tv_name).getText().toString())==null){
            // The fallback key "默认2 " includes a trailing space and must match exactly; if it is
            // absent too, Glide is given null.
            Glide.with(context).load(map.get("默认2 ")).into(holder.getImageView(R.id.iv_head));
        }else{
            Glide.with(context).load(map.get(holder.getTextView(R.id.tv_name).getText().toString())).into(holder.getImageView(R.id.iv_head));
        }
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
