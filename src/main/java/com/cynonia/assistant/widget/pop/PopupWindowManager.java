/*
 * Builds bottom-anchored popups for tuning speech output: a speed slider, an "S"-labelled slider,
 * a tone picker for one character, an add/remove menu, a speaker emotion chooser and a combined
 * speed and intonation panel. Each show method inflates its own layout into the shared view field
 * and wraps it in a new focusable, full-width PopupWindow stored in popWindow. It calls
 * packagePopWindow before showing the popup at the bottom of the given parent, and then wires the
 * listeners. Results go back through the caller's listener, and cancel controls only dismiss.
 * Slider values are kept as integer progress in tenths and are divided by 10 as floats on the way
 * out. The tone popup also uses the typeTone field, which it resets to "1" each time it opens.
 */
package com.cynonia.assistant.widget.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.widget.pop.PopupWindowBase;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.cynonia.assistant.R;
import com.cynonia.assistant.entitys.InformantEntity;
import com.cynonia.assistant.entitys.SpeakerEmotionCacheVOListDTO;
import com.cynonia.assistant.ui.adapter.SpeakerEmotionAdapter;
import com.cynonia.assistant.utils.VTBStringUtils;
import com.cynonia.assistant.widget.view.PickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Popup factory bound to one Activity. view and popWindow come from PopupWindowBase and are
 * replaced on every show call, so listeners that read popWindow at click time act on the popup
 * this instance opened most recently.
 */
public class PopupWindowManager extends PopupWindowBase{

    /**
     * The Activity becomes mContext, which every method uses to inflate its layout; the emotion
     * popup also passes it when reading its JSON and building the adapter.
     */
    public PopupWindowManager(Activity context) {
        this.mContext=context;
    }

    /**
     * Shows a slider for speech speed where one step is 0.1. On confirm the listener gets the
     * float progress/10, and the popup closes whether or not a listener was given.
     */
    public void setSpeechSpeed(final View parent, float speed, final OnClickListener event){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_speech_speed, null, false);
        popWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        packagePopWindow();
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        ImageView iv_cancle=view.findViewById(R.id.iv_cancle);
        ImageView iv_ok=view.findViewById(R.id.iv_ok);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView textView5 = view.findViewById(R.id.textView5);
        // Speed is stored in tenths: 1.5 becomes 15 through BigDecimal.intValue, which drops any
        // fraction, so 1.25 becomes 12.
        seekBar.setProgress(new BigDecimal(speed*10).intValue());
        // The initial label is set here because the change listener below reacts only to user
        // drags. Float division keeps the fraction, so progress 15 shows "1.5X" where int division
        // would show "1X".
        textView5.setText((Float.valueOf(seekBar.getProgress()))/10+"X");

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event!=null){
                    // Uses the same float division as the label, so the reported value matches
                    // what the user saw; for example, progress 8 sends 0.8.
                    event.onClick((Float.valueOf(seekBar.getProgress()))/10);
                }
                popWindow.dismiss();
            }
        });

        //拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls report fromUser as false and are skipped, which
                // leaves the label set above in place.
                if (fromUser){
                    try {
                        textView5.setText((Float.valueOf(progress))/10+"X");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Same slider flow as setSpeechSpeed, but the bar keeps whatever progress the layout gives it.
     * The label keeps its laid-out text until the user drags, and from then on it uses an "S"
     * suffix.
     */
    public void setStop(final View parent,final OnClickListener event){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_stop, null, false);
        popWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        packagePopWindow();
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        ImageView iv_cancle=view.findViewById(R.id.iv_cancle);
        ImageView iv_ok=view.findViewById(R.id.iv_ok);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView textView5 = view.findViewById(R.id.textView5);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event!=null){
                    // Reports progress/10 as a float, so progress 7 sends 0.7.
                    event.onClick((Float.valueOf(seekBar.getProgress()))/10);
                }
                popWindow.dismiss();
            }
        });

        //拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser){
                    try {
                        // Shows tenths with an "S" suffix; for example, progress 25 shows "2.5S".
                        textView5.setText((Float.valueOf(progress))/10+"S");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Lets the user pick a pinyin reading and tone for one character. str must be non-empty, and
     * the listener receives a syllable string ending in a tone digit.
     */
    public void setTone(final View parent, String str,OnClickListener event){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_tone, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        packagePopWindow();
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        ImageView iv_cancle=view.findViewById(R.id.iv_cancle);
        ImageView iv_ok=view.findViewById(R.id.iv_ok);
        PickerView pv_tone = view.findViewById(R.id.pv_tone);
        TextView tv_01 = view.findViewById(R.id.tv_01);
        TextView tv_02 = view.findViewById(R.id.tv_02);
        TextView tv_03 = view.findViewById(R.id.tv_03);
        TextView tv_04 = view.findViewById(R.id.tv_04);
        TextView tv_05 = view.findViewById(R.id.tv_05);
        EditText et_str = view.findViewById(R.id.et_str);
        TextView tv_title = view.findViewById(R.id.tv_title);

        // Only the first character is looked up. charAt(0) throws on an empty string, and later
        // characters appear only in the title.
        char ch = str.charAt(0);
        String hanyuPinyin = VTBStringUtils.getPinyin(ch);
        // The title joins the input text and the looked-up reading with an underscore.
        tv_title.setText(str+"_"+hanyuPinyin);

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a confirm tap does nothing and the popup stays open.
                if (event!=null){
                    String str = et_str.getText().toString().trim();
                    if (StringUtils.isEmpty(str)){
                        // Empty input sends the getPinyin result followed by the button tone, such
                        // as "<result>1".
                        event.onClick(hanyuPinyin+typeTone);
                        popWindow.dismiss();
                    }else {
                        // Typed input has to be one whole syllable of letters, with no tone digit,
                        // because matches() tests the entire string. "ma" passes and becomes "ma3"
                        // with picker value 3; "nihao" and "ma3" are rejected.
                        //正则匹配
                        String regExp = "([mM]iu|[pmPM]ou|[bpmBPM](o|e(i|ng?)?|a(ng?|i|o)?|i(e|ng?|a[no])?|u))|([fF](ou?|[ae](ng?|i)?|u))|([dD](e(i|ng?)|i(a[on]?|u))|[dtDT](a(i|ng?|o)?|e(i|ng)?|i(a[on]?|e|ng|u)?|o(ng?|u)|u(o|i|an?|n)?))|([nN]eng?|[lnLN](a(i|ng?|o)?|e(i|ng)?|i(ang|a[on]?|e|ng?|u)?|o(ng?|u)|u(o|i|an?|n)?|ve?))|([ghkGHK](a(i|ng?|o)?|e(i|ng?)?|o(u|ng)|u(a(i|ng?)?|i|n|o)?))|([zZ]h?ei|[czCZ]h?(e(ng?)?|o(ng?|u)?|ao|u?a(i|ng?)?|u?(o|i|n)?))|([sS]ong|[sS]hua(i|ng?)?|[sS]hei|[sS][h]?(a(i|ng?|o)?|en?g?|ou|u(a?n|o|i)?|i))|([rR]([ae]ng?|i|e|ao|ou|ong|u[oin]|ua?n?))|([jqxJQX](i(a(o|ng?)?|[eu]|ong|ng?)?|u(e|a?n)?))|(([aA](i|o|ng?)?|[oO]u?|[eE](i|ng?|r)?))|([wW](a(i|ng?)?|o|e(i|ng?)?|u))|[yY](a(o|ng?)?|e|in?g?|o(u|ng)?|u(e|a?n)?)";
                        // The pattern is compiled on every confirm tap. Only the first letter of a
                        // syllable may be upper case, so "Ma" passes but "MA" does not.
                        Pattern p_special = Pattern.compile(regExp);
                        Matcher m_special = p_special.matcher(str);
                        if (m_special.matches()) {
                            // Typed syllables take their tone from the picker wheel, not from the
                            // tone buttons, so the two paths can send different tones.
                            event.onClick(str+pv_tone.getSe());
                            popWindow.dismiss();
                        } else {
                            // Invalid input shows a short toast and leaves the popup open for
                            // another try.
                            ToastUtils.showShort("请输入符合规则的拼音");
                        }
                    }
                }
            }
        });

        // typeTone is an instance field, so it is reset to "1" here to keep a tone chosen in an
        // earlier popup from carrying into this one.
        typeTone = "1";
        tv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tone button turns its own background orange, greys the other four and
                // records its digit in typeTone. The five listeners differ only in which view is
                // orange and which digit is stored.
                tv_01.setBackgroundResource(R.drawable.shape_bg_orange_8);
                tv_02.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_03.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_04.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_05.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                typeTone = "1";
            }
        });
        tv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_01.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_02.setBackgroundResource(R.drawable.shape_bg_orange_8);
                tv_03.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_04.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_05.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                typeTone = "2";
            }
        });
        tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_01.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_02.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_03.setBackgroundResource(R.drawable.shape_bg_orange_8);
                tv_04.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_05.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                typeTone = "3";
            }
        });
        tv_04.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_01.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_02.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_03.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_04.setBackgroundResource(R.drawable.shape_bg_orange_8);
                tv_05.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                typeTone = "4";
            }
        });
        tv_05.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_01.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_02.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_03.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_04.setBackgroundResource(R.drawable.shape_bg_grey_edit_8);
                tv_05.setBackgroundResource(R.drawable.shape_bg_orange_8);
                typeTone = "5";
            }
        });

        // The wheel offers tones 1 to 5 and starts at index 0, which is "1" and matches the
        // default typeTone.
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        list.add("4");
        list.add("5");
        pv_tone.setData(list,0);
        // The returned selection is not kept; the confirm handler calls getSe again at tap time to
        // read the current wheel value.
        pv_tone.getSe();//得到滚轮选中的结果
    }

    /**
     * Three-option menu: the first option sends "add", the second sends "remove" and the third
     * only closes. Every choice dismisses the popup.
     */
    public void setMusic(final View parent, final OnClickListener event){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_music, null, false);
        popWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        packagePopWindow();
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        TextView tv_01=view.findViewById(R.id.tv_01);
        TextView tv_02=view.findViewById(R.id.tv_02);
        TextView tv_03=view.findViewById(R.id.tv_03);

        tv_01.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event!=null){
                    event.onClick("add");
                }
                popWindow.dismiss();
            }
        });
        tv_02.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event!=null){
                    event.onClick("remove");
                }
                popWindow.dismiss();
            }
        });
        tv_03.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });

    }

    /**
     * Lets the user choose one of a speaker's emotion variants and preview it. event receives the
     * selected key on confirm, and event2 receives a demo URL on play without the popup closing.
     */
    public void setSpeakerEmotion(final View parent, InformantEntity en, final OnClickListener event, final OnClickListener event2){
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_speaker_emotion, null, false);
        popWindow = new PopupWindow(view,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        packagePopWindow();
        popWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);

        ImageView iv_cancle=view.findViewById(R.id.iv_cancle);
        ImageView iv_ok=view.findViewById(R.id.iv_ok);
        RecyclerView recycler = view.findViewById(R.id.recycler);
        TextView tv_play = view.findViewById(R.id.tv_play);

        // A local copy keeps the adapter and the click handlers on one list. A null source gives
        // an empty list rather than a null.
        final List<SpeakerEmotionCacheVOListDTO> list = new ArrayList<>();
        if (en.getSpeakerEmotionCacheVOList()!=null){
            list.addAll(en.getSpeakerEmotionCacheVOList());
        }

        // Maps each emotion name to its image URL for the adapter. A duplicate name keeps the last
        // entry, and a read or parse failure is only logged, keeping whatever entries were added
        // before it.
        final Map<String,String> map = new HashMap<>();
        try {
            String json = VTBStringUtils.getJson("zhubo/情绪.json",mContext);
            JSONArray jsonArray = new JSONArray(json);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                map.put(jsonObject.getString("emotionName"),jsonObject.getString("imageUrl"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recycler.setLayoutManager(manager);
        recycler.addItemDecoration(new ItemDecorationPading(6));
        final SpeakerEmotionAdapter adapter = new SpeakerEmotionAdapter(mContext,list,R.layout.item_speaker_emotion,map);
        // The selection key starts as the entity's own speaker value; tapping an item replaces it.
        adapter.setKey(en.getSpeaker());
        recycler.setAdapter(adapter);

        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The key becomes the tapped item's speaker value, and notifyDataSetChanged
                // rebinds every row so all rows see the new key.
                adapter.setKey(list.get(position).getSpeaker());
                adapter.notifyDataSetChanged();
            }
        });

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event!=null){
                    // Sends the key as it stands, which is en.getSpeaker() if no item was tapped.
                    event.onClick(adapter.getKey());
                }
                popWindow.dismiss();
            }
        });

        tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = "";
                // Takes the demo URL of the first item whose speaker equals the key. For example,
                // if the key matches the third item, that item's demo URL is used.
                for (int i = 0; i < list.size(); i++) {
                    if (adapter.getKey().equals(list.get(i).getSpeaker())){
                        url = list.get(i).getDemoUrl();
                        break;
                    }
                }
                // Fall back to the first emotion's demo when the selected one has none
                if (StringUtils.isEmpty(url) && !list.isEmpty()){
                    url = list.get(0).getDemoUrl();
                }
                // An empty list sends an empty string. The popup stays open, so the user can play
                // again or confirm.
                if (event2!=null){
                    event2.onClick(url);
                }
            }
        });

    }


    /**
     * speed is on the tenths scale used by setSpeechSpeed. intonation is a raw bar value.
     */
    public void showPlayRegulate(View v, float speed,int intonation,final OnSpeedListener event) {
        view = LayoutInflater.from(mContext).inflate(R.layout.pop_play_regulate, null, false);
        popWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        packagePopWindow();
        popWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);

        ImageView iv_cancle = view.findViewById(R.id.iv_cancle);
        ImageView iv_ok = view.findViewById(R.id.iv_ok);
        SeekBar seekBar = view.findViewById(R.id.seekBar);
        TextView textView5 = view.findViewById(R.id.textView5);
        // Uses the same tenths conversion as setSpeechSpeed: 0.5 becomes progress 5 and the label
        // "0.5X".
        seekBar.setProgress(new BigDecimal(speed*10).intValue());
        textView5.setText((Float.valueOf(seekBar.getProgress()))/10+"X");


        TextView tv_size_02 = view.findViewById(R.id.tv_size_02);
        final SeekBar seekBar_02 = view.findViewById(R.id.seekBar_02);
        // Intonation goes into the second bar unchanged, and its label shows the raw integer, so
        // 50 shows "50". SeekBar clamps values outside its range.
        seekBar_02.setProgress(intonation);
        tv_size_02.setText(seekBar_02.getProgress()+"");

        iv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWindow.dismiss();
            }
        });
        iv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (event != null) {
                    // Both values are read at tap time: speed as the float progress/10 and
                    // intonation as the raw progress.
                    event.onClick((Float.valueOf(seekBar.getProgress()))/10,seekBar_02.getProgress());
                }
                popWindow.dismiss();
            }
        });

        //拖动监听
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser){
                    try {
                        textView5.setText((Float.valueOf(progress))/10+"X");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        //拖动监听
        seekBar_02.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // As with the speed bar, only user drags update this label.
                if (fromUser){
                    try {
                        tv_size_02.setText(progress+"");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Holds the tone digit chosen with the five buttons in setTone and is read when the entry box
     * is empty. It is shared across calls, which is why the tone popup resets it when it opens.
     */
    private String typeTone = "1";

    /**
     * Callback for showPlayRegulate that receives speed as progress/10, so progress 12 gives 1.2,
     * and intonation as the raw bar progress.
     */
    public interface OnSpeedListener {
       void onClick( float speed,int intonation);
   }
}
