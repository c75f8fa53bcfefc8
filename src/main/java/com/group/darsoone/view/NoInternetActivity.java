/*
 * Offline screen whose try-again button checks Utils.isNetworkConnected. When a connection is
 * found it relaunches the app through its package launch intent; otherwise it shows a toast with
 * no_internet_title.
 */
package com.group.darsoone.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.group.darsoone.R;
import com.group.darsoone.databinding.ActivityNoInternetBinding;
import com.group.darsoone.utils.Utils;

public class NoInternetActivity  extends AppCompatActivity {

    private ActivityNoInternetBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNoInternetBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        binding.btnTryAgain.setOnClickListener(view -> {
            boolean internetAvailable = Utils.isNetworkConnected(this);
            if(internetAvailable){
                restartApp();
            }else {
                Utils.showToast(getApplicationContext(),getString(R.string.no_internet_title));
            }
        });

    }

    /**
     * finishAffinity closes this task's activities and startActivity sends the launch intent.
     * System.exit then ends the current process, so the relaunched app starts in a new process.
     */
    private void restartApp() {
        Context context = getApplicationContext();
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        finishAffinity();
        startActivity(mStartActivity);
        System.exit(0);
    }

}
