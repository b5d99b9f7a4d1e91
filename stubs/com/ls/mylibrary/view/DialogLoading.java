// Stands in for com.ls.mylibrary's DialogLoading: a dialog showing a spinning progress indicator.
package com.ls.mylibrary.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class DialogLoading extends Dialog {
    public DialogLoading(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(new ProgressBar(context));
    }
}
