/*
 * Shows one bargain result, passed in through the view's arguments, and lets the user share it. On
 * resume it starts loading the share link and fills the view with validity, consume code, picture,
 * price, title and a progress bar. It then picks the state text, note and buttons from the
 * "STATUS" argument. share combines the stored picture name, share link and user id into the share
 * dialog, so it relies on onResume having read the arguments and on the share link request having
 * answered.
 */
package unnamed;

import android.os.Bundle;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.mine.usecase.MinePlatformInfoRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineShareBWCResponse;

import java.math.BigDecimal;

public class BargainResultPresenter extends BasePresenterImpl {
    private String shareUrl, acUserId, acPicUrl;

    @Override
    public void onResume() {
        MineContract.BargainResultView view = getView();

        Bundle bundle = getView().getArguments();
        // With no arguments nothing is loaded or shown, and the fields stay null.
        if (bundle != null) {
            loadShareUrl();
            String status = bundle.getString("STATUS");
            String leftAmt = bundle.getString("LEFT_AMT");
            String acAmt = bundle.getString("AC_AMT");
            acPicUrl = bundle.getString("AC_PIC");
            String deadLineTime = bundle.getString("DEAD_LINE_TIME");
            String consumeCode = bundle.getString("CONSUME_CODE");
            acUserId = bundle.getString("AC_USER_ID");

            view.showValidUntil(getView().getContext().getString(R.string.will_be_valid_until) + deadLineTime);
            view.showConsumeCode(consumeCode);
            view.showPicture(acPicUrl);
            view.showPrice(getView().getContext().getResources().getString(R.string.rmb_mark) + acAmt);
            view.showName(bundle.getString("AC_TITLE"));

            // Both amounts must be numeric strings, because parseDouble throws on null or other
            // text.
            double totalAmt = Double.parseDouble(acAmt);
            double leftAmount = Double.parseDouble(leftAmt);
            // Subtracted as decimals, so 9.8 less 3.5 is 6.3 and not 6.300000000000001.
            double usedAmout = BigDecimal.valueOf(totalAmt).subtract(BigDecimal.valueOf(leftAmount)).doubleValue();
            // The casts truncate toward zero, so a total of 9.8 with 3.5 left shows progress with
            // a total of 9 and a used amount of 6.
            view.showProgress((int) totalAmt, (int) usedAmout);

            // Any status other than "1", "2" or "3" leaves the state, note and buttons untouched.
            switch (status) {
                case "1":
                    // 在砍价中
                    view.showShareButton();
                    view.showBargainState(getView().getContext().getString(R.string.in_the_bargain));
                    // The note embeds the used amount as a double, for example 6.3 from the case
                    // above.
                    view.showNote(getView().getContext().getString(R.string.has_been_cut_off) + usedAmout + getView().getContext().getString(R.string.yuan_the_more_times_to_share_the_higher_the_success_rate_of_haggling));
                    break;
                case "2":
                    /// 已经购得
                    view.showCoupon();
                    view.showBargainState(getView().getContext().getString(R.string.has_been_cut_in));
                    view.showNote(getView().getContext().getString(R.string.congratulations_to_get_the_qualification_of_overlord));
                    break;
                case "3":
                    // 失败
                    view.showShareButton();
                    view.disableShareButton();
                    view.showBargainState(getView().getContext().getString(R.string.did_not_cut_in));
                    view.showNote(getView().getContext().getString(R.string.the_bargaining_time_is_over_m_sorry_that_i_didn_t_get_he_qualification_of_overlord_meal));
                    break;
            }
        }
    }

    private void loadShareUrl() {
        MinePlatformInfoRequest request = new MinePlatformInfoRequest();
        request.setInfoType("4");
        new MineShareBWCTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineShareBWCResponse>(getView().getContext()) {
                    @Override
                    protected void handleResult(MineShareBWCResponse response) {
                        MineShareBWCResponse.ResultBean result = response.getResult();

                        shareUrl = result.getAcShareUrl();
                    }
                });
    }

    public void share() {
        // acUserId is appended as a query parameter on the share link, and shareUrl stays null
        // until loadShareUrl's response arrives.
        ShareHelper.showBwcShareDialog(getView().getContext(), "http://www.shop-server.example//app-server/sys/common/view/" + acPicUrl, shareUrl + "?userAcId=" + acUserId);
    }
}
