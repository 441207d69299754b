// Stand-in for the maker's base library (com.viterbi.common): lists the device's audio files (MediaStore) whose duration lies between the extras "mintime" and "maxtime" (ms); a tap returns the file as the Serializable extra "audio".
package com.viterbi.common.baseUi;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.viterbi.common.entitys.AudioItemBaseEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AudioListBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int min = getIntent().getIntExtra("mintime", 0);
        int max = getIntent().getIntExtra("maxtime", Integer.MAX_VALUE);
        List<AudioItemBaseEntity> items = query(min, max);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setFitsSystemWindows(true);
        root.addView(text(String.format(Locale.getDefault(), "选择音频（%d-%d秒）", min / 1000, max / 1000), 18));
        if (items.isEmpty()) {
            root.addView(text("没有符合时长的本地音频", 14));
        }
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = text("", 15);
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AudioItemBaseEntity item = items.get(position);
                long s = item.getDuration() / 1000;
                ((TextView) holder.itemView).setText(String.format(Locale.getDefault(), "%s\n%02d:%02d", item.getName(), s / 60, s % 60));
                holder.itemView.setOnClickListener(v -> {
                    setResult(RESULT_OK, new Intent().putExtra("audio", item));
                    finish();
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    private List<AudioItemBaseEntity> query(int min, int max) {
        List<AudioItemBaseEntity> items = new ArrayList<>();
        String[] projection = {MediaStore.Audio.Media.DISPLAY_NAME, MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        try (Cursor c = getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, projection, null, null, null)) {
            while (c != null && c.moveToNext()) {
                long duration = c.getLong(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                if (duration >= min && duration <= max) {
                    items.add(new AudioItemBaseEntity(c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)),
                            c.getString(c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)), duration));
                }
            }
        }
        return items;
    }

    private TextView text(String s, int sp) {
        TextView view = new TextView(this);
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        return view;
    }
}
