/*
 * Covers registration of a new number, editing of an existing profile, and the profile tab inside
 * StartActivity. Registration passes through the real login and code screens, and the test expects
 * them to end on ActivityEditProfile with the "register" extra, where submitting is refused until
 * a password is typed. The edit test waits for the grade spinner and the profile fields to load
 * asynchronously before submitting, then reopens the screen to see the saved value. The tab test
 * waits for ProfileFragment to become the nav host's primary fragment, then clicks each card and
 * expects the matching screen to open, and finally logs out through a confirm dialog.
 */
package com.group.darsoone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.group.darsoone.storage.DataStore;
import com.group.darsoone.view.ActivityBasket;
import com.group.darsoone.view.StartActivity;
import com.group.darsoone.view.login.ActivityLogin;
import com.group.darsoone.view.login.ActivityVerify;
import com.group.darsoone.view.profile.ActivityEditProfile;
import com.group.darsoone.view.profile.DiscountActivity;
import com.group.darsoone.view.profile.FavoriteActivity;
import com.group.darsoone.view.profile.ProfileFragment;
import com.group.darsoone.view.profile.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CourseServer;

@RunWith(StubRunner.class)
public class ProfileTest extends JobCase {
    /**
     * A number the registration test expects the stub server to treat as unregistered, so
     * verifying its code leads to ActivityEditProfile rather than StartActivity.
     */
    private static final String NEW_USER = "09390000009";

    @Test
    public void newNumberRegistersOnlyWithAPassword() {
        DataStore.clearAll();
        ActivityLogin login = start(ActivityLogin.class);
        ((EditText) login.findViewById(R.id.Edt_put_number)).setText(NEW_USER);
        login.findViewById(R.id.Button_Login).performClick();
        // The code screen is started from the intent that login produced, so it receives the phone
        // extra exactly as login sent it.
        ActivityVerify verify = start(ActivityVerify.class, opened(ActivityVerify.class));
        ((EditText) verify.findViewById(R.id.otpInput)).setText(CourseServer.lastCode(NEW_USER));
        verify.findViewById(R.id.button_verify).performClick();
        // The edit screen has to be opened in registration mode, which the "register" boolean
        // extra signals.
        Intent register = opened(ActivityEditProfile.class);
        assertTrue(register.getBooleanExtra("register", false));

        ActivityEditProfile edit = start(ActivityEditProfile.class, register);
        // The grade spinner gets its adapter only after an asynchronous load, so submitting
        // earlier would run against an empty form.
        TestHost.waitFor(() -> ((Spinner) edit.findViewById(R.id.spiner)).getAdapter() != null);
        ((EditText) edit.findViewById(R.id.name)).setText("Sara");
        // Without a password, submit shows the empty-password toast and starts no screen.
        edit.findViewById(R.id.btnsubmit).performClick();
        assertEquals("پسورد نباید خالی باشد", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.pass)).setText("secret7");
        edit.findViewById(R.id.btnsubmit).performClick();
        opened(StartActivity.class);
    }

    @Test
    public void updateLoadsTheProfileAndGradesThenSendsAndCloses() {
        // DataStore is not cleared here, so the screen loads the stored user's profile rather than
        // an empty one.
        ActivityEditProfile edit = start(ActivityEditProfile.class);
        Spinner grades = edit.findViewById(R.id.spiner);
        TextView name = edit.findViewById(R.id.name);
        // Both the grade list and the name are loaded asynchronously, so the test waits for both
        // before it reads or submits anything.
        TestHost.waitFor(() -> grades.getAdapter() != null && name.getText().length() > 0);
        assertEquals("علی", name.getText().toString());
        // The spinner is expected to list at least four grades.
        assertTrue(grades.getAdapter().getCount() >= 4);
        ((EditText) edit.findViewById(R.id.email)).setText("ali.r@example.com");
        edit.findViewById(R.id.btnsubmit).performClick();
        // After a successful submit the screen finishes by itself instead of opening another
        // screen.
        TestHost.waitFor(edit::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
        // A second edit screen that shows the new email proves that the update was stored on the
        // server, not only kept in the first screen.
        TextView email = start(ActivityEditProfile.class).findViewById(R.id.email);
        TestHost.waitFor(() -> "ali.r@example.com".equals(email.getText().toString()));
    }

    @Test
    public void profileTabShowsTheUserOpensItsScreensAndLogsOut() {
        // Selecting nav_4 changes the destination inside the nav host, and its child fragment
        // manager's primary navigation fragment is the tab currently shown.
        StartActivity start = start(StartActivity.class, launcher());
        ((BottomNavigationView) start.findViewById(R.id.navView)).setSelectedItemId(R.id.nav_4);
        FragmentManager tabs = start.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_main3)
                .getChildFragmentManager();
        TestHost.waitFor(() -> tabs.getPrimaryNavigationFragment() instanceof ProfileFragment);
        View profile = tabs.getPrimaryNavigationFragment().requireView();
        TextView name = profile.findViewById(R.id.txt_user_name), count = profile.findViewById(R.id.txt_cart_count);
        // Name and cart count are filled asynchronously, and the count becomes visible only once
        // the cart has loaded.
        TestHost.waitFor(() -> name.getText().length() > 0 && count.getVisibility() == View.VISIBLE);
        assertEquals("علی رضایی", name.getText().toString());
        assertEquals(TestHost.PHONE, ((TextView) profile.findViewById(R.id.txt_user_number)).getText().toString());
        // The stored user's cart is expected to hold one item.
        assertEquals("1", count.getText().toString());

        // buttons and screens are parallel arrays, so the click at index i must open screens[i],
        // and both arrays must keep the same order and length.
        int[] buttons = {R.id.btn_edt, R.id.basket, R.id.item_card_favo, R.id.item_card_wallet, R.id.item_card_discount};
        Class<?>[] screens = {ActivityEditProfile.class, ActivityBasket.class, FavoriteActivity.class, WalletActivity.class, DiscountActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            profile.findViewById(buttons[i]).performClick();
            opened(screens[i]);
        }
        // Exit only takes effect after the confirm dialog; it then opens login, clears the token
        // and finishes StartActivity.
        profile.findViewById(R.id.item_card_exit).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        opened(ActivityLogin.class);
        assertNull(DataStore.GetAuthorization());
        assertTrue(start.isFinishing());
    }
}
