// Stand-in for the maker's base library (com.viterbi.common): the user agreement or privacy policy page, built from the extras "type", "replayCompanyName", "replayAppName" and "channelType".
package com.viterbi.common.baseUi;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class UserPrivacyOrAgreementActivity extends AppCompatActivity {
    public enum PRIVACY {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean privacy = PRIVACY.privacy.name().equals(getIntent().getStringExtra("type"));
        String company = getIntent().getStringExtra("replayCompanyName");
        String app = getIntent().getStringExtra("replayAppName");
        String channel = getIntent().getStringExtra("channelType");
        String body = privacy
                ? company + "重视您的隐私。《" + app + "》仅在您使用相应功能时请求权限：麦克风用于录音转文字和语音翻译，"
                + "相机用于拍照识别文字，存储用于读取和保存音频、文档。您选择的音频、录音和图片会发送到语音识别、文字识别和翻译服务，"
                + "仅用于返回识别和翻译结果。识别记录只保存在您的设备上，您可以随时删除。"
                : "欢迎使用《" + app + "》。本协议是您与" + company + "之间关于使用本应用的约定。"
                + "您应合法使用本应用提供的录音转文字、文字转语音和翻译等功能，不得用于侵犯他人权益。"
                + "识别和合成结果由自动服务生成，仅供参考。";
        if (channel != null) {
            body += "\n\n渠道：" + channel;
        }
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(privacy ? "隐私政策" : "用户协议");
        title.setTextSize(18);
        content.addView(title);
        TextView text = new TextView(this);
        text.setText(body);
        text.setPadding(0, pad, 0, 0);
        content.addView(text);
        ScrollView root = new ScrollView(this);
        root.setFitsSystemWindows(true);
        root.addView(content);
        setContentView(root);
    }
}
