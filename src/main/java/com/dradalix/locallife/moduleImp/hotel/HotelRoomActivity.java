/*
 * Shows one room's details. The HotelRoomDetailPresenter pushes data in through the BookingView
 * callbacks: photos, room attributes and the cancellation-rule text rendered from HTML. The photos
 * feed a cyclic banner whose adapter reports attach, page-change and click events back to this
 * activity. Once the adapter attaches, a timer advances the banner every 5 seconds, and
 * onUserInteraction stops it. The presenter keeps the current banner page, so rebuilding the
 * banner resumes where it left off. The back button closes the screen, and the commit button asks
 * the presenter to open the reservation flow.
 */
package com.dradalix.locallife.moduleImp.hotel;

import android.support.v4.view.ViewPager;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dradalix.locallife.R;
import com.dradalix.locallife.lib.customview.indicator.point.PointIndicator;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ixnovio.mvpframe.base.BaseActivityImpl;
import ixnovio.support.v4.view.CyclePagerAdapter;

import unnamed.ApiObservable;
import unnamed.HomeBannerAdapter;
import unnamed.HotelContract;
import unnamed.HotelRoomDetailPresenter;
import unnamed.Consumer;
import unnamed.RxDisposable;
import unnamed.SchedulerProvider;
import unnamed.Schedulers;

public class HotelRoomActivity extends BaseActivityImpl<HotelRoomDetailPresenter>
        implements HotelContract.BookingView, CyclePagerAdapter.OnPageEventListener {

    @BindView(R.id.tv_bed_type)
    TextView tvBedType;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_can_live)
    TextView tvCanLive;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_window)
    TextView tvWindow;
    @BindView(R.id.tv_bathroom)
    TextView tvBathroom;
    @BindView(R.id.tv_net)
    TextView tvNet;
    @BindView(R.id.tv_media)
    TextView tvMedia;
    @BindView(R.id.tv_cancel_rule_des)
    TextView tvCancelRuleDes;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.view_pager_banner)
    ViewPager vpBanner;
    @BindView(R.id.indicator_point)
    PointIndicator pointIndicator;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    /**
     * 头部滚动图
     */
    private HomeBannerAdapter bannerAdapter;
    /**
     * 轮播定时
     */
    private RxDisposable disposable;


    @Override
    public int getLayoutId() {
        return R.layout.activity_hotel_room;
    }

    @Override
    public void initView() {
        // bannerAdapter is created here, and showPhotos relies on it already existing when the
        // presenter delivers photos.
        tvTitle.setText(getString(R.string.details_of_the_room));
        bannerAdapter = new HomeBannerAdapter(this);
    }

    @Override
    public HotelRoomDetailPresenter createPresenter() {
      return  new HotelRoomDetailPresenter();
    }

    @Override
    public void showPhotos(ArrayList<String> urls) {
        // The activity registers as the listener before setUpWith, so page changes, clicks and the
        // attach event that starts auto-scroll reach it.
        bannerAdapter.setListener(this);
        // The position passed in is the one stored by onPageChanged, so a rebuilt banner opens on
        // the last viewed photo.
        bannerAdapter.setUpWith(vpBanner, urls, getPresenter().getCurrentPosition());
        // A null photo list gives an indicator with 0 points instead of failing on size().
        pointIndicator.setupWithViewPager(vpBanner, urls == null ? 0 : urls.size());
    }

    @Override
    public void showRoomDetail(String bedType, String area, String canLive, String floor, String window, String bathroom, String net, String media,
                              String cancelRuleDesText, String totalMoney) {
        tvBedType.setText(bedType);
        tvArea.setText(area);
        tvCanLive.setText(canLive);
        tvFloor.setText(floor);
        tvWindow.setText(window);
        tvBathroom.setText(bathroom);
        tvNet.setText(net);
        tvMedia.setText(media);
        tvTotalMoney.setText(totalMoney);
    }

    @Override
    public void showAgreement(String hintText) {
        // The hint text may carry HTML markup, which fromHtml turns into styled text.
        tvCancelRuleDes.setText(Html.fromHtml(hintText));
    }

    /**
     * 轮播图触发下个item
     */
    @Override
    public void onAttached(CyclePagerAdapter adapter) {
        // Any running timer is disposed before a new one starts, so repeated attach events never
        // stack several timers that would skip pages.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Ticks begin after 5 seconds and repeat every 5 seconds. They are produced on the IO
        // scheduler but observed on the main thread, so moveToNext changes the pager on the UI
        // thread.
        disposable = ApiObservable.interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.getIoScheduler())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        onTick(aLong);
                    }

                    public void onTick(Long aLong) throws Exception {
                        adapter.moveToNext();
                    }
                });
    }

    @Override
    public void onUserInteraction() {
        // Stops auto-scrolling once the user touches the banner; dispose is expected to be
        // harmless if already disposed.
        if (disposable != null) {
            // Auto-scroll stays stopped until the next onAttached starts a new timer.
            disposable.dispose();
        }
    }

    @Override
    public void onItemClicked(Object obj) {
        // Tapping a banner photo delegates to the presenter to open the photo viewer.
        getPresenter().openPhotoViewer();
    }


    @OnClick({R.id.iv_back, R.id.btn_commit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_commit:
                // Reservation navigation is left to the presenter, which holds the room data.
                getPresenter().openReserveActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 滚动图监听。记录当前的位置
     */
    @Override
    public void onPageChanged(int curPos) {
        // Every page change is saved in the presenter, which feeds the start position in
        // showPhotos.
        getPresenter().setCurrentPosition(curPos);
    }
}
