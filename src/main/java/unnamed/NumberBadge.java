package unnamed;

/**
 * A number badge pinned to a view (QBadgeView binds one to its target). Each setter returns the
 * badge.
 */
public interface NumberBadge {
    /**
     * Text size of the number, in sp when isSpValue, otherwise in pixels.
     */
    NumberBadge setTextSize(float size, boolean isSpValue);

    /**
     * Where on the target the badge sits, as Gravity flags (such as END | TOP).
     */
    NumberBadge setGravity(int gravity);

    /**
     * Shows this number; 0 hides the badge.
     */
    NumberBadge setNumber(int number);
}
