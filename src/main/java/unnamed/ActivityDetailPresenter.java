/*
 * Loads one activity's detail by the id in the view's arguments and fills the detail screen, then
 * counts down to the activity's end time. onResume starts two independent requests. One gives the
 * fields that the other actions read: the detail fills activity, storeTel, posterUrl and acPic,
 * which navigation, calling, the photo viewer and sharing use. The other fills shareUrl, which
 * sharing combines with the join result. joinActivity first needs a logged-in user; after a
 * successful join it opens a bottom dialog, and dismissing that dialog closes the detail screen.
 * cancelCountdown lets the screen stop the ticking timer.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.home.FoodOrHotelMapActivity;
import com.dradalix.locallife.moduleImp.login.LoginActivity;
import com.dradalix.locallife.moduleImp.home.HomeBWCDetailActivity;
import com.dradalix.locallife.moduleImp.home.PhotoViewAcitivty;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailRequest;
import com.dradalix.locallife.moduleImp.home.usecase.HomeBWCDetailResponse;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityRequest;
import com.dradalix.locallife.moduleImp.home.usecase.JoinActivityResponse;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineShareBWCResponse;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ActivityDetailPresenter extends BasePresenterImpl {
    /**
     * Null until the detail request succeeds; openNavigation checks it before reading the store
     * coordinates.
     */
    private HomeBWCDetailResponse.ResultBean.ActivityItemBean activity;
    private CountdownTimer countdownTimer;
    /**
     * Seconds from load time to the end time, computed once per detail load; each tick subtracts
     * its elapsed seconds from this fixed value rather than decrementing it.
     */
    private long remainingSeconds;
    /**
     * storeTel feeds callStore, posterUrl and shareUrl feed the share dialog, activityId is reused
     * by joinActivity, and acPic feeds the picture and openPhotoView; each stays null until its
     * request returns.
     */
    private String storeTel, posterUrl, shareUrl, activityId,acPic;

    @Override
    public void onResume() {
        // Runs on every resume, so returning to the screen reloads both the detail and the share
        // URL; without arguments nothing is requested and all fields stay null.
        Bundle bundle = getView().getArguments();
        if (bundle != null) {
            activityId = bundle.getString("ACTIVITY_ID");
            loadActivityDetail(activityId);
            loadShareUrl();
        }
    }

    /**
     * Info type "4" asks the platform-info request for the share data; only its acShareUrl is
     * kept.
     */
    private void loadShareUrl() {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType("4");
        new MineShareBWCTask().toObservable(request).subscribe(new BaseApiObserver<MineShareBWCResponse>(getView().getContext()) {
            @Override
            protected void handleResult(MineShareBWCResponse response) {
                MineShareBWCResponse.ResultBean result = response.getResult();
                shareUrl = result.getAcShareUrl();
            }
        });
    }


    /**
     * On success every text field of the view is set from the response, then the countdown is set
     * up from the end time.
     */
    private void loadActivityDetail(String activityId) {
        HomeBWCDetailRequest request = new HomeBWCDetailRequest();
        request.setActivityId(activityId);
        new HomeBWCDetailUseCase().toObservable(request).subscribe(new BaseApiObserver<HomeBWCDetailResponse>(getView().getContext()) {
            @Override
            protected void handleResult(HomeBWCDetailResponse response) {
                HomeContract.ActivityDetailView view = getView();
                activity = response.getResult().getActivityItem();
                view.setStoreName(activity.getStoreName());
                view.setActivityTitle(activity.getAcTitle());
                // Kept for callStore, which dials this number after the phone permission is
                // granted.
                storeTel = activity.getStoreTel();
                String acAmt = activity.getAcAmt();
                view.setOriginPrice(getView().getContext().getString(R.string.rmb_mark) + acAmt);
                // The current price is always shown as zero with the currency mark, while the
                // server amount acAmt appears as the original price.
                view.setPrice(getView().getContext().getString(R.string.rmb_mark) + "0");
                view.setLimitNum(activity.getLimitNum() + getView().getContext().getString(R.string.places));
                view.setJoinNum(activity.getJoinNum() + getView().getContext().getString(R.string.have_to_sign_up));
                view.setStoreAddress(activity.getStoreAddres());
                view.setActivityDetail(activity.getAcDetail());
                // The time range is the raw start and end strings joined by a dash pair, without
                // reformatting.
                view.setActivityTime(activity.getStartTime() + "——" + activity.getEndTime());
                view.setUseRule(activity.getUseRule());
                view.setUseExplain(activity.getUseExplain());

                // Built from the server-relative picture path; the share dialog uses this full
                // URL, while acPic keeps the raw path for the picture and photo viewer.
                posterUrl = "http://www.bwc-server.example//locallife-server/sys/common/view/" + activity.getAcPic();

                acPic=activity.getAcPic();
                view.setPicture(acPic);

                long currentTimeMillis = System.currentTimeMillis();
                // The end time must match this pattern exactly; a parse failure leaves the time left
                // unset and starts no countdown.
                DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date endDate = simpleDateFormat.parse(activity.getEndTime());
                    Date now = new Date(currentTimeMillis);
                    // Integer division drops the milliseconds; for example an end time 3,600,500
                    // ms away gives 3600 seconds.
                    remainingSeconds = (endDate.getTime() - now.getTime()) / 1000;
                    view.setLeftTime(formatRemainingTime(remainingSeconds));
                    if (remainingSeconds > 0) {
                        countdownTimer = new CountdownTimer();
                        countdownTimer.startCountdown(1000, new CountdownTimer.TickListener() {
                            @Override
                            public void onTick(long elapsedSeconds) {
                                Log.i("Mark", "倒计时");
                                // With remainingSeconds 120, a tick reporting 30 elapsed shows 90
                                // seconds; at 120 elapsed secondsLeft hits 0 and the else branch
                                // runs.
                                long secondsLeft = remainingSeconds - elapsedSeconds;
                                if (secondsLeft > 0) {
                                    view.setLeftTime(formatRemainingTime(secondsLeft));
                                } else {
                                    // Stops further ticks once time runs out, so the "ended" text
                                    // is not overwritten.
                                    countdownTimer.cancel();
                                    view.setLeftTime("活动结束");
                                }
                            }
                        });
                    } else {
                        view.setLeftTime("活动结束");
                    }
                } catch (ParseException e) {
                    // Only the stack trace is printed; the text fields set above stay on screen
                    // and the time left keeps whatever the view showed before.
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Registers the current user for this activity; a logged-out user gets the login screen.
     */
    public void joinActivity() {
        // No stored user means the login screen opens and no join request is sent.
        if (LoginInfoStore.getUserInfo() == null) {
            Navigator.startActivity(getView().getContext(), LoginActivity.class);
            return;
        }
        JoinActivityRequest request = new JoinActivityRequest();
        request.setActivityId(activityId);
        request.setUserId(LoginInfoStore.getUserInfo().getId());
        // Server errors are shown to the user as a centred toast carrying the server's message.
        new JoinActivityUseCase().toObservable(request).subscribe(new BaseApiObserver<JoinActivityResponse>(getView().getContext(), new BaseApiObserver.ApiErrorListener() {
            @Override
            public boolean handleApiError(ApiException e) {
                ToastUtils.showCenteredToast(getView().getContext(), e.getErrorMessage());
                return true;
            }
        }) {
            @Override
            protected void handleResult(JoinActivityResponse response) {
                // A response that is not marked successful shows nothing.
                if (response.isSuccess()) {
                    JoinActivityResponse.ResultBean result = response.getResult();
                    String userAcId = result.getUserAcId();
                    showJoinSuccessDialog(userAcId);
                }
            }
        });
    }


    /**
     * Needs the detail to have loaded, because the store coordinates are read from activity when
     * the location arrives; before that there is no destination and no map opens.
     */
    public void openNavigation() {
        LocationHelper.locate(getView().getContext(), new LocationHelper.LocationCallback() {
            @Override
            public void onLocated(AMapLocation location, String addressDesc) {
                if (activity == null) {
                    return;
                }
                // These bundle keys are the ones RoutePlanPresenter reads back as strings; the
                // start comes from the fresh location, the end from the loaded store.
                Bundle bundle = new Bundle();
                bundle.putString("START_LAT", String.valueOf(location.getLatitude()));
                bundle.putString("START_LON", String.valueOf(location.getLongitude()));
                bundle.putString("END_LAT", activity.getStorelat());
                bundle.putString("END_LON", activity.getStoreLng());
                bundle.putString("STORE_NAME", activity.getStoreName());
                Navigator.startActivity(getView().getContext(), FoodOrHotelMapActivity.class, bundle);
            }
        });
    }


    /**
     * Asks for the phone-call permission through the detail activity, then either places a direct
     * call to the store or shows a refusal toast.
     */
    public void callStore() {
        new PermissionRequester((HomeBWCDetailActivity) getView().getContext())
                .request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        handlePermission(granted);
                    }

                    public void handlePermission(Boolean granted) throws Exception {
                        if (granted) {
                            // storeTel comes from the loaded detail; the call is started directly
                            // through ACTION_CALL, so no dialler confirmation screen is shown.
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + storeTel));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getView().getContext().startActivity(intent);
                        } else {
                            ToastUtils.showRoundToast(getView().getContext(), getView().getContext().getString(R.string.denial_of_phone_privileges));
                        }
                    }
                });
    }

    /**
     * Does nothing if the countdown never started, e.g. when the end time had already passed or
     * failed to parse.
     */
    public void cancelCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
    }

    /**
     * Opens the photo viewer with a one-item list holding acPic at position 0, under the URLS and
     * CURRENT_POSITION keys that PhotoViewPresenter reads.
     */
    public void openPhotoView() {
        Bundle bundle = new Bundle();
        ArrayList<String> urls = new ArrayList<>();
        urls.add(acPic);
        bundle.putStringArrayList("URLS", urls);
        bundle.putInt("CURRENT_POSITION", 0);
        Navigator.startActivity(getView().getContext(), PhotoViewAcitivty.class, bundle);
    }


    /**
     * Splits a second count into days, hours, minutes and seconds, each the remainder left after
     * the larger units, and joins them with their Chinese unit labels after a leading prefix.
     */
    public String formatRemainingTime(Long remainingSeconds) {
        // For 90061 seconds: day 1, hour 25 − 24 = 1, minute 1501 − 1440 − 60 = 1, second 90061 −
        // 86400 − 3600 − 60 = 1.
        Long day = remainingSeconds / (24 * 3600);
        Long hour = remainingSeconds / 3600 - day * 24;
        Long minute = remainingSeconds / 60 - day * 24 * 60 - hour * 60;
        Long second = remainingSeconds - day * 24 * 3600 - hour * 3600 - minute * 60;

        StringBuffer sb = new StringBuffer();
        sb.append("剩余：");
        sb.append(day + "天");
        sb.append(hour + "小时");
        sb.append(minute + "分");
        sb.append(second + "秒");
        return sb.toString();
    }


    /**
     * Shows a bottom dialog half the screen high whose share button and close icon are wired in
     * onBindView.
     */
    private void showJoinSuccessDialog(String userAcId) {
        BottomDialog dialog = BottomDialog.newInstance(R.layout.bottom_menu_join_bwc_success, 0);
        dialog.setHeight(ScreenUtils.getScreenHeight()/2);

        dialog.show(((HomeBWCDetailActivity) getView()).getFragmentManager(), "");
        dialog.setListener(new BottomDialog.BottomDialogListener() {
            @Override
            public void onBindView(View view) {
                ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
                Button btShare = view.findViewById(R.id.bt_share);
                btShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The join's userAcId is appended as a query parameter to the share URL
                        // loaded by loadShareUrl, so the shared link refers to this user's
                        // registration.
                        ShareHelper.showBwcShareDialog(getView().getContext(), posterUrl, shareUrl + "?userAcId=" + userAcId);
                    }
                });
                iv_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            }
        });
        // Closing the dialog by any path finishes the detail activity, so the user leaves the
        // screen after a successful join.
        dialog.setOnDismissListener(new BottomDialog.OnDismissListener() {
            @Override
            public void onDismiss() {
                ((HomeBWCDetailActivity) getView()).finish();
            }
        });
    }


}
