/*
 * Writes each WordItem into the three text views of the item layout it is given, one row per list
 * entry.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;

import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.WordItem;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.cynonia.assistant.utils.VTBTimeUtils;

import java.util.List;
import java.util.Locale;

/**
 * Files to import: the name, then the type and size, then the time of last change.
 */
public class WordAdapter extends BaseRecylerAdapter<WordItem> {

    public WordAdapter(Context context, List<WordItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        WordItem item = mDatas.get(position);
        holder.setText(R.id.ad_name, item.getName());
        // Locale.ROOT makes upper-casing the same in every device language, so a type "pdf" shows
        // as "PDF", followed by two spaces and the formatted size.
        holder.setText(R.id.ad_artist, item.getType().toUpperCase(Locale.ROOT) + "  " + VTBStringUtils.generatorFileSizeStrValue(item.getSize()));
        // The pattern stops at minutes, so seconds are not shown.
        holder.setText(R.id.ad_duration, VTBTimeUtils.formatDateTime(item.getLastModified(), "yyyy-MM-dd HH:mm"));
    }
}
