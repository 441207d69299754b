/*
 * Builds the "mine" tab. It hides one settings row for a single distribution channel, binds a
 * switch to the event manager's personalization flag, and reports a tab view on every resume. Row
 * clicks open the agreement, privacy, about or feedback screens. The switch is set from the stored
 * value before its listener is attached, so that first setChecked does not fire a write back.
 */
package com.cynonia.assistant.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.cynonia.assistant.R;
import com.cynonia.assistant.common.App;
import com.cynonia.assistant.databinding.FraMainMyBinding;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public void initView() {
        // Only the row's visibility changes for this channel value; the switch inside it is still
        // set and wired below.
        if(App.viterbi_app_channel.equals("huawei")){
            binding.llGxh.setVisibility(View.GONE);
        }
        // The one-argument overload reads the current flag, and the two-argument overload in the
        // listener stores the new one.
        binding.stGxh.setChecked(VTBEventMgr.getInstance().statEventPersonalType(getActivity()));
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reporting here rather than in initView counts each return to this tab, not just the
        // first creation.
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB2);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        // Clicks on views that have no case here fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.ll_mine_tiaokuan:
                Intent intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // Both document rows open the same activity, and the "type" extra carries the enum
                // constant's name to pick agreement or privacy; the two name extras go along
                // unchanged.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例工作室");
                intent.putExtra("replayAppName", "\u8d85\u7ea7\u5f55\u97f3\u5c0f\u80fd\u624b");
                startActivity(intent);
                break;
            case R.id.ll_mine_yinsi:
                Intent intent2 = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent2.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent2.putExtra("replayCompanyName", "示例工作室");
                intent2.putExtra("replayAppName", "\u8d85\u7ea7\u5f55\u97f3\u5c0f\u80fd\u624b");
                // Of the two document screens, only the privacy one also receives the channel
                // value.
                intent2.putExtra("channelType", App.viterbi_app_channel);
                startActivity(intent2);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_message:
                //意见反馈
                skipAct(FeedbackActivity.class);
                break;
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

}
