/*
 * Shows category names as chips. The chip whose value equals the selected key gets an orange
 * background and white text; the others get no background and grey text. setKey stores the
 * selection and redraws every row.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.InformantClassifyEntity;

import java.util.List;

public class InformantClassifyAdapter extends BaseRecylerAdapter<InformantClassifyEntity> {

    private Context context;
    /**
     * Must be set through setKey before the list binds, because convert calls equals on it.
     */
    private String key;

    public InformantClassifyAdapter(Context context, List<InformantClassifyEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_name, mDatas.get(position).getName());
        // Compares against value, not name, so entries that share a value all highlight.
        if (key.equals(mDatas.get(position).getValue())){
            holder.getTextView(R.id.tv_name).setBackgroundResource(R.drawable.shape_bg_orange_14);
            holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(context,R.color.colorWhiteFFF));
        }else{
            // Clears any highlight that a recycled view may still carry.
            holder.getTextView(R.id.tv_name).setBackground(null);
            holder.getTextView(R.id.tv_name).setTextColor(ContextCompat.getColor(context,R.color.colorGrey959));
        }
    }

    public void setKey(String key) {
        this.key = key;
        notifyDataSetChanged();
    }

    public String getKey() {
        return key;
    }
}
