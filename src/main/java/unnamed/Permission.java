package unnamed;

/**
 * The answer for one permission that PermissionRequester.requestEach asked for.
 */
public class Permission {
    /**
     * The permission name as it was requested, and whether it ended up granted.
     */
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
