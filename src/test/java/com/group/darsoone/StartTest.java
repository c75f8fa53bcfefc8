/*
 * Checks what StartActivity does at launch, in the order its inputs take effect: the stored token,
 * the network state, extras from notifications or the download service, the
 * notification-permission dialog and a stored forced update. With a token it shows four bottom
 * tabs on the mobile_navigation graph and fills SharedViewModel asynchronously, while without a
 * token it finishes into login. UpdateActivity is tested both when reached from a stored update
 * and when started directly, and Launcher is expected to behave like StartActivity.
 */
package com.group.darsoone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.group.darsoone.adm.core.DownloadManagerPro;
import com.group.darsoone.service.DownloadingService;
import com.group.darsoone.storage.DataStore;
import com.group.darsoone.utils.DownloadManagerHandler;
import com.group.darsoone.view.Launcher;
import com.group.darsoone.view.NoInternetActivity;
import com.group.darsoone.view.SharedViewModel;
import com.group.darsoone.view.StartActivity;
import com.group.darsoone.view.UpdateActivity;
import com.group.darsoone.view.login.ActivityLogin;
import com.group.darsoone.view.product.ProductActivity;
import com.group.darsoone.view.profile.DiscountActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(StubRunner.class)
public class StartTest extends JobCase {

    @Test
    public void launcherWithoutTokenOpensLogin() {
        // Without a stored token the launcher intent still targets StartActivity, which opens
        // login and finishes.
        DataStore.clearAll();
        Intent launch = launcher();
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = start(StartActivity.class, launch);
        opened(ActivityLogin.class);
        assertTrue(start.isFinishing());
    }

    @Test
    public void launcherWithTokenShowsTheTabsAndLoadsTheData() {
        // The tab bar has four items, and the nav graph starts on nav_1.
        StartActivity start = start(StartActivity.class, launcher());
        Menu menu = ((BottomNavigationView) start.findViewById(R.id.navView)).getMenu();
        assertEquals(4, menu.size());
        NavController nav = Navigation.findNavController(start, R.id.nav_host_fragment_activity_main3);
        assertEquals(R.id.mobile_navigation, nav.getGraph().getId());
        assertEquals(R.id.nav_1, nav.getCurrentDestination().getId());
        // showCategoriesTab is expected to move the nav host to nav_3.
        start.showCategoriesTab();
        assertEquals(R.id.nav_3, nav.getCurrentDestination().getId());
        // All five LiveData values are loaded asynchronously, so the test waits for every one of
        // them before reading the profile phone or the categories.
        SharedViewModel model = model(start);
        TestHost.waitFor(() -> model.getFeeds().getValue() != null && model.getCategories_root().getValue() != null
                && model.getUser_course_root().getValue() != null && model.getProfile_model_root().getValue() != null
                && model.getCart_count_root().getValue() != null);
        assertEquals(TestHost.PHONE, model.getProfile_model_root().getValue().data.user.phone_number);
        assertFalse(model.getCategories_root().getValue().data.categories.isEmpty());
    }

    @Test
    public void openDiscountWinsOverCourseToken() {
        // When both extras are present, OPEN_DISCOUNT is handled and COURSE_TOKEN is not.
        start(StartActivity.class, launcher().putExtra("COURSE_TOKEN", "any").putExtra("OPEN_DISCOUNT", true));
        opened(DiscountActivity.class);
        start(StartActivity.class, launcher().putExtra("COURSE_TOKEN", "any"));
        // With only COURSE_TOKEN, ProductActivity receives it as "course_token".
        assertEquals("any", opened(ProductActivity.class).getStringExtra("course_token"));
    }

    @Test
    public void offlineOpensNoInternetBeforeAnyRequest() throws Exception {
        // A null active network is what StartActivity is expected to treat as offline.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        StartActivity start = start(StartActivity.class, launcher());
        opened(NoInternetActivity.class);
        assertTrue(start.isFinishing());
        SharedViewModel model = model(start);
        // Roughly 1.5 seconds of 50 ms sleeps with idle passes gives any request that had been
        // started time to fill the model, so the null checks below show that none was made.
        for (int i = 0; i < 30; i++) {
            Thread.sleep(50);
            TestHost.waitFor(() -> true);
        }
        assertNull(model.getProfile_model_root().getValue());
        assertNull(model.getCategories_root().getValue());

        // Try again while still offline shows the no_internet_title toast.
        NoInternetActivity offline = start(NoInternetActivity.class);
        offline.findViewById(R.id.btnTryAgain).performClick();
        assertEquals(app.getString(R.string.no_internet_title), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionDialogPrecedesTheRequest() {
        // No permission is requested until the explanation dialog is confirmed, and confirming it
        // requests POST_NOTIFICATIONS alone.
        StartActivity start = start(StartActivity.class, launcher());
        assertNull(shadowOf(start).getLastRequestedPermission());
        View confirm = ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm);
        confirm.performClick();
        assertArrayEquals(new String[]{Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(start).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void stopDownloadServicePausesEveryTaskAndStopsTheService() throws Exception {
        // The latch holds the media host's reply, and the server socket takes any free loopback
        // port with a backlog of 10.
        CountDownLatch release = new CountDownLatch(1);
        try (ServerSocket host = new ServerSocket(0, 10, InetAddress.getLoopbackAddress())) {
            // A media host that answers only when released, so the download still runs when the stop arrives.
            Thread media = new Thread(() -> {
                try {
                    // Each connection reads request lines up to the blank line that ends the
                    // headers, waits for the release and then sends an 8-byte body; once the
                    // socket is closed, accept throws and the thread leaves its loop.
                    while (true) try (Socket s = host.accept()) {
                        BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                        while (!in.readLine().isEmpty()) ;
                        release.await();
                        s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 8\r\nConnection: close\r\n\r\n12345678".getBytes());
                    }
                } catch (Exception closed) {
                }
            });
            // As a daemon, the media thread does not keep the test JVM alive after the test ends.
            media.setDaemon(true);
            media.start();
            DownloadManagerHandler downloads = DownloadManagerHandler.getInstance(app);
            downloads.initDownloadManagerPro();
            int id = downloads.addTask("held", "http://127.0.0.1:" + host.getLocalPort() + "/held.mp4", 0);
            downloads.startDownload(id);
            // The STOP_DOWNLOAD_SERVICE extra has to stop DownloadingService while the task is
            // still waiting on the host.
            start(StartActivity.class, launcher().putExtra("STOP_DOWNLOAD_SERVICE", true));
            assertEquals(DownloadingService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
            // Once the reply is released, the task leaves DOWNLOADING and is expected to end up
            // PAUSED rather than finished.
            release.countDown();
            TestHost.waitFor(() -> downloads.getTask(id).state != DownloadManagerPro.DOWNLOADING);
            assertEquals(DownloadManagerPro.PAUSED, downloads.getTask(id).state);
        }
    }

    @Test
    public void storedUpdateAbove27OpensThePrompt() {
        // A stored version code of 27 opens no prompt, and StartActivity clears the forced-update
        // flag.
        Loader.prefManager.setForceUpdateEnable(true);
        Loader.prefManager.setForceUpdateVersionCode(27);
        assertFalse(start(StartActivity.class, launcher()).isFinishing());
        assertFalse(Loader.prefManager.getForceUpdateEnable());
        assertNull(shadowOf(app).getNextStartedActivity());

        // Version 28 finishes StartActivity into UpdateActivity, which shows its dialog.
        Loader.prefManager.setForceUpdateEnable(true);
        Loader.prefManager.setForceUpdateVersionCode(28);
        Loader.prefManager.setForceUpdateLink("https://t.me/courses");
        assertTrue(start(StartActivity.class, launcher()).isFinishing());
        UpdateActivity prompt = start(UpdateActivity.class, opened(UpdateActivity.class));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("tg://resolve?domain=courses", shadowOf(app).getNextStartedActivity().getDataString());
        // Cancel finishes the prompt when the update is cancelable.
        dialog.findViewById(R.id.btnCancel).performClick();
        assertTrue(prompt.isFinishing());
    }

    @Test
    public void promptWithoutLinkOpensTheStoreAndMayNotBeCancelled() {
        // With no link, the update button opens the app's Play Store page, cancel is hidden and
        // the dialog stays open.
        start(UpdateActivity.class, new Intent(app, UpdateActivity.class).putExtra("UPDATE_CANCELABLE", false));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.btnCancel).getVisibility());
        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.group.darsoone",
                shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void olderLauncherStartsLikeTheStart() {
        // Launcher uses the same nav host and tab methods, and going back from nav_3 returns to
        // nav_1.
        Launcher launcher = start(Launcher.class);
        NavController nav = Navigation.findNavController(launcher, R.id.nav_host_fragment_activity_main3);
        assertEquals(R.id.nav_1, nav.getCurrentDestination().getId());
        launcher.showCategoriesTab();
        assertEquals(R.id.nav_3, nav.getCurrentDestination().getId());
        nav.popBackStack();
        assertEquals(R.id.nav_1, nav.getCurrentDestination().getId());
        // Without a token, Launcher finishes and opens login just as StartActivity does.
        DataStore.clearAll();
        assertTrue(start(Launcher.class).isFinishing());
        opened(ActivityLogin.class);
    }
}
