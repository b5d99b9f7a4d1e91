/*
 * Builds and immediately shows an AlertDialog titled 提示 with the given message, where 确定 runs
 * onClickListenerOk and 取消 runs onClickListenerCancel. Either button also dismisses the dialog,
 * even with a null listener.
 */
package com.quanonix.www.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogUtils {
    public static void showDialog(Activity activity,String content,DialogInterface.OnClickListener onClickListenerOk,
                                  DialogInterface.OnClickListener onClickListenerCancel){
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("提示")
                .setMessage(content)
                .setPositiveButton("确定",onClickListenerOk)
                .setNegativeButton("取消",onClickListenerCancel)
                .create();
        dialog.show();
    }
}
