/*
 * Lists voice talents, each with a Glide-loaded head image and a name. A tap on a row's play
 * button goes to the injected BaseAdapterOnClick with the view, the position and the entity. The
 * adapter plays nothing itself; the callback decides what happens.
 */
package com.cynonia.assistant.ui.adapter;

import android.content.Context;
import android.view.View;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.InformantEntity;

import java.util.List;

public class InformantAdapter extends BaseRecylerAdapter<InformantEntity> {

    private Context context;
    /**
     * May be null, in which case play taps are ignored.
     */
    private BaseAdapterOnClick onClick;
    public InformantAdapter(Context context, List<InformantEntity> datas, int layoutId, BaseAdapterOnClick onClick) {
        super(context, datas, layoutId);
        this.context = context;
        this.onClick = onClick;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {

        // Rebuilt on every bind: center-crop, the error drawable as both placeholder and failure
        // image, high priority, and disk caching of both source and transformed images.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_base_error)
                .error(R.drawable.ic_base_error)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        holder.setImageByUrlHasTag(context,R.id.iv_head,mDatas.get(position).getHeaderImage(),options);
        holder.setText(R.id.tv_name,mDatas.get(position).getName());

        // Reassigned on each bind, which replaces any listener left on a recycled row.
        holder.getImageView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClick!=null){
                    onClick.baseOnClick(v,position,mDatas.get(position));
                }
            }
        });
    }
}
