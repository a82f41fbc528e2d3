package com.k9.adsdk.s.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

/**提示对话框*/
public class TipDialog {

    private final AlertDialog.Builder builder;

    public TipDialog(Activity activity) {
        builder = new AlertDialog.Builder(activity).setCancelable(false);
    }

    public TipDialog a(String title) {
        builder.setTitle(title);
        return this;
    }

    public TipDialog b(String message) {
        builder.setMessage(message);
        return this;
    }

    /**第二个按钮，text为null时没有*/
    public TipDialog a(String text, View.OnClickListener listener) {
        if (text != null) {
            builder.setNegativeButton(text, click(listener));
        }
        return this;
    }

    /**主按钮*/
    public TipDialog b(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text, click(listener));
        return this;
    }

    public void a() {
        builder.show();
    }

    private static DialogInterface.OnClickListener click(final View.OnClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(((AlertDialog) dialog).getButton(which));
                }
            }
        };
    }
}
