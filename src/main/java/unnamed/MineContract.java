/*
 * Declares the view callbacks for the account tab. They cover points and balance, phone change,
 * coupons and BWC coupons, favourites, messages, point and red-envelope history, bargain results,
 * the merchant application with its photos and licences, and settings such as cache size and
 * agreements. Most paged lists come as a pair of calls, one for the first page's records and one
 * for a later page's. Views with a refresh control also expose autoRefresh so a caller can restart
 * loading.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.dradalix.locallife.moduleImp.mine.usecase.MineBWCBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCollectionBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineCouponsListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineMessageListBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailBean;

import java.util.List;

public interface MineContract {

    interface IntegralView {
        /**
         * Points and balance come together in one call, both as strings.
         */
        void showPointsAndBalance(String points, String balance);
    }

    interface PhoneView {
        void showPhone(String phone);

    }

    interface TabsView {
        void setTabs(List<Fragment> fragments, List<String> titles);
    }

    interface ChangePhoneView {
        /**
         * The code button's label and its enabled state are set by separate calls, so a caller
         * updates them independently.
         */
        void showVerifyCodeText(String text);

        void showCurrentPhone(String text);

        void setVerifyCodeEnabled(boolean enabled);

        void showNewPhoneStep();
    }

    interface FeedbackView {
        void showFeedbackSent();
    }

    interface MineCouponsView {
        void setCouponStatus(String couponStatus);

        void appendCoupons(List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> records);

        void showCoupons(List<MineCouponsListBean.ResultBean.CouponListBean.RecordsBean> records);

        /**
         * Takes no data; the view restarts its own loading.
         */
        void autoRefresh();
    }

    interface BwcCouponsView {
        void showCoupons(List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> records);

        void appendCoupons(List<MineBWCBean.ResultBean.CouponListBean.RecordsBean> records);
    }

    /**
     * The merchant application page: each call marks one part of the application as uploaded.
     */
    interface UploadStatusView {
        void showPersonUploaded();

        void showOtherUploaded();

        void showStoreHeadUploaded();

        void showBusinessUploaded();
    }

    /**
     * The mine tab's header: avatar url, name and tag, and the merchant application status line.
     */
    interface MineView {
        /**
         * Uses the same three-string layout as UserInfoView.showUserInfo.
         */
        void showUserInfo(String avatarUrl, String nickname, String signature);

        void showApplyStatus(String status);
    }

    interface PrivacyPolicyView {
        void showPrivacyPolicy(String url);
    }

    interface UserAgreementView {
        void showUserAgreement(String url);
    }

    interface LogoView {
        void showLogo(String logoUrl);
    }

    interface ServiceAgreementView {
        void showServiceAgreement(String url);
    }

    interface AvatarView {
        void showAvatar(String url);

        /**
         * The picked avatar arrives as a path rather than a url.
         */
        void showPickedAvatar(String path);
    }

    interface CacheSizeView {
        void showCacheSize(String cacheSize);

        /**
         * The size is a string both before and after clearing, so the view does no unit
         * conversion.
         */
        void showCacheCleared(String cacheSize);
    }

    interface HotlineView {
        void showHotline(String hotline);
    }

    interface MessageDetailView {
        void showTitle(String title);

        void showContent(String content);
    }

    interface MessagesView {
        void showMessages(List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> records);

        void appendMessages(List<MineMessageListBean.ResultBean.AccountListBean.RecordsBean> records);


    }

    interface StoreAgreementView {
        void showStoreAgreement(String url);
    }

    /**
     * Has the same shape as HomeContract.PagesView but is a separate type, so a view implements
     * the one its caller uses.
     */
    interface PagesView {
        void setPages(List<Fragment> fragments, List<String> typeNames);
    }

    /**
     * One favourites page: showFoodStoreList(true) picks the food store list, false the hotel
     * list; autoRefresh starts loading it again from the first page.
     */
    interface FavoritesView {
        void showFoodStoreList(boolean foodStores);

        void autoRefresh();

        void showFavoriteStores(List<MineCollectionBean.ResultBean.FstoreListBean> stores);

        void showHotelFavorites(List<MineCollectionBean.ResultBean.HstoreListBean> stores);

        void appendFavoriteStores(List<MineCollectionBean.ResultBean.FstoreListBean> stores);

        void appendHotelFavorites(List<MineCollectionBean.ResultBean.HstoreListBean> stores);
    }

    /**
     * Unlike FavoritesView, this view takes an explicit hasMore flag and a load-finished signal,
     * with no autoRefresh.
     */
    interface CollectionView {
        void onLoadFinished();

        void showFoodStores(List<MineCollectionBean.ResultBean.FstoreListBean> stores);

        void setHasMore(boolean hasMore);

        void showHotelStores(List<MineCollectionBean.ResultBean.HstoreListBean> stores);

        void appendFoodStores(List<MineCollectionBean.ResultBean.FstoreListBean> stores);

        void appendHotelStores(List<MineCollectionBean.ResultBean.HstoreListBean> stores);
    }

    /**
     * One view serves two histories with different record types, under a single header set through
     * showHeader.
     */
    interface PointsRedenvelopeView {
        void showHeader(String title);

        void showPoints(List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> records);

        void appendPoints(List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> records);

        void showRedenvelopes(List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> records);

        void appendRedenvelopes(List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> records);

    }

    interface BargainResultView {
        void showBargainState(String state);

        void showValidUntil(String validUntil);

        void showConsumeCode(String consumeCode);

        void showPicture(String url);

        void showPrice(String price);

        void showName(String name);

        /**
         * Both disableShareButton and showShareButton take no flag, so a caller picks between the
         * two calls.
         */
        void disableShareButton();

        /**
         * The bargain's whole amount and the part already cut off, both in whole yuan.
         */
        void showProgress(int total, int used);

        void showShareButton();

        void showCoupon();

        void showNote(String description);
    }

    /**
     * Five separate photo slots, the head photo and four interior photos, each filled by its own
     * call with a url.
     */
    interface StorePhotosView {
        void showStoreHeadPhoto(String url);

        void showSecondInteriorPhoto(String url);

        void showFirstInteriorPhoto(String url);

        void showThirdInteriorPhoto(String url);

        void showFourthInteriorPhoto(String url);
    }

    interface UserInfoView {
        void showUserInfo(String avatarUrl, String nickname, String signature);

        void showEditButtonText(String text);

        void showPickedAvatar(String path);

        void setReadOnly(boolean readOnly);
    }

    interface OtherLicenseView {

        void showFirstLicense(String url);

        void showSecondLicense(String url);

        void showThirdLicense(String url);

        void showFourthLicense(String url);

        void showFifthLicense(String url);

        /**
         * Despite the method's name, the boolean decides: true hides the fifth licence slot.
         */
        void hideFifthLicense(boolean hidden);
    }

    interface BusinessLicenseView {
        void showBusinessLicense(String url);

        void showOtherLicense(String url);

        void showHygienicLicense(String url);

        void showFoodApprove(String url);


        /**
         * The flag chooses whether the food-store layout is shown.
         */
        void showFoodLayout(boolean food);
    }

    interface IdCardView {
        void showFrontCard(String url);

        void showBackCard(String url);
    }

    interface TextDetailsView {
        void showText(String text);

        /**
         * The three detail strings fill fixed slots in the order given.
         */
        void showDetails(String first, String second, String third);
    }
}
