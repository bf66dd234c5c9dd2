package cn.sharesdk.framework;

/*
 * Stand-in for ShareSDK's Platform, which no registry here serves.
 */

/**
 * A place to share to, known by its name.
 */
public abstract class Platform {

    /** The action code of a share, as the listener gets it. */
    public static final int ACTION_SHARE = 9;

    private final String name;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
