/*
 * Edits the user's profile, or completes a registration when the "register" extra is true.
 * onCreate starts two requests at once: one fills the name, family and email fields and records
 * the current grade, and the other fills the grade spinner with the current grade first. Whichever
 * request returns first closes the shared loading dialog. The spinner's selection callback keeps
 * SelectedGrade up to date. On submit, register mode requires a password and then calls
 * RegisterProfile before moving to StartActivity, while edit mode calls UpdateProfile and closes
 * the screen.
 */
package com.group.darsoone.view.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.group.darsoone.Loader;
import com.group.darsoone.R;
import com.group.darsoone.databinding.ActivityEditProfileBinding;
import com.group.darsoone.dialog.LoadingDialog;
import com.group.darsoone.net.ServerConnection;
import com.group.darsoone.net.model.GradeModel;
import com.group.darsoone.net.model.VerifyModel;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.StartActivity;

import java.util.ArrayList;

import org.json.JSONObject;

import www.sanju.motiontoast.MotionToast;
import www.sanju.motiontoast.MotionToastStyle;

public class ActivityEditProfile extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    private ActivityEditProfileBinding binding;
    private LoadingDialog loadingDialog;
    /**
     * These two lists run in parallel: spinner position i shows arrayListTitle.get(i) and stands
     * for grade id arrayListId.get(i). Both stay null until the grade list arrives.
     */
    private ArrayList<String> arrayListTitle;
    private ArrayList<Integer> arrayListId;

    /**
     * SelectedGrade is the grade that gets sent. CurrentGrade and GradeTitle hold the grade from the
     * profile and seed the spinner's first entry.
     */
    private int SelectedGrade = 0;
    private int CurrentGrade = 0;
    private String GradeTitle = "";
    /**
     * The flag defaults to false, which means edit mode. It chooses between RegisterProfile and
     * UpdateProfile on submit.
     */
    boolean register = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEditProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The dialog is shown once, but both startup callbacks cancel it, so the first reply,
        // success or failure, dismisses it while the other request may still be pending.
        loadingDialog = new LoadingDialog(ActivityEditProfile.this);
        loadingDialog.show();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle.getBoolean returns false when the key is absent, so a missing "register"
            // extra also means edit mode.
            register = extras.getBoolean("register");
        }

        // This request and the grade-list request run at the same time. The grade list reads
        // CurrentGrade and GradeTitle, which are only set here.
        new ServerConnection(ActivityEditProfile.this).GetProfile(new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject object) {
                loadingDialog.cancel();

                VerifyModel.Root root = Loader.gson.fromJson(object.toString(), VerifyModel.Root.class);

                VerifyModel.User user = root.data.user;

                // SetText leaves a field untouched when the server value is null or the text
                // "null", so such fields stay empty instead of showing that word.
                SetText(binding.name, user.first_name);
                SetText(binding.family, user.last_name);
                SetText(binding.email, user.email);
                CurrentGrade = user.grade_id;
                GradeTitle = user.grade_title;
                // If the grade list came first, its spinner is moved to this grade.
                if (arrayListId != null && arrayListId.contains(CurrentGrade))
                    binding.spiner.setSelection(arrayListId.indexOf(CurrentGrade));

            }

            @Override
            public void onFailed(String r) {
                loadingDialog.cancel();
            }
        });


        new ServerConnection(ActivityEditProfile.this).GetGradeList(new ServerConnection.ServerConnectionJson() {
            @Override
            public void onSuccess(JSONObject object) {
                loadingDialog.cancel();

                GradeModel.Root root = Loader.gson.fromJson(object.toString(), GradeModel.Root.class);

                // The lists are created fresh on each reply, so the spinner entries always match
                // arrayListId index for index.
                arrayListTitle = new ArrayList<String>();
                arrayListId = new ArrayList<Integer>();
                try {
                    // The current grade goes first so the spinner opens on it. If the profile has
                    // not arrived yet, this entry holds the initial 0 and an empty title, and the
                    // profile's answer selects the user's grade later.
                    arrayListTitle.add(GradeTitle);
                    arrayListId.add(CurrentGrade);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A grade whose id equals CurrentGrade is skipped so it is not listed twice. For
                // example, with CurrentGrade 3 and server grades 1, 2 and 3, the ids become [3, 1,
                // 2]. If the profile has not arrived yet, CurrentGrade is 0, so the ids are [0, 1,
                // 2, 3] and the profile reply later selects index 3.
                for (int index = 0; index < root.data.grade.size(); index++) {
                    if (root.data.grade.get(index).id != CurrentGrade) {
                        arrayListTitle.add(root.data.grade.get(index).education);
                        arrayListId.add(root.data.grade.get(index).id);
                    }

                }


                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(ActivityEditProfile.this, R.layout.spiner_item, arrayListTitle);
                // The listener is attached before the adapter, so the selection the Spinner
                // reports once the adapter is set reaches onItemSelected.
                binding.spiner.setOnItemSelectedListener(ActivityEditProfile.this);
                binding.spiner.setAdapter(dataAdapter);

            }

            @Override
            public void onFailed(String r) {
                loadingDialog.cancel();
            }
        });

        binding.btnsubmit.setOnClickListener((view) -> {

            // Only register mode checks for a password. Edit mode sends whatever the password
            // field holds, which may be empty.
            if (register) {
                // A null Editable is treated as "", so a missing text counts as an empty password
                // and shows an error toast.
                if ((binding.pass.getText() != null ? binding.pass.getText().toString() : "").isEmpty()) {
                    MotionToast.Companion.createToast(ActivityEditProfile.this, "",
                            "پسورد نباید خالی باشد", MotionToastStyle.ERROR,
                            MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                            ResourcesCompat.getFont(Loader.context, R.font.sans_mobile));
                } else {
                    loadingDialog.show();
                    // SelectedGrade is whatever the spinner last reported. It stays 0 if the grade
                    // list never loaded.
                    new ServerConnection(ActivityEditProfile.this).RegisterProfile(
                            ETVal(binding.name),
                            ETVal(binding.family),
                            ETVal(binding.email),
                            ETVal(binding.pass), SelectedGrade,
                            "developer",
                            new ServerConnection.ServerConnectionJson() {
                                @Override
                                public void onSuccess(JSONObject object) {
                                    loadingDialog.cancel();

                                    MotionToast.Companion.createToast(ActivityEditProfile.this, "",
                                            "ذخیره شد", MotionToastStyle.SUCCESS,
                                            MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                                            ResourcesCompat.getFont(Loader.context, R.font.sans_mobile));

                                    // After a successful registration, StartActivity is opened and
                                    // this screen is finished, so Back does not return to the
                                    // form.
                                    startActivity(new Intent(ActivityEditProfile.this, StartActivity.class));
                                    finish();

                                }

                                @Override
                                public void onFailed(String r) {
                                    loadingDialog.cancel();
                                }
                            });
                }

            } else {

                // Edit mode shows the dialog and sends the update without any field checks.
                loadingDialog.show();


                new ServerConnection(ActivityEditProfile.this).UpdateProfile(
                        ETVal(binding.name),
                        ETVal(binding.family),
                        ETVal(binding.email),
                        ETVal(binding.pass), SelectedGrade,
                        "developer",
                        new ServerConnection.ServerConnectionJson() {
                            @Override
                            public void onSuccess(JSONObject object) {
                                loadingDialog.cancel();

                                MotionToast.Companion.createToast(ActivityEditProfile.this, "",
                                        "ذخیره شد", MotionToastStyle.SUCCESS,
                                        MotionToast.GRAVITY_BOTTOM, MotionToast.LONG_DURATION,
                                        ResourcesCompat.getFont(Loader.context, R.font.sans_mobile));


                                // After a successful update, the screen is finished without
                                // starting another one.
                                finish();

                            }

                            @Override
                            public void onFailed(String r) {
                                loadingDialog.cancel();
                            }
                        });
            }

            // The event is logged on every tap and in both modes, including when register mode
            // stopped at the empty-password toast.
            Utils.firebaseEventLog(ActivityEditProfile.this, "BTN_SUBMIT_UPDATE_PROFILE");
        });

    }

    /**
     * SetText accepts any View and converts the text to a string with "" + text. Views of other
     * types are left unchanged.
     */
    private void SetText(View view, String text) {
        if (text == null || "null".equals(text))
            return;

        if (view instanceof TextView)
            ((TextView) view).setText("" + text);
        else if (view instanceof EditText)
            ((EditText) view).setText("" + text);

    }

    /**
     * ETVal returns the raw field text without trimming, so spaces reach the server as typed.
     */
    private String ETVal(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * A Spinner also reports its initial selection, so SelectedGrade becomes the first entry, the
     * current grade, without any user action.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Remember the id of the selected grade
        Log.e("tag", "" + String.valueOf(arrayListId.get(i)));
        // i is the spinner position. Because arrayListId was built in the same order as the
        // adapter's titles, get(i) gives the id of the grade shown at that position.
        SelectedGrade = arrayListId.get(i);

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * onResume only calls the superclass, so returning to this screen does not reload the profile
     * or the grades.
     */
    @Override
    protected void onResume() {
        super.onResume();


    }
}
