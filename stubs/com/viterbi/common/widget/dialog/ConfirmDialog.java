// Stand-in for the maker's base library (com.viterbi.common): a confirm/cancel dialog with a title and a message.
package com.viterbi.common.widget.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog extends AlertDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, OnDialogClickListener listener) {
        super(context);
        setTitle(title);
        setMessage(message);
        setButton(BUTTON_POSITIVE, "确定", (d, which) -> listener.confirm());
        setButton(BUTTON_NEGATIVE, "取消", (d, which) -> listener.cancel());
        setOnCancelListener(d -> listener.cancel());
    }
}
