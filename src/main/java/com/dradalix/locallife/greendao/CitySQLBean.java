package com.dradalix.locallife.greendao;

/**
 * A city the user has picked in the city picker, kept in the city database so the picker can offer
 * it again under the recently visited cities. The name is unique: picking a city again only moves
 * it to the front.
 */
public class CitySQLBean {

    /**
     * Null until the row is inserted; CitySQLBeanDao then sets it to the new row id, and an entity
     * without it counts as not yet stored.
     */
    private Long id;
    private String name;
    private String province;
    private String code;
    /**
     * When the city was last picked, in milliseconds; the newest comes first.
     */
    private long pickTime;

    /**
     * Arguments follow the column order, the order in which CitySQLBeanDao.readEntity reads the
     * cursor.
     */
    public CitySQLBean(Long id, String name, String province, String code, long pickTime) {
        this.id = id;
        this.name = name;
        this.province = province;
        this.code = code;
        this.pickTime = pickTime;
    }

    public CitySQLBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getPickTime() {
        return pickTime;
    }

    public void setPickTime(long pickTime) {
        this.pickTime = pickTime;
    }
}
