package com.ixlevio.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.ixlevio.common.R;

/**
 * Centered two-button prompt: an optional title, a message, a left (cancel) and a right (confirm)
 * button. Either button closes the dialog and then reports the tap to the listener.
 * Java, because Kotlin callers use both {@code setTitleStr(..)} and {@code titleStr = ..} forms.
 */
public class ConfirmAndCancelDialog extends AlertDialog {
    private String titleStr;
    private String messageStr;
    private String leftStr;
    private String rightStr;
    /** Color resource id for the right button text; 0 keeps the layout's color. */
    private int righeTextColor;
    private onConfirmDialogListener lsn;

    public ConfirmAndCancelDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_and_cancel);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.tvLeft).setOnClickListener(v -> {
            dismiss();
            if (lsn != null) lsn.onClickLeft();
        });
        findViewById(R.id.tvRight).setOnClickListener(v -> {
            dismiss();
            if (lsn != null) lsn.onClickRight();
        });
    }

    /** Texts are applied on every show, so a reused dialog shows the latest values. */
    @Override
    protected void onStart() {
        super.onStart();
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvMessage = findViewById(R.id.tvMessage);
        TextView tvLeft = findViewById(R.id.tvLeft);
        TextView tvRight = findViewById(R.id.tvRight);
        // An empty title hides the title row, leaving the message and the two buttons.
        tvTitle.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        tvTitle.setText(titleStr);
        tvMessage.setText(messageStr);
        if (!TextUtils.isEmpty(leftStr)) tvLeft.setText(leftStr);
        if (!TextUtils.isEmpty(rightStr)) tvRight.setText(rightStr);
        if (righeTextColor != 0) {
            tvRight.setTextColor(ContextCompat.getColor(getContext(), righeTextColor));
        }
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
    }

    public String getMessageStr() {
        return messageStr;
    }

    public void setMessageStr(String messageStr) {
        this.messageStr = messageStr;
    }

    /** Left button label; empty keeps "取消". */
    public void setBtnLeft(String leftStr) {
        this.leftStr = leftStr;
    }

    /** Right button label; empty keeps "确定". */
    public void setBtnRight(String rightStr) {
        this.rightStr = rightStr;
    }

    /** Takes a color resource id (R.color.x) for the right button text. */
    public void setRigheTextColor(int righeTextColor) {
        this.righeTextColor = righeTextColor;
    }

    public onConfirmDialogListener getLsn() {
        return lsn;
    }

    /** Read at tap time, so it may be set before or after show. */
    public void setLsn(onConfirmDialogListener lsn) {
        this.lsn = lsn;
    }

    public interface onConfirmDialogListener {
        void onClickLeft();

        void onClickRight();
    }
}
