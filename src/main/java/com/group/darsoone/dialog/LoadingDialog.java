package com.group.darsoone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.group.darsoone.R;

/**
 * Modal spinner that shows one layout and cannot be dismissed by the user, only by code.
 */
public class LoadingDialog extends Dialog {

    public static Context context;
    public static LoadingDialog dialog;

    public LoadingDialog(Context context) {
        super(context);
        LoadingDialog.context = context;
        setContentView(R.layout.loading_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Builds a new dialog from the context of the most recent constructor call.
     */
    public static void Show(){
        dialog = new LoadingDialog(context);
        dialog.show();
    }
    /**
     * Any exception from dismissing is ignored, including when Show was never called.
     */
    public static void Dismiss(){
        try {
            dialog.dismiss();
        }catch (Exception e){}
    }


}
