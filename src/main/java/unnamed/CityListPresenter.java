/*
 * Supplies a fixed list of five cities each time the screen resumes. The list is built in memory
 * and handed to the city list view in one call, with no request made.
 */
package unnamed;

import java.util.ArrayList;

public class CityListPresenter extends BasePresenterImpl {
    @Override
    public void onResume() {
        CityContract.CityListView view= getView();
        ArrayList<CityInfo> datas = new ArrayList<>();
        datas.add(new CityInfo("北京","北京","101010100"));
        datas.add(new CityInfo("上海","上海","101020100"));
        datas.add(new CityInfo("广州","广东","101280101"));
        datas.add(new CityInfo("深圳","广东","101280601"));
        datas.add(new CityInfo("杭州","浙江","101210101"));
        view.showCities(datas);
    }
}
