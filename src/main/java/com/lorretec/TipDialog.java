/*
 * Builds a dialog that shows a message and two labelled buttons and does not close on an outside
 * touch. Each button first dismisses the dialog and then calls its TipListener method. When the
 * listener is an InputTipListener, the input view is shown and the right button also hands that
 * view to onInputConfirm after onRightClick. Cancelling the dialog dismisses it and calls cancel.
 */
package com.lorretec;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huawei.himovceif.R;

public final class TipDialog extends BaseDialog {
    /**
     * leftText and rightText label the left and right buttons. tipListener must
     * not be null, because every handler calls it without a check.
     */
    public TipDialog(@NonNull Context context, String message, String leftText, String rightText, final TipListener tipListener) {
        super(context);
        // Must come before the findViewById calls below, which otherwise find no views and fail at
        // setText.
        setContentView(R.layout.dialog_tip);
        setCanceledOnTouchOutside(false);
        TextView mTipInfo = findViewById(R.id.tipInfo);
        TextView mLeftBtn = findViewById(R.id.leftBtn);
        TextView mRightBtn = findViewById(R.id.rightBtn);
        mTipInfo.setText(message);
        mLeftBtn.setText(leftText);
        mRightBtn.setText(rightText);
        if (tipListener instanceof InputTipListener)
            findViewById(R.id.input).setVisibility(View.VISIBLE);
        mLeftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
                tipListener.onLeftClick();
            }
        });
        mRightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                dismiss();
                tipListener.onRightClick();
                // Runs after dismiss and onRightClick, and looks the input view up again on each
                // click.
                if (tipListener instanceof InputTipListener)
                    ((InputTipListener) tipListener).onInputConfirm(findViewById(R.id.input));
            }
        });
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public final void onCancel(DialogInterface dialog) {
                dismiss();
                tipListener.cancel();
            }
        });
    }

    public interface InputTipListener extends TipListener {
        void onInputConfirm(EditText editText);
    }

    public interface TipListener {
        void cancel();

        void onLeftClick();

        void onRightClick();
    }
}
