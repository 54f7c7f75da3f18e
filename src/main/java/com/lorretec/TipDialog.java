package com.lorretec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Tsylaotoule.os.R;
import com.blankj.utilcode.util.ActivityUtils;

public class TipDialog extends BaseDialog {
    public TipDialog(@NonNull Context context, String message, String leftText, String rightText, OnTipListener tipListener) {
        super(context);
        setContentView(R.layout.dialog_tip);
        setCanceledOnTouchOutside(false);
        TextView tipInfo = findViewById(R.id.tipInfo);
        TextView leftBtn = findViewById(R.id.leftBtn);
        TextView rightBtn = findViewById(R.id.rightBtn);
        tipInfo.setText(message);
        leftBtn.setText(leftText);
        rightBtn.setText(rightText);
        leftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rightBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PermissionTipListener permissionListener = (PermissionTipListener) tipListener;
                Activity activity = ActivityUtils.getTopActivity();

                PermissionRequest permissionRequest = new PermissionRequest(activity);
                permissionRequest.permission(PermissionConstants.Group.STORAGE);

                PermissionResultCallback resultCallback = new PermissionResultCallback(permissionListener);
                permissionRequest.request(resultCallback);
            }
        });

        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismiss();
            }
        });
    }

    public interface OnTipListener {
    }
}
