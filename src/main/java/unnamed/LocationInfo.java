package unnamed;

/**
 * Holds one saved location: an id, latitude and longitude as text, a city name and an address. The
 * full constructor sets all five fields; the empty constructor leaves every field null until the
 * setters fill them.
 */
public class LocationInfo {
    public LocationInfo(Long locationId, String lat, String lon, String cityName,String address) {
        this.locationId = locationId;
        this.lat = lat;
        this.lon = lon;
        this.cityName = cityName;
        this.address=address;
    }

    public LocationInfo() {
    }


    /**
     * Fields are package-private, so classes in this package can read and write them without the
     * accessors.
     */
    Long locationId;
    /**
     * Coordinates are stored as strings, so callers parse them before using them as numbers.
     */
    String lat;
    String lon;
    String cityName;
    String address;

    public Long getLocationId() {
        return locationId;
    }

    public void setLocationId(Long locationId) {
        this.locationId = locationId;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
