package unnamed;

/** One subtitle track a player offers. */
public class TrackInfoBean {
    public String name;
    public int trackId;
    public boolean selected;

    @Override
    public String toString() {
        return name;
    }
}
