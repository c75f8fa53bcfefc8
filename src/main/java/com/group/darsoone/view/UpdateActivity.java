/*
 * Hosts an update dialog built from R.layout.force_update, with its title, text and button labels
 * taken from Intent extras and replaced by string resources when they are blank. UPDATE_CANCELABLE
 * decides both whether the dialog can be dismissed and whether the cancel button is shown. The
 * update button opens the given link, turning links that match the checked prefix into a tg
 * resolve URI, or opens the market page when there is no link. Any dismissal finishes the
 * activity, which exists only around the dialog.
 */
package com.group.darsoone.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.group.darsoone.R;
import com.group.darsoone.utils.Utils;

public class UpdateActivity extends AppCompatActivity {

    String updateLink="";
    String updateButton="";
    String updateCancelButton="";
    String updateText="";
    String updateTitle="";
    /**
     * The true default holds only when there are no extras at all. With extras present but no
     * UPDATE_CANCELABLE key, getBoolean returns false and the dialog becomes non-cancelable.
     */
    boolean cancelable=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setDefaultNightMode applies to the whole app, not only this screen, and forces light
        // mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);


        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Read without a default, so the value may be null; the update handler checks for null
            // before using it.
            updateLink = extras.getString("UPDATE_LINK");
            // These reads default to "", so the trim checks below never meet null when a key is
            // missing.
            updateButton = extras.getString("UPDATE_BUTTON", "");
            updateCancelButton = extras.getString("UPDATE_CANCEL_BUTTON", "");
            updateTitle= extras.getString("UPDATE_TITLE", "");
            updateText= extras.getString("UPDATE_TEXT", "");
            cancelable= extras.getBoolean("UPDATE_CANCELABLE");
        }

        dialog.setCancelable(cancelable);
        dialog.setContentView(R.layout.force_update);

        // set the custom dialog components - texts and buttons
        Button btnUpdate = dialog.findViewById(R.id.btnUpdate);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        TextView txtUpdateText = dialog.findViewById(R.id.txtUpdateText);
        TextView txtUpdateTitle = dialog.findViewById(R.id.txtUpdateTitle);

        // Blank text such as "  " counts as missing, so the resource string is shown instead.
        if(updateButton.trim().isEmpty()){
            btnUpdate.setText(getString(R.string.Update));
        }else{
            btnUpdate.setText(updateButton);
        }

        if(updateCancelButton.trim().isEmpty()){
            btnCancel.setText(getString(R.string.UpdateCancel));
        }else{
            btnCancel.setText(updateCancelButton);
        }
        if(updateText.trim().isEmpty()){
            txtUpdateText.setText(getString(R.string.force_update_text));
        }else{
            txtUpdateText.setText(updateText);
        }
        if(updateTitle.trim().isEmpty()){
            txtUpdateTitle.setText(getString(R.string.force_update_title));
        }else{
            txtUpdateTitle.setText(updateTitle);
        }

        if(cancelable){
            btnCancel.setVisibility(View.VISIBLE);
        }else{
            btnCancel.setVisibility(View.GONE);
        }

        // Cancel dismisses the dialog and finishes the activity.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != updateLink && !updateLink.isEmpty()){
                    try {
                        if (updateLink.startsWith("https://t.me")) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse("tg://resolve?domain=" + updateLink.substring(updateLink.lastIndexOf('/') + 1)));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            return;
                        } else {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse(updateLink)));
                        }

                    }catch (Exception ex){
                        // An exception from startActivity, such as no app handling the URI, is
                        // printed, and execution continues to the dismiss below.
                        ex.printStackTrace();
                    }
                }else{
                    // With no link, the app's own package is opened in the market instead.
                    Utils.openAppInMarket(UpdateActivity.this, "com.group.darsoone");
                }

                // A non-cancelable dialog stays up after Update, so the user cannot get past it.
                if (cancelable) {
                    dialog.dismiss();
                }
            }
        });

        // Every dismissal, whether from the cancel button, a back press or the update button, ends
        // the activity.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });

        dialog.show();

    }
}
