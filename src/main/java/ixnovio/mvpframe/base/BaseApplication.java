package ixnovio.mvpframe.base;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.CityInfo;

/**
 * The app's application class. It is reachable from anywhere through getInstance once the system
 * has created it.
 */
public class BaseApplication extends Application {
    /**
     * Set only in onCreate, so getInstance returns null until the system has created the
     * application.
     */
    private static BaseApplication instance;

    /**
     * Set when something changed the user's orders (a login, a refund, a review), so the order
     * lists reload on their next resume; the order tab clears it when it pauses.
     */
    private boolean ordersChanged;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public boolean isOrdersChanged() {
        return ordersChanged;
    }

    public void setOrdersChanged(boolean ordersChanged) {
        this.ordersChanged = ordersChanged;
    }

    /**
     * 城市选择器的热门城市，城市编码为高德的城市编码
     */
    public List<CityInfo> getHotCityList() {
        // Builds a new list on every call, so a caller may change it without affecting other
        // callers.
        List<CityInfo> hotCities = new ArrayList<>();
        hotCities.add(new CityInfo("北京", "北京", "010"));
        hotCities.add(new CityInfo("上海", "上海", "021"));
        hotCities.add(new CityInfo("广州", "广东", "020"));
        hotCities.add(new CityInfo("深圳", "广东", "0755"));
        hotCities.add(new CityInfo("杭州", "浙江", "0571"));
        hotCities.add(new CityInfo("南京", "江苏", "025"));
        hotCities.add(new CityInfo("成都", "四川", "028"));
        hotCities.add(new CityInfo("武汉", "湖北", "027"));
        return hotCities;
    }
}
