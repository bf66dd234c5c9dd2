/*
 * Shows the platform's company hotline and dials a number on request. onResume fetches platform
 * info and passes its company tel to the HotlineView. callPhone asks for the CALL_PHONE permission
 * and then either starts a direct call or shows a denial toast.
 */
package unnamed;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.MineHelpAndFeedBackActivity;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoResponse;

/**
 * <p>Description:帮助与反馈 presenter 类<p>
 */

public class HelpAndFeedbackPresenter extends BasePresenterImpl {

    @Override
    public void onResume() {
       // Runs on every resume, so the hotline is fetched again each time the screen returns.
       loadCompanyTel();
    }

    /**
     * The view's context must be a MineHelpAndFeedBackActivity, because it is cast to one for the
     * permission request. The phone string is appended after "tel:" as is.
     */
    public void callPhone(String phone){
        new PermissionRequester((MineHelpAndFeedBackActivity)getView().getContext()).request(Manifest.permission.CALL_PHONE).subscribe(
                new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        onPermissionResult(granted);
                    }

                    // Receives the grant result. A grant starts ACTION_CALL, which dials directly
                    // instead of opening the dialer; a denial only shows a toast.
                    public void onPermissionResult(Boolean granted) throws Exception {
                        if (granted){
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+phone));
                            // NEW_TASK lets the call activity start from whatever context the view
                            // returns.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            getView().getContext().startActivity(intent);
                        } else {
                            ToastUtils.showRoundToast(getView().getContext(),getView().getContext().getString(R.string.denial_of_phone_privileges));
                        }
                    }
                });
    }

    private void loadCompanyTel(){
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        // Info type "1" selects the record carrying the company phone number; the reply's tel is
        // shown as the hotline.
        request.setInfoType("1");
        new MinePlatformInfoTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MinePlatformInfoResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MinePlatformInfoResponse response) {
                        MinePlatformInfoResponse.ResultBean result = response.getResult();
                        String tel = result.getCompanyTel();
                        // The view must implement HotlineView, since getView() is assigned to that
                        // type.
                        MineContract.HotlineView view = getView();
                        view.showHotline(tel);
                    }
                });

    }
}
