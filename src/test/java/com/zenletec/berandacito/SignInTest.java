/*
 * These tests drive the sign-in and account screen through Robolectric. Each test opens
 * ActLoginRegister, with or without a CODE extra, types into its fields and clicks btnAction. It
 * then waits for one of three things: a dialog message, the OTP screen, or the next activity the
 * screen starts. OTP codes are never predicted; they are read back from the backend's outbox.
 * Tests that need an existing session first write the profile with signInBudi or signInSiti, then
 * check what Util stored. Every flow keeps the same order: answer the confirm dialog, wait for the
 * OTP screen, type the code, then idle the looper so the verification can run.
 */
package com.zenletec.berandacito;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.zenletec.berandacito.utils.Util;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.ClinicBackend;

/** Sign-in and the patient's account (ActLoginRegister) and the logout in MainActivity, against the stand-in. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignInTest extends AppTest {
    /**
     * The dialog text MainActivity is expected to show after sign-in or registration, also passed
     * to it as the DIALOG extra; the newline is part of the text, because the checks use equals.
     */
    private static final String WELCOME = "Selamat datang di\nBeranda Cito";
    private static final String BUDI = "budi.santoso@mail.test", SITI = "siti.rahmawati@mail.test";
    /**
     * awaitDialog matches messages exactly, so these texts must equal the app's wording to the
     * character; OTP_BY_MAIL_AND_WA differs from the registration text used later, which ends
     * "yang terdaftar aktif".
     */
    private static final String OTP_BY_MAIL = "Kode OTP akan dikirimkan melalui email untuk keperluan verifikasi. Mohon pastikan alamat email sudah benar dan aktif.";
    private static final String OTP_BY_MAIL_AND_WA = "Kode OTP akan dikirimkan melalui email dan WhatsApp untuk keperluan verifikasi. Mohon pastikan email dan nomor HP sudah benar dan aktif.";
    /**
     * The same text the backend's register route returns with status 409 when the email or phone
     * already belongs to an account.
     */
    private static final String TAKEN = "Email atau nomor HP sudah terdaftar";

    /**
     * A null code leaves the intent without a CODE extra, which the tests use for the plain
     * sign-in form; "password", "profil" and "order" open the other forms. setup() runs the
     * activity up to resumed, so its views exist when this returns.
     */
    private static ActLoginRegister open(String code) {
        Intent intent = new Intent(context(), ActLoginRegister.class);
        if (code != null) intent.putExtra("CODE", code);
        return Robolectric.buildActivity(ActLoginRegister.class, intent).setup().get();
    }

    /** Stores a seeded account's profile as sign-in does. */
    private static void signInBudi() {
        // The id, RM number, name, email and phone are the ones the email sign-in test gets back
        // from the server, so a test starting here sees the profile a real sign-in would leave.
        Util.storeUserData(context(), "2", "00200100001", "Budi Santoso", BUDI, "080012345001", "3578011203850001", "1",
                "1985-03-12", "Jl. Kertajaya No. 45, Surabaya", false);
    }

    private static void signInSiti() {
        // The address given here is the one editProfileWarns... types back in, so that only the
        // email differs on its last attempt.
        Util.storeUserData(context(), "3", "00200100002", "Siti Rahmawati", SITI, "080012345002", "3174056507900002", "2",
                "1990-07-25", "Jl. Gandaria Tengah No. 8, Jakarta Selatan", false);
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void check(Activity a, int... ids) {
        for (int id : ids) ((CheckBox) a.findViewById(id)).setChecked(true);
    }

    /**
     * Returns null when no dialog has been shown, when the latest one is no longer showing, or
     * when it has no tvMessage view; this lets the result be polled safely. Only the most recent
     * dialog is read.
     */
    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        TextView tv = d == null || !d.isShowing() ? null : d.findViewById(R.id.tvMessage);
        return tv == null ? null : tv.getText().toString();
    }

    /**
     * Polls until the latest dialog shows exactly this message, then returns that dialog so the
     * caller can click its buttons.
     */
    private static Dialog awaitDialog(String message) {
        waitFor("the dialog \"" + message + "\"", () -> message.equals(dialogMessage()));
        return ShadowDialog.getLatestDialog();
    }

    /** Answers the confirm dialog with "Kirim OTP" and returns the code that then reaches {@code to}. */
    private static String sendOtp(Activity a, String confirm, String to) {
        awaitDialog(confirm).findViewById(R.id.btnOkChoice).performClick();
        return awaitOtp(a, to);
    }

    /** The OTP screen asks for the code sent to {@code to}; the code is read from the stand-in's outbox. */
    private static String awaitOtp(Activity a, String to) {
        TextView msg = a.findViewById(R.id.tvMsgOTP);
        // Both conditions are needed: in the two-step flows the OTP screen is already visible from
        // the email step, so only the message ending in the new address or number shows that the
        // second step has begun.
        waitFor("the OTP screen for " + to, () -> a.findViewById(R.id.layoutOTP).getVisibility() == View.VISIBLE
                && msg.getText().toString().endsWith(to));
        List<ClinicBackend.Message> outbox = backend.outbox();
        // The scan runs from the newest message backwards, because earlier codes to the same
        // address may still be in the outbox; the newest one is the code now being asked for.
        for (int i = outbox.size() - 1; i >= 0; i--) {
            if (outbox.get(i).to().equals(to)) {
                // Matches four digits between an asterisk or '>' and an asterisk or '<', e.g.
                // "*4821*" or ">4821<".
                Matcher m = Pattern.compile("[*>](\\d{4})[*<]").matcher(outbox.get(i).text());
                // Only the newest message to this recipient is examined; if it holds no code, the
                // test fails instead of falling back to an older message.
                assertTrue("no OTP in the message to " + to, m.find());
                return m.group(1);
            }
        }
        throw new AssertionError("nothing sent to " + to);
    }

    /** Types the code into the four boxes as a person does, then lets the verification's delay pass. */
    private static void enterOtp(Activity a, String code) {
        // Assumes a code of exactly four characters; a shorter one throws from substring.
        int[] boxes = {R.id.etDigit1, R.id.etDigit2, R.id.etDigit3, R.id.etDigit4};
        for (int i = 0; i < 4; i++) {
            EditText box = a.findViewById(boxes[i]);
            // Each box takes focus before its digit, in the order a person typing would produce.
            box.requestFocus();
            box.setText(code.substring(i, i + 1));
        }
        // Advances the main looper by two seconds of virtual time, so delayed work posted by the
        // verification runs before the test checks its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /**
     * Adds one to the last digit modulo 10, e.g. "4829" becomes "4820" and "1234" becomes "1235".
     * The result always differs from the real code in that digit, so it is a sure wrong code.
     */
    private static String otherCode(String code) {
        return code.substring(0, 3) + (char) ('0' + (code.charAt(3) - '0' + 1) % 10);
    }

    private static Intent awaitStarted(Activity a, Class<?> type) {
        // Peeking first only waits; getNextStartedActivity then takes the intent off the queue, so
        // a later call sees only the next start.
        waitFor(type.getSimpleName() + " to start", () -> shadowOf(a).peekNextStartedActivity() != null);
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Null when the TextInputLayout shows no error.
     */
    private static String error(Activity a, int til) {
        CharSequence e = ((TextInputLayout) a.findViewById(til)).getError();
        return e == null ? null : e.toString();
    }

    private static void newPassword(Activity a, String password) {
        // The password form appears only after the OTP step, so it is awaited before typing. The
        // same value goes into both fields, so the confirmation always matches.
        waitFor("the new password form", () -> a.findViewById(R.id.passwordForm).getVisibility() == View.VISIBLE);
        type(a, R.id.edpasswordnew, password);
        type(a, R.id.edpasswordconfirm, password);
        a.findViewById(R.id.btnAction).performClick();
    }

    @Test
    public void logInWithEmailStoresTheProfileAndOpensHomeWithTheWelcome() {
        ActLoginRegister a = open(null);
        type(a, R.id.edusername, BUDI);
        type(a, R.id.edpassword, "Budi2024");
        a.findViewById(R.id.btnAction).performClick();

        Intent home = awaitStarted(a, MainActivity.class);
        assertEquals("2", Util.getdata(a, "user_id"));
        assertEquals("00200100001", Util.getdata(a, "rm"));
        assertEquals("Budi Santoso", Util.getdata(a, "name"));
        assertEquals("080012345001", Util.getdata(a, "nomorhp"));
        // The sign-in screen is expected to finish once it hands over to MainActivity.
        assertTrue(a.isFinishing());
        // MainActivity is built from the intent sign-in produced, so the welcome dialog checked
        // next comes from what that intent carries.
        Robolectric.buildActivity(MainActivity.class, home).setup();
        assertEquals(WELCOME, dialogMessage());
    }

    @Test
    public void logInRefusesEmptyFieldsAndShowsTheServersMessageForAWrongPassword() {
        ActLoginRegister a = open(null);
        // With both fields empty, one click is expected to set both field errors, not only the
        // first.
        a.findViewById(R.id.btnAction).performClick();
        assertEquals("Email/Nomor HP harus diisi", error(a, R.id.tilUsername));
        assertEquals("Password harus diisi", error(a, R.id.tilPassword));

        type(a, R.id.edusername, BUDI);
        type(a, R.id.edpassword, "Salah123");
        a.findViewById(R.id.btnAction).performClick();
        // The backend answers a wrong password with 401 and this message; the app is expected to
        // show it verbatim.
        awaitDialog("Password yang Anda masukkan salah");
        assertNull(shadowOf(a).getNextStartedActivity());
        // Util.getdata gives "" for a key never stored, so this proves sign-in stored nothing.
        assertEquals("", Util.getdata(a, "user_id"));
    }

    @Test
    public void logInWithPhoneNeedsTheWhatsAppCodeAndRefusesAWrongOne() {
        ActLoginRegister a = open(null);
        // A phone number as the username leads to the WhatsApp-only confirm dialog below.
        type(a, R.id.edusername, "080012345001");
        type(a, R.id.edpassword, "Budi2024");
        a.findViewById(R.id.btnAction).performClick();
        String code = sendOtp(a, "Kode OTP akan dikirimkan melalui WhatsApp untuk keperluan verifikasi. Mohon pastikan nomor HP aktif.", "080012345001");

        // A wrong code first: nothing may be stored, and the real code must still be accepted
        // afterwards.
        enterOtp(a, otherCode(code));
        awaitDialog("Mohon maaf kode OTP tidak sesuai");
        assertEquals("", Util.getdata(a, "user_id"));

        enterOtp(a, code);
        assertEquals(WELCOME, awaitStarted(a, MainActivity.class).getStringExtra("DIALOG"));
        // The email is stored even though sign-in used the phone, because it comes from the
        // account the server returns.
        assertEquals(BUDI, Util.getdata(a, "email"));
    }

    @Test
    public void registerChecksThenVerifiesEmailAndWhatsAppAndSignsIn() throws Exception {
        ActLoginRegister a = open(null);
        // tvButton switches the screen to the registration form.
        a.findViewById(R.id.tvButton).performClick();
        type(a, R.id.edname, "Andi Wijaya");
        type(a, R.id.edemail, "andi.wijaya@mail.test");
        type(a, R.id.edhp, "080012345077");
        type(a, R.id.edpasswordnew, "Andi2024");
        type(a, R.id.edpasswordconfirm, "Andi2024");
        check(a, R.id.cbConfirm, R.id.cbConsent);
        a.findViewById(R.id.btnAction).performClick();

        String mailCode = sendOtp(a, "Kode OTP akan dikirimkan melalui email dan WhatsApp untuk keperluan verifikasi. Mohon pastikan email dan nomor HP yang terdaftar aktif.", "andi.wijaya@mail.test");
        enterOtp(a, mailCode);
        // After the email code, the WhatsApp code is asked for without a second confirm dialog.
        String waCode = awaitOtp(a, "080012345077");
        screenshot(a, new File("target/signin-otp.png"));
        View empty = a.findViewById(R.id.etDigit2), focused = a.findViewById(R.id.etDigit1);
        focused.requestFocus();
        // Samples the left edge at half height of an empty digit box. The edge must contrast with
        // the screen background, and the focused box's edge must differ visibly from the empty
        // one.
        int edge = pixel(empty, 0, empty.getHeight() / 2);
        assertTrue(contrast(edge, a.getColor(R.color.loginBkColor)) >= 2);
        assertTrue(contrast(edge, pixel(focused, 0, focused.getHeight() / 2)) >= 1.5);
        enterOtp(a, waCode);

        assertEquals(WELCOME, awaitStarted(a, MainActivity.class).getStringExtra("DIALOG"));
        assertEquals("Andi Wijaya", Util.getdata(a, "name"));
        assertEquals("080012345077", Util.getdata(a, "nomorhp"));
        // The backend gives a new account the highest existing id plus one, so only the
        // digits-only form is checked.
        assertTrue(Util.getdata(a, "user_id").matches("\\d+"));
    }

    @Test
    public void registerRefusesAnEmptyNameAndATakenEmail() {
        ActLoginRegister a = open(null);
        a.findViewById(R.id.tvButton).performClick();
        type(a, R.id.edemail, BUDI);
        type(a, R.id.edhp, "080012345088");
        type(a, R.id.edpasswordnew, "Rahasia2024");
        type(a, R.id.edpasswordconfirm, "Rahasia2024");
        check(a, R.id.cbConfirm, R.id.cbConsent);
        a.findViewById(R.id.btnAction).performClick();
        // The name check fails before anything reaches the server, so no dialog is awaited here.
        assertEquals("Nama tidak boleh kosong", error(a, R.id.tilName));

        type(a, R.id.edname, "Budi Lain");
        a.findViewById(R.id.btnAction).performClick();
        awaitDialog(TAKEN);
        // After the 409 answer the registration form must stay in place with its input.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutRegister).getVisibility());
    }

    @Test
    public void forgotPasswordSetsANewOneAfterTheEmailCode() throws Exception {
        ActLoginRegister a = open(null);
        a.findViewById(R.id.tvForgotPassword).performClick();
        type(a, R.id.edemail, "belum.terdaftar@mail.test");
        a.findViewById(R.id.btnAction).performClick();
        // An address with no account must stop the flow before any OTP is sent.
        awaitDialog("Mohon maaf email tidak terdaftar sebagai akun Beranda Cito");

        type(a, R.id.edemail, SITI);
        a.findViewById(R.id.btnAction).performClick();
        enterOtp(a, sendOtp(a, OTP_BY_MAIL, SITI));
        newPassword(a, "Lupa2025!");

        awaitDialog("Password akun Beranda Cito\nberhasil diperbarui");
        // A successful reset returns to the sign-in form on the same screen; signing in with the
        // new password then proves the backend stored it.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layoutLogin).getVisibility());
        type(a, R.id.edusername, SITI);
        type(a, R.id.edpassword, "Lupa2025!");
        a.findViewById(R.id.btnAction).performClick();
        awaitStarted(a, MainActivity.class);
    }

    @Test
    public void changePasswordVerifiesTheStoredEmailAndReturnsHome() {
        signInSiti();
        ActLoginRegister a = open("password");
        // In password mode the email field is filled from the stored profile.
        assertEquals(SITI, ((EditText) a.findViewById(R.id.edemail)).getText().toString());
        a.findViewById(R.id.btnAction).performClick();
        enterOtp(a, sendOtp(a, OTP_BY_MAIL, SITI));
        newPassword(a, "Ganti2025!");

        // Unlike the forgot-password flow, changing the password goes back to MainActivity and
        // keeps the stored profile.
        assertEquals("Password akun Beranda Cito\nberhasil diperbarui", awaitStarted(a, MainActivity.class).getStringExtra("DIALOG"));
        assertEquals("Siti Rahmawati", Util.getdata(a, "name"));
        assertEquals("080012345002", Util.getdata(a, "nomorhp"));
    }

    @Test
    public void editProfileIsConfirmedByBothCodesStoredAndSent() {
        signInBudi();
        ActLoginRegister a = open("profil");
        type(a, R.id.edAddress, "Jl. Melati No. 3, Surabaya");
        check(a, R.id.cbConfirm, R.id.cbConsent);
        a.findViewById(R.id.btnAction).performClick();
        enterOtp(a, sendOtp(a, OTP_BY_MAIL_AND_WA, BUDI));
        enterOtp(a, awaitOtp(a, "080012345001"));

        assertEquals("Profil berhasil diperbarui", awaitStarted(a, MainActivity.class).getStringExtra("DIALOG"));
        assertEquals("Jl. Melati No. 3, Surabaya", Util.getdata(a, "address"));
        HashMap<String, String> login = new HashMap<>();
        login.put("username", BUDI);
        login.put("password", "Budi2024");
        // The backend routes by path alone, so the host in this URL does not matter. Its
        // account_login answer includes the address, which is polled because the update may arrive
        // after MainActivity has started.
        waitFor("the backend to hold the new address", () -> Util.performNetworkRequestNew(
                "https://api.clinic.example/reservation/beranda/account_login", login).contains("Jl. Melati No. 3, Surabaya"));
    }

    @Test
    public void editProfileWarnsWhenNothingChangedAndRefusesEmptyAndTakenFields() {
        signInSiti();
        // The "order" code is expected to open the same profile form as "profil".
        ActLoginRegister a = open("order");
        check(a, R.id.cbConfirm, R.id.cbConsent);
        a.findViewById(R.id.btnAction).performClick();
        // Submitting with no field changed must give this warning, not an OTP.
        awaitDialog("Tidak ada perubahan yang dilakukan sehingga profil tidak diupdate");

        type(a, R.id.edAddress, "");
        a.findViewById(R.id.btnAction).performClick();
        assertEquals("Alamat tidak boleh kosong", error(a, R.id.tilAddress));

        // The address goes back to its stored value, so the taken email is the only change left.
        type(a, R.id.edAddress, "Jl. Gandaria Tengah No. 8, Jakarta Selatan");
        type(a, R.id.edemail, BUDI);
        a.findViewById(R.id.btnAction).performClick();
        awaitDialog(TAKEN);
        // A refused change must leave the stored email as it was.
        assertEquals(SITI, Util.getdata(a, "email"));
    }

    @Test
    public void logOutFromTheProfileTabForgetsTheProfileAndShowsSignIn() {
        signInSiti();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // navigation2 is the tab holding btnLogout; btnOk confirms the logout dialog.
        main.findViewById(R.id.navigation2).performClick();
        main.findViewById(R.id.btnLogout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnOk).performClick();

        assertEquals("", Util.getdata(main, "email"));
        assertEquals("", Util.getdata(main, "user_id"));
        ActLoginRegister signIn = next(main, ActLoginRegister.class);
        assertEquals(View.VISIBLE, signIn.findViewById(R.id.layoutLogin).getVisibility());
    }
}
