/*
 * Drives the sign-in screens against the stub course server: number entry with its terms dialog,
 * one-time-code verification with its resend timer, and password verification. Each test clears
 * DataStore first, so no stored authorization decides which screen opens. The tests expect the
 * same login button to lead to the code screen for OTP_USER and to the password screen for
 * TestHost.PHONE, passing the number on in the "phone" extra. After a successful verification each
 * test checks that StartActivity opens and that DataStore now holds an authorization.
 */
package com.group.darsoone;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.group.darsoone.storage.DataStore;
import com.group.darsoone.view.StartActivity;
import com.group.darsoone.view.login.ActivityLogin;
import com.group.darsoone.view.login.ActivityVerify;
import com.group.darsoone.view.login.ActivityVerifyPwd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.CourseServer;

@RunWith(StubRunner.class)
public class LoginTest extends JobCase {
    /**
     * A number that the login test expects to be sent to code verification, unlike TestHost.PHONE,
     * which is expected to go to the password screen.
     */
    private static final String OTP_USER = "09120000002";

    @Test
    public void loginOpensTheScreenOfTheServersMethod() {
        DataStore.clearAll();
        ActivityLogin login = start(ActivityLogin.class);
        // The terms text opens a dialog that has to be accepted, and the test checks that
        // accepting closes it.
        login.findViewById(R.id.txtTerms).performClick();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.btnAcceptTerms).performClick();
        assertFalse(terms.isShowing());
        // Pressing login with an empty number must not leave the loading dialog showing.
        login.findViewById(R.id.Button_Login).performClick();
        assertFalse(login.getLoadingDialog().isShowing());

        EditText phone = login.findViewById(R.id.Edt_put_number);
        phone.setText(OTP_USER);
        login.findViewById(R.id.Button_Login).performClick();
        // The code screen has to receive the typed number in the "phone" extra, because the verify
        // tests start it with only that extra.
        assertEquals(OTP_USER, opened(ActivityVerify.class).getStringExtra("phone"));
        phone.setText(TestHost.PHONE);
        login.findViewById(R.id.Button_Login).performClick();
        assertEquals(TestHost.PHONE, opened(ActivityVerifyPwd.class).getStringExtra("phone"));
    }

    @Test
    public void codeSignsInAndMayBeResentAfterTheTimer() {
        DataStore.clearAll();
        // ActivityVerify reads the number from the "phone" extra, and its header text has to
        // contain it.
        ActivityVerify verify = start(ActivityVerify.class, new Intent(app, ActivityVerify.class).putExtra("phone", OTP_USER));
        assertTrue(((TextView) verify.findViewById(R.id.header_phone_placeholder)).getText().toString().contains(OTP_USER));
        // Verifying with no code typed must not leave the loading dialog showing.
        verify.findViewById(R.id.button_verify).performClick();
        assertFalse(verify.getLoadingDialog().isShowing());

        TextView resend = verify.findViewById(R.id.resend_timer);
        // Resend stays locked while the countdown runs, and advancing the main looper clock by 90
        // seconds is expected to unlock it.
        assertFalse(resend.isClickable());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(90));
        assertTrue(resend.isClickable());
        // A resend waits for the confirmation toast and then locks the link again, so the
        // countdown has started over.
        resend.performClick();
        TestHost.waitFor(() -> "کد تایید ارسال شد".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(resend.isClickable());

        // The code is read after the resend, so it is the latest one the stub issued for this
        // number.
        String code = CourseServer.lastCode(OTP_USER);
        ((EditText) verify.findViewById(R.id.otpInput)).setText(code);
        verify.findViewById(R.id.button_verify).performClick();
        // On success StartActivity opens and a token is stored, and no captured log line may
        // contain the code or the token.
        opened(StartActivity.class);
        String token = DataStore.GetAuthorization();
        assertNotNull(token);
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            assertFalse(item.msg, item.msg.contains(code) || item.msg.contains(token));

        // A fresh verify screen's wrong-number link goes back to the login screen.
        start(ActivityVerify.class, new Intent(app, ActivityVerify.class).putExtra("phone", OTP_USER))
                .findViewById(R.id.txtWrongPhoneNumber).performClick();
        opened(ActivityLogin.class);
    }

    @Test
    public void passwordSignsInAndSendCodeSwitchesToTheCode() {
        DataStore.clearAll();
        Intent intent = new Intent(app, ActivityVerifyPwd.class).putExtra("phone", TestHost.PHONE);
        ActivityVerifyPwd pwd = start(ActivityVerifyPwd.class, intent);
        // "Send code" moves to code verification with the same phone and finishes the password
        // screen.
        pwd.findViewById(R.id.send_code).performClick();
        assertEquals(TestHost.PHONE, opened(ActivityVerify.class).getStringExtra("phone"));
        assertTrue(pwd.isFinishing());

        // The same intent is reused, because the first password screen has already finished.
        pwd = start(ActivityVerifyPwd.class, intent);
        // Verifying with an empty password must not leave the loading dialog showing.
        pwd.findViewById(R.id.button_verify).performClick();
        assertFalse(pwd.getLoadingDialog().isShowing());
        ((EditText) pwd.findViewById(R.id.Edt_pwd)).setText(TestHost.PASSWORD);
        // The correct TestHost.PASSWORD signs in, opens StartActivity and stores an authorization.
        pwd.findViewById(R.id.button_verify).performClick();
        opened(StartActivity.class);
        assertNotNull(DataStore.GetAuthorization());
    }
}
