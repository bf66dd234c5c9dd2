/*
 * Walks the merchant application. A form screen offers one row per step, and each step is its own
 * screen, opened for a result, where pictures are picked; a final submit stores the application,
 * which the tests read back through MineAccountPeek. startStep, pick and finishStep carry out the
 * round trips Robolectric doesn't run on its own: the started-for-result intent is read off the
 * shadow, the answer is fed back with receiveResult, and idle lets the posted work run. The tests
 * cover a full food application and its status on the mine tab, refusals before anything is
 * stored, a switch of store type, and a step whose picture upload failed.
 */
package com.dradalix.locallife.moduleImp.mine;

import static com.dradalix.locallife.AppTestSupport.click;
import static com.dradalix.locallife.AppTestSupport.fill;
import static com.dradalix.locallife.AppTestSupport.idle;
import static com.dradalix.locallife.AppTestSupport.lastToast;
import static com.dradalix.locallife.AppTestSupport.logIn;
import static com.dradalix.locallife.AppTestSupport.text;
import static com.dradalix.locallife.AppTestSupport.waitFor;
import static com.dradalix.locallife.moduleImp.mine.MineTestSupport.logoutDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import localserver.LocalLifeServer;
import localserver.MineAccountPeek;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ServiceProvider;

/**
 * A merchant application made step by step, each step's pictures picked and uploaded on its own
 * screen, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineMerchantApplyTest {

    private static final String TEL = "13900139003";

    private LocalLifeServer server;

    /**
     * Counts picked files within one test so each file name is new. JUnit makes a new instance per
     * test, so it restarts at 0.
     */
    private int picks;

    @Before
    public void startServer() throws Exception {
        server = LocalLifeServer.start(0);
        ServiceProvider.setBaseUrl(server.baseUrl());
        // Logged in before each test, because the application is stored under this phone.
        logIn(server, TEL);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void applicationWithItsPicturesReachesTheServerAndItsStatusShows() throws Exception {
        // The tab's controller is kept so that pause and resume later make it reload the
        // application status.
        ActivityController<MineTabHostActivity> tab = Robolectric.buildActivity(MineTabHostActivity.class).setup();
        // Before anything is submitted, the server reports that no application exists.
        waitFor(() -> "暂未申请".equals(text(tab.get(), R.id.tv_sjrz_status)));
        click(tab.get(), R.id.tv_sjrz);
        Intent apply = shadowOf(tab.get()).getNextStartedActivity();
        assertEquals(MineSJRZActivity.class.getName(), apply.getComponent().getClassName());
        MineSJRZActivity form = Robolectric.buildActivity(MineSJRZActivity.class, apply).setup().get();
        fillStoreDetails(form);
        click(form, R.id.cb_agreement);
        click(form, R.id.tv_agreement);
        MineStoreProxyActivity agreement = Robolectric.buildActivity(MineStoreProxyActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        WebView page = agreement.findViewById(R.id.webview);
        // The agreement screen loads the server's store page, polled because the load is started
        // after setup.
        waitFor(() -> (server.baseUrl() + "page/store").equals(shadowOf(page).getLastLoadedUrl()));

        // The person step takes two pictures, one for each side of the ID.
        ShadowActivity.IntentForResult step = startStep(form, R.id.ll_person);
        MinePersonActivity person = Robolectric.buildActivity(MinePersonActivity.class, step.intent).setup().get();
        pick(person, R.id.iv_positive);
        pick(person, R.id.iv_other_side);
        finishStep(form, step, person);
        assertEquals("已上传", text(form, R.id.tv_person_status));

        step = startStep(form, R.id.ll_business_license);
        MineBusinessLicenseActivity business = Robolectric.buildActivity(MineBusinessLicenseActivity.class, step.intent).setup().get();
        // For the default food type the business step hides the hygiene picture and asks for the
        // food permit instead.
        assertEquals(View.GONE, business.findViewById(R.id.iv_hygienic_side).getVisibility());
        pick(business, R.id.iv_positive);
        pick(business, R.id.iv_food_approve);
        finishStep(form, step, business);
        assertEquals("已上传", text(form, R.id.tv_business_status));

        step = startStep(form, R.id.ll_store_head);
        MineStoreHeadLicenseActivity head = Robolectric.buildActivity(MineStoreHeadLicenseActivity.class, step.intent).setup().get();
        // Five pictures: the refusal test shows that the first alone is not enough and that four
        // more indoor photos are required, matching the four entries of indoorPics below.
        for (int id : new int[]{R.id.iv_other_first, R.id.iv_other_second, R.id.iv_other_third, R.id.iv_other_four, R.id.iv_other_five}) {
            pick(head, id);
        }
        finishStep(form, step, head);
        assertEquals("已上传", text(form, R.id.tv_store_head_status));

        click(form, R.id.bt_submit);
        waitFor(form::isFinishing);
        assertEquals("申请已提交，请等待审核", lastToast());
        // The stored application is read from the server as a map of field names to values.
        Map<String, String> application = MineAccountPeek.application(server, TEL);
        assertEquals("蜀香小馆", application.get("storeName"));
        // The default type is stored as "1"; after switching to hotel below it becomes "2".
        assertEquals("1", application.get("storeType"));
        for (String picture : new String[]{"idcardFrontPic", "idcardBackPic", "storefrontPic", "businessPic", "businessLicensePic"}) {
            assertTrue(picture, application.get(picture).startsWith(server.baseUrl() + "files/upload/"));
        }
        // The indoor pictures are stored as one comma-joined field with four URLs.
        assertEquals(4, application.get("indoorPics").split(",").length);
        // A food application stores no hygiene licence.
        assertNull(application.get("hygieneLicensePic"));

        // Pause then resume refreshes the tab, which now shows the pending state.
        tab.pause().resume();
        waitFor(() -> "待审核".equals(text(tab.get(), R.id.tv_sjrz_status)));
        click(tab.get(), R.id.tv_sjrz);
        // While the application is under review, tapping the row shows a toast instead of opening
        // the form.
        assertEquals("审核中", lastToast());

        MineSettingActivity setting = Robolectric.buildActivity(MineSettingActivity.class).setup().get();
        click(setting, R.id.bt_logout);
        // Confirming the logout dialog signs the user out; after that the tab shows no application
        // and the row leads to login.
        logoutDialog(setting).getView().findViewById(R.id.tv_confirm).performClick();
        tab.pause().resume();
        waitFor(() -> "暂未申请".equals(text(tab.get(), R.id.tv_sjrz_status)));
        click(tab.get(), R.id.tv_sjrz);
        assertEquals(LoginActivity.class.getName(), shadowOf(tab.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stepsWithAMissingPictureAreRefused() throws Exception {
        // Built with no intent, so the screen runs with its default extras.
        MineStoreHeadLicenseActivity head = Robolectric.buildActivity(MineStoreHeadLicenseActivity.class).setup().get();
        click(head, R.id.bt_confirm);
        assertEquals("请上传门头照片", lastToast());
        pick(head, R.id.iv_other_first);
        click(head, R.id.bt_confirm);
        // After the storefront picture, the next refusal asks for the four indoor photos.
        assertEquals("请上传4张店内照片", lastToast());

        Bundle hotel = new Bundle();
        // IS_FOOD false switches the business step to the hotel pictures: the food permit is
        // hidden and a hygiene licence is required.
        hotel.putBoolean("IS_FOOD", false);
        MineBusinessLicenseActivity business = Robolectric.buildActivity(MineBusinessLicenseActivity.class,
                new Intent().putExtras(hotel)).setup().get();
        assertEquals(View.GONE, business.findViewById(R.id.iv_food_approve).getVisibility());
        pick(business, R.id.iv_positive);
        pick(business, R.id.iv_other_side);
        click(business, R.id.bt_confirm);
        assertEquals("请上传卫生许可证", lastToast());

        MineSJRZActivity form = Robolectric.buildActivity(MineSJRZActivity.class).setup().get();
        fillStoreDetails(form);
        click(form, R.id.bt_submit);
        // Submit checks the agreement first, then the step pictures, starting with the ID photos.
        assertEquals("请阅读并同意商户协议", lastToast());
        click(form, R.id.cb_agreement);
        click(form, R.id.bt_submit);
        assertEquals("请上传法人身份证照片", lastToast());

        Thread.sleep(200);
        idle();
        assertFalse(head.isFinishing() || business.isFinishing() || form.isFinishing());
        // Zero uploads shows that picking alone on these screens sends nothing; only a confirmed
        // step uploads. No application is stored either.
        assertEquals(0, MineAccountPeek.uploadCount(server));
        assertNull(MineAccountPeek.application(server, TEL));
    }

    @Test
    public void switchingTheStoreTypeAsksForTheLicenseOfTheNewType() throws Exception {
        MineSJRZActivity form = Robolectric.buildActivity(MineSJRZActivity.class).setup().get();
        fillStoreDetails(form);
        click(form, R.id.cb_agreement);
        // All three food steps are completed first, so the later refusal comes only from the type
        // switch.
        uploadStep(form, R.id.ll_person, MinePersonActivity.class, R.id.iv_positive, R.id.iv_other_side);
        uploadStep(form, R.id.ll_business_license, MineBusinessLicenseActivity.class, R.id.iv_positive, R.id.iv_food_approve);
        uploadStep(form, R.id.ll_store_head, MineStoreHeadLicenseActivity.class, R.id.iv_other_first, R.id.iv_other_second,
                R.id.iv_other_third, R.id.iv_other_four, R.id.iv_other_five);

        // Switching to hotel resets the business step to not uploaded, and submit asks for the
        // licence again.
        click(form, R.id.rb_hotel);
        assertEquals("未上传", text(form, R.id.tv_business_status));
        click(form, R.id.bt_submit);
        assertEquals("请上传营业执照", lastToast());
        assertFalse(form.isFinishing());

        // The hotel business step takes three pictures, including the hygiene side hidden for
        // food.
        uploadStep(form, R.id.ll_business_license, MineBusinessLicenseActivity.class, R.id.iv_positive, R.id.iv_other_side, R.id.iv_hygienic_side);
        assertEquals("已上传", text(form, R.id.tv_business_status));
        click(form, R.id.bt_submit);
        waitFor(form::isFinishing);
        Map<String, String> application = MineAccountPeek.application(server, TEL);
        assertEquals("2", application.get("storeType"));
        // A hotel application stores these three pictures and leaves the food licence field empty.
        for (String picture : new String[]{"businessPic", "licensePic", "hygieneLicensePic"}) {
            assertTrue(picture, application.get(picture).startsWith(server.baseUrl() + "files/upload/"));
        }
        assertNull(application.get("businessLicensePic"));
    }

    @Test
    public void otherLicenseReturnsThePathOfThePictureItSentEvenWhenThePickUploadFailed() throws Exception {
        MineSJRZActivity form = Robolectric.buildActivity(MineSJRZActivity.class).setup().get();
        ShadowActivity.IntentForResult step = startStep(form, R.id.ll_other_license);
        MineOtherLicenseActivity other = Robolectric.buildActivity(MineOtherLicenseActivity.class, step.intent).setup().get();
        // Points requests at port 1 on loopback so the upload started by the pick fails with the
        // connection-error toast.
        ServiceProvider.setBaseUrl("http://127.0.0.1:1/");
        pick(other, R.id.iv_other_first);
        waitFor(() -> "连接异常，请检查网络！".equals(lastToast()));

        // Restored before confirming, so the confirm's upload reaches the server.
        ServiceProvider.setBaseUrl(server.baseUrl());
        click(other, R.id.bt_confirm);
        waitFor(other::isFinishing);
        String path = shadowOf(other).getResultIntent().getStringExtra("FIRST_PATH");
        // String.valueOf makes a null path fail the assertion with the text "null" rather than
        // throw.
        assertTrue(path, String.valueOf(path).startsWith(server.baseUrl() + "files/upload/"));
    }

    /**
     * Fills the form's four text fields; in the refusal test, after these the agreement is the
     * first thing checked.
     */
    private static void fillStoreDetails(Activity form) {
        fill(form, R.id.et_store_name, "蜀香小馆");
        fill(form, R.id.et_store_address, "西湖区文三路1号");
        fill(form, R.id.et_store_category, "川菜");
        fill(form, R.id.et_business_scope, "中餐");
    }

    /** Runs a step of the application: opens its screen from the row, picks each picture and confirms. */
    private void uploadStep(Activity form, int rowId, Class<? extends Activity> screenType, int... pictures) throws Exception {
        ShadowActivity.IntentForResult step = startStep(form, rowId);
        Activity screen = Robolectric.buildActivity(screenType, step.intent).setup().get();
        for (int picture : pictures) {
            pick(screen, picture);
        }
        finishStep(form, step, screen);
    }

    /** Opens a step of the application from its row; answers the step's screen as started. */
    private static ShadowActivity.IntentForResult startStep(Activity form, int rowId) {
        click(form, rowId);
        // Read right after the click, because getNextStartedActivityForResult takes the most
        // recent started-for-result intent off the shadow.
        return shadowOf(form).getNextStartedActivityForResult();
    }

    /** Confirms the step, waits for its upload and hands what it returns to the form. */
    private static void finishStep(Activity form, ShadowActivity.IntentForResult step, Activity screen) throws Exception {
        click(screen, R.id.bt_confirm);
        waitFor(screen::isFinishing);
        // The step screen's own result code and intent are handed to the form, as the platform
        // would do when the step returns.
        shadowOf(form).receiveResult(step.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // idle lets the form handle the result before the caller checks the step's status.
        idle();
    }

    /** Taps the picture and answers the picker with a new image file. */
    private void pick(Activity activity, int id) throws Exception {
        click(activity, id);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Every picture tap must start a GET_CONTENT picker.
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + (picks++) + ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // picks is already incremented here, so for example picked0.png holds "picture 1".
            out.write(("picture " + picks).getBytes("UTF-8"));
        }
        // The file's URI is returned as the chosen picture, and idle lets the screen handle it.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        idle();
    }
}
