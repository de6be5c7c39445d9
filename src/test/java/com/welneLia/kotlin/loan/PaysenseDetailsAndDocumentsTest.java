/*
 * Drives the two Paysense forms reached from PaysenseDetailsSteps, the user-details form and the
 * document upload, under Robolectric against the stub backend, checking the requests they make and
 * the JSON they send. Two shadows are installed for the whole class through @Config: one lets an
 * image be decoded from a file descriptor, and the other closes descriptors through
 * FileInputStream. Each test starts from a reset backend, a signed-in user and session id
 * ps-sess-77 on SingletonUserDetails, and a spinner-selection property set by one test is cleared
 * after every test. The document test walks the gallery, crop and upload round trip by handing
 * each started intent's result back by hand.
 */
package com.welneLia.kotlin.loan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.kotlin.loan.activity.DocumentUploadActivity;
import com.welneLia.kotlin.loan.activity.PaysenseDetailsSteps;
import com.welneLia.kotlin.loan.activity.PaysenseUserDetails;
import com.welneLia.start.Screens;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import stubbackend.StubBackend;

/** The Paysense details step's later forms: the user's details and the documents, each from PaysenseDetailsSteps. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PaysenseDetailsAndDocumentsTest.FileImageDecoder.class, PaysenseDetailsAndDocumentsTest.FileClosing.class})
public class PaysenseDetailsAndDocumentsTest {
    /**
     * Robolectric's ImageDecoder lacks SDK 34's nCreate(fd, length, ...), so an image opened from a file (the
     * cropped picture) decoded to nothing; this reads the file through the stream decoder it does have.
     */
    @Implements(android.graphics.ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        /**
         * Hands the descriptor to the stream overload of nCreate that the shadow already
         * implements; 8192 is only the size of the scratch buffer that overload reads through, and
         * the other arguments pass through unchanged.
         */
        @Implementation
        protected static android.graphics.ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                android.graphics.ImageDecoder.Source source) throws IOException {
            return nCreate(new FileInputStream(fd), new byte[8192], preferAnimation, source);
        }
    }

    // Static, so every test in the class uses the same stub; setUp resets it first so recorded
    // requests do not carry over.
    private static final StubBackend backend = StubBackend.shared();
    private ACApplication app;

    @Before
    public void setUp() {
        backend.reset();
        app = ApplicationProvider.getApplicationContext();
        Screens.signedIn(app).commit();
        // Every Paysense request in these tests is expected to carry this session id as
        // x-sessionid.
        SingletonUserDetails.getInstance().setSessionId("ps-sess-77");
    }

    @After
    public void tearDown() {
        // A system property outlives the test, so it is cleared here, whether or not the test
        // passed, to return later tests to Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void userDetailsArePrefilledCompletedAndSaved() throws Exception {
        // Robolectric otherwise calls a spinner's listener again on every setSelection, even of the row already
        // selected, which the framework does not (the sub-industry listener re-selects its own row).
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // The steps screen runs first because it fetches and stores the saved user details that
        // the details form fills itself from.
        PaysenseDetailsSteps steps = Robolectric.buildActivity(PaysenseDetailsSteps.class, new Intent(app, PaysenseDetailsSteps.class)
                .putExtra("max_eligible_amount", 50000).putExtra("phone", "9800000002")).setup().get();
        Screens.idleUntil("the saved details", 10_000, () -> SingletonUserDetails.getInstance().getUserDetailsOptions() != null);
        Screens.tap(steps, "Employer details");
        // Built from the intent the steps screen started, so the form receives exactly the extras
        // it was given.
        PaysenseUserDetails screen = Robolectric.buildActivity(PaysenseUserDetails.class,
                shadowOf(steps).getNextStartedActivity()).setup().get();
        // Waits on the employer name because the form is filled asynchronously from the saved
        // details.
        Screens.idleUntil("the form filled from the saved details", 10_000,
                () -> screen.binding.cv1.actEmployerName.getText().toString().equals("Acme Corp"));
        // At this point the latest user-details request is the OPTIONS fetch; the PUT checked
        // further down has not been made yet.
        assertEquals("OPTIONS", backend.last("/users/v1/external/user-details").method);
        assertEquals("ps-sess-77", backend.last("/users/v1/external/autocomplete/industries").headers.get("x-sessionid"));
        assertEquals("HDFC Bank", screen.binding.cv1.actEmployerBank.getText().toString());
        // The payment mode is expected to be preselected from the saved details, not picked by the
        // test.
        assertEquals("Cheque", screen.binding.cv1.spinnerPaymentMode.getSelectedItem());
        Screens.tap(screen, "Employment details"); // each section opens from its heading
        Spinner subIndustry = screen.binding.cv1.spinnerIndustrySubCategory;
        Screens.idleUntil("the sub-industries", 10_000, () -> subIndustry.getAdapter() != null);
        // Tapping the spinner opens its drop-down as a popup window, whose content view is where
        // the row is tapped.
        Screens.tap(subIndustry);
        Screens.tap(shadowOf(app).getLatestPopupWindow().getContentView(), "Hardware");
        pressed();

        Screens.tap(screen, "Address details");
        screen.binding.cv2.etPaysenseCurrentAddressLine1.setText("12 Lake Road");
        screen.binding.cv2.etPaysenseCurrentAddressLine2.setText("Indiranagar");
        screen.binding.cv2.etPaysenseCurrentAddressCity.setText("Bengaluru");
        screen.binding.cv2.etPaysenseCurrentAddressState.setText("Karnataka");
        screen.binding.cv2.etPaysenseCurrentAddressPincode.setText("560038");
        // With "Same address" tapped the permanent address is expected to copy the current one, as
        // the permanent_is_current flag and the 560038 postal code below check.
        Screens.tap(screen, "Same address");
        Screens.tap(screen, "Family details");
        screen.binding.cv3.etPaysenseFatherName.setText("Ravi Rao");
        screen.binding.cv3.etPaysenseMotherName.setText("Lata Rao");
        Screens.tap(screen, "Single");
        Screens.tap(screen, "Update"); // the saved details' submit
        Screens.idleUntil("the details saved", 10_000,
                () -> Screens.texts(screen).contains("We have successfully saved your details."));

        StubBackend.Request sent = backend.last("/users/v1/external/user-details");
        // The save goes to the same path as the earlier fetch, with PUT instead of OPTIONS.
        assertEquals("PUT", sent.method);
        JSONObject body = new JSONObject(sent.body);
        JSONObject employment = body.getJSONObject("employment");
        assertEquals("Acme Corp", employment.getString("employer_name"));
        assertEquals("Cheque", employment.getString("payment_mode"));
        // Bank id 7 for HDFC Bank comes through from the prefilled details, since the test never
        // changes the bank.
        assertEquals("7", employment.getJSONObject("bank").getString("id"));
        // 42 is the id expected for the Hardware sub-industry picked from the popup.
        assertEquals("42", employment.getJSONObject("sub_industry").getString("id"));
        // The account number and branch were never typed, so they are expected to come straight
        // from the saved details.
        assertEquals("50100012345", body.getJSONObject("bank_account").getString("number"));
        assertEquals("HDFC0000123", body.getJSONObject("bank_account").getString("branch"));
        JSONObject address = body.getJSONObject("address");
        assertTrue(address.getBoolean("permanent_is_current"));
        assertEquals("560038", address.getJSONObject("permanent_address").getString("postal_code"));
        // The "Single" option is expected to be sent in lower case.
        assertEquals("single", body.getJSONObject("kyc").getString("marital_status"));
    }

    /** Android closes a file by reaching into FileDescriptor's fields, which this JVM keeps closed: closed as the JVM does. */
    @Implements(className = "libcore.io.IoBridge", isInAndroidSdk = false)
    public static class FileClosing {
        @Implementation
        protected static void closeAndSignalBlockedThreads(FileDescriptor fd) throws IOException {
            // Closing a FileInputStream built on the descriptor closes the descriptor; the null
            // and valid() checks make a missing or already closed one a no-op.
            if (fd != null && fd.valid()) new FileInputStream(fd).close();
        }
    }

    @Test
    public void documentsAreAskedForAndTheCroppedPanIsUploaded() throws Exception {
        // As PaysenseDetailsSteps' "upload documents" opens it.
        DocumentUploadActivity screen = Robolectric.buildActivity(DocumentUploadActivity.class,
                new Intent(app, DocumentUploadActivity.class).putExtra("phone", "9800000002")).setup().get();
        // doc1 is the first document section; its category spinner gets an adapter only once the
        // requirements have arrived.
        Spinner kinds = screen.findViewById(R.id.doc1).findViewById(R.id.sp_img_category);
        Screens.idleUntil("the PAN section", 10_000, () -> kinds.getAdapter() != null);
        // The requirements (GET), then the documents that meet them (OPTIONS on the same path).
        assertEquals(java.util.List.of("GET", "OPTIONS"), backend.requests().stream()
                .filter(r -> r.path.equals("/docs/v1/external/requirements")).map(r -> r.method)
                .collect(java.util.stream.Collectors.toList()));
        assertEquals("ps-sess-77", backend.last("/docs/v1/external/requirements").headers.get("x-sessionid"));
        assertEquals("Pan Card", ((TextView) screen.findViewById(R.id.doc1).findViewById(R.id.tv_header)).getText().toString());
        // The PAN section is expected to offer a single category.
        assertEquals(1, kinds.getAdapter().getCount());
        // The add-image slot gets its click listener only after the section is filled, so tapping
        // it earlier would do nothing.
        Screens.idleUntil("the PAN's slot", 10_000, () -> screen.binding.doc1.addImage1.hasOnClickListeners());

        Screens.tap(screen.binding.doc1.addImage1);
        Screens.tap(screen, "Choose from Gallery");
        // The chooser's rows take a tap only after the press state has shown.
        pressed();
        Intent gallery = shadowOf(screen).getNextStartedActivity();
        // The gallery's answer is replaced by this content URI, backed by the PNG registered
        // below.
        Uri picked = Uri.parse("content://media/external/images/media/88");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 40 by 30 bitmap compressed to PNG gives the cropper a real image to decode.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registering the stream lets the ContentResolver open the picked URI as it would a
        // gallery image.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        // Hands the gallery result back as a successful pick; the screen is expected to respond by
        // starting the cropper.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = shadowOf(screen).getNextStartedActivity();
        // The cropper runs as its own activity built from that intent, and its result code and
        // data are then passed back to the screen by hand.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        Screens.tap(screen, "Upload documents");
        Screens.idleUntil("the upload's answer", 10_000,
                () -> Screens.texts(screen).contains("Successfully uploaded your documents."));
        StubBackend.Request sent = backend.last("/api/v1/paysense_upload_docs");
        assertEquals("9800000002", sent.query.get("phone"));
        // The only document is expected to be the PAN, with document type id 11.
        JSONObject doc = new JSONObject(sent.body).getJSONArray("docs").getJSONObject(0);
        assertEquals("pan", doc.getString("name"));
        assertEquals(11, doc.getInt("document_type_id"));
        // The image is only checked to be non-empty, not decoded.
        assertTrue(doc.getString("image").length() > 0);
    }

    @Test
    public void documentsWithNothingRequiredStopLoading() {
        // The requirements answer an object, not a list, when nothing is left to upload.
        backend.answer("/docs/v1/external/requirements", 200, "{\"data\": [], \"required\": {}}");
        // This answer leaves nothing to show, so the only check is that the loader ends up hidden
        // rather than left running.
        DocumentUploadActivity screen = Robolectric.buildActivity(DocumentUploadActivity.class,
                new Intent(app, DocumentUploadActivity.class).putExtra("phone", "9800000002")).setup().get();
        Screens.idleUntil("the loader to stop", 10_000, () -> screen.binding.loanProgressbar.getVisibility() == View.GONE);
    }

    @Test
    public void theDocumentsScreenTurnedShowsItsSectionsAgain() {
        org.robolectric.android.controller.ActivityController<DocumentUploadActivity> controller = Robolectric.buildActivity(
                DocumentUploadActivity.class, new Intent(app, DocumentUploadActivity.class).putExtra("phone", "9800000002")).setup();
        Screens.idleUntil("the PAN section", 10_000, () -> controller.get().binding.doc1.spImgCategory.getAdapter() != null);
        controller.recreate(); // as turning the phone does
        // recreate() replaces the activity, so the new instance is fetched again instead of
        // reusing the one from before.
        DocumentUploadActivity screen = controller.get();
        // Waits again because the new instance loads its sections afresh.
        Screens.idleUntil("the PAN section again", 10_000, () -> screen.binding.doc1.spImgCategory.getAdapter() != null);
        assertEquals("Pan Card", screen.binding.doc1.tvHeader.getText().toString());
    }

    /** A list's item takes its tap once the press has shown. */
    private static void pressed() {
        // getPressedStateDuration is how long a view shows its pressed state; idling the main
        // looper for that long lets the deferred click run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
    }
}
