package unnamed;

/** Holds one object for several roles: a built ContentInfo, or the live activity. */
public class MultiModeHolder implements ActivityHolder {
    public Object target;

    public MultiModeHolder(Object target) {
        this.target = target;
    }
}
