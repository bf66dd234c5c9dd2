/*
 * Loads the signed-in user's points history or red-envelope history, five records a page, and
 * hands the records to the view grouped by month. onResume reads the "TYPE" argument, sets the
 * header and refreshes. refresh and loadMore then go to the points fetch when TYPE is "1" and to
 * the red-envelope fetch for any other value, including a missing one. Both fetches share pageNo
 * and monthTitles: refresh resets them and load-more builds on them. Each record passes through a
 * marking step that sets its month title and whether it opens a new month group.
 */
package unnamed;

import com.dradalix.locallife.R;
import com.dradalix.locallife.moduleImp.login.usecase.LoginInfoBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineIntegralDetailRequest;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailBean;
import com.dradalix.locallife.moduleImp.mine.usecase.MineRedenvelopDetailRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Description:余额明细 presenter 类<p>
 */

public class BalanceDetailPresenter extends BasePresenterImpl {

    /**
     * Taken from getView() on each resume; the response handlers use it to deliver records.
     */
    private MineContract.PointsRedenvelopeView view;
    /**
     * Raw "TYPE" argument. Until onResume sets it, it is null, and refresh and loadMore take the
     * red-envelope path.
     */
    private String type;
    /**
     * 1-based page of the latest request, shared by both list kinds.
     */
    private int pageNo = 1;
    /**
     * Month prefixes seen since the last refresh, so only the first record of each month across
     * all loaded pages is flagged.
     */
    private ArrayList<String> monthTitles = new ArrayList<>();

    @Override
    public void onResume() {
        view = getView();
        // Runs on every resume, so returning to the screen reloads page 1 and drops any pages
        // loaded before.
        type = getView().getArguments().getString("TYPE");
        if ("1".equals(type)) {
            view.showHeader(getView().getContext().getString(R.string.integral_subsidiary));
        } else {
            view.showHeader(getView().getContext().getString(R.string.a_red_envelope_detail));
        }
        refresh();

    }

    /**
     * Requests one page of points records for the cached user. A loadMore of true appends to the
     * list; false replaces it and restarts month grouping.
     */
    private void fetchIntegralPage(boolean loadMore) {
        if (loadMore) {
            // The page number is advanced before the request and rolled back if it fails, so a
            // failed load asks for that page again next time.
            pageNo++;
        } else {
            pageNo = 1;
            // Clearing here lets the first record of each month in the new first page be flagged
            // again.
            monthTitles.clear();
        }

        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        MineIntegralDetailRequest request = new MineIntegralDetailRequest();
        request.setPageNo(String.valueOf(pageNo));
        // Page size is fixed at five records per request.
        request.setPageSize("5");
        // The cached login user must be present, since its id is read directly.
        request.setUserId(userInfo.getId());

        new MineIntegralDetailTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineIntegralDetailBean>(getView().getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs first. Only the load-more
                        // rollback is added, so a failed refresh stays on page 1.
                        super.onError(e);
                        if (loadMore) {
                            pageNo--;
                        }
                    }

                    @Override
                    protected void handleResult(MineIntegralDetailBean bean) {
                        // Records are marked in response order. The first record of a month in
                        // that order gets isFirst, and later ones with the same prefix do not.
                        List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> records = bean.getResult().getPointList().getRecords();
                        List<MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean> markList = new ArrayList<>();
                        for (MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean record : records) {

                            record = markIntegralRecord(record);
                            markList.add(record);
                        }
                        // The loadMore flag captured from the call decides append versus replace,
                        // not the current pageNo.
                        if (loadMore) {
                            view.appendPoints(markList);
                        } else {
                            view.showPoints(markList);
                        }
                    }
                });
    }

    public void refresh() {
        if ("1".equals(type)) {
            fetchIntegralPage(false);
        } else {
            fetchRedenvelopPage(false);
        }
    }

    public void loadMore() {
        if ("1".equals(type)) {
            fetchIntegralPage(true);
        } else {
            fetchRedenvelopPage(true);
        }
    }

    /**
     * Same flow as the points fetch, but against the red-envelope account records and the envelope
     * view methods; it shares pageNo and monthTitles with that fetch.
     */
    private void fetchRedenvelopPage(boolean loadMore) {
        if (loadMore) {
            pageNo++;
        } else {
            pageNo = 1;
            monthTitles.clear();
        }

        LoginInfoBean.ResultBean.UserInfoBean userInfo = LoginInfoStore.getUserInfo();
        MineRedenvelopDetailRequest request = new MineRedenvelopDetailRequest();
        request.setPageNo(String.valueOf(pageNo));
        request.setPageSize("5");
        request.setUserId(userInfo.getId());

        new MineRedenvelopDetailTask()
                .toObservable(request)
                .subscribe(new BaseApiObserver<MineRedenvelopDetailBean>(getView().getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (loadMore) {
                            pageNo--;
                        }
                    }

                    @Override
                    protected void handleResult(MineRedenvelopDetailBean bean) {
                        List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> records = bean.getResult().getAccountList().getRecords();
                        List<MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean> markList = new ArrayList<>();

                        for (MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean record : records) {
                            record = markRedenvelopRecord(record);
                            markList.add(record);
                        }

                        if (loadMore) {
                            view.appendRedenvelopes(markList);
                        } else {
                            view.showRedenvelopes(markList);
                        }
                    }
                });
    }

    /**
     * Sets the record's title to the first seven characters of addTime and flags it as first when
     * that prefix is new since the last refresh; the same object is changed and returned. Example:
     * if page 1 ends with prefix X and page 2 starts with prefix X, that page 2 record gets
     * isFirst false, so X is not marked as starting again. An addTime shorter than seven
     * characters throws StringIndexOutOfBoundsException.
     */
    private MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean markIntegralRecord(MineIntegralDetailBean.ResultBean.PointListBean.RecordsBean record) {
        String time = record.getAddTime();
        String date = time.substring(0, 7);

        record.setUserTitle(date);

        if (!monthTitles.contains(date)) {
            monthTitles.add(date);
            record.setIsFirst(true);
        } else {
            record.setIsFirst(false);
        }

        return record;
    }

    /**
     * Same marking for red-envelope records, using the same monthTitles set.
     */
    private MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean markRedenvelopRecord(MineRedenvelopDetailBean.ResultBean.AccountListBean.RecordsBean record) {
        String time = record.getAddTime();
        String date = time.substring(0, 7);

        record.setUserTitle(date);

        if (!monthTitles.contains(date)) {
            monthTitles.add(date);
            record.setIsFirst(true);
        } else {
            record.setIsFirst(false);
        }

        return record;
    }
}
