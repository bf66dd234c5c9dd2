package unnamed;

/**
 * A city as the city picker shows it: its name, its province and its AMap city code.
 */
public class CityInfo {
    /**
     * Set once in the constructor. The city database matches a city by its name, not by its code.
     */
    private String name;
    private String province;
    private String code;

    public CityInfo(String name, String province, String code) {
        this.name = name;
        this.province = province;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getProvince() {
        return province;
    }

    public String getCode() {
        return code;
    }
}
