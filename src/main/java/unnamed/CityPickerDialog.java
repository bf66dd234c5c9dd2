/*
 * Full-screen picker dialog built in onViewCreated from the state passed through setup. It shows
 * the located-city row, a grid of up to three recently picked cities read from the city database,
 * a grid of hot cities, and a list filled whenever showCities is called. Every pick goes through
 * pick, which records the city with saveCity, then dismisses and reports it. The located row asks
 * the listener to locate when no city is known, and locateComplete fills it in later. saveCity and
 * loadRecentCities each open and close their own database helper.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradalix.locallife.R;
import com.dradalix.locallife.greendao.CitySQLBean;
import com.dradalix.locallife.greendao.CitySQLBeanDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The city picker that CityPickerBuilder shows: the located city, the cities picked before (kept in
 * the city database), the hot cities and all cities, which CityListPresenter supplies. Tapping a
 * city keeps it in the city database, reports it to the listener and closes the picker.
 */
public class CityPickerDialog extends DialogFragment implements BaseView, CityContract.CityListView {
    /**
     * The file of the city database.
     */
    public static final String DATABASE_NAME = "city.db";

    /**
     * COLUMNS is the number of cells per grid row; RECENT_COUNT caps how many past picks are
     * loaded.
     */
    private static final int COLUMNS = 3;
    private static final int RECENT_COUNT = 3;

    private int animationStyle;
    private CityInfo locatedCity;
    private List<CityInfo> hotCities;
    private OnCityPickListener listener;

    private TextView tvLocatedCity;
    private LinearLayout llAllCities;

    /**
     * Must run before show, because this state is kept only in fields, not in the arguments
     * Bundle, and onViewCreated reads it; animationStyle 0 keeps the default window animations.
     */
    void setup(int animationStyle, CityInfo locatedCity, List<CityInfo> hotCities, OnCityPickListener listener) {
        this.animationStyle = animationStyle;
        this.locatedCity = locatedCity;
        this.hotCities = hotCities;
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.BottomDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button reports onCancel itself, since dismiss() does not go through
                // onCancel(DialogInterface).
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        tvLocatedCity = (TextView) view.findViewById(R.id.tv_located_city);
        tvLocatedCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a known location, a tap picks it as position 0; without one, for example
                // after a failed locate, the tap retries locating.
                if (locatedCity != null) {
                    pick(0, locatedCity);
                } else {
                    startLocating();
                }
            }
        });
        llAllCities = (LinearLayout) view.findViewById(R.id.ll_all_cities);

        List<CityInfo> recentCities = new ArrayList<>();
        for (CitySQLBean bean : loadRecentCities(getContext(), RECENT_COUNT)) {
            recentCities.add(new CityInfo(bean.getName(), bean.getProvince(), bean.getCode()));
        }
        // The recent section's title is hidden when the database holds no past picks.
        view.findViewById(R.id.tv_recent_title).setVisibility(recentCities.isEmpty() ? View.GONE : View.VISIBLE);
        showGrid((LinearLayout) view.findViewById(R.id.ll_recent_cities), recentCities);
        showGrid((LinearLayout) view.findViewById(R.id.ll_hot_cities), hotCities);

        // A city that arrived through locateComplete before the view existed is shown here rather
        // than locating again.
        if (locatedCity != null) {
            tvLocatedCity.setText(locatedCity.getName());
        } else {
            startLocating();
        }

        CityListPresenter presenter = new CityListPresenter();
        presenter.attachView(this);
        presenter.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // A back press or an outside touch ends here, so the listener hears onCancel on those
        // paths too.
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Shows the city found by the location, or that locating failed when city is null.
     */
    void locateComplete(CityInfo city) {
        // Stored even when the view is gone, so a later onViewCreated shows it; a null city makes
        // the next tap on the row locate again.
        locatedCity = city;
        if (tvLocatedCity != null) {
            tvLocatedCity.setText(city != null ? city.getName() : getString(R.string.city_locate_failed));
        }
    }

    @Override
    public void showCities(List<CityInfo> cities) {
        // Each call rebuilds the whole list. The position passed to pick is the index in this
        // list, while grid positions restart at 0, so a position alone does not tell the sections
        // apart.
        llAllCities.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < cities.size(); i++) {
            llAllCities.addView(createCityView(inflater, llAllCities, i, cities.get(i)));
        }
    }

    private void startLocating() {
        tvLocatedCity.setText(R.string.locating);
        if (listener != null) {
            listener.onLocate();
        }
    }

    /**
     * Lays the cities out in rows of COLUMNS.
     */
    private void showGrid(LinearLayout container, List<CityInfo> cities) {
        container.removeAllViews();
        if (cities == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        LinearLayout row = null;
        // A new row starts at every multiple of COLUMNS; e.g. 7 cities start rows at 0, 3 and 6,
        // and the last row holds one city.
        for (int i = 0; i < cities.size(); i++) {
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                container.addView(row);
            }
            View cityView = createCityView(inflater, row, i, cities.get(i));
            // Inflating with the row as parent gives LinearLayout params, so the cast holds; width
            // 0 with weight 1 splits each row into equal thirds.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cityView.getLayoutParams();
            params.width = 0;
            params.weight = 1;
            row.addView(cityView);
        }
        // The last row keeps the width of a full one.
        for (int i = cities.size(); i % COLUMNS != 0; i++) {
            View space = new View(getContext());
            space.setLayoutParams(new LinearLayout.LayoutParams(0, 0, 1));
            row.addView(space);
        }
    }

    private View createCityView(LayoutInflater inflater, ViewGroup parent, final int position, final CityInfo city) {
        TextView textView = (TextView) inflater.inflate(R.layout.item_city_picker_city, parent, false);
        textView.setText(city.getName());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(position, city);
            }
        });
        return textView;
    }

    private void pick(int position, CityInfo city) {
        // Recorded before dismissing, so the city is already in the database when the listener
        // runs.
        saveCity(getContext(), city);
        dismiss();
        if (listener != null) {
            listener.onPick(position, city);
        }
    }

    /**
     * Keeps the city in the city database; a city picked before only gets the new pick time.
     */
    public static void saveCity(Context context, CityInfo city) {
        CityDaoMaster.DevOpenHelper helper = new CityDaoMaster.DevOpenHelper(context.getApplicationContext(), DATABASE_NAME);
        try {
            CitySQLBeanDao dao = new CityDaoMaster(helper.getWritableDb()).createSession().getCityDao();
            // Cities match by name only, so unique() relies on the insert-or-update below keeping
            // at most one row per name.
            CitySQLBean bean = dao.queryBuilder().where(CitySQLBeanDao.Properties.Name.eq(city.getName())).unique();
            if (bean == null) {
                // The pick time stored here is what loadRecentCities orders by, newest first.
                bean = new CitySQLBean(null, city.getName(), city.getProvince(), city.getCode(), System.currentTimeMillis());
                dao.insert(bean);
            } else {
                bean.setPickTime(System.currentTimeMillis());
                dao.update(bean);
            }
        } finally {
            helper.close();
        }
    }

    /**
     * The cities kept in the city database, the last picked first.
     */
    public static List<CitySQLBean> loadRecentCities(Context context, int count) {
        CityDaoMaster.DevOpenHelper helper = new CityDaoMaster.DevOpenHelper(context.getApplicationContext(), DATABASE_NAME);
        try {
            CitySQLBeanDao dao = new CityDaoMaster(helper.getWritableDb()).createSession().getCityDao();
            // list() loads the rows before the finally block closes the helper, so the returned
            // beans stay usable.
            return dao.queryBuilder().orderDesc(CitySQLBeanDao.Properties.PickTime).limit(count).list();
        } finally {
            helper.close();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_city_picker;
    }

    @Override
    public void onFirstResume() {
    }

    @Override
    public void setLoading(boolean visible) {
    }
}
