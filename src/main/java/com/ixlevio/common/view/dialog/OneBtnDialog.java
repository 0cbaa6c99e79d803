package com.ixlevio.common.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixlevio.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Centered notice with an optional title, a message and a single button. The button closes the
 * dialog and then runs {@link #getLsn() lsn}. {@code isDismiss} decides whether back and touches
 * outside may close it too; false leaves the button as the only way out.
 * Java, because Kotlin callers use both the setter calls and the property forms
 * ({@code titleStr = }, {@code isDismiss = }, {@code lsn = { }}).
 */
public class OneBtnDialog extends AlertDialog {
    private String titleStr;
    private String messageStr;
    private String btnStr;
    private boolean isDismiss = true;
    private Function0<Unit> lsn;

    public OneBtnDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_one_btn);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        findViewById(R.id.tvBtn).setOnClickListener(v -> {
            dismiss();
            if (lsn != null) lsn.invoke();
        });
    }

    /** Applied on every show, so a reused dialog shows the latest texts. */
    @Override
    protected void onStart() {
        super.onStart();
        setCancelable(isDismiss);
        setCanceledOnTouchOutside(isDismiss);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvBtn = findViewById(R.id.tvBtn);
        tvTitle.setVisibility(TextUtils.isEmpty(titleStr) ? View.GONE : View.VISIBLE);
        tvTitle.setText(titleStr);
        ((TextView) findViewById(R.id.tvMessage)).setText(messageStr);
        if (!TextUtils.isEmpty(btnStr)) tvBtn.setText(btnStr);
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

    public String getBtnStr() {
        return btnStr;
    }

    /** Button label; empty keeps "知道了". */
    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    /** true (default): back and outside touches close the dialog; false: only the button does. */
    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }

    public Function0<Unit> getLsn() {
        return lsn;
    }

    /** Runs after the button has closed the dialog; read at tap time. */
    public void setLsn(Function0<Unit> lsn) {
        this.lsn = lsn;
    }
}
