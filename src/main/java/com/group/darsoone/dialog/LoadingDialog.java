package com.group.darsoone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.group.darsoone.R;

import java.lang.ref.WeakReference;

/**
 * Modal spinner that shows one layout and cannot be dismissed by the user, only by code.
 */
public class LoadingDialog extends Dialog {

    public static WeakReference<Context> context;
    public static LoadingDialog dialog;

    public LoadingDialog(Context context) {
        super(context);
        LoadingDialog.context = new WeakReference<>(context);
        setContentView(R.layout.loading_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Builds a new dialog from the context of the most recent constructor call, after closing the
     * one an earlier Show left open. Nothing shows once that activity is finishing or gone.
     */
    public static void Show(){
        Dismiss();
        Context c = context == null ? null : context.get();
        if (c == null || (c instanceof Activity && (((Activity) c).isFinishing() || ((Activity) c).isDestroyed())))
            return;
        dialog = new LoadingDialog(c);
        dialog.show();
    }
    /**
     * Any exception from dismissing is ignored, including when Show was never called.
     */
    public static void Dismiss(){
        try {
            dialog.dismiss();
            dialog = null;
        }catch (Exception e){}
    }


}
