/*
 * Entry screen that requires a stored authorization, hosts the bottom-navigation tabs, tidies
 * saved download tasks, routes intent extras to other screens, and checks connectivity and a
 * stored forced-update setting. onCreate runs these steps in a fixed order. Several branches start
 * another activity and return early, so the steps after them (permission prompt, topic joins,
 * network and update checks) run only when no redirect happened.
 */
package com.group.darsoone.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.group.darsoone.Loader;
import com.group.darsoone.R;
import com.group.darsoone.adm.core.DownloadManagerPro;
import com.group.darsoone.adm.report.ReportStructure;
import com.group.darsoone.databinding.ActivityLauncherBinding;
import com.group.darsoone.service.DownloadingService;
import com.group.darsoone.storage.DataStore;
import com.group.darsoone.utils.DownloadManagerHandler;
import com.group.darsoone.utils.Utils;
import com.group.darsoone.view.login.ActivityLogin;
import com.group.darsoone.view.product.ProductActivity;
import com.group.darsoone.view.profile.DiscountActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Launcher extends AppCompatActivity {

    private ActivityLauncherBinding binding;
    private NavController navController;

    /**
     * Request code attached to the notification permission request made in
     * requestNotificationPermission.
     */
    private int REQUEST_NOTIFICATION_PERMISSION = 131;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity finishes before inflating its layout, so binding stays null on this path;
        // the return keeps the rest of onCreate from touching it.
        if(DataStore.GetAuthorization()==null){
            startActivity(new Intent(getApplicationContext(), ActivityLogin.class));
            finish();
            return;
        }

        binding=ActivityLauncherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.nav_1,
                R.id.nav_3,
                R.id.nav_2,
                R.id.nav_4)
                .build();

        // The nav host fragment lives in the inflated layout, so this lookup needs setContentView
        // to have run first.
        navController = Navigation.findNavController(this, R.id.nav_host_fragment_activity_main3);
        NavigationUI.setupWithNavController(binding.navView, navController);

        List<ReportStructure> downloadTasks = DownloadManagerHandler.getInstance(this).getAllTasks();
        // Clear stored tasks only when a task list exists and none of them is still downloading (state 2)
        boolean isFinished = downloadTasks != null;
        // A null list leaves isFinished false and skips cleanup, while an empty list keeps it
        // true, so cleanup still runs.
        if (downloadTasks != null) {
            for (ReportStructure task : downloadTasks) {
                if (task.state == DownloadManagerPro.DOWNLOADING) {
                    isFinished = false;
                    break;
                }
            }
        }
        // The try keeps a failure while clearing tasks or stopping the service from aborting the
        // rest of onCreate.
        if (isFinished) {
            try {
                DownloadManagerHandler.getInstance(this).clearAllChunksAndTasks();
                stopService(new Intent(this, DownloadingService.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (getIntent() != null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Pauses every task in the list fetched earlier, then stops the service; this runs
                // even if the cleanup above has already cleared the tasks and stopped it.
                boolean stopDownloadService = extras.getBoolean("STOP_DOWNLOAD_SERVICE", false);
                if (stopDownloadService) {
                    try {
                        if (downloadTasks != null) {
                            for (ReportStructure task : downloadTasks) {
                                DownloadManagerHandler.getInstance(this).pauseDownload(task.id);
                            }
                        }
                        stopService(new Intent(this, DownloadingService.class));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Discount wins over a course token. Neither redirect calls finish, so Launcher
                // stays on the back stack, but the permission, topic, network and update steps are
                // skipped for this launch.
                boolean showDiscountSection = extras.getBoolean("OPEN_DISCOUNT", false);
                if (showDiscountSection) {
                    startActivity(new Intent(this, DiscountActivity.class));
                    return;
                }

                // The token is forwarded under a different, lower-case key; an empty string is
                // treated like no token.
                String course = extras.getString("COURSE_TOKEN", null);
                if (course != null && !course.isEmpty()) {
                    Intent courseIntent = new Intent(this, ProductActivity.class);
                    courseIntent.putExtra("course_token", course);
                    startActivity(courseIntent);
                    return;
                }
            }
            // The action is checked even when the intent carries no extras, but only if neither
            // redirect above returned.
            final String action = getIntent().getAction();
            if (action != null && action.equalsIgnoreCase("pay_success")) {
                String mess = getString(R.string.payment_successfully);
                Utils.showToast(getApplicationContext(),mess );
            }
        }

        // Below TIRAMISU the helper does nothing, so a denied check only leads to a prompt on SDK
        // 33 and later.
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestNotificationPermission();
        }

        if (!DataStore.isJoinToAllTopic()) {
            // The flag is set only inside the callback, so a join that never calls back is
            // attempted again on the next launch.
            Utils.joinToTopic("all", () -> {
                DataStore.setJoinToAllTopic(true);
            });
        }

        if (!DataStore.isJoinAppTopic()) {
            Utils.joinToTopic("darsoone", () -> {
                DataStore.setJoinToAppTopic(true);
            });
        }

        // Offline launches end here, so the forced-update check runs only when a network is
        // connected.
        if (!Utils.isNetworkConnected(Launcher.this)) {
            startActivity(new Intent(Launcher.this, NoInternetActivity.class));
            finish();
            return;
        }
        if (Loader.prefManager.getForceUpdateEnable()) {
            boolean force = false;
            // Worked case: a stored version code of 21 forces the update, while 20 or lower clears
            // the enable flag so later launches skip this block.
            if (Loader.prefManager.getForceUpdateVersionCode() > 20) force = true;
            else Loader.prefManager.setForceUpdateEnable(false);
            String link = Loader.prefManager.getForceUpdateLink();
            String title = Loader.prefManager.getForceUpdateTitle();
            String text = Loader.prefManager.getForceUpdateText();
            String button = Loader.prefManager.getForceUpdateButton();
            String cancelButton = Loader.prefManager.getForceUpdateCancelButton();
            boolean isCancelable = Loader.prefManager.getForceUpdateCancelable();
            // All six stored values travel as extras, and Launcher finishes so Back does not
            // return to it.
            if(force) {
                Intent updateIntent = new Intent(this, UpdateActivity.class);
                updateIntent.putExtra("UPDATE_LINK", link);
                updateIntent.putExtra("UPDATE_TITLE", title);
                updateIntent.putExtra("UPDATE_TEXT", text);
                updateIntent.putExtra("UPDATE_BUTTON", button);
                updateIntent.putExtra("UPDATE_CANCEL_BUTTON", cancelButton);
                updateIntent.putExtra("UPDATE_CANCELABLE", isCancelable);
                startActivity(updateIntent);
                finish();
            }
        }
    }

    /**
     * Copies each bundle entry into a JSON object via JSONObject.wrap; a key whose put throws is
     * logged and left out instead of failing the whole conversion.
     */
    public JSONObject bundleToJson(Bundle bundle){
        JSONObject object=new JSONObject();
        for (String key : bundle.keySet()) {
            try {
                object.put(key, JSONObject.wrap(bundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return object;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Selecting the bottom-nav item with the same id routes menu picks through the navigation
        // set up in onCreate.
        binding.navView.setSelectedItemId(item.getItemId());
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets code holding this activity switch to the nav_3 tab programmatically.
     */
    public void showCategoriesTab() {
        binding.navView.setSelectedItemId(R.id.nav_3);
    }

    private void requestNotificationPermission() {
        // The dialog appears only on SDK 33 and later, and the system permission request is made
        // only from the dialog's click callback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Utils.showPermissionDialog(this, true,
                    getString(R.string.notification_permission_title),
                    getString(R.string.notification_permission_message),
                    View.GONE,
                    (v) -> {
                        requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                                REQUEST_NOTIFICATION_PERMISSION);
                    });
        }
    }
}
