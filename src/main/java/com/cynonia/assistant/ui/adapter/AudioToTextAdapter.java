/*
 * Binds result entries to list rows in one of two shapes chosen by file type. Image entries show a
 * rounded, center-cropped picture that Glide loads from the entry's path. All other entries show
 * their duration and hide the picture. Both branches set the same views, which matters because
 * holders are reused.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.AudioToTextEntity;

import java.util.List;

public class AudioToTextAdapter extends BaseRecylerAdapter<AudioToTextEntity> {

    /**
     * Kept because each Glide load needs a Context.
     */
    private Context context;

    public AudioToTextAdapter(Context context, List<AudioToTextEntity> datas, int layoutId) {
        super(context, datas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        holder.setText(R.id.tv_text, mDatas.get(position).getText());

        // With the constant on the left, a null file type takes the duration branch instead of
        // throwing.
        if ("type_bitmap".equals(mDatas.get(position).getFileType())) {
            // INVISIBLE rather than GONE keeps the label's space, so image rows lay out like audio
            // rows. The "00:00" text is never seen.
            holder.getTextView(R.id.tv_time).setVisibility(View.INVISIBLE);
            holder.setText(R.id.tv_time, "00:00");
            holder.getImageView(R.id.iv_bitmap).setVisibility(View.VISIBLE);
            // Radius 20 is in pixels and is applied after the centre crop. DiskCacheStrategy.ALL
            // caches both the source and the rounded result.
            RoundedCorners roundedCorners = new RoundedCorners(20);
            // Shows the error drawable while loading and also if the load fails. High priority
            // schedules these loads ahead of normal ones.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.ic_base_error)
                    .error(R.drawable.ic_base_error)
                    .priority(Priority.HIGH);
            RequestOptions options1 = options.transform(new CenterCrop(), roundedCorners).diskCacheStrategy(DiskCacheStrategy.ALL);
            holder.setImageByUrlHasTag(context, R.id.iv_bitmap, mDatas.get(position).getPath(), options1);
        } else {
            holder.getTextView(R.id.tv_time).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_time, mDatas.get(position).getDuration());
            // Drops any picture a recycled holder still shows from an earlier image row.
            holder.getImageView(R.id.iv_bitmap).setImageBitmap(null);
            holder.getImageView(R.id.iv_bitmap).setVisibility(View.GONE);

        }


    }
}
